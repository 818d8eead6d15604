/*
 * Holds named int identifiers for drawables as public static final fields on one abstract class,
 * so code reads them as DrawableIds.name without an instance. Most fields get their value in the
 * declaration and are compile-time constants. A few are declared blank and set by the static
 * initializer at the end of the class, which makes them ordinary static fields read at run time.
 * Every value here has 0x7f08 as its upper 16 bits, and values rise down the list with gaps. There
 * are no methods, no mutable state and no call order beyond the class's own static initialization.
 */
package app.resources6;

/**
 * Being abstract, the class cannot be instantiated directly, and every member is static. A
 * subclass adds nothing to the values. Because the fields are final, no code can reassign them
 * after class initialization.
 */
public abstract class DrawableIds {

  /**
   * This is the lowest value in the class, 0x7f08004f, and the list climbs from here to 0x7f080813
   * on the last field. Each value is a literal, so javac treats it as a constant expression and
   * copies it into the bytecode of any class that uses it. Changing a literal here therefore has
   * no effect on callers until they are recompiled too.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08004f;

  public static final int abc_action_bar_item_background_material = 0x7f080050;

  public static final int abc_btn_borderless_material = 0x7f080051;

  public static final int abc_btn_check_material = 0x7f080052;

  public static final int abc_btn_check_material_anim = 0x7f080053;

  /**
   * Names that differ only in a numeric suffix, such as _000 and _015 here, are separate fields
   * with adjacent values (0x7f080054, 0x7f080055). The suffix is part of the name, not an offset
   * added to a base.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080054;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080055;

  public static final int abc_btn_colored_material = 0x7f080056;

  public static final int abc_btn_default_mtrl_shape = 0x7f080057;

  public static final int abc_btn_radio_material = 0x7f080058;

  public static final int abc_btn_radio_material_anim = 0x7f080059;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08005a;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08005b;

  /**
   * The suffixes 00001 and 00012 are literal parts of the names. The values are simply the next
   * two in sequence, 0x7f08005c and 0x7f08005d, not numbers derived from those suffixes.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08005c;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08005d;

  public static final int abc_cab_background_internal_bg = 0x7f08005e;

  public static final int abc_cab_background_top_material = 0x7f08005f;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080060;

  public static final int abc_control_background_material = 0x7f080061;

  public static final int abc_dialog_material_background = 0x7f080062;

  public static final int abc_edit_text_material = 0x7f080063;

  public static final int abc_ic_ab_back_material = 0x7f080064;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080065;

  public static final int abc_ic_clear_material = 0x7f080066;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080067;

  public static final int abc_ic_go_search_api_material = 0x7f080068;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080069;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08006a;

  public static final int abc_ic_menu_overflow_material = 0x7f08006b;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08006c;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08006d;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08006e;

  public static final int abc_ic_search_api_material = 0x7f08006f;

  public static final int abc_ic_voice_search_api_material = 0x7f080070;

  public static final int abc_item_background_holo_dark = 0x7f080071;

  public static final int abc_item_background_holo_light = 0x7f080072;

  public static final int abc_list_divider_material = 0x7f080073;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080074;

  public static final int abc_list_focused_holo = 0x7f080075;

  public static final int abc_list_longpressed_holo = 0x7f080076;

  public static final int abc_list_pressed_holo_dark = 0x7f080077;

  public static final int abc_list_pressed_holo_light = 0x7f080078;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080079;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f08007a;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f08007b;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08007c;

  public static final int abc_list_selector_holo_dark = 0x7f08007d;

  public static final int abc_list_selector_holo_light = 0x7f08007e;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08007f;

  public static final int abc_popup_background_mtrl_mult = 0x7f080080;

  public static final int abc_ratingbar_indicator_material = 0x7f080081;

  public static final int abc_ratingbar_material = 0x7f080082;

  public static final int abc_ratingbar_small_material = 0x7f080083;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080084;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080085;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080086;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080087;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080088;

  public static final int abc_seekbar_thumb_material = 0x7f080089;

  public static final int abc_seekbar_tick_mark_material = 0x7f08008a;

  public static final int abc_seekbar_track_material = 0x7f08008b;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08008c;

  public static final int abc_spinner_textfield_background_material = 0x7f08008d;

  public static final int abc_star_black_48dp = 0x7f08008e;

  public static final int abc_star_half_black_48dp = 0x7f08008f;

  public static final int abc_switch_thumb_material = 0x7f080090;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080091;

  public static final int abc_tab_indicator_material = 0x7f080092;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080093;

  public static final int abc_text_cursor_material = 0x7f080094;

  public static final int abc_text_select_handle_left_mtrl = 0x7f080095;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f080096;

  public static final int abc_text_select_handle_right_mtrl = 0x7f080097;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080098;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080099;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08009a;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08009b;

  public static final int abc_textfield_search_material = 0x7f08009c;

  /**
   * This value is 0x7f08009d and the next field jumps to 0x7f08009f, so no field here holds
   * 0x7f08009e. Code should not assume the identifiers are contiguous or compute one from a
   * neighbour.
   */
  public static final int abc_vector_test = 0x7f08009d;

  public static final int abha_bottom_sheet_bg = 0x7f08009f;

  /**
   * The value jumps from 0x7f08009f to 0x7f0800ad, a gap of 14, so adjacent names do not imply
   * adjacent values.
   */
  public static final int adblock = 0x7f0800ad;

  public static final int add_files_btn_bg_selector = 0x7f0800af;

  public static final int add_files_btn_disabled_bg = 0x7f0800b0;

  public static final int add_files_btn_enabled_bg = 0x7f0800b1;

  public static final int add_member_card_img = 0x7f0800b3;

  public static final int add_member_card_img_after_save_offline = 0x7f0800b4;

  public static final int add_member_card_img_before_save_offline = 0x7f0800b5;

  public static final int add_member_icon = 0x7f0800b6;

  public static final int admob_close_button_black_circle_white_cross = 0x7f0800b8;

  public static final int admob_close_button_white_circle_black_cross = 0x7f0800b9;

  public static final int admob_close_button_white_cross = 0x7f0800ba;

  public static final int ads_banner = 0x7f0800bb;

  /**
   * The al_exo_controls run occupies 0x7f0800bc through 0x7f0800c9 with no gaps. Its names
   * parallel the exo_legacy_controls run further down, but the two sets of values are independent.
   */
  public static final int al_exo_controls_fastforward = 0x7f0800bc;

  public static final int al_exo_controls_fullscreen_enter = 0x7f0800bd;

  public static final int al_exo_controls_fullscreen_exit = 0x7f0800be;

  public static final int al_exo_controls_next = 0x7f0800bf;

  public static final int al_exo_controls_pause = 0x7f0800c0;

  public static final int al_exo_controls_play = 0x7f0800c1;

  public static final int al_exo_controls_previous = 0x7f0800c2;

  public static final int al_exo_controls_repeat_all = 0x7f0800c3;

  public static final int al_exo_controls_repeat_off = 0x7f0800c4;

  public static final int al_exo_controls_repeat_one = 0x7f0800c5;

  public static final int al_exo_controls_rewind = 0x7f0800c6;

  public static final int al_exo_controls_shuffle_off = 0x7f0800c7;

  public static final int al_exo_controls_shuffle_on = 0x7f0800c8;

  public static final int al_exo_controls_vr = 0x7f0800c9;

  public static final int al_exo_notification_fastforward = 0x7f0800ca;

  public static final int al_exo_notification_next = 0x7f0800cb;

  public static final int al_exo_notification_pause = 0x7f0800cc;

  public static final int al_exo_notification_play = 0x7f0800cd;

  public static final int al_exo_notification_previous = 0x7f0800ce;

  public static final int al_exo_notification_rewind = 0x7f0800cf;

  public static final int al_exo_notification_small_icon = 0x7f0800d0;

  public static final int al_exo_notification_stop = 0x7f0800d1;

  /**
   * In the al_exo_styled_controls run, 0x7f0800d2 through 0x7f0800e7, each value is exactly 0x202
   * below the exo_styled_controls field with the same suffix. For example, audiotrack is
   * 0x7f0800d2 here and 0x7f0802d4 there. That offset is only a pattern in these literals; nothing
   * in the class enforces it, so mapping one family to the other needs an explicit lookup.
   */
  public static final int al_exo_styled_controls_audiotrack = 0x7f0800d2;

  public static final int al_exo_styled_controls_check = 0x7f0800d3;

  public static final int al_exo_styled_controls_fastforward = 0x7f0800d4;

  public static final int al_exo_styled_controls_fullscreen_enter = 0x7f0800d5;

  public static final int al_exo_styled_controls_fullscreen_exit = 0x7f0800d6;

