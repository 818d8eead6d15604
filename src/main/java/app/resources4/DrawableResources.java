/*
 * Holds 616 named int identifiers as public constants on one abstract type, with no methods, no
 * mutable state and so no required call order. Callers read a value by field name and get the
 * literal written beside it. Fields appear in character order of their names, where the underscore
 * sorts after digits and before lowercase letters. Values rise in that same order from 2131230799
 * to 2131232787, in runs of consecutive numbers broken by gaps. Names that differ by one
 * character, a trailing underscore or word order are separate fields with separate values.
 */
package app.resources4;

/**
 * Being abstract, the class cannot be created with new, but a subclass can still be declared;
 * since every member is static, reads go through the class name and need no instance. Each field
 * is static, final and set from an int literal, so Java treats it as a compile-time constant and
 * copies the number into every class that reads it. Changing a value here therefore only reaches
 * callers once they are recompiled.
 */
public abstract class DrawableResources {
  /**
   * The 79 fields from here through abc_vector_test take 2131230799 to 2131230877 with no gap:
   * 2131230877 minus 2131230799 is 78, and counting both ends gives 79 values for 79 fields. Any
   * new number placed inside this run would repeat a value some field of the run already holds.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230799;

  public static final int abc_action_bar_item_background_material = 2131230800;

  public static final int abc_btn_borderless_material = 2131230801;

  public static final int abc_btn_check_material = 2131230802;

  public static final int abc_btn_check_material_anim = 2131230803;

  /**
   * The digit suffixes 000 and 015 are only part of the names and play no part in the values: the
   * two fields get the consecutive numbers 2131230804 and 2131230805.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230804;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230805;

  public static final int abc_btn_colored_material = 2131230806;

  public static final int abc_btn_default_mtrl_shape = 2131230807;

  public static final int abc_btn_radio_material = 2131230808;

  public static final int abc_btn_radio_material_anim = 2131230809;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230810;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230811;

  /**
   * As with the 000 and 015 pair above, the suffixes 00001 and 00012 do not feed into the values,
   * which are simply 2131230812 and 2131230813, one apart.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230812;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230813;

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

  /**
   * Again the name suffixes 000 and 005 do not shape the values: these two fields hold the
   * neighbouring numbers 2131230853 and 2131230854.
   */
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
   * The run breaks here. No field in this class holds 2131230878 through 2131230894, which are 17
   * values, and the three add_files_ fields then take 2131230895 to 2131230897 in a row.
   */
  public static final int add_files_btn_bg_selector = 2131230895;

  public static final int add_files_btn_disabled_bg = 2131230896;

  public static final int add_files_btn_enabled_bg = 2131230897;

  /**
   * The two app_widget_ fields hold 2131230954 and 2131230955. Between add_files_btn_enabled_bg at
   * 2131230897 and this field, 56 values from 2131230898 to 2131230953 are held by no field here.
   */
  public static final int app_widget_background = 2131230954;

  public static final int app_widget_inner_view_background = 2131230955;

  /**
   * Eighty-four values, 2131230956 to 2131231039, lie unused in this class before this pair at
   * 2131231040 and 2131231041. The next field skips 2131231042 and holds 2131231043.
   */
  public static final int avd_hide_password = 2131231040;

  public static final int avd_show_password = 2131231041;

  public static final int back_arrow_design2 = 2131231043;

  /**
   * The misspelled name bg_gradiant is the real identifier; callers must write it exactly so. The
   * three bg_ fields hold 2131231051, 2131231052 and 2131231055, skipping 2131231053 and
   * 2131231054.
   */
  public static final int bg_gradiant = 2131231051;

  public static final int bg_interface_gradient = 2131231052;

  public static final int bg_share_banner = 2131231055;

  /**
   * Sorting is by character, not by number, which is why 12dp comes before 8dp: at the first
   * differing character, '1' is lower than '8'. The values follow that order: 12dp is 2131231067,
   * 8dp is 2131231068, solid_8dp is 2131231069.
   */
  public static final int bottom_round_corner_12dp_radius = 2131231067;

  public static final int bottom_round_corner_8dp_radius = 2131231068;

  public static final int bottom_round_corner_solid_8dp_radius = 2131231069;

  /**
   * bottom_sheet_corner and bottom_sheet_corners differ only by the final s and are two fields,
   * 2131231071 and 2131231072; a misspelled reference to either still compiles as long as it names
   * the other.
   */
  public static final int bottom_sheet_corner = 2131231071;

