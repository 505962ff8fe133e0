/*
 * Holds a fixed table of named int identifiers, grouped by name prefix and listed in alphabetical
 * name order, with no methods and no per-instance state. Some fields get their value inline as
 * compile-time constants; the rest are blank finals that the static initializer at the end of the
 * class assigns once, when the class is initialised. Callers only read the fields directly, so the
 * one ordering rule is Java's: class initialisation runs before any static-block field can be
 * read. No two fields share a value, so each value here maps back to exactly one name.
 */
package app.resources3;

/**
 * Declared final so no subclass can add or shadow identifiers. Every field is static and final, so
 * the class carries no mutable state once initialisation has finished.
 */
public final class ResourceIds {
  /**
   * Inline initializers make these fields constant variables, so Java copies each number into
   * every class that refers to the field when that class is compiled. Changing a number here
   * therefore has no effect on already compiled callers until they are compiled again. This first
   * run rises by one per name, from 2131886083 for the first field to 2131886109 for
   * abc_toolbar_collapse_description.
   */
  public static final int abc_action_bar_home_description = 2131886083;
  public static final int abc_action_bar_up_description = 2131886084;
  public static final int abc_action_menu_overflow_description = 2131886085;
  public static final int abc_action_mode_done = 2131886086;
  public static final int abc_activity_chooser_view_see_all = 2131886087;
  public static final int abc_activitychooserview_choose_application = 2131886088;
  public static final int abc_capital_off = 2131886089;
  public static final int abc_capital_on = 2131886090;
  public static final int abc_menu_alt_shortcut_label = 2131886091;
  public static final int abc_menu_ctrl_shortcut_label = 2131886092;
  public static final int abc_menu_delete_shortcut_label = 2131886093;
  public static final int abc_menu_enter_shortcut_label = 2131886094;
  public static final int abc_menu_function_shortcut_label = 2131886095;
  public static final int abc_menu_meta_shortcut_label = 2131886096;
  public static final int abc_menu_shift_shortcut_label = 2131886097;
  public static final int abc_menu_space_shortcut_label = 2131886098;
  public static final int abc_menu_sym_shortcut_label = 2131886099;
  public static final int abc_prepend_shortcut_label = 2131886100;
  public static final int abc_search_hint = 2131886101;
  public static final int abc_searchview_description_clear = 2131886102;
  public static final int abc_searchview_description_query = 2131886103;
  public static final int abc_searchview_description_search = 2131886104;
  public static final int abc_searchview_description_submit = 2131886105;
  public static final int abc_searchview_description_voice = 2131886106;
  public static final int abc_shareactionprovider_share_with = 2131886107;
  public static final int abc_shareactionprovider_share_with_application = 2131886108;
  public static final int abc_toolbar_collapse_description = 2131886109;
  /**
   * Has no initializer, so it is a blank final whose value, 2131886237, is set in the static block
   * below. Because it is not a constant expression, callers read it at run time. The first such
   * read triggers initialisation of this class, and the field cannot serve as a switch case label
   * or as an annotation element value.
   */
  public static final int app_logs_txt_file_name;
  /**
   * Whether a field carries an initializer decides which of the two forms it takes; the
   * alphabetical order of names is the same for both. Moving a field between forms means editing
   * both this declaration and the static block together.
   */
  public static final int appbar_scrolling_view_behavior = 2131886241;
  public static final int articles_browse = 2131886243;
  /**
   * The articles group mixes both forms but keeps one consecutive run of values from 2131886243 to
   * 2131886255. For example, browse is 2131886243 inline, counts_many is 2131886244 and counts_one
   * is 2131886245 from the static block, and emptystate is 2131886246 inline again.
   */
  public static final int articles_counts_many;
  public static final int articles_counts_one;
  public static final int articles_emptystate = 2131886246;
  public static final int articles_feedback_thanks = 2131886247;
  public static final int articles_pursuechat;
  public static final int articles_recent_search;
  public static final int articles_recent_viewed;
  /**
   * Inline 2131886251 sits between recent_viewed at 2131886250 and startchat at 2131886252, both
   * of which are assigned in the static block.
   */
  public static final int articles_search_text = 2131886251;
  public static final int articles_startchat;
  public static final int articles_updated_time;
  public static final int articles_views_many;
  public static final int articles_views_one;
  /**
   * Both standalone inline constants take values well above the articles run, 2131886350 and
   * 2131886419, so consecutive values do not carry across name groups.
   */
  public static final int bottom_sheet_behavior = 2131886350;
  public static final int character_counter_pattern = 2131886419;
  /**
   * Fifteen common_google_play_services fields plus the three after them form one inline run,
   * 2131886456 to 2131886473, each one above the last in name order.
   */
  public static final int common_google_play_services_enable_button = 2131886456;
  public static final int common_google_play_services_enable_text = 2131886457;
  public static final int common_google_play_services_enable_title = 2131886458;
  public static final int common_google_play_services_install_button = 2131886459;
  public static final int common_google_play_services_install_text = 2131886460;
  public static final int common_google_play_services_install_title = 2131886461;
  public static final int common_google_play_services_notification_channel_name = 2131886462;
  public static final int common_google_play_services_notification_ticker = 2131886463;
  public static final int common_google_play_services_unknown_issue = 2131886464;
  public static final int common_google_play_services_unsupported_text = 2131886465;
  public static final int common_google_play_services_update_button = 2131886466;
  public static final int common_google_play_services_update_text = 2131886467;
  public static final int common_google_play_services_update_title = 2131886468;
  public static final int common_google_play_services_updating_text = 2131886469;
  public static final int common_google_play_services_wear_update_text = 2131886470;
  public static final int common_open_on_phone = 2131886471;
  public static final int common_signin_button_text = 2131886472;
  public static final int common_signin_button_text_long = 2131886473;
  /**
   * Blank final set to 2131886556 in the static block; it is the only field with this prefix.
   */
  public static final int duration_few_seconds;
  /**
   * The live_chat and livechat fields continue a single value run from 2131886833, interleaving
   * the two forms. For example, this field is 2131886833 from the static block, the next two are
   * 2131886834 and 2131886835 from the static block, and livechat_bot_connectwithhuman is
   * 2131886836 inline.
   */
  public static final int live_chat_no_application_to_handle_uri;
  public static final int livechat_article_title;
  public static final int livechat_bot_action_pending_wait;
  public static final int livechat_bot_connectwithhuman = 2131886836;
  public static final int livechat_bot_input_hint;
  public static final int livechat_chat_queue_banner_calculating;
  public static final int livechat_chat_queue_banner_position_subtitle = 2131886839;
  public static final int livechat_chat_queue_banner_timeremaining;
  public static final int livechat_chat_queue_banner_title = 2131886841;
  public static final int livechat_chat_sender_profanity_alert;
  public static final int livechat_common_article;
  public static final int livechat_common_loading;
  /**
   * Inline no at 2131886845 and yes at 2131886848 bracket nointernet at 2131886846 and ok at
   * 2131886847, both set in the static block. This shows that the form a field takes is chosen per
   * field, not per group.
   */
  public static final int livechat_common_no = 2131886845;
  public static final int livechat_common_nointernet;
  public static final int livechat_common_ok;
  public static final int livechat_common_yes = 2131886848;
  public static final int livechat_conversation_emptystate;
  public static final int livechat_conversation_endchat_timer;
  public static final int livechat_conversation_filetype_audio;
  public static final int livechat_conversation_filetype_gif;
  public static final int livechat_conversation_filetype_image;
  public static final int livechat_conversation_filetype_others;
  public static final int livechat_conversation_filetype_video;
  public static final int livechat_conversation_in_dept;
  public static final int livechat_conversation_search_emptystate;
  public static final int livechat_conversation_startchat;
  public static final int livechat_conversation_status;
  public static final int livechat_conversation_subtitle_missed;
  public static final int livechat_conversation_subtitle_queue_position;
  public static final int livechat_conversation_subtitle_waiting_details;
  public static final int livechat_conversation_title;
  public static final int livechat_conversation_with_attender;
  public static final int livechat_day_evening;
  /**
   * Values follow the alphabetical name order, not calendar order. For example, evening is
   * 2131886864, friday 2131886865, monday 2131886866 and morning 2131886867. Code must not derive
   * one day's value from another's by adding an offset.
   */
  public static final int livechat_day_friday = 2131886865;
  public static final int livechat_day_monday = 2131886866;
  public static final int livechat_day_morning;
  public static final int livechat_day_night;
  public static final int livechat_day_noon;
  public static final int livechat_day_saturday = 2131886870;
  public static final int livechat_day_sunday = 2131886871;
  public static final int livechat_day_thursday = 2131886872;
  public static final int livechat_day_today;
  public static final int livechat_day_tuesday = 2131886874;
  public static final int livechat_day_wednesday = 2131886875;
  public static final int livechat_day_yesterday;
  public static final int livechat_feedback_ask_rating;
  public static final int livechat_feedback_button_msg = 2131886878;
  public static final int livechat_feedback_hint = 2131886879;
  public static final int livechat_feedback_rate_happy;
  public static final int livechat_feedback_rate_neutral;
  public static final int livechat_feedback_rate_sad;
  /**
   * Inline submit is 2131886883 while thankingmsg, assigned in the static block, is 2131886885, so
   * neighbouring names are not always one apart.
   */
  public static final int livechat_feedback_submit = 2131886883;
  public static final int livechat_feedback_thankingmsg;
  public static final int livechat_feedback_title;
  public static final int livechat_gdpr_chatconsent;
  public static final int livechat_gdpr_chatconsent_accept;
  public static final int livechat_gdpr_chatconsent_decline;
  public static final int livechat_gdpr_chatconsent_title;
  public static final int livechat_gdpr_creditcardmask;
  public static final int livechat_gdpr_creditcardmask_cancel;
  public static final int livechat_gdpr_creditcardmask_ok;
  public static final int livechat_gdpr_emailconfirm;
  public static final int livechat_gdpr_emailconfirm_change;
  public static final int livechat_gdpr_emailconfirm_send;
  public static final int livechat_gdpr_googletranslate_concent;
  public static final int livechat_gdpr_googletranslate_concent_title;
  public static final int livechat_gdpr_learnmore;
  public static final int livechat_gdpr_trackingconsent_donttrack;
  public static final int livechat_gdpr_trackingconsent_gotit;
  public static final int livechat_gdpr_trackingconsent_notify;
  public static final int livechat_gdpr_trackingconsent_notifywithoptout;
  /**
   * Inline download at 2131886904 falls just after the gdpr run, 2131886887 to 2131886903, whose
   * fields are all assigned in the static block.
   */
  public static final int livechat_message_download = 2131886904;
  public static final int livechat_message_input_hint;
  public static final int livechat_message_noresults = 2131886906;
  public static final int livechat_message_saved;
  public static final int livechat_message_search;
  /**
   * The message status fields from copy to sent are inline and consecutive, 2131886909 to
   * 2131886913, followed inline by justnow at 2131886914 and timedout at 2131886915.
   */
  public static final int livechat_message_status_copy = 2131886909;
  public static final int livechat_message_status_delete = 2131886910;
  public static final int livechat_message_status_resend = 2131886911;
  public static final int livechat_message_status_sending = 2131886912;
  public static final int livechat_message_status_sent = 2131886913;
  public static final int livechat_message_time_justnow = 2131886914;
  public static final int livechat_message_timedout = 2131886915;
  public static final int livechat_message_typingindicator;
  public static final int livechat_message_waitingforconnection = 2131886917;
  public static final int livechat_messages_action_copy_success;
  public static final int livechat_messages_alert_chatreqfailure;
  public static final int livechat_messages_alert_upload_filesizeexceed = 2131886920;
  public static final int livechat_messages_attachment_notopen;
  public static final int livechat_messages_camera_notopen;
  public static final int livechat_messages_continuechat_info = 2131886923;
  public static final int livechat_messages_department;
  public static final int livechat_messages_email_dialog_title;
  public static final int livechat_messages_email_failure;
  public static final int livechat_messages_email_send;
  public static final int livechat_messages_email_success;
  public static final int livechat_messages_email_title;
  public static final int livechat_messages_email_wrong;
  public static final int livechat_messages_endchat_confirmation;
  public static final int livechat_messages_endchattimer;
  public static final int livechat_messages_file_defaultextn;
  public static final int livechat_messages_form_alert_message;
  public static final int livechat_messages_info_acceptforward;
  public static final int livechat_messages_info_agenttransfer = 2131886936;
  public static final int livechat_messages_info_endchat;
  public static final int livechat_messages_info_forward;
  public static final int livechat_messages_info_missedchat;
  public static final int livechat_messages_info_operator_joined;
  public static final int livechat_messages_info_reopen;
  public static final int livechat_messages_info_transfer_accept;
  public static final int livechat_messages_offline;
  public static final int livechat_messages_operator_typing;
  public static final int livechat_messages_option_endchat;
  public static final int livechat_messages_option_sharefile;
  public static final int livechat_messages_option_takephoto;
  public static final int livechat_messages_option_takescreenshot;
  public static final int livechat_messages_prechatform_conversation_campaign;
  public static final int livechat_messages_prechatform_conversation_campaign_no;
  public static final int livechat_messages_prechatform_conversation_campaign_yes;
  public static final int livechat_messages_prechatform_conversation_dept;
  public static final int livechat_messages_prechatform_conversation_email;
  public static final int livechat_messages_prechatform_conversation_name;
  public static final int livechat_messages_prechatform_conversation_phone;
  public static final int livechat_messages_prechatform_inline_button;
  public static final int livechat_messages_prechatform_inline_message;
  public static final int livechat_messages_prechatform_introduction_greeting_message;
  public static final int livechat_messages_prechatform_introduction_name;
  public static final int livechat_messages_prechatform_traditional_campaign_label;
  public static final int livechat_messages_prechatform_traditional_department_label;
  public static final int livechat_messages_prechatform_traditional_dept_error;
  /**
   * The one inline prechatform field: its value 2131886963 fills the slot between dept_error at
   * 2131886962 and email_error at 2131886964, which are both assigned in the static block. A
   * reader scanning only the static block for this group will not find it there.
   */
  public static final int livechat_messages_prechatform_traditional_dept_hint = 2131886963;
  public static final int livechat_messages_prechatform_traditional_email_error;
  public static final int livechat_messages_prechatform_traditional_email_hint;
  public static final int livechat_messages_prechatform_traditional_email_label;
  public static final int livechat_messages_prechatform_traditional_name_error;
  public static final int livechat_messages_prechatform_traditional_name_hint;
  public static final int livechat_messages_prechatform_traditional_name_label;
  public static final int livechat_messages_prechatform_traditional_phone_error;
  public static final int livechat_messages_prechatform_traditional_phone_hint;
  public static final int livechat_messages_prechatform_traditional_phone_label;
  public static final int livechat_messages_prechatform_traditional_question_error;
  public static final int livechat_messages_record_slidetocancel = 2131886974;
  public static final int livechat_messages_sharefile_ques;
  public static final int livechat_messages_shareimage;
  public static final int livechat_messages_sharescreenshot;
  public static final int livechat_messages_title;
  public static final int livechat_messages_you;
  public static final int livechat_notification_messages_shared_file;
  public static final int livechat_notification_messages_shared_image;
  public static final int livechat_notification_messages_shared_video;
  public static final int livechat_operator_waiting_response;
  public static final int livechat_permission_camera;
  public static final int livechat_permission_file;
  public static final int livechat_permission_locationdenied;
  public static final int livechat_permission_microphone;
  public static final int livechat_permission_negative;
  public static final int livechat_permission_positive;
  public static final int livechat_permission_storagedenied;
  /**
   * The three inline fields from prechatform_submit to reopen_title, 2131886991 to 2131886993, sit
   * between the permission run ending at 2131886990 and the requestlog run starting at 2131886994.
   */
  public static final int livechat_prechatform_submit = 2131886991;
  public static final int livechat_rating_skip = 2131886992;
  public static final int livechat_reopen_title = 2131886993;
  public static final int livechat_requestlog_info;
  public static final int livechat_requestlog_negative_button;
  public static final int livechat_requestlog_positive_button;
  public static final int livechat_requestlog_title;
  /**
   * The calendar fields form an inline run, 2131886999 to 2131887006, in name order. The next
   * field, done, is a blank final at 2131887007, which resumes the same sequence.
   */
  public static final int livechat_widgets_articles_related = 2131886998;
  public static final int livechat_widgets_calendar_fromdate = 2131886999;
  public static final int livechat_widgets_calendar_fromtime = 2131887000;
  public static final int livechat_widgets_calendar_schedule = 2131887001;
  public static final int livechat_widgets_calendar_setdate = 2131887002;
  public static final int livechat_widgets_calendar_settime = 2131887003;
  public static final int livechat_widgets_calendar_timezone = 2131887004;
  public static final int livechat_widgets_calendar_todate = 2131887005;
  public static final int livechat_widgets_calendar_totime = 2131887006;
  public static final int livechat_widgets_done;
  public static final int livechat_widgets_input_password_error = 2131887008;
  public static final int livechat_widgets_input_phone_search_hint = 2131887009;
  public static final int livechat_widgets_input_url_error = 2131887010;
  public static final int livechat_widgets_location_accuracy;
  public static final int livechat_widgets_location_radius_float;
  public static final int livechat_widgets_location_radius_integer;
  public static final int livechat_widgets_location_select = 2131887014;
  public static final int livechat_widgets_location_send_current;
  public static final int livechat_widgets_location_send_selected;
  /**
   * The two inline fields, suggestions at 2131887017 and dislike at 2131887018, are followed by
   * the happy rating fields at 2131887019 to 2131887023 from the static block.
   */
  public static final int livechat_widgets_location_suggestions = 2131887017;
  public static final int livechat_widgets_rating_dislike = 2131887018;
  public static final int livechat_widgets_rating_happy_angry;
  public static final int livechat_widgets_rating_happy_excited;
  public static final int livechat_widgets_rating_happy_happy;
  public static final int livechat_widgets_rating_happy_neutral;
  public static final int livechat_widgets_rating_happy_sad;
  public static final int livechat_widgets_rating_like = 2131887024;
  public static final int livechat_widgets_select_limit_exceed = 2131887025;
  public static final int livechat_widgets_skip = 2131887026;
  public static final int livechat_widgets_timeslot_button = 2131887027;
  public static final int livechat_widgets_timezone_current = 2131887028;
  /**
   * Both inline fields start a new value range at 2131887118 and 2131887119. The mobilisten group
   * that follows begins at 2131887122.
   */
  public static final int minimum_selection_is_required = 2131887118;
  public static final int minimum_selections_is_required = 2131887119;
  public static final int mobilisten_chat_connected_to_operator_or_bot;
  public static final int mobilisten_common_okay;
  public static final int mobilisten_conversation_deleted;
  public static final int mobilisten_conversation_error_access_denied_to_initiate_chat;
  public static final int mobilisten_conversation_error_email_field_is_mandatory;
  /**
   * The longest name in the class is inline at 2131887127, wedged between email_field_is_mandatory
   * at 2131887126 and invalid_chat_user_id at 2131887128, which are set in the static block.
   */
  public static final int mobilisten_conversation_error_error_unable_to_initiate_chat_outside_business_hours = 2131887127;
  public static final int mobilisten_conversation_error_invalid_chat_user_id;
  public static final int mobilisten_conversation_error_mentioned_department_is_not_mapped_to_the_brand;
  public static final int mobilisten_conversation_error_name_field_is_mandatory;
  public static final int mobilisten_conversation_error_operation_not_available_for_mentioned_operator;
  public static final int mobilisten_conversation_error_phone_number_field_is_mandatory;
  public static final int mobilisten_conversation_error_resource_limit_reached;
  public static final int mobilisten_conversation_general_error;
  public static final int mobilisten_error_chat_transfer_already_in_progress_failure;
  public static final int mobilisten_error_chat_transfer_no_online_user_failure;
  public static final int mobilisten_file_upload_size_limit_exceeded;
  public static final int mobilisten_general_failure_error;
  /**
   * The inline load_more and loading fields are 2131887139 and 2131887140.
   * mobilisten_test_push_notifications is inline at 2131887144, surrounded by static-block values
   * up to 2131887145.
   */
  public static final int mobilisten_load_more_messages = 2131887139;
  public static final int mobilisten_loading_messages = 2131887140;
  public static final int mobilisten_notification_multiple_messages;
  public static final int mobilisten_notification_single_message;
  public static final int mobilisten_operator_has_requested_for_app_log;
  public static final int mobilisten_test_push_notifications = 2131887144;
  public static final int mobilisten_unable_to_load_message_transcript;
  /**
   * Five inline fields with consecutive values, 2131887257 to 2131887261, in name order.
   */
  public static final int password_toggle_content_description = 2131887257;
  public static final int path_password_eye = 2131887258;
  public static final int path_password_eye_mask_strike_through = 2131887259;
  public static final int path_password_eye_mask_visible = 2131887260;
  public static final int path_password_strike_through = 2131887261;
  public static final int salesiq_advertisebadge_content = 2131887908;
  public static final int search_menu_title = 2131887919;
  /**
   * The size fields are blank finals, 2131887948 to 2131887950, while the inline status_bar field
   * after them is 2131887953.
   */
  public static final int size_bytes;
  public static final int size_kilo_bytes;
  public static final int size_mega_bytes;
  public static final int status_bar_notification_info_overflow = 2131887953;
  /**
   * Blank final set to 2131888145. The time_unit fields that follow run from 2131888189 for day
   * through 2131888195 for year, in alphabetical name order rather than by length of unit.
   */
  public static final int tag_key;
  public static final int time_unit_day_d;
  public static final int time_unit_hour_h;
  public static final int time_unit_minute_m;
  public static final int time_unit_month_m;
  public static final int time_unit_second_s;
  public static final int time_unit_week_w;
  public static final int time_unit_year_y;

