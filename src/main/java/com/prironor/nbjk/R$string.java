/*
 * Maps 478 names to distinct int string resource IDs that Android code can pass to calls taking a
 * string resource ID, such as Context.getString(int) or TextView.setText(int). There are no
 * methods, no mutable state and no call order: every member is a public static final int set from
 * a hexadecimal literal, and the class cannot be instantiated. The values start at 0x7f120000 and
 * rise by exactly one per field, ending at 0x7f1201dd. The fields appear in ascending
 * character-code order of their names, and the values follow that same order.
 */
package com.prironor.nbjk;

/**
 * The class is final and has only a private constructor, so it can be neither subclassed nor
 * instantiated from outside. It serves purely as a holder for the constants below, which callers
 * read directly as R$string.name.
 */
public final class R$string {
  /**
   * Every field here is a constant variable in the Java sense: a static final primitive
   * initialised by a literal. Java therefore copies the number into any class that reads it, and a
   * caller compiled against one value keeps that number until the caller itself is recompiled.
   * a_type holds the lowest value, at offset zero from 0x7f120000.
   */
  public static final int a_type = 0x7f120000;

  /**
   * The abc_ entries run from 0x7f120001 to 0x7f12001b, which is twenty-seven consecutive IDs.
   * Each field's offset from 0x7f120000 equals its position in this file counted from zero. For
   * example, abc_search_hint at 0x7f120013 has offset 19 and is the twentieth field.
   */
  public static final int abc_action_bar_home_description = 0x7f120001;

  public static final int abc_action_bar_up_description = 0x7f120002;

  public static final int abc_action_menu_overflow_description = 0x7f120003;

  public static final int abc_action_mode_done = 0x7f120004;

  public static final int abc_activity_chooser_view_see_all = 0x7f120005;

  public static final int abc_activitychooserview_choose_application = 0x7f120006;

  public static final int abc_capital_off = 0x7f120007;

  public static final int abc_capital_on = 0x7f120008;

  public static final int abc_menu_alt_shortcut_label = 0x7f120009;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f12000a;

  public static final int abc_menu_delete_shortcut_label = 0x7f12000b;

  public static final int abc_menu_enter_shortcut_label = 0x7f12000c;

  public static final int abc_menu_function_shortcut_label = 0x7f12000d;

  public static final int abc_menu_meta_shortcut_label = 0x7f12000e;

  public static final int abc_menu_shift_shortcut_label = 0x7f12000f;

  public static final int abc_menu_space_shortcut_label = 0x7f120010;

  public static final int abc_menu_sym_shortcut_label = 0x7f120011;

  public static final int abc_prepend_shortcut_label = 0x7f120012;

  public static final int abc_search_hint = 0x7f120013;

  public static final int abc_searchview_description_clear = 0x7f120014;

  public static final int abc_searchview_description_query = 0x7f120015;

  public static final int abc_searchview_description_search = 0x7f120016;

  public static final int abc_searchview_description_submit = 0x7f120017;

  public static final int abc_searchview_description_voice = 0x7f120018;

  public static final int abc_shareactionprovider_share_with = 0x7f120019;

  public static final int abc_shareactionprovider_share_with_application = 0x7f12001a;

  public static final int abc_toolbar_collapse_description = 0x7f12001b;

  /**
   * action_settings comes after the whole abc_ block because names are compared character by
   * character. At the second character, b (98) is lower than c (99), so every abc_ name sorts
   * first.
   */
  public static final int action_settings = 0x7f12001c;

  /**
   * active (0x7f12001d) comes before active_code_now_str (0x7f12001e) because a name that is a
   * prefix of a longer name sorts first. The same rule puts cancel (0x7f12004a) directly before
   * cancel_str (0x7f12004b).
   */
  public static final int active = 0x7f12001d;

  public static final int active_code_now_str = 0x7f12001e;

  /**
   * The agentweb_ entries occupy 0x7f12001f through 0x7f120031: 0x31 minus 0x1f is 18, plus one
   * gives nineteen IDs in an unbroken run.
   */
  public static final int agentweb_camera = 0x7f12001f;

  public static final int agentweb_cancel = 0x7f120020;

  public static final int agentweb_click_open = 0x7f120021;

  public static final int agentweb_coming_soon_download = 0x7f120022;

  public static final int agentweb_current_downloaded_length = 0x7f120023;

  public static final int agentweb_current_downloading_progress = 0x7f120024;

  public static final int agentweb_default_page_error = 0x7f120025;

  public static final int agentweb_download = 0x7f120026;

  public static final int agentweb_download_fail = 0x7f120027;

  public static final int agentweb_download_task_has_been_exist = 0x7f120028;

  public static final int agentweb_file_chooser = 0x7f120029;

  public static final int agentweb_file_download = 0x7f12002a;

