/*
 * Maps names to fixed int values and holds nothing else: every member is a public static final
 * int, and there are no methods and no instance state. All but one field get their number in the
 * declaration itself, which makes each of them a compile-time constant that other classes copy
 * into their own compiled code. The remaining field, invalid_code, is declared bare and gets its
 * number in the static block at the end, which runs once when the class is initialized. Going down
 * the list, the names follow character-code order and each value is larger than the one above it,
 * so no two fields share a value, though many numbers in between are skipped.
 */
package app.resources5;

/**
 * Declared abstract, so new StringResourceIds() does not compile. Every member is static, so
 * callers read values through the class name, as in StringResourceIds.cancel, and never need an
 * instance.
 */
public abstract class StringResourceIds {
  /**
   * As a constant variable, Continue is compiled into every class that reads it, so a change to
   * 2132017152 reaches those classes only after they are recompiled. The capital C is required,
   * because the all-lowercase spelling is a Java keyword and would not compile as a field name.
   */
  public static final int Continue = 2132017152;

  /**
   * A Java identifier may not start with a digit, so this name compiles only because the
   * underscore comes first. In character codes 'C' is 67, '_' is 95 and 'a' is 97, which is why
   * this name falls between Continue and the names that start with a.
   */
  public static final int _7_day_access = 2132017153;

  /**
   * The value jumps from 2132017153 above to 2132017155 here, so 2132017154 is held by no field of
   * this class, and one id cannot be found by adding one to its neighbour.
   */
  public static final int aadhaar_otp_text = 2132017155;

  /**
   * A name that others extend comes before them: this field holds 2132017156, and the eight names
   * below that begin with it take 2132017157 through 2132017164 in order.
   */
  public static final int aadhar = 2132017156;

  public static final int aadhar_abha_failure_oid = 2132017157;

  /**
   * This name differs from the one above only in oid versus uuid, and 'o' (111) is below 'u'
   * (117), so it takes the following value, 2132017158.
   */
  public static final int aadhar_abha_failure_uuid = 2132017158;

  public static final int aadhar_abha_linking_success = 2132017159;

  public static final int aadhar_login = 2132017160;

  public static final int aadhar_otp = 2132017161;

  public static final int aadhar_otp_success = 2132017162;

  public static final int aadhar_otp_with_hint = 2132017163;

  public static final int aadhar_text = 2132017164;

  public static final int abbott_scan_strip = 2132017165;

  public static final int abbott_scan_strip_body = 2132017166;

  /**
   * Fields from here through abc_toolbar_collapse_description share the abc_ prefix and fill
   * 2132017167 to 2132017193 without a break, 27 names on 27 values.
   */
  public static final int abc_action_bar_home_description = 2132017167;

  public static final int abc_action_bar_up_description = 2132017168;

  public static final int abc_action_menu_overflow_description = 2132017169;

  public static final int abc_action_mode_done = 2132017170;

  public static final int abc_activity_chooser_view_see_all = 2132017171;

  /**
   * abc_activity_chooser_view_see_all sorts ahead of this name because, after the shared
   * abc_activity, '_' (95) is below 'c' (99), which gives 2132017171 above and 2132017172 here.
   */
  public static final int abc_activitychooserview_choose_application = 2132017172;

  /**
   * off sorts before on because 'f' (102) is below 'n' (110), so the pair holds 2132017173 and
   * then 2132017174. Code that picks between them has to name the field it wants, since the values
   * follow spelling and not any flag.
   */
  public static final int abc_capital_off = 2132017173;

  public static final int abc_capital_on = 2132017174;

  /**
   * The nine abc_menu_ shortcut label names run from 2132017175 to 2132017183, ordered by the word
   * between abc_menu_ and _shortcut_label: alt, ctrl, delete, enter, function, meta, shift, space,
   * sym.
   */
  public static final int abc_menu_alt_shortcut_label = 2132017175;

  public static final int abc_menu_ctrl_shortcut_label = 2132017176;

  public static final int abc_menu_delete_shortcut_label = 2132017177;

  public static final int abc_menu_enter_shortcut_label = 2132017178;

  public static final int abc_menu_function_shortcut_label = 2132017179;

  public static final int abc_menu_meta_shortcut_label = 2132017180;

  public static final int abc_menu_shift_shortcut_label = 2132017181;

  public static final int abc_menu_space_shortcut_label = 2132017182;

  public static final int abc_menu_sym_shortcut_label = 2132017183;

  /**
   * 'p' follows 'm', so this name comes after all the abc_menu_ fields, and its value, 2132017184,
   * is one above the last of them.
   */
  public static final int abc_prepend_shortcut_label = 2132017184;

  /**
   * This name comes before the abc_searchview_ names because, after abc_search, '_' (95) is below
   * 'v' (118). It takes 2132017185, and those five names take 2132017186 to 2132017190.
   */
  public static final int abc_search_hint = 2132017185;

  public static final int abc_searchview_description_clear = 2132017186;

  public static final int abc_searchview_description_query = 2132017187;

  public static final int abc_searchview_description_search = 2132017188;

  public static final int abc_searchview_description_submit = 2132017189;

  public static final int abc_searchview_description_voice = 2132017190;

  /**
   * abc_shareactionprovider_share_with, at 2132017191, is a prefix of the next name, which
   * therefore gets 2132017192.
   */
  public static final int abc_shareactionprovider_share_with = 2132017191;

  public static final int abc_shareactionprovider_share_with_application = 2132017192;

  public static final int abc_toolbar_collapse_description = 2132017193;

  /**
   * The abc_ run ends at 2132017193 and this field takes 2132017194, so no number is skipped where
   * the prefix changes. abd sorts after abc because 'd' is above 'c'.
   */
  public static final int abdm_profile_share_success = 2132017194;

  public static final int abha = 2132017195;

  public static final int abha_aadhaar_desc = 2132017196;

  public static final int abha_address = 2132017197;

  public static final int abha_address_card = 2132017198;

  public static final int abha_address_creation_success = 2132017199;

  public static final int abha_address_end = 2132017200;

  public static final int abha_address_text = 2132017201;

  public static final int abha_address_value = 2132017202;

  public static final int abha_age = 2132017203;

  /**
   * From 2132017203 above to 2132017205 here one number is passed over, 2132017204, so stepping by
   * one from the previous field does not reach this one.
   */
  public static final int abha_card_ready = 2132017205;

  public static final int abha_creation_body = 2132017206;

  public static final int abha_creation_success = 2132017207;

  public static final int abha_creation_success_text = 2132017208;

  public static final int abha_details = 2132017209;

  public static final int abha_dob_gen = 2132017210;

  public static final int abha_doubt = 2132017211;

  public static final int abha_health_locker = 2132017212;

  public static final int abha_icon_1_text = 2132017213;

  public static final int abha_icon_2_text = 2132017214;

  public static final int abha_icon_3_text = 2132017215;

  public static final int abha_id = 2132017216;

  /**
   * Another single skip: 2132017216 two lines up and 2132017218 here, so 2132017217 is not
   * declared in this class.
   */
  public static final int abha_id_use = 2132017218;

  public static final int abha_info = 2132017219;

  public static final int abha_journey_banner_title = 2132017220;

  public static final int abha_journey_body_point1 = 2132017221;

  public static final int abha_journey_body_point2 = 2132017222;

  public static final int abha_journey_body_title = 2132017223;

  public static final int abha_kyc_success = 2132017224;

  public static final int abha_kyc_success_text = 2132017225;

  public static final int abha_linking_success = 2132017226;

  public static final int abha_linking_success_text = 2132017227;

  public static final int abha_linking_text = 2132017228;

  public static final int abha_login = 2132017229;

  public static final int abha_mobile_desc = 2132017230;

  public static final int abha_mobile_number_text = 2132017231;

  public static final int abha_no_card = 2132017232;

  public static final int abha_no_need_to_download = 2132017233;

  public static final int abha_not_found = 2132017234;

  public static final int abha_num = 2132017235;

  public static final int abha_number = 2132017236;

  public static final int abha_number_card = 2132017237;

  public static final int abha_number_kyc_subtitle = 2132017238;

  public static final int abha_number_kyc_title = 2132017239;

  public static final int abha_otp_kyc_title = 2132017240;

  public static final int abha_otp_text = 2132017241;

  public static final int abha_pending_updates = 2132017242;

  public static final int abha_phr_app_desc = 2132017243;

  public static final int abha_profile_share_success = 2132017244;

  public static final int abha_profile_share_success_text = 2132017245;

  public static final int abha_profile_text = 2132017246;

  /**
   * The skip before this field is four wide. The field above holds 2132017246 and this one
   * 2132017251, so 2132017247 through 2132017250 have no name here.
   */
  public static final int abha_referral_pointers_title = 2132017251;

  public static final int abha_referral_title = 2132017252;

  public static final int abha_settings = 2132017253;

  public static final int abha_settings_change_text = 2132017254;

  public static final int abha_shortcut = 2132017255;

  /**
   * The capital H does not decide where this field sits. Right after the part shared with the name
   * above, the two already differ at 'h' versus 'u', and 'h' is the lower, so the name above comes
   * first.
   */
  public static final int abha_subHeader = 2132017256;

  /**
   * The numbered pair ending in title1 and title2 takes the consecutive values 2132017257 and
   * 2132017258. A digit in a name keeps step with the value only while every number in the series
   * has one digit, as the series starting at bpm_persuation_1 shows.
   */
  public static final int abha_title1 = 2132017257;

  public static final int abha_title2 = 2132017258;

  public static final int abha_tooltip_text = 2132017259;

  public static final int abha_year_gen = 2132017260;

  /**
   * Fields from here through activate_your_care_pass_today form an unbroken run, 13 names on the
   * 13 values 2132017261 to 2132017273.
   */
  public static final int abnormal = 2132017261;

  /**
   * The digits in about_chat_1, about_chat_2 and about_chat_3 happen to match their order, giving
   * 2132017262, 2132017263 and 2132017264, but nothing in this class turns a digit into an offset.
   */
  public static final int about_chat_1 = 2132017262;

  public static final int about_chat_2 = 2132017263;

  public static final int about_chat_3 = 2132017264;

  public static final int about_eka_gpt = 2132017265;

  /**
   * 'abov' sorts after 'abou' at the fourth letter, 'v' (118) against 'u' (117), so this name gets
   * 2132017266, one above the field before it.
   */
  public static final int above_range = 2132017266;

  public static final int accept = 2132017267;

  /**
   * accept, at 2132017267, is a prefix of this name, and in this list a prefix comes before the
   * names that extend it, so this one gets 2132017268.
   */
  public static final int accept_and_continue = 2132017268;

  public static final int access_offline = 2132017269;

  public static final int access_to_premium_features = 2132017270;

  public static final int account_settings = 2132017271;

  public static final int account_setup_error = 2132017272;

  public static final int activate_your_care_pass_today = 2132017273;

  /**
   * Two numbers are passed over here. The field above holds 2132017273 and this one 2132017276, so
   * 2132017274 and 2132017275 belong to no field.
   */
  public static final int add = 2132017276;

  public static final int add_abha_address = 2132017277;

  public static final int add_another_gmail = 2132017278;

  public static final int add_another_gmail_fab = 2132017279;

  public static final int add_beneficiary_msg = 2132017280;

  /**
   * 2132017281 lies between the neighbouring values 2132017280 and 2132017282 and is not declared
   * in this class.
   */
  public static final int add_data = 2132017282;

  public static final int add_date = 2132017283;

  public static final int add_doctor = 2132017284;

  public static final int add_document_date_info_text = 2132017285;

  public static final int add_documents = 2132017286;

  public static final int add_family = 2132017287;

  public static final int add_from_gmail = 2132017288;

  public static final int add_from_your_phone = 2132017289;

  public static final int add_gmail_account = 2132017290;

  public static final int add_info = 2132017291;

  public static final int add_invitation_code = 2132017292;

  /**
   * The field above holds 2132017292, so 2132017295 here leaves out two numbers, 2132017293 and
   * 2132017294.
   */
  public static final int add_medical_condition = 2132017295;

  public static final int add_medical_documents = 2132017296;

  /**
   * After 2132017296 the next declared value is 2132017299. A difference of three means two
   * numbers without a field.
   */
  public static final int add_mobile_number = 2132017299;

  public static final int add_more_details = 2132017300;

  public static final int add_more_records_to_health_locker = 2132017301;

  public static final int add_myself_beneficiary_btn_text = 2132017302;

  public static final int add_new_menber = 2132017303;

  public static final int add_photo = 2132017304;

  public static final int add_photo_via = 2132017305;

  public static final int add_profile = 2132017306;

  public static final int add_records = 2132017307;

  public static final int add_records_cta = 2132017308;

  public static final int add_records_from_gmail = 2132017309;

  public static final int add_records_manually = 2132017310;

  public static final int add_records_via_whatsapp_email = 2132017311;

  /**
   * add_tag takes 2132017313, which leaves 2132017312 out after the 2132017311 above.
   */
  public static final int add_tag = 2132017313;

  /**
   * 'add_tag' sorts before 'add_to_' because, after 'add_t', 'a' (97) is below 'o' (111). The
   * values are 2132017313 and 2132017315, with 2132017314 skipped.
   */
  public static final int add_to_wallet = 2132017315;

  public static final int add_value_here = 2132017316;

  public static final int add_via_email = 2132017317;

  public static final int add_via_whatsapp = 2132017318;

  public static final int add_vital = 2132017319;

  public static final int add_vital_data = 2132017320;

  /**
   * add_vital_data, at 2132017320, comes before address, at 2132017323, because 'add_' beats
   * 'addr', '_' (95) being below 'r' (114). The numbers 2132017321 and 2132017322 between them
   * belong to no field.
   */
  public static final int address = 2132017323;

  public static final int address_desc = 2132017324;

  public static final int address_error = 2132017325;

  public static final int address_hint = 2132017326;

  public static final int after_removing = 2132017327;

  public static final int after_turning_off = 2132017328;

  public static final int afternoon = 2132017329;

  public static final int age_error = 2132017330;

  public static final int age_group = 2132017331;

  public static final int age_group_text = 2132017332;

  public static final int age_in_profile = 2132017333;

  /**
   * The widest skip in the first stretch of the list: age_in_profile ends at 2132017333 and this
   * field begins at 2132017389, so the 55 numbers 2132017334 to 2132017388 have no field here.
   */
  public static final int alarm_permission = 2132017389;

  public static final int alarm_permission_body = 2132017390;

  /**
   * all holds 2132017391 and heads the names that begin with all_, the last of which is
   * all_your_medical at 2132017399.
   */
  public static final int all = 2132017391;

  public static final int all_abha = 2132017392;

  public static final int all_lab_params_within_range = 2132017393;

  /**
   * 2132017394 falls between all_lab_params_within_range and all_set, and 2132017396 falls between
   * all_set and all_vitals. Neither number is declared in this class.
   */
  public static final int all_set = 2132017395;

  public static final int all_vitals = 2132017397;

  public static final int all_with_count = 2132017398;

  public static final int all_your_medical = 2132017399;

  /**
   * 'allow' comes after every 'all_' name because 'o' (111) is above '_' (95), so 2132017400
   * directly follows all_your_medical's 2132017399.
   */
  public static final int allow_access = 2132017400;

  public static final int allow_eka_care = 2132017401;

  public static final int allow_link_body_vitals = 2132017402;

  public static final int allow_link_records_sources = 2132017403;

  public static final int already_have_abha = 2132017404;

  public static final int already_vaccinated_own_your_certificate = 2132017405;

  public static final int analysing_uploaded_files = 2132017406;

  /**
   * analysing_uploaded_files holds 2132017406 and this field 2132017410. The names part at the
   * sixth letter, 's' before 'z', and three numbers, 2132017407 to 2132017409, lie between them.
   */
  public static final int analyzed_documents = 2132017410;

  public static final int analyzing = 2132017411;

  /**
   * 'android_' sorts before 'androidx' because '_' (95) is below 'x' (120), which gives 2132017412
   * here and 2132017413 below. The uppercase words later in both names never enter the comparison.
   */
  public static final int android_credentials_TYPE_PASSWORD_CREDENTIAL = 2132017412;

  public static final int androidx_credentials_TYPE_PUBLIC_KEY_CREDENTIAL = 2132017413;

  public static final int androidx_startup = 2132017414;

  /**
   * Reading a field like app_name from another class does not trigger initialization of this
   * class, because constant variables are resolved at compile time. Only invalid_code, which has
   * no value in its declaration, is read at run time.
   */
  public static final int app_name = 2132017415;

  public static final int app_permissions_needed = 2132017416;

  public static final int app_pref_title = 2132017417;

  public static final int app_update_available = 2132017418;

  public static final int app_updating = 2132017419;

  public static final int app_version = 2132017420;

  public static final int app_widget_description = 2132017421;

  public static final int appbar_scrolling_view_behavior = 2132017422;

  public static final int applied = 2132017423;

  /**
   * applied ends at 2132017423 and apply starts at 2132017435, which leaves the eleven numbers
   * 2132017424 to 2132017434 undeclared. 'applied' sorts first because 'i' is below 'y'.
   */
  public static final int apply = 2132017435;

  public static final int apply_referral_code = 2132017436;

  /**
   * appointment, at 2132017437, is a prefix of the five names that follow, which take 2132017438
   * to 2132017442 in order.
   */
  public static final int appointment = 2132017437;

  public static final int appointment_booked = 2132017438;

  public static final int appointment_cancelled = 2132017439;

  /**
   * 'confirma' sorts before 'confirme' because 'a' (97) is below 'e' (101), so the confirmation
   * name takes 2132017440 and the confirmed name 2132017441.
   */
  public static final int appointment_confirmation = 2132017440;

