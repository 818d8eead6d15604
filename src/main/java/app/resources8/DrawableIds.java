/*
 * Gives several hundred names a fixed int each, as public static final fields that other code
 * reads by class name; there are no methods and no other state. Every field but one has a constant
 * initializer, which makes it a compile-time constant that the compiler copies into each class
 * reading it. The one exception is declared without a value and set in the static block at the
 * end, so its value is only read from this class at run time, after the class is initialized.
 * Values rise in the alphabetical order of the names and have gaps, so no value can be worked out
 * from a neighbour.
 */
package app.resources8;

/**
 * Declared abstract with no abstract members, so `new DrawableIds()` does not compile and every
 * read goes through the class name. Reading any field except the one set in the static block does
 * not initialize the class, because Java treats reads of constant variables as inlined literals.
 */
public abstract class DrawableIds {
  /**
   * Every value is positive and below Integer.MAX_VALUE (2147483647), so each fits in an int with
   * no sign trouble. The values are large, so they suit map keys or equality checks, not array
   * indices: an array indexed by the first one alone would need 2131230800 slots.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230799;

  /**
   * The abc_ run from the first field through abc_vector_test holds 79 fields on 79 consecutive
   * values, 2131230799 to 2131230877. The spacing holds only within this run, so code must read
   * each field by name and never add an offset to a neighbour.
   */
  public static final int abc_action_bar_item_background_material = 2131230800;

  public static final int abc_btn_borderless_material = 2131230801;

  public static final int abc_btn_check_material = 2131230802;

  public static final int abc_btn_check_material_anim = 2131230803;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131230804;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230805;

  public static final int abc_btn_colored_material = 2131230806;

  public static final int abc_btn_default_mtrl_shape = 2131230807;

  public static final int abc_btn_radio_material = 2131230808;

  public static final int abc_btn_radio_material_anim = 2131230809;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230810;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230811;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230812;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230813;

  /**
   * Three abc_cab_ names share a prefix but hold three separate values, 2131230814 to 2131230816;
   * matching on the prefix of a field name at run time is not possible, since only the int
   * survives in callers.
   */
  public static final int abc_cab_background_internal_bg = 2131230814;

  public static final int abc_cab_background_top_material = 2131230815;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230816;

  public static final int abc_control_background_material = 2131230817;

  public static final int abc_dialog_material_background = 2131230818;

  public static final int abc_edit_text_material = 2131230819;

  public static final int abc_ic_ab_back_material = 2131230820;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230821;

  public static final int abc_ic_clear_material = 2131230822;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230823;

  public static final int abc_ic_go_search_api_material = 2131230824;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230825;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230826;

  public static final int abc_ic_menu_overflow_material = 2131230827;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230828;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230829;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230830;

  public static final int abc_ic_search_api_material = 2131230831;

  public static final int abc_ic_voice_search_api_material = 2131230832;

  public static final int abc_item_background_holo_dark = 2131230833;

  public static final int abc_item_background_holo_light = 2131230834;

  public static final int abc_list_divider_material = 2131230835;

  public static final int abc_list_divider_mtrl_alpha = 2131230836;

  public static final int abc_list_focused_holo = 2131230837;

  public static final int abc_list_longpressed_holo = 2131230838;

  public static final int abc_list_pressed_holo_dark = 2131230839;

  public static final int abc_list_pressed_holo_light = 2131230840;

  /**
   * The dark and light variants of each abc_list_ selector sit on adjacent values, for example
   * 2131230841 and 2131230842 here, but nothing in the code ties a dark value to its light one, so
   * each must be named on its own.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 2131230841;

  public static final int abc_list_selector_background_transition_holo_light = 2131230842;

  public static final int abc_list_selector_disabled_holo_dark = 2131230843;

  public static final int abc_list_selector_disabled_holo_light = 2131230844;

  public static final int abc_list_selector_holo_dark = 2131230845;

  public static final int abc_list_selector_holo_light = 2131230846;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230847;

  public static final int abc_popup_background_mtrl_mult = 2131230848;

  public static final int abc_ratingbar_indicator_material = 2131230849;

  public static final int abc_ratingbar_material = 2131230850;

  public static final int abc_ratingbar_small_material = 2131230851;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230852;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230853;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230854;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230855;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230856;

  public static final int abc_seekbar_thumb_material = 2131230857;

  public static final int abc_seekbar_tick_mark_material = 2131230858;

  public static final int abc_seekbar_track_material = 2131230859;

  public static final int abc_spinner_mtrl_am_alpha = 2131230860;

  public static final int abc_spinner_textfield_background_material = 2131230861;

  public static final int abc_star_black_48dp = 2131230862;

  public static final int abc_star_half_black_48dp = 2131230863;

  public static final int abc_switch_thumb_material = 2131230864;

  public static final int abc_switch_track_mtrl_alpha = 2131230865;

  public static final int abc_tab_indicator_material = 2131230866;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230867;

  public static final int abc_text_cursor_material = 2131230868;

  public static final int abc_text_select_handle_left_mtrl = 2131230869;

  public static final int abc_text_select_handle_middle_mtrl = 2131230870;

  public static final int abc_text_select_handle_right_mtrl = 2131230871;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230872;

  public static final int abc_textfield_default_mtrl_alpha = 2131230873;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230874;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230875;

  public static final int abc_textfield_search_material = 2131230876;

  public static final int abc_vector_test = 2131230877;

  /**
   * First break in the sequence: abc_vector_test holds 2131230877 and this field holds 2131230879,
   * so 2131230878 is not used by any name here. A lookup that walks values one by one and expects
   * a field at each step would fail at that point.
   */
  public static final int abha_bottom_sheet_bg = 2131230879;

  /**
   * Another jump, from 2131230879 to 2131230893 (a step of 14), then to 2131230895 on the next
   * field. The names still sort alphabetically across the jump, which is the only ordering rule
   * the values keep.
   */
  public static final int adblock = 2131230893;

  public static final int add_files_btn_bg_selector = 2131230895;

  public static final int add_files_btn_disabled_bg = 2131230896;

  public static final int add_files_btn_enabled_bg = 2131230897;

  public static final int admob_close_button_black_circle_white_cross = 2131230904;

  public static final int admob_close_button_white_circle_black_cross = 2131230905;

  public static final int admob_close_button_white_cross = 2131230906;

  public static final int ads_banner = 2131230907;

  /**
   * The al_exo_ fields fill 44 consecutive values, 2131230908 to 2131230951. Their suffixes are
   * repeated under the exo_ prefix further down and again in the block after
   * app_widget_inner_view_background, each time with different values, so the prefix decides which
   * drawable a caller gets.
   */
  public static final int al_exo_controls_fastforward = 2131230908;

  /**
   * Example of the parallel naming: al_exo_controls_play is 2131230913 while
   * exo_legacy_controls_play, with the same suffix, is 2131231426. Swapping the prefix in source
   * changes the value by 513 here, and the gap is not the same for other suffixes.
   */
  public static final int al_exo_controls_fullscreen_enter = 2131230909;

  public static final int al_exo_controls_fullscreen_exit = 2131230910;

  public static final int al_exo_controls_next = 2131230911;

  public static final int al_exo_controls_pause = 2131230912;

  public static final int al_exo_controls_play = 2131230913;

  public static final int al_exo_controls_previous = 2131230914;

  public static final int al_exo_controls_repeat_all = 2131230915;

  public static final int al_exo_controls_repeat_off = 2131230916;

  public static final int al_exo_controls_repeat_one = 2131230917;

  public static final int al_exo_controls_rewind = 2131230918;

  public static final int al_exo_controls_shuffle_off = 2131230919;

  public static final int al_exo_controls_shuffle_on = 2131230920;