  public static final int agentweb_honeycomblow = 0x7f12002b;

  public static final int agentweb_leave = 0x7f12002c;

  public static final int agentweb_leave_app_and_go_other_page = 0x7f12002d;

  public static final int agentweb_loading = 0x7f12002e;

  public static final int agentweb_max_file_length_limit = 0x7f12002f;

  public static final int agentweb_tips = 0x7f120030;

  public static final int agentweb_trickter = 0x7f120031;

  public static final int album_name_all = 0x7f120032;

  public static final int android_animations_lib_name = 0x7f120033;

  /**
   * app_name has offset 0x34, which is 52, so it is the fifty-third field. Like every other value,
   * it is unique, so any two fields here can be told apart by value alone, for instance as
   * separate case labels in one switch.
   */
  public static final int app_name = 0x7f120034;

  public static final int appbar_scrolling_view_behavior = 0x7f120035;

  public static final int avg_result_str = 0x7f120036;

  /**
   * The single-letter *_type fields are not adjacent because sorting interleaves them with other
   * names. a_type has offset 0, b_type (0x7f120037) has offset 55, c1_type (0x7f120049) has offset
   * 73 and d_type (0x7f120065) has offset 101.
   */
  public static final int b_type = 0x7f120037;

  public static final int backup_ex_str = 0x7f120038;

  public static final int before_know_str = 0x7f120039;

  public static final int blind_test_str = 0x7f12003a;

  /**
   * bottom_sheet_behavior (0x7f12003b) sorts before bottomsheet_action_expand_halfway (0x7f12003c)
   * because the underscore, code 95, is lower than the lowercase s, code 115, at the first point
   * where the names differ.
   */
  public static final int bottom_sheet_behavior = 0x7f12003b;

  public static final int bottomsheet_action_expand_halfway = 0x7f12003c;

  /**
   * The brvah_ entries are four consecutive IDs, 0x7f12003d through 0x7f120040, with offsets 61 to
   * 64. Among them, load_complete, load_end and load_failed precede loading because the underscore
   * sorts below the letter i.
   */
  public static final int brvah_load_complete = 0x7f12003d;

  public static final int brvah_load_end = 0x7f12003e;

  public static final int brvah_load_failed = 0x7f12003f;

  public static final int brvah_loading = 0x7f120040;

  /**
   * The button_ entries cover 0x7f120041 through 0x7f120048, eight IDs. button_apply comes before
   * button_apply_default, and button_sure before button_sure_default, by the prefix-first rule.
   */
  public static final int button_apply = 0x7f120041;

  public static final int button_apply_default = 0x7f120042;

  public static final int button_back = 0x7f120043;

  public static final int button_ok = 0x7f120044;

  public static final int button_original = 0x7f120045;

  public static final int button_preview = 0x7f120046;

  public static final int button_sure = 0x7f120047;

  public static final int button_sure_default = 0x7f120048;

  public static final int c1_type = 0x7f120049;

  public static final int cancel = 0x7f12004a;

  public static final int cancel_str = 0x7f12004b;

  /**
   * The character_counter_ names take three IDs, 0x7f12004c to 0x7f12004e. content_description
   * precedes overflowed_content_description, which precedes pattern, in plain letter order.
   */
  public static final int character_counter_content_description = 0x7f12004c;

  public static final int character_counter_overflowed_content_description = 0x7f12004d;

  public static final int character_counter_pattern = 0x7f12004e;

  public static final int check_policy_text = 0x7f12004f;

  public static final int check_policy_title = 0x7f120050;

  public static final int chip_text = 0x7f120051;

  public static final int classify_ex_str = 0x7f120052;

  public static final int clean_collect_str = 0x7f120053;

  public static final int clean_error_str = 0x7f120054;

  public static final int clear_text_end_icon_content_description = 0x7f120055;

  public static final int collect_question = 0x7f120056;

  /**
   * The common_ entries run 0x7f120057 to 0x7f12005d. The answer names sort before the
   * question_title names, and inside each group the numeric suffixes 1, 2 and 3 appear in
   * ascending order because the digit codes 49, 50 and 51 increase.
   */
  public static final int common_answer1_str = 0x7f120057;

  public static final int common_answer2_str = 0x7f120058;

  public static final int common_answer3_str = 0x7f120059;

  public static final int common_loading = 0x7f12005a;

  public static final int common_question_title1_str = 0x7f12005b;

  public static final int common_question_title2_str = 0x7f12005c;

  public static final int common_question_title3_str = 0x7f12005d;

  public static final int confirm = 0x7f12005e;

  public static final int content_str = 0x7f12005f;

  /**
   * continue_exam2_str (0x7f120060) comes before continue_exam_str (0x7f120061) because the digit
   * 2, code 50, is lower than the underscore, code 95. exam_standard2_str (0x7f12007a) and
   * exam_standard_str (0x7f12007b) follow the same rule.
   */
  public static final int continue_exam2_str = 0x7f120060;