  public static final int al_exo_styled_controls_next = 0x7f0800d7;

  public static final int al_exo_styled_controls_overflow_hide = 0x7f0800d8;

  public static final int al_exo_styled_controls_overflow_show = 0x7f0800d9;

  public static final int al_exo_styled_controls_pause = 0x7f0800da;

  public static final int al_exo_styled_controls_play = 0x7f0800db;

  public static final int al_exo_styled_controls_previous = 0x7f0800dc;

  public static final int al_exo_styled_controls_repeat_all = 0x7f0800dd;

  public static final int al_exo_styled_controls_repeat_off = 0x7f0800de;

  public static final int al_exo_styled_controls_repeat_one = 0x7f0800df;

  public static final int al_exo_styled_controls_rewind = 0x7f0800e0;

  public static final int al_exo_styled_controls_settings = 0x7f0800e1;

  public static final int al_exo_styled_controls_shuffle_off = 0x7f0800e2;

  public static final int al_exo_styled_controls_shuffle_on = 0x7f0800e3;

  public static final int al_exo_styled_controls_speed = 0x7f0800e4;

  public static final int al_exo_styled_controls_subtitle_off = 0x7f0800e5;

  public static final int al_exo_styled_controls_subtitle_on = 0x7f0800e6;

  public static final int al_exo_styled_controls_vr = 0x7f0800e7;

  /**
   * A gap of two (0x7f0800e7 to 0x7f0800ea) separates the styled-controls run from the following
   * fields.
   */
  public static final int app_widget_background = 0x7f0800ea;

  public static final int app_widget_inner_view_background = 0x7f0800eb;

  public static final int applovin_creative_debugger_report_ad_rounded_button = 0x7f0800ec;

  /**
   * From edit_mode_logo down, each applovin_exo_ic value sits 0x1ae below the exo_ field with the
   * same suffix. For example, 0x7f0800ed here pairs with 0x7f08029b for exo_edit_mode_logo. As
   * with the other families, this is a coincidence of the literals and not a rule the class keeps.
   */
  public static final int applovin_exo_edit_mode_logo = 0x7f0800ed;

  public static final int applovin_exo_ic_audiotrack = 0x7f0800ee;

  public static final int applovin_exo_ic_check = 0x7f0800ef;

  public static final int applovin_exo_ic_chevron_left = 0x7f0800f0;

  public static final int applovin_exo_ic_chevron_right = 0x7f0800f1;

  public static final int applovin_exo_ic_default_album_image = 0x7f0800f2;

  public static final int applovin_exo_ic_forward = 0x7f0800f3;

  public static final int applovin_exo_ic_fullscreen_enter = 0x7f0800f4;

  public static final int applovin_exo_ic_fullscreen_exit = 0x7f0800f5;

  public static final int applovin_exo_ic_pause_circle_filled = 0x7f0800f6;

  public static final int applovin_exo_ic_play_circle_filled = 0x7f0800f7;

  public static final int applovin_exo_ic_rewind = 0x7f0800f8;

  public static final int applovin_exo_ic_settings = 0x7f0800f9;

  public static final int applovin_exo_ic_skip_next = 0x7f0800fa;

  public static final int applovin_exo_ic_skip_previous = 0x7f0800fb;

  public static final int applovin_exo_ic_speed = 0x7f0800fc;

  public static final int applovin_exo_ic_subtitle_off = 0x7f0800fd;

  public static final int applovin_exo_ic_subtitle_on = 0x7f0800fe;

  public static final int applovin_exo_icon_circular_play = 0x7f0800ff;

  public static final int applovin_exo_icon_fastforward = 0x7f080100;

  public static final int applovin_exo_icon_fullscreen_enter = 0x7f080101;

  public static final int applovin_exo_icon_fullscreen_exit = 0x7f080102;

  public static final int applovin_exo_icon_next = 0x7f080103;

  public static final int applovin_exo_icon_pause = 0x7f080104;

  public static final int applovin_exo_icon_play = 0x7f080105;

  public static final int applovin_exo_icon_previous = 0x7f080106;

  public static final int applovin_exo_icon_repeat_all = 0x7f080107;

  public static final int applovin_exo_icon_repeat_off = 0x7f080108;

  public static final int applovin_exo_icon_repeat_one = 0x7f080109;

  public static final int applovin_exo_icon_rewind = 0x7f08010a;

  public static final int applovin_exo_icon_shuffle_off = 0x7f08010b;

  public static final int applovin_exo_icon_shuffle_on = 0x7f08010c;

  public static final int applovin_exo_icon_stop = 0x7f08010d;

  public static final int applovin_exo_icon_vr = 0x7f08010e;

  public static final int applovin_exo_rounded_rectangle = 0x7f08010f;

  public static final int applovin_ic_baseline_add_circle_outline = 0x7f080110;

  public static final int applovin_ic_check_mark_bordered = 0x7f080111;

  public static final int applovin_ic_check_mark_borderless = 0x7f080112;

  public static final int applovin_ic_disclosure_arrow = 0x7f080113;

  /**
   * The applovin_ic_mediation fields form one unbroken run from 0x7f080114 to 0x7f08012e, in name
   * order. Inserting a name in the middle would shift nothing here because every value is an
   * independent literal.
   */
  public static final int applovin_ic_mediation_admob = 0x7f080114;

  public static final int applovin_ic_mediation_amazon_marketplace = 0x7f080115;

  public static final int applovin_ic_mediation_applovin = 0x7f080116;

  public static final int applovin_ic_mediation_bidmachine = 0x7f080117;

  public static final int applovin_ic_mediation_bigoads = 0x7f080118;

  public static final int applovin_ic_mediation_chartboost = 0x7f080119;

  public static final int applovin_ic_mediation_facebook = 0x7f08011a;

  public static final int applovin_ic_mediation_fyber = 0x7f08011b;

  public static final int applovin_ic_mediation_google_ad_manager = 0x7f08011c;

  public static final int applovin_ic_mediation_hyprmx = 0x7f08011d;

  public static final int applovin_ic_mediation_inmobi = 0x7f08011e;

  public static final int applovin_ic_mediation_ironsource = 0x7f08011f;

  public static final int applovin_ic_mediation_line = 0x7f080120;

  public static final int applovin_ic_mediation_maio = 0x7f080121;

  public static final int applovin_ic_mediation_mintegral = 0x7f080122;

  public static final int applovin_ic_mediation_mobilefuse = 0x7f080123;

  public static final int applovin_ic_mediation_mytarget = 0x7f080124;

  public static final int applovin_ic_mediation_nend = 0x7f080125;

  public static final int applovin_ic_mediation_ogury_presage = 0x7f080126;

  public static final int applovin_ic_mediation_pangle = 0x7f080127;

  public static final int applovin_ic_mediation_placeholder = 0x7f080128;

  public static final int applovin_ic_mediation_smaato = 0x7f080129;

  public static final int applovin_ic_mediation_tiktok = 0x7f08012a;

  public static final int applovin_ic_mediation_unity = 0x7f08012b;

  public static final int applovin_ic_mediation_verve = 0x7f08012c;

  public static final int applovin_ic_mediation_vungle = 0x7f08012d;

  public static final int applovin_ic_mediation_yandex = 0x7f08012e;

  public static final int applovin_ic_mute_to_unmute = 0x7f08012f;

  public static final int applovin_ic_pause_icon = 0x7f080130;

  public static final int applovin_ic_play_icon = 0x7f080131;

  public static final int applovin_ic_privacy_icon = 0x7f080132;

  public static final int applovin_ic_privacy_icon_layered_list = 0x7f080133;

  public static final int applovin_ic_replay_icon = 0x7f080134;

  public static final int applovin_ic_unmute_to_mute = 0x7f080135;

  public static final int applovin_ic_warning = 0x7f080136;

  public static final int applovin_ic_warning_outline = 0x7f080137;

  public static final int applovin_ic_white_small = 0x7f080138;

  public static final int applovin_ic_x_mark = 0x7f080139;

  public static final int applovin_mediation_debugger_switch_thumb = 0x7f08013a;

  public static final int applovin_mediation_debugger_switch_track = 0x7f08013b;

  public static final int applovin_rounded_black_background = 0x7f08013c;

  public static final int applovin_rounded_button = 0x7f08013d;

  public static final int applovin_rounded_text_view_border = 0x7f08013e;

  /**
   * The value skips from 0x7f08013e to 0x7f080140, leaving 0x7f08013f unused in this class.
   */
  public static final int avd_hide_password = 0x7f080140;

  public static final int avd_show_password = 0x7f080141;

  public static final int back_arrow_design2 = 0x7f080143;

