package app.audio;

import java.util.Hashtable;

import listeners.CalendarSelection;

/**
 * Wraps a selection callback so it can be handed out as a CalendarSelection.
 */
public final class ActionListenerHolder implements CalendarSelection {
    /**
     * Callback kept so it can be passed on as a CalendarSelection.
     */
    public final CalendarCardHolder.SelectionCallback callback;

    public ActionListenerHolder(CalendarCardHolder.SelectionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSelect(Hashtable<String, Object> selection) {
        callback.onCalendarSelected(selection);
    }
}