  public static final int appointment_confirmed = 2132017441;

  public static final int appointment_history = 2132017442;

  public static final int approve = 2132017443;

  public static final int approved_by = 2132017444;

  /**
   * 2132017445 is passed over between approved_by's 2132017444 and this field's 2132017446.
   */
  public static final int ask_your_freind_to_join_leaderboard = 2132017446;

  public static final int assessment_summary = 2132017447;

  /**
   * One number, 2132017448, lies between assessment_summary at 2132017447 and this field at
   * 2132017449 and belongs to no field.
   */
  public static final int associate_data_correct_person = 2132017449;

  public static final int audio = 2132017450;

  public static final int audio_reason = 2132017451;

  public static final int audio_recording_info = 2132017452;

  public static final int authenticate = 2132017453;

  public static final int authenticate_delete_account = 2132017454;

  public static final int authenticate_text = 2132017455;

  public static final int authorisation = 2132017456;

  public static final int authorisation_deny = 2132017457;

  public static final int authorisation_deny_text = 2132017458;

  public static final int authorisation_info = 2132017459;

  public static final int authorisation_request_details = 2132017460;

  public static final int authorisation_revoke_access = 2132017461;

  public static final int authorisation_revoke_access_text = 2132017462;

  /**
   * 'authoris' and 'authoriz' part at 's' versus 'z', so all seven authorisation names, 2132017456
   * to 2132017462, come before this field at 2132017463. Ordering goes by spelling only, so the
   * two spellings are not grouped together.
   */
  public static final int authorization_denied = 2132017463;

  public static final int authorization_granted = 2132017464;

  public static final int authorization_revoked = 2132017465;

  /**
   * 'authoriza' and 'authorize' differ at the ninth letter, 'a' below 'e', so
   * authorization_revoked at 2132017465 comes before authorize at 2132017466.
   */
  public static final int authorize = 2132017466;

  public static final int authorize_documents = 2132017467;

  public static final int authorize_documents_text = 2132017468;

  public static final int authorize_duration = 2132017469;

  public static final int authorize_eka_app_link_abha = 2132017470;

  public static final int auto_consent = 2132017471;

  public static final int auto_consent_duration = 2132017472;

  public static final int auto_consent_text = 2132017473;

  public static final int auto_consent_warning = 2132017474;

  /**
   * 2132017475 is skipped between auto_consent_warning and this field.
   */
  public static final int auto_link_check_text = 2132017476;

  public static final int auto_read = 2132017477;

  public static final int auto_sync_medical_records = 2132017478;

  public static final int auto_sync_medical_records_sub_text = 2132017479;

  public static final int automated_tags = 2132017480;

  public static final int automatic_linking_text = 2132017481;

  /**
   * 2132017482 is skipped between automatic_linking_text at 2132017481 and this field at
   * 2132017483. 'automatic_' sorts before 'automatica' because '_' is below 'a'.
   */
  public static final int automatically_link_all = 2132017483;

  public static final int available_records = 2132017484;

  /**
   * available_records holds 2132017484 and back 2132017487, so 2132017485 and 2132017486 have no
   * field.
   */
  public static final int back = 2132017487;

  public static final int back_to_abha = 2132017488;

  public static final int back_up_records = 2132017489;

  public static final int backup_gmail = 2132017490;

  public static final int backup_gmail_records = 2132017491;

  public static final int backup_records = 2132017492;

  public static final int backup_records_add_gmail_account = 2132017493;

  public static final int backup_your_medical_records = 2132017494;

  /**
   * Three numbers, 2132017495 to 2132017497, are skipped between the field above and this one at
   * 2132017498.
   */
  public static final int battery_optimisation = 2132017498;

  public static final int battery_optimisation_body = 2132017499;

  /**
   * belong_to_who, at 2132017500, comes before the belongs_ names at 2132017501 to 2132017503
   * because '_' (95) is below 's' (115).
   */
  public static final int belong_to_who = 2132017500;

  public static final int belongs_to_family_member = 2132017501;

  public static final int belongs_to_none = 2132017502;

  public static final int belongs_to_self = 2132017503;

  /**
   * 'below' sorts after 'belongs' at the fifth letter, 'w' above 'n', which gives 2132017504 right
   * after 2132017503.
   */
  public static final int below_range = 2132017504;

  public static final int beneficiaries = 2132017505;

  public static final int beneficiary_deleted_msg = 2132017506;

  public static final int beneficiary_details = 2132017507;

  public static final int beneficiary_empty_body = 2132017508;

  public static final int beneficiary_empty_title = 2132017509;

  public static final int beneficiary_transfer_mob_num_title = 2132017510;

  public static final int benefits = 2132017511;

  public static final int benefits_abha_aadhaar = 2132017512;

  /**
   * beta, at 2132017514, has a skipped number on each side: 2132017513 above it and 2132017515
   * below it.
   */
  public static final int beta = 2132017514;

  public static final int birth_year = 2132017516;

  public static final int blank_str = 2132017517;

  public static final int blood_glucose = 2132017518;

  public static final int blood_group = 2132017519;

  /**
   * blood_group holds 2132017519 and this field 2132017523, which leaves 2132017520 to 2132017522
   * without a name.
   */
  public static final int book_appointment = 2132017523;

  public static final int book_appointment_for = 2132017524;

  public static final int book_appointment_text = 2132017525;

  public static final int book_appointment_with = 2132017526;

  /**
   * book_now is 2132017528, with 2132017527 skipped after book_appointment_with at 2132017526.
   */
  public static final int book_now = 2132017528;

  public static final int book_vaccination_slot = 2132017529;

  public static final int book_vaccination_slot_title = 2132017530;

  public static final int book_vaccination_slots_for_you_your_family = 2132017531;

  /**
   * 2132017532 is skipped before this field's 2132017533.
   */
  public static final int booster_dose = 2132017533;

  public static final int borderline_high = 2132017534;

  public static final int borderline_low = 2132017535;

  public static final int bot_assist = 2132017536;

  public static final int bot_info = 2132017537;

  public static final int bottom_sheet_behavior = 2132017538;

  public static final int bottomsheet_action_collapse = 2132017539;

  public static final int bottomsheet_action_expand = 2132017540;

  public static final int bottomsheet_action_expand_halfway = 2132017541;

  public static final int bottomsheet_drag_handle_clicked = 2132017542;

  public static final int bottomsheet_drag_handle_content_description = 2132017543;

  /**
   * bpm, at 2132017544, heads every bpm_ name, the last being bpm_value at 2132017590.
   */
  public static final int bpm = 2132017544;

  public static final int bpm_audio_access = 2132017545;

  public static final int bpm_camera_access = 2132017546;

  public static final int bpm_confidential = 2132017547;

  /**
   * Two numbers, 2132017548 and 2132017549, are skipped after bpm_confidential's 2132017547.
   */
  public static final int bpm_intro_b1 = 2132017550;

  public static final int bpm_intro_h1 = 2132017551;

  public static final int bpm_intro_h2 = 2132017552;

  public static final int bpm_intro_h3 = 2132017553;

  public static final int bpm_linked_info = 2132017554;

  public static final int bpm_linked_text = 2132017555;

  public static final int bpm_linking_error = 2132017556;

  /**
   * The numbered series sorts by characters, not by number: _1 is 2132017557, _10 through _19
   * follow at 2132017558 to 2132017567, and _2 only arrives at 2132017568. Code that builds one of
   * these from a loop counter cannot add the counter to this value; _5 is 2132017577, not
   * 2132017561.
   */
  public static final int bpm_persuation_1 = 2132017557;

  /**
   * _10 takes the value right after _1, because '1' followed by '0' comes before '1' followed by
   * any larger digit, and no name here sorts between _1 and _10.
   */
  public static final int bpm_persuation_10 = 2132017558;

  public static final int bpm_persuation_11 = 2132017559;

  public static final int bpm_persuation_12 = 2132017560;

  public static final int bpm_persuation_13 = 2132017561;

  public static final int bpm_persuation_14 = 2132017562;

  public static final int bpm_persuation_15 = 2132017563;

  public static final int bpm_persuation_16 = 2132017564;

  public static final int bpm_persuation_17 = 2132017565;

  public static final int bpm_persuation_18 = 2132017566;

  public static final int bpm_persuation_19 = 2132017567;

  /**
   * _2 lands after _19 because '2' (50) is above '1' (49), so every name beginning _1 came first.
   * Its value is 11 above that of _1.
   */
  public static final int bpm_persuation_2 = 2132017568;

  public static final int bpm_persuation_20 = 2132017569;

  public static final int bpm_persuation_21 = 2132017570;

  public static final int bpm_persuation_22 = 2132017571;

  public static final int bpm_persuation_23 = 2132017572;

  public static final int bpm_persuation_24 = 2132017573;

  public static final int bpm_persuation_25 = 2132017574;

  /**
   * _20 to _25 took 2132017569 to 2132017574, so _3 follows at 2132017575, and _3 through _9 are
   * then consecutive up to 2132017581.
   */
  public static final int bpm_persuation_3 = 2132017575;

  public static final int bpm_persuation_4 = 2132017576;

  public static final int bpm_persuation_5 = 2132017577;

  public static final int bpm_persuation_6 = 2132017578;

  public static final int bpm_persuation_7 = 2132017579;

  public static final int bpm_persuation_8 = 2132017580;

  /**
   * The series has 25 names, _1 through _25, on the 25 values 2132017557 to 2132017581 with no
   * skip.
   */
  public static final int bpm_persuation_9 = 2132017581;

  public static final int bpm_popup = 2132017582;

  public static final int bpm_popup_no = 2132017583;

  public static final int bpm_range = 2132017584;

  public static final int bpm_result = 2132017585;

  public static final int bpm_subHeader = 2132017586;

  public static final int bpm_success_text = 2132017587;

  /**
   * title1 and title2 here take 2132017588 and 2132017589, one apart, like the other numbered
   * pairs below ten.
   */
  public static final int bpm_title1 = 2132017588;

  public static final int bpm_title2 = 2132017589;

  public static final int bpm_value = 2132017590;

  public static final int bring_health_data = 2132017591;

  public static final int btn_text_book_appointment = 2132017592;

  public static final int buy_care_pass = 2132017593;

  /**
   * 2132017594 is skipped between buy_care_pass and buy_pass. 'buy_c' sorts before 'buy_p'.
   */
  public static final int buy_pass = 2132017595;

  public static final int by_android = 2132017596;

  public static final int by_signing_you_agree = 2132017597;

  public static final int cabha_title = 2132017598;

  /**
   * The seven call_notification_ names hold 2132017600 to 2132017606 without a break, and
   * 2132017599, just before them, is not declared here.
   */
  public static final int call_notification_answer_action = 2132017600;

  public static final int call_notification_answer_video_action = 2132017601;

  public static final int call_notification_decline_action = 2132017602;

  public static final int call_notification_hang_up_action = 2132017603;

  public static final int call_notification_incoming_text = 2132017604;

  public static final int call_notification_ongoing_text = 2132017605;

  public static final int call_notification_screening_text = 2132017606;

  /**
   * calling comes after the call_notification_ names because at the fifth letter '_' (95) is below
   * 'i' (105). It takes 2132017607.
   */
  public static final int calling = 2132017607;

  public static final int camera = 2132017608;

  public static final int camera_access_permission = 2132017609;

  public static final int camera_permission_text = 2132017610;

  public static final int camera_reason = 2132017611;

  /**
   * Every field here is a plain int, so the compiler does not tell one kind of id from another:
   * passing cancel where any other int is expected compiles, and a mix-up cannot be caught at
   * compile time.
   */
  public static final int cancel = 2132017612;

  public static final int cancel_appointment = 2132017613;

  public static final int cancelled = 2132017614;

  public static final int capture = 2132017615;

  /**
   * card_saved_in_gallery takes 2132017617, and 2132017616 after capture's 2132017615 belongs to
   * no field.
   */
  public static final int card_saved_in_gallery = 2132017617;

  public static final int care_context_records_info = 2132017618;

  public static final int case_sensitive_field_text = 2132017619;

  /**
   * 2132017620 is skipped between case_sensitive_field_text at 2132017619 and this field.
   */
  public static final int cert_downloaded = 2132017621;

  public static final int cert_ownership_transfer_new_mobile = 2132017622;

  public static final int cert_transfer_success = 2132017623;

  public static final int certificate_downloading_msg = 2132017624;

  public static final int certificate_downloads = 2132017625;

  public static final int certificate_of_covid_19_vaccination = 2132017626;

  /**
   * change, at 2132017627, heads the change_ names, which run to change_slot at 2132017635 with
   * one skip, 2132017633.
   */
  public static final int change = 2132017627;

  public static final int change_language = 2132017628;

  public static final int change_member = 2132017629;

  public static final int change_number = 2132017630;

  public static final int change_patient = 2132017631;

  public static final int change_pin = 2132017632;

  public static final int change_preference_text = 2132017634;

  public static final int change_slot = 2132017635;

  /**
   * 'chan' sorts before 'char' because 'n' (110) is below 'r' (114), so the character_ names
   * follow the change_ names, starting at 2132017636.
   */
  public static final int character_counter_content_description = 2132017636;

  public static final int character_counter_overflowed_content_description = 2132017637;

  public static final int character_counter_pattern = 2132017638;

  public static final int chat_terms = 2132017639;

  public static final int chat_terms_1 = 2132017640;

  public static final int chat_terms_2 = 2132017641;

  /**
   * chat_terms_2 holds 2132017641 and this field 2132017643, with 2132017642 skipped.
   */
  public static final int chat_terms_subheading = 2132017643;

  public static final int check_your_internet = 2132017644;

  /**
   * choose_actions takes 2132017646, and 2132017645 is passed over after check_your_internet.
   */
  public static final int choose_actions = 2132017646;

  public static final int choose_an_option = 2132017647;

  public static final int choose_avatar = 2132017648;

  public static final int choose_beneficiary_for_transfer = 2132017649;

  public static final int choose_from_gallery = 2132017650;

  public static final int choose_language = 2132017651;

  public static final int choose_option_gmail_records = 2132017652;

  public static final int choose_option_upload = 2132017653;

  public static final int choose_options = 2132017654;

  public static final int choose_profile = 2132017655;

  public static final int choose_sa = 2132017656;

  public static final int claim_now = 2132017657;

  public static final int claim_ownership_of_document = 2132017658;

  /**
   * 2132017659 lies between claim_ownership_of_document and this field and has no name.
   */
  public static final int clear_text_end_icon_content_description = 2132017660;

  public static final int close = 2132017661;

  public static final int close_drawer = 2132017662;

  public static final int close_sheet = 2132017663;

  public static final int cloud = 2132017664;

  public static final int coin_balance = 2132017665;

  /**
   * 2132017666 is skipped between coin_balance at 2132017665 and this field at 2132017667.
   */
  public static final int coin_transaction_history = 2132017667;

  public static final int coins = 2132017668;

  public static final int coins_earned = 2132017669;

  public static final int coins_history = 2132017670;

  /**
   * The field above, coins_history, holds 2132017670 and this one 2132017672, so 2132017671 is
   * skipped. 'com' sorts after 'coi' because 'm' is above 'i'.
   */
  public static final int com_mixpanel_android_close = 2132017672;

  public static final int com_mixpanel_android_done = 2132017673;

  public static final int com_mixpanel_android_notification_image = 2132017674;

  /**
   * 'come' sorts after 'com_' because 'e' (101) is above '_' (95), so this name follows the three
   * com_ fields with 2132017675.
   */
  public static final int come_back_to_assess = 2132017675;

  public static final int coming_soon = 2132017676;

  /**
   * common_error_msg is 2132017678, with 2132017677 skipped after coming_soon.
   */
  public static final int common_error_msg = 2132017678;

  public static final int common_google_play_services_enable_button = 2132017679;

  public static final int common_google_play_services_enable_text = 2132017680;

  public static final int common_google_play_services_enable_title = 2132017681;

  public static final int common_google_play_services_install_button = 2132017682;

  public static final int common_google_play_services_install_text = 2132017683;

  public static final int common_google_play_services_install_title = 2132017684;

  public static final int common_google_play_services_notification_channel_name = 2132017685;

  public static final int common_google_play_services_notification_ticker = 2132017686;

  public static final int common_google_play_services_unknown_issue = 2132017687;

  public static final int common_google_play_services_unsupported_text = 2132017688;

  public static final int common_google_play_services_update_button = 2132017689;

  public static final int common_google_play_services_update_text = 2132017690;

  public static final int common_google_play_services_update_title = 2132017691;

  public static final int common_google_play_services_updating_text = 2132017692;

  public static final int common_google_play_services_wear_update_text = 2132017693;

  public static final int common_open_on_phone = 2132017694;

  public static final int common_signin_button_text = 2132017695;

  public static final int common_signin_button_text_long = 2132017696;

  public static final int compare_records = 2132017697;

  public static final int compare_your_weekly_steps = 2132017698;

  public static final int complete_kyc = 2132017699;

  public static final int complete_kyc_abha_number = 2132017700;

  public static final int complete_your = 2132017701;

  public static final int completed = 2132017702;

  public static final int completing = 2132017703;

  public static final int compliant = 2132017704;

  /**
   * 2132017705 is skipped between compliant and confirm.
   */
  public static final int confirm = 2132017706;

  public static final int confirm_cancel_appointment = 2132017707;

  public static final int confirm_delete_beneficiary = 2132017708;

  public static final int confirm_details = 2132017709;

  public static final int confirm_download = 2132017710;

  public static final int confirm_download_body = 2132017711;

  public static final int confirm_exit = 2132017712;