  public static final int bg_create_profile = 0x7f080148;

  public static final int bg_gradiant = 0x7f08014b;

  public static final int bg_interface_gradient = 0x7f08014c;

  public static final int bg_mask = 0x7f08014d;

  public static final int bg_phonenumber = 0x7f08014e;

  public static final int bg_share_banner = 0x7f08014f;

  /**
   * There is a jump from 0x7f08014f to 0x7f080154 between this field and the one before.
   */
  public static final int bg_view_rounded = 0x7f080154;

  public static final int bharatsarkar_footer_logo = 0x7f080156;

  public static final int bharatsarkar_logo = 0x7f080157;

  /**
   * This is a blank final with no initializer, so it is not a constant expression. It cannot be a
   * switch case label or an annotation element value, and callers read it through a field access
   * that triggers initialization of this class. Its value, 0x7f08015a, is assigned in the static
   * block at the end of the file. That value falls between bharatsarkar_logo (0x7f080157) and the
   * next field (0x7f08015b), keeping the rising order.
   */
  public static final int book_vaccine_slots_white_20dp;

  public static final int bottom_round_corner_12dp_radius = 0x7f08015b;

  public static final int bottom_round_corner_8dp_radius = 0x7f08015c;

  public static final int bottom_round_corner_solid_8dp_radius = 0x7f08015d;

  public static final int bottom_sheet_corner = 0x7f08015f;

  public static final int bottom_sheet_corners = 0x7f080160;

  public static final int bounded_white_ripple_dark_base_secondary_bg = 0x7f080162;

  public static final int bpm_streaks_check_box = 0x7f080164;

  public static final int btn_checkbox_checked_mtrl = 0x7f080168;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080169;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f08016a;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08016b;

  public static final int btn_radio_off_mtrl = 0x7f08016d;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08016e;

  public static final int btn_radio_on_mtrl = 0x7f08016f;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080170;

  public static final int burn_type_right = 0x7f080171;

  public static final int camera_permission = 0x7f080173;

  public static final int card_border = 0x7f080177;

  public static final int card_border_8dp = 0x7f080178;

  /**
   * This is blank final like book_vaccine_slots_white_20dp, and it is set to 0x7f08017e in the
   * static block. That slots it between card_border_8dp (0x7f080178) and
   * cert_request_approve_steps (0x7f08017f). It must not be used where Java requires a
   * compile-time constant.
   */
  public static final int cert_no_access_white_20dp;

  public static final int cert_request_approve_steps = 0x7f08017f;

  public static final int certificate_downloads_footer_icon = 0x7f080180;

  public static final int certificate_downloads_icon_yellow = 0x7f080181;

  public static final int certificate_thumbnail_overlay_fg = 0x7f080182;

  public static final int chatbot = 0x7f08018a;

  public static final int circle = 0x7f08018d;

  public static final int circle_complete = 0x7f08018e;

  public static final int circle_shape = 0x7f080191;

  public static final int circle_tertiary_outline_1dp = 0x7f080192;

  public static final int circle_yellow_outline_1dp = 0x7f080193;

  public static final int claim_cert_view_bg = 0x7f080194;

  public static final int coin_stack = 0x7f080196;

  public static final int coins_banner_empty_img = 0x7f080197;

  public static final int coins_earn_type_bg = 0x7f080198;

  public static final int coins_intro_bg = 0x7f080199;

  public static final int coins_use_type_bg = 0x7f08019a;

  public static final int com_mixpanel_android_close_new = 0x7f08019f;

  public static final int com_mixpanel_android_logo = 0x7f0801a0;

  public static final int com_mixpanel_android_mini_inapp_rounded = 0x7f0801a1;

  public static final int common_full_open_on_phone = 0x7f0801a2;

  /**
   * The common_google_signin_btn fields take the contiguous values 0x7f0801a3 to 0x7f0801b4,
   * eighteen in a row, in name order.
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f0801a3;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f0801a4;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f0801a5;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0801a6;

  public static final int common_google_signin_btn_icon_disabled = 0x7f0801a7;

  public static final int common_google_signin_btn_icon_light = 0x7f0801a8;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f0801a9;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f0801aa;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0801ab;

  public static final int common_google_signin_btn_text_dark = 0x7f0801ac;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f0801ad;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f0801ae;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0801af;

  public static final int common_google_signin_btn_text_disabled = 0x7f0801b0;

  public static final int common_google_signin_btn_text_light = 0x7f0801b1;

  public static final int common_google_signin_btn_text_light_focused = 0x7f0801b2;

  public static final int common_google_signin_btn_text_light_normal = 0x7f0801b3;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f0801b4;

  /**
   * The value jumps from 0x7f0801b4 to 0x7f0801ba here.
   */
  public static final int corner_radius = 0x7f0801ba;

  public static final int corner_radius_card_border = 0x7f0801bb;

  public static final int corner_radius_card_border_16_dp_purple_200 = 0x7f0801bc;

  public static final int cowin = 0x7f0801be;

  public static final int cowin_header_logo_white = 0x7f0801bf;

  public static final int cowin_logo = 0x7f0801c0;

  public static final int cowin_offline_card_bg = 0x7f0801c1;

  public static final int cowin_services = 0x7f0801c2;

  /**
   * The value jumps by 0x90 from cowin_services (0x7f0801c2) to 0x7f080252, the largest gap in
   * this class. Range checks on these identifiers would be meaningless.
   */
  public static final int default_avatar = 0x7f080252;

  public static final int delete_button_bg_selector = 0x7f080253;

  public static final int delete_button_disabled_bg = 0x7f080254;

  public static final int delete_button_enabled_bg = 0x7f080255;

  public static final int delete_button_text_color_selector = 0x7f080256;

  public static final int delete_vaccine_beneficiary_bg = 0x7f080257;

  public static final int design_fab_background = 0x7f080259;

  public static final int design_ic_visibility = 0x7f08025a;

  public static final int design_ic_visibility_off = 0x7f08025b;

  public static final int design_password_eye = 0x7f08025c;

  public static final int design_snackbar_background = 0x7f08025d;

  /**
   * The three dose fields are blank finals set in the static block to 0x7f080262, 0x7f080263 and
   * 0x7f080264. That places them between design_snackbar_background (0x7f08025d) and due_date_bg
   * (0x7f080266). Since none is a constant expression, a switch over them has to be written as
   * if/else comparisons rather than case labels.
   */
  public static final int dose1_vaccinated;

  /**
   * This is blank final, set to 0x7f080263 in the static block, one above dose1_vaccinated.
   */
  public static final int dose2_vaccinated;

  /**
   * This is blank final, set to 0x7f080264 in the static block. The next literal field,
   * due_date_bg, is 0x7f080266, so 0x7f080265 is unused here.
   */
  public static final int dose3_vaccinated;

  public static final int due_date_bg = 0x7f080266;

  public static final int earn_type_left = 0x7f080267;

  public static final int earn_type_right = 0x7f080268;

  public static final int eka_button_large_bg = 0x7f08026a;

  public static final int eka_button_large_disabled_bg = 0x7f08026b;

  public static final int eka_button_large_enabled_bg = 0x7f08026c;

  public static final int eka_button_large_secondary_enabled_bg = 0x7f08026d;

  public static final int eka_button_medium_bg = 0x7f08026e;

  public static final int eka_button_medium_disabled_bg = 0x7f08026f;

  public static final int eka_button_medium_enabled_bg = 0x7f080270;

  public static final int eka_button_small_bg = 0x7f080271;

  public static final int eka_button_small_disabled_bg = 0x7f080272;

  public static final int eka_button_small_enabled_bg = 0x7f080273;

  public static final int eka_button_small_enabled_learn_more_bg = 0x7f080274;

  public static final int eka_button_small_learn_more_bg = 0x7f080275;

  public static final int eka_coin = 0x7f080276;

  public static final int eka_coin_shine = 0x7f080277;

  public static final int eka_coins_banner_img = 0x7f080278;

  public static final int eka_logo = 0x7f080279;

  public static final int eka_secondary_button_bg_selector = 0x7f08027a;

  public static final int eka_secondary_button_large_bg = 0x7f08027b;

  public static final int eka_secondary_small_button_bg_selector = 0x7f08027c;

  public static final int eka_splash_icon = 0x7f08027d;

  public static final int empty_medical_condition_illustration = 0x7f080281;

  public static final int empty_metric = 0x7f080282;

  public static final int empty_state_add_beneficiary_btn_bg = 0x7f080283;

  /**
   * There is a gap of 0x18 from empty_state_add_beneficiary_btn_bg (0x7f080283) to this field's
   * 0x7f08029b. The exo_ fields that follow run without gaps up to 0x7f0802e9.
   */
  public static final int exo_edit_mode_logo = 0x7f08029b;