  public static final int bottom_sheet_corners = 2131231072;

  public static final int bounded_white_ripple_dark_base_secondary_bg = 2131231074;

  public static final int bpm_streaks_check_box = 2131231076;

  /**
   * The four btn_checkbox_ fields take 2131231080 to 2131231083 without a gap, 2131231084 is
   * skipped, and the four btn_radio_ fields below take 2131231085 to 2131231088.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231080;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231081;

  public static final int btn_checkbox_unchecked_mtrl = 2131231082;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231083;

  public static final int btn_radio_off_mtrl = 2131231085;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131231086;

  public static final int btn_radio_on_mtrl = 2131231087;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131231088;

  /**
   * camera_permission (2131231091) is a different field from ic_camera_permission (2131231661)
   * further down; the prefix changes both the sort position and the value.
   */
  public static final int camera_permission = 2131231091;

  public static final int card_border = 2131231095;

  public static final int card_border_8dp = 2131231096;

  /**
   * circle holds 2131231117 and circle_complete 2131231118; 2131231119 and 2131231120 are skipped
   * before circle_shape at 2131231121, after which circle_tertiary_outline_1dp and
   * circle_yellow_outline_1dp run on to 2131231123.
   */
  public static final int circle = 2131231117;

  public static final int circle_complete = 2131231118;

  public static final int circle_shape = 2131231121;

  public static final int circle_tertiary_outline_1dp = 2131231122;

  public static final int circle_yellow_outline_1dp = 2131231123;

  public static final int coins_earn_type_bg = 2131231128;

  public static final int coins_intro_bg = 2131231129;

  public static final int coins_use_type_bg = 2131231130;

  /**
   * The three com_ fields take 2131231135 to 2131231137, and common_full_open_on_phone continues
   * the run at 2131231138, so this block of four has no gap even though the prefixes differ.
   */
  public static final int com_mixpanel_android_close_new = 2131231135;

  public static final int com_mixpanel_android_logo = 2131231136;

  public static final int com_mixpanel_android_mini_inapp_rounded = 2131231137;

  public static final int common_full_open_on_phone = 2131231138;

  /**
   * The 18 common_ fields from here through the last light_normal_background entry hold 2131231139
   * to 2131231156 with no gap: 2131231156 minus 2131231139 is 17, plus one gives 18.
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

  /**
   * The three corner_radius fields hold 2131231162 to 2131231164; cowin then skips 2131231165 and
   * takes 2131231166.
   */
  public static final int corner_radius = 2131231162;

  public static final int corner_radius_card_border = 2131231163;

  public static final int corner_radius_card_border_16_dp_purple_200 = 2131231164;

  public static final int cowin = 2131231166;

  /**
   * Between cowin at 2131231166 and this field at 2131231314, 147 values from 2131231167 to
   * 2131231313 are held by no field in this class.
   */
  public static final int default_avatar = 2131231314;

  /**
   * The four delete_button_ fields take 2131231315 to 2131231318 in a row; the text_color_selector
   * field shares the prefix and sits last because "t" sorts after "e".
   */
  public static final int delete_button_bg_selector = 2131231315;

  public static final int delete_button_disabled_bg = 2131231316;

  public static final int delete_button_enabled_bg = 2131231317;

  public static final int delete_button_text_color_selector = 2131231318;

  /**
   * The five design_ fields hold 2131231321 to 2131231325. design_password_eye (2131231324) is
   * distinct from m3_password_eye (2131232445) further down.
   */
  public static final int design_fab_background = 2131231321;

  public static final int design_ic_visibility = 2131231322;

  public static final int design_ic_visibility_off = 2131231323;

  public static final int design_password_eye = 2131231324;

  public static final int design_snackbar_background = 2131231325;

  /**
   * From eka_button_large_bg through eka_coin, 13 fields hold 2131231338 to 2131231350 with no
   * gap: 12 eka_button_ entries plus eka_coin. 2131231351 to 2131231353 are then skipped.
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

  public static final int eka_button_small_enabled_learn_more_bg = 2131231348;

  public static final int eka_button_small_learn_more_bg = 2131231349;

  public static final int eka_coin = 2131231350;

  /**
   * eka_secondary_button_bg_selector and eka_secondary_small_button_bg_selector (2131231354 and
   * 2131231356) are separate from the plain secondary_ fields near the end, 2131232699 to
   * 2131232702.
   */
  public static final int eka_secondary_button_bg_selector = 2131231354;

