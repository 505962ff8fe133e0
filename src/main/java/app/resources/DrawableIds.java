/*
 * Maps each name to a fixed int identifier, with no methods and no behaviour beyond holding
 * constants. Most fields get their value in the declaration, which makes them compile-time
 * constants that the compiler copies into any class that reads them. The rest are blank finals,
 * assigned once by the static block at the end, so readers fetch them at run time, after this
 * class has been initialized. Across both groups the values rise strictly in the same alphabetical
 * order as the names, from 2131230869 to 2131232090, and no value is used twice. Gaps in the
 * sequence, such as the jump from 2131230947 to 2131230962, carry no name here.
 */
package app.resources;

/**
 * The class is final, so no subclass can add or shadow ids. Every member is a static int, so
 * callers reach each id through the class name and need no instance.
 */
public final class DrawableIds {
    /**
     * The first run has no gaps: each abc_ name from here to abc_vector_test is exactly one above
     * the name before it. That is 79 fields, so 2131230869 plus 78 gives 2131230947 for the last
     * one.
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
    public static final int abc_vector_test = 2131230947;
    /**
     * After abc_vector_test the values jump by 15 to 2131230962. Several later runs also start
     * after a gap, so a value can't be worked out from a neighbour across a run boundary; read it
     * from its own declaration.
     */
    public static final int avd_hide_password = 2131230962;
    public static final int avd_show_password = 2131230963;
    /**
     * The eight btn_ entries form one unbroken block from 2131230980 to 2131230987, with the
     * checkbox names before the radio names as alphabetical order requires.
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
     * These 19 common_ names run without gaps from 2131231021 to 2131231039, that is 2131231021
     * plus 18. The dark, disabled and light variants of each button kind follow one another in
     * sort order.
     */
    public static final int common_full_open_on_phone = 2131231021;
    public static final int common_google_signin_btn_icon_dark = 2131231022;
    public static final int common_google_signin_btn_icon_dark_focused = 2131231023;
    public static final int common_google_signin_btn_icon_dark_normal = 2131231024;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231025;
    public static final int common_google_signin_btn_icon_disabled = 2131231026;
    public static final int common_google_signin_btn_icon_light = 2131231027;
    public static final int common_google_signin_btn_icon_light_focused = 2131231028;
    public static final int common_google_signin_btn_icon_light_normal = 2131231029;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231030;
    public static final int common_google_signin_btn_text_dark = 2131231031;
    public static final int common_google_signin_btn_text_dark_focused = 2131231032;
    public static final int common_google_signin_btn_text_dark_normal = 2131231033;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231034;
    public static final int common_google_signin_btn_text_disabled = 2131231035;
    public static final int common_google_signin_btn_text_light = 2131231036;
    public static final int common_google_signin_btn_text_light_focused = 2131231037;
    public static final int common_google_signin_btn_text_light_normal = 2131231038;
    public static final int common_google_signin_btn_text_light_normal_background = 2131231039;
    /**
     * The design_ block is five consecutive values, 2131231049 to 2131231053, starting ten above
     * the end of the common_ run.
     */
    public static final int design_fab_background = 2131231049;
    public static final int design_ic_visibility = 2131231050;
    public static final int design_ic_visibility_off = 2131231051;
    public static final int design_password_eye = 2131231052;
    public static final int design_snackbar_background = 2131231053;
    /**
     * The two googleg_ entries sit next to each other at 2131231269 and 2131231270. They start 216
     * above design_snackbar_background, the widest gap up to this point.
     */
    public static final int googleg_disabled_color_18 = 2131231269;
    public static final int googleg_standard_color_18 = 2131231270;
    /**
     * From here the ic_ icons are sparse: ic_chevron_down is 41 above ic_arrow_back_black_24, and
     * ic_keyboard_black_24dp is 49 above ic_clock_black_24dp, so neighbouring names say little
     * about each other's values.
     */
    public static final int ic_arrow_back_black_24 = 2131231291;
    public static final int ic_chevron_down = 2131231332;
    public static final int ic_clear_black_24 = 2131231335;
    public static final int ic_clock_black_24dp = 2131231336;
    public static final int ic_keyboard_black_24dp = 2131231385;
    /**
     * The three ic_m3_ chip icons take 2131231402 to 2131231404, and the four ic_mtrl_ icons after
     * them take 2131231414 to 2131231417, each set without gaps.
     */
    public static final int ic_m3_chip_check = 2131231402;
    public static final int ic_m3_chip_checked_circle = 2131231403;
    public static final int ic_m3_chip_close = 2131231404;
    public static final int ic_mtrl_checked_circle = 2131231414;
    public static final int ic_mtrl_chip_checked_black = 2131231415;
    public static final int ic_mtrl_chip_checked_circle = 2131231416;
    public static final int ic_mtrl_chip_close_circle = 2131231417;
    public static final int ic_search_black_24 = 2131231454;
    /**
     * The m3_ names occupy eleven consecutive values, 2131231549 to 2131231559, and
     * m3_appbar_background takes the lowest because it sorts first.
     */
    public static final int m3_appbar_background = 2131231549;
    public static final int m3_avd_hide_password = 2131231550;
    public static final int m3_avd_show_password = 2131231551;
    public static final int m3_password_eye = 2131231552;
    public static final int m3_popupmenu_background_overlay = 2131231553;
    public static final int m3_radiobutton_ripple = 2131231554;
    public static final int m3_selection_control_ripple = 2131231555;
    public static final int m3_tabs_background = 2131231556;
    public static final int m3_tabs_line_indicator = 2131231557;
    public static final int m3_tabs_rounded_line_indicator = 2131231558;
    public static final int m3_tabs_transparent_background = 2131231559;
    /**
     * The material_ block starts three above the end of the m3_ block and holds ten consecutive
     * values, up to 2131231571.
     */
    public static final int material_cursor_drawable = 2131231562;
    public static final int material_ic_calendar_black_24dp = 2131231563;
    public static final int material_ic_clear_black_24dp = 2131231564;
    public static final int material_ic_edit_black_24dp = 2131231565;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231566;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231567;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231568;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231569;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231570;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231571;
    /**
     * These 37 mtrl_ names run without gaps from 2131231575 to 2131231611, that is 2131231575 plus
     * 36. The rising order holds only if a new name gets a value that falls between those of its
     * sorted neighbours.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131231575;
    public static final int mtrl_checkbox_button = 2131231576;
    public static final int mtrl_checkbox_button_checked_unchecked = 2131231577;
    public static final int mtrl_checkbox_button_icon = 2131231578;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231579;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231580;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231581;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231582;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231583;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231584;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131231585;
    public static final int mtrl_dialog_background = 2131231586;
    public static final int mtrl_dropdown_arrow = 2131231587;
    public static final int mtrl_ic_arrow_drop_down = 2131231588;
    public static final int mtrl_ic_arrow_drop_up = 2131231589;
    public static final int mtrl_ic_cancel = 2131231590;
    public static final int mtrl_ic_check_mark = 2131231591;
    public static final int mtrl_ic_checkbox_checked = 2131231592;
    public static final int mtrl_ic_checkbox_unchecked = 2131231593;
    public static final int mtrl_ic_error = 2131231594;
    public static final int mtrl_ic_indeterminate = 2131231595;
    public static final int mtrl_navigation_bar_item_background = 2131231596;
    public static final int mtrl_popupmenu_background = 2131231597;
    public static final int mtrl_popupmenu_background_overlay = 2131231598;
    /**
     * The ten mtrl_switch_thumb_ variants take 2131231599 through 2131231608, one per name. The
     * plain mtrl_switch_thumb comes first because a shorter prefix sorts ahead of its longer
     * forms.
     */
    public static final int mtrl_switch_thumb = 2131231599;
    public static final int mtrl_switch_thumb_checked = 2131231600;
    public static final int mtrl_switch_thumb_checked_pressed = 2131231601;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131231602;
    public static final int mtrl_switch_thumb_pressed = 2131231603;
    public static final int mtrl_switch_thumb_pressed_checked = 2131231604;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131231605;
    public static final int mtrl_switch_thumb_unchecked = 2131231606;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131231607;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131231608;
    public static final int mtrl_switch_track = 2131231609;
    public static final int mtrl_switch_track_decoration = 2131231610;
    public static final int mtrl_tabs_default_indicator = 2131231611;
    /**
     * navigation_empty_icon, at 2131231613, skips one value after mtrl_tabs_default_indicator. The
     * notification_ and notify_ names then continue without gaps up to 2131231625.
     */
    public static final int navigation_empty_icon = 2131231613;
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
     * The stripe_ names begin 315 above notify_panel_notification_icon_bg. Every assignment in the
     * static block at the end sets a field from this stripe_ range.
     */
    public static final int stripe_3ds2_ic_amex = 2131231940;
    public static final int stripe_3ds2_ic_arrow = 2131231941;
    public static final int stripe_3ds2_ic_cartesbancaires = 2131231942;
    public static final int stripe_3ds2_ic_discover = 2131231943;
    public static final int stripe_3ds2_ic_indicator = 2131231944;
    public static final int stripe_3ds2_ic_mastercard = 2131231945;
    public static final int stripe_3ds2_ic_unionpay = 2131231946;
    public static final int stripe_3ds2_ic_unknown = 2131231947;
    public static final int stripe_3ds2_ic_visa = 2131231948;
    /**
     * This is a blank final, so it is not a compile-time constant. Java requires the static block
     * to assign it exactly once, and there it receives 2131231949, filling the slot between
     * stripe_3ds2_ic_visa and stripe_check_account.
     */
    public static final int stripe_card_form_view_text_input_layout_background;
    /**
     * Gets 2131231950 in the static block. Like every blank final here, other classes read its
     * value at run time instead of having the number copied in, and it cannot be used as a switch
     * case label or an annotation value.
     */
    public static final int stripe_card_progress_background;
    public static final int stripe_check_account = 2131231951;
    public static final int stripe_check_base = 2131231952;
    public static final int stripe_check_routing = 2131231953;
    public static final int stripe_consent_logo_ellipsis = 2131231954;
    public static final int stripe_google_pay_mark = 2131231955;
    public static final int stripe_ic_add_black_32dp = 2131231963;
    public static final int stripe_ic_amex = 2131231966;
    /**
     * Each name ending in _template_32 is a blank final, while the plain brand icon just before it
     * is a constant. The template still takes the next value: stripe_ic_amex_template_32 is
     * 2131231967, one above stripe_ic_amex.
     */
    public static final int stripe_ic_amex_template_32;
    public static final int stripe_ic_bank = 2131231968;
    /**
     * Constants and blank finals alternate among the stripe_ic_bank_ names, but together they fill
     * 2131231969 to 2131232002 with no gap. Any one of them is therefore 2131231968 plus its
     * position after stripe_ic_bank; stripe_ic_bank_boa, fifth, is 2131231973.
     */
    public static final int stripe_ic_bank_affin;
    public static final int stripe_ic_bank_alliance;
    public static final int stripe_ic_bank_ambank;
    public static final int stripe_ic_bank_becs;
    public static final int stripe_ic_bank_boa = 2131231973;
    public static final int stripe_ic_bank_bsn;
    public static final int stripe_ic_bank_capitalone = 2131231975;
    public static final int stripe_ic_bank_cimb;
    public static final int stripe_ic_bank_citi = 2131231977;
    public static final int stripe_ic_bank_compass = 2131231978;
    public static final int stripe_ic_bank_error;
    public static final int stripe_ic_bank_generic = 2131231980;
    public static final int stripe_ic_bank_hong_leong;
    public static final int stripe_ic_bank_hsbc;
    public static final int stripe_ic_bank_islam;
    public static final int stripe_ic_bank_kfh;
    public static final int stripe_ic_bank_maybank;
    public static final int stripe_ic_bank_morganchase = 2131231986;
    public static final int stripe_ic_bank_muamalat;
    public static final int stripe_ic_bank_nfcu = 2131231988;
    public static final int stripe_ic_bank_ocbc;
    public static final int stripe_ic_bank_pnc = 2131231990;
    public static final int stripe_ic_bank_public;
    public static final int stripe_ic_bank_raykat;
    public static final int stripe_ic_bank_rhb;
    public static final int stripe_ic_bank_standard_chartered;
    public static final int stripe_ic_bank_stripe = 2131231995;
    public static final int stripe_ic_bank_suntrust = 2131231996;
    public static final int stripe_ic_bank_svb = 2131231997;
    public static final int stripe_ic_bank_td = 2131231998;
    public static final int stripe_ic_bank_uob;
    public static final int stripe_ic_bank_usaa = 2131232000;
    public static final int stripe_ic_bank_usbank = 2131232001;
    public static final int stripe_ic_bank_wellsfargo = 2131232002;
    public static final int stripe_ic_brandicon_institution = 2131232003;
    public static final int stripe_ic_brandicon_institution_circle = 2131232004;
    public static final int stripe_ic_cartebancaire = 2131232005;
    public static final int stripe_ic_cartebancaire_template_32;
    /**
     * stripe_ic_check through stripe_ic_clear run without gaps from 2131232007 to 2131232014.
     * stripe_ic_checkmark, in the middle, is a blank final whose static-block value of 2131232012
     * matches its place in that run.
     */
    public static final int stripe_ic_check = 2131232007;
    public static final int stripe_ic_check_circle = 2131232008;
    public static final int stripe_ic_check_circle_emtpy = 2131232009;
    public static final int stripe_ic_checkbox_no = 2131232010;
    public static final int stripe_ic_checkbox_yes = 2131232011;
    public static final int stripe_ic_checkmark;
    public static final int stripe_ic_checkmark_tinted = 2131232013;
    public static final int stripe_ic_clear = 2131232014;
    /**
     * stripe_ic_cvc is assigned 2131232016 in the static block, one past 2131232015, which no
     * field here uses. stripe_ic_cvc_amex follows at 2131232017.
     */
    public static final int stripe_ic_cvc;
    public static final int stripe_ic_cvc_amex = 2131232017;
    public static final int stripe_ic_diners = 2131232019;
    public static final int stripe_ic_diners_template_32;
    public static final int stripe_ic_discover = 2131232021;
    public static final int stripe_ic_discover_template_32;
    public static final int stripe_ic_edit = 2131232023;
    public static final int stripe_ic_error = 2131232024;
    public static final int stripe_ic_error_amex = 2131232025;
    public static final int stripe_ic_jcb = 2131232026;
    public static final int stripe_ic_jcb_template_32;
    /**
     * Single unused values appear around the spinner and mail icons; 2131232029 has no name here.
     * After stripe_ic_mastercard_template_32 the values jump by 36 to stripe_ic_radio_no.
     */
    public static final int stripe_ic_loading_spinner = 2131232028;
    public static final int stripe_ic_mail = 2131232030;
    public static final int stripe_ic_mastercard = 2131232031;
    public static final int stripe_ic_mastercard_template_32;
    public static final int stripe_ic_radio_no = 2131232068;
    public static final int stripe_ic_radio_yes = 2131232069;
    public static final int stripe_ic_search = 2131232070;
    /**
     * stripe_ic_trash and stripe_ic_unknown are blank finals mixed in among constants. Their
     * static-block values, 2131232071 and 2131232074, keep the run from 2131232068 to 2131232078
     * unbroken.
     */
    public static final int stripe_ic_trash;
    public static final int stripe_ic_unionpay = 2131232072;
    public static final int stripe_ic_unionpay_template_32;
    public static final int stripe_ic_unknown;
    public static final int stripe_ic_visa = 2131232075;
    public static final int stripe_ic_visa_template_32;
    public static final int stripe_ic_warning = 2131232077;
    public static final int stripe_ic_warning_circle = 2131232078;
    /**
     * The last entries are scattered: stripe_logo at 2131232080, test_level_drawable at
     * 2131232086, and the tooltip frames ending at 2131232090. That top value is still 16251557
     * below Integer.MAX_VALUE.
     */
    public static final int stripe_logo = 2131232080;
    public static final int stripe_prepane_phone_bg = 2131232082;
    public static final int stripe_simple_button_background = 2131232083;
    public static final int test_level_drawable = 2131232086;
    public static final int tooltip_frame_dark = 2131232089;
    public static final int tooltip_frame_light = 2131232090;