  static {
    // Runs exactly once, when the class is first initialised, and assigns every blank final
    // declared above. Java requires each blank static final to be definitely assigned here exactly
    // once, so a new blank field without an assignment, or a second assignment to an existing one,
    // stops the class from compiling. No statement reads another field, so reordering these lines
    // changes no value.
    app_logs_txt_file_name = 2131886237;
    articles_counts_many = 2131886244;
    articles_counts_one = 2131886245;
    articles_pursuechat = 2131886248;
    articles_recent_search = 2131886249;
    articles_recent_viewed = 2131886250;
    articles_startchat = 2131886252;
    // Assignment order follows field name order, not value order. This line sets 2131886255 before
    // the two views fields set 2131886253 and 2131886254, which does not matter because each line
    // is independent.
    articles_updated_time = 2131886255;
    articles_views_many = 2131886253;
    articles_views_one = 2131886254;
    duration_few_seconds = 2131886556;
    live_chat_no_application_to_handle_uri = 2131886833;
    livechat_article_title = 2131886834;
    livechat_bot_action_pending_wait = 2131886835;
    livechat_bot_input_hint = 2131886837;
    livechat_chat_queue_banner_calculating = 2131886838;
    livechat_chat_queue_banner_timeremaining = 2131886840;
    livechat_chat_sender_profanity_alert = 2131886842;
    livechat_common_article = 2131886843;
    livechat_common_loading = 2131886844;
    livechat_common_nointernet = 2131886846;
    livechat_common_ok = 2131886847;
    livechat_conversation_emptystate = 2131886849;
    livechat_conversation_endchat_timer = 2131886850;
    livechat_conversation_filetype_audio = 2131886851;
    // This value, 2131887029, lies outside the 2131886851 to 2131886854 run shared by the other
    // filetype fields and instead follows livechat_widgets_timezone_current at 2131887028. Any
    // code that picks a filetype by value range rather than by field name would miss it.
    livechat_conversation_filetype_gif = 2131887029;
    livechat_conversation_filetype_image = 2131886852;
    livechat_conversation_filetype_others = 2131886853;
    livechat_conversation_filetype_video = 2131886854;
    livechat_conversation_in_dept = 2131886855;
    livechat_conversation_search_emptystate = 2131886856;
    livechat_conversation_startchat = 2131886857;
    livechat_conversation_status = 2131886858;
    livechat_conversation_subtitle_missed = 2131886859;
    livechat_conversation_subtitle_queue_position = 2131886860;
    livechat_conversation_subtitle_waiting_details = 2131886861;
    livechat_conversation_title = 2131886862;
    livechat_conversation_with_attender = 2131886863;
    livechat_day_evening = 2131886864;
    livechat_day_morning = 2131886867;
    livechat_day_night = 2131886868;
    livechat_day_noon = 2131886869;
    livechat_day_today = 2131886873;
    livechat_day_yesterday = 2131886876;
    livechat_feedback_ask_rating = 2131886877;
    livechat_feedback_rate_happy = 2131886880;
    livechat_feedback_rate_neutral = 2131886881;
    livechat_feedback_rate_sad = 2131886882;
    livechat_feedback_thankingmsg = 2131886885;
    livechat_feedback_title = 2131886886;
    livechat_gdpr_chatconsent = 2131886887;
    livechat_gdpr_chatconsent_accept = 2131886888;
    livechat_gdpr_chatconsent_decline = 2131886889;
    livechat_gdpr_chatconsent_title = 2131886890;
    livechat_gdpr_creditcardmask = 2131886891;
    livechat_gdpr_creditcardmask_cancel = 2131886892;
    livechat_gdpr_creditcardmask_ok = 2131886893;
    livechat_gdpr_emailconfirm = 2131886894;
    livechat_gdpr_emailconfirm_change = 2131886895;
    livechat_gdpr_emailconfirm_send = 2131886896;
    livechat_gdpr_googletranslate_concent = 2131886897;
    livechat_gdpr_googletranslate_concent_title = 2131886898;
    livechat_gdpr_learnmore = 2131886899;
    livechat_gdpr_trackingconsent_donttrack = 2131886900;
    livechat_gdpr_trackingconsent_gotit = 2131886901;
    livechat_gdpr_trackingconsent_notify = 2131886902;
    livechat_gdpr_trackingconsent_notifywithoptout = 2131886903;
    livechat_message_input_hint = 2131886905;
    livechat_message_saved = 2131886907;
    livechat_message_search = 2131886908;
    livechat_message_typingindicator = 2131886916;
    livechat_messages_action_copy_success = 2131886918;
    livechat_messages_alert_chatreqfailure = 2131886919;
    livechat_messages_attachment_notopen = 2131886921;
    livechat_messages_camera_notopen = 2131886922;
    livechat_messages_department = 2131886924;
    livechat_messages_email_dialog_title = 2131886925;
    livechat_messages_email_failure = 2131886926;
    livechat_messages_email_send = 2131886927;
    livechat_messages_email_success = 2131886928;
    livechat_messages_email_title = 2131886929;
    livechat_messages_email_wrong = 2131886930;
    livechat_messages_endchat_confirmation = 2131886931;
    livechat_messages_endchattimer = 2131886932;
    livechat_messages_file_defaultextn = 2131886933;
    livechat_messages_form_alert_message = 2131886934;
    livechat_messages_info_acceptforward = 2131886935;
    livechat_messages_info_endchat = 2131886937;
    livechat_messages_info_forward = 2131886938;
    livechat_messages_info_missedchat = 2131886939;
    livechat_messages_info_operator_joined = 2131886940;
    livechat_messages_info_reopen = 2131886941;
    livechat_messages_info_transfer_accept = 2131886942;
    livechat_messages_offline = 2131886943;
    livechat_messages_operator_typing = 2131886944;
    livechat_messages_option_endchat = 2131886945;
    livechat_messages_option_sharefile = 2131886946;
    livechat_messages_option_takephoto = 2131886947;
    livechat_messages_option_takescreenshot = 2131886948;
    livechat_messages_prechatform_conversation_campaign = 2131886949;
    livechat_messages_prechatform_conversation_campaign_no = 2131886950;
    livechat_messages_prechatform_conversation_campaign_yes = 2131886951;
    livechat_messages_prechatform_conversation_dept = 2131886952;
    livechat_messages_prechatform_conversation_email = 2131886953;
    livechat_messages_prechatform_conversation_name = 2131886954;
    livechat_messages_prechatform_conversation_phone = 2131886955;
    livechat_messages_prechatform_inline_button = 2131886956;
    livechat_messages_prechatform_inline_message = 2131886957;
    livechat_messages_prechatform_introduction_greeting_message = 2131886958;
    livechat_messages_prechatform_introduction_name = 2131886959;
    livechat_messages_prechatform_traditional_campaign_label = 2131886960;
    livechat_messages_prechatform_traditional_department_label = 2131886961;
    livechat_messages_prechatform_traditional_dept_error = 2131886962;
    livechat_messages_prechatform_traditional_email_error = 2131886964;
    livechat_messages_prechatform_traditional_email_hint = 2131886965;
    livechat_messages_prechatform_traditional_email_label = 2131886966;
    livechat_messages_prechatform_traditional_name_error = 2131886967;
    livechat_messages_prechatform_traditional_name_hint = 2131886968;
    livechat_messages_prechatform_traditional_name_label = 2131886969;
    livechat_messages_prechatform_traditional_phone_error = 2131886970;
    livechat_messages_prechatform_traditional_phone_hint = 2131886971;
    livechat_messages_prechatform_traditional_phone_label = 2131886972;
    livechat_messages_prechatform_traditional_question_error = 2131886973;
    livechat_messages_sharefile_ques = 2131886975;
    livechat_messages_shareimage = 2131886976;
    livechat_messages_sharescreenshot = 2131886977;
    livechat_messages_title = 2131886978;
    livechat_messages_you = 2131886979;
    livechat_notification_messages_shared_file = 2131886980;
    livechat_notification_messages_shared_image = 2131886981;
    livechat_notification_messages_shared_video = 2131886982;
    livechat_operator_waiting_response = 2131886983;
    livechat_permission_camera = 2131886984;
    livechat_permission_file = 2131886985;
    livechat_permission_locationdenied = 2131886986;
    livechat_permission_microphone = 2131886987;
    livechat_permission_negative = 2131886988;
    livechat_permission_positive = 2131886989;
    livechat_permission_storagedenied = 2131886990;
    livechat_requestlog_info = 2131886994;
    livechat_requestlog_negative_button = 2131886995;
    livechat_requestlog_positive_button = 2131886996;
    livechat_requestlog_title = 2131886997;
    livechat_widgets_done = 2131887007;
    livechat_widgets_location_accuracy = 2131887011;
    livechat_widgets_location_radius_float = 2131887012;
    livechat_widgets_location_radius_integer = 2131887013;
    livechat_widgets_location_send_current = 2131887015;
    livechat_widgets_location_send_selected = 2131887016;
    livechat_widgets_rating_happy_angry = 2131887019;
    livechat_widgets_rating_happy_excited = 2131887020;
    livechat_widgets_rating_happy_happy = 2131887021;
    livechat_widgets_rating_happy_neutral = 2131887022;
    livechat_widgets_rating_happy_sad = 2131887023;
    // The mobilisten static assignments run from 2131887122 to 2131887145, leaving out 2131887127,
    // 2131887139, 2131887140 and 2131887144, which are the fields declared inline.
    mobilisten_chat_connected_to_operator_or_bot = 2131887122;
    mobilisten_common_okay = 2131887123;
    mobilisten_conversation_deleted = 2131887124;
    mobilisten_conversation_error_access_denied_to_initiate_chat = 2131887125;
    mobilisten_conversation_error_email_field_is_mandatory = 2131887126;
    mobilisten_conversation_error_invalid_chat_user_id = 2131887128;
    mobilisten_conversation_error_mentioned_department_is_not_mapped_to_the_brand = 2131887129;
    mobilisten_conversation_error_name_field_is_mandatory = 2131887130;
    mobilisten_conversation_error_operation_not_available_for_mentioned_operator = 2131887131;
    mobilisten_conversation_error_phone_number_field_is_mandatory = 2131887132;
    mobilisten_conversation_error_resource_limit_reached = 2131887133;
    mobilisten_conversation_general_error = 2131887134;
    mobilisten_error_chat_transfer_already_in_progress_failure = 2131887135;
    mobilisten_error_chat_transfer_no_online_user_failure = 2131887136;
    mobilisten_file_upload_size_limit_exceeded = 2131887137;
    mobilisten_general_failure_error = 2131887138;
    mobilisten_notification_multiple_messages = 2131887141;
    mobilisten_notification_single_message = 2131887142;
    mobilisten_operator_has_requested_for_app_log = 2131887143;
    mobilisten_unable_to_load_message_transcript = 2131887145;
    // Consecutive values 2131887948 to 2131887950 in name order, from bytes to kilo to mega.
    size_bytes = 2131887948;
    size_kilo_bytes = 2131887949;
    size_mega_bytes = 2131887950;
    tag_key = 2131888145;
    // Seven consecutive values, 2131888189 to 2131888195, assigned in alphabetical name order. For
    // example, month is 2131888192 and second is 2131888193, so numeric order does not track unit
    // size.
    time_unit_day_d = 2131888189;
    time_unit_hour_h = 2131888190;
    time_unit_minute_m = 2131888191;
    time_unit_month_m = 2131888192;
    time_unit_second_s = 2131888193;
    time_unit_week_w = 2131888194;
    time_unit_year_y = 2131888195;
  }
}