  public static final int continue_exam_str = 0x7f120061;

  public static final int course_catalogue_str = 0x7f120062;

  public static final int course_desc_str = 0x7f120063;

  public static final int ct_policy_str = 0x7f120064;

  public static final int d_type = 0x7f120065;

  public static final int data_downloaded_str = 0x7f120066;

  public static final int data_lianxi_str = 0x7f120067;

  public static final int desc_info_str = 0x7f120068;

  public static final int empty_text = 0x7f120069;

  /**
   * encounterQuestionStr is mixed case, but ordering still compares raw character codes. It sits
   * right after empty_text because n (110) is higher than m (109) at the second character.
   */
  public static final int encounterQuestionStr = 0x7f12006a;

  public static final int err_col_str = 0x7f12006b;

  /**
   * The error_ entries span 0x7f12006c through 0x7f120077: 0x77 minus 0x6c is 11, plus one gives
   * twelve IDs. err_col_str (0x7f12006b) sits just before them because its fourth character, the
   * underscore (95), is lower than o (111).
   */
  public static final int error_file_type = 0x7f12006c;

  public static final int error_gif = 0x7f12006d;

  public static final int error_icon_content_description = 0x7f12006e;

  public static final int error_no_video_activity = 0x7f12006f;

  public static final int error_over_count = 0x7f120070;

  public static final int error_over_count_default = 0x7f120071;

  public static final int error_over_original_count = 0x7f120072;

  public static final int error_over_original_size = 0x7f120073;

  public static final int error_over_quality = 0x7f120074;

  public static final int error_question = 0x7f120075;

  public static final int error_type_conflict = 0x7f120076;

  public static final int error_under_quality = 0x7f120077;

  public static final int ex_simu_str = 0x7f120078;

  /**
   * The exam_ names fill 0x7f120079 through 0x7f120083, eleven IDs. exam_result_str leads, then
   * the standard, subject, time, type and value names follow in letter order.
   */
  public static final int exam_result_str = 0x7f120079;

  public static final int exam_standard2_str = 0x7f12007a;

  public static final int exam_standard_str = 0x7f12007b;

  public static final int exam_standard_value_str = 0x7f12007c;

  public static final int exam_subject_lib_str = 0x7f12007d;

  public static final int exam_subject_str = 0x7f12007e;

  public static final int exam_time_str = 0x7f12007f;

  public static final int exam_time_value_str = 0x7f120080;

  public static final int exam_times_str = 0x7f120081;

  public static final int exam_type_str = 0x7f120082;

  public static final int exam_value_str = 0x7f120083;

  public static final int exit_str = 0x7f120084;

  /**
   * The exo_ entries are the longest unbroken prefix run in this file, from 0x7f120085 to
   * 0x7f1200b9: 0xb9 minus 0x85 is 52, plus one gives fifty-three IDs. Within the run, the
   * controls, download, item and track names are grouped by that same character ordering.
   */
  public static final int exo_controls_cc_disabled_description = 0x7f120085;

  public static final int exo_controls_cc_enabled_description = 0x7f120086;

  public static final int exo_controls_custom_playback_speed = 0x7f120087;

  public static final int exo_controls_fastforward_description = 0x7f120088;

  public static final int exo_controls_fullscreen_enter_description = 0x7f120089;

  public static final int exo_controls_fullscreen_exit_description = 0x7f12008a;

  public static final int exo_controls_hide = 0x7f12008b;

  public static final int exo_controls_next_description = 0x7f12008c;

  public static final int exo_controls_overflow_hide_description = 0x7f12008d;

  public static final int exo_controls_overflow_show_description = 0x7f12008e;

  public static final int exo_controls_pause_description = 0x7f12008f;

  public static final int exo_controls_play_description = 0x7f120090;

  public static final int exo_controls_playback_speed = 0x7f120091;

  public static final int exo_controls_previous_description = 0x7f120092;

  public static final int exo_controls_repeat_all_description = 0x7f120093;

  public static final int exo_controls_repeat_off_description = 0x7f120094;

  public static final int exo_controls_repeat_one_description = 0x7f120095;

  public static final int exo_controls_rewind_description = 0x7f120096;

  public static final int exo_controls_seek_bar_description = 0x7f120097;

  public static final int exo_controls_settings_description = 0x7f120098;

  public static final int exo_controls_show = 0x7f120099;

  public static final int exo_controls_shuffle_off_description = 0x7f12009a;

  public static final int exo_controls_shuffle_on_description = 0x7f12009b;

  public static final int exo_controls_stop_description = 0x7f12009c;

  public static final int exo_controls_time_placeholder = 0x7f12009d;