  public static final int eka_secondary_button_large_bg = 2131231355;

  public static final int eka_secondary_small_button_bg_selector = 2131231356;

  public static final int eka_splash_icon = 2131231357;

  public static final int empty_metric = 2131231362;

  /**
   * The 79 exo_ fields from here through exo_styled_controls_vr hold 2131231387 to 2131231465 with
   * no gap. They group as 1 edit-mode field, 17 exo_ic_, 16 exo_icon_, 14 exo_legacy_controls_, 8
   * exo_notification_, 1 exo_rounded_rectangle and 22 exo_styled_controls_, which sums to 79.
   */
  public static final int exo_edit_mode_logo = 2131231387;

  public static final int exo_ic_audiotrack = 2131231388;

  public static final int exo_ic_check = 2131231389;

  public static final int exo_ic_chevron_left = 2131231390;

  public static final int exo_ic_chevron_right = 2131231391;

  public static final int exo_ic_default_album_image = 2131231392;

  public static final int exo_ic_forward = 2131231393;

  /**
   * The same last word recurs across exo_ subgroups as different fields: fullscreen_enter appears
   * as exo_ic_ at 2131231394, exo_icon_ at 2131231407, exo_legacy_controls_ at 2131231422 and
   * exo_styled_controls_ at 2131231447.
   */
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
   * The 14 exo_legacy_controls_ fields take 2131231421 to 2131231434: 2131231434 minus 2131231421
   * is 13, plus one gives 14.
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
   * The 22 exo_styled_controls_ fields take 2131231444 to 2131231465 in a row, ending the 79-value
   * exo_ run.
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

  public static final int feedback_box_bg = 2131231467;

  public static final int files_permission = 2131231487;

  /**
   * filled_shape_with_corner (2131231491) is distinct from shape_with_corner (2131232717); the
   * extra leading word moves it into the f block.
   */
  public static final int filled_shape_with_corner = 2131231491;

  public static final int general_file_permission = 2131231499;

  public static final int generic = 2131231500;

  /**
   * The two googleg_ fields hold 2131231507 and 2131231508; green_circle then skips 2131231509.
   */
  public static final int googleg_disabled_color_18 = 2131231507;

  public static final int googleg_standard_color_18 = 2131231508;

  public static final int green_circle = 2131231510;

  /**
   * The 172 ic_ fields from here through ic_whatsapp_white_24dp span 2131231523 to 2131232368,
   * which is 846 values, so 674 values in that range belong to no field of this class.
   */
  public static final int ic_aadhar = 2131231523;

  public static final int ic_abdm = 2131231524;

  public static final int ic_abha = 2131231525;

  /**
   * ic_abha_tick jumps from ic_abha's 2131231525 to 2131231558, leaving the 32 values 2131231526
   * to 2131231557 unheld here.
   */
  public static final int ic_abha_tick = 2131231558;

  public static final int ic_add_brand = 2131231563;

  public static final int ic_app_update = 2131231580;

  public static final int ic_arrow_back_black_24 = 2131231584;

  public static final int ic_arrow_down_right = 2131231587;

  public static final int ic_arrow_forward = 2131231588;

  public static final int ic_arrow_left = 2131231589;

  public static final int ic_arrow_up_right = 2131231595;

  public static final int ic_audio_permission = 2131231601;

  public static final int ic_back_arrow = 2131231606;

  public static final int ic_back_arrow_24dp_secondary_color = 2131231607;

  public static final int ic_back_arrow_dark = 2131231608;

  public static final int ic_back_arrow_white_24dp = 2131231610;

  public static final int ic_back_white = 2131231613;

  public static final int ic_back_white_24dp = 2131231614;

  public static final int ic_backspace = 2131231615;

  public static final int ic_bg = 2131231623;

  public static final int ic_bot_records = 2131231631;

  public static final int ic_briefase = 2131231638;

  public static final int ic_bronze_bottom_bar = 2131231640;

  public static final int ic_calendar = 2131231643;

  /**
   * ic_call_ ends in an underscore and is its own field, separate from the ic_call_answer and
   * ic_call_decline names. These seven ic_call_ fields hold 2131231648 to 2131231654
   * consecutively, and ic_camera continues at 2131231655.
   */
  public static final int ic_call_ = 2131231648;