  public static final int exo_ic_audiotrack = 0x7f08029c;

  public static final int exo_ic_check = 0x7f08029d;

  public static final int exo_ic_chevron_left = 0x7f08029e;

  public static final int exo_ic_chevron_right = 0x7f08029f;

  public static final int exo_ic_default_album_image = 0x7f0802a0;

  public static final int exo_ic_forward = 0x7f0802a1;

  public static final int exo_ic_fullscreen_enter = 0x7f0802a2;

  public static final int exo_ic_fullscreen_exit = 0x7f0802a3;

  public static final int exo_ic_pause_circle_filled = 0x7f0802a4;

  public static final int exo_ic_play_circle_filled = 0x7f0802a5;

  public static final int exo_ic_rewind = 0x7f0802a6;

  public static final int exo_ic_settings = 0x7f0802a7;

  public static final int exo_ic_skip_next = 0x7f0802a8;

  public static final int exo_ic_skip_previous = 0x7f0802a9;

  public static final int exo_ic_speed = 0x7f0802aa;

  public static final int exo_ic_subtitle_off = 0x7f0802ab;

  public static final int exo_ic_subtitle_on = 0x7f0802ac;

  public static final int exo_icon_circular_play = 0x7f0802ad;

  public static final int exo_icon_fastforward = 0x7f0802ae;

  public static final int exo_icon_fullscreen_enter = 0x7f0802af;

  public static final int exo_icon_fullscreen_exit = 0x7f0802b0;

  public static final int exo_icon_next = 0x7f0802b1;

  public static final int exo_icon_pause = 0x7f0802b2;

  public static final int exo_icon_play = 0x7f0802b3;

  public static final int exo_icon_previous = 0x7f0802b4;

  public static final int exo_icon_repeat_all = 0x7f0802b5;

  public static final int exo_icon_repeat_off = 0x7f0802b6;

  public static final int exo_icon_repeat_one = 0x7f0802b7;

  public static final int exo_icon_rewind = 0x7f0802b8;

  public static final int exo_icon_shuffle_off = 0x7f0802b9;

  public static final int exo_icon_shuffle_on = 0x7f0802ba;

  public static final int exo_icon_stop = 0x7f0802bb;

  public static final int exo_icon_vr = 0x7f0802bc;

  /**
   * The exo_legacy_controls run spans 0x7f0802bd to 0x7f0802ca, fourteen values. Its suffixes
   * match the al_exo_controls run, 0x7f0800bc to 0x7f0800c9, entry for entry at an offset of
   * 0x201.
   */
  public static final int exo_legacy_controls_fastforward = 0x7f0802bd;

  public static final int exo_legacy_controls_fullscreen_enter = 0x7f0802be;

  public static final int exo_legacy_controls_fullscreen_exit = 0x7f0802bf;

  public static final int exo_legacy_controls_next = 0x7f0802c0;

  public static final int exo_legacy_controls_pause = 0x7f0802c1;

  public static final int exo_legacy_controls_play = 0x7f0802c2;

  public static final int exo_legacy_controls_previous = 0x7f0802c3;

  public static final int exo_legacy_controls_repeat_all = 0x7f0802c4;

  public static final int exo_legacy_controls_repeat_off = 0x7f0802c5;

  public static final int exo_legacy_controls_repeat_one = 0x7f0802c6;

  public static final int exo_legacy_controls_rewind = 0x7f0802c7;

  public static final int exo_legacy_controls_shuffle_off = 0x7f0802c8;

  public static final int exo_legacy_controls_shuffle_on = 0x7f0802c9;

  public static final int exo_legacy_controls_vr = 0x7f0802ca;

  public static final int exo_notification_fastforward = 0x7f0802cb;

  public static final int exo_notification_next = 0x7f0802cc;

  public static final int exo_notification_pause = 0x7f0802cd;

  public static final int exo_notification_play = 0x7f0802ce;

  public static final int exo_notification_previous = 0x7f0802cf;

  public static final int exo_notification_rewind = 0x7f0802d0;

  public static final int exo_notification_small_icon = 0x7f0802d1;

  public static final int exo_notification_stop = 0x7f0802d2;

  public static final int exo_rounded_rectangle = 0x7f0802d3;

  /**
   * The exo_styled_controls run spans 0x7f0802d4 to 0x7f0802e9. Its counterpart in the
   * al_exo_styled_controls run is each value minus 0x202.
   */
  public static final int exo_styled_controls_audiotrack = 0x7f0802d4;

  public static final int exo_styled_controls_check = 0x7f0802d5;

  public static final int exo_styled_controls_fastforward = 0x7f0802d6;

  public static final int exo_styled_controls_fullscreen_enter = 0x7f0802d7;

  public static final int exo_styled_controls_fullscreen_exit = 0x7f0802d8;

  public static final int exo_styled_controls_next = 0x7f0802d9;

  public static final int exo_styled_controls_overflow_hide = 0x7f0802da;

  public static final int exo_styled_controls_overflow_show = 0x7f0802db;

  public static final int exo_styled_controls_pause = 0x7f0802dc;

  public static final int exo_styled_controls_play = 0x7f0802dd;

  public static final int exo_styled_controls_previous = 0x7f0802de;

  public static final int exo_styled_controls_repeat_all = 0x7f0802df;

  public static final int exo_styled_controls_repeat_off = 0x7f0802e0;

  public static final int exo_styled_controls_repeat_one = 0x7f0802e1;

  public static final int exo_styled_controls_rewind = 0x7f0802e2;

  public static final int exo_styled_controls_settings = 0x7f0802e3;

  public static final int exo_styled_controls_shuffle_off = 0x7f0802e4;

  public static final int exo_styled_controls_shuffle_on = 0x7f0802e5;

  public static final int exo_styled_controls_speed = 0x7f0802e6;

  public static final int exo_styled_controls_subtitle_off = 0x7f0802e7;

  public static final int exo_styled_controls_subtitle_on = 0x7f0802e8;

  public static final int exo_styled_controls_vr = 0x7f0802e9;

  public static final int expiry_timer_bg = 0x7f0802ea;

  public static final int feedback_box_bg = 0x7f0802eb;

  /**
   * The value jumps by 0x14 from feedback_box_bg (0x7f0802eb).
   */
  public static final int files_permission = 0x7f0802ff;

  public static final int filled_shape_with_corner = 0x7f080303;

  public static final int footer_bg = 0x7f080307;

  /**
   * This is a blank final, set to 0x7f080309 in the static block. That fits between footer_bg
   * (0x7f080307) and fully_vaccinated (0x7f08030a). Unlike its neighbours, its value is not
   * inlined into callers at compile time.
   */
  public static final int forward_icon_white_20dp;

  public static final int fully_vaccinated = 0x7f08030a;

  public static final int general_file_permission = 0x7f08030b;

  public static final int generic = 0x7f08030c;

  /**
   * Two adjacent values, 0x7f080313 and 0x7f080314, follow a gap from 0x7f08030c.
   */
  public static final int googleg_disabled_color_18 = 0x7f080313;

  public static final int googleg_standard_color_18 = 0x7f080314;

  public static final int green_circle = 0x7f080316;

  public static final int half_vaccinated = 0x7f080319;

  public static final int heart_rate_banner = 0x7f080320;

  public static final int ic_aadhar = 0x7f080323;

  public static final int ic_abdm = 0x7f080324;

  public static final int ic_abha = 0x7f080325;

  /**
   * Within the ic_ fields the values are sparse. For example, ic_abha is 0x7f080325 and this field
   * is 0x7f080342, so the ic_ names here are not a dense block.
   */
  public static final int ic_abha_referral_step_1 = 0x7f080342;

  public static final int ic_abha_tick = 0x7f080346;

  public static final int ic_access_premium_feature = 0x7f080348;

  public static final int ic_add_brand = 0x7f08034b;

  public static final int ic_add_member = 0x7f08034e;

  /**
   * This is a blank final, set to 0x7f080350 in the static block, between ic_add_member
   * (0x7f08034e) and ic_app_update (0x7f08035c). As a non-constant field, it cannot appear in an
   * annotation or a case label.
   */
  public static final int ic_add_passport_details;

  public static final int ic_app_update = 0x7f08035c;

  public static final int ic_appointment_cancel = 0x7f08035e;

  public static final int ic_appointment_reschedule = 0x7f08035f;

  public static final int ic_arrow_back_black_24 = 0x7f080360;

  public static final int ic_arrow_down_right = 0x7f080363;

  public static final int ic_arrow_forward = 0x7f080364;