  public static final int confirm_file_delete = 2132017713;

  public static final int confirm_profile_details = 2132017714;

  public static final int confirm_record_upload_form_exit = 2132017715;

  public static final int confirm_save_private_key_body = 2132017716;

  public static final int confirm_save_private_key_title = 2132017717;

  public static final int confirm_selection = 2132017718;

  public static final int confirm_slot = 2132017719;

  public static final int confirm_vital_delete_text = 2132017720;

  public static final int confirm_vital_delete_title = 2132017721;

  /**
   * confirm_you closes an unbroken run that starts at confirm: 17 names on 2132017706 to
   * 2132017722.
   */
  public static final int confirm_you = 2132017722;

  public static final int congratulations = 2132017723;

  public static final int connect_abha = 2132017724;

  /**
   * 2132017725 is skipped between the field above at 2132017724 and this one at 2132017726.
   */
  public static final int connect_with_best_doctors_associated_with_eka_care = 2132017726;

  public static final int connect_with_doctor = 2132017727;

  public static final int connect_with_google_fit = 2132017728;

  public static final int connect_with_providers = 2132017729;

  public static final int connect_with_your = 2132017730;

  /**
   * consent, at 2132017731, is a prefix of the 20 names that follow, which run unbroken to
   * 2132017751.
   */
  public static final int consent = 2132017731;

  public static final int consent_denied = 2132017732;

  public static final int consent_granted = 2132017733;

  public static final int consent_info_text1 = 2132017734;

  public static final int consent_info_text2 = 2132017735;

  public static final int consent_info_text3 = 2132017736;

  public static final int consent_info_text4 = 2132017737;

  public static final int consent_manager = 2132017738;

  public static final int consent_manager_empty_sub_title = 2132017739;

  public static final int consent_manager_setup = 2132017740;

  public static final int consent_manager_setup_text = 2132017741;

  public static final int consent_pin = 2132017742;

  public static final int consent_pin_reset = 2132017743;

  public static final int consent_pin_text = 2132017744;

  public static final int consent_preferences = 2132017745;

  public static final int consent_preferences_text = 2132017746;

  public static final int consent_request_details = 2132017747;

  public static final int consent_revoked = 2132017748;

  public static final int consent_settings_info = 2132017749;

  public static final int consent_tooltip_info = 2132017750;

  /**
   * consents comes after every consent_ name because 's' (115) is above '_' (95).
   */
  public static final int consents = 2132017751;

  public static final int consult_doctor = 2132017752;

  public static final int consult_doctor_now = 2132017753;

  public static final int consult_with_doctor = 2132017754;

  /**
   * 2132017755 is skipped before contact_us.
   */
  public static final int contact_us = 2132017756;

  public static final int continue_aadhaar = 2132017757;

  public static final int continue_aadhaar_otp = 2132017758;

  public static final int continue_anyway = 2132017759;

  public static final int continue_locker = 2132017760;

  public static final int continue_mobile = 2132017761;

  public static final int continue_mobile_otp = 2132017762;

  public static final int continue_to_login = 2132017763;

  public static final int continue_to_use_abha = 2132017764;

  public static final int continue_using = 2132017765;

  public static final int continue_with_email_address = 2132017766;

  public static final int continue_with_google = 2132017767;

  /**
   * Three numbers, 2132017768 to 2132017770, lie between the field above and this one.
   */
  public static final int copy_toast_msg = 2132017771;

  /**
   * country_code is 2132017773, with 2132017772 skipped; covid_assessment_text below likewise
   * skips 2132017774.
   */
  public static final int country_code = 2132017773;

  public static final int covid_assessment_text = 2132017775;

  public static final int cowin_add_phone_number = 2132017776;

  public static final int cowin_cert = 2132017777;

  public static final int cowin_download = 2132017778;

  public static final int cowin_enter_new_phone_number = 2132017779;

  public static final int cowin_enter_otp = 2132017780;

  public static final int cowin_enter_phone_number = 2132017781;

  public static final int cowin_home_footer_text = 2132017782;

  public static final int cowin_login = 2132017783;

  public static final int cowin_members_list_last_update = 2132017784;

  public static final int cowin_otp_sent_to = 2132017785;

  public static final int cowin_profiles = 2132017786;

  public static final int cowin_send_otp = 2132017787;

  public static final int cowin_services_title = 2132017788;

  public static final int cowin_services_title_collapsed = 2132017789;

  public static final int cowin_share = 2132017790;

  public static final int cowin_share_popup_body_text = 2132017791;

  public static final int cowin_share_popup_tagline = 2132017792;

  public static final int cowin_share_popup_title = 2132017793;

  public static final int cowin_subHeader = 2132017794;

  public static final int cowin_success = 2132017795;

  public static final int cowin_title1 = 2132017796;

  public static final int cowin_title2 = 2132017797;

  public static final int cowin_transfer_otp_sent_to = 2132017798;

  public static final int cowin_vaccination_title = 2132017799;

  public static final int cowin_vaccine_cert = 2132017800;

  public static final int cowin_view_file = 2132017801;

  /**
   * create, at 2132017802, heads the create_ names, since a name with nothing after 'create' sorts
   * first. The creating_ name comes after all of them because at the sixth letter 'e' (101) is
   * below 'i' (105).
   */
  public static final int create = 2132017802;

  public static final int create_abha = 2132017803;

  public static final int create_abha_address = 2132017804;

  public static final int create_abha_cta_text = 2132017805;

  public static final int create_abha_for = 2132017806;

  public static final int create_abha_number = 2132017808;

  public static final int create_abha_options = 2132017809;

  public static final int create_abha_subhHeader = 2132017810;

  public static final int create_abha_title = 2132017811;

  public static final int create_abha_title1 = 2132017812;

  public static final int create_abha_title2 = 2132017813;

  public static final int create_abha_to_unlock_reward = 2132017814;

  public static final int create_eka_profile = 2132017815;

  public static final int create_health_history = 2132017816;

  public static final int create_locker = 2132017817;

  public static final int create_login_with_abha = 2132017818;

  /**
   * create_new is 2132017820, and 2132017819 is skipped.
   */
  public static final int create_new = 2132017820;

  public static final int create_new_address = 2132017821;

  public static final int create_new_profile = 2132017822;

  public static final int create_new_secret_locker = 2132017823;

  public static final int create_profile = 2132017824;

  public static final int create_profile_banner_text = 2132017825;

  public static final int create_profile_cta_text = 2132017826;

  public static final int create_profile_exit_text = 2132017827;

  /**
   * 2132017828 is skipped before create_your.
   */
  public static final int create_your = 2132017829;

  public static final int create_your_profile = 2132017830;

  public static final int creating_locker_dialog_text = 2132017831;

  public static final int creation_date = 2132017832;

  /**
   * The widest skip in the whole list: 2132017832 above and 2132017953 here, so the 120 numbers
   * 2132017833 to 2132017952 belong to no field of this class.
   */
  public static final int critically_high = 2132017953;

  /**
   * 'high' sorts before 'low', so critically_high takes 2132017953 and critically_low 2132017954;
   * the pair is adjacent even though a large skip lies just above it.
   */
  public static final int critically_low = 2132017954;

  public static final int crop = 2132017955;

  /**
   * Three numbers, 2132017956 to 2132017958, lie between crop and daily.
   */
  public static final int daily = 2132017959;

  public static final int data_auto_link_abha_text = 2132017960;

  public static final int data_last_updated_at = 2132017961;

  public static final int data_requested_by = 2132017962;

  public static final int data_sources = 2132017963;

  public static final int data_sources_for_steps = 2132017964;

  public static final int date_of_birth = 2132017965;

  /**
   * day, at 2132017966, is a prefix of days, at 2132017967, so the singular comes first.
   */
  public static final int day = 2132017966;

  public static final int days = 2132017967;

  /**
   * 2132017968 is skipped before default_error_message.
   */
  public static final int default_error_message = 2132017969;

  public static final int default_popup_window_title = 2132017970;

  /**
   * 2132017971 is passed over between the field above and this one.
   */
  public static final int define_zxingandroidembedded = 2132017972;

  /**
   * Subclasses inherit these static fields, so a reference through a subclass name reaches the
   * same value, such as 2132017973 for delete.
   */
  public static final int delete = 2132017973;

  public static final int delete_account = 2132017974;

  public static final int delete_action_card = 2132017975;

  public static final int delete_action_card_body = 2132017976;

  public static final int delete_beneficiary = 2132017977;

  public static final int delete_beneficiary_msg = 2132017978;

  public static final int delete_eka_account = 2132017979;

  public static final int delete_eka_account_text = 2132017980;

  public static final int delete_failed = 2132017981;

  public static final int delete_file = 2132017982;

  public static final int delete_profile = 2132017983;

  public static final int delete_record = 2132017984;

  public static final int delete_records_popup_title = 2132017985;

  public static final int delete_selected = 2132017986;

  /**
   * denied, at 2132017987, comes before deny, at 2132017990, because 'i' is below 'y'; the two
   * names between them extend denied.
   */
  public static final int denied = 2132017987;

  public static final int denied_at = 2132017988;

  public static final int denied_requests_info = 2132017989;

  /**
   * deny heads its own group, from 2132017990 to deny_request_text at 2132017994.
   */
  public static final int deny = 2132017990;

  public static final int deny_request = 2132017991;

  public static final int deny_request_reason = 2132017992;

  public static final int deny_request_reason_text = 2132017993;

  public static final int deny_request_text = 2132017994;

  /**
   * details takes 2132017996, with 2132017995 skipped after deny_request_text.
   */
  public static final int details = 2132017996;

  /**
   * Three numbers, 2132017997 to 2132017999, are skipped before this field, and the values keep
   * rising straight across to 2132018000.
   */
  public static final int diastolic_blood_pressure = 2132018000;

  /**
   * did_you_know is 2132018003, with 2132018001 and 2132018002 skipped.
   */
  public static final int did_you_know = 2132018003;

  public static final int didnt_find_device = 2132018004;

  public static final int digitise_old_record = 2132018005;

  public static final int disabled_until_file_analysis_done = 2132018006;

  public static final int discard = 2132018007;

  /**
   * Three numbers, 2132018008 to 2132018010, lie between discard and discover_records. 'disca'
   * sorts before 'disco' by 'a' against 'o'.
   */
  public static final int discover_records = 2132018011;

  public static final int district = 2132018012;

  public static final int do_more_with_abha = 2132018013;

  public static final int dob_empty_error = 2132018014;

  public static final int dob_incorrect_error = 2132018015;

  /**
   * doctor is 2132018018, after two skipped numbers, 2132018016 and 2132018017.
   */
  public static final int doctor = 2132018018;

  public static final int doctor_invitation_code = 2132018020;

  /**
   * The field above holds 2132018020 and this one 2132018023, which leaves 2132018021 and
   * 2132018022 without a field.
   */
  public static final int doctor_subHeader = 2132018023;

  public static final int doctor_title1 = 2132018024;

  public static final int doctor_title2 = 2132018025;

  /**
   * doctors, at 2132018026, sorts after every doctor_ name because 's' is above '_'.
   */
  public static final int doctors = 2132018026;

  public static final int document_date = 2132018028;

  public static final int document_date_mandatory = 2132018029;

  public static final int document_date_not_available = 2132018030;

  public static final int document_for = 2132018031;

  public static final int document_shared_with_doctors_list = 2132018032;

  public static final int documents_tab_title = 2132018033;

  /**
   * Five numbers, 2132018034 to 2132018038, lie between documents_tab_title and done.
   */
  public static final int done = 2132018039;

  public static final int dont_have_aadhaar = 2132018040;

  /**
   * 2132018041 is skipped before this field.
   */
  public static final int dont_have_abha = 2132018042;

  /**
   * Each field declared with a value is a constant expression, so it can serve as a case label.
   * Because no two values are equal, any group of them can share one switch without a
   * duplicate-label error.
   */
  public static final int dont_save = 2132018043;

  /**
   * dose_1 at 2132018044, dose_1_with_colon at 2132018045 and dose_2 at 2132018046: the longer
   * name stays between the other two because the comparison is settled at the digit, '1' below
   * '2', before its suffix matters.
   */
  public static final int dose_1 = 2132018044;

  public static final int dose_1_with_colon = 2132018045;

  public static final int dose_2 = 2132018046;

  public static final int dose_2_with_colon = 2132018047;

  public static final int download_anyway = 2132018048;

  public static final int download_card = 2132018049;

  public static final int download_cowin_cert = 2132018050;

  public static final int download_cowin_certificate = 2132018051;

  public static final int download_secret_key_from_settings = 2132018052;

  public static final int download_store_offline = 2132018053;

  public static final int download_vaccine_cert = 2132018054;

  public static final int download_vaccine_certificate = 2132018055;

  /**
   * downloading, at 2132018056, follows every download_ name because 'i' is above '_'.
   */
  public static final int downloading = 2132018056;

  public static final int downloading_certificate_msg = 2132018057;

  public static final int drive_better_health = 2132018058;

  public static final int dropdown_menu = 2132018059;

  public static final int due_on = 2132018060;

  /**
   * 2132018061 is skipped between due_on and this field.
   */
  public static final int duplicate_documents_title = 2132018062;

  public static final int duration = 2132018063;

  public static final int earn = 2132018064;

  public static final int earn_coins = 2132018065;

  public static final int earn_coins_to_unlock = 2132018066;

  public static final int earn_upto = 2132018067;

  public static final int easier_health_management = 2132018068;

  /**
   * Three numbers, 2132018069 to 2132018071, lie between easier_health_management and this field.
   */
  public static final int easy_share_records_text = 2132018072;

  /**
   * edit, at 2132018073, heads the edit_ names, which run unbroken to edit_test_data at
   * 2132018080, eight names on eight values.
   */
  public static final int edit = 2132018073;

  public static final int edit_data = 2132018074;

  public static final int edit_details = 2132018075;

  public static final int edit_doc_details = 2132018076;

  /**
   * The others and self variants take 2132018077 and 2132018078, because 'o' sorts before 's'.
   */
  public static final int edit_document_details_success_others = 2132018077;

  public static final int edit_document_details_success_self = 2132018078;

  public static final int edit_file_details = 2132018079;

  public static final int edit_test_data = 2132018080;

  public static final int eka_care_upload_files_email = 2132018081;

  public static final int eka_care_whatsapp = 2132018082;

  public static final int eka_care_with_abdm = 2132018083;

  public static final int eka_cares_for_india = 2132018084;

  public static final int eka_coin_balance = 2132018085;

  public static final int eka_coins = 2132018086;

  public static final int eka_coins_count = 2132018087;

  public static final int eka_coins_expiry = 2132018088;

  public static final int eka_health_locker = 2132018089;

  public static final int eka_home = 2132018090;

  public static final int eka_never_share_your_info = 2132018091;

  public static final int eka_privacy_policy = 2132018092;

  public static final int eka_profile = 2132018093;

  public static final int eka_profile_text = 2132018095;

  public static final int eka_secure = 2132018096;

  public static final int email = 2132018097;

  /**
   * Digits inside a name are ordinary characters for ordering. emergency_24x7, at 2132018098,
   * comes before the empty_ names because its third letter, 'e', is below the 'p' of empty.
   */
  public static final int emergency_24x7 = 2132018098;

  public static final int empty_abha = 2132018099;

  public static final int empty_address = 2132018100;

  public static final int empty_district = 2132018101;

  public static final int empty_documents_title = 2132018102;

  public static final int empty_medical_condition_secondary_text = 2132018103;

  public static final int empty_medical_conditions_text = 2132018104;

  public static final int empty_name = 2132018105;

  public static final int empty_pincode = 2132018106;

  public static final int empty_state = 2132018107;

  public static final int empty_string = 2132018108;

  public static final int empty_vitals_body = 2132018109;

  public static final int empty_vitals_title = 2132018110;

  /**
   * 2132018111 is skipped before enable_notification.
   */
  public static final int enable_notification = 2132018112;

  public static final int enable_torch = 2132018113;

  public static final int encrypt_with_private_key = 2132018114;

  public static final int encrypted_records = 2132018115;

  public static final int encrypted_records_found = 2132018116;

  public static final int encryption = 2132018117;

  /**
   * english is 2132018119, with 2132018118 skipped after encryption.
   */
  public static final int english = 2132018119;

  public static final int enjoy_exclusive_healthcare_benefits = 2132018120;

  public static final int enter_12_digit_aadhaar_number = 2132018121;

  public static final int enter_aadhaar_number = 2132018122;

  public static final int enter_abha_address = 2132018123;

  /**
   * Six numbers, 2132018124 to 2132018129, are skipped after the field above at 2132018123.
   */
  public static final int enter_consent_pin = 2132018130;

  public static final int enter_correct_sequence = 2132018131;

  /**
   * 2132018132 is skipped between enter_correct_sequence and this field.
   */
  public static final int enter_document_date = 2132018133;

  public static final int enter_document_details = 2132018134;

  public static final int enter_key_manually = 2132018135;

  public static final int enter_name = 2132018136;

  public static final int enter_otp = 2132018137;

  public static final int enter_otp_sent = 2132018138;

  public static final int enter_referral_code = 2132018139;

  public static final int enter_your_consent_pin = 2132018140;

  public static final int enter_your_feedback_here = 2132018141;

  public static final int enter_your_mobile_number = 2132018142;

  public static final int enter_your_private_key = 2132018143;

  /**
   * Three numbers, 2132018144 to 2132018146, lie between enter_your_private_key and
   * error_a11y_label at 2132018147.
   */
  public static final int error_a11y_label = 2132018147;

  public static final int error_icon_content_description = 2132018148;

  public static final int error_mandatory_fields = 2132018149;