  public static final int exo_controls_vr_description = 0x7f12009e;

  public static final int exo_download_completed = 0x7f12009f;

  public static final int exo_download_description = 0x7f1200a0;

  public static final int exo_download_downloading = 0x7f1200a1;

  public static final int exo_download_failed = 0x7f1200a2;

  public static final int exo_download_notification_channel_name = 0x7f1200a3;

  public static final int exo_download_paused = 0x7f1200a4;

  public static final int exo_download_paused_for_network = 0x7f1200a5;

  public static final int exo_download_paused_for_wifi = 0x7f1200a6;

  public static final int exo_download_removing = 0x7f1200a7;

  public static final int exo_item_list = 0x7f1200a8;

  public static final int exo_track_bitrate = 0x7f1200a9;

  public static final int exo_track_mono = 0x7f1200aa;

  public static final int exo_track_resolution = 0x7f1200ab;

  public static final int exo_track_role_alternate = 0x7f1200ac;

  public static final int exo_track_role_closed_captions = 0x7f1200ad;

  public static final int exo_track_role_commentary = 0x7f1200ae;

  public static final int exo_track_role_supplementary = 0x7f1200af;

  public static final int exo_track_selection_auto = 0x7f1200b0;

  public static final int exo_track_selection_none = 0x7f1200b1;

  public static final int exo_track_selection_title_audio = 0x7f1200b2;

  public static final int exo_track_selection_title_text = 0x7f1200b3;

  public static final int exo_track_selection_title_video = 0x7f1200b4;

  public static final int exo_track_stereo = 0x7f1200b5;

  public static final int exo_track_surround = 0x7f1200b6;

  public static final int exo_track_surround_5_point_1 = 0x7f1200b7;

  public static final int exo_track_surround_7_point_1 = 0x7f1200b8;

  public static final int exo_track_unknown = 0x7f1200b9;

  public static final int exposed_dropdown_menu_content_description = 0x7f1200ba;

  public static final int eye_blind_test_str = 0x7f1200bb;

  public static final int fab_transformation_scrim_behavior = 0x7f1200bc;

  public static final int fab_transformation_sheet_behavior = 0x7f1200bd;

  public static final int feedback_help_str = 0x7f1200be;

  public static final int free_price_try_str = 0x7f1200bf;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f1200c0;

  public static final int home_exit_hint = 0x7f1200c1;

  public static final int icon_content_description = 0x7f1200c2;

  public static final int ijkplayer_dummy = 0x7f1200c3;

  /**
   * info_1 (0x7f1200c4) and info_2 (0x7f1200c5) are adjacent because nothing else sorts between
   * them. Their numeric suffixes match their relative order.
   */
  public static final int info_1 = 0x7f1200c4;

  public static final int info_2 = 0x7f1200c5;

  public static final int item_view_role_description = 0x7f1200c6;

  public static final int jihuoCode = 0x7f1200c7;

  public static final int jk_bottom = 0x7f1200c8;

  public static final int jump_ad = 0x7f1200c9;

  public static final int jxsp_str = 0x7f1200ca;

  /**
   * The ksad_ entries run from 0x7f1200cb to 0x7f1200ec: 0xec minus 0xcb is 33, plus one gives
   * thirty-four consecutive IDs.
   */
  public static final int ksad_ad_default_username_normal = 0x7f1200cb;

  public static final int ksad_card_tips_interested = 0x7f1200cc;

  public static final int ksad_card_tips_pre = 0x7f1200cd;

  public static final int ksad_click_immediate = 0x7f1200ce;

  public static final int ksad_data_error_toast = 0x7f1200cf;

  public static final int ksad_deep_link_dialog_content = 0x7f1200d0;

  public static final int ksad_default_no_more_tip_or_toast_txt = 0x7f1200d1;

  public static final int ksad_download_kwai_waiting = 0x7f1200d2;

  public static final int ksad_half_page_loading_error_tip = 0x7f1200d3;

  public static final int ksad_install_tips = 0x7f1200d4;

  public static final int ksad_launch_tips = 0x7f1200d5;

  public static final int ksad_leave_persist = 0x7f1200d6;

  public static final int ksad_left_slide_to_next = 0x7f1200d7;

  public static final int ksad_live_end = 0x7f1200d8;

  public static final int ksad_network_error_toast = 0x7f1200d9;

  public static final int ksad_no_title_common_dialog_negativebtn_title = 0x7f1200da;

  public static final int ksad_no_title_common_dialog_positivebtn_title = 0x7f1200db;

  public static final int ksad_page_load_no_more_tip = 0x7f1200dc;

  public static final int ksad_page_loading_data_error_sub_title = 0x7f1200dd;

  public static final int ksad_page_loading_data_error_title = 0x7f1200de;

  public static final int ksad_page_loading_error_retry = 0x7f1200df;