  public static final int ic_arrow_left = 0x7f080365;

  public static final int ic_arrow_up_right = 0x7f08036b;

  public static final int ic_audio_permission = 0x7f080371;

  public static final int ic_back_arrow = 0x7f080376;

  public static final int ic_back_arrow_24dp_secondary_color = 0x7f080377;

  public static final int ic_back_arrow_dark = 0x7f080378;

  public static final int ic_back_arrow_white_24dp = 0x7f08037a;

  public static final int ic_back_medical_profile = 0x7f08037b;

  public static final int ic_back_white = 0x7f08037d;

  public static final int ic_back_white_24dp = 0x7f08037e;

  public static final int ic_backspace = 0x7f08037f;

  public static final int ic_bg = 0x7f080387;

  public static final int ic_bot_records = 0x7f08038f;

  public static final int ic_briefase = 0x7f080396;

  public static final int ic_bronze_bottom_bar = 0x7f080398;

  public static final int ic_calendar = 0x7f08039b;

  /**
   * This is a blank final, set to 0x7f08039d in the static block, two above ic_calendar
   * (0x7f08039b) and below ic_call_ (0x7f0803a0).
   */
  public static final int ic_calendar_purple;

  /**
   * The trailing underscore is part of the field name. ic_call_ and any unsuffixed ic_call would
   * be distinct identifiers.
   */
  public static final int ic_call_ = 0x7f0803a0;

  public static final int ic_call_answer = 0x7f0803a1;

  public static final int ic_call_answer_low = 0x7f0803a2;

  public static final int ic_call_answer_video = 0x7f0803a3;

  public static final int ic_call_answer_video_low = 0x7f0803a4;

  public static final int ic_call_decline = 0x7f0803a5;

  public static final int ic_call_decline_low = 0x7f0803a6;

  public static final int ic_camera = 0x7f0803a7;

  public static final int ic_camera_icon = 0x7f0803aa;

  public static final int ic_camera_outline = 0x7f0803ac;

  public static final int ic_camera_permission = 0x7f0803ad;

  public static final int ic_camera_placeholder = 0x7f0803ae;

  public static final int ic_cancel_appointment = 0x7f0803b1;

  public static final int ic_certificates = 0x7f0803b6;

  public static final int ic_change_number = 0x7f0803b7;

  public static final int ic_check = 0x7f0803bc;

  public static final int ic_chevron = 0x7f0803c0;

  public static final int ic_claim_end = 0x7f0803d0;

  public static final int ic_claim_family = 0x7f0803d1;

  public static final int ic_claim_intro = 0x7f0803d2;

  public static final int ic_claim_none = 0x7f0803d3;

  public static final int ic_claim_tick = 0x7f0803d4;

  public static final int ic_clear_black_24 = 0x7f0803d5;

  public static final int ic_clock = 0x7f0803da;

  public static final int ic_clock_black_24dp = 0x7f0803db;

  public static final int ic_close = 0x7f0803de;

  public static final int ic_close_16dp_icons_tertiary = 0x7f0803df;

  public static final int ic_close_24dp_black_color = 0x7f0803e0;

  public static final int ic_close_24dp_secondary_color = 0x7f0803e1;

  public static final int ic_close_with_border = 0x7f0803e3;

  public static final int ic_collapse = 0x7f0803e7;

  public static final int ic_conflict = 0x7f0803e9;

  public static final int ic_consent_pin_key = 0x7f0803ea;

  public static final int ic_cowin_back = 0x7f0803f6;

  public static final int ic_cowin_vaccine_cert_tag = 0x7f0803f9;

  public static final int ic_customer_care = 0x7f0803ff;

  public static final int ic_dash = 0x7f080400;

  public static final int ic_delete_account = 0x7f080405;

  public static final int ic_delete_beneficiary = 0x7f080407;

  public static final int ic_delete_member = 0x7f08040a;

  public static final int ic_delete_profile = 0x7f08040b;

  public static final int ic_device = 0x7f08040f;

  public static final int ic_doctor = 0x7f080414;

  public static final int ic_dose_pending = 0x7f08041a;

  public static final int ic_dose_scheduled = 0x7f08041b;

  public static final int ic_dose_taken = 0x7f08041c;

  public static final int ic_down = 0x7f08041f;

  public static final int ic_download = 0x7f080421;

  public static final int ic_download_grey = 0x7f080422;

  public static final int ic_download_purple = 0x7f080423;

  public static final int ic_download_white = 0x7f080425;

  public static final int ic_dropdown = 0x7f080427;

  public static final int ic_dropdown_disabled_color = 0x7f080428;

  public static final int ic_dropdown_secondary_color = 0x7f080429;

  public static final int ic_edit_pic = 0x7f08042d;

  public static final int ic_eka_icon = 0x7f080430;

  public static final int ic_eka_logo_ = 0x7f080433;

  public static final int ic_eka_pass = 0x7f080435;

  public static final int ic_eka_pass_with_bg = 0x7f080436;

  public static final int ic_ekacaremain = 0x7f080437;

  public static final int ic_email = 0x7f08043a;

  public static final int ic_en = 0x7f08043c;

  public static final int ic_error_close = 0x7f08043f;

  public static final int ic_exclamation = 0x7f080442;

  public static final int ic_expand = 0x7f080445;

  public static final int ic_fab_add = 0x7f080448;

  public static final int ic_fastest = 0x7f08044d;

  public static final int ic_feed = 0x7f080451;

  public static final int ic_files = 0x7f080463;

  public static final int ic_files_permission = 0x7f080464;

  public static final int ic_flash_auto = 0x7f08046a;

  public static final int ic_flash_off = 0x7f08046c;

  public static final int ic_flash_on = 0x7f08046d;

  public static final int ic_forward_primary = 0x7f080474;

  public static final int ic_gallery = 0x7f080475;

  public static final int ic_gmail_ = 0x7f080480;

  public static final int ic_gold_bottom_bar = 0x7f080483;

  /**
   * ic_google (0x7f080485) and ic_google_ (0x7f080486) are two separate fields whose names differ
   * only by the trailing underscore, so mixing them up gives a different identifier.
   */
  public static final int ic_google = 0x7f080485;

  public static final int ic_google_ = 0x7f080486;

  public static final int ic_health_id_linked = 0x7f080499;

  public static final int ic_healthid = 0x7f08049a;

  public static final int ic_hide = 0x7f08049e;

  public static final int ic_history = 0x7f0804a2;

  public static final int ic_home = 0x7f0804a3;

  public static final int ic_home_health_id_link = 0x7f0804a5;

  public static final int ic_horizontal_overflow_menu = 0x7f0804a6;

  public static final int ic_hourglass = 0x7f0804a8;

  public static final int ic_icon_add = 0x7f0804ad;

  public static final int ic_icon_search_24dp_secondary_color = 0x7f0804b2;

  public static final int ic_icons_right_arrow_16dp_tertiary = 0x7f0804b9;

  public static final int ic_icons_right_arrow_color_brand_24_dp = 0x7f0804ba;

  public static final int ic_icons_search_secondary_color = 0x7f0804bb;

  public static final int ic_india = 0x7f0804c3;

  public static final int ic_info = 0x7f0804c8;

  public static final int ic_info_brand = 0x7f0804c9;

  public static final int ic_info_icon = 0x7f0804ca;

  public static final int ic_insight_dropdown = 0x7f0804d0;

  public static final int ic_insight_old_prescription_declaration = 0x7f0804d2;

  public static final int ic_insurance_at_risk = 0x7f0804d8;

  public static final int ic_insurance_secured = 0x7f0804df;

  public static final int ic_internet = 0x7f0804e1;

  public static final int ic_journey = 0x7f0804e2;

  public static final int ic_keyboard_black_24dp = 0x7f0804e7;

  public static final int ic_launcher_background = 0x7f0804f6;

  public static final int ic_launcher_foreground = 0x7f0804f7;

  /**
   * This is a blank final, set to 0x7f0804fd in the static block, between ic_launcher_foreground
   * (0x7f0804f7) and ic_loading (0x7f080503).
   */
  public static final int ic_link_cert_abha;

  public static final int ic_loading = 0x7f080503;

  public static final int ic_location = 0x7f080504;

  public static final int ic_location_marker = 0x7f080508;

  public static final int ic_location_permission = 0x7f080509;

  public static final int ic_location_pin = 0x7f08050a;

  public static final int ic_lock_primary = 0x7f08050c;

  /**
   * The m3 chip fields take the three consecutive values 0x7f080512 to 0x7f080514.
   */
  public static final int ic_m3_chip_check = 0x7f080512;

  public static final int ic_m3_chip_checked_circle = 0x7f080513;

