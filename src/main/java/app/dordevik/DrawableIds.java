/*
 * Maps names to fixed int identifiers as public static final fields, so other code reads a value
 * by name instead of repeating the number. Most fields get their value where declared, which makes
 * them compile-time constants copied into every class that reads them. A stripe_ subset is
 * declared blank and assigned once in the static block at the end, so readers fetch those values
 * at run time after this class initializes. Values rise with declaration order through the whole
 * file, with gaps between name groups.
 */
package app.dordevik;

/**
 * Final and holding only static fields with no methods, so nothing can extend it and no instance
 * is needed to read a value.
 */
public final class DrawableIds {
  /**
   * The inline value makes this a compile-time constant: javac copies 2131230869 into each reading
   * class, so changing it here has no effect on those classes until they are recompiled.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230869;

  public static final int abc_action_bar_item_background_material = 2131230870;

  public static final int abc_btn_borderless_material = 2131230871;

  public static final int abc_btn_check_material = 2131230872;

  public static final int abc_btn_check_material_anim = 2131230873;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131230874;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230875;

  public static final int abc_btn_colored_material = 2131230876;

  public static final int abc_btn_default_mtrl_shape = 2131230877;

  public static final int abc_btn_radio_material = 2131230878;

  public static final int abc_btn_radio_material_anim = 2131230879;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230880;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230881;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230882;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230883;

  public static final int abc_cab_background_internal_bg = 2131230884;

  public static final int abc_cab_background_top_material = 2131230885;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230886;

  public static final int abc_control_background_material = 2131230887;

  public static final int abc_dialog_material_background = 2131230888;

  public static final int abc_edit_text_material = 2131230889;

  public static final int abc_ic_ab_back_material = 2131230890;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230891;

  public static final int abc_ic_clear_material = 2131230892;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230893;

  public static final int abc_ic_go_search_api_material = 2131230894;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230895;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230896;

  public static final int abc_ic_menu_overflow_material = 2131230897;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230898;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230899;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230900;

  public static final int abc_ic_search_api_material = 2131230901;

  public static final int abc_ic_voice_search_api_material = 2131230902;

  public static final int abc_item_background_holo_dark = 2131230903;

  public static final int abc_item_background_holo_light = 2131230904;

  public static final int abc_list_divider_material = 2131230905;

  public static final int abc_list_divider_mtrl_alpha = 2131230906;

  public static final int abc_list_focused_holo = 2131230907;

  public static final int abc_list_longpressed_holo = 2131230908;

  public static final int abc_list_pressed_holo_dark = 2131230909;

  public static final int abc_list_pressed_holo_light = 2131230910;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230911;

  public static final int abc_list_selector_background_transition_holo_light = 2131230912;

  public static final int abc_list_selector_disabled_holo_dark = 2131230913;

  public static final int abc_list_selector_disabled_holo_light = 2131230914;

  public static final int abc_list_selector_holo_dark = 2131230915;

  public static final int abc_list_selector_holo_light = 2131230916;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230917;

  public static final int abc_popup_background_mtrl_mult = 2131230918;

  public static final int abc_ratingbar_indicator_material = 2131230919;

  public static final int abc_ratingbar_material = 2131230920;

  public static final int abc_ratingbar_small_material = 2131230921;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230922;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230923;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230924;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230925;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230926;

  public static final int abc_seekbar_thumb_material = 2131230927;

  public static final int abc_seekbar_tick_mark_material = 2131230928;

  public static final int abc_seekbar_track_material = 2131230929;

  public static final int abc_spinner_mtrl_am_alpha = 2131230930;

  public static final int abc_spinner_textfield_background_material = 2131230931;

  public static final int abc_star_black_48dp = 2131230932;

  public static final int abc_star_half_black_48dp = 2131230933;

  public static final int abc_switch_thumb_material = 2131230934;

  public static final int abc_switch_track_mtrl_alpha = 2131230935;

  public static final int abc_tab_indicator_material = 2131230936;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230937;

  public static final int abc_text_cursor_material = 2131230938;

  public static final int abc_text_select_handle_left_mtrl = 2131230939;

  public static final int abc_text_select_handle_middle_mtrl = 2131230940;

  public static final int abc_text_select_handle_right_mtrl = 2131230941;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230942;

  public static final int abc_textfield_default_mtrl_alpha = 2131230943;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230944;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230945;

  public static final int abc_textfield_search_material = 2131230946;

  /**
   * Last of the abc_ run, which covers 2131230869 through 2131230947 with no gaps across 79
   * fields. The next field jumps to 2131230980, so a value cannot be derived by counting fields.
   */
  public static final int abc_vector_test = 2131230947;

  /**
   * Eight btn_ fields run from 2131230980 to 2131230987 in name order.
   */
  public static final int btn_checkbox_checked_mtrl = 2131230980;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230981;

  public static final int btn_checkbox_unchecked_mtrl = 2131230982;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230983;

  public static final int btn_radio_off_mtrl = 2131230984;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131230985;

  public static final int btn_radio_on_mtrl = 2131230986;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131230987;