  public static final int error_pdf_file_upload_size_limit = 2132018150;

  /**
   * 2132018151 is skipped after error_pdf_file_upload_size_limit.
   */
  public static final int error_select_file_type = 2132018152;

  public static final int error_sync = 2132018153;

  public static final int evening = 2132018154;

  /**
   * every, at 2132018155, comes before every_specific_days, at 2132018156. evening, at 2132018154,
   * comes before both because after 'eve' the 'n' is below 'r'.
   */
  public static final int every = 2132018155;

  public static final int every_specific_days = 2132018156;

  /**
   * exit, at 2132018157, heads the exit_ names, up to exit_warning_text at 2132018166.
   */
  public static final int exit = 2132018157;

  public static final int exit_abha_creation = 2132018158;

  public static final int exit_abha_login = 2132018159;

  public static final int exit_msg = 2132018160;

  public static final int exit_profile_creation = 2132018161;

  public static final int exit_progress_text = 2132018162;

  public static final int exit_sa = 2132018163;

  public static final int exit_sa_body = 2132018164;

  public static final int exit_warning = 2132018165;

  public static final int exit_warning_text = 2132018166;

  /**
   * This field starts a run of 53 names that share one prefix, on the values 2132018167 to
   * 2132018219 with no skip.
   */
  public static final int exo_controls_cc_disabled_description = 2132018167;

  public static final int exo_controls_cc_enabled_description = 2132018168;

  public static final int exo_controls_custom_playback_speed = 2132018169;

  public static final int exo_controls_fastforward_description = 2132018170;

  public static final int exo_controls_fullscreen_enter_description = 2132018171;

  public static final int exo_controls_fullscreen_exit_description = 2132018172;

  public static final int exo_controls_hide = 2132018173;

  public static final int exo_controls_next_description = 2132018174;

  public static final int exo_controls_overflow_hide_description = 2132018175;

  public static final int exo_controls_overflow_show_description = 2132018176;

  public static final int exo_controls_pause_description = 2132018177;

  public static final int exo_controls_play_description = 2132018178;

  public static final int exo_controls_playback_speed = 2132018179;

  public static final int exo_controls_previous_description = 2132018180;

  public static final int exo_controls_repeat_all_description = 2132018181;

  public static final int exo_controls_repeat_off_description = 2132018182;

  public static final int exo_controls_repeat_one_description = 2132018183;

  public static final int exo_controls_rewind_description = 2132018184;

  public static final int exo_controls_seek_bar_description = 2132018185;

  public static final int exo_controls_settings_description = 2132018186;

  public static final int exo_controls_show = 2132018187;

  public static final int exo_controls_shuffle_off_description = 2132018188;

  public static final int exo_controls_shuffle_on_description = 2132018189;

  public static final int exo_controls_stop_description = 2132018190;

  public static final int exo_controls_time_placeholder = 2132018191;

  public static final int exo_controls_vr_description = 2132018192;

  /**
   * Within that run, the names continuing with download_ take the nine values 2132018193 to
   * 2132018201.
   */
  public static final int exo_download_completed = 2132018193;

  public static final int exo_download_description = 2132018194;

  public static final int exo_download_downloading = 2132018195;

  public static final int exo_download_failed = 2132018196;

  public static final int exo_download_notification_channel_name = 2132018197;

  public static final int exo_download_paused = 2132018198;

  public static final int exo_download_paused_for_network = 2132018199;

  public static final int exo_download_paused_for_wifi = 2132018200;

  public static final int exo_download_removing = 2132018201;

  public static final int exo_item_list = 2132018202;

  public static final int exo_track_bitrate = 2132018203;

  public static final int exo_track_mono = 2132018204;

  public static final int exo_track_resolution = 2132018205;

  public static final int exo_track_role_alternate = 2132018206;

  public static final int exo_track_role_closed_captions = 2132018207;

  public static final int exo_track_role_commentary = 2132018208;

  public static final int exo_track_role_supplementary = 2132018209;

  public static final int exo_track_selection_auto = 2132018210;

  public static final int exo_track_selection_none = 2132018211;

  public static final int exo_track_selection_title_audio = 2132018212;

  public static final int exo_track_selection_title_text = 2132018213;

  public static final int exo_track_selection_title_video = 2132018214;

  public static final int exo_track_stereo = 2132018215;

  public static final int exo_track_surround = 2132018216;

  /**
   * The surround name at 2132018216 is a prefix of the _5_point_1 and _7_point_1 names, which
   * follow at 2132018217 and 2132018218 in digit order.
   */
  public static final int exo_track_surround_5_point_1 = 2132018217;

  public static final int exo_track_surround_7_point_1 = 2132018218;

  public static final int exo_track_unknown = 2132018219;

  public static final int expired = 2132018220;

  public static final int expired_at = 2132018221;

  /**
   * Two numbers, 2132018222 and 2132018223, are skipped after expired_at.
   */
  public static final int expired_requests_info = 2132018224;

  public static final int expires_on = 2132018225;

  /**
   * 2132018226 is skipped after expires_on.
   */
  public static final int explore_eka = 2132018227;

  public static final int explore_more = 2132018228;

  public static final int explore_more_with_eka = 2132018229;

  /**
   * 2132018230 is skipped before this field.
   */
  public static final int explored_abha = 2132018231;

  public static final int exposed_dropdown_menu_content_description = 2132018232;

  public static final int external_file_add_options_intro = 2132018233;

  public static final int external_file_upload_options_title = 2132018234;

  /**
   * 2132018235 is skipped before extracted_data.
   */
  public static final int extracted_data = 2132018236;

  public static final int fab_transformation_scrim_behavior = 2132018237;

  public static final int fab_transformation_sheet_behavior = 2132018238;

  public static final int fab_upload = 2132018239;

  public static final int failure_reason = 2132018240;

  public static final int fallback_menu_item_copy_link = 2132018241;

  public static final int fallback_menu_item_open_in_browser = 2132018242;

  public static final int fallback_menu_item_share_link = 2132018243;

  public static final int faq = 2132018244;

  public static final int fcm_fallback_notification_channel_label = 2132018245;

  public static final int features = 2132018246;

  public static final int fee = 2132018247;

  public static final int feedback_success = 2132018248;

  public static final int feeling_well = 2132018249;

  /**
   * female is 2132018251, and 2132018250 is skipped after feeling_well.
   */
  public static final int female = 2132018251;

  public static final int fetch_records = 2132018252;

  public static final int fetch_records_from_gmail = 2132018253;

  public static final int fetch_reports_from_gmail_account = 2132018254;

  public static final int file = 2132018255;

  public static final int file_delete_success = 2132018256;

  /**
   * Four numbers, 2132018257 to 2132018260, lie between file_delete_success and file_not_found.
   */
  public static final int file_not_found = 2132018261;

  public static final int file_provider = 2132018262;

  public static final int file_storage = 2132018263;

  public static final int file_types = 2132018264;

  /**
   * files, at 2132018265, sorts after every file_ name because 's' is above '_'.
   */
  public static final int files = 2132018265;

  public static final int files_banner_text = 2132018266;

  public static final int files_search_hint = 2132018267;

  public static final int files_upload_success = 2132018268;

  public static final int fill_up_details = 2132018269;

  /**
   * Five numbers are skipped here: fill_up_details holds 2132018269 and finish 2132018275.
   */
  public static final int finish = 2132018275;

  public static final int finish_kyc_abha_number = 2132018276;

  public static final int first_name = 2132018277;

  public static final int flash_care = 2132018278;

  public static final int flash_not_enabled = 2132018279;

  public static final int following_profiles_deleted = 2132018280;

  public static final int for_emergency = 2132018281;

  public static final int for_measuring_activity = 2132018282;

  public static final int forgot_consent_pin = 2132018283;

  public static final int forgot_pin = 2132018284;

  public static final int forgot_your_unique_personal_key = 2132018285;

  public static final int forward_records_through_whatsapp = 2132018286;

  public static final int forward_via_whatsapp_email = 2132018287;

  public static final int found_abha_body_text = 2132018288;

  public static final int found_certificate = 2132018289;

  public static final int found_for = 2132018290;

  public static final int found_health_data = 2132018291;

  public static final int found_identical_records = 2132018292;

  /**
   * friday is 2132018294, with 2132018293 skipped.
   */
  public static final int friday = 2132018294;

  public static final int from = 2132018295;

  public static final int full_name = 2132018296;

  public static final int fully_vaccinated = 2132018297;

  public static final int gallery = 2132018298;

  /**
   * 2132018299 is skipped between gallery and gen_age.
   */
  public static final int gen_age = 2132018300;

  public static final int gen_key_progress_txt = 2132018301;

  public static final int gender = 2132018302;

  public static final int gender_text = 2132018303;

  public static final int generate_key = 2132018304;

  public static final int generic_share_title = 2132018305;

  /**
   * getStarted, at 2132018306, sorts ahead of the get_ names because uppercase 'S' (83) is below
   * '_' (95). get_started further down is a separate field with its own value, 2132018318, so the
   * two are not interchangeable even though they read alike.
   */
  public static final int getStarted = 2132018306;

  /**
   * 2132018307 is skipped between getStarted and this field.
   */
  public static final int get_appointment_token = 2132018308;

  public static final int get_health_connect = 2132018310;

  public static final int get_important_updates_whatsapp = 2132018311;

  public static final int get_invitation_code = 2132018312;

  public static final int get_pass = 2132018313;

  public static final int get_rewards_from_referral = 2132018315;

  public static final int get_smart_insights = 2132018316;

  /**
   * get_started is 2132018318, with 2132018317 skipped before it and 2132018319 after it.
   */
  public static final int get_started = 2132018318;

  public static final int get_trends = 2132018320;

  public static final int get_upto_coins = 2132018321;

  public static final int get_your_health_record = 2132018322;

  public static final int gfit_body_text = 2132018323;

  public static final int gfit_encrypt_text = 2132018324;

  public static final int gfit_permission_desc = 2132018325;

  public static final int gfit_sync_success = 2132018326;

  public static final int gfit_track_text = 2132018327;

  public static final int give_permissions = 2132018328;

  public static final int glad_to_hear = 2132018329;

  public static final int gmail_account_disconnected = 2132018330;

  public static final int gmail_account_unlink_success = 2132018331;

  public static final int gmail_disconnected_sub_text = 2132018332;

  public static final int gmail_last_synced = 2132018333;

  public static final int gmail_linked_info = 2132018334;

  public static final int gmail_linked_text = 2132018335;

  public static final int gmail_linking_error = 2132018336;

  public static final int gmail_records = 2132018337;

  public static final int gmail_revoked_sign_in_again = 2132018338;

  public static final int gmail_revoked_state_body_text = 2132018339;

  public static final int gmail_sign_in_nudge_sub_text = 2132018340;

  public static final int gmail_sign_in_nudge_title = 2132018341;

  public static final int gmail_success_text = 2132018342;

  public static final int gmail_sync_in_progress = 2132018343;

  public static final int gmail_synced = 2132018344;

  public static final int gmail_syncing = 2132018345;

  public static final int gmail_unlink_confirm_body = 2132018346;

  public static final int gmail_unlink_confirm_title = 2132018347;

  public static final int gmail_unlink_failure_body = 2132018348;

  public static final int gmail_unlink_success_body = 2132018349;

  public static final int go_back = 2132018350;

  public static final int go_coin_center = 2132018351;

  public static final int go_home = 2132018352;

  public static final int go_to_records = 2132018353;

  public static final int google = 2132018354;

  public static final int google_data_policy = 2132018358;

  public static final int google_fit = 2132018359;

  public static final int google_user_data_policy = 2132018361;

  public static final int google_verified_secure = 2132018362;

  public static final int got_it = 2132018363;

  public static final int grant_access = 2132018364;

  public static final int grant_consent_info = 2132018365;

  public static final int granted = 2132018366;

  public static final int granted_at = 2132018367;

  public static final int granted_authorisation_details = 2132018368;

  public static final int granted_consent_details = 2132018369;

  public static final int granted_requests_info = 2132018370;

  public static final int granted_subscription_details = 2132018371;

  public static final int group_booking_title = 2132018372;

  public static final int guide = 2132018373;

  public static final int half_vaccinated = 2132018374;

  /**
   * 2132018375 and 2132018377 are both skipped, one on each side of this field at 2132018376.
   */
  public static final int health_activities_earn_coins = 2132018376;

  public static final int health_activities_into_savings = 2132018378;

  public static final int health_assessment = 2132018379;

  public static final int health_assessment_summary = 2132018380;

  public static final int health_connect = 2132018381;

  public static final int health_connect_install_desc = 2132018382;

  public static final int health_connect_install_notif_body = 2132018383;

  public static final int health_connect_install_notif_title = 2132018384;

  public static final int health_data = 2132018385;

  public static final int health_data_reviewed = 2132018386;

  public static final int health_history_body = 2132018387;

  /**
   * Three numbers, 2132018388 to 2132018390, lie between health_history_body and health_locker.
   */
  public static final int health_locker = 2132018391;

  public static final int health_locker_success = 2132018392;

  public static final int health_locker_text = 2132018393;

  public static final int health_profile = 2132018394;

  public static final int health_reports = 2132018395;

  public static final int healthcare_providers = 2132018396;

  public static final int healthcare_providers_info = 2132018397;

  public static final int healthy = 2132018398;

  public static final int heart_rate = 2132018399;

  public static final int heart_rate_info = 2132018400;

  public static final int heart_rate_monitor = 2132018401;

  public static final int heart_rate_using_camera = 2132018402;

  public static final int heart_rate_variability = 2132018403;

  public static final int height = 2132018404;

  public static final int hello_blank_fragment = 2132018405;

  public static final int hello_organic = 2132018406;

  /**
   * 2132018407 is skipped after hello_organic.
   */
  public static final int here_appointment_token = 2132018408;

  public static final int hi_user = 2132018409;

  /**
   * 2132018410 is skipped after hi_user.
   */
  public static final int hide_bottom_view_on_scroll_behavior = 2132018411;

  public static final int high = 2132018412;

  public static final int hip_id = 2132018413;

  public static final int historical_info = 2132018414;

  public static final int historical_trends = 2132018415;

  public static final int history = 2132018416;

  public static final int hold_on_progress = 2132018417;

  public static final int home = 2132018418;

  public static final int home_insurance_1 = 2132018419;

  public static final int home_insurance_2 = 2132018420;

  public static final int home_insurance_3 = 2132018421;

  public static final int home_text = 2132018422;

  public static final int hospital_staff = 2132018423;

  public static final int hospital_text = 2132018424;

  /**
   * hour, at 2132018425, comes before hours, at 2132018426, as a prefix ahead of its extension.
   */
  public static final int hour = 2132018425;

  public static final int hours = 2132018426;

  public static final int how_are_you_feeling = 2132018427;

  /**
   * Three numbers, 2132018428 to 2132018430, lie before how_to_use.
   */
  public static final int how_to_use = 2132018431;

  public static final int hrv_trends_secret_locker_and_many_more = 2132018433;

  /**
   * hxng_about_1 to hxng_about_4 take 2132018435 to 2132018438, and the _body and _title names
   * follow at 2132018439 and 2132018440 because every digit sorts below every lowercase letter.
   */
  public static final int hxng_about_1 = 2132018435;

  public static final int hxng_about_2 = 2132018436;

  public static final int hxng_about_3 = 2132018437;

  public static final int hxng_about_4 = 2132018438;

  public static final int hxng_about_body = 2132018439;

  public static final int hxng_about_title = 2132018440;

  /**
   * 'i_' sorts ahead of 'ic' and 'id' because '_' (95) is below every lowercase letter, so the i_
   * names come first at 2132018441.
   */
  public static final int i_agree = 2132018441;

  public static final int i_dont_know = 2132018442;

  /**
   * 2132018443 is skipped between i_dont_know and i_understand.
   */
  public static final int i_understand = 2132018444;

  /**
   * Five numbers, 2132018445 to 2132018449, are skipped before icon_content_description.
   */
  public static final int icon_content_description = 2132018450;

  public static final int id_number = 2132018452;

  public static final int identified_records = 2132018453;

  public static final int image = 2132018454;

  public static final int images = 2132018455;

  /**
   * Two numbers, 2132018456 and 2132018457, lie between images and this field.
   */
  public static final int in_app_rating_popup_sub_title = 2132018458;

  public static final int in_app_rating_popup_title = 2132018459;

  /**
   * in_progress and in_range take 2132018460 and 2132018461. The in_ names come before the inc and
   * ind names because '_' is below every lowercase letter.
   */
  public static final int in_progress = 2132018460;

  public static final int in_range = 2132018461;

  public static final int in_your_primary_device = 2132018462;

  public static final int incident_date = 2132018463;

  public static final int incorrect_aadhaar = 2132018464;

  public static final int incorrect_key_body = 2132018465;

  public static final int incorrect_otp = 2132018466;

  /**
   * 2132018467 and 2132018468 are skipped before indeterminate.
   */
  public static final int indeterminate = 2132018469;

  public static final int indexed_data = 2132018470;

  public static final int info_secure = 2132018472;

  public static final int inform_incoming_consent_requests = 2132018473;

  public static final int information = 2132018474;

  public static final int insightful_trends = 2132018475;

  public static final int instagram = 2132018476;

  public static final int install = 2132018477;

  public static final int install_health_connect = 2132018478;

  public static final int install_health_connect_to_sync = 2132018479;

  public static final int instant_import_records_from_gmail = 2132018480;

  public static final int insufficient_info = 2132018481;

  public static final int insufficient_info_note = 2132018482;

  /**
   * 2132018483 is skipped after insufficient_info_note.
   */
  public static final int internet_available = 2132018484;