    static {
        // Runs once when the class is initialized, before any read of these blank finals can see a
        // value. It holds 33 assignments, one for each field declared without an initializer;
        // Java's definite-assignment rule requires this, or the class would not compile.
        stripe_card_form_view_text_input_layout_background = 2131231949;
        stripe_card_progress_background = 2131231950;
        stripe_ic_amex_template_32 = 2131231967;
        stripe_ic_bank_affin = 2131231969;
        stripe_ic_bank_alliance = 2131231970;
        stripe_ic_bank_ambank = 2131231971;
        stripe_ic_bank_becs = 2131231972;
        stripe_ic_bank_bsn = 2131231974;
        stripe_ic_bank_cimb = 2131231976;
        stripe_ic_bank_error = 2131231979;
        stripe_ic_bank_hong_leong = 2131231981;
        stripe_ic_bank_hsbc = 2131231982;
        stripe_ic_bank_islam = 2131231983;
        stripe_ic_bank_kfh = 2131231984;
        stripe_ic_bank_maybank = 2131231985;
        stripe_ic_bank_muamalat = 2131231987;
        stripe_ic_bank_ocbc = 2131231989;
        stripe_ic_bank_public = 2131231991;
        stripe_ic_bank_raykat = 2131231992;
        stripe_ic_bank_rhb = 2131231993;
        stripe_ic_bank_standard_chartered = 2131231994;
        // The assignments in this block follow the declaration order of the fields, so a new blank
        // final goes at the same relative place here. Its value should also fall between those of
        // its declared neighbours to keep the sequence rising.
        stripe_ic_bank_uob = 2131231999;
        stripe_ic_cartebancaire_template_32 = 2131232006;
        stripe_ic_checkmark = 2131232012;
        stripe_ic_cvc = 2131232016;
        stripe_ic_diners_template_32 = 2131232020;
        stripe_ic_discover_template_32 = 2131232022;
        stripe_ic_jcb_template_32 = 2131232027;
        stripe_ic_mastercard_template_32 = 2131232032;
        stripe_ic_trash = 2131232071;
        stripe_ic_unionpay_template_32 = 2131232073;
        stripe_ic_unknown = 2131232074;
        // stripe_ic_visa_template_32 gets 2131232076, one above stripe_ic_visa. Removing or
        // repeating any line in this block is a compile error, because each blank final must be
        // assigned exactly once.
        stripe_ic_visa_template_32 = 2131232076;
    }
}
