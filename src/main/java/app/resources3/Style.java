package app.resources3;

/**
 * Style ids (type 0x0D), pinned in res/values/public.xml like ViewIds.
 */
public final class Style {
    /**
     * Inlined into callers at compile time, like the other id classes.
     */
    public static final int Theme_SalesIQ_TextStyle_LeftMessage = 2131558656;
    public static final int Theme_SalesIQ_TextStyle_RightMessage = 2131558657;
}