  public static final int ic_call_answer = 2131231649;

  public static final int ic_call_answer_low = 2131231650;

  public static final int ic_call_answer_video = 2131231651;

  public static final int ic_call_answer_video_low = 2131231652;

  public static final int ic_call_decline = 2131231653;

  public static final int ic_call_decline_low = 2131231654;

  public static final int ic_camera = 2131231655;

  public static final int ic_camera_outline = 2131231660;

  public static final int ic_camera_permission = 2131231661;

  public static final int ic_check = 2131231676;

  public static final int ic_clear_black_24 = 2131231701;

  public static final int ic_clock = 2131231706;

  public static final int ic_clock_black_24dp = 2131231707;

  /**
   * Four ic_close fields run 2131231710 to 2131231713; 2131231714 is skipped before
   * ic_close_with_border at 2131231715.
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

  public static final int ic_device = 2131231759;

  public static final int ic_doctor = 2131231764;

  public static final int ic_dose_taken = 2131231772;

  public static final int ic_download = 2131231777;

  public static final int ic_download_grey = 2131231778;

  public static final int ic_dropdown = 2131231783;

  public static final int ic_dropdown_disabled_color = 2131231784;

  public static final int ic_dropdown_secondary_color = 2131231785;

  public static final int ic_eka_icon = 2131231792;

  /**
   * The trailing underscore in ic_eka_logo_ is part of the identifier; it sorts before ic_eka_pass
   * because '_' is lower than 'p'.
   */
  public static final int ic_eka_logo_ = 2131231795;

  public static final int ic_eka_pass = 2131231797;

  public static final int ic_ekacaremain = 2131231799;

  public static final int ic_email = 2131231802;

  public static final int ic_fab_add = 2131231816;

  public static final int ic_fastest = 2131231821;

  public static final int ic_feed = 2131231825;

  public static final int ic_files = 2131231843;

  /**
   * ic_flash_auto holds 2131231850 and ic_flash_off 2131231852, skipping 2131231851; ic_flash_on
   * follows at 2131231853.
   */
  public static final int ic_flash_auto = 2131231850;

  public static final int ic_flash_off = 2131231852;

  public static final int ic_flash_on = 2131231853;

  public static final int ic_gallery = 2131231861;

  public static final int ic_gmail_ = 2131231872;

  public static final int ic_gold_bottom_bar = 2131231875;

  /**
   * ic_google (2131231877) and ic_google_ (2131231878) differ only by the trailing underscore, so
   * a typo in either name still compiles and silently picks the neighbouring value.
   */
  public static final int ic_google = 2131231877;

  public static final int ic_google_ = 2131231878;

  public static final int ic_health_id_linked = 2131231897;

  public static final int ic_healthid = 2131231898;

  public static final int ic_hide = 2131231902;

  public static final int ic_home = 2131231907;

  public static final int ic_home_health_id_link = 2131231909;

  public static final int ic_icon_search_24dp_secondary_color = 2131231922;

  public static final int ic_icons_right_arrow_16dp_tertiary = 2131231929;

  public static final int ic_icons_right_arrow_color_brand_24_dp = 2131231930;

  public static final int ic_icons_search_secondary_color = 2131231931;

  public static final int ic_info = 2131231944;

  public static final int ic_info_icon = 2131231946;

  public static final int ic_insight_dropdown = 2131231952;

  public static final int ic_insight_old_prescription_declaration = 2131231954;

  public static final int ic_insurance_at_risk = 2131231960;

  public static final int ic_insurance_secured = 2131231967;

  public static final int ic_internet = 2131231969;

  public static final int ic_journey = 2131231970;

  public static final int ic_keyboard_black_24dp = 2131231975;

  public static final int ic_location_marker = 2131232008;

  public static final int ic_location_permission = 2131232009;

  public static final int ic_location_pin = 2131232010;

  /**
   * These three ic_m3_chip_ fields, 2131232018 to 2131232020, sort under ic_ and are separate from
   * the m3_ block further down. The ic_mtrl_ fields likewise stay apart from the mtrl_ block.
   */
  public static final int ic_m3_chip_check = 2131232018;

  public static final int ic_m3_chip_checked_circle = 2131232019;

  public static final int ic_m3_chip_close = 2131232020;