  public static final int al_exo_controls_vr = 2131230921;

  /**
   * The eight al_exo_notification_ suffixes, from fastforward through stop, match the eight
   * exo_notification_ suffixes one for one, yet the two sets hold unrelated value ranges
   * (2131230922 to 2131230929 against 2131231435 to 2131231442).
   */
  public static final int al_exo_notification_fastforward = 2131230922;

  public static final int al_exo_notification_next = 2131230923;

  public static final int al_exo_notification_pause = 2131230924;

  public static final int al_exo_notification_play = 2131230925;

  public static final int al_exo_notification_previous = 2131230926;

  public static final int al_exo_notification_rewind = 2131230927;

  public static final int al_exo_notification_small_icon = 2131230928;

  public static final int al_exo_notification_stop = 2131230929;

  /**
   * The 22 al_exo_styled_controls_ fields line up with the 22 exo_styled_controls_ fields, suffix
   * for suffix. Both runs are consecutive, so the offset between matching pairs is constant only
   * within this pair of blocks: 2131231444 minus 2131230930 gives 514 for every matched suffix.
   */
  public static final int al_exo_styled_controls_audiotrack = 2131230930;

  public static final int al_exo_styled_controls_check = 2131230931;

  public static final int al_exo_styled_controls_fastforward = 2131230932;

  public static final int al_exo_styled_controls_fullscreen_enter = 2131230933;

  public static final int al_exo_styled_controls_fullscreen_exit = 2131230934;

  public static final int al_exo_styled_controls_next = 2131230935;

  public static final int al_exo_styled_controls_overflow_hide = 2131230936;

  public static final int al_exo_styled_controls_overflow_show = 2131230937;

  public static final int al_exo_styled_controls_pause = 2131230938;

  public static final int al_exo_styled_controls_play = 2131230939;

  public static final int al_exo_styled_controls_previous = 2131230940;

  public static final int al_exo_styled_controls_repeat_all = 2131230941;

  public static final int al_exo_styled_controls_repeat_off = 2131230942;

  public static final int al_exo_styled_controls_repeat_one = 2131230943;

  public static final int al_exo_styled_controls_rewind = 2131230944;

  public static final int al_exo_styled_controls_settings = 2131230945;

  public static final int al_exo_styled_controls_shuffle_off = 2131230946;

  public static final int al_exo_styled_controls_shuffle_on = 2131230947;

  public static final int al_exo_styled_controls_speed = 2131230948;

  public static final int al_exo_styled_controls_subtitle_off = 2131230949;

  public static final int al_exo_styled_controls_subtitle_on = 2131230950;

  public static final int al_exo_styled_controls_vr = 2131230951;

  /**
   * Two app_widget_ fields break off from the runs above at 2131230954 and 2131230955; 2131230952
   * and 2131230953 are skipped between al_exo_styled_controls_vr and this field.
   */
  public static final int app_widget_background = 2131230954;

  public static final int app_widget_inner_view_background = 2131230955;

  /**
   * The block that starts here runs to the field just before avd_hide_password and takes 83
   * consecutive values, 2131230956 to 2131231038. Within it an exo_ section repeats the suffixes
   * of the plain exo_ block with values lower by 431, for example 2131230957 against 2131231387
   * for edit_mode_logo.
   */
  public static final int applovin_creative_debugger_report_ad_rounded_button = 2131230956;

  public static final int applovin_exo_edit_mode_logo = 2131230957;

  public static final int applovin_exo_ic_audiotrack = 2131230958;

  public static final int applovin_exo_ic_check = 2131230959;

  public static final int applovin_exo_ic_chevron_left = 2131230960;

  public static final int applovin_exo_ic_chevron_right = 2131230961;

  public static final int applovin_exo_ic_default_album_image = 2131230962;

  public static final int applovin_exo_ic_forward = 2131230963;

  public static final int applovin_exo_ic_fullscreen_enter = 2131230964;

  public static final int applovin_exo_ic_fullscreen_exit = 2131230965;

  public static final int applovin_exo_ic_pause_circle_filled = 2131230966;

  public static final int applovin_exo_ic_play_circle_filled = 2131230967;

  public static final int applovin_exo_ic_rewind = 2131230968;

  public static final int applovin_exo_ic_settings = 2131230969;

  public static final int applovin_exo_ic_skip_next = 2131230970;

  public static final int applovin_exo_ic_skip_previous = 2131230971;

  public static final int applovin_exo_ic_speed = 2131230972;

  public static final int applovin_exo_ic_subtitle_off = 2131230973;

  public static final int applovin_exo_ic_subtitle_on = 2131230974;

  public static final int applovin_exo_icon_circular_play = 2131230975;

  public static final int applovin_exo_icon_fastforward = 2131230976;

  public static final int applovin_exo_icon_fullscreen_enter = 2131230977;

  public static final int applovin_exo_icon_fullscreen_exit = 2131230978;

  public static final int applovin_exo_icon_next = 2131230979;

  public static final int applovin_exo_icon_pause = 2131230980;

  public static final int applovin_exo_icon_play = 2131230981;

  public static final int applovin_exo_icon_previous = 2131230982;

  public static final int applovin_exo_icon_repeat_all = 2131230983;

  public static final int applovin_exo_icon_repeat_off = 2131230984;

  public static final int applovin_exo_icon_repeat_one = 2131230985;

  public static final int applovin_exo_icon_rewind = 2131230986;

  public static final int applovin_exo_icon_shuffle_off = 2131230987;

  public static final int applovin_exo_icon_shuffle_on = 2131230988;

  public static final int applovin_exo_icon_stop = 2131230989;

  public static final int applovin_exo_icon_vr = 2131230990;

  public static final int applovin_exo_rounded_rectangle = 2131230991;

  public static final int applovin_ic_baseline_add_circle_outline = 2131230992;

  public static final int applovin_ic_check_mark_bordered = 2131230993;

  public static final int applovin_ic_check_mark_borderless = 2131230994;

  public static final int applovin_ic_disclosure_arrow = 2131230995;

  /**
   * The _ic_mediation_ names that follow are consecutive from 2131230996 to 2131231022 and include
   * one placeholder name among them, which has its own value 2131231016 like any other field.
   */
  public static final int applovin_ic_mediation_admob = 2131230996;

  public static final int applovin_ic_mediation_amazon_marketplace = 2131230997;

  public static final int applovin_ic_mediation_applovin = 2131230998;

  public static final int applovin_ic_mediation_bidmachine = 2131230999;

  public static final int applovin_ic_mediation_bigoads = 2131231000;

  public static final int applovin_ic_mediation_chartboost = 2131231001;

  public static final int applovin_ic_mediation_facebook = 2131231002;

  public static final int applovin_ic_mediation_fyber = 2131231003;

  public static final int applovin_ic_mediation_google_ad_manager = 2131231004;

  public static final int applovin_ic_mediation_hyprmx = 2131231005;

  public static final int applovin_ic_mediation_inmobi = 2131231006;

  public static final int applovin_ic_mediation_ironsource = 2131231007;

  public static final int applovin_ic_mediation_line = 2131231008;

  public static final int applovin_ic_mediation_maio = 2131231009;

  public static final int applovin_ic_mediation_mintegral = 2131231010;

  public static final int applovin_ic_mediation_mobilefuse = 2131231011;

  public static final int applovin_ic_mediation_mytarget = 2131231012;

  public static final int applovin_ic_mediation_nend = 2131231013;

  public static final int applovin_ic_mediation_ogury_presage = 2131231014;

  public static final int applovin_ic_mediation_pangle = 2131231015;

  public static final int applovin_ic_mediation_placeholder = 2131231016;

  public static final int applovin_ic_mediation_smaato = 2131231017;