  public static final int ksad_page_loading_network_error_sub_title = 0x7f1200e0;

  public static final int ksad_page_loading_network_error_title = 0x7f1200e1;

  public static final int ksad_request_install_content = 0x7f1200e2;

  public static final int ksad_request_install_nagative = 0x7f1200e3;

  public static final int ksad_request_install_positive = 0x7f1200e4;

  public static final int ksad_request_install_title = 0x7f1200e5;

  public static final int ksad_reward_playable_load_error_toast = 0x7f1200e6;

  public static final int ksad_reward_success_tip = 0x7f1200e7;

  public static final int ksad_right_slide_to_return = 0x7f1200e8;

  public static final int ksad_see_detail = 0x7f1200e9;

  public static final int ksad_skip_text = 0x7f1200ea;

  public static final int ksad_splash_preload_tips_text = 0x7f1200eb;

  public static final int ksad_watch_continue = 0x7f1200ec;

  public static final int last_question_str = 0x7f1200ed;

  public static final int learn_car_str = 0x7f1200ee;

  public static final int left_time_str = 0x7f1200ef;

  /**
   * The library_android_database_sqlcipher_ entries are nine IDs, 0x7f1200f0 through 0x7f1200f8.
   * author comes before authorWebsite by the prefix-first rule, and isOpenSource comes before the
   * library* names because i sorts below l.
   */
  public static final int library_android_database_sqlcipher_author = 0x7f1200f0;

  public static final int library_android_database_sqlcipher_authorWebsite = 0x7f1200f1;

  public static final int library_android_database_sqlcipher_isOpenSource = 0x7f1200f2;

  public static final int library_android_database_sqlcipher_libraryDescription = 0x7f1200f3;

  public static final int library_android_database_sqlcipher_libraryName = 0x7f1200f4;

  public static final int library_android_database_sqlcipher_libraryVersion = 0x7f1200f5;

  public static final int library_android_database_sqlcipher_libraryWebsite = 0x7f1200f6;

  public static final int library_android_database_sqlcipher_licenseLink = 0x7f1200f7;

  public static final int library_android_database_sqlcipher_repositoryLink = 0x7f1200f8;

  public static final int live_in_loading = 0x7f1200f9;

  public static final int live_in_loading_failed = 0x7f1200fa;

  public static final int local_project_str = 0x7f1200fb;

  /**
   * log_off_str (0x7f1200fc) sorts before logoff_forever_str (0x7f1200fd) and logoff_str
   * (0x7f1200fe) because the underscore, code 95, is lower than o, code 111.
   */
  public static final int log_off_str = 0x7f1200fc;

  public static final int logoff_forever_str = 0x7f1200fd;

  public static final int logoff_str = 0x7f1200fe;

  /**
   * The material_ run starts at 0x7f1200ff and ends at 0x7f120113, twenty-one IDs. Its first step
   * crosses from offset 255 to offset 256, at 0x7f120100, and the increment by one continues
   * unchanged across that boundary.
   */
  public static final int material_clock_display_divider = 0x7f1200ff;

  public static final int material_clock_toggle_content_description = 0x7f120100;

  public static final int material_hour_selection = 0x7f120101;

  public static final int material_hour_suffix = 0x7f120102;

  public static final int material_minute_selection = 0x7f120103;

  public static final int material_minute_suffix = 0x7f120104;

  public static final int material_motion_easing_accelerated = 0x7f120105;

  public static final int material_motion_easing_decelerated = 0x7f120106;

  public static final int material_motion_easing_emphasized = 0x7f120107;

  public static final int material_motion_easing_linear = 0x7f120108;

  public static final int material_motion_easing_standard = 0x7f120109;

  public static final int material_slider_range_end = 0x7f12010a;

  public static final int material_slider_range_start = 0x7f12010b;

  public static final int material_str = 0x7f12010c;

  public static final int material_timepicker_am = 0x7f12010d;

  public static final int material_timepicker_clock_mode_description = 0x7f12010e;

  public static final int material_timepicker_hour = 0x7f12010f;

  public static final int material_timepicker_minute = 0x7f120110;

  public static final int material_timepicker_pm = 0x7f120111;

  public static final int material_timepicker_select_time = 0x7f120112;

  public static final int material_timepicker_text_input_mode_description = 0x7f120113;

  public static final int mine_bottom = 0x7f120114;

  public static final int mine_exam_str = 0x7f120115;