  public static final int ic_m3_chip_close = 0x7f080514;

  public static final int ic_menu_language = 0x7f08051d;

  public static final int ic_microphone = 0x7f080521;

  public static final int ic_mobile = 0x7f080527;

  public static final int ic_mobile_link = 0x7f080528;

  /**
   * The mtrl chip and circle fields run contiguously from 0x7f080530 to 0x7f080533.
   */
  public static final int ic_mtrl_checked_circle = 0x7f080530;

  public static final int ic_mtrl_chip_checked_black = 0x7f080531;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080532;

  public static final int ic_mtrl_chip_close_circle = 0x7f080533;

  public static final int ic_new_tag = 0x7f08053b;

  public static final int ic_next = 0x7f08053c;

  public static final int ic_next_active = 0x7f08053d;

  public static final int ic_next_arrow = 0x7f08053e;

  public static final int ic_next_white = 0x7f08053f;

  public static final int ic_nha_circular = 0x7f080541;

  public static final int ic_no_internet = 0x7f080546;

  public static final int ic_notification = 0x7f08054a;

  public static final int ic_notification_bell = 0x7f08054b;

  public static final int ic_notification_bell_filled = 0x7f08054c;

  public static final int ic_notification_permission = 0x7f08054e;

  public static final int ic_notifications = 0x7f080550;

  public static final int ic_old_data = 0x7f080552;

  public static final int ic_other_sign_in = 0x7f080556;

  public static final int ic_overflow_menu_white = 0x7f08055e;

  public static final int ic_pass = 0x7f080560;

  public static final int ic_pass_icon_primary = 0x7f080562;

  public static final int ic_passkey = 0x7f080563;

  public static final int ic_password = 0x7f080564;

  public static final int ic_percent = 0x7f08056f;

  public static final int ic_permissions = 0x7f080570;

  public static final int ic_person = 0x7f080571;

  public static final int ic_persuation = 0x7f080575;

  public static final int ic_phone = 0x7f080576;

  public static final int ic_pic_gallery = 0x7f08057b;

  public static final int ic_pills = 0x7f08057c;

  public static final int ic_play = 0x7f080581;

  public static final int ic_plus = 0x7f080583;

  public static final int ic_plus_brand = 0x7f080584;

  public static final int ic_plus_white = 0x7f080586;

  public static final int ic_pricing_info = 0x7f080593;

  public static final int ic_privacy_policy = 0x7f080595;

  public static final int ic_profile = 0x7f080597;

  public static final int ic_progress = 0x7f08059a;

  public static final int ic_purple_overflow_menu_icon = 0x7f08059c;

  public static final int ic_qr_code = 0x7f08059e;

  public static final int ic_qr_white = 0x7f08059f;

  public static final int ic_question = 0x7f0805a0;

  public static final int ic_quick_access_cert = 0x7f0805a2;

  public static final int ic_radio_disabled = 0x7f0805a3;

  public static final int ic_recommended_for_you = 0x7f0805a7;

  public static final int ic_records = 0x7f0805ae;

  public static final int ic_refresh = 0x7f0805b0;

  public static final int ic_refresh_white_24dp = 0x7f0805b1;

  public static final int ic_retry = 0x7f0805b5;

  public static final int ic_return = 0x7f0805b6;

  public static final int ic_reward_purple = 0x7f0805b7;

  public static final int ic_right = 0x7f0805b8;

  public static final int ic_right_arrow = 0x7f0805b9;

  public static final int ic_right_arrow_16dp_purple = 0x7f0805ba;

  public static final int ic_right_arrow_24dp_secondary_color = 0x7f0805bb;

  public static final int ic_right_arrow_24dp_tertiary = 0x7f0805bc;

  public static final int ic_right_cta = 0x7f0805c0;

  public static final int ic_save_medical_bills = 0x7f0805d0;

  public static final int ic_sdk_close = 0x7f0805d1;

  public static final int ic_seal_of_trust = 0x7f0805d2;

  public static final int ic_search = 0x7f0805d3;

  public static final int ic_search_black_24 = 0x7f0805d4;

  public static final int ic_secure = 0x7f0805db;

  public static final int ic_secure_records = 0x7f0805dc;

  public static final int ic_seemless_health_tracking = 0x7f0805dd;

  public static final int ic_select_profile = 0x7f0805de;

  public static final int ic_selected_avatar = 0x7f0805df;

  public static final int ic_share = 0x7f0805e2;

  public static final int ic_share_brand_color = 0x7f0805e3;

  public static final int ic_share_via_sms = 0x7f0805ea;

  public static final int ic_share_white_color = 0x7f0805eb;

  public static final int ic_shield = 0x7f0805ed;

  public static final int ic_silver_bottom_bar = 0x7f0805f0;

  public static final int ic_sleeping_telly = 0x7f0805f2;

  public static final int ic_space = 0x7f0805ff;

  public static final int ic_steps = 0x7f080608;

  public static final int ic_storage_permission = 0x7f08060c;

  public static final int ic_store_offline = 0x7f08060d;

  public static final int ic_support = 0x7f080616;

  public static final int ic_switch_profile = 0x7f080618;

  public static final int ic_telly = 0x7f080621;

  public static final int ic_telly_happy = 0x7f080623;

  public static final int ic_telly_loading = 0x7f080624;

  public static final int ic_telly_normal = 0x7f080625;

  public static final int ic_telly_privacy = 0x7f080626;

  public static final int ic_telly_sad = 0x7f080628;

  public static final int ic_terms_of_service = 0x7f080629;

  public static final int ic_three_dots_progress = 0x7f08062c;

  /**
   * This is a blank final, set to 0x7f08063b in the static block. That lies between
   * ic_three_dots_progress (0x7f08062c) and ic_up (0x7f080647), so the rising order still holds.
   * Reading it initializes this class if it has not been initialized yet.
   */
  public static final int ic_transfer_cert;

  public static final int ic_up = 0x7f080647;

  public static final int ic_update_star = 0x7f08064a;

  public static final int ic_user_md = 0x7f080654;

  public static final int ic_vaccine_green = 0x7f080657;

  public static final int ic_video_permission = 0x7f08065a;

  public static final int ic_video_record = 0x7f08065b;

  public static final int ic_view_vaccine_cert = 0x7f08065e;

  public static final int ic_voucher = 0x7f080663;

  public static final int ic_wallet = 0x7f080666;

  /**
   * This is a blank final, set to 0x7f080667 in the static block, one above ic_wallet (0x7f080666)
   * and below ic_welcome_bg (0x7f08066a).
   */
  public static final int ic_warn;

  public static final int ic_welcome_bg = 0x7f08066a;

  public static final int ic_whatsapp = 0x7f08066d;

  public static final int ic_whatsapp_logo = 0x7f08066f;

  public static final int ic_whatsapp_white_24dp = 0x7f080670;

  public static final int icon_offline_mode = 0x7f080680;

  /**
   * The img_ fields run 0x7f080686 to 0x7f080694 with one hole at 0x7f080692, between
   * img_middleaged_male and img_young_female.
   */
  public static final int img_baby_female = 0x7f080686;

  public static final int img_baby_male = 0x7f080687;

  public static final int img_bpm_activity = 0x7f080688;

  public static final int img_bronze_pass = 0x7f080689;

  public static final int img_doctor = 0x7f08068a;

  public static final int img_eka_coins_info = 0x7f08068b;

  public static final int img_elderly_female = 0x7f08068c;

  public static final int img_elderly_male = 0x7f08068d;

  public static final int img_kid_female = 0x7f08068e;

  public static final int img_kid_male = 0x7f08068f;

  public static final int img_middleaged_female = 0x7f080690;

  public static final int img_middleaged_male = 0x7f080691;

  public static final int img_young_female = 0x7f080693;

  public static final int img_young_male = 0x7f080694;

  public static final int indeterminate_static = 0x7f080696;

  public static final int info_yellow = 0x7f08069a;

  public static final int insight = 0x7f08069c;

  public static final int insurance_at_risk = 0x7f08069f;

  public static final int last_sync_icon = 0x7f0806a9;

  public static final int location_permission = 0x7f0806b2;

  public static final int location_search_back_ground = 0x7f0806b3;

  /**
   * The m3_ fields occupy the contiguous values 0x7f0806ba to 0x7f0806c4.
   */
  public static final int m3_avd_hide_password = 0x7f0806ba;

  public static final int m3_avd_show_password = 0x7f0806bb;

  public static final int m3_bottom_sheet_drag_handle = 0x7f0806bc;

  public static final int m3_password_eye = 0x7f0806bd;

  public static final int m3_popupmenu_background_overlay = 0x7f0806be;