  public static final int applovin_ic_mediation_tiktok = 2131231018;

  public static final int applovin_ic_mediation_unity = 2131231019;

  public static final int applovin_ic_mediation_verve = 2131231020;

  public static final int applovin_ic_mediation_vungle = 2131231021;

  public static final int applovin_ic_mediation_yandex = 2131231022;

  /**
   * Two names here differ only in the order of their words, mute_to_unmute and unmute_to_mute, and
   * hold 2131231023 and 2131231029; code choosing between them must pick by name, since no
   * arithmetic links one value to the other.
   */
  public static final int applovin_ic_mute_to_unmute = 2131231023;

  public static final int applovin_ic_pause_icon = 2131231024;

  public static final int applovin_ic_play_icon = 2131231025;

  public static final int applovin_ic_privacy_icon = 2131231026;

  public static final int applovin_ic_privacy_icon_layered_list = 2131231027;

  public static final int applovin_ic_replay_icon = 2131231028;

  public static final int applovin_ic_unmute_to_mute = 2131231029;

  public static final int applovin_ic_warning = 2131231030;

  public static final int applovin_ic_warning_outline = 2131231031;

  public static final int applovin_ic_white_small = 2131231032;

  public static final int applovin_ic_x_mark = 2131231033;

  public static final int applovin_mediation_debugger_switch_thumb = 2131231034;

  public static final int applovin_mediation_debugger_switch_track = 2131231035;

  public static final int applovin_rounded_black_background = 2131231036;

  public static final int applovin_rounded_button = 2131231037;

  public static final int applovin_rounded_text_view_border = 2131231038;

  /**
   * avd_hide_password and avd_show_password (2131231040, 2131231041) are distinct from the m3_avd_
   * pair later (2131232442, 2131232443); the shared suffix does not make them interchangeable.
   */
  public static final int avd_hide_password = 2131231040;

  public static final int avd_show_password = 2131231041;

  /**
   * The values now jump more often: 2131231041, 2131231043, 2131231048, 2131231051. Each field
   * still stands alone, and a gap carries no meaning in this class.
   */
  public static final int back_arrow_design2 = 2131231043;

  public static final int bg_create_profile = 2131231048;

  public static final int bg_gradiant = 2131231051;

  public static final int bg_interface_gradient = 2131231052;

  public static final int bg_mask = 2131231053;

  public static final int bg_phonenumber = 2131231054;

  public static final int bg_share_banner = 2131231055;

  public static final int bottom_round_corner_12dp_radius = 2131231067;

  public static final int bottom_round_corner_8dp_radius = 2131231068;

  public static final int bottom_round_corner_solid_8dp_radius = 2131231069;

  /**
   * bottom_sheet_corner and bottom_sheet_corners differ by one trailing letter and by one in value
   * (2131231071, 2131231072); a slip of that letter in source compiles cleanly and silently yields
   * the other value.
   */
  public static final int bottom_sheet_corner = 2131231071;

  public static final int bottom_sheet_corners = 2131231072;

  public static final int bounded_white_ripple_dark_base_secondary_bg = 2131231074;

  public static final int bpm_streaks_check_box = 2131231076;

  /**
   * The four btn_checkbox_ fields and the four btn_radio_ fields come in state and state-to-state
   * pairs; unchecked_to_checked (2131231083) is not the reverse of checked_to_unchecked
   * (2131231081) in any computable way.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231080;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231081;

  public static final int btn_checkbox_unchecked_mtrl = 2131231082;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231083;

  public static final int btn_radio_off_mtrl = 2131231085;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131231086;

  public static final int btn_radio_on_mtrl = 2131231087;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131231088;

  public static final int burn_type_right = 2131231089;

  public static final int camera_permission = 2131231091;

  public static final int card_border = 2131231095;

  public static final int card_border_8dp = 2131231096;

  public static final int chatbot = 2131231114;

  /**
   * circle, circle_complete and circle_shape take 2131231117, 2131231118 and 2131231121; the short
   * name circle is a separate field, not a shorthand for either of the longer ones.
   */
  public static final int circle = 2131231117;

  public static final int circle_complete = 2131231118;

  public static final int circle_shape = 2131231121;

  public static final int circle_tertiary_outline_1dp = 2131231122;

  public static final int circle_yellow_outline_1dp = 2131231123;

  public static final int coin_stack = 2131231126;

  public static final int coins_banner_empty_img = 2131231127;

  public static final int coins_earn_type_bg = 2131231128;

  public static final int coins_intro_bg = 2131231129;

  public static final int coins_use_type_bg = 2131231130;

  /**
   * The names from here through the end of the common_ group keep a dotted package-like prefix
   * spelled with underscores; as field names they are plain identifiers and carry no package
   * meaning in Java.
   */
  public static final int com_mixpanel_android_close_new = 2131231135;

  public static final int com_mixpanel_android_logo = 2131231136;

  public static final int com_mixpanel_android_mini_inapp_rounded = 2131231137;

  public static final int common_full_open_on_phone = 2131231138;

  /**
   * The common_ group has 18 fields on consecutive values 2131231139 to 2131231156, sorted so that
   * each dark or light name is followed by its _focused, _normal and _normal_background forms.
   */
  public static final int common_google_signin_btn_icon_dark = 2131231139;

  public static final int common_google_signin_btn_icon_dark_focused = 2131231140;

  public static final int common_google_signin_btn_icon_dark_normal = 2131231141;

  public static final int common_google_signin_btn_icon_dark_normal_background = 2131231142;

  public static final int common_google_signin_btn_icon_disabled = 2131231143;

  public static final int common_google_signin_btn_icon_light = 2131231144;

  public static final int common_google_signin_btn_icon_light_focused = 2131231145;

  public static final int common_google_signin_btn_icon_light_normal = 2131231146;

  public static final int common_google_signin_btn_icon_light_normal_background = 2131231147;

  public static final int common_google_signin_btn_text_dark = 2131231148;

  public static final int common_google_signin_btn_text_dark_focused = 2131231149;

  public static final int common_google_signin_btn_text_dark_normal = 2131231150;

  public static final int common_google_signin_btn_text_dark_normal_background = 2131231151;

  public static final int common_google_signin_btn_text_disabled = 2131231152;

  public static final int common_google_signin_btn_text_light = 2131231153;

  public static final int common_google_signin_btn_text_light_focused = 2131231154;

  public static final int common_google_signin_btn_text_light_normal = 2131231155;

  public static final int common_google_signin_btn_text_light_normal_background = 2131231156;

  public static final int corner_radius = 2131231162;

  public static final int corner_radius_card_border = 2131231163;

  public static final int corner_radius_card_border_16_dp_purple_200 = 2131231164;

  /**
   * The biggest single jump in the file comes next: this field holds 2131231166 and default_avatar
   * holds 2131231314, a step of 148. Nothing in the class depends on the size of a step.
   */
  public static final int cowin = 2131231166;

  public static final int default_avatar = 2131231314;

  /**
   * Four delete_button_ fields are consecutive (2131231315 to 2131231318); the text_color selector
   * sorts last only because of its name.
   */
  public static final int delete_button_bg_selector = 2131231315;

  public static final int delete_button_disabled_bg = 2131231316;

  public static final int delete_button_enabled_bg = 2131231317;

  public static final int delete_button_text_color_selector = 2131231318;

  public static final int design_fab_background = 2131231321;

  public static final int design_ic_visibility = 2131231322;

  public static final int design_ic_visibility_off = 2131231323;

  public static final int design_password_eye = 2131231324;

  public static final int design_snackbar_background = 2131231325;

  public static final int earn_type_left = 2131231335;

  public static final int earn_type_right = 2131231336;