  /**
   * The mtrl_ entries cover 0x7f120116 through 0x7f120138: 0x138 minus 0x116 is 34, plus one gives
   * thirty-five IDs. The picker names make up most of the run and are ordered by their trailing
   * words.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f120116;

  public static final int mtrl_chip_close_icon_content_description = 0x7f120117;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f120118;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f120119;

  public static final int mtrl_picker_a11y_next_month = 0x7f12011a;

  public static final int mtrl_picker_a11y_prev_month = 0x7f12011b;

  public static final int mtrl_picker_announce_current_selection = 0x7f12011c;

  public static final int mtrl_picker_cancel = 0x7f12011d;

  public static final int mtrl_picker_confirm = 0x7f12011e;

  public static final int mtrl_picker_date_header_selected = 0x7f12011f;

  public static final int mtrl_picker_date_header_title = 0x7f120120;

  public static final int mtrl_picker_date_header_unselected = 0x7f120121;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f120122;

  public static final int mtrl_picker_invalid_format = 0x7f120123;

  public static final int mtrl_picker_invalid_format_example = 0x7f120124;

  public static final int mtrl_picker_invalid_format_use = 0x7f120125;

  public static final int mtrl_picker_invalid_range = 0x7f120126;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f120127;

  public static final int mtrl_picker_out_of_range = 0x7f120128;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f120129;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f12012a;

  public static final int mtrl_picker_range_header_selected = 0x7f12012b;

  public static final int mtrl_picker_range_header_title = 0x7f12012c;

  public static final int mtrl_picker_range_header_unselected = 0x7f12012d;

  public static final int mtrl_picker_save = 0x7f12012e;

  public static final int mtrl_picker_text_input_date_hint = 0x7f12012f;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f120130;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f120131;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f120132;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f120133;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f120134;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f120135;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f120136;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f120137;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f120138;

  /**
   * next (0x7f120139) comes directly before next_question_str (0x7f12013a) by the prefix-first
   * rule. That places next at offset 313.
   */
  public static final int next = 0x7f120139;

  public static final int next_question_str = 0x7f12013a;

  public static final int no_more_data_exam_str = 0x7f12013b;

  public static final int no_more_data_str = 0x7f12013c;

  public static final int no_net = 0x7f12013d;

  public static final int no_url = 0x7f12013e;

  public static final int online_shop_str = 0x7f12013f;

  public static final int open_vip_info_str = 0x7f120140;

  public static final int order_ex_str = 0x7f120141;

  public static final int pass_standard_value_str = 0x7f120142;

  public static final int password_toggle_content_description = 0x7f120143;

  public static final int path_password_eye = 0x7f120144;

  public static final int path_password_eye_mask_strike_through = 0x7f120145;

  public static final int path_password_eye_mask_visible = 0x7f120146;

  public static final int path_password_strike_through = 0x7f120147;

  public static final int photo_grid_capture = 0x7f120148;

  public static final int previous = 0x7f120149;

  /**
   * The qmui_ names take exactly two IDs, 0x7f12014a and 0x7f12014b. qmui_cancel sorts first
   * because c is lower than t.
   */
  public static final int qmui_cancel = 0x7f12014a;

  public static final int qmui_tool_fixellipsize = 0x7f12014b;

  public static final int ques_blind_content_str = 0x7f12014c;

  public static final int ques_blind_title_str = 0x7f12014d;

  public static final int ques_sanli_content_str = 0x7f12014e;

  public static final int ques_sanli_title_str = 0x7f12014f;

  public static final int random_ex_str = 0x7f120150;

  public static final int recharge_phone_str = 0x7f120151;

  public static final int recharge_title_str = 0x7f120152;

  public static final int result_fail_str = 0x7f120153;

  public static final int result_info_str = 0x7f120154;

  public static final int result_predicted_str = 0x7f120155;

  public static final int rule_standard_title_str = 0x7f120156;

  public static final int rule_standard_value_str = 0x7f120157;

  public static final int sanli_collect_question = 0x7f120158;

  public static final int sanli_exam_warning_str = 0x7f120159;

  public static final int sanli_test_str = 0x7f12015a;

  public static final int search_menu_title = 0x7f12015b;

  public static final int send_mail_str = 0x7f12015c;

  public static final int share_pic_str = 0x7f12015d;

  public static final int shenqi_bottom = 0x7f12015e;

  /**
   * The sig_ entries span 0x7f12015f to 0x7f120169, eleven IDs. sig_skip_ad_args (0x7f120167)
   * comes before sig_skip_args_1 because at the first difference d (100) is lower than r (114).
   */
  public static final int sig_ad = 0x7f12015f;

  public static final int sig_back = 0x7f120160;

  public static final int sig_close = 0x7f120161;

  public static final int sig_close_ad_cancel = 0x7f120162;

  public static final int sig_close_ad_message = 0x7f120163;

  public static final int sig_close_ad_ok = 0x7f120164;

  public static final int sig_close_ad_title = 0x7f120165;

  public static final int sig_close_args = 0x7f120166;

  public static final int sig_skip_ad_args = 0x7f120167;

  public static final int sig_skip_args_1 = 0x7f120168;