  public static final int ic_menu_language = 2131232029;

  public static final int ic_mobile = 2131232039;

  public static final int ic_mtrl_checked_circle = 2131232048;

  public static final int ic_mtrl_chip_checked_black = 2131232049;

  public static final int ic_mtrl_chip_checked_circle = 2131232050;

  public static final int ic_mtrl_chip_close_circle = 2131232051;

  public static final int ic_new_tag = 2131232059;

  public static final int ic_next_arrow = 2131232062;

  public static final int ic_next_white = 2131232063;

  public static final int ic_no_internet = 2131232070;

  /**
   * ic_notification (2131232074) and ic_notifications (2131232080) differ by one letter.
   * ic_notification_permission (2131232078) is distinct from notification_permission (2131232546).
   */
  public static final int ic_notification = 2131232074;

  public static final int ic_notification_bell = 2131232075;

  public static final int ic_notification_bell_filled = 2131232076;

  public static final int ic_notification_permission = 2131232078;

  public static final int ic_notifications = 2131232080;

  public static final int ic_old_data = 2131232082;

  public static final int ic_other_sign_in = 2131232086;

  public static final int ic_pass_icon_primary = 2131232098;

  public static final int ic_passkey = 2131232099;

  public static final int ic_password = 2131232100;

  public static final int ic_permissions = 2131232112;

  public static final int ic_persuation = 2131232117;

  public static final int ic_phone = 2131232118;

  public static final int ic_pills = 2131232124;

  /**
   * ic_plus holds 2131232131, ic_plus_brand 2131232132 and ic_plus_white 2131232134, skipping
   * 2131232133.
   */
  public static final int ic_play = 2131232129;

  public static final int ic_plus = 2131232131;

  public static final int ic_plus_brand = 2131232132;

  public static final int ic_plus_white = 2131232134;

  public static final int ic_pricing_info = 2131232147;

  public static final int ic_privacy_policy = 2131232149;

  public static final int ic_profile = 2131232151;

  public static final int ic_qr_code = 2131232158;

  public static final int ic_qr_white = 2131232159;

  public static final int ic_question = 2131232160;

  public static final int ic_radio_disabled = 2131232163;

  public static final int ic_recommended_for_you = 2131232167;

  public static final int ic_records = 2131232174;

  public static final int ic_retry = 2131232181;

  public static final int ic_return = 2131232182;

  public static final int ic_right = 2131232184;

  public static final int ic_right_arrow_16dp_purple = 2131232186;

  public static final int ic_right_arrow_24dp_secondary_color = 2131232187;

  public static final int ic_right_arrow_24dp_tertiary = 2131232188;

  public static final int ic_right_cta = 2131232192;

  public static final int ic_seal_of_trust = 2131232210;

  public static final int ic_search = 2131232211;

  public static final int ic_search_black_24 = 2131232212;

  public static final int ic_secure = 2131232219;

  public static final int ic_secure_records = 2131232220;

  public static final int ic_select_profile = 2131232222;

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

  /**
   * The ic_telly fields hold 2131232289, then 2131232291 to 2131232294, then 2131232296;
   * 2131232290 and 2131232295 are not held by any field here.
   */
  public static final int ic_telly = 2131232289;

  public static final int ic_telly_happy = 2131232291;

  public static final int ic_telly_loading = 2131232292;

  public static final int ic_telly_normal = 2131232293;

  public static final int ic_telly_privacy = 2131232294;

  public static final int ic_telly_sad = 2131232296;

  public static final int ic_terms_of_service = 2131232297;

  public static final int ic_update_star = 2131232330;

  public static final int ic_user_md = 2131232340;

  public static final int ic_wallet = 2131232358;

  public static final int ic_warn = 2131232359;

  public static final int ic_welcome_bg = 2131232362;

  /**
   * ic_whatsapp (2131232365), ic_whatsapp_logo (2131232367) and ic_whatsapp_white_24dp
   * (2131232368) close the ic_ run; 2131232366 is skipped.
   */
  public static final int ic_whatsapp = 2131232365;

  public static final int ic_whatsapp_logo = 2131232367;

  public static final int ic_whatsapp_white_24dp = 2131232368;

  /**
   * The img_ fields come in pairs where female is always one below male, because 'f' sorts before
   * 'm'. Baby is 2131232390 and 2131232391, elderly 2131232396 and 2131232397, kid and middleaged
   * continue to 2131232401, and young is 2131232403 and 2131232404 after skipping 2131232402.
   */
  public static final int img_baby_female = 2131232390;