  public static final int m3_radiobutton_ripple = 0x7f0806bf;

  public static final int m3_selection_control_ripple = 0x7f0806c0;

  public static final int m3_tabs_background = 0x7f0806c1;

  public static final int m3_tabs_line_indicator = 0x7f0806c2;

  public static final int m3_tabs_rounded_line_indicator = 0x7f0806c3;

  public static final int m3_tabs_transparent_background = 0x7f0806c4;

  /**
   * This is a blank final, set to 0x7f0806c5 in the static block, which is exactly one above
   * m3_tabs_transparent_background (0x7f0806c4) and one below material_cursor_drawable
   * (0x7f0806c6). It closes what would otherwise be a hole in that run.
   */
  public static final int manage_appointment_white_20dp;

  public static final int material_cursor_drawable = 0x7f0806c6;

  public static final int material_ic_calendar_black_24dp = 0x7f0806c7;

  public static final int material_ic_clear_black_24dp = 0x7f0806c8;

  public static final int material_ic_edit_black_24dp = 0x7f0806c9;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0806ca;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0806cb;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0806cc;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0806cd;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0806ce;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0806cf;

  public static final int med_profile_illustration = 0x7f0806d0;

  public static final int members_not_found = 0x7f0806d1;

  public static final int mic_permission = 0x7f0806d2;

  public static final int mobile_img = 0x7f0806d3;

  public static final int mobile_success_img = 0x7f0806d4;

  public static final int month_of_care = 0x7f0806d6;

  public static final int mtrl_bottomsheet_drag_handle = 0x7f0806d8;

  /**
   * The mtrl_checkbox_button fields cover 0x7f0806d9 to 0x7f0806e2 without gaps.
   */
  public static final int mtrl_checkbox_button = 0x7f0806d9;

  public static final int mtrl_checkbox_button_checked_unchecked = 0x7f0806da;

  public static final int mtrl_checkbox_button_icon = 0x7f0806db;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0806dc;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f0806dd;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0806de;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f0806df;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f0806e0;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f0806e1;

  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f0806e2;

  public static final int mtrl_dialog_background = 0x7f0806e3;

  public static final int mtrl_dropdown_arrow = 0x7f0806e4;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0806e5;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0806e6;

  public static final int mtrl_ic_cancel = 0x7f0806e7;

  public static final int mtrl_ic_check_mark = 0x7f0806e8;

  public static final int mtrl_ic_checkbox_checked = 0x7f0806e9;

  public static final int mtrl_ic_checkbox_unchecked = 0x7f0806ea;

  public static final int mtrl_ic_error = 0x7f0806eb;

  public static final int mtrl_ic_indeterminate = 0x7f0806ec;

  public static final int mtrl_navigation_bar_item_background = 0x7f0806ed;

  public static final int mtrl_popupmenu_background = 0x7f0806ee;

  public static final int mtrl_popupmenu_background_overlay = 0x7f0806ef;

  /**
   * The mtrl_switch_thumb fields are ten separate values, 0x7f0806f0 to 0x7f0806f9. The order of
   * the words in each name (for example checked_unchecked versus unchecked_checked) is what
   * selects a different value.
   */
  public static final int mtrl_switch_thumb = 0x7f0806f0;

  public static final int mtrl_switch_thumb_checked = 0x7f0806f1;

  public static final int mtrl_switch_thumb_checked_pressed = 0x7f0806f2;

  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f0806f3;

  public static final int mtrl_switch_thumb_pressed = 0x7f0806f4;

  public static final int mtrl_switch_thumb_pressed_checked = 0x7f0806f5;

  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f0806f6;

  public static final int mtrl_switch_thumb_unchecked = 0x7f0806f7;

  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f0806f8;

  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f0806f9;

  public static final int mtrl_switch_track = 0x7f0806fa;

  public static final int mtrl_switch_track_decoration = 0x7f0806fb;

  public static final int mtrl_tabs_default_indicator = 0x7f0806fc;

  /**
   * The nav_ fields pair each plain name with a _selected name at the next value. For example,
   * nav_abha is 0x7f0806fe and nav_abha_selected is 0x7f0806ff. That pairing holds only because
   * the literals were written that way.
   */
  public static final int nav_abha = 0x7f0806fe;

  public static final int nav_abha_selected = 0x7f0806ff;

  public static final int nav_home = 0x7f080700;

  public static final int nav_home_selected = 0x7f080701;

  public static final int nav_profile = 0x7f080702;

  public static final int nav_profile_selected = 0x7f080703;

  public static final int nav_records = 0x7f080704;

  public static final int nav_records_selected = 0x7f080705;

  public static final int navigation_empty_icon = 0x7f080706;

  public static final int nha_logo = 0x7f080709;

  /**
   * This is a blank final, set to 0x7f080718 in the static block, between nha_logo (0x7f080709)
   * and notification_action_background (0x7f080719).
   */
  public static final int not_vaccinated;

  /**
   * The notification_ fields run without gaps from 0x7f080719 to 0x7f080726.
   */
  public static final int notification_action_background = 0x7f080719;

  public static final int notification_bg = 0x7f08071a;

  public static final int notification_bg_low = 0x7f08071b;

  public static final int notification_bg_low_normal = 0x7f08071c;

  public static final int notification_bg_low_pressed = 0x7f08071d;

  public static final int notification_bg_normal = 0x7f08071e;

  public static final int notification_bg_normal_pressed = 0x7f08071f;

  public static final int notification_icon_background = 0x7f080720;

  public static final int notification_oversize_large_icon_bg = 0x7f080721;

  public static final int notification_permission = 0x7f080722;

  public static final int notification_template_icon_bg = 0x7f080723;

  public static final int notification_template_icon_low_bg = 0x7f080724;

  public static final int notification_tile_bg = 0x7f080725;

  public static final int notify_panel_notification_icon_bg = 0x7f080726;

  public static final int nudge_info = 0x7f080727;

  public static final int offline = 0x7f080728;

  public static final int offline_certificate_thumbnail_overlay_fg = 0x7f080729;

  public static final int offline_dialog_background = 0x7f08072a;

  public static final int offline_dialog_default_icon_42dp = 0x7f08072b;

  public static final int option_selection_bg = 0x7f08072c;

  public static final int option_selection_enabled_bg = 0x7f08072d;

  public static final int option_selector_state = 0x7f08072e;

  /**
   * The otp_ fields take 0x7f080730 to 0x7f080735 in a row.
   */
  public static final int otp_bg = 0x7f080730;

  public static final int otp_bg_active = 0x7f080731;

  public static final int otp_bg_disabled = 0x7f080732;

  public static final int otp_bg_enabled = 0x7f080733;

  public static final int otp_disabled_bg = 0x7f080734;

  public static final int otp_img = 0x7f080735;

  public static final int own_your_cert = 0x7f080739;

  public static final int pass_banner = 0x7f08073a;

  public static final int pass_icon_new = 0x7f08073b;

  public static final int pass_offer = 0x7f08073c;

  public static final int permission_item_bg = 0x7f080740;

  public static final int places_autocomplete_toolbar_shadow = 0x7f080741;

  public static final int places_powered_by_google_dark = 0x7f080742;

  public static final int places_powered_by_google_light = 0x7f080743;

  public static final int progress_circle = 0x7f080746;

  public static final int progress_primary = 0x7f080748;

  public static final int progress_secondary = 0x7f080749;

  public static final int quantum_ic_arrow_back_grey600_24 = 0x7f08074a;

  public static final int quantum_ic_clear_grey600_24 = 0x7f08074b;

  public static final int quantum_ic_cloud_off_vd_theme_24 = 0x7f08074c;

  public static final int quantum_ic_search_grey600_24 = 0x7f08074d;

  public static final int radio_bg = 0x7f08074e;

  public static final int radio_bg_selected = 0x7f08074f;

  public static final int records_count_icon = 0x7f080753;

  public static final int rect_left_coin_card = 0x7f080755;

  public static final int rect_right_coin_card = 0x7f080756;

  public static final int rectangle = 0x7f080757;

  public static final int ripple = 0x7f080760;

  public static final int ripple_bottom_round_corner_12dp_radius = 0x7f080761;

  public static final int ripple_bottom_round_corner_8dp_radius = 0x7f080762;

  public static final int ripple_round_corner_24dp_1dp_tertiary_outline = 0x7f080764;

  public static final int ripple_round_corner_24dp_radius = 0x7f080765;

  public static final int ripple_round_corner_2dp_radius = 0x7f080766;

  public static final int ripple_round_corner_32dp = 0x7f080767;

  public static final int ripple_round_corner_32dp_brand_color_2dp_outline = 0x7f080768;