  public static final int sig_skip_args_2 = 0x7f120169;

  public static final int simu_result_str = 0x7f12016a;

  public static final int simulate_exam_warning_str = 0x7f12016b;

  public static final int specificity_teacher_str = 0x7f12016c;

  public static final int spjj_str = 0x7f12016d;

  /**
   * The srl_ entries run from 0x7f12016e to 0x7f12017e, seventeen IDs. All footer names come
   * before all header names because f is lower than h.
   */
  public static final int srl_component_falsify = 0x7f12016e;

  public static final int srl_content_empty = 0x7f12016f;

  public static final int srl_footer_failed = 0x7f120170;

  public static final int srl_footer_finish = 0x7f120171;

  public static final int srl_footer_loading = 0x7f120172;

  public static final int srl_footer_nothing = 0x7f120173;

  public static final int srl_footer_pulling = 0x7f120174;

  public static final int srl_footer_refreshing = 0x7f120175;

  public static final int srl_footer_release = 0x7f120176;

  public static final int srl_header_failed = 0x7f120177;

  public static final int srl_header_finish = 0x7f120178;

  public static final int srl_header_loading = 0x7f120179;

  public static final int srl_header_pulling = 0x7f12017a;

  public static final int srl_header_refreshing = 0x7f12017b;

  public static final int srl_header_release = 0x7f12017c;

  public static final int srl_header_secondary = 0x7f12017d;

  public static final int srl_header_update = 0x7f12017e;

  public static final int standard_str = 0x7f12017f;

  public static final int standard_value_str = 0x7f120180;

  public static final int start_exam_str = 0x7f120181;

  public static final int status_bar_notification_info_overflow = 0x7f120182;

  /**
   * The subject_ names are ordered by spelling rather than by any numeric meaning of the words:
   * four (0x7f120183), one (0x7f120184), three (0x7f120185), three_truly_exam_str (0x7f120186) and
   * then two (0x7f120187).
   */
  public static final int subject_four = 0x7f120183;

  public static final int subject_one = 0x7f120184;

  public static final int subject_three = 0x7f120185;

  public static final int subject_three_truly_exam_str = 0x7f120186;

  public static final int subject_two = 0x7f120187;

  public static final int submit_exam_str = 0x7f120188;

  public static final int submit_str = 0x7f120189;

  public static final int submit_test_str = 0x7f12018a;

  public static final int tab_text_base = 0x7f12018b;

  public static final int tab_text_config = 0x7f12018c;

  public static final int tab_text_rit = 0x7f12018d;

  public static final int tbcollect_str = 0x7f12018e;

  public static final int tberror_str = 0x7f12018f;

  public static final int text_feed_back = 0x7f120190;

  public static final int text_feedback_hint = 0x7f120191;

  public static final int tips_not_wifi = 0x7f120192;

  public static final int tips_not_wifi_cancel = 0x7f120193;

  public static final int tips_not_wifi_confirm = 0x7f120194;

  public static final int title = 0x7f120195;

  public static final int title_activity_tools = 0x7f120196;

  /**
   * The tt_appdownloader_ entries cover 0x7f120197 through 0x7f1201c7: 0x1c7 minus 0x197 is 48,
   * plus one gives forty-nine IDs. That makes this the second-longest prefix run after exo_.
   */
  public static final int tt_appdownloader_button_cancel_download = 0x7f120197;

  public static final int tt_appdownloader_button_queue_for_wifi = 0x7f120198;

  public static final int tt_appdownloader_button_start_now = 0x7f120199;

  public static final int tt_appdownloader_download_percent = 0x7f12019a;

  public static final int tt_appdownloader_download_remaining = 0x7f12019b;

  public static final int tt_appdownloader_download_unknown_title = 0x7f12019c;

  public static final int tt_appdownloader_duration_hours = 0x7f12019d;

  public static final int tt_appdownloader_duration_minutes = 0x7f12019e;

  public static final int tt_appdownloader_duration_seconds = 0x7f12019f;

  public static final int tt_appdownloader_jump_unknown_source = 0x7f1201a0;

  public static final int tt_appdownloader_label_cancel = 0x7f1201a1;

  public static final int tt_appdownloader_label_cancel_directly = 0x7f1201a2;

  public static final int tt_appdownloader_label_ok = 0x7f1201a3;

  public static final int tt_appdownloader_label_reserve_wifi = 0x7f1201a4;

  public static final int tt_appdownloader_notification_download = 0x7f1201a5;

  public static final int tt_appdownloader_notification_download_complete_open = 0x7f1201a6;

  public static final int tt_appdownloader_notification_download_complete_with_install = 0x7f1201a7;

  public static final int tt_appdownloader_notification_download_complete_without_install = 0x7f1201a8;

  public static final int tt_appdownloader_notification_download_continue = 0x7f1201a9;