  /**
   * Stands alone at 2131231332, far from both neighbours, so a field's value cannot be inferred
   * from its place in this list.
   */
  public static final int ic_chevron_down = 2131231332;

  /**
   * Twelve notification fields occupy 2131231614 through 2131231625 with no gaps.
   */
  public static final int notification_action_background = 2131231614;

  public static final int notification_bg = 2131231615;

  public static final int notification_bg_low = 2131231616;

  public static final int notification_bg_low_normal = 2131231617;

  public static final int notification_bg_low_pressed = 2131231618;

  public static final int notification_bg_normal = 2131231619;

  public static final int notification_bg_normal_pressed = 2131231620;

  public static final int notification_icon_background = 2131231621;

  public static final int notification_template_icon_bg = 2131231622;

  public static final int notification_template_icon_low_bg = 2131231623;

  public static final int notification_tile_bg = 2131231624;

  public static final int notify_panel_notification_icon_bg = 2131231625;

  /**
   * Declared without a value, so this is a blank final that must be assigned exactly once in the
   * static block. It is not a compile-time constant: reads from other classes go through this
   * field and trigger class initialization first, and it cannot serve as a switch case label.
   */
  public static final int stripe_check_account;

  public static final int stripe_check_base;

  public static final int stripe_check_routing;

  public static final int stripe_consent_logo_ellipsis;

  /**
   * Set inline although its neighbours are blank finals. Values still ascend across both kinds,
   * with 2131231954 before it and 2131231968 after it.
   */
  public static final int stripe_ic_amex = 2131231966;

  public static final int stripe_ic_bank;

  public static final int stripe_ic_brandicon_institution;

  public static final int stripe_ic_brandicon_institution_circle;

  public static final int stripe_ic_cartebancaire = 2131232005;

  /**
   * stripe_ic_check 2131232007, stripe_ic_check_circle 2131232008 and stripe_ic_check_circle_emtpy
   * 2131232009 are consecutive and distinct, so the similar names do not share a value.
   */
  public static final int stripe_ic_check = 2131232007;

  public static final int stripe_ic_check_circle;

  public static final int stripe_ic_check_circle_emtpy = 2131232009;

  public static final int stripe_ic_checkbox_no;

  public static final int stripe_ic_checkbox_yes;

  public static final int stripe_ic_cvc = 2131232016;

  public static final int stripe_ic_cvc_amex = 2131232017;

  public static final int stripe_ic_diners = 2131232019;

  public static final int stripe_ic_discover = 2131232021;

  public static final int stripe_ic_edit = 2131232023;

  public static final int stripe_ic_error = 2131232024;

  public static final int stripe_ic_jcb = 2131232026;

  /**
   * Blank final between inline neighbours 2131232026 and 2131232030; its value 2131232028 comes
   * from the static block.
   */
  public static final int stripe_ic_loading_spinner;

  public static final int stripe_ic_mail = 2131232030;

  public static final int stripe_ic_mastercard = 2131232031;

  /**
   * The sequence jumps here from 2131232031 to 2131232068.
   */
  public static final int stripe_ic_radio_no;

  public static final int stripe_ic_radio_yes;

  public static final int stripe_ic_search = 2131232070;

  public static final int stripe_ic_unionpay = 2131232072;

  public static final int stripe_ic_unknown = 2131232074;

  public static final int stripe_ic_visa = 2131232075;

  public static final int stripe_ic_warning = 2131232077;

  public static final int stripe_ic_warning_circle;

  public static final int stripe_logo;

  public static final int stripe_prepane_phone_bg;

  /**
   * Inline constant 2131232086 after the stripe_ group; the remaining fields continue upward from
   * here.
   */
  public static final int test_level_drawable = 2131232086;

  /**
   * The two tooltip fields hold the adjacent values 2131232089 and 2131232090 and end the list at
   * its highest identifier.
   */
  public static final int tooltip_frame_dark = 2131232089;

  public static final int tooltip_frame_light = 2131232090;

  static {
    // Runs once when the JVM initializes the class, before any of these values can be read. Each
    // assignment pairs with one of the 16 blank finals above; removing one or adding a second
    // makes compilation fail. The values follow the same ascending order as the inline ones, for
    // example stripe_check_account 2131231951 sits just below stripe_ic_amex 2131231966.
    stripe_check_account = 2131231951;
    stripe_check_base = 2131231952;
    stripe_check_routing = 2131231953;
    stripe_consent_logo_ellipsis = 2131231954;
    stripe_ic_bank = 2131231968;
    stripe_ic_brandicon_institution = 2131232003;
    stripe_ic_brandicon_institution_circle = 2131232004;
    stripe_ic_check_circle = 2131232008;
    stripe_ic_checkbox_no = 2131232010;
    stripe_ic_checkbox_yes = 2131232011;
    stripe_ic_loading_spinner = 2131232028;
    stripe_ic_radio_no = 2131232068;
    stripe_ic_radio_yes = 2131232069;
    stripe_ic_warning_circle = 2131232078;
    stripe_logo = 2131232080;
    stripe_prepane_phone_bg = 2131232082;
  }
}