  /**
   * The run of button fields from here to the secondary_small selector includes the one field
   * whose value comes from the static block; in value order it still sits between its alphabetical
   * neighbours.
   */
  public static final int eka_button_large_bg = 2131231338;

  public static final int eka_button_large_disabled_bg = 2131231339;

  public static final int eka_button_large_enabled_bg = 2131231340;

  public static final int eka_button_large_secondary_enabled_bg = 2131231341;

  public static final int eka_button_medium_bg = 2131231342;

  public static final int eka_button_medium_disabled_bg = 2131231343;

  public static final int eka_button_medium_enabled_bg = 2131231344;

  public static final int eka_button_small_bg = 2131231345;

  public static final int eka_button_small_disabled_bg = 2131231346;

  public static final int eka_button_small_enabled_bg = 2131231347;

  /**
   * Holds 2131231348; the next field in value order is the one below, assigned 2131231349 in the
   * static block, and after it 2131231350, so the sequence keeps its order even though one value
   * is set at run time.
   */
  public static final int eka_button_small_enabled_learn_more_bg = 2131231348;

  /**
   * Declared final with no initializer, so it is a blank final and not a constant variable. Unlike
   * every other field here, its value is not copied into callers: `case` labels and annotation
   * values cannot use it, and reading it initializes this class. A change to its value in the
   * static block takes effect without recompiling readers, while a change to any other field needs
   * every reader recompiled. In a circular class-initialization chain, a read made before the
   * static block finishes would see 0.
   */
  public static final int eka_button_small_learn_more_bg;

  public static final int eka_coin = 2131231350;

  public static final int eka_coin_shine = 2131231351;

  public static final int eka_coins_banner_img = 2131231352;

  public static final int eka_secondary_button_bg_selector = 2131231354;

  public static final int eka_secondary_button_large_bg = 2131231355;

  public static final int eka_secondary_small_button_bg_selector = 2131231356;

  public static final int eka_splash_icon = 2131231357;

  public static final int empty_medical_condition_illustration = 2131231361;

  public static final int empty_metric = 2131231362;

  /**
   * The exo_ block has 79 fields on consecutive values 2131231387 to 2131231465. Its exo_ic_ and
   * exo_icon_ names differ in one word; exo_ic_fullscreen_enter (2131231394) and
   * exo_icon_fullscreen_enter (2131231407) are different values.
   */
  public static final int exo_edit_mode_logo = 2131231387;

  public static final int exo_ic_audiotrack = 2131231388;

  public static final int exo_ic_check = 2131231389;

  public static final int exo_ic_chevron_left = 2131231390;

  public static final int exo_ic_chevron_right = 2131231391;

  public static final int exo_ic_default_album_image = 2131231392;

  public static final int exo_ic_forward = 2131231393;

  public static final int exo_ic_fullscreen_enter = 2131231394;

  public static final int exo_ic_fullscreen_exit = 2131231395;

  public static final int exo_ic_pause_circle_filled = 2131231396;

  public static final int exo_ic_play_circle_filled = 2131231397;

  public static final int exo_ic_rewind = 2131231398;

  public static final int exo_ic_settings = 2131231399;

  public static final int exo_ic_skip_next = 2131231400;

  public static final int exo_ic_skip_previous = 2131231401;

  public static final int exo_ic_speed = 2131231402;

  public static final int exo_ic_subtitle_off = 2131231403;

  public static final int exo_ic_subtitle_on = 2131231404;

  public static final int exo_icon_circular_play = 2131231405;

  public static final int exo_icon_fastforward = 2131231406;

  public static final int exo_icon_fullscreen_enter = 2131231407;

  public static final int exo_icon_fullscreen_exit = 2131231408;

  public static final int exo_icon_next = 2131231409;

  public static final int exo_icon_pause = 2131231410;

  public static final int exo_icon_play = 2131231411;

  public static final int exo_icon_previous = 2131231412;

  public static final int exo_icon_repeat_all = 2131231413;

  public static final int exo_icon_repeat_off = 2131231414;

  public static final int exo_icon_repeat_one = 2131231415;

  public static final int exo_icon_rewind = 2131231416;

  public static final int exo_icon_shuffle_off = 2131231417;

  public static final int exo_icon_shuffle_on = 2131231418;

  public static final int exo_icon_stop = 2131231419;

  public static final int exo_icon_vr = 2131231420;

  /**
   * The exo_legacy_controls_ suffixes are the same 14 as the al_exo_controls_ suffixes,
   * fastforward through vr, so a caller can move between the two families by prefix in source, but
   * never by adding a fixed number at run time.
   */
  public static final int exo_legacy_controls_fastforward = 2131231421;

  public static final int exo_legacy_controls_fullscreen_enter = 2131231422;

  public static final int exo_legacy_controls_fullscreen_exit = 2131231423;

  public static final int exo_legacy_controls_next = 2131231424;

  public static final int exo_legacy_controls_pause = 2131231425;

  public static final int exo_legacy_controls_play = 2131231426;

  public static final int exo_legacy_controls_previous = 2131231427;

  public static final int exo_legacy_controls_repeat_all = 2131231428;

  public static final int exo_legacy_controls_repeat_off = 2131231429;

  public static final int exo_legacy_controls_repeat_one = 2131231430;

  public static final int exo_legacy_controls_rewind = 2131231431;

  public static final int exo_legacy_controls_shuffle_off = 2131231432;

  public static final int exo_legacy_controls_shuffle_on = 2131231433;

  public static final int exo_legacy_controls_vr = 2131231434;

  /**
   * The eight exo_notification_ fields sit between the legacy controls and exo_rounded_rectangle;
   * as before, alphabetical order of the full name, not the suffix, sets each value.
   */
  public static final int exo_notification_fastforward = 2131231435;

  public static final int exo_notification_next = 2131231436;

  public static final int exo_notification_pause = 2131231437;

  public static final int exo_notification_play = 2131231438;

  public static final int exo_notification_previous = 2131231439;

  public static final int exo_notification_rewind = 2131231440;

  public static final int exo_notification_small_icon = 2131231441;

  public static final int exo_notification_stop = 2131231442;

  public static final int exo_rounded_rectangle = 2131231443;

  /**
   * exo_styled_controls_ runs from 2131231444 to 2131231465 with no gap, 22 values for 22 names,
   * ending the exo_ block.
   */
  public static final int exo_styled_controls_audiotrack = 2131231444;

  public static final int exo_styled_controls_check = 2131231445;

  public static final int exo_styled_controls_fastforward = 2131231446;

  public static final int exo_styled_controls_fullscreen_enter = 2131231447;

  public static final int exo_styled_controls_fullscreen_exit = 2131231448;

  public static final int exo_styled_controls_next = 2131231449;

  public static final int exo_styled_controls_overflow_hide = 2131231450;

  public static final int exo_styled_controls_overflow_show = 2131231451;

  public static final int exo_styled_controls_pause = 2131231452;

  public static final int exo_styled_controls_play = 2131231453;

  public static final int exo_styled_controls_previous = 2131231454;

  public static final int exo_styled_controls_repeat_all = 2131231455;

  public static final int exo_styled_controls_repeat_off = 2131231456;

  public static final int exo_styled_controls_repeat_one = 2131231457;

  public static final int exo_styled_controls_rewind = 2131231458;

  public static final int exo_styled_controls_settings = 2131231459;

  public static final int exo_styled_controls_shuffle_off = 2131231460;

  public static final int exo_styled_controls_shuffle_on = 2131231461;

  public static final int exo_styled_controls_speed = 2131231462;

  public static final int exo_styled_controls_subtitle_off = 2131231463;

  public static final int exo_styled_controls_subtitle_on = 2131231464;

  public static final int exo_styled_controls_vr = 2131231465;