  public static final int tt_appdownloader_notification_download_delete = 0x7f1201aa;

  public static final int tt_appdownloader_notification_download_failed = 0x7f1201ab;

  public static final int tt_appdownloader_notification_download_install = 0x7f1201ac;

  public static final int tt_appdownloader_notification_download_open = 0x7f1201ad;

  public static final int tt_appdownloader_notification_download_pause = 0x7f1201ae;

  public static final int tt_appdownloader_notification_download_restart = 0x7f1201af;

  public static final int tt_appdownloader_notification_download_resume = 0x7f1201b0;

  public static final int tt_appdownloader_notification_download_space_failed = 0x7f1201b1;

  public static final int tt_appdownloader_notification_download_waiting_net = 0x7f1201b2;

  public static final int tt_appdownloader_notification_download_waiting_wifi = 0x7f1201b3;

  public static final int tt_appdownloader_notification_downloading = 0x7f1201b4;

  public static final int tt_appdownloader_notification_install_finished_open = 0x7f1201b5;

  public static final int tt_appdownloader_notification_insufficient_space_error = 0x7f1201b6;

  public static final int tt_appdownloader_notification_need_wifi_for_size = 0x7f1201b7;

  public static final int tt_appdownloader_notification_no_internet_error = 0x7f1201b8;

  public static final int tt_appdownloader_notification_no_wifi_and_in_net = 0x7f1201b9;

  public static final int tt_appdownloader_notification_paused_in_background = 0x7f1201ba;

  public static final int tt_appdownloader_notification_pausing = 0x7f1201bb;

  public static final int tt_appdownloader_notification_prepare = 0x7f1201bc;

  public static final int tt_appdownloader_notification_request_btn_no = 0x7f1201bd;

  public static final int tt_appdownloader_notification_request_btn_yes = 0x7f1201be;

  public static final int tt_appdownloader_notification_request_message = 0x7f1201bf;

  public static final int tt_appdownloader_notification_request_title = 0x7f1201c0;

  public static final int tt_appdownloader_notification_waiting_download_complete_handler = 0x7f1201c1;

  public static final int tt_appdownloader_resume_in_wifi = 0x7f1201c2;

  public static final int tt_appdownloader_tip = 0x7f1201c3;

  public static final int tt_appdownloader_wifi_recommended_body = 0x7f1201c4;

  public static final int tt_appdownloader_wifi_recommended_title = 0x7f1201c5;

  public static final int tt_appdownloader_wifi_required_body = 0x7f1201c6;

  public static final int tt_appdownloader_wifi_required_title = 0x7f1201c7;

  /**
   * type_name_1 through type_name_4 take the consecutive values 0x7f1201c8 to 0x7f1201cb, offsets
   * 456 to 459, so the suffix and the value rise together.
   */
  public static final int type_name_1 = 0x7f1201c8;

  public static final int type_name_2 = 0x7f1201c9;

  public static final int type_name_3 = 0x7f1201ca;

  public static final int type_name_4 = 0x7f1201cb;

  /**
   * unActive (0x7f1201cc) precedes unvip_title because uppercase A, code 65, is lower than v, code
   * 118. Likewise, useCommentStr (0x7f1201d2) precedes use_wxchat_login_str because C, code 67, is
   * lower than the underscore, code 95.
   */
  public static final int unActive = 0x7f1201cc;

  public static final int unvip_title = 0x7f1201cd;

  public static final int update_content = 0x7f1201ce;

  public static final int update_no = 0x7f1201cf;

  public static final int update_title = 0x7f1201d0;

  public static final int update_yes = 0x7f1201d1;

  public static final int useCommentStr = 0x7f1201d2;

  public static final int use_wxchat_login_str = 0x7f1201d3;

  public static final int user_center = 0x7f1201d4;

  public static final int version_update_str = 0x7f1201d5;

  public static final int video_bottom = 0x7f1201d6;

  public static final int vip_key_str = 0x7f1201d7;

  public static final int vip_title = 0x7f1201d8;

  public static final int vip_valid_str = 0x7f1201d9;

  public static final int wechat_login_success = 0x7f1201da;

  public static final int wxtishi_str = 0x7f1201db;

  /**
   * yaoqingCode (0x7f1201dc) and yaoqing_vip_info_str (0x7f1201dd) close the list, ordered by the
   * uppercase-before-underscore rule. The top value has offset 477, which gives 478 fields, and it
   * is still far below Integer.MAX_VALUE, so every constant is a positive int.
   */
  public static final int yaoqingCode = 0x7f1201dc;

  public static final int yaoqing_vip_info_str = 0x7f1201dd;

  /**
   * This empty private constructor is the only one, so code outside the class cannot create an
   * instance. Since every member is static, an instance would add nothing.
   */
  private R$string() {}
}
