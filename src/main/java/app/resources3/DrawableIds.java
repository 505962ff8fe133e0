/*
 * Maps 419 names to distinct, fixed int values held in public static final fields, so other code
 * can name an identifier instead of writing out its number. There are no methods, no instance
 * state and no call order: callers read the fields directly. Each field is a compile-time
 * constant, so javac copies its value into every class that uses it, and reading one never
 * triggers this class's initialization. Names run in alphabetical order and values rise with them,
 * in contiguous runs separated by jumps, from 2131230869 up to 2131232090.
 */
package app.resources3;

/**
 * Declared final so no subclass can extend the type; the members are all static, so the class is
 * used through its name. Because each value is inlined into the classes that read it, changing a
 * number here reaches those classes only when they are recompiled.
 */
public final class DrawableIds {
    /**
     * Opens the first contiguous run: from here through abc_vector_test the value climbs by
     * exactly one per field, 2131230869 up to 2131230947, so 79 fields hold 79 consecutive
     * numbers. Every value in the class is positive and fits in an int; the largest, 2131232090,
     * sits 16251557 below Integer.MAX_VALUE (2147483647), so adding more than that to any of these
     * would wrap to a negative number.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230869;
    public static final int abc_action_bar_item_background_material = 2131230870;
    public static final int abc_btn_borderless_material = 2131230871;
    public static final int abc_btn_check_material = 2131230872;
    public static final int abc_btn_check_material_anim = 2131230873;
    /**
     * The numeric suffixes in names such as _000 and _015 carry no numeric meaning: these two
     * fields are simply adjacent values, 2131230874 and 2131230875, placed next to each other by
     * alphabetical order.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230874;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230875;
    public static final int abc_btn_colored_material = 2131230876;
    public static final int abc_btn_default_mtrl_shape = 2131230877;
    public static final int abc_btn_radio_material = 2131230878;
    public static final int abc_btn_radio_material_anim = 2131230879;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230880;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230881;
    /**
     * Likewise _00001 and _00012 differ by eleven in the name but only by one in value (2131230882
     * and 2131230883); a value must be read from its own field, never computed from a name.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230882;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230883;
    public static final int abc_cab_background_internal_bg = 2131230884;
    public static final int abc_cab_background_top_material = 2131230885;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230886;
    public static final int abc_control_background_material = 2131230887;
    public static final int abc_dialog_material_background = 2131230888;
    public static final int abc_edit_text_material = 2131230889;
    /**
     * Being constant expressions, these fields can serve as case labels in a switch over an int,
     * and the compiler rejects two case labels with the same value, which the distinct values here
     * allow.
     */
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
    /**
     * The three rating-bar fields take three consecutive values, 2131230919 to 2131230921, only
     * because their names sort together; the same holds for the three seekbar fields further down.
     */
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
     * The first run ends here: abc_vector_test holds 2131230947 and this field holds 2131230962, a
     * step of 15, so a value cannot be derived from a field's position in the list.
     */
    public static final int avd_hide_password = 2131230962;
    public static final int avd_show_password = 2131230963;
    /**
     * Another step, from 2131230963 to 2131230980, a jump of 17; the eight fields from here
     * through btn_radio_on_to_off_mtrl_animation then run contiguously up to 2131230987.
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
     * After a jump of 34 from 2131230987, the common_ fields form a contiguous run of 19 values,
     * 2131231021 through 2131231039. The _focused, _normal and _normal_background variants are
     * separate fields with their own numbers, so choosing a variant means reading a different
     * field.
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
     * Holds 2131231041, two above the previous value 2131231039; this is the smallest jump between
     * runs in the class.
     */
    public static final int cursor = 2131231041;
    /**
     * The five design_ fields run contiguously from 2131231049 to 2131231053, following a jump of
     * 8 from cursor.
     */
    public static final int design_fab_background = 2131231049;
    public static final int design_ic_visibility = 2131231050;
    public static final int design_ic_visibility_off = 2131231051;
    public static final int design_password_eye = 2131231052;
    public static final int design_snackbar_background = 2131231053;
    /**
     * Follows the largest jump in the class, 216, from 2131231053 to 2131231269; the two fields
     * differ only in one word of the name and sit one apart in value.
     */
    public static final int googleg_disabled_color_18 = 2131231269;
    public static final int googleg_standard_color_18 = 2131231270;
    /**
     * The next four fields each stand alone, separated by jumps of 99, 82, 24 and 68, ending at
     * linebreak with 2131231543.
     */
    public static final int ic_gif_box_black = 2131231369;
    public static final int ic_salesiq_icon = 2131231451;
    public static final int ic_upload = 2131231475;
    public static final int linebreak = 2131231543;
    /**
     * After a jump of 70, a contiguous run of 13 values, 2131231613 through 2131231625, covers the
     * navigation_, notification_ and notify_ names; notify_panel_notification_icon_bg comes last
     * because the 'i' of "notifi" sorts before the 'y' of "notify".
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
     * Begins the longest contiguous run in the class, following a jump of 32 from 2131231625: 283
     * fields from here through startchat_background hold 2131231657 to 2131231939 with no gap. The
     * run spans several prefixes, so one run does not match one prefix.
     */
    public static final int salesiq_actions_card_bg = 2131231657;
    public static final int salesiq_aeroplane = 2131231658;
    public static final int salesiq_ambulance = 2131231659;
    public static final int salesiq_angel = 2131231660;
    public static final int salesiq_angry = 2131231661;
    public static final int salesiq_anxious = 2131231662;
    public static final int salesiq_archery = 2131231663;
    public static final int salesiq_articles_empty = 2131231664;
    public static final int salesiq_athlete = 2131231665;
    public static final int salesiq_attachment_download_bg = 2131231666;
    public static final int salesiq_auditorium = 2131231667;
    public static final int salesiq_awe = 2131231668;
    public static final int salesiq_badge_background = 2131231669;
    /**
     * A base name sorts directly before its longer form, so pairs such as badminton and
     * badminton_player land on adjacent values, here 2131231670 and 2131231671; the basketball,
     * chess, football, hockey and snooker pairs follow the same pattern.
     */
    public static final int salesiq_badminton = 2131231670;
    public static final int salesiq_badminton_player = 2131231671;
    public static final int salesiq_baseball = 2131231672;
    public static final int salesiq_basketball = 2131231673;
    public static final int salesiq_basketball_player = 2131231674;
    public static final int salesiq_batsman = 2131231675;
    public static final int salesiq_batter = 2131231676;
    public static final int salesiq_bg_form_error = 2131231677;
    public static final int salesiq_bg_form_idle = 2131231678;
    public static final int salesiq_biceps = 2131231679;
    public static final int salesiq_bicycle = 2131231680;
    public static final int salesiq_birthday = 2131231681;
    public static final int salesiq_blush = 2131231682;
    public static final int salesiq_bored = 2131231683;
    public static final int salesiq_bowler = 2131231684;
    public static final int salesiq_boxing = 2131231685;
    public static final int salesiq_breakboy = 2131231686;
    public static final int salesiq_breakgirl = 2131231687;
    public static final int salesiq_bronze = 2131231688;
    public static final int salesiq_bug = 2131231689;
    public static final int salesiq_bus = 2131231690;
    public static final int salesiq_byebye = 2131231691;
    public static final int salesiq_cafetaria = 2131231692;
    public static final int salesiq_calendar = 2131231693;
    public static final int salesiq_cancel_icon = 2131231694;
    public static final int salesiq_canoeing = 2131231695;
    public static final int salesiq_car = 2131231696;
    public static final int salesiq_champagne = 2131231697;
    public static final int salesiq_chat_feedback_close_indicator_bg = 2131231698;
    public static final int salesiq_chat_time_sender_separator = 2131231699;
    public static final int salesiq_chat_widget_input_name_bg = 2131231700;
    /**
     * Placed after salesiq_chat_widget_input_name_bg because an underscore sorts before a letter,
     * so "chat_" names precede "chatcard"; anyone inserting a name must use that ordering to keep
     * names and values in step.
     */
    public static final int salesiq_chatcard_image_bg = 2131231701;
    public static final int salesiq_chess = 2131231702;
    public static final int salesiq_chess_player = 2131231703;
    public static final int salesiq_chicken = 2131231704;
    public static final int salesiq_chrishmas = 2131231705;
    public static final int salesiq_circle_bg = 2131231706;
    public static final int salesiq_clap = 2131231707;
    public static final int salesiq_coffee = 2131231708;
    public static final int salesiq_conversation_empty = 2131231709;
    public static final int salesiq_cool = 2131231710;
    public static final int salesiq_copy_icon = 2131231711;
    public static final int salesiq_cricket = 2131231712;
    public static final int salesiq_cruiser_bike = 2131231713;
    public static final int salesiq_curious = 2131231714;
    public static final int salesiq_delete_icon = 2131231715;
    public static final int salesiq_deliver = 2131231716;
    public static final int salesiq_discus_throw = 2131231717;
    public static final int salesiq_diving = 2131231718;
    public static final int salesiq_doubt = 2131231719;
    public static final int salesiq_download_arrow = 2131231720;
    public static final int salesiq_drawable_top_shadow = 2131231721;
    public static final int salesiq_eid_mubarak = 2131231722;
    public static final int salesiq_equestrian = 2131231723;
    public static final int salesiq_evil = 2131231724;
    public static final int salesiq_facepalm = 2131231725;
    public static final int salesiq_failed_icon = 2131231726;
    public static final int salesiq_faint = 2131231727;
    public static final int salesiq_feedback_editext_bg = 2131231728;
    public static final int salesiq_feedback_submit_background = 2131231729;
    public static final int salesiq_feelingcold = 2131231730;
    public static final int salesiq_feelingwarm = 2131231731;
    public static final int salesiq_female_cyclist = 2131231732;
    public static final int salesiq_female_runner = 2131231733;
    public static final int salesiq_female_swimmer = 2131231734;
    public static final int salesiq_female_tennis_player = 2131231735;
    public static final int salesiq_female_tt_player = 2131231736;
    public static final int salesiq_female_volleyball_player = 2131231737;
    public static final int salesiq_fencing = 2131231738;
    public static final int salesiq_file_extension_background = 2131231739;
    public static final int salesiq_fileicon = 2131231740;
    public static final int salesiq_fire = 2131231741;
    public static final int salesiq_fire_engine = 2131231742;
    public static final int salesiq_fireextinguisher = 2131231743;
    public static final int salesiq_fireworks = 2131231744;
    public static final int salesiq_firstaid = 2131231745;
    public static final int salesiq_flag = 2131231746;
    public static final int salesiq_food = 2131231747;
    public static final int salesiq_foosball = 2131231748;
    public static final int salesiq_football = 2131231749;
    public static final int salesiq_football_player = 2131231750;
    public static final int salesiq_garden = 2131231751;
    public static final int salesiq_giftbox = 2131231752;
    public static final int salesiq_globe_america = 2131231753;
    public static final int salesiq_globe_asia = 2131231754;
    public static final int salesiq_globe_europe = 2131231755;
    public static final int salesiq_gold_medal = 2131231756;
    public static final int salesiq_golf = 2131231757;
    public static final int salesiq_golfer = 2131231758;
    public static final int salesiq_grinning = 2131231759;
    public static final int salesiq_gym = 2131231760;
    public static final int salesiq_gymnast = 2131231761;
    public static final int salesiq_hammer_throw = 2131231762;
    public static final int salesiq_happy = 2131231763;
    public static final int salesiq_headache = 2131231764;
    public static final int salesiq_high_jump = 2131231765;
    public static final int salesiq_hockey = 2131231766;
    public static final int salesiq_hockey_player = 2131231767;
    public static final int salesiq_home = 2131231768;
    public static final int salesiq_hurdles = 2131231769;
    public static final int salesiq_ic_dropdown = 2131231770;
    public static final int salesiq_ic_wow = 2131231771;
    public static final int salesiq_idea = 2131231772;
    public static final int salesiq_injured = 2131231773;
    public static final int salesiq_javelin_throw = 2131231774;
    public static final int salesiq_jealous = 2131231775;
    public static final int salesiq_joy = 2131231776;
    public static final int salesiq_judo = 2131231777;
    public static final int salesiq_kaaba = 2131231778;
    public static final int salesiq_karate = 2131231779;
    public static final int salesiq_laptop = 2131231780;
    public static final int salesiq_library = 2131231781;
    public static final int salesiq_linkicon_default = 2131231782;
    public static final int salesiq_links_list_bg = 2131231783;
    public static final int salesiq_long_jump = 2131231784;
    public static final int salesiq_love = 2131231785;
    public static final int salesiq_mail_room = 2131231786;
    /**
     * The six male_ fields mirror the six female_ fields above, and each pair differs by exactly
     * 55, for example cyclist 2131231732 against 2131231787. That offset comes only from how many
     * names sort between the two groups, not from any rule the class enforces.
     */
    public static final int salesiq_male_cyclist = 2131231787;
    public static final int salesiq_male_runner = 2131231788;
    public static final int salesiq_male_swimmer = 2131231789;
    public static final int salesiq_male_tennis_player = 2131231790;
    public static final int salesiq_male_tt_player = 2131231791;
    public static final int salesiq_male_volleyball_player = 2131231792;
    public static final int salesiq_mandancing = 2131231793;
    public static final int salesiq_medicine = 2131231794;
    public static final int salesiq_message_file = 2131231795;
    public static final int salesiq_messagecontainer_background_operator = 2131231796;
    public static final int salesiq_messagecontainer_background_visitor = 2131231797;
    public static final int salesiq_milestone = 2131231798;
    public static final int salesiq_motor_scooter = 2131231799;
    public static final int salesiq_namaste = 2131231800;
    public static final int salesiq_neutral = 2131231801;
    public static final int salesiq_newyear = 2131231802;
    public static final int salesiq_notification_small_default = 2131231803;
    public static final int salesiq_office = 2131231804;
    /**
     * The dark and light operator defaults are one apart, 2131231805 and 2131231806, with dark
     * first because "dark" sorts before "light".
     */
    public static final int salesiq_operator_default_dark = 2131231805;
    public static final int salesiq_operator_default_light = 2131231806;
    public static final int salesiq_parking = 2131231807;
    public static final int salesiq_party = 2131231808;
    public static final int salesiq_passenger_ship = 2131231809;
    public static final int salesiq_peanuts = 2131231810;
    public static final int salesiq_pharmacy = 2131231811;
    public static final int salesiq_pitcher = 2131231812;
    public static final int salesiq_playground = 2131231813;
    public static final int salesiq_pole_vault = 2131231814;
    public static final int salesiq_police_car = 2131231815;
    public static final int salesiq_poop = 2131231816;
    public static final int salesiq_prechatform_submit_button_bg = 2131231817;
    public static final int salesiq_processor = 2131231818;
    public static final int salesiq_rasinghand = 2131231819;
    public static final int salesiq_razz = 2131231820;
    public static final int salesiq_read = 2131231821;
    public static final int salesiq_refugee = 2131231822;
    public static final int salesiq_relaxed = 2131231823;
    public static final int salesiq_replay_icon = 2131231824;
    public static final int salesiq_report = 2131231825;
    public static final int salesiq_ripple = 2131231826;
    public static final int salesiq_running = 2131231827;
    public static final int salesiq_rythmic_gymnastics = 2131231828;
    public static final int salesiq_sad = 2131231829;
    public static final int salesiq_santa = 2131231830;
    public static final int salesiq_search = 2131231831;
    public static final int salesiq_search_empty = 2131231832;
    public static final int salesiq_search_toolbar_bg = 2131231833;
    public static final int salesiq_security = 2131231834;
    public static final int salesiq_sending = 2131231835;
    public static final int salesiq_server = 2131231836;
    public static final int salesiq_shooting = 2131231837;
    public static final int salesiq_shotput_throw = 2131231838;
    public static final int salesiq_shutup = 2131231839;
    public static final int salesiq_sick = 2131231840;
    public static final int salesiq_silver_medal = 2131231841;
    public static final int salesiq_singing = 2131231842;
    public static final int salesiq_sleepy = 2131231843;
    public static final int salesiq_smile = 2131231844;
    public static final int salesiq_smirk = 2131231845;
    public static final int salesiq_snooker = 2131231846;
    public static final int salesiq_snooker_player = 2131231847;
    public static final int salesiq_sports_bike = 2131231848;
    public static final int salesiq_store = 2131231849;
    public static final int salesiq_stressed = 2131231850;
    public static final int salesiq_stroked_rounded_corners = 2131231851;
    public static final int salesiq_supersm = 2131231852;
    public static final int salesiq_surprise = 2131231853;
    public static final int salesiq_tab_indicator = 2131231854;
    public static final int salesiq_table_tennis = 2131231855;
    public static final int salesiq_target = 2131231856;
    public static final int salesiq_task = 2131231857;
    public static final int salesiq_taxi = 2131231858;
    public static final int salesiq_tennis = 2131231859;
    public static final int salesiq_tensed = 2131231860;
    public static final int salesiq_thinking = 2131231861;
    public static final int salesiq_thug = 2131231862;
    public static final int salesiq_thumbsdown = 2131231863;
    public static final int salesiq_thumbsup = 2131231864;
    public static final int salesiq_timer_sdk = 2131231865;
    public static final int salesiq_tired = 2131231866;
    public static final int salesiq_train = 2131231867;
    public static final int salesiq_typing_background = 2131231868;
    public static final int salesiq_upset = 2131231869;
    /**
     * Starts the 45 salesiq_vector_ fields, 2131231870 to 2131231914. In the article, category and
     * nav_right pairs the _dark field is one above its base name, since the base sorts first;
     * cancel_dark and cancel_light instead are two suffixed names, 2131231880 and 2131231881.
     */
    public static final int salesiq_vector_angry = 2131231870;
    public static final int salesiq_vector_article = 2131231871;
    public static final int salesiq_vector_article_dark = 2131231872;
    public static final int salesiq_vector_attach = 2131231873;
    public static final int salesiq_vector_attach_file = 2131231874;
    public static final int salesiq_vector_audio_icon = 2131231875;
    public static final int salesiq_vector_bot = 2131231876;
    public static final int salesiq_vector_bot_default = 2131231877;
    public static final int salesiq_vector_calendar = 2131231878;
    public static final int salesiq_vector_camera = 2131231879;
    public static final int salesiq_vector_cancel_dark = 2131231880;
    public static final int salesiq_vector_cancel_light = 2131231881;
    public static final int salesiq_vector_category = 2131231882;
    public static final int salesiq_vector_category_dark = 2131231883;
    public static final int salesiq_vector_chat = 2131231884;
    public static final int salesiq_vector_chat_floating = 2131231885;
    public static final int salesiq_vector_dislike = 2131231886;
    public static final int salesiq_vector_dislike_flat = 2131231887;
    public static final int salesiq_vector_download = 2131231888;
    public static final int salesiq_vector_endchat_timer = 2131231889;
    public static final int salesiq_vector_excited = 2131231890;
    public static final int salesiq_vector_faq = 2131231891;
    public static final int salesiq_vector_happy = 2131231892;
    public static final int salesiq_vector_image = 2131231893;
    public static final int salesiq_vector_like = 2131231894;
    public static final int salesiq_vector_like_flat = 2131231895;
    public static final int salesiq_vector_location = 2131231896;
    /**
     * location_radius directly follows location, one value higher (2131231896 and 2131231897), by
     * the same base-before-longer-form ordering.
     */
    public static final int salesiq_vector_location_radius = 2131231897;
    public static final int salesiq_vector_media_file = 2131231898;
    public static final int salesiq_vector_mic = 2131231899;
    public static final int salesiq_vector_mylocation = 2131231900;
    public static final int salesiq_vector_nav_left = 2131231901;
    public static final int salesiq_vector_nav_right = 2131231902;
    public static final int salesiq_vector_nav_right_dark = 2131231903;
    public static final int salesiq_vector_navigation_back = 2131231904;
    public static final int salesiq_vector_neutral = 2131231905;
    public static final int salesiq_vector_pause = 2131231906;
    public static final int salesiq_vector_play = 2131231907;
    public static final int salesiq_vector_resend = 2131231908;
    public static final int salesiq_vector_sad = 2131231909;
    public static final int salesiq_vector_screenshot = 2131231910;
    public static final int salesiq_vector_search = 2131231911;
    public static final int salesiq_vector_send = 2131231912;
    public static final int salesiq_vector_star = 2131231913;
    public static final int salesiq_vector_video = 2131231914;
    /**
     * Follows the vector group because "vi" sorts after "ve"; the run continues unbroken at
     * 2131231915.
     */
    public static final int salesiq_victory = 2131231915;
    public static final int salesiq_visibility = 2131231916;
    public static final int salesiq_visibility_off = 2131231917;
    public static final int salesiq_volleyball = 2131231918;
    public static final int salesiq_weightlifting = 2131231919;
    public static final int salesiq_widget_article = 2131231920;
    public static final int salesiq_widget_input_send = 2131231921;
    public static final int salesiq_wink = 2131231922;
    public static final int salesiq_womandancing = 2131231923;
    public static final int salesiq_worry = 2131231924;
    public static final int salesiq_wrestling = 2131231925;
    public static final int salesiq_yoga = 2131231926;
    public static final int salesiq_yoyo = 2131231927;
    public static final int salesiq_yuck = 2131231928;
    public static final int salesiq_yummy = 2131231929;
    /**
     * Still inside the long run at 2131231930, one above salesiq_yummy. salesiq_shooting
     * (2131231837) is a separate field with a different value, so the two must not be treated as
     * interchangeable despite the shared word.
     */
    public static final int shooting = 2131231930;
    /**
     * The eight siq_ fields take 2131231931 through 2131231938, sorting after "shooting" because
     * 'i' follows 'h' in the second letter.
     */
    public static final int siq_alert_dialog_background = 2131231931;
    public static final int siq_calendar_icon = 2131231932;
    public static final int siq_dialog_background = 2131231933;
    public static final int siq_mobilisten_alert_dialog_background = 2131231934;
    public static final int siq_queue_position_background = 2131231935;
    /**
     * The plain and _dark system-generated fields are adjacent values, 2131231936 and 2131231937.
     */
    public static final int siq_system_generated = 2131231936;
    public static final int siq_system_generated_dark = 2131231937;
    public static final int siq_video_detail_bg = 2131231938;
    /**
     * Closes the 283-value run at 2131231939.
     */
    public static final int startchat_background = 2131231939;
    /**
     * Follows a jump of 146, from 2131231939 to 2131232085.
     */
    public static final int suggestion_parent_background = 2131232085;
    /**
     * A jump of 4 from 2131232085; the dark and light tooltip frames then take the last two
     * consecutive values.
     */
    public static final int tooltip_frame_dark = 2131232089;
    /**
     * Holds the largest value in the class, 2131232090. All 419 values are distinct, which lets a
     * value be mapped back to exactly one field; that distinctness rests only on the literals,
     * since Java does not require constant fields to hold different values.
     */
    public static final int tooltip_frame_light = 2131232090;
}