  public static final int img_baby_male = 2131232391;

  public static final int img_elderly_female = 2131232396;

  public static final int img_elderly_male = 2131232397;

  public static final int img_kid_female = 2131232398;

  public static final int img_kid_male = 2131232399;

  public static final int img_middleaged_female = 2131232400;

  public static final int img_middleaged_male = 2131232401;

  public static final int img_young_female = 2131232403;

  public static final int img_young_male = 2131232404;

  /**
   * insurance_at_risk (2131232415) is not ic_insurance_at_risk (2131231960); the two names sit far
   * apart because of the ic_ prefix.
   */
  public static final int insurance_at_risk = 2131232415;

  public static final int last_sync_icon = 2131232425;

  /**
   * location_permission (2131232434) differs from ic_location_permission (2131232009) in the same
   * way, and location_search_back_ground follows at 2131232435.
   */
  public static final int location_permission = 2131232434;

  public static final int location_search_back_ground = 2131232435;

  /**
   * The ten m3_ fields hold 2131232442 and 2131232443, skip 2131232444, then run 2131232445 to
   * 2131232452. They sort before material_ because the digit '3' is lower than the letter 'a'.
   */
  public static final int m3_avd_hide_password = 2131232442;

  public static final int m3_avd_show_password = 2131232443;

  public static final int m3_password_eye = 2131232445;

  public static final int m3_popupmenu_background_overlay = 2131232446;

  public static final int m3_radiobutton_ripple = 2131232447;

  public static final int m3_selection_control_ripple = 2131232448;

  public static final int m3_tabs_background = 2131232449;

  public static final int m3_tabs_line_indicator = 2131232450;

  public static final int m3_tabs_rounded_line_indicator = 2131232451;

  public static final int m3_tabs_transparent_background = 2131232452;

  /**
   * The ten material_ fields hold 2131232454 to 2131232463 with no gap. The keyboard_arrow_
   * entries go left, next, previous, right, which is alphabetical order, not screen direction.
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

  public static final int mic_permission = 2131232466;

  /**
   * The 37 mtrl_ fields from here through mtrl_tabs_default_indicator hold 2131232472 to
   * 2131232508 with no gap: 2131232508 minus 2131232472 is 36, plus one gives 37.
   */
  public static final int mtrl_bottomsheet_drag_handle = 2131232472;

  public static final int mtrl_checkbox_button = 2131232473;

  public static final int mtrl_checkbox_button_checked_unchecked = 2131232474;

  public static final int mtrl_checkbox_button_icon = 2131232475;

  /**
   * Word order separates fields: mtrl_checkbox_button_icon_checked_unchecked (2131232477) and
   * mtrl_checkbox_button_icon_unchecked_checked (2131232480) are different identifiers with
   * different values.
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
   * mtrl_switch_thumb_checked_pressed (2131232498) and mtrl_switch_thumb_pressed_checked
   * (2131232501) hold the same words in a different order and are separate fields.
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
   * Each nav_ base field is followed by its _selected field one value higher, because the base
   * name is a prefix of the longer one. abha is 2131232510 and 2131232511, and the pattern runs
   * through records at 2131232516 and 2131232517.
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
   * The 14 fields from notification_action_background through notify_panel_notification_icon_bg
   * hold 2131232537 to 2131232550 without a gap. nudge_info and offline extend the run to
   * 2131232552.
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

  /**
   * The five otp_ fields hold 2131232560 to 2131232564. otp_bg_disabled (2131232562) and
   * otp_disabled_bg (2131232564) use the same words in a different order and are separate fields.
   */
  public static final int otp_bg = 2131232560;

  public static final int otp_bg_active = 2131232561;

  public static final int otp_bg_disabled = 2131232562;

  public static final int otp_bg_enabled = 2131232563;

  public static final int otp_disabled_bg = 2131232564;

  public static final int places_autocomplete_toolbar_shadow = 2131232577;

  public static final int places_powered_by_google_dark = 2131232578;

  public static final int places_powered_by_google_light = 2131232579;

  /**
   * progress_circle holds 2131232582 and 2131232583 is skipped. From progress_primary at
   * 2131232584, the progress_, quantum_ and radio_ fields run without a gap to 2131232591.
   */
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