  public static final int internet_unavailable = 2132018485;

  public static final int interpretation_undetermined = 2132018486;

  public static final int interpretation_unspecified = 2132018487;

  /**
   * Declared with no initializer, so it is a blank final that the static block at the end must
   * assign exactly once; the class does not compile if that assignment is removed or repeated.
   * Without a value in its declaration it is not a constant variable: other classes read it from
   * this class at run time instead of copying the number, such a read triggers initialization of
   * this class, and unlike the other fields it cannot be used as a case label.
   */
  public static final int invalid_code;

  /**
   * The number later given to invalid_code, 2132018489, fits between interpretation_unspecified at
   * 2132018487 and this field at 2132018490, so the rising order holds even though that value is
   * set in the static block.
   */
  public static final int invalid_qr_code = 2132018490;

  public static final int invalid_qr_code_body = 2132018491;

  public static final int invalid_referral_code = 2132018492;

  /**
   * 2132018493 is skipped before invite_doctor.
   */
  public static final int invite_doctor = 2132018494;

  public static final int invite_friend = 2132018495;

  public static final int invite_friends_to_create_abha = 2132018496;

  public static final int invite_friends_via_whatsapp = 2132018497;

  public static final int invite_your_doctor_to_eka_care_and_manage_your_consulations = 2132018498;

  public static final int is_abdm_volunteer_helping_you = 2132018499;

  public static final int item_view_role_description = 2132018500;

  public static final int join_eka_care = 2132018501;

  public static final int journey = 2132018502;

  /**
   * 2132018503 is skipped between journey and keep_all.
   */
  public static final int keep_all = 2132018504;

  public static final int keep_all_confirm = 2132018505;

  public static final int keep_learning = 2132018506;

  public static final int keep_linking_data = 2132018507;

  public static final int keep_selected = 2132018508;

  public static final int keep_selected_confirm = 2132018509;

  public static final int keep_steady = 2132018510;

  public static final int keep_track_consents = 2132018511;

  /**
   * 2132018512 is skipped before key_generated.
   */
  public static final int key_generated = 2132018513;

  public static final int key_generated_sub_text = 2132018514;

  /**
   * know_more is 2132018517, after two skipped numbers, 2132018515 and 2132018516.
   */
  public static final int know_more = 2132018517;

  public static final int know_more_about_abha = 2132018518;

  public static final int kyc_details = 2132018519;

  /**
   * 2132018520 is skipped between kyc_details and lab_report; lab_report and lab_reports then take
   * 2132018521 and 2132018522.
   */
  public static final int lab_report = 2132018521;

  public static final int lab_reports = 2132018522;

  public static final int lab_vitals = 2132018523;

  public static final int labha_title = 2132018524;

  public static final int language = 2132018525;

  public static final int last_name = 2132018526;

  public static final int last_synced_health_connect = 2132018527;

  public static final int latest = 2132018528;

  /**
   * 2132018529 is skipped between latest and lbl_otp_sent_to.
   */
  public static final int lbl_otp_sent_to = 2132018530;

  public static final int leaderboard = 2132018531;

  public static final int leaderboard_invitation_title = 2132018532;

  public static final int learn_abha_use = 2132018533;

  public static final int learn_about_gmail_sync = 2132018534;

  public static final int learn_domains_search_terms = 2132018535;

  public static final int learn_how = 2132018536;

  public static final int learn_how_records_identified_in_your_gmail = 2132018537;

  public static final int learn_more = 2132018538;

  public static final int learn_more_abha = 2132018539;

  public static final int learn_more_privacy_policy = 2132018540;

  public static final int learn_more_smart_health_views = 2132018541;

  public static final int leave_anyway = 2132018542;

  public static final int leave_no_trace_on_our_servers = 2132018543;

  public static final int less_details = 2132018544;

  /**
   * 2132018545 is skipped between less_details and lets_begin.
   */
  public static final int lets_begin = 2132018546;

  public static final int lets_begin_journey = 2132018547;

  public static final int lets_start = 2132018548;

  public static final int library_zxingandroidembedded_author = 2132018549;

  public static final int library_zxingandroidembedded_authorWebsite = 2132018550;

  public static final int library_zxingandroidembedded_isOpenSource = 2132018551;

  public static final int library_zxingandroidembedded_libraryDescription = 2132018552;

  public static final int library_zxingandroidembedded_libraryName = 2132018553;

  public static final int library_zxingandroidembedded_libraryVersion = 2132018554;

  public static final int library_zxingandroidembedded_libraryWebsite = 2132018555;

  public static final int library_zxingandroidembedded_licenseId = 2132018556;

  public static final int library_zxingandroidembedded_repositoryLink = 2132018557;

  public static final int link_abha = 2132018558;

  public static final int link_all = 2132018559;

  public static final int link_all_confirm = 2132018560;

  public static final int link_all_records = 2132018561;

  public static final int link_all_vitals = 2132018562;

  public static final int link_body_vitals_abha = 2132018563;

  public static final int link_body_vitals_automatically = 2132018564;

  public static final int link_existing_abha_address = 2132018565;

  public static final int link_google_fit = 2132018566;

  public static final int link_govt_programs = 2132018567;

  public static final int link_health_data_abha = 2132018568;

  public static final int link_medical_records_abha = 2132018569;

  public static final int link_medical_records_title = 2132018570;

  public static final int link_records = 2132018571;

  public static final int link_records_abha = 2132018572;

  public static final int link_records_abha_text = 2132018573;

  public static final int link_records_authorisation = 2132018574;

  public static final int link_records_authorisation_text = 2132018575;

  public static final int link_records_automatically = 2132018576;

  public static final int link_records_subHeader = 2132018577;

  public static final int link_records_text = 2132018578;

  public static final int link_records_title1 = 2132018579;

  public static final int link_records_title2 = 2132018580;

  public static final int link_records_to_abha_address = 2132018581;

  public static final int link_records_with_abha = 2132018582;

  public static final int link_selected = 2132018583;

  public static final int link_selected_confirm = 2132018584;

  public static final int link_success = 2132018585;

  public static final int link_success_text = 2132018586;

  public static final int link_with_abha = 2132018587;

  public static final int link_your_abha = 2132018588;

  public static final int link_your_gmail = 2132018589;

  /**
   * linked, at 2132018590, follows every link_ name because 'e' is above '_'.
   */
  public static final int linked = 2132018590;

  public static final int linked_mobile = 2132018591;

  public static final int linked_mobile_error = 2132018592;

  public static final int linked_mobile_number = 2132018593;

  public static final int linked_records = 2132018594;

  public static final int linked_with_abha = 2132018595;

  public static final int linking_records_help = 2132018596;

  public static final int linking_records_help_1 = 2132018597;

  public static final int linking_records_help_2 = 2132018598;

  public static final int linking_records_help_3 = 2132018599;

  public static final int linking_vitals_help = 2132018600;

  public static final int linking_vitals_help_1 = 2132018601;

  public static final int linking_vitals_help_2 = 2132018602;

  public static final int linking_vitals_help_3 = 2132018603;

  public static final int load_more = 2132018604;

  public static final int loading = 2132018605;

  public static final int local = 2132018606;

  public static final int location = 2132018607;

  public static final int location_not_serviceable = 2132018608;

  public static final int location_not_serviceable_body = 2132018609;

  public static final int location_permission_text = 2132018610;

  public static final int location_reason = 2132018611;

  public static final int locker_check_text = 2132018612;

  public static final int locker_error = 2132018613;

  public static final int locker_no_records_sub_text = 2132018614;

  public static final int locker_permissions = 2132018615;

  public static final int locker_settings = 2132018616;

  public static final int log_data = 2132018617;

  /**
   * 2132018618 is skipped between log_data and logged_out. 'log_' sorts before 'logg' because '_'
   * is below 'g'.
   */
  public static final int logged_out = 2132018619;

  /**
   * final forbids assigning to any of these fields once set, so a statement elsewhere such as
   * StringResourceIds.login = 0 is a compile error, and login stays 2132018620.
   */
  public static final int login = 2132018620;

  public static final int login_abha_continue = 2132018621;

  public static final int login_abha_text = 2132018622;

  public static final int login_gmail = 2132018623;

  public static final int login_gmail_sub_text = 2132018624;

  public static final int login_msg = 2132018625;

  public static final int login_profile_text = 2132018626;

  public static final int login_tnc = 2132018627;

  public static final int login_to_abdm = 2132018628;

  public static final int login_to_abha = 2132018629;

  public static final int login_with_abha = 2132018630;

  public static final int logout = 2132018631;

  public static final int logout_mesaage = 2132018632;

  /**
   * Two numbers, 2132018633 and 2132018634, are skipped before this field.
   */
  public static final int looking_for_another_doctor = 2132018635;

  public static final int lost_secret_locker_key_title = 2132018636;

  public static final int low = 2132018637;

  public static final int low_rating_apology_text = 2132018638;

  /**
   * The m3_ names start at 2132018639. The digit '3' (51) sorts below every letter, so the m3_ and
   * m3c_ names come before male.
   */
  public static final int m3_exceed_max_badge_text_suffix = 2132018639;

  public static final int m3_ref_typeface_brand_medium = 2132018640;

  public static final int m3_ref_typeface_brand_regular = 2132018641;

  public static final int m3_ref_typeface_plain_medium = 2132018642;

  public static final int m3_ref_typeface_plain_regular = 2132018643;

  public static final int m3_sys_motion_easing_emphasized = 2132018644;

  public static final int m3_sys_motion_easing_emphasized_accelerate = 2132018645;

  public static final int m3_sys_motion_easing_emphasized_decelerate = 2132018646;

  public static final int m3_sys_motion_easing_emphasized_path_data = 2132018647;

  public static final int m3_sys_motion_easing_legacy = 2132018648;

  public static final int m3_sys_motion_easing_legacy_accelerate = 2132018649;

  public static final int m3_sys_motion_easing_legacy_decelerate = 2132018650;

  public static final int m3_sys_motion_easing_linear = 2132018651;

  public static final int m3_sys_motion_easing_standard = 2132018652;

  public static final int m3_sys_motion_easing_standard_accelerate = 2132018653;

  public static final int m3_sys_motion_easing_standard_decelerate = 2132018654;

  /**
   * 'm3_' sorts before 'm3c' because '_' (95) is below 'c' (99). The m3c_ names fill 2132018655 to
   * 2132018710, 56 values with no skip.
   */
  public static final int m3c_bottom_sheet_collapse_description = 2132018655;

  public static final int m3c_bottom_sheet_dismiss_description = 2132018656;

  public static final int m3c_bottom_sheet_drag_handle_description = 2132018657;

  public static final int m3c_bottom_sheet_expand_description = 2132018658;

  public static final int m3c_bottom_sheet_pane_title = 2132018659;

  public static final int m3c_date_input_headline = 2132018660;

  public static final int m3c_date_input_headline_description = 2132018661;

  public static final int m3c_date_input_invalid_for_pattern = 2132018662;

  public static final int m3c_date_input_invalid_not_allowed = 2132018663;

  public static final int m3c_date_input_invalid_year_range = 2132018664;

  public static final int m3c_date_input_label = 2132018665;

  public static final int m3c_date_input_no_input_description = 2132018666;

  public static final int m3c_date_input_title = 2132018667;

  public static final int m3c_date_picker_headline = 2132018668;

  public static final int m3c_date_picker_headline_description = 2132018669;

  public static final int m3c_date_picker_navigate_to_year_description = 2132018670;

  public static final int m3c_date_picker_no_selection_description = 2132018671;

  public static final int m3c_date_picker_scroll_to_earlier_years = 2132018672;

  public static final int m3c_date_picker_scroll_to_later_years = 2132018673;

  public static final int m3c_date_picker_switch_to_calendar_mode = 2132018674;

  public static final int m3c_date_picker_switch_to_day_selection = 2132018675;

  public static final int m3c_date_picker_switch_to_input_mode = 2132018676;

  public static final int m3c_date_picker_switch_to_next_month = 2132018677;

  public static final int m3c_date_picker_switch_to_previous_month = 2132018678;

  public static final int m3c_date_picker_switch_to_year_selection = 2132018679;

  public static final int m3c_date_picker_title = 2132018680;

  public static final int m3c_date_picker_today_description = 2132018681;

  public static final int m3c_date_picker_year_picker_pane_title = 2132018682;

  public static final int m3c_date_range_input_invalid_range_input = 2132018683;

  public static final int m3c_date_range_input_title = 2132018684;

  public static final int m3c_date_range_picker_day_in_range = 2132018685;

  public static final int m3c_date_range_picker_end_headline = 2132018686;

  public static final int m3c_date_range_picker_scroll_to_next_month = 2132018687;

  public static final int m3c_date_range_picker_scroll_to_previous_month = 2132018688;

  public static final int m3c_date_range_picker_start_headline = 2132018689;

  public static final int m3c_date_range_picker_title = 2132018690;

  public static final int m3c_dialog = 2132018691;

  public static final int m3c_dropdown_menu_collapsed = 2132018692;

  public static final int m3c_dropdown_menu_expanded = 2132018693;

  public static final int m3c_search_bar_search = 2132018694;

  public static final int m3c_snackbar_dismiss = 2132018695;

  public static final int m3c_suggestions_available = 2132018696;

  public static final int m3c_time_picker_am = 2132018697;

  public static final int m3c_time_picker_hour = 2132018698;

  public static final int m3c_time_picker_hour_24h_suffix = 2132018699;

  public static final int m3c_time_picker_hour_selection = 2132018700;

  public static final int m3c_time_picker_hour_suffix = 2132018701;

  public static final int m3c_time_picker_hour_text_field = 2132018702;

  public static final int m3c_time_picker_minute = 2132018703;

  public static final int m3c_time_picker_minute_selection = 2132018704;

  public static final int m3c_time_picker_minute_suffix = 2132018705;

  public static final int m3c_time_picker_minute_text_field = 2132018706;

  public static final int m3c_time_picker_period_toggle_description = 2132018707;

  public static final int m3c_time_picker_pm = 2132018708;

  public static final int m3c_tooltip_long_press_label = 2132018709;

  public static final int m3c_tooltip_pane_description = 2132018710;

  /**
   * male is 2132018712, with 2132018711 skipped after the last m3c_ name.
   */
  public static final int male = 2132018712;

  public static final int manage_appointment = 2132018713;

  /**
   * 2132018714 is skipped between manage_appointment and manual_reading.
   */
  public static final int manual_reading = 2132018715;

  public static final int manually_uploaded = 2132018716;

  public static final int mask_share_checkbox_text = 2132018717;

  /**
   * The material_ names run unbroken from 2132018718 to 2132018739, 22 in all.
   */
  public static final int material_clock_display_divider = 2132018718;

  public static final int material_clock_toggle_content_description = 2132018719;

  public static final int material_hour_24h_suffix = 2132018720;

  public static final int material_hour_selection = 2132018721;

  public static final int material_hour_suffix = 2132018722;

  public static final int material_minute_selection = 2132018723;

  public static final int material_minute_suffix = 2132018724;

  public static final int material_motion_easing_accelerated = 2132018725;

  public static final int material_motion_easing_decelerated = 2132018726;

  public static final int material_motion_easing_emphasized = 2132018727;

  public static final int material_motion_easing_linear = 2132018728;

  public static final int material_motion_easing_standard = 2132018729;

  public static final int material_slider_range_end = 2132018730;

  public static final int material_slider_range_start = 2132018731;

  public static final int material_slider_value = 2132018732;

  public static final int material_timepicker_am = 2132018733;

  public static final int material_timepicker_clock_mode_description = 2132018734;

  public static final int material_timepicker_hour = 2132018735;

  public static final int material_timepicker_minute = 2132018736;

  public static final int material_timepicker_pm = 2132018737;

  public static final int material_timepicker_select_time = 2132018738;

  public static final int material_timepicker_text_input_mode_description = 2132018739;

  public static final int max_char_limit_reached = 2132018740;

  public static final int max_file_upload_limit = 2132018741;

  public static final int max_upload_limit = 2132018742;

  public static final int measure_body_vitals_link = 2132018743;

  /**
   * 'measure_' sorts before 'measurem' because '_' (95) is below 'm' (109). The values are
   * 2132018743 and 2132018745, with 2132018744 skipped.
   */
  public static final int measurement_failed = 2132018745;

  /**
   * 'measure' sorts before 'measurm' because at the seventh letter 'e' (101) is below 'm' (109),
   * so this takes 2132018746 after the field above.
   */
  public static final int measurment_completed = 2132018746;

  public static final int measurment_unsuccesfull = 2132018747;

  public static final int med_history = 2132018748;

  public static final int med_history_absent = 2132018749;

  public static final int med_history_present = 2132018750;

  public static final int med_profile_illustration_body = 2132018751;

  public static final int med_profile_illustration_title = 2132018752;

  public static final int med_profile_shared_element_title = 2132018753;

  public static final int medical_conditions = 2132018754;

  public static final int medical_documents = 2132018755;

  public static final int medical_documents_empty_body = 2132018756;

  public static final int medical_documents_note = 2132018757;

  /**
   * 2132018758 is skipped before medical_profile.
   */
  public static final int medical_profile = 2132018759;

  public static final int medical_records = 2132018760;

  public static final int medical_records_intro = 2132018761;

  public static final int medical_sources = 2132018762;

  /**
   * Two numbers, 2132018763 and 2132018764, lie between medical_sources and member. 'med' sorts
   * before 'mem' because 'd' is below 'm'.
   */
  public static final int member = 2132018765;

  public static final int member_match_requester = 2132018766;

  public static final int members_not_found = 2132018767;