  /**
   * After exo_styled_controls_vr (2131231465) the values jump to 2131231467, and then to
   * 2131231487 for files_permission two fields on, so this section is sparse compared with the
   * blocks above.
   */
  public static final int feedback_box_bg = 2131231467;

  public static final int files_permission = 2131231487;

  public static final int filled_shape_with_corner = 2131231491;

  public static final int general_file_permission = 2131231499;

  public static final int generic = 2131231500;

  /**
   * The two fields ending in _color_18 differ in one word and hold 2131231507 and 2131231508.
   */
  public static final int googleg_disabled_color_18 = 2131231507;

  public static final int googleg_standard_color_18 = 2131231508;

  public static final int green_circle = 2131231510;

  public static final int heart_rate_banner = 2131231520;

  /**
   * The ic_ group runs from here to ic_whatsapp_white_24dp with many gaps, for example 2131231525
   * for ic_abha then 2131231554 for ic_abha_referral_step_1, a step of 29. Inside this group no
   * two consecutive fields can be assumed to hold consecutive values.
   */
  public static final int ic_aadhar = 2131231523;

  public static final int ic_abdm = 2131231524;

  public static final int ic_abha = 2131231525;

  public static final int ic_abha_referral_step_1 = 2131231554;

  public static final int ic_abha_tick = 2131231558;

  public static final int ic_access_premium_feature = 2131231560;

  public static final int ic_add_brand = 2131231563;

  public static final int ic_app_update = 2131231580;

  public static final int ic_arrow_back_black_24 = 2131231584;

  public static final int ic_arrow_down_right = 2131231587;

  public static final int ic_arrow_forward = 2131231588;

  public static final int ic_arrow_left = 2131231589;

  public static final int ic_arrow_up_right = 2131231595;

  public static final int ic_audio_permission = 2131231601;

  /**
   * Several back-arrow names differ only by colour or size suffixes and hold separate values from
   * 2131231606 to 2131231614; ic_back_white and ic_back_white_24dp (2131231613, 2131231614) are
   * two fields, not one.
   */
  public static final int ic_back_arrow = 2131231606;

  public static final int ic_back_arrow_24dp_secondary_color = 2131231607;

  public static final int ic_back_arrow_dark = 2131231608;

  public static final int ic_back_arrow_white_24dp = 2131231610;

  public static final int ic_back_medical_profile = 2131231611;

  public static final int ic_back_white = 2131231613;

  public static final int ic_back_white_24dp = 2131231614;

  public static final int ic_backspace = 2131231615;

  public static final int ic_bg = 2131231623;

  public static final int ic_bot_records = 2131231631;

  public static final int ic_briefase = 2131231638;

  public static final int ic_bronze_bottom_bar = 2131231640;

  public static final int ic_calendar = 2131231643;

  /**
   * This name and a few other ic_ names end in an underscore. The underscore is part of the
   * identifier, so ic_call_ (2131231648) and ic_call_answer (2131231649) are distinct and there is
   * no field named ic_call.
   */
  public static final int ic_call_ = 2131231648;

  public static final int ic_call_answer = 2131231649;

  public static final int ic_call_answer_low = 2131231650;

  public static final int ic_call_answer_video = 2131231651;

  public static final int ic_call_answer_video_low = 2131231652;

  public static final int ic_call_decline = 2131231653;

  public static final int ic_call_decline_low = 2131231654;

  public static final int ic_camera = 2131231655;

  public static final int ic_camera_icon = 2131231658;

  public static final int ic_camera_outline = 2131231660;

  public static final int ic_camera_permission = 2131231661;

  public static final int ic_camera_placeholder = 2131231662;

  public static final int ic_change_number = 2131231671;

  public static final int ic_check = 2131231676;

  public static final int ic_chevron = 2131231680;

  public static final int ic_claim_end = 2131231696;

  public static final int ic_claim_family = 2131231697;

  public static final int ic_claim_intro = 2131231698;

  public static final int ic_claim_none = 2131231699;

  public static final int ic_claim_tick = 2131231700;

  public static final int ic_clear_black_24 = 2131231701;

  public static final int ic_clock = 2131231706;

  public static final int ic_clock_black_24dp = 2131231707;

  /**
   * Five ic_close names hold 2131231710 to 2131231715 with 2131231714 unused; ic_close alone is a
   * field of its own and not a default for the sized variants.
   */
  public static final int ic_close = 2131231710;

  public static final int ic_close_16dp_icons_tertiary = 2131231711;

  public static final int ic_close_24dp_black_color = 2131231712;

  public static final int ic_close_24dp_secondary_color = 2131231713;

  public static final int ic_close_with_border = 2131231715;

  public static final int ic_conflict = 2131231721;

  public static final int ic_consent_pin_key = 2131231722;

  public static final int ic_customer_care = 2131231743;

  public static final int ic_dash = 2131231744;

  public static final int ic_delete_account = 2131231749;

  public static final int ic_delete_profile = 2131231755;

  public static final int ic_device = 2131231759;

  public static final int ic_doctor = 2131231764;

  public static final int ic_dose_taken = 2131231772;

  public static final int ic_down = 2131231775;

  public static final int ic_download = 2131231777;

  public static final int ic_download_grey = 2131231778;

  /**
   * The three ic_dropdown fields are consecutive (2131231783 to 2131231785), but the colour word
   * in the longer names is part of the identifier only.
   */
  public static final int ic_dropdown = 2131231783;

  public static final int ic_dropdown_disabled_color = 2131231784;

  public static final int ic_dropdown_secondary_color = 2131231785;

  public static final int ic_edit_pic = 2131231789;

  public static final int ic_eka_icon = 2131231792;

  public static final int ic_eka_logo_ = 2131231795;

  public static final int ic_eka_pass = 2131231797;

  public static final int ic_eka_pass_with_bg = 2131231798;

  public static final int ic_ekacaremain = 2131231799;

  public static final int ic_email = 2131231802;

  public static final int ic_en = 2131231804;

  public static final int ic_error_close = 2131231807;

  public static final int ic_exclamation = 2131231810;

  public static final int ic_fab_add = 2131231816;

  public static final int ic_fastest = 2131231821;

  public static final int ic_feed = 2131231825;

  public static final int ic_files = 2131231843;

  public static final int ic_files_permission = 2131231844;

  public static final int ic_flash_auto = 2131231850;

  public static final int ic_flash_off = 2131231852;

  public static final int ic_flash_on = 2131231853;

  public static final int ic_forward_primary = 2131231860;

  public static final int ic_gallery = 2131231861;

  public static final int ic_gmail_ = 2131231872;

  public static final int ic_gold_bottom_bar = 2131231875;

  public static final int ic_google = 2131231877;

  /**
   * Differs from the field above only by the trailing underscore, and holds 2131231878 against
   * 2131231877; a stray or dropped underscore in source picks the other value without any compile
   * error.
   */
  public static final int ic_google_ = 2131231878;

  public static final int ic_health_id_linked = 2131231897;

  public static final int ic_healthid = 2131231898;

  public static final int ic_hide = 2131231902;

  public static final int ic_history = 2131231906;

  public static final int ic_home = 2131231907;

  public static final int ic_home_health_id_link = 2131231909;

  public static final int ic_hourglass = 2131231912;

  public static final int ic_icon_search_24dp_secondary_color = 2131231922;

  public static final int ic_icons_right_arrow_16dp_tertiary = 2131231929;

  public static final int ic_icons_right_arrow_color_brand_24_dp = 2131231930;

  public static final int ic_icons_search_secondary_color = 2131231931;

  public static final int ic_india = 2131231939;

  /**
   * ic_info, ic_info_brand and ic_info_icon are consecutive values 2131231944 to 2131231946;
   * sorting places the bare name first because a name that is a prefix of another sorts before it.
   */
  public static final int ic_info = 2131231944;