  /**
   * The ten ripple_ fields hold 2131232609 and 2131232610, skip 2131232611, then run 2131232612 to
   * 2131232619. round_check_circle_24 continues at 2131232620.
   */
  public static final int ripple_bottom_round_corner_12dp_radius = 2131232609;

  public static final int ripple_bottom_round_corner_8dp_radius = 2131232610;

  public static final int ripple_round_corner_24dp_1dp_tertiary_outline = 2131232612;

  public static final int ripple_round_corner_24dp_radius = 2131232613;

  public static final int ripple_round_corner_2dp_radius = 2131232614;

  public static final int ripple_round_corner_32dp = 2131232615;

  /**
   * Three near-identical names have three values: ripple_round_corner_32dp_brand_color_2dp_outline
   * is 2131232616, round_corner_32dp_brand_color_2dp_outline is 2131232627, and
   * rounded_corner_32dp_brand_color_outline is 2131232656.
   */
  public static final int ripple_round_corner_32dp_brand_color_2dp_outline = 2131232616;

  public static final int ripple_round_corner_8dp_1dp_tertiary_outline = 2131232617;

  public static final int ripple_white_bg = 2131232618;

  public static final int ripple_white_bottom_round_corner_12dp_radius = 2131232619;

  public static final int round_check_circle_24 = 2131232620;

  /**
   * Character sorting puts round_corner_12dp_ before round_corner_24dp_, then 2dp, 32dp and 4dp,
   * because '4' is lower than 'd'. Their values follow: 12dp is 2131232621 to 2131232624, 24dp
   * 2131232625, 2dp 2131232626.
   */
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

  public static final int round_corner_4dp_radius = 2131232632;

  public static final int round_corner_4dp_secondary_color_outline = 2131232634;

  public static final int round_corner_6dp_radius = 2131232635;

  public static final int round_corner_8dp_tertiary_color_1dp_outline = 2131232636;

  /**
   * round_corner_abnormal (2131232637) follows the 8dp entry because digits sort before letters.
   * round_corner_normal (2131232650) and round_corner_un_specified (2131232652) belong to the same
   * prefix family.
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

  /**
   * rounded_ fields come after every round_corner_ field because '_' is lower than 'e' at the
   * sixth character. They hold 2131232653 to 2131232663, then skip to 2131232667 and 2131232668.
   */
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

  public static final int rounded_corner_bottom = 2131232663;

  public static final int rounded_corner_disabled_bg = 2131232667;

  public static final int rounded_corner_eka_bg = 2131232668;

  public static final int search_view_bg = 2131232697;

  /**
   * These four secondary_ fields hold 2131232699 to 2131232702 without a gap, separate from the
   * eka_secondary_ fields.
   */
  public static final int secondary_button_disabled_bg = 2131232699;

  public static final int secondary_button_enabled_bg = 2131232700;

  public static final int secondary_small_button_disabled_bg = 2131232701;

  public static final int secondary_small_button_enabled_bg = 2131232702;

  public static final int shape_with_corner = 2131232717;

  /**
   * tab_indicator (2131232743) is distinct from abc_tab_indicator_material and
   * abc_tab_indicator_mtrl_alpha near the top. tab_view_bg follows at 2131232748.
   */
  public static final int tab_indicator = 2131232743;

  public static final int tab_view_bg = 2131232748;

  public static final int tertiary_button_bg = 2131232752;

  public static final int test_level_drawable = 2131232753;

  /**
   * From tooltip_frame_dark through top_rounded_corner_white_bg, five fields hold 2131232757 to
   * 2131232761 consecutively; "too" sorts before "top".
   */
  public static final int tooltip_frame_dark = 2131232757;

  public static final int tooltip_frame_light = 2131232758;

  public static final int top_round_corner_8dp_radius = 2131232759;

  public static final int top_rounded_corner_12dp_white_bg = 2131232760;

  public static final int top_rounded_corner_white_bg = 2131232761;

  /**
   * white_ripple holds the largest value, 2131232787, which is 16250860 below the int maximum of
   * 2147483647. The span from 2131230799 to here covers 1989 values, of which the 616 fields use
   * 616 and 1373 are held by none. The name is distinct from ripple_white_bg (2131232618) and
   * bounded_white_ripple_dark_base_secondary_bg (2131231074).
   */
  public static final int white_ripple = 2131232787;
}
