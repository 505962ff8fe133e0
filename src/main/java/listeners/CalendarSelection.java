package listeners;

import java.util.Hashtable;

/**
 * Receives the dates, times and time zone chosen in the calendar dialog.
 */
public interface CalendarSelection {
    /**
     * A Hashtable, so neither keys nor values may be null.
     */
    void onSelect(Hashtable<String, Object> selection);
}