  public static final int ic_info_brand = 2131231945;

  public static final int ic_info_icon = 2131231946;

  public static final int ic_insight_dropdown = 2131231952;

  public static final int ic_insight_old_prescription_declaration = 2131231954;

  public static final int ic_insurance_at_risk = 2131231960;

  public static final int ic_insurance_secured = 2131231967;

  public static final int ic_internet = 2131231969;

  public static final int ic_journey = 2131231970;

  public static final int ic_keyboard_black_24dp = 2131231975;

  public static final int ic_launcher_background = 2131231990;

  public static final int ic_launcher_foreground = 2131231991;

  public static final int ic_loading = 2131232003;

  public static final int ic_location = 2131232004;

  public static final int ic_location_marker = 2131232008;

  public static final int ic_location_permission = 2131232009;

  public static final int ic_location_pin = 2131232010;

  public static final int ic_lock_primary = 2131232012;

  /**
   * The three ic_m3_chip_ fields (2131232018 to 2131232020) and the ic_mtrl_ chip fields
   * (2131232048 to 2131232051) share suffixes such as close but are separate values in separate
   * ranges.
   */
  public static final int ic_m3_chip_check = 2131232018;

  public static final int ic_m3_chip_checked_circle = 2131232019;

  public static final int ic_m3_chip_close = 2131232020;

  public static final int ic_menu_language = 2131232029;

  public static final int ic_microphone = 2131232033;

  public static final int ic_mobile = 2131232039;

  public static final int ic_mobile_link = 2131232040;

  public static final int ic_mtrl_checked_circle = 2131232048;

  public static final int ic_mtrl_chip_checked_black = 2131232049;

  public static final int ic_mtrl_chip_checked_circle = 2131232050;

  public static final int ic_mtrl_chip_close_circle = 2131232051;

  public static final int ic_new_tag = 2131232059;

  /**
   * Four ic_next names are consecutive (2131232060 to 2131232063); ic_next_arrow sorts after
   * ic_next_active because 'r' follows 'c' in the third word.
   */
  public static final int ic_next = 2131232060;

  public static final int ic_next_active = 2131232061;

  public static final int ic_next_arrow = 2131232062;

  public static final int ic_next_white = 2131232063;

  public static final int ic_nha_circular = 2131232065;

  public static final int ic_no_internet = 2131232070;

  public static final int ic_notification = 2131232074;

  public static final int ic_notification_bell = 2131232075;

  public static final int ic_notification_bell_filled = 2131232076;

  public static final int ic_notification_permission = 2131232078;

  public static final int ic_notifications = 2131232080;

  public static final int ic_old_data = 2131232082;

  public static final int ic_other_sign_in = 2131232086;

  public static final int ic_pass = 2131232096;

  public static final int ic_pass_icon_primary = 2131232098;

  public static final int ic_passkey = 2131232099;

  public static final int ic_password = 2131232100;

  public static final int ic_percent = 2131232111;

  public static final int ic_permissions = 2131232112;

  public static final int ic_person = 2131232113;

  public static final int ic_persuation = 2131232117;

  public static final int ic_phone = 2131232118;

  public static final int ic_pic_gallery = 2131232123;

  public static final int ic_pills = 2131232124;

  /**
   * ic_play holds 2131232129, unrelated to exo_ic_play_circle_filled and the other play fields
   * above, which keep their own ranges.
   */
  public static final int ic_play = 2131232129;

  public static final int ic_plus = 2131232131;

  public static final int ic_plus_brand = 2131232132;

  public static final int ic_plus_white = 2131232134;

  public static final int ic_pricing_info = 2131232147;

  public static final int ic_privacy_policy = 2131232149;

  public static final int ic_profile = 2131232151;

  public static final int ic_progress = 2131232154;

  public static final int ic_qr_code = 2131232158;

  public static final int ic_qr_white = 2131232159;

  public static final int ic_question = 2131232160;

  public static final int ic_radio_disabled = 2131232163;

  public static final int ic_recommended_for_you = 2131232167;

  public static final int ic_records = 2131232174;

  public static final int ic_retry = 2131232181;

  public static final int ic_return = 2131232182;

  public static final int ic_reward_purple = 2131232183;

  public static final int ic_right = 2131232184;

  public static final int ic_right_arrow = 2131232185;

  public static final int ic_right_arrow_16dp_purple = 2131232186;

  public static final int ic_right_arrow_24dp_secondary_color = 2131232187;

  public static final int ic_right_arrow_24dp_tertiary = 2131232188;

  public static final int ic_right_cta = 2131232192;

  public static final int ic_save_medical_bills = 2131232208;

  public static final int ic_sdk_close = 2131232209;

  public static final int ic_seal_of_trust = 2131232210;

  public static final int ic_search = 2131232211;

  public static final int ic_search_black_24 = 2131232212;

  public static final int ic_secure = 2131232219;

  public static final int ic_secure_records = 2131232220;

  public static final int ic_seemless_health_tracking = 2131232221;

  public static final int ic_select_profile = 2131232222;

  public static final int ic_selected_avatar = 2131232223;

  public static final int ic_share = 2131232226;

  public static final int ic_share_brand_color = 2131232227;

  public static final int ic_share_via_sms = 2131232234;

  public static final int ic_share_white_color = 2131232235;

  public static final int ic_shield = 2131232237;

  public static final int ic_silver_bottom_bar = 2131232240;

  public static final int ic_sleeping_telly = 2131232242;

  public static final int ic_space = 2131232255;

  public static final int ic_steps = 2131232264;

  public static final int ic_storage_permission = 2131232268;

  public static final int ic_support = 2131232278;

  public static final int ic_switch_profile = 2131232280;

  /**
   * Six ic_telly fields hold 2131232289 to 2131232296 with 2131232290 and 2131232295 unused, so
   * even a small named family here is not contiguous.
   */
  public static final int ic_telly = 2131232289;

  public static final int ic_telly_happy = 2131232291;

  public static final int ic_telly_loading = 2131232292;

  public static final int ic_telly_normal = 2131232293;

  public static final int ic_telly_privacy = 2131232294;

  public static final int ic_telly_sad = 2131232296;

  public static final int ic_terms_of_service = 2131232297;

  public static final int ic_three_dots_progress = 2131232300;

  /**
   * After ic_three_dots_progress (2131232300) the next field jumps to 2131232327, a step of 27.
   */
  public static final int ic_up = 2131232327;

  public static final int ic_update_star = 2131232330;

  public static final int ic_user_md = 2131232340;

  public static final int ic_video_permission = 2131232346;

  public static final int ic_video_record = 2131232347;

  public static final int ic_voucher = 2131232355;

  public static final int ic_wallet = 2131232358;

  public static final int ic_warn = 2131232359;

  public static final int ic_welcome_bg = 2131232362;

  public static final int ic_whatsapp = 2131232365;

  public static final int ic_whatsapp_logo = 2131232367;

  public static final int ic_whatsapp_white_24dp = 2131232368;

  /**
   * The 14 img_ fields pair a female and male form per name and run from 2131232390 to 2131232404;
   * 2131232402 is skipped between img_middleaged_male and img_young_female, so the male value is
   * female plus one for each pair, but the step between pairs is not always two.
   */
  public static final int img_baby_female = 2131232390;

  public static final int img_baby_male = 2131232391;

  public static final int img_bpm_activity = 2131232392;

  public static final int img_bronze_pass = 2131232393;

  public static final int img_doctor = 2131232394;

  public static final int img_eka_coins_info = 2131232395;

  public static final int img_elderly_female = 2131232396;

  public static final int img_elderly_male = 2131232397;