  /**
   * 2132018768 is skipped before mesure_again. 'mem' sorts before 'mes' because 'm' is below 's'.
   */
  public static final int mesure_again = 2132018769;

  public static final int mesure_failed = 2132018770;

  public static final int microphone = 2132018771;

  public static final int might_need_app_permissions = 2132018772;

  public static final int ministry_hfw_gov = 2132018773;

  public static final int minutes = 2132018774;

  public static final int mobile = 2132018775;

  public static final int mobile_num = 2132018776;

  public static final int mobile_number = 2132018777;

  public static final int mobile_number_added = 2132018778;

  public static final int mobile_number_required_abha = 2132018779;

  public static final int mobile_number_required_abha_desc = 2132018780;

  public static final int mobile_number_text = 2132018781;

  public static final int mobile_text = 2132018782;

  public static final int mobile_value = 2132018783;

  /**
   * Two numbers, 2132018784 and 2132018785, are skipped before moderate.
   */
  public static final int moderate = 2132018786;

  public static final int modify = 2132018787;

  public static final int modify_abha_details = 2132018788;

  public static final int monday = 2132018789;

  /**
   * month is 2132018792, after two skipped numbers, and months follows at 2132018793.
   */
  public static final int month = 2132018792;

  public static final int months = 2132018793;

  /**
   * 2132018794 is skipped before this field.
   */
  public static final int more_about_secret_locker = 2132018795;

  public static final int more_about_secret_locker_body = 2132018796;

  /**
   * Three numbers, 2132018797 to 2132018799, lie before more_options.
   */
  public static final int more_options = 2132018800;

  public static final int more_options_upload_records = 2132018801;

  public static final int morning = 2132018802;

  public static final int motion_detected = 2132018803;

  public static final int move = 2132018804;

  public static final int move_from_health_locker = 2132018805;

  public static final int move_profile = 2132018806;

  public static final int move_to_health_locker = 2132018807;

  public static final int move_to_new_profile = 2132018808;

  public static final int moved_successfully_to = 2132018809;

  public static final int msg_dr_invite = 2132018810;

  /**
   * The mtrl_ names begin here at 2132018811 and run unbroken to 2132018872, 62 names on 62
   * values.
   */
  public static final int mtrl_badge_numberless_content_description = 2132018811;

  public static final int mtrl_checkbox_button_icon_path_checked = 2132018812;

  public static final int mtrl_checkbox_button_icon_path_group_name = 2132018813;

  public static final int mtrl_checkbox_button_icon_path_indeterminate = 2132018814;

  public static final int mtrl_checkbox_button_icon_path_name = 2132018815;

  public static final int mtrl_checkbox_button_path_checked = 2132018816;

  public static final int mtrl_checkbox_button_path_group_name = 2132018817;

  public static final int mtrl_checkbox_button_path_name = 2132018818;

  public static final int mtrl_checkbox_button_path_unchecked = 2132018819;

  public static final int mtrl_checkbox_state_description_checked = 2132018820;

  public static final int mtrl_checkbox_state_description_indeterminate = 2132018821;

  public static final int mtrl_checkbox_state_description_unchecked = 2132018822;

  public static final int mtrl_chip_close_icon_content_description = 2132018823;

  public static final int mtrl_exceed_max_badge_number_content_description = 2132018824;

  public static final int mtrl_exceed_max_badge_number_suffix = 2132018825;

  /**
   * The mtrl_picker_ names take 37 values in a row, 2132018826 to 2132018862.
   */
  public static final int mtrl_picker_a11y_next_month = 2132018826;

  public static final int mtrl_picker_a11y_prev_month = 2132018827;

  public static final int mtrl_picker_announce_current_range_selection = 2132018828;

  public static final int mtrl_picker_announce_current_selection = 2132018829;

  public static final int mtrl_picker_announce_current_selection_none = 2132018830;

  public static final int mtrl_picker_cancel = 2132018831;

  public static final int mtrl_picker_confirm = 2132018832;

  public static final int mtrl_picker_date_header_selected = 2132018833;

  public static final int mtrl_picker_date_header_title = 2132018834;

  public static final int mtrl_picker_date_header_unselected = 2132018835;

  public static final int mtrl_picker_day_of_week_column_header = 2132018836;

  public static final int mtrl_picker_end_date_description = 2132018837;

  public static final int mtrl_picker_invalid_format = 2132018838;

  public static final int mtrl_picker_invalid_format_example = 2132018839;

  public static final int mtrl_picker_invalid_format_use = 2132018840;

  public static final int mtrl_picker_invalid_range = 2132018841;

  public static final int mtrl_picker_navigate_to_current_year_description = 2132018842;

  public static final int mtrl_picker_navigate_to_year_description = 2132018843;

  public static final int mtrl_picker_out_of_range = 2132018844;

  public static final int mtrl_picker_range_header_only_end_selected = 2132018845;

  public static final int mtrl_picker_range_header_only_start_selected = 2132018846;

  public static final int mtrl_picker_range_header_selected = 2132018847;

  public static final int mtrl_picker_range_header_title = 2132018848;

  public static final int mtrl_picker_range_header_unselected = 2132018849;

  public static final int mtrl_picker_save = 2132018850;

  public static final int mtrl_picker_start_date_description = 2132018851;

  public static final int mtrl_picker_text_input_date_hint = 2132018852;

  public static final int mtrl_picker_text_input_date_range_end_hint = 2132018853;

  public static final int mtrl_picker_text_input_date_range_start_hint = 2132018854;

  public static final int mtrl_picker_text_input_day_abbr = 2132018855;

  public static final int mtrl_picker_text_input_month_abbr = 2132018856;

  public static final int mtrl_picker_text_input_year_abbr = 2132018857;

  public static final int mtrl_picker_today_description = 2132018858;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2132018859;

  public static final int mtrl_picker_toggle_to_day_selection = 2132018860;

  public static final int mtrl_picker_toggle_to_text_input_mode = 2132018861;

  public static final int mtrl_picker_toggle_to_year_selection = 2132018862;

  public static final int mtrl_switch_thumb_group_name = 2132018863;

  public static final int mtrl_switch_thumb_path_checked = 2132018864;

  public static final int mtrl_switch_thumb_path_morphing = 2132018865;

  public static final int mtrl_switch_thumb_path_name = 2132018866;

  public static final int mtrl_switch_thumb_path_pressed = 2132018867;

  public static final int mtrl_switch_thumb_path_unchecked = 2132018868;

  public static final int mtrl_switch_track_decoration_path = 2132018869;

  public static final int mtrl_switch_track_path = 2132018870;

  public static final int mtrl_timepicker_cancel = 2132018871;

  public static final int mtrl_timepicker_confirm = 2132018872;

  public static final int multi_booking_popup_title = 2132018873;

  /**
   * my, at 2132018874, comes before mySelf, at 2132018875, which comes before the my_ names from
   * 2132018876: a prefix sorts first, and uppercase 'S' (83) is below '_' (95).
   */
  public static final int my = 2132018874;

  public static final int mySelf = 2132018875;

  public static final int my_abha = 2132018876;

  /**
   * 2132018877 is skipped before my_doctors.
   */
  public static final int my_doctors = 2132018878;

  public static final int my_files_body = 2132018879;

  public static final int my_files_empty_body_text = 2132018880;

  /**
   * Two numbers, 2132018881 and 2132018882, are skipped before this field, and two more,
   * 2132018884 and 2132018885, after it.
   */
  public static final int my_health_tab_title = 2132018883;

  public static final int my_journey = 2132018886;

  public static final int my_journey_body = 2132018887;

  public static final int my_journey_empty_body_text = 2132018888;

  public static final int my_profile = 2132018889;

  public static final int my_records = 2132018890;

  public static final int my_vouchers = 2132018891;

  public static final int name = 2132018892;

  public static final int name_empty_error = 2132018893;

  public static final int name_error = 2132018894;

  public static final int name_leaderboard = 2132018895;

  /**
   * Five numbers, 2132018896 to 2132018900, are skipped between name_leaderboard and
   * navigation_menu.
   */
  public static final int navigation_menu = 2132018901;

  public static final int need_help = 2132018902;

  /**
   * 2132018903 and 2132018904 are skipped before need_more_help.
   */
  public static final int need_more_help = 2132018905;

  public static final int needs = 2132018906;

  public static final int needs_confirmation = 2132018907;

  public static final int needs_review = 2132018908;

  public static final int new_cert = 2132018909;

  /**
   * 2132018910 is skipped between new_cert and new_file_label.
   */
  public static final int new_file_label = 2132018911;

  public static final int next = 2132018912;

  /**
   * next, at 2132018912, and next_slot, at 2132018914, have 2132018913 between them with no field.
   */
  public static final int next_slot = 2132018914;

  public static final int next_step = 2132018915;

  public static final int nha_aadhaar_recommendation = 2132018916;

  public static final int nha_guidelines_non_kyc = 2132018917;

  public static final int nha_permissions_text = 2132018918;

  /**
   * no, at 2132018919, heads the no_ names, which run to no_worry at 2132018950.
   */
  public static final int no = 2132018919;

  public static final int no_abha_associated = 2132018920;

  public static final int no_abha_number = 2132018921;

  public static final int no_access = 2132018922;

  public static final int no_cert = 2132018923;

  public static final int no_cert_available = 2132018924;

  public static final int no_certificate_found = 2132018925;

  public static final int no_certs_to_transfer = 2132018926;

  public static final int no_coin_transactions = 2132018927;

  /**
   * 2132018928 is skipped before no_data_added.
   */
  public static final int no_data_added = 2132018929;

  public static final int no_denied_requests = 2132018930;

  public static final int no_doctors_access_document = 2132018931;

  public static final int no_expired_requests = 2132018932;

  public static final int no_files_selected = 2132018933;

  public static final int no_gmail_records = 2132018934;

  public static final int no_gmail_records_sub_text = 2132018935;

  public static final int no_granted_hips = 2132018936;

  public static final int no_granted_requests = 2132018937;

  /**
   * 2132018938 is skipped, and no_internet at 2132018939 comes before no_internet_connection at
   * 2132018940.
   */
  public static final int no_internet = 2132018939;

  public static final int no_internet_connection = 2132018940;

  public static final int no_notification = 2132018941;

  public static final int no_notification_msg = 2132018942;

  public static final int no_out_of_range_vitals = 2132018943;

  public static final int no_payment_info_required = 2132018944;

  public static final int no_pending_requests = 2132018945;

  public static final int no_phr_records = 2132018946;

  public static final int no_records = 2132018947;

  public static final int no_records_here = 2132018948;

  public static final int no_results_found = 2132018949;

  public static final int no_worry = 2132018950;

  /**
   * normal, at 2132018951, follows every no_ name because 'r' is above '_'.
   */
  public static final int normal = 2132018951;

  public static final int not_calculated = 2132018952;

  public static final int not_feeling_well = 2132018953;

  public static final int not_now = 2132018954;

  /**
   * 2132018955 is skipped after not_now.
   */
  public static final int not_saved_key = 2132018956;

  public static final int not_selected = 2132018957;

  public static final int not_taken = 2132018958;

  public static final int not_you_transfer_cert = 2132018959;

  public static final int noti_abha_card_downloaded = 2132018960;

  public static final int noti_click_to_view_card = 2132018961;

  public static final int notification = 2132018962;

  public static final int notification_accuracy = 2132018963;

  public static final int notification_accuracy_body = 2132018964;

  public static final int notification_reason = 2132018965;

  public static final int notification_setting_msg = 2132018966;

  public static final int notifications = 2132018967;

  /**
   * Three numbers, 2132018968 to 2132018970, lie before notify_new_records.
   */
  public static final int notify_new_records = 2132018971;

  /**
   * Two numbers, 2132018972 and 2132018973, are skipped before off.
   */
  public static final int off = 2132018974;

  public static final int offline = 2132018975;

  public static final int offline_body = 2132018976;

  /**
   * Two numbers, 2132018977 and 2132018978, are skipped before this field.
   */
  public static final int offline_mode_no_internet = 2132018979;

  public static final int offline_mode_no_internet_cert_not_saved = 2132018980;

  public static final int offline_mode_no_internet_cert_saved = 2132018981;

  /**
   * Five numbers, 2132018982 to 2132018986, lie between the field above and ok.
   */
  public static final int ok = 2132018987;

  public static final int ok_got_it = 2132018988;

  public static final int old_data = 2132018989;

  public static final int on = 2132018990;

  /**
   * 2132018991 is skipped here, and 'on' comes before 'one' as a prefix ahead of its extension.
   */
  public static final int one_member_required_for_transfer = 2132018992;

  public static final int open_original_record = 2132018994;

  public static final int or = 2132018995;

  public static final int or_lower_case = 2132018996;

  public static final int or_select = 2132018997;

  /**
   * or at 2132018995, or_lower_case at 2132018996, or_select at 2132018997, then orange at
   * 2132018999: or_select comes before orange because '_' (95) is below 'a' (97), and 2132018998
   * is skipped between them.
   */
  public static final int orange = 2132018999;

  public static final int order_history = 2132019000;

  /**
   * Two numbers, 2132019001 and 2132019002, follow order_history with no field.
   */
  public static final int organ_data_empty_text = 2132019003;

  public static final int organize_your_family = 2132019005;

  public static final int original_file = 2132019006;

  public static final int other = 2132019007;

  public static final int other_details_activity_text = 2132019008;

  public static final int other_options = 2132019009;

  public static final int other_ways_to_continue = 2132019010;

  public static final int others = 2132019011;

  public static final int otp_info = 2132019012;

  public static final int otp_read_error = 2132019013;

  public static final int otp_sent_text = 2132019014;

  public static final int otp_verification = 2132019015;

  /**
   * 2132019016 is skipped before out_of_range.
   */
  public static final int out_of_range = 2132019017;

  public static final int out_of_range_filter_text = 2132019018;

  public static final int out_of_range_with_count = 2132019019;

  public static final int outcomes = 2132019020;

  /**
   * Two numbers, 2132019021 and 2132019022, lie before this field.
   */
  public static final int own_your_certificate = 2132019023;

  public static final int owner_to_initiate_the_transfer_process = 2132019024;

  public static final int ownership_request_expired = 2132019025;

  public static final int ownership_request_in_progress = 2132019026;

  public static final int ownership_transfer_initiated = 2132019027;

  public static final int ownership_transfer_initiated_sub_text = 2132019028;

  public static final int password_toggle_content_description = 2132019029;

  public static final int path_password_eye = 2132019030;

  public static final int path_password_eye_mask_strike_through = 2132019031;

  public static final int path_password_eye_mask_visible = 2132019032;

  public static final int path_password_strike_through = 2132019033;

  public static final int patient_details = 2132019034;

  public static final int patient_full_name = 2132019035;

  public static final int pay_after = 2132019036;

  public static final int pdf = 2132019037;

  public static final int pending = 2132019038;

  public static final int pending_requests_info = 2132019039;

  public static final int people_in_leaderboard = 2132019040;

  public static final int people_synced_recently = 2132019041;

  public static final int permission_rationale_msg = 2132019042;

  public static final int permissions = 2132019043;

  public static final int permissions_body = 2132019044;

  public static final int permissions_doc_share = 2132019045;

  public static final int permissions_location = 2132019046;

  public static final int permissions_notification = 2132019047;

  public static final int permissions_tele = 2132019048;

  public static final int personal_data_safe_secure = 2132019049;

  public static final int personal_details = 2132019050;

  public static final int personalised_packages_for_you = 2132019051;

  public static final int pharmacy_lab_tests_doctor_consultations = 2132019052;

  public static final int phone = 2132019053;

  public static final int phone_linking_success = 2132019054;

  public static final int phone_number = 2132019055;

  public static final int phone_number_verification = 2132019056;

  public static final int photo_id = 2132019057;

  public static final int photo_id_info = 2132019058;

  public static final int pic_gallery = 2132019059;

  /**
   * Three numbers, 2132019060 to 2132019062, lie between pic_gallery and pin_doesnot_match.
   */
  public static final int pin_doesnot_match = 2132019063;

  public static final int pincode = 2132019064;

  public static final int pincode_error = 2132019065;

  public static final int pincode_optional = 2132019066;

  public static final int place_finger = 2132019067;

  /**
   * place_finger, at 2132019067, comes before the places_ names because '_' is below 's'. Three
   * numbers, 2132019068 to 2132019070, are skipped before this field.
   */
  public static final int places_autocomplete_clear_button = 2132019071;

  public static final int places_autocomplete_label = 2132019072;

  public static final int places_autocomplete_no_results_for_query = 2132019073;

  public static final int places_autocomplete_search_hint = 2132019074;

  public static final int places_cancel = 2132019075;

  public static final int places_powered_by_google = 2132019076;

  public static final int places_search_error = 2132019077;

  public static final int places_try_again = 2132019078;

  public static final int please_enter_complete_aadhaar = 2132019079;

  public static final int please_enter_name_delete_account = 2132019080;

  public static final int please_get_vaccinated = 2132019081;

  public static final int please_grant_permission = 2132019082;

  public static final int please_note = 2132019083;

  public static final int please_review_records = 2132019084;

  /**
   * 2132019085 is skipped before this field.
   */
  public static final int please_wait_before_sync_again = 2132019086;

  /**
   * Three numbers, 2132019087 to 2132019089, are skipped before powered_by.
   */
  public static final int powered_by = 2132019090;

  public static final int ppg = 2132019091;

  public static final int ppg_saved_for = 2132019092;

  /**
   * prefix91 is 2132019093. The digits in its name take no part in its value.
   */
  public static final int prefix91 = 2132019093;

  /**
   * Two numbers, 2132019094 and 2132019095, lie before prescription.
   */
  public static final int prescription = 2132019096;

