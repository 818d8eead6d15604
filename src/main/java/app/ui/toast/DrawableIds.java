/*
 * Provides int identifiers for drawables, one public static final constant per name, with values
 * rising in step with the alphabetical names. Several groups of names share a prefix and have
 * consecutive values within the group, with gaps between groups. ToastHelper reads toast_frame
 * from here to build its toast background.
 */
package app.ui.toast;

/**
 * Abstract and holding only constants, so it acts as a namespace. Each field is a compile-time
 * constant that Java copies into every reading class, so an edited value only takes effect in
 * callers after they are recompiled.
 */
public abstract class DrawableIds {

    /**
     * First and smallest value, 2131230799; the ids after it increase by one while the names stay
     * in one alphabetical run.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230799;

    public static final int abc_action_bar_item_background_material = 2131230800;

    public static final int abc_btn_borderless_material = 2131230801;

    public static final int abc_btn_check_material = 2131230802;

    public static final int abc_btn_check_material_anim = 2131230803;

    /**
     * This value and the next, 2131230804 and 2131230805, sit side by side, but code should still
     * refer to each by its name rather than by adding to a neighbour.
     */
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

    /**
     * Ends the consecutive abc_ run at 2131230877; the next constant jumps to 2131231080, so the
     * values cannot be treated as one dense range.
     */
    public static final int abc_vector_test = 2131230877;

    /**
     * Starts a second consecutive run, 2131231080 to 2131231083; the entry after that skips
     * 2131231084 and continues at 2131231085.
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
     * The four ic_ values are far apart (2131231678, 2131231704, 2131231808, 2131231951), so each
     * must be looked up individually.
     */
    public static final int ic_check_white_24dp = 2131231678;

    public static final int ic_clear_white_24dp = 2131231704;

    public static final int ic_error_outline_white_24dp = 2131231808;

    public static final int ic_info_outline_white_24dp = 2131231951;

    /**
     * Notification ids run from 2131232537 to 2131232544, then resume at 2131232547 and continue
     * to 2131232550.
     */
    public static final int notification_action_background = 2131232537;

    public static final int notification_bg = 2131232538;

    public static final int notification_bg_low = 2131232539;

    public static final int notification_bg_low_normal = 2131232540;

    public static final int notification_bg_low_pressed = 2131232541;

    public static final int notification_bg_normal = 2131232542;

    public static final int notification_bg_normal_pressed = 2131232543;

    public static final int notification_icon_background = 2131232544;

    public static final int notification_template_icon_bg = 2131232547;

    public static final int notification_template_icon_low_bg = 2131232548;

    public static final int notification_tile_bg = 2131232549;

    public static final int notify_panel_notification_icon_bg = 2131232550;

    /**
     * ToastHelper.makeToast loads this id and casts it straight to NinePatchDrawable, so the
     * resource behind it must be a nine-patch; any other drawable type makes that cast throw
     * ClassCastException when a toast is built. The helper tints it with the background colour,
     * replacing its own colours with the caller's.
     */
    public static final int toast_frame = 2131232755;

    /**
     * 2131232757 follows toast_frame's 2131232755, skipping 2131232756.
     */
    public static final int tooltip_frame_dark = 2131232757;

    /**
     * Last and largest value, 2131232758; every value in the class is distinct, so no two names
     * resolve to the same drawable.
     */
    public static final int tooltip_frame_light = 2131232758;

}