  public static final int img_kid_female = 2131232398;

  public static final int img_kid_male = 2131232399;

  public static final int img_middleaged_female = 2131232400;

  public static final int img_middleaged_male = 2131232401;

  public static final int img_young_female = 2131232403;

  public static final int img_young_male = 2131232404;

  public static final int indeterminate_static = 2131232406;

  public static final int info_yellow = 2131232410;

  public static final int insight = 2131232412;

  public static final int insurance_at_risk = 2131232415;

  public static final int last_sync_icon = 2131232425;

  public static final int location_permission = 2131232434;

  public static final int location_search_back_ground = 2131232435;

  /**
   * The m3_ fields take 11 consecutive values, 2131232442 to 2131232452; m3_password_eye is a
   * separate value from design_password_eye (2131231324).
   */
  public static final int m3_avd_hide_password = 2131232442;

  public static final int m3_avd_show_password = 2131232443;

  public static final int m3_bottom_sheet_drag_handle = 2131232444;

  public static final int m3_password_eye = 2131232445;

  public static final int m3_popupmenu_background_overlay = 2131232446;

  public static final int m3_radiobutton_ripple = 2131232447;

  public static final int m3_selection_control_ripple = 2131232448;

  public static final int m3_tabs_background = 2131232449;

  public static final int m3_tabs_line_indicator = 2131232450;

  public static final int m3_tabs_rounded_line_indicator = 2131232451;

  public static final int m3_tabs_transparent_background = 2131232452;

  /**
   * The material_ fields are consecutive from 2131232454 to 2131232463; arrow_left and
   * arrow_previous, or arrow_right and arrow_next, are distinct names with distinct values even
   * where they may look alike.
   */
  public static final int material_cursor_drawable = 2131232454;

  public static final int material_ic_calendar_black_24dp = 2131232455;

  public static final int material_ic_clear_black_24dp = 2131232456;

  public static final int material_ic_edit_black_24dp = 2131232457;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232458;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232459;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232460;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232461;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131232462;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131232463;

  public static final int med_profile_illustration = 2131232464;

  public static final int mic_permission = 2131232466;

  public static final int mobile_img = 2131232467;

  public static final int mobile_success_img = 2131232468;

  /**
   * The mtrl_ run has 37 fields on 37 consecutive values, 2131232472 to 2131232508, the longest
   * unbroken stretch in the second half of the class.
   */
  public static final int mtrl_bottomsheet_drag_handle = 2131232472;

  public static final int mtrl_checkbox_button = 2131232473;

  public static final int mtrl_checkbox_button_checked_unchecked = 2131232474;

  public static final int mtrl_checkbox_button_icon = 2131232475;

  /**
   * In the checkbox icon names the word order gives the direction: checked_indeterminate
   * (2131232476) and indeterminate_checked (2131232478) are two different fields.
   */
  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131232476;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131232477;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131232478;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131232479;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131232480;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131232481;

  public static final int mtrl_checkbox_button_unchecked_checked = 2131232482;

  public static final int mtrl_dialog_background = 2131232483;

  public static final int mtrl_dropdown_arrow = 2131232484;

  public static final int mtrl_ic_arrow_drop_down = 2131232485;

  public static final int mtrl_ic_arrow_drop_up = 2131232486;

  public static final int mtrl_ic_cancel = 2131232487;

  public static final int mtrl_ic_check_mark = 2131232488;

  public static final int mtrl_ic_checkbox_checked = 2131232489;

  public static final int mtrl_ic_checkbox_unchecked = 2131232490;

  public static final int mtrl_ic_error = 2131232491;

  public static final int mtrl_ic_indeterminate = 2131232492;

  public static final int mtrl_navigation_bar_item_background = 2131232493;

  public static final int mtrl_popupmenu_background = 2131232494;

  public static final int mtrl_popupmenu_background_overlay = 2131232495;

  public static final int mtrl_switch_thumb = 2131232496;

  public static final int mtrl_switch_thumb_checked = 2131232497;

  /**
   * Word order matters again: mtrl_switch_thumb_checked_pressed is 2131232498 while
   * mtrl_switch_thumb_pressed_checked is 2131232501.
   */
  public static final int mtrl_switch_thumb_checked_pressed = 2131232498;

  public static final int mtrl_switch_thumb_checked_unchecked = 2131232499;

  public static final int mtrl_switch_thumb_pressed = 2131232500;

  public static final int mtrl_switch_thumb_pressed_checked = 2131232501;

  public static final int mtrl_switch_thumb_pressed_unchecked = 2131232502;

  public static final int mtrl_switch_thumb_unchecked = 2131232503;

  public static final int mtrl_switch_thumb_unchecked_checked = 2131232504;

  public static final int mtrl_switch_thumb_unchecked_pressed = 2131232505;

  public static final int mtrl_switch_track = 2131232506;

  public static final int mtrl_switch_track_decoration = 2131232507;

  public static final int mtrl_tabs_default_indicator = 2131232508;

  /**
   * Each nav_ name is followed by its _selected form at the next value, e.g. 2131232510 and
   * 2131232511; this holds for all four nav_ pairs, and only for them in this class.
   */
  public static final int nav_abha = 2131232510;

  public static final int nav_abha_selected = 2131232511;

  public static final int nav_home = 2131232512;

  public static final int nav_home_selected = 2131232513;

  public static final int nav_profile = 2131232514;

  public static final int nav_profile_selected = 2131232515;

  public static final int nav_records = 2131232516;

  public static final int nav_records_selected = 2131232517;

  public static final int navigation_empty_icon = 2131232518;

  public static final int nha_logo = 2131232521;

  /**
   * The notification_ fields run consecutively from 2131232537 to 2131232550, with the last one
   * sorted under notify_ because 'y' follows 'i'.
   */
  public static final int notification_action_background = 2131232537;

  public static final int notification_bg = 2131232538;

  public static final int notification_bg_low = 2131232539;

  public static final int notification_bg_low_normal = 2131232540;

  public static final int notification_bg_low_pressed = 2131232541;

  public static final int notification_bg_normal = 2131232542;

  public static final int notification_bg_normal_pressed = 2131232543;

  public static final int notification_icon_background = 2131232544;

  public static final int notification_oversize_large_icon_bg = 2131232545;

  public static final int notification_permission = 2131232546;

  public static final int notification_template_icon_bg = 2131232547;

  public static final int notification_template_icon_low_bg = 2131232548;

  public static final int notification_tile_bg = 2131232549;

  public static final int notify_panel_notification_icon_bg = 2131232550;

  public static final int nudge_info = 2131232551;

  public static final int offline = 2131232552;

  public static final int offline_dialog_background = 2131232554;

  public static final int offline_dialog_default_icon_42dp = 2131232555;

  public static final int option_selection_bg = 2131232556;

  public static final int option_selection_enabled_bg = 2131232557;

  public static final int option_selector_state = 2131232558;

  /**
   * otp_bg_disabled (2131232562) and otp_disabled_bg (2131232564) both exist; they use the same
   * words in a different order and are not aliases.
   */
  public static final int otp_bg = 2131232560;

  public static final int otp_bg_active = 2131232561;

  public static final int otp_bg_disabled = 2131232562;

  public static final int otp_bg_enabled = 2131232563;

  public static final int otp_disabled_bg = 2131232564;

  public static final int otp_img = 2131232565;

  public static final int pass_banner = 2131232570;

  public static final int pass_icon_new = 2131232571;

  public static final int pass_offer = 2131232572;

  public static final int permission_item_bg = 2131232576;

  /**
   * Three places_ fields take 2131232577 to 2131232579, then progress_circle jumps to 2131232582.
   */
  public static final int places_autocomplete_toolbar_shadow = 2131232577;