  public static final int prescriptions = 2132019097;

  public static final int previous_emails_not_unlinked = 2132019098;

  public static final int previous_value = 2132019099;

  public static final int primary_profile = 2132019100;

  public static final int prioritise_health_with_care_pass = 2132019101;

  /**
   * 2132019102 is skipped before privacy, and 2132019104 after it.
   */
  public static final int privacy = 2132019103;

  public static final int privacy_and_security = 2132019105;

  public static final int privacy_and_security_sub_text = 2132019106;

  public static final int privacy_care = 2132019107;

  public static final int privacy_care_instruments = 2132019108;

  public static final int privacy_policy = 2132019109;

  public static final int privacy_policy_heading = 2132019110;

  public static final int privacy_policy_inline_with_google = 2132019111;

  public static final int privacy_policy_inline_with_google_policy = 2132019112;

  public static final int privacy_text = 2132019113;

  public static final int proceed = 2132019114;

  public static final int proceeding_in = 2132019115;

  public static final int processing = 2132019116;

  public static final int profile = 2132019117;

  public static final int profile_info = 2132019118;

  public static final int profile_last_updated = 2132019119;

  public static final int profile_pic_upload_heading = 2132019120;

  public static final int profile_pic_upload_sub_heading = 2132019121;

  public static final int profile_updated = 2132019122;

  public static final int prognosis = 2132019123;

  public static final int prognosis_info = 2132019124;

  /**
   * 2132019125 is skipped before prominent_disclosure.
   */
  public static final int prominent_disclosure = 2132019126;

  public static final int pronosis_information = 2132019127;

  public static final int provide_access_to_medical_records = 2132019128;

  public static final int provide_details = 2132019129;

  public static final int providers = 2132019130;

  public static final int providers_empty_sub_title = 2132019131;

  public static final int providers_may_take_time_to_share_data = 2132019132;

  public static final int pull_refresh = 2132019133;

  public static final int pulse_rate = 2132019134;

  public static final int purchase = 2132019135;

  public static final int qr_code_error = 2132019136;

  public static final int quick_access_to_certificate = 2132019137;

  public static final int range_end = 2132019138;

  public static final int range_not_calculated = 2132019139;

  public static final int range_start = 2132019140;

  public static final int range_unavailable = 2132019141;

  public static final int rapid_covid_connect = 2132019142;

  public static final int rate_on_play_store = 2132019143;

  public static final int re_enter_consent_pin = 2132019144;

  public static final int reach_them_with_ease = 2132019145;

  public static final int read_more = 2132019146;

  public static final int read_user_information_agreement = 2132019147;

  public static final int readings_needs_review = 2132019148;

  public static final int received_on = 2132019149;

  /**
   * 2132019150 is skipped before recommended.
   */
  public static final int recommended = 2132019151;

  public static final int record = 2132019152;

  public static final int record_audio = 2132019153;

  public static final int record_video = 2132019154;

  public static final int records = 2132019155;

  public static final int records_accessible_only_to_you = 2132019156;

  public static final int records_backup = 2132019157;

  public static final int records_backup_health_locker = 2132019158;

  public static final int records_backup_secret_locker = 2132019159;

  public static final int records_found_count = 2132019160;

  public static final int records_in_primary_profile = 2132019161;

  public static final int records_linked_success = 2132019162;

  public static final int records_recovery = 2132019163;

  public static final int records_recovery_health_locker = 2132019164;

  public static final int records_recovery_secret_locker = 2132019165;

  public static final int records_safe_and_secure = 2132019166;

  public static final int records_search_help_text = 2132019167;

  public static final int records_selected_count = 2132019168;

  public static final int records_subHeader = 2132019169;

  public static final int records_title1 = 2132019170;

  public static final int records_title2 = 2132019171;

  public static final int ref_id = 2132019172;

  public static final int refer_a_friend = 2132019173;

  public static final int reference_id = 2132019174;

  public static final int referral_code = 2132019175;

  public static final int refresh = 2132019176;

  /**
   * 2132019177 is skipped between refresh and related_documents.
   */
  public static final int related_documents = 2132019178;

  public static final int related_vitals = 2132019179;

  public static final int relation = 2132019180;

  public static final int remove = 2132019181;

  public static final int remove_abha_profile = 2132019182;

  public static final int remove_abha_profile_eka = 2132019183;

  public static final int remove_abha_profile_eka_care = 2132019184;

  public static final int remove_account = 2132019185;

  public static final int remove_account_sub_text = 2132019186;

  public static final int remove_from_leaderboard = 2132019187;

  public static final int remove_learning_module = 2132019188;

  public static final int renew = 2132019189;

  public static final int req_mobile_number_with_cert = 2132019190;

  public static final int request_certificate = 2132019191;

  public static final int request_certificate_via_sms_whatsapp = 2132019192;

  public static final int request_information_type = 2132019193;

  public static final int request_otp = 2132019194;

  public static final int request_otp_sms = 2132019195;

  public static final int request_otp_sms_whatsapp = 2132019196;

  public static final int request_ownership = 2132019197;

  public static final int request_purpose = 2132019198;

  public static final int request_type_text = 2132019199;

  public static final int requested_at = 2132019200;

  /**
   * 2132019201 is skipped before reschedule.
   */
  public static final int reschedule = 2132019202;

  public static final int reschedule_appointment = 2132019203;

  public static final int rescheduled = 2132019204;

  public static final int resend_code = 2132019205;

  /**
   * 2132019206 is skipped between resend_code and resend_otp.
   */
  public static final int resend_otp = 2132019207;

  public static final int resend_otp_in = 2132019208;

  public static final int resend_otp_time = 2132019209;

  public static final int responses = 2132019210;

  public static final int resting_heart_rate = 2132019211;

  public static final int retry = 2132019212;

  public static final int review = 2132019213;

  public static final int review_health_data = 2132019214;

  public static final int reviewed_all_the_records = 2132019215;

  public static final int revoke = 2132019216;

  public static final int revoke_access = 2132019217;

  public static final int revoke_consent = 2132019218;

  public static final int revoke_consent_text = 2132019219;

  public static final int revoke_gmail_access = 2132019220;

  public static final int revoke_gmail_access_sub_text = 2132019221;

  public static final int revoked = 2132019222;

  public static final int rewarding_eka_coins = 2132019223;

  /**
   * 2132019224 is skipped before rotate, and 2132019226 after it.
   */
  public static final int rotate = 2132019225;

  public static final int run_free_health_check = 2132019227;

  public static final int run_quick_assessments = 2132019228;

  /**
   * Seven numbers, 2132019229 to 2132019235, are skipped before sa_body.
   */
  public static final int sa_body = 2132019236;

  public static final int sa_for = 2132019237;

  public static final int sa_subHeader = 2132019238;

  public static final int sa_title1 = 2132019239;

  public static final int sa_title2 = 2132019240;

  public static final int safe_private = 2132019241;

  public static final int safe_private_body = 2132019242;

  public static final int safe_secure = 2132019243;

  public static final int safe_secure_body = 2132019244;

  public static final int safe_secure_title = 2132019245;

  /**
   * 2132019246 is skipped before saturday.
   */
  public static final int saturday = 2132019247;

  /**
   * save, at 2132019248, heads the save_ names, which run unbroken to
   * save_upto_50_on_medical_bills at 2132019257. saved_addresses follows at 2132019258 because 'd'
   * is above '_'.
   */
  public static final int save = 2132019248;

  public static final int save_and_submit = 2132019249;

  public static final int save_cowin_certificates_offline = 2132019250;

  public static final int save_key = 2132019251;

  public static final int save_key_warning_text = 2132019252;

  public static final int save_offline = 2132019253;

  public static final int save_qr = 2132019254;

  public static final int save_securely = 2132019255;

  public static final int save_securely_banner_text = 2132019256;

  public static final int save_upto_50_on_medical_bills = 2132019257;

  public static final int saved_addresses = 2132019258;

  public static final int scan_a_document = 2132019259;

  public static final int scan_abha_details = 2132019260;

  public static final int scan_and_share = 2132019261;

  public static final int scan_hospital_qr = 2132019262;

  public static final int scan_in_progress = 2132019263;

  public static final int scan_qr_code = 2132019264;

  public static final int scan_unique_personal_key = 2132019265;

  public static final int scan_unique_personal_key_info = 2132019266;

  public static final int scan_upload_records = 2132019267;

  public static final int scan_using_camera = 2132019268;

  public static final int scan_using_camera_card_sub_text = 2132019269;

  public static final int scheduled_on = 2132019270;

  public static final int sdk_disclaimer_text = 2132019271;

  public static final int sdk_disclaimer_url = 2132019272;

  public static final int sdk_variant = 2132019273;

  public static final int sdk_variant_version = 2132019274;

  /**
   * Two numbers, 2132019275 and 2132019276, lie before search_delivery_location.
   */
  public static final int search_delivery_location = 2132019277;

  public static final int search_delivery_location_body = 2132019278;

  /**
   * Four numbers, 2132019279 to 2132019282, are skipped before this field.
   */
  public static final int search_health_providers = 2132019283;

  /**
   * Two numbers, 2132019284 and 2132019285, lie before search_menu_title.
   */
  public static final int search_menu_title = 2132019286;

  public static final int search_providers_hint = 2132019287;

  public static final int search_result = 2132019288;

  public static final int search_with_domains = 2132019289;

  public static final int search_with_domains_and_terms = 2132019290;

  public static final int search_with_domains_and_terms_sub_text = 2132019291;

  public static final int search_with_domains_sub_text = 2132019292;

  /**
   * 2132019293 is skipped here. The search_ names come before searchbar because '_' is below 'b'.
   */
  public static final int searchbar_scrolling_view_behavior = 2132019294;

  public static final int searchview_clear_text_content_description = 2132019295;

  public static final int searchview_navigation_content_description = 2132019296;

  public static final int secret_id = 2132019297;

  public static final int secret_locker = 2132019298;

  public static final int secret_locker_accessible_with_key = 2132019299;

  public static final int secret_locker_banner_sub_text = 2132019300;

  public static final int secret_locker_banner_title = 2132019301;

  public static final int secret_locker_comparison_title = 2132019302;

  public static final int secret_locker_on_this_device = 2132019303;

  public static final int secret_locker_popup_body = 2132019304;

  public static final int secret_locker_popup_title = 2132019305;

  public static final int secret_locker_secured_cloud_backup = 2132019306;

  public static final int secure = 2132019307;

  /**
   * 2132019308 is skipped between secure and secure_body.
   */
  public static final int secure_body = 2132019309;

  public static final int secure_profile_backup_contact = 2132019310;

  public static final int securely_shared_health_data = 2132019311;

  public static final int security_and_privacy = 2132019312;

  /**
   * 2132019313 is skipped before this field.
   */
  public static final int security_privacy_measures_sub_title = 2132019314;

  public static final int see_all_data = 2132019315;

  /**
   * Two numbers, 2132019316 and 2132019317, lie before see_doctor.
   */
  public static final int see_doctor = 2132019318;

  public static final int see_heart_rate_trend = 2132019319;

  /**
   * Two numbers, 2132019320 and 2132019321, lie before select.
   */
  public static final int select = 2132019322;

  public static final int select_all = 2132019323;

  public static final int select_all_healthcare_providers = 2132019324;

  public static final int select_cert_to_change_number = 2132019325;

  public static final int select_cowin_member_subtitle = 2132019326;

  public static final int select_cowin_member_title = 2132019327;

  public static final int select_data_sources_text = 2132019328;

  public static final int select_family_member = 2132019329;

  public static final int select_from_gallery = 2132019330;

  public static final int select_id = 2132019331;

  public static final int select_language = 2132019332;

  public static final int select_language_hi = 2132019333;

  /**
   * 2132019334 is skipped after select_language_hi.
   */
  public static final int select_main_profile = 2132019335;

  public static final int select_member = 2132019336;

  public static final int select_member_to_continue = 2132019337;

  public static final int select_none = 2132019338;

  public static final int select_patient = 2132019339;

  public static final int select_profile = 2132019340;

  public static final int select_profile_details = 2132019341;

  public static final int select_profile_move_records_desc = 2132019342;

  public static final int select_record_type = 2132019343;

  public static final int select_slot = 2132019344;

  public static final int select_to_view = 2132019345;

  public static final int select_your_dob = 2132019346;

  public static final int selected = 2132019347;

  public static final int selected_healthcare_program = 2132019348;

  public static final int selected_healthcare_provider = 2132019349;

  public static final int send_transfer_request_to_owner = 2132019350;

  public static final int send_us_email = 2132019351;

  public static final int session_expired_text = 2132019352;

  public static final int set_notification = 2132019353;

  public static final int set_profile_pic = 2132019354;

  public static final int set_reminder = 2132019355;

  public static final int setting_up = 2132019356;

  public static final int settings = 2132019357;

  public static final int setup = 2132019358;

  public static final int setup_consent_pin = 2132019359;

  public static final int setup_health_locker = 2132019360;

  public static final int setup_locker = 2132019361;

  public static final int setup_locker_subHeader = 2132019362;

  public static final int setup_locker_title1 = 2132019363;

  public static final int setup_locker_title2 = 2132019364;

  public static final int setup_new_consent_pin = 2132019365;

  public static final int setup_pin = 2132019366;

  public static final int share_abha_card = 2132019367;

  public static final int share_abha_profile = 2132019368;

  public static final int share_data_source_suggestion = 2132019369;

  public static final int share_details = 2132019370;

  public static final int share_file = 2132019371;

  public static final int share_health_profile = 2132019372;

  public static final int share_medical_profile = 2132019373;

  public static final int share_now = 2132019374;

  public static final int share_record = 2132019375;

  public static final int share_records = 2132019376;

  public static final int share_summary_with_doc = 2132019377;

  public static final int share_via_sms = 2132019378;

  public static final int share_via_whatsapp = 2132019379;

  public static final int share_with_all_my_doctors = 2132019380;

  public static final int share_with_doctors = 2132019381;

  public static final int share_with_family_friends = 2132019382;

  /**
   * 2132019383 is skipped before shared_with.
   */
  public static final int shared_with = 2132019384;

  public static final int show_all_centers = 2132019385;

  public static final int side_sheet_accessibility_pane_title = 2132019386;

  public static final int side_sheet_behavior = 2132019387;

  public static final int sign_in_with_google = 2132019388;

  public static final int signal_detected = 2132019389;

  /**
   * 2132019390 is skipped before the field named skip.
   */
  public static final int skip = 2132019391;

  public static final int skip_queue_subHeader = 2132019392;

  public static final int skip_queue_title1 = 2132019393;

  public static final int skip_queue_title2 = 2132019394;

  public static final int skip_step = 2132019395;

  public static final int slot_booking_in_progress = 2132019396;

  public static final int slot_disclaimer = 2132019397;

  public static final int slot_for = 2132019398;

  public static final int smart_insights = 2132019399;

  public static final int smart_insights_sub_text = 2132019400;

  /**
   * 2132019401 is skipped before smart_report.
   */
  public static final int smart_report = 2132019402;

  public static final int smart_report_disclaimer = 2132019403;

  public static final int smart_reports = 2132019404;

  public static final int smart_reports_body = 2132019405;

  public static final int smart_reports_title = 2132019406;

  /**
   * 2132019407 is skipped before someone, and 2132019409 after it.
   */
  public static final int someone = 2132019408;

  public static final int sort_by = 2132019410;

  public static final int sort_by_header = 2132019411;

  /**
   * 2132019412 is skipped before spend_coins_activities.
   */
  public static final int spend_coins_activities = 2132019413;

  public static final int start = 2132019414;

  public static final int start_assessment = 2132019415;

  public static final int start_free_trial = 2132019416;

  /**
   * Three numbers, 2132019417 to 2132019419, lie before start_using_coins.
   */
  public static final int start_using_coins = 2132019420;

  /**
   * starts_at_499_year comes before starts_at_49_month because after 'starts_at_49' the '9' (57)
   * is below '_' (95). The values are 2132019422 and 2132019423, with 2132019421 skipped before
   * them.
   */
  public static final int starts_at_499_year = 2132019422;

  public static final int starts_at_49_month = 2132019423;

  public static final int state = 2132019424;

  public static final int state_empty = 2132019425;

  public static final int state_off = 2132019426;

  public static final int state_on = 2132019427;

  public static final int status = 2132019428;

  public static final int status_bar_notification_info_overflow = 2132019429;

  public static final int stay_and_finish = 2132019430;

  public static final int stay_healthy = 2132019431;

  public static final int step_count = 2132019432;

  public static final int steps = 2132019433;

  public static final int steps_leaderboard = 2132019434;

  /**
   * steps_leaderboard2, at 2132019435, follows steps_leaderboard, at 2132019434, as an extension
   * of it.
   */
  public static final int steps_leaderboard2 = 2132019435;

  /**
   * 2132019436 is skipped before storage_reason.
   */
  public static final int storage_reason = 2132019437;

  public static final int store_lab_reports = 2132019438;

  public static final int store_medical_records = 2132019439;

  public static final int store_medical_records_link = 2132019440;

  public static final int store_prescriptions = 2132019441;

  public static final int submit = 2132019442;

  public static final int submit_review = 2132019443;

  public static final int subscribe_notifications = 2132019444;

  public static final int subscribe_notifications_text = 2132019445;

  public static final int subscribe_to_providers = 2132019446;

  public static final int subscription = 2132019447;

  public static final int subscription_denied = 2132019448;

  public static final int subscription_duration = 2132019449;

  public static final int subscription_granted = 2132019450;

  public static final int subscription_info = 2132019451;

  public static final int subscription_information_type_info = 2132019452;

