package app.audio;

import java.util.Hashtable;

/**
 * The calendar card's callback types; CalendarCardViewHolder implements them.
 */
public final class CalendarCardHolder {
    /**
     * Holds only the nested type and is never created.
     */
    private CalendarCardHolder() {
    }

    /**
     * Receives what the calendar dialog's Done hands back.
     */
    public interface SelectionCallback {
        void onCalendarSelected(Hashtable<String, Object> selection);
    }
}
