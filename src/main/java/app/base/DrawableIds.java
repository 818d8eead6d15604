/*
 * Declares int identifiers for drawables as public static final fields on an abstract class with
 * no declared constructor or methods, so the fields are only read statically. Most fields have
 * literal initializers, which makes them compile-time constants that javac copies into each class
 * reading them; a changed value here reaches callers only once they are recompiled. Eleven fields
 * are blank finals filled in by the static initializer at the end, so each read of them loads the
 * field at run time. Values rise in the same order as the field names sort, with consecutive runs
 * inside most name groups and gaps between some neighbours.
 */
package app.base;

/**
 * Drawable resource ids.
 */
@SuppressWarnings("unused")
public abstract class DrawableIds {
    /**
     * The abc_ run is contiguous: 2131230877 at abc_vector_test minus 2131230799 here is 78, plus
     * one gives the 79 fields on the 79 lines of this group, so no id in that range is skipped.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230799;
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
     * The jump from 2131230877 to 2131231040 shows the values do not form one continuous sequence,
     * so code must name the field it needs rather than derive an id by adding an offset to another
     * field.
     */
    public static final int avd_hide_password = 2131231040;
    public static final int avd_show_password = 2131231041;
    /**
     * btn_checkbox_unchecked_to_checked_mtrl_animation ends at 2131231083 and btn_radio_off_mtrl
     * starts at 2131231085, so 2131231084 has no field here even though the names sit side by
     * side.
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
     * From here through common_google_signin_btn_text_light_normal_background the values run
     * without a break from 2131231135 to 2131231156: 21 steps plus one gives 22 fields across the
     * two prefixes.
     */
    public static final int com_mixpanel_android_close_new = 2131231135;
    public static final int com_mixpanel_android_logo = 2131231136;
    public static final int com_mixpanel_android_mini_inapp_rounded = 2131231137;
    public static final int common_full_open_on_phone = 2131231138;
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
     * Blank final with no initializer, so it is not a constant expression and cannot serve as a
     * switch case label or an annotation argument; the compiler requires the static block to
     * assign it exactly once.
     */
    public static final int default_avatar;
    /**
     * design_fab_background at 2131231321 is seven above the 2131231314 that the static block
     * gives default_avatar, so the ascending order holds even for the value assigned elsewhere.
     */
    public static final int design_fab_background = 2131231321;
    public static final int design_ic_visibility = 2131231322;
    public static final int design_ic_visibility_off = 2131231323;
    public static final int design_password_eye = 2131231324;
    public static final int design_snackbar_background = 2131231325;
    /**
     * The exo_ run is contiguous from 2131231387 here to 2131231465 at exo_styled_controls_vr: 78
     * steps plus one gives 79 fields, one per line, across all of its sub-prefixes.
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
     * The googleg_ pair is adjacent at 2131231507 and 2131231508, but starts 42 above the last
     * exo_ value of 2131231465.
     */
    public static final int googleg_disabled_color_18 = 2131231507;
    public static final int googleg_standard_color_18 = 2131231508;
    /**
     * The ic_ fields are sparse apart from short runs: ic_arrow_back_black_24 at 2131231584 is 65
     * below ic_call_answer at 2131231649, while the six ic_call_ fields run from 2131231649 to
     * 2131231654 without a gap.
     */
    public static final int ic_arrow_back_black_24 = 2131231584;
    public static final int ic_call_answer = 2131231649;
    public static final int ic_call_answer_low = 2131231650;
    public static final int ic_call_answer_video = 2131231651;
    public static final int ic_call_answer_video_low = 2131231652;
    public static final int ic_call_decline = 2131231653;
    public static final int ic_call_decline_low = 2131231654;
    public static final int ic_clear_black_24 = 2131231701;
    public static final int ic_clock_black_24dp = 2131231707;
    public static final int ic_insight_old_prescription_declaration = 2131231954;
    public static final int ic_keyboard_black_24dp = 2131231975;
    /**
     * ic_m3_chip_ (2131232018 to 2131232020) and ic_mtrl_ (2131232048 to 2131232051) are each
     * contiguous, with a gap of 28 between the two groups.
     */
    public static final int ic_m3_chip_check = 2131232018;
    public static final int ic_m3_chip_checked_circle = 2131232019;
    public static final int ic_m3_chip_close = 2131232020;
    public static final int ic_mtrl_checked_circle = 2131232048;
    public static final int ic_mtrl_chip_checked_black = 2131232049;
    public static final int ic_mtrl_chip_checked_circle = 2131232050;
    public static final int ic_mtrl_chip_close_circle = 2131232051;
    public static final int ic_other_sign_in = 2131232086;
    public static final int ic_passkey = 2131232099;
    public static final int ic_password = 2131232100;
    public static final int ic_search_black_24 = 2131232212;
    /**
     * Like default_avatar, the ten img_ fields are blank finals; the values the static block gives
     * them lie between ic_search_black_24 at 2131232212 and m3_avd_hide_password at 2131232442,
     * keeping the ascending order.
     */
    public static final int img_baby_female;
    public static final int img_baby_male;
    public static final int img_elderly_female;
    public static final int img_elderly_male;
    public static final int img_kid_female;
    public static final int img_kid_male;
    public static final int img_middleaged_female;
    public static final int img_middleaged_male;
    public static final int img_young_female;
    public static final int img_young_male;
    /**
     * m3_avd_show_password at 2131232443 is followed by m3_password_eye at 2131232445, leaving
     * 2131232444 without a field; the rest of the m3_ group is consecutive up to 2131232452.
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
     * material_cursor_drawable takes 2131232454, one past the skipped 2131232453, and the
     * material_ group then runs consecutively to 2131232463, ten fields in all.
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
    /**
     * The mtrl_ run is contiguous: 37 fields from 2131232472 to 2131232508, each exactly one above
     * the line before.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131232472;
    public static final int mtrl_checkbox_button = 2131232473;
    public static final int mtrl_checkbox_button_checked_unchecked = 2131232474;
    public static final int mtrl_checkbox_button_icon = 2131232475;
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
    public static final int navigation_empty_icon = 2131232518;
    /**
     * The notification_ values run from 2131232537 to 2131232545, then
     * notification_template_icon_bg jumps to 2131232547, leaving 2131232546 unnamed; the run
     * resumes and ends at notify_panel_notification_icon_bg with 2131232550.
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
    public static final int notification_template_icon_bg = 2131232547;
    public static final int notification_template_icon_low_bg = 2131232548;
    public static final int notification_tile_bg = 2131232549;
    public static final int notify_panel_notification_icon_bg = 2131232550;
    /**
     * places_ (2131232577 to 2131232579) and quantum_ (2131232586 to 2131232589) are two short
     * contiguous runs seven apart.
     */
    public static final int places_autocomplete_toolbar_shadow = 2131232577;
    public static final int places_powered_by_google_dark = 2131232578;
    public static final int places_powered_by_google_light = 2131232579;
    public static final int quantum_ic_arrow_back_grey600_24 = 2131232586;
    public static final int quantum_ic_clear_grey600_24 = 2131232587;
    public static final int quantum_ic_cloud_off_vd_theme_24 = 2131232588;
    public static final int quantum_ic_search_grey600_24 = 2131232589;
    /**
     * round_corner_ values are not contiguous: 2131232638 and 2131232639, then 2131232642 and
     * 2131232648, so the ids between them belong to no field in this class.
     */
    public static final int round_corner_border_4dp_radius = 2131232638;
    public static final int round_corner_border_4dp_radius_primary = 2131232639;
    public static final int round_corner_button = 2131232642;
    public static final int round_corner_card_8dp_radius_white_bg_no_stroke = 2131232648;
    /**
     * test_level_drawable at 2131232753 and the tooltip_frame_ pair at 2131232757 and 2131232758
     * end the list; 2131232758 is the largest value in the class.
     */
    public static final int test_level_drawable = 2131232753;
    public static final int tooltip_frame_dark = 2131232757;
    public static final int tooltip_frame_light = 2131232758;

    // Assigned at class initialization so callers do not inline the values.
    static {
        // Each line here is the only write to its blank final, and javac rejects the class if any
        // of the eleven is left unassigned or assigned twice. A first read of any of these eleven
        // fields triggers this block, whereas reads of the literal-initialized fields are resolved
        // at compile time and do not.
        default_avatar = 2131231314;
        // img_baby_female and img_baby_male take 2131232390 and 2131232391; the next value,
        // 2131232396 for img_elderly_female, skips four ids, so these fields cannot be computed
        // from one another by a fixed step.
        img_baby_female = 2131232390;
        img_baby_male = 2131232391;
        img_elderly_female = 2131232396;
        img_elderly_male = 2131232397;
        img_kid_female = 2131232398;
        img_kid_male = 2131232399;
        img_middleaged_female = 2131232400;
        img_middleaged_male = 2131232401;
        // img_young_female is 2131232403, two above img_middleaged_male's 2131232401, so
        // 2131232402 has no field; img_young_male at 2131232404 is the highest value this block
        // assigns.
        img_young_female = 2131232403;
        img_young_male = 2131232404;
    }
}
