/*
 * Holds the ids of the theme attributes that the chat's colours are looked up by. The row holders
 * pass one of them, with a view's context, to ColorUtil.resolveColor, so the colour shown comes
 * from the theme in force and not from a value kept here. The values rise by one, with no gaps,
 * from colorAccent to siq_theme_type in the order listed. Each one is a compile-time constant, so
 * Java copies the number into every class that reads it.
 */
package app.resources3;

/**
 * Theme attribute ids (type 0x04 of the app's resource table) for the colours the chat reads with
 * theme lookups, plus siq_theme and siq_theme_type. Like ViewIds, each value must equal the entry
 * pinned for the same name in res/values/public.xml.
 */
public final class Color {
    /**
     * getTextLinkStyle gives links in operator texts this colour; visitor texts use
     * siq_chat_message_textcolor_visitor instead.
     */
    public static final int colorAccent = 2130969344;
    public static final int siq_backgroundcolor = 2130969345;
    public static final int siq_chat_abusealert_iconcolor = 2130969346;
    /**
     * The _with_comment entries sit beside the plain _operator and _visitor forms. getDownloadIcon
     * passes its side and its hasComment flag on to choose the action icon's attribute, then
     * resolves that attribute like any entry here.
     */
    public static final int siq_chat_audio_action_icon_background_color_operator_with_comment = 2130969347;
    public static final int siq_chat_audio_action_icon_background_color_visitor_with_comment = 2130969348;
    public static final int siq_chat_audio_action_icon_color_operator_with_comment = 2130969349;
    public static final int siq_chat_audio_action_icon_color_visitor_with_comment = 2130969350;
    public static final int siq_chat_audio_actionicon_backgroundcolor_operator = 2130969351;
    public static final int siq_chat_audio_actionicon_backgroundcolor_visitor = 2130969352;
    public static final int siq_chat_audio_actioniconcolor_operator = 2130969353;
    public static final int siq_chat_audio_actioniconcolor_visitor = 2130969354;
    public static final int siq_chat_audio_seekbar_color_operator_with_comment = 2130969355;
    public static final int siq_chat_audio_seekbar_color_visitor_with_comment = 2130969356;
    public static final int siq_chat_audio_seekbar_thumb_color_operator_with_comment = 2130969357;
    public static final int siq_chat_audio_seekbar_thumb_color_visitor_with_comment = 2130969358;
    public static final int siq_chat_audio_seekbar_thumbcolor_operator = 2130969359;
    public static final int siq_chat_audio_seekbar_thumbcolor_visitor = 2130969360;
    public static final int siq_chat_audio_seekbarcolor_operator = 2130969361;
    public static final int siq_chat_audio_seekbarcolor_visitor = 2130969362;
    public static final int siq_chat_audio_timer_text_color_operator_with_comment = 2130969363;
    public static final int siq_chat_audio_timer_text_color_visitor_with_comment = 2130969364;
    public static final int siq_chat_audio_timertextcolor_operator = 2130969365;
    public static final int siq_chat_audio_timertextcolor_visitor = 2130969366;
    public static final int siq_chat_card_button_backgroundcolor = 2130969367;
    public static final int siq_chat_card_button_iconcolor = 2130969368;
    public static final int siq_chat_card_rating_like_unselected_icon_color = 2130969369;
    public static final int siq_chat_file_action_icon_background_color_operator_with_comment = 2130969370;
    public static final int siq_chat_file_action_icon_background_color_visitor_with_comment = 2130969371;
    public static final int siq_chat_file_action_icon_color_operator_with_comment = 2130969372;
    public static final int siq_chat_file_action_icon_color_visitor_with_comment = 2130969373;
    public static final int siq_chat_file_actionicon_backgroundcolor_operator = 2130969374;
    public static final int siq_chat_file_actionicon_backgroundcolor_visitor = 2130969375;
    public static final int siq_chat_file_actioniconcolor_operator = 2130969376;
    public static final int siq_chat_file_actioniconcolor_visitor = 2130969377;
    public static final int siq_chat_file_name_text_color_operator_with_comment = 2130969378;
    public static final int siq_chat_file_name_text_color_visitor_with_comment = 2130969379;
    public static final int siq_chat_file_separator_color_operator_with_comment = 2130969380;
    public static final int siq_chat_file_separator_color_visitor_with_comment = 2130969381;
    public static final int siq_chat_file_separatorcolor_operator = 2130969382;
    public static final int siq_chat_file_separatorcolor_visitor = 2130969383;
    public static final int siq_chat_file_size_text_color_operator_with_comment = 2130969384;
    public static final int siq_chat_file_size_text_color_visitor_with_comment = 2130969385;
    public static final int siq_chat_file_type_text_color_operator_with_comment = 2130969386;
    public static final int siq_chat_file_type_text_color_visitor_with_comment = 2130969387;
    public static final int siq_chat_filename_textcolor_operator = 2130969388;
    public static final int siq_chat_filename_textcolor_visitor = 2130969389;
    public static final int siq_chat_filesize_textcolor_operator = 2130969390;
    public static final int siq_chat_filesize_textcolor_visitor = 2130969391;
    public static final int siq_chat_filetype_textcolor_operator = 2130969392;
    public static final int siq_chat_filetype_textcolor_visitor = 2130969393;
    /**
     * setCardBackground takes an attribute such as this one and resolves it against the view's
     * context before it fills the rounded shape, so a bubble follows the theme it is drawn in.
     */
    public static final int siq_chat_message_backgroundcolor_operator = 2130969394;
    public static final int siq_chat_message_backgroundcolor_visitor = 2130969395;
    /**
     * The visitor side reads this entry twice: as the text colour in applyTextStyle and as the
     * link colour in getTextLinkStyle, so visitor links match visitor text. The operator side uses
     * android.R.attr.textColorPrimary and colorAccent.
     */
    public static final int siq_chat_message_textcolor_visitor = 2130969396;
    /**
     * bindTimeViews resolves this entry for both time views, whatever the row's side, so changing
     * it recolours the time on visitor rows as well.
     */
    public static final int siq_chat_message_time_textcolor_operator = 2130969397;
    public static final int siq_chat_message_time_textcolor_visitor = 2130969398;
    public static final int siq_chat_password_visibility_iconcolor = 2130969399;
    public static final int siq_dropdown_downarrow_iconcolor = 2130969400;
    public static final int siq_theme = 2130969401;
    /**
     * Any entry added here needs the same number pinned for its name in public.xml. If the numbers
     * differ, resolveColor looks up whatever attribute holds that id.
     */
    public static final int siq_theme_type = 2130969402;
}