  public static final int subscription_request_details = 2132019453;

  public static final int subscription_text = 2132019454;

  public static final int subscription_updated = 2132019455;

  public static final int subscription_warning = 2132019456;

  public static final int subtitle_account_setup = 2132019457;

  public static final int suggest = 2132019458;

  public static final int suggested_hospitals_clinics = 2132019459;

  public static final int suggestions = 2132019460;

  public static final int sunday = 2132019461;

  public static final int switch_profile = 2132019462;

  public static final int switch_role = 2132019463;

  public static final int symptoms = 2132019464;

  public static final int sync = 2132019465;

  public static final int sync_again = 2132019466;

  public static final int sync_config_update_success = 2132019467;

  /**
   * Seven numbers, 2132019468 to 2132019474, are skipped before sync_health_data.
   */
  public static final int sync_health_data = 2132019475;

  public static final int sync_health_data_device = 2132019476;

  /**
   * Two numbers, 2132019477 and 2132019478, lie before sync_in_progress.
   */
  public static final int sync_in_progress = 2132019479;

  public static final int sync_more_health_data = 2132019480;

  public static final int sync_now = 2132019481;

  public static final int sync_only_records = 2132019482;

  public static final int sync_only_records_sub_text = 2132019483;

  public static final int sync_preferences = 2132019484;

  public static final int sync_records_from_gmail = 2132019485;

  public static final int sync_records_from_gmail_to_eka = 2132019486;

  public static final int sync_with_domains_and_terms = 2132019487;

  public static final int sync_with_domains_only = 2132019488;

  public static final int sync_with_google_fit = 2132019489;

  public static final int sync_with_health_connect = 2132019490;

  /**
   * 2132019491 is skipped before synced, which follows every sync_ name because 'e' is above '_'.
   */
  public static final int synced = 2132019492;

  public static final int synced_accounts = 2132019493;

  public static final int synced_gmail_account = 2132019494;

  public static final int synchronised_data = 2132019495;

  public static final int syncing = 2132019496;

  public static final int systolic_blood_pressure = 2132019497;

  public static final int tab = 2132019498;

  public static final int tags_helper_text = 2132019499;

  public static final int take_a_photo = 2132019500;

  /**
   * 2132019501 is skipped between take_a_photo and take_picture.
   */
  public static final int take_picture = 2132019502;

  public static final int taken_on = 2132019503;

  public static final int talk_to_doctor = 2132019504;

  /**
   * 2132019505 is skipped before tap_to_learn_more, and 2132019507 after it.
   */
  public static final int tap_to_learn_more = 2132019506;

  public static final int tc_logo = 2132019508;

  public static final int technical_error = 2132019509;

  public static final int tele_recording = 2132019510;

  public static final int template_percent = 2132019511;

  public static final int terms_and_conditions = 2132019512;

  public static final int terms_of_service = 2132019513;

  public static final int terms_privacy_links = 2132019514;

  public static final int test_name = 2132019515;

  public static final int test_name_empty = 2132019516;

  /**
   * text_icon_1 to text_icon_6 take 2132019517 to 2132019522, so here the digit does track the
   * value, text_icon_N being 2132019516 plus N; this holds only inside this run.
   */
  public static final int text_icon_1 = 2132019517;

  public static final int text_icon_2 = 2132019518;

  public static final int text_icon_3 = 2132019519;

  public static final int text_icon_4 = 2132019520;

  public static final int text_icon_5 = 2132019521;

  public static final int text_icon_6 = 2132019522;

  public static final int thankyou_sharing = 2132019524;

  public static final int thankyou_sharing_msg = 2132019525;

  /**
   * 2132019526 is skipped before theme.
   */
  public static final int theme = 2132019527;

  public static final int this_month = 2132019528;

  /**
   * thumbnail_title_1 to thumbnail_title_4 take 2132019529 to 2132019532, one apart.
   */
  public static final int thumbnail_title_1 = 2132019529;

  public static final int thumbnail_title_2 = 2132019530;

  public static final int thumbnail_title_3 = 2132019531;

  public static final int thumbnail_title_4 = 2132019532;

  public static final int thursday = 2132019533;

  public static final int time = 2132019534;

  public static final int time_duration = 2132019535;

  /**
   * 2132019536 is skipped before title_account_setup, and 2132019538 after it.
   */
  public static final int title_account_setup = 2132019537;

  public static final int title_confirm_consent_pin = 2132019539;

  public static final int title_doctors_tab = 2132019540;

  public static final int title_dr_invite = 2132019541;

  public static final int title_enter_consent_pin = 2132019542;

  public static final int to = 2132019543;

  public static final int to_book_appointment = 2132019544;

  public static final int toast_key_not_saved = 2132019545;

  /**
   * Three numbers, 2132019546 to 2132019548, lie before token_expiry_text.
   */
  public static final int token_expiry_text = 2132019549;

  public static final int token_number = 2132019550;

  public static final int token_text = 2132019551;

  public static final int tooltip_description = 2132019552;

  public static final int tooltip_label = 2132019553;

  /**
   * Two numbers, 2132019554 and 2132019555, lie before this field.
   */
  public static final int track_vitals_subtitle = 2132019556;

  public static final int track_vitals_title = 2132019557;

  public static final int transfer = 2132019558;

  public static final int transfer_beneficiary_note = 2132019559;

  public static final int transfer_cert_banner_text = 2132019560;

  public static final int transfer_notified = 2132019561;

  public static final int treat_at_home = 2132019562;

  public static final int trend_banner_text = 2132019563;

  public static final int trends = 2132019564;

  public static final int truecaller_clientID = 2132019566;

  public static final int trusted_doctors = 2132019567;

  public static final int try_again = 2132019568;

  public static final int tuesday = 2132019569;

  public static final int turn_off = 2132019570;

  public static final int turn_off_automatic_linking = 2132019571;

  public static final int turn_off_linking = 2132019572;

  public static final int turn_off_syncing = 2132019573;

  public static final int turn_on = 2132019574;

  public static final int turn_on_automatic_linking = 2132019575;

  public static final int twitter = 2132019576;

  public static final int type = 2132019577;

  public static final int uhi_available = 2132019578;

  public static final int uhi_desc_limit = 2132019579;

  public static final int uhi_unavailable = 2132019580;

  public static final int unable_locate_profile = 2132019581;

  public static final int unclassified_records = 2132019582;

  /**
   * Two numbers, 2132019583 and 2132019584, lie before undo.
   */
  public static final int undo = 2132019585;

  public static final int unique_personal_key_sub_title = 2132019586;

  public static final int unique_personal_key_title = 2132019587;

  public static final int unique_private_key = 2132019588;

  public static final int unit = 2132019589;

  public static final int unlink = 2132019590;

  public static final int unlink_failure = 2132019591;

  public static final int unlink_gfit = 2132019592;

  public static final int unlink_gmail = 2132019593;

  public static final int unlink_gmail_account = 2132019594;

  public static final int unlink_gmail_account_sub_text = 2132019595;

  public static final int unlink_gmail_sub_text = 2132019596;

  public static final int unlink_successful = 2132019597;

  public static final int unlock = 2132019598;

  public static final int unlock_hrv_header = 2132019599;

  public static final int unlock_hrv_subheader = 2132019600;

  public static final int unlock_insights_header = 2132019601;

  public static final int unlock_insights_subheader = 2132019602;

  /**
   * Two numbers, 2132019603 and 2132019604, are skipped before this field.
   */
  public static final int unlock_secret_locker_header = 2132019605;

  public static final int unlock_secret_locker_subheader = 2132019606;

  public static final int unlock_with_key = 2132019607;

  public static final int unlock_your = 2132019608;

  public static final int unreliable_reading = 2132019609;

  public static final int unsaved_changes = 2132019610;

  public static final int unsaved_changes_text = 2132019611;

  public static final int unsupported_file_type = 2132019612;

  public static final int upcoming = 2132019613;

  public static final int update_app = 2132019614;

  public static final int update_profile = 2132019615;

  public static final int update_profile_details = 2132019616;

  public static final int update_your = 2132019617;

  public static final int updating = 2132019618;

  /**
   * From upload at 2132019619 to upload_video at 2132019642, 16 names spread over 24 values, so 8
   * numbers in this stretch belong to no field.
   */
  public static final int upload = 2132019619;

  /**
   * 2132019620 is skipped between upload and upload_audio.
   */
  public static final int upload_audio = 2132019621;

  public static final int upload_date = 2132019623;

  public static final int upload_file = 2132019625;

  /**
   * upload_file at 2132019625, upload_file_btn at 2132019626 and upload_files at 2132019627: the
   * _btn name comes before files because '_' (95) is below 's' (115).
   */
  public static final int upload_file_btn = 2132019626;

  public static final int upload_files = 2132019627;

  public static final int upload_image = 2132019629;

  public static final int upload_lab_reports = 2132019631;

  /**
   * Two numbers, 2132019632 and 2132019633, lie before upload_pdf_file.
   */
  public static final int upload_pdf_file = 2132019634;

  public static final int upload_prescriptions = 2132019635;

  public static final int upload_record = 2132019636;

  public static final int upload_records = 2132019637;

  public static final int upload_records_from_phone = 2132019638;

  public static final int upload_report = 2132019639;

  public static final int upload_success = 2132019640;

  /**
   * 2132019641 is skipped before upload_video.
   */
  public static final int upload_video = 2132019642;

  /**
   * uploaded_date, at 2132019643, follows upload_video because 'e' is above '_'.
   */
  public static final int uploaded_date = 2132019643;

  public static final int use_aadhaar = 2132019646;

  public static final int use_aadhaar_create_abha = 2132019647;

  public static final int use_aadhaar_number = 2132019648;

  public static final int use_abha_number = 2132019650;

  public static final int use_another_method = 2132019651;

  public static final int use_coins = 2132019652;

  public static final int use_coins_to_get_rewards = 2132019653;

  public static final int use_mobile = 2132019654;

  public static final int use_mobile_number = 2132019655;

  /**
   * Two numbers, 2132019656 and 2132019657, lie before user_info_agreement.
   */
  public static final int user_info_agreement = 2132019658;

  public static final int user_info_agreement_text = 2132019659;

  public static final int using_aadhaar = 2132019661;

  public static final int using_coins = 2132019662;

  public static final int using_eka_care_app = 2132019663;

  public static final int using_eka_care_app_point1 = 2132019664;

  public static final int using_eka_care_app_point2 = 2132019665;

  public static final int using_eka_care_app_point3 = 2132019666;

  public static final int using_mobile_number = 2132019667;

  public static final int vaccination_disclaimer = 2132019668;

  public static final int vaccination_slots_booked = 2132019669;

  public static final int vaccine = 2132019670;

  public static final int valid_mobile_number = 2132019671;

  public static final int valid_till = 2132019672;

  public static final int value = 2132019673;

  public static final int value_empty = 2132019674;

  public static final int verified_by_google = 2132019676;

  public static final int verified_by_google_sub_text = 2132019677;

  /**
   * 'verifi' sorts before 'verify' because 'i' (105) is below 'y' (121), so verify takes
   * 2132019678 after the two names above.
   */
  public static final int verify = 2132019678;

  public static final int verify_data = 2132019679;

  public static final int verify_phone = 2132019680;

  public static final int verifying_key = 2132019681;

  /**
   * very_high and very_low take 2132019682 and 2132019683; 'h' sorts before 'l'.
   */
  public static final int very_high = 2132019682;

  public static final int very_low = 2132019683;

  public static final int video = 2132019684;

  public static final int video_record = 2132019685;

  /**
   * view, at 2132019686, heads the view_ names, which run to 2132019714 with two skipped numbers
   * along the way.
   */
  public static final int view = 2132019686;

  public static final int view_abha_card = 2132019687;

  public static final int view_abha_details = 2132019688;

  public static final int view_abha_for = 2132019689;

  public static final int view_all = 2132019690;

  public static final int view_all_data = 2132019691;

  public static final int view_all_lab_params = 2132019692;

  public static final int view_all_small = 2132019693;

  public static final int view_appointment_slip = 2132019694;

  public static final int view_booking_details = 2132019695;

  public static final int view_card = 2132019696;

  public static final int view_certificate = 2132019697;

  public static final int view_details = 2132019698;

  public static final int view_document = 2132019699;

  public static final int view_existing_profile = 2132019700;

  public static final int view_gallery = 2132019701;

  public static final int view_in_downloads = 2132019702;

  public static final int view_members = 2132019703;

  public static final int view_more = 2132019704;

  public static final int view_more_profiles = 2132019705;

  /**
   * 2132019706 is skipped before view_my_records, and 2132019708 after it.
   */
  public static final int view_my_records = 2132019707;

  public static final int view_privacy_policy = 2132019709;

  public static final int view_qr = 2132019710;

  public static final int view_summary = 2132019711;

  public static final int view_trend = 2132019712;

  public static final int view_vaccine_cert = 2132019713;

  public static final int view_your_abha_card = 2132019714;

  public static final int visits = 2132019715;

  public static final int visualize_trends_intro = 2132019716;

  public static final int visualize_trends_text = 2132019717;

  public static final int vital_manual_reading = 2132019718;

  public static final int vital_result_text = 2132019719;

  /**
   * 2132019720 is skipped before vitals, which sorts after vital_result_text because 's' is above
   * '_'.
   */
  public static final int vitals = 2132019721;

  public static final int vitals_banner_text = 2132019722;

  /**
   * 2132019723 is skipped before vitals_info_sub_title.
   */
  public static final int vitals_info_sub_title = 2132019724;

  public static final int vitals_intro = 2132019725;

  public static final int vitals_search_hint = 2132019726;

  public static final int vitals_tab_title = 2132019727;

  /**
   * Two numbers, 2132019728 and 2132019729, lie before this field.
   */
  public static final int warn_before_new_create_secret_locker = 2132019730;

  public static final int watch_video = 2132019731;

  /**
   * Two numbers, 2132019732 and 2132019733, lie before this field.
   */
  public static final int we_couldnt_get_data_from = 2132019734;

  public static final int we_have_requested_data_from = 2132019735;

  public static final int we_havent_recieved_data_from_providers = 2132019736;

  public static final int wednesday = 2132019737;

  public static final int weight = 2132019738;

  public static final int welcome_organic = 2132019739;

  public static final int welcome_secret_locker_body = 2132019740;

  public static final int welcome_subHeader = 2132019741;

  public static final int welcome_title1 = 2132019742;

  public static final int welcome_title2 = 2132019743;

  public static final int welcome_to = 2132019744;

  public static final int welcome_to_eka = 2132019745;

  public static final int welcome_to_eka_body = 2132019746;

  public static final int welcome_to_eka_by_doctor = 2132019747;

  public static final int welcome_to_hip = 2132019748;

  public static final int welcome_to_secret_locker_title = 2132019749;

  public static final int what_is_abha = 2132019751;

  public static final int whatsapp = 2132019752;

  public static final int whatsapp_consent = 2132019753;

  public static final int why_create_abha = 2132019754;

  /**
   * 2132019755 is skipped before will_do_later.
   */
  public static final int will_do_later = 2132019756;

  /**
   * 2132019757 is skipped before within_range, and 2132019759 after it.
   */
  public static final int within_range = 2132019758;

  /**
   * year, at 2132019760, comes before year_of_birth, at 2132019761, and years, at 2132019762;
   * 'year_' sorts below 'years' because '_' is below 's'.
   */
  public static final int year = 2132019760;

  public static final int year_of_birth = 2132019761;

  public static final int years = 2132019762;

  public static final int yes = 2132019763;

  public static final int you = 2132019764;

  /**
   * Two numbers, 2132019765 and 2132019766, lie between you and you_both.
   */
  public static final int you_both = 2132019767;

  public static final int you_get = 2132019768;

  public static final int your_abha_card = 2132019770;

  public static final int your_abha_id = 2132019771;

  /**
   * 2132019772 is skipped before your_coin_balance.
   */
  public static final int your_coin_balance = 2132019773;

  public static final int your_data_safe_secure = 2132019774;

  public static final int your_data_sources = 2132019775;

  public static final int your_eka_pass_expired_days_ago = 2132019776;

  public static final int your_email = 2132019777;

  /**
   * 2132019778 is skipped before your_full_name, and 2132019780 after it.
   */
  public static final int your_full_name = 2132019779;

  public static final int your_health_id = 2132019781;

  /**
   * Three numbers, 2132019782 to 2132019784, lie before your_images.
   */
  public static final int your_images = 2132019785;

  public static final int your_medical_records_will_be_added_in_few_minutes = 2132019786;

  public static final int your_name = 2132019787;

  public static final int your_pass_expires_in_days = 2132019788;

  /**
   * Two numbers, 2132019789 and 2132019790, lie before your_progress.
   */
  public static final int your_progress = 2132019791;

  /**
   * your_response is 2132019792, and 2132019793 after it is skipped.
   */
  public static final int your_response = 2132019792;

  public static final int youtube = 2132019794;

  public static final int zxing_app_name = 2132019795;

  public static final int zxing_button_ok = 2132019796;

  public static final int zxing_msg_camera_framework_bug = 2132019797;

  /**
   * The last declared value, 2132019798, is 15463849 below Integer.MAX_VALUE, 2147483647. Every
   * value here is positive and fits in an int, but adding more than 15463849 to this one would
   * wrap around into negative numbers.
   */
  public static final int zxing_msg_default_status = 2132019798;

  static {
    // Runs once, during initialization of this class. The fields declared with values are set
    // first as constants, so only invalid_code waits for this statement. Until it runs, the field
    // holds the default 0; no other static code in this class reads it, so code outside sees
    // 2132018489 once initialization has finished.
    invalid_code = 2132018489;
  }
}