  public static final int places_powered_by_google_dark = 2131232578;

  public static final int places_powered_by_google_light = 2131232579;

  public static final int progress_circle = 2131232582;

  public static final int progress_primary = 2131232584;

  public static final int progress_secondary = 2131232585;

  public static final int quantum_ic_arrow_back_grey600_24 = 2131232586;

  public static final int quantum_ic_clear_grey600_24 = 2131232587;

  public static final int quantum_ic_cloud_off_vd_theme_24 = 2131232588;

  public static final int quantum_ic_search_grey600_24 = 2131232589;

  public static final int radio_bg = 2131232590;

  public static final int radio_bg_selected = 2131232591;

  public static final int records_count_icon = 2131232595;

  public static final int rect_left_coin_card = 2131232597;

  public static final int rect_right_coin_card = 2131232598;

  /**
   * The ripple_ fields run from 2131232609 to 2131232619 with 2131232611 unused, between the 8dp
   * bottom-corner name and the 24dp tertiary-outline name.
   */
  public static final int ripple_bottom_round_corner_12dp_radius = 2131232609;

  public static final int ripple_bottom_round_corner_8dp_radius = 2131232610;

  public static final int ripple_round_corner_24dp_1dp_tertiary_outline = 2131232612;

  public static final int ripple_round_corner_24dp_radius = 2131232613;

  public static final int ripple_round_corner_2dp_radius = 2131232614;

  public static final int ripple_round_corner_32dp = 2131232615;

  public static final int ripple_round_corner_32dp_brand_color_2dp_outline = 2131232616;

  public static final int ripple_round_corner_8dp_1dp_tertiary_outline = 2131232617;

  public static final int ripple_white_bg = 2131232618;

  public static final int ripple_white_bottom_round_corner_12dp_radius = 2131232619;

  /**
   * round_ names sort before rounded_ names because '_' (95) is lower than 'e' (101), which is why
   * round_corner_un_specified (2131232652) comes ahead of rounded_button_bg_selector (2131232653).
   */
  public static final int round_check_circle_24 = 2131232620;

  public static final int round_corner_12dp_grey_outline = 2131232621;

  public static final int round_corner_12dp_primary_color_outline = 2131232622;

  public static final int round_corner_12dp_radius = 2131232623;

  public static final int round_corner_12dp_red_color_outline = 2131232624;

  public static final int round_corner_24dp_tertiary_color_1dp_outline = 2131232625;

  public static final int round_corner_2dp_radius = 2131232626;

  public static final int round_corner_32dp_brand_color_2dp_outline = 2131232627;

  public static final int round_corner_32dp_highlight_color_2dp_outline = 2131232628;

  public static final int round_corner_32dp_success_color_solid = 2131232629;

  public static final int round_corner_32dp_white_solid_brand_outline = 2131232630;

  public static final int round_corner_4dp_brand_color_outline = 2131232631;

  /**
   * round_corner_4dp_radius is 2131232632 and the next field,
   * round_corner_4dp_secondary_color_outline, is 2131232634, so 2131232633 is unused even inside
   * this one family.
   */
  public static final int round_corner_4dp_radius = 2131232632;

  public static final int round_corner_4dp_secondary_color_outline = 2131232634;

  public static final int round_corner_6dp_radius = 2131232635;

  public static final int round_corner_8dp_tertiary_color_1dp_outline = 2131232636;

  /**
   * Names with letters after round_corner_ sort after those with digits, since digits come before
   * letters, so round_corner_abnormal (2131232637) follows the 8dp names.
   */
  public static final int round_corner_abnormal = 2131232637;

  public static final int round_corner_border_4dp_radius = 2131232638;

  public static final int round_corner_border_4dp_radius_primary = 2131232639;

  public static final int round_corner_border_8dp_radius = 2131232640;

  public static final int round_corner_border_8dp_radius_border_brand_02 = 2131232641;

  public static final int round_corner_button = 2131232642;

  public static final int round_corner_card_16dp_radius_white_bg = 2131232643;

  public static final int round_corner_card_32dp_radius = 2131232644;

  public static final int round_corner_card_32dp_radius_stroke = 2131232645;

  public static final int round_corner_card_8dp_radius = 2131232646;

  public static final int round_corner_card_8dp_radius_white_bg = 2131232647;

  public static final int round_corner_card_8dp_radius_white_bg_no_stroke = 2131232648;

  public static final int round_corner_label_bg_4dp_radius = 2131232649;

  public static final int round_corner_normal = 2131232650;

  public static final int round_corner_solid_8dp_radius = 2131232651;

  public static final int round_corner_un_specified = 2131232652;

  public static final int rounded_button_bg_selector = 2131232653;

  public static final int rounded_corner_24dp_radius = 2131232654;

  public static final int rounded_corner_32dp = 2131232655;

  public static final int rounded_corner_32dp_brand_color_outline = 2131232656;

  public static final int rounded_corner_32dp_brand_color_solid = 2131232657;

  public static final int rounded_corner_8dp_brand_color_outline = 2131232658;

  public static final int rounded_corner_8dp_brand_color_outline_white_solid = 2131232659;

  public static final int rounded_corner_8dp_green_bg = 2131232660;

  public static final int rounded_corner_8dp_radius = 2131232661;

  public static final int rounded_corner_8dp_radius_with_border = 2131232662;

  /**
   * After rounded_corner_bottom (2131232663) the values jump to 2131232667, then to 2131232697 for
   * search_view_bg two fields on.
   */
  public static final int rounded_corner_bottom = 2131232663;

  public static final int rounded_corner_disabled_bg = 2131232667;

  public static final int rounded_corner_eka_bg = 2131232668;

  public static final int search_view_bg = 2131232697;

  /**
   * The secondary_ disabled and enabled pairs are consecutive (2131232699 to 2131232702) and are
   * separate from the eka_secondary_ selectors earlier, which hold 2131231354 and 2131231356.
   */
  public static final int secondary_button_disabled_bg = 2131232699;

  public static final int secondary_button_enabled_bg = 2131232700;

  public static final int secondary_small_button_disabled_bg = 2131232701;

  public static final int secondary_small_button_enabled_bg = 2131232702;

  public static final int selected_profile_bg = 2131232713;

  public static final int shape_with_corner = 2131232717;

  public static final int stress_level = 2131232732;

  public static final int tab_indicator = 2131232743;

  public static final int tab_view_bg = 2131232748;

  /**
   * The number in this name has no link to its value, which is 2131232751 like any other ID here;
   * code must not read the name as a quantity.
   */
  public static final int ten_million = 2131232751;

  public static final int tertiary_button_bg = 2131232752;

  public static final int test_level_drawable = 2131232753;

  /**
   * tooltip_frame_dark and tooltip_frame_light (2131232757, 2131232758) follow the same
   * dark-before-light order that the alphabet gives the other pairs.
   */
  public static final int tooltip_frame_dark = 2131232757;

  public static final int tooltip_frame_light = 2131232758;

  public static final int top_round_corner_8dp_radius = 2131232759;

  public static final int top_rounded_corner_12dp_white_bg = 2131232760;

  public static final int top_rounded_corner_white_bg = 2131232761;

  public static final int use_type_left = 2131232773;

  public static final int wellness = 2131232785;

  /**
   * The last and largest value, 2131232787, still leaves 16250860 below Integer.MAX_VALUE, so
   * every ID fits an int.
   */
  public static final int white_ripple = 2131232787;

  static {
    // Runs once, when the class is initialized, such as on the first read of this field; every
    // other field needs no such step because constant variables are set before any static
    // initializer runs. The value 2131231349 slots between 2131231348 and 2131231350, so
    // alphabetical value order holds here too.
    eka_button_small_learn_more_bg = 2131231349;
  }
}
