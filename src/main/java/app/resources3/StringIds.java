package app.resources3;

/**
 * String ids (type 0x13), the same entries as in ResourceIds, pinned in res/values/public.xml.
 */
public final class StringIds {
    /**
     * Copied into callers at compile time; a change needs them rebuilt.
     */
    public static final int livechat_messages_file_defaultextn = 2131886933;
}
