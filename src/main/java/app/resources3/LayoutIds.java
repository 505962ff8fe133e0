/*
 * Holds layout ids as compile-time constants, so every reader keeps its own copy of each number.
 * Each must match the id pinned for its name, or inflating it picks another layout or fails.
 */
package app.resources3;

/**
 * Layout ids (type 0x0B), pinned in res/values/public.xml like ViewIds.
 */
public final class LayoutIds {
    /**
     * ChatFragment.onCreateView inflates this layout, and ChatViewHolder expects every id it looks
     * up to be inside it.
     */
    public static final int siq_chat_fragment = 2131427584;
    public static final int siq_dialog_fragment_calender = 2131427585;
    public static final int siq_dialog_textview = 2131427586;
    public static final int siq_item_msg_articles = 2131427587;
    public static final int siq_item_msg_audio = 2131427588;
    public static final int siq_item_msg_calendar = 2131427589;
    public static final int siq_item_msg_dropdown = 2131427590;
    public static final int siq_item_msg_file = 2131427591;
    public static final int siq_item_msg_input_password = 2131427592;
    public static final int siq_item_msg_input_phone = 2131427593;
    public static final int siq_item_msg_input_url = 2131427594;
    public static final int siq_item_msg_rating_like = 2131427595;
    public static final int siq_item_msg_text = 2131427596;
    public static final int siq_item_msg_typing = 2131427597;
}
