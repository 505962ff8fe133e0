package app.resources3;

/**
 * Menu ids (type 0x0C), pinned in res/values/public.xml like ViewIds.
 */
public final class MenuIds {
    /**
     * Copied into callers at compile time, like the other id constants.
     */
    public static final int siq_menu_calendar = 2131493120;
}