  public static final int ripple_round_corner_8dp_1dp_tertiary_outline = 0x7f080769;

  public static final int ripple_white_bg = 0x7f08076a;

  public static final int ripple_white_bottom_round_corner_12dp_radius = 0x7f08076b;

  public static final int round_check_circle_24 = 0x7f08076c;

  public static final int round_corner_12dp_grey_outline = 0x7f08076d;

  public static final int round_corner_12dp_primary_color_outline = 0x7f08076e;

  public static final int round_corner_12dp_radius = 0x7f08076f;

  public static final int round_corner_12dp_red_color_outline = 0x7f080770;

  public static final int round_corner_24dp_tertiary_color_1dp_outline = 0x7f080771;

  public static final int round_corner_2dp_radius = 0x7f080772;

  public static final int round_corner_32dp_brand_color_2dp_outline = 0x7f080773;

  public static final int round_corner_32dp_highlight_color_2dp_outline = 0x7f080774;

  public static final int round_corner_32dp_success_color_solid = 0x7f080775;

  public static final int round_corner_32dp_white_solid_brand_outline = 0x7f080776;

  /**
   * The value moves from 0x7f080778 here to 0x7f08077a on the next field, so 0x7f080779 is not
   * used in this class.
   */
  public static final int round_corner_4dp_brand_color_outline = 0x7f080777;

  public static final int round_corner_4dp_radius = 0x7f080778;

  public static final int round_corner_4dp_secondary_color_outline = 0x7f08077a;

  public static final int round_corner_6dp_radius = 0x7f08077b;

  public static final int round_corner_8dp_tertiary_color_1dp_outline = 0x7f08077c;

  public static final int round_corner_abnormal = 0x7f08077d;

  public static final int round_corner_border_4dp_radius = 0x7f08077e;

  public static final int round_corner_border_4dp_radius_primary = 0x7f08077f;

  public static final int round_corner_border_8dp_radius = 0x7f080780;

  public static final int round_corner_border_8dp_radius_border_brand_02 = 0x7f080781;

  public static final int round_corner_button = 0x7f080782;

  public static final int round_corner_card_16dp_radius_white_bg = 0x7f080783;

  public static final int round_corner_card_32dp_radius = 0x7f080784;

  public static final int round_corner_card_32dp_radius_stroke = 0x7f080785;

  public static final int round_corner_card_8dp_radius = 0x7f080786;

  public static final int round_corner_card_8dp_radius_white_bg = 0x7f080787;

  public static final int round_corner_card_8dp_radius_white_bg_no_stroke = 0x7f080788;

  public static final int round_corner_label_bg_4dp_radius = 0x7f080789;

  public static final int round_corner_normal = 0x7f08078a;

  public static final int round_corner_solid_8dp_radius = 0x7f08078b;

  public static final int round_corner_un_specified = 0x7f08078c;

  public static final int rounded_button_bg_selector = 0x7f08078d;

  public static final int rounded_corner_24dp_radius = 0x7f08078e;

  public static final int rounded_corner_32dp = 0x7f08078f;

  public static final int rounded_corner_32dp_brand_color_outline = 0x7f080790;

  public static final int rounded_corner_32dp_brand_color_solid = 0x7f080791;

  public static final int rounded_corner_8dp_brand_color_outline = 0x7f080792;

  public static final int rounded_corner_8dp_brand_color_outline_white_solid = 0x7f080793;

  public static final int rounded_corner_8dp_green_bg = 0x7f080794;

  public static final int rounded_corner_8dp_radius = 0x7f080795;

  public static final int rounded_corner_8dp_radius_with_border = 0x7f080796;

  public static final int rounded_corner_bottom = 0x7f080797;

  /**
   * The value jumps from 0x7f080797 to 0x7f08079b.
   */
  public static final int rounded_corner_disabled_bg = 0x7f08079b;

  public static final int rounded_corner_eka_bg = 0x7f08079c;

  public static final int rounded_corner_popup_dialog_bg = 0x7f08079d;

  /**
   * There is a gap of 0x14 from rounded_corner_popup_dialog_bg (0x7f08079d) to this field.
   */
  public static final int save_offline_bottom_banner_icon = 0x7f0807b1;

  public static final int save_offline_button_bg_selector = 0x7f0807b2;

  public static final int save_offline_disabled_button_bg = 0x7f0807b3;

  public static final int save_offline_enabled_button_bg = 0x7f0807b4;

  public static final int save_offline_white_button_bg = 0x7f0807b5;

  public static final int search_view_bg = 0x7f0807b9;

  public static final int secondary_button_disabled_bg = 0x7f0807bb;

  public static final int secondary_button_enabled_bg = 0x7f0807bc;

  public static final int secondary_small_button_disabled_bg = 0x7f0807bd;

  public static final int secondary_small_button_enabled_bg = 0x7f0807be;

  public static final int selected_profile_bg = 0x7f0807c9;

  public static final int serving_two_crore = 0x7f0807cb;

  public static final int shape_with_corner = 0x7f0807cd;

  public static final int slots_booked_icon = 0x7f0807d5;

  public static final int stress_level = 0x7f0807dc;

  public static final int tab_indicator = 0x7f0807e7;

  public static final int tab_view_bg = 0x7f0807ec;

  /**
   * Despite the wording of its name, this field holds 0x7f0807ef like any other identifier here.
   * It carries no count.
   */
  public static final int ten_million = 0x7f0807ef;

  public static final int tertiary_button_bg = 0x7f0807f0;

  public static final int test_level_drawable = 0x7f0807f1;

  public static final int tooltip_frame_dark = 0x7f0807f5;

  public static final int tooltip_frame_light = 0x7f0807f6;

  public static final int top_round_corner_8dp_radius = 0x7f0807f7;

  public static final int top_rounded_corner_12dp_white_bg = 0x7f0807f8;

  public static final int top_rounded_corner_white_bg = 0x7f0807f9;

  public static final int transfer_benef_banner_img = 0x7f0807fa;

  public static final int transfer_initiated = 0x7f0807fb;

  public static final int transfer_success = 0x7f0807fc;

  public static final int trial_exp = 0x7f0807fe;

  public static final int use_type_left = 0x7f080805;

  public static final int vaccine = 0x7f080807;

  public static final int vaccine_slots_booked = 0x7f080808;

  /**
   * The value jumps from vaccine_slots_booked (0x7f080808) to 0x7f080811, and the last field,
   * white_ripple, is the highest value in the class at 0x7f080813.
   */
  public static final int wellness = 0x7f080811;

  public static final int white_ripple = 0x7f080813;

  static {
    // This static block gives each blank final field its one and only value. Java requires every
    // blank static final to be assigned exactly once here, or the class fails to compile. The
    // block runs once during class initialization, after the literal fields, so no code sees these
    // fields before they are set. Each value fits the rising sequence at the field's declared
    // position; for example, 0x7f08015a sits between 0x7f080157 and 0x7f08015b.
    book_vaccine_slots_white_20dp = 0x7f08015a;
    // This places cert_no_access_white_20dp at 0x7f08017e, one below cert_request_approve_steps.
    cert_no_access_white_20dp = 0x7f08017e;
    // The dose1 to dose3 assignments use three consecutive values, 0x7f080262 to 0x7f080264.
    dose1_vaccinated = 0x7f080262;
    dose2_vaccinated = 0x7f080263;
    dose3_vaccinated = 0x7f080264;
    // This places forward_icon_white_20dp at 0x7f080309, one below fully_vaccinated (0x7f08030a).
    forward_icon_white_20dp = 0x7f080309;
    // This places ic_add_passport_details at 0x7f080350, two above ic_add_member (0x7f08034e).
    ic_add_passport_details = 0x7f080350;
    // This places ic_calendar_purple at 0x7f08039d, between ic_calendar and ic_call_.
    ic_calendar_purple = 0x7f08039d;
    // This places ic_link_cert_abha at 0x7f0804fd, between ic_launcher_foreground and ic_loading.
    ic_link_cert_abha = 0x7f0804fd;
    // This places ic_transfer_cert at 0x7f08063b, within the gap from 0x7f08062c to 0x7f080647.
    ic_transfer_cert = 0x7f08063b;
    // This places ic_warn at 0x7f080667, directly after ic_wallet (0x7f080666).
    ic_warn = 0x7f080667;
    // This places manage_appointment_white_20dp at 0x7f0806c5, filling the value between the m3_
    // run and material_cursor_drawable.
    manage_appointment_white_20dp = 0x7f0806c5;
    // This places not_vaccinated at 0x7f080718, directly below notification_action_background
    // (0x7f080719).
    not_vaccinated = 0x7f080718;
  }
}
