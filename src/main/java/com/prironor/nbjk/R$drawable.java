/*
 * Gives every drawable resource of this app package a named int constant, so code can refer to an
 * image, shape or selector by name wherever Android expects a drawable resource ID. The class
 * holds no state besides these constants, declares no methods and cannot be instantiated, so there
 * is no call order and nothing to set up before a field is read. Each field is a static final int
 * with a constant initializer, which makes it a constant variable: javac copies its value into
 * every class that reads it, and such a read does not trigger initialization of this class. A
 * value changed here therefore reaches a caller only when that caller is recompiled.
 */
package com.prironor.nbjk;

/**
 * Holds one int constant per drawable resource of package com.prironor.nbjk. Each value follows
 * the Android 0xPPTTEEEE layout: package byte 0x7f, type byte 0x08, then a 16-bit entry index. The
 * names run in ascending text order and each value is exactly one more than the value before it,
 * so no two fields share a value. For example, zone_right_arrow_icon = 0x7f0803d4 splits into
 * package 0x7f, type 0x08 and entry 0x03d4 = 980.
 */
public final class R$drawable {
  /**
   * Lowest value in the class. It is built as 0x7f shifted left 24 bits (2130706432), plus 0x08
   * shifted left 16 bits (524288), plus entry 7, which gives 2131230727. It sorts ahead of every
   * abc_ name because at the second character the underscore (0x5f) is smaller than 'b' (0x62).
   */
  public static final int a_type_icon = 0x7f080007;

  /**
   * Opens the abc_ run, which covers entries 0x08 = 8 through 0x56 = 86: 79 consecutive fields
   * ending at abc_vector_test. Under the ordering and one-step rule this class keeps, adding a
   * name that sorts inside this run would raise the entry of every later field by one, including
   * fields with other prefixes. A value stored outside the program before such a change would then
   * name a different drawable.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080008;

  /**
   * Each field is a constant variable and no two share a value, so any set of these names can
   * serve as case labels in one switch without a duplicate-label compile error. No field equals 0,
   * because the package byte alone puts every value above 0x7f000000. A variable can therefore
   * hold 0 to mean no drawable without matching any name here.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080009;

  public static final int abc_btn_borderless_material = 0x7f08000a;

  public static final int abc_btn_check_material = 0x7f08000b;

  public static final int abc_btn_check_material_anim = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000d;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000e;

  public static final int abc_btn_colored_material = 0x7f08000f;

  public static final int abc_btn_default_mtrl_shape = 0x7f080010;

  public static final int abc_btn_radio_material = 0x7f080011;

  public static final int abc_btn_radio_material_anim = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080013;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080014;

  /**
   * These two suffixes are zero-padded to the same width, so text order and numeric order agree:
   * 00001 gets entry 0x15 = 21 and 00012 gets 0x16 = 22. Unpadded numeric suffixes do not keep
   * that agreement, as the tt_live_loading_ run further down shows.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080015;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080016;

  public static final int abc_cab_background_internal_bg = 0x7f080017;

  public static final int abc_cab_background_top_material = 0x7f080018;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080019;

  public static final int abc_control_background_material = 0x7f08001a;

  public static final int abc_dialog_material_background = 0x7f08001b;

  public static final int abc_edit_text_material = 0x7f08001c;

  public static final int abc_ic_ab_back_material = 0x7f08001d;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001e;

  public static final int abc_ic_clear_material = 0x7f08001f;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080020;

  public static final int abc_ic_go_search_api_material = 0x7f080021;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080022;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080023;

  public static final int abc_ic_menu_overflow_material = 0x7f080024;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080025;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080027;

  public static final int abc_ic_search_api_material = 0x7f080028;

  public static final int abc_ic_voice_search_api_material = 0x7f080029;

  public static final int abc_item_background_holo_dark = 0x7f08002a;

  public static final int abc_item_background_holo_light = 0x7f08002b;

  public static final int abc_list_divider_material = 0x7f08002c;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08002d;

  public static final int abc_list_focused_holo = 0x7f08002e;

  public static final int abc_list_longpressed_holo = 0x7f08002f;

  public static final int abc_list_pressed_holo_dark = 0x7f080030;

  public static final int abc_list_pressed_holo_light = 0x7f080031;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080032;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080033;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080034;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080035;

  public static final int abc_list_selector_holo_dark = 0x7f080036;

  public static final int abc_list_selector_holo_light = 0x7f080037;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080038;

  public static final int abc_popup_background_mtrl_mult = 0x7f080039;

  public static final int abc_ratingbar_indicator_material = 0x7f08003a;

  public static final int abc_ratingbar_material = 0x7f08003b;

  public static final int abc_ratingbar_small_material = 0x7f08003c;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003d;

  /**
   * The 000 and 005 suffixes are padded to three digits, so they land at entries 0x3e = 62 and
   * 0x3f = 63 in numeric order. The same holds for abc_btn_check_to_on_mtrl_000 and _015 at
   * entries 13 and 14, and for the radio pair at 19 and 20.
   */
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003e;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003f;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080040;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080041;

  public static final int abc_seekbar_thumb_material = 0x7f080042;

  public static final int abc_seekbar_tick_mark_material = 0x7f080043;

  public static final int abc_seekbar_track_material = 0x7f080044;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080045;

  public static final int abc_spinner_textfield_background_material = 0x7f080046;

  public static final int abc_star_black_48dp = 0x7f080047;

  public static final int abc_star_half_black_48dp = 0x7f080048;

  public static final int abc_switch_thumb_material = 0x7f080049;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;

  public static final int abc_tab_indicator_material = 0x7f08004b;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;

  public static final int abc_text_cursor_material = 0x7f08004d;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08004e;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f08004f;

  public static final int abc_text_select_handle_right_mtrl = 0x7f080050;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080051;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080052;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080053;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080054;

  public static final int abc_textfield_search_material = 0x7f080055;

  public static final int abc_vector_test = 0x7f080056;

  /**
   * ad_ names follow the abc_ run because 'd' is greater than 'c' at the third character. The
   * value steps from 0x7f080056 (entry 86) to 0x7f080057 (entry 87) with no gap, so the boundary
   * between prefixes is invisible in the numbers.
   */
  public static final int ad_btn_bg_blue = 0x7f080057;

  public static final int ad_btn_bg_creative = 0x7f080058;

  public static final int ad_btn_bg_red = 0x7f080059;

  /**
   * Three fields share the tail ad_cover_btn_begin_bg: this one at entry 0x5a = 90,
   * tt_ad_cover_btn_begin_bg at 0x355 = 853, and ttt_ad_cover_btn_begin_bg at 0x381 = 897. They
   * are different ints, so using one where another is meant compiles without complaint but selects
   * a different entry.
   */
  public static final int ad_cover_btn_begin_bg = 0x7f08005a;

  public static final int ad_sdk_ic_back = 0x7f08005b;

  public static final int ad_sdk_icon_bwt = 0x7f08005c;

  /**
   * add_ sorts after every ad_ name because, after the shared "ad", the underscore (0x5f) is lower
   * than 'd' (0x64). The last ad_ field is entry 0x5c = 92, and this one is 93. Inside the pair,
   * add_pic_icon (93) precedes add_pic_video_icon (94) because 'i' comes before 'v'.
   */
  public static final int add_pic_icon = 0x7f08005d;

  public static final int add_pic_video_icon = 0x7f08005e;

  public static final int advice_check_icon = 0x7f08005f;

  public static final int advice_uncheck_icon = 0x7f080060;

  /**
   * arrow_back (0x61 = 97) comes before arrow_back_night (98) and arrow_back_white (99). A name
   * that is a prefix of another always sorts first in text order, and the two longer names then
   * split on their next differing character, 'n' before 'w'.
   */
  public static final int arrow_back = 0x7f080061;

  public static final int arrow_back_night = 0x7f080062;

  public static final int arrow_back_white = 0x7f080063;

  public static final int arrow_down = 0x7f080064;

  public static final int arrow_go_out = 0x7f080065;

  /**
   * arrow_next_icon at 0x66 = 102 precedes arrow_nextcollect_icon at 103 and arrow_nexterror_icon
   * at 104. After the common "arrow_next", the underscore (0x5f) is lower than both 'c' (0x63) and
   * 'e' (0x65).
   */
  public static final int arrow_next_icon = 0x7f080066;

  public static final int arrow_nextcollect_icon = 0x7f080067;

  public static final int arrow_nexterror_icon = 0x7f080068;

  public static final int arrow_right = 0x7f080069;

  public static final int arrow_sanli_icon = 0x7f08006a;

  public static final int arrow_up = 0x7f08006b;

  public static final int auto_read_icon = 0x7f08006c;

  public static final int auto_read_pause_icon = 0x7f08006d;

  public static final int avd_hide_password = 0x7f08006e;

  public static final int avd_show_password = 0x7f08006f;

  /**
   * Entry 0x70 = 112, so 104 fields lie strictly between this and a_type_icon at entry 7. The
   * *_type_icon names are spread across the class by text order rather than kept together:
   * c_type_icon is at 236 and d_type_icon is at 261.
   */
  public static final int b_type_icon = 0x7f080070;

  public static final int background_circle = 0x7f080071;

  /**
   * banner_default (0x72 = 114) sorts before banner_default_1 (115) and banner_default_2 (116) by
   * the prefix-first rule. The suffixes are single digits, so text order matches numeric order
   * here.
   */
  public static final int banner_default = 0x7f080072;

  public static final int banner_default_1 = 0x7f080073;

  public static final int banner_default_2 = 0x7f080074;

  public static final int banner_item_press = 0x7f080075;

  public static final int bd_bg_blur_white = 0x7f080076;

  public static final int bd_bg_round_corner_blue = 0x7f080077;

  public static final int bd_bg_square_round_corner_blue = 0x7f080078;

  public static final int bd_progress_bar_horizontal_blue = 0x7f080079;

  public static final int bd_rsp_big_red_heart = 0x7f08007a;

  public static final int bd_rsp_small_red_heart = 0x7f08007b;

  public static final int before_know_icon = 0x7f08007c;

  /**
   * Opens the bg_ run, entries 0x7d = 125 through 0xd9 = 217: 93 fields ending at
   * bg_xgmj_solid_corner. It is the second-largest prefix run in the class after ksad_.
   */
  public static final int bg_active_shape = 0x7f08007d;

  public static final int bg_all_ques_shape_45 = 0x7f08007e;

  public static final int bg_begin_open_vip_shape = 0x7f08007f;

  /**
   * bg_blue2_oval (0x80 = 128) and bg_blue2_shape_45 (129) sort ahead of bg_blue_corner (130),
   * because the digit '2' (0x32) is lower than the underscore (0x5f). So a name with a digit glued
   * to a word lands before the same word followed by an underscore.
   */
  public static final int bg_blue2_oval = 0x7f080080;

  public static final int bg_blue2_shape_45 = 0x7f080081;

  public static final int bg_blue_corner = 0x7f080082;

  public static final int bg_blue_oval = 0x7f080083;

  public static final int bg_blue_shape_10 = 0x7f080084;

  public static final int bg_blue_shape_45 = 0x7f080085;

  public static final int bg_blue_solid_corner = 0x7f080086;

  /**
   * The four bg_bottom_*_selector fields are consecutive, entries 0x87 = 135 to 0x8a = 138, in the
   * text order of the word after bg_bottom_. Stepping by one from bg_bottom_jk_selector visits
   * them in that order, which holds only while no new name sorts between them.
   */
  public static final int bg_bottom_jk_selector = 0x7f080087;

  public static final int bg_bottom_mine_selector = 0x7f080088;

  public static final int bg_bottom_shenqi_selector = 0x7f080089;

  public static final int bg_bottom_video_selector = 0x7f08008a;

  public static final int bg_buy_glass_ad = 0x7f08008b;

  public static final int bg_choose_cartype_pressed = 0x7f08008c;

  public static final int bg_choose_cartype_unpressed = 0x7f08008d;

  public static final int bg_clean_corner = 0x7f08008e;

  public static final int bg_common_selector = 0x7f08008f;

  public static final int bg_continue_corner = 0x7f080090;

  public static final int bg_course_learning_tag = 0x7f080091;

  public static final int bg_dialog_selector = 0x7f080092;

  public static final int bg_douyin_shape_45 = 0x7f080093;

  public static final int bg_error_collect_title_selector = 0x7f080094;

  public static final int bg_et = 0x7f080095;

  public static final int bg_exam_example = 0x7f080096;

  public static final int bg_free_bottom = 0x7f080097;

  public static final int bg_gray_corner = 0x7f080098;

  public static final int bg_gray_shape_45 = 0x7f080099;

  public static final int bg_green2_shape_45 = 0x7f08009a;

  public static final int bg_green_shape_45 = 0x7f08009b;

  public static final int bg_half_shape = 0x7f08009c;

  public static final int bg_hypochromatopsia_shape = 0x7f08009d;

  public static final int bg_hypochromatopsia_shape_45 = 0x7f08009e;

  public static final int bg_item_place = 0x7f08009f;

  public static final int bg_item_touch_selector = 0x7f0800a0;

  public static final int bg_jk_shenqi_shape = 0x7f0800a1;

  public static final int bg_kc_list_isvip_corner = 0x7f0800a2;

  public static final int bg_logoff_btn_selector = 0x7f0800a3;

  public static final int bg_look_ad_corner = 0x7f0800a4;

  public static final int bg_look_ad_exam_place_corner = 0x7f0800a5;

  public static final int bg_magicindicator_corner = 0x7f0800a6;

  public static final int bg_mail_corner = 0x7f0800a7;

  public static final int bg_mine = 0x7f0800a8;

  public static final int bg_multi_option_bt_selector = 0x7f0800a9;

  public static final int bg_option_bt_selector = 0x7f0800aa;

  public static final int bg_option_selector = 0x7f0800ab;

  public static final int bg_phone_corner = 0x7f0800ac;

  public static final int bg_phone_shape = 0x7f0800ad;

  public static final int bg_public_zone_shape = 0x7f0800ae;

  public static final int bg_purchase_online_corner = 0x7f0800af;

  public static final int bg_question_collect_selector = 0x7f0800b0;

  public static final int bg_question_collect_small_selector = 0x7f0800b1;

  public static final int bg_question_title_shape = 0x7f0800b2;

  public static final int bg_red_oval = 0x7f0800b3;

  public static final int bg_red_shape_20 = 0x7f0800b4;

  public static final int bg_red_shape_45 = 0x7f0800b5;

  public static final int bg_result_top = 0x7f0800b6;

  public static final int bg_sanli_content_shape = 0x7f0800b7;

  public static final int bg_sanli_corner = 0x7f0800b8;

  public static final int bg_secret_before_exam = 0x7f0800b9;

  public static final int bg_secret_bt = 0x7f0800ba;

  public static final int bg_shenqi_cuff_icon = 0x7f0800bb;

  public static final int bg_shenqi_cushion_icon = 0x7f0800bc;

  public static final int bg_shenqi_grass_icon = 0x7f0800bd;

  public static final int bg_shenqi_hat_icon = 0x7f0800be;

  public static final int bg_shenqi_jiqiao_icon = 0x7f0800bf;

  public static final int bg_simu_shape_45 = 0x7f0800c0;

  public static final int bg_simulate_exercise_rectangle = 0x7f0800c1;

  public static final int bg_spys = 0x7f0800c2;

  public static final int bg_start_exam_shape = 0x7f0800c3;

  public static final int bg_start_exercise_shape = 0x7f0800c4;

  public static final int bg_sync_coner = 0x7f0800c5;

  public static final int bg_textgray_shape = 0x7f0800c6;

  public static final int bg_textwhite_shape = 0x7f0800c7;

  public static final int bg_trans_corner = 0x7f0800c8;

  public static final int bg_truly_exam_rect = 0x7f0800c9;

  public static final int bg_video_banner_corner = 0x7f0800ca;

  public static final int bg_vip_input_code_shape = 0x7f0800cb;

  public static final int bg_warning_shape = 0x7f0800cc;

  /**
   * bg_white_corner (205) comes before bg_white_corner_10 (206) and bg_white_corner_25 (207).
   * bg_white_gray_stroke_15_corner (208) and _45_corner (209) come before
   * bg_white_gray_stroke_corner (210), because '1' and '4' are both lower than 'c'.
   */
  public static final int bg_white_corner = 0x7f0800cd;

  public static final int bg_white_corner_10 = 0x7f0800ce;

  public static final int bg_white_corner_25 = 0x7f0800cf;

  public static final int bg_white_gray_stroke_15_corner = 0x7f0800d0;

  public static final int bg_white_gray_stroke_45_corner = 0x7f0800d1;

  public static final int bg_white_gray_stroke_corner = 0x7f0800d2;

  /**
   * bg_white_shape (0xd3 = 211), bg_white_shape2 (212) and bg_white_shape_buttun (213) follow the
   * prefix-first rule, and then '2' (0x32) sorts below '_' (0x5f). So the digit-suffixed name sits
   * between the bare name and the underscore-suffixed one.
   */
  public static final int bg_white_shape = 0x7f0800d3;

  public static final int bg_white_shape2 = 0x7f0800d4;

  public static final int bg_white_shape_buttun = 0x7f0800d5;

  public static final int bg_white_solid_corner = 0x7f0800d6;

  public static final int bg_white_with_blue_corner_shape_45 = 0x7f0800d7;

  public static final int bg_white_with_green_corner_shape_45 = 0x7f0800d8;

  /**
   * Last bg_ field at entry 0xd9 = 217. blind_test_title_icon at 218 follows directly, since "bl"
   * sorts after "bg" ('l' 0x6c is above 'g' 0x67).
   */
  public static final int bg_xgmj_solid_corner = 0x7f0800d9;

  public static final int blind_test_title_icon = 0x7f0800da;

  public static final int blue_arrow_right_icon = 0x7f0800db;

  public static final int blue_down_arrow_icon = 0x7f0800dc;

  public static final int brvah_sample_footer_loading = 0x7f0800dd;

  public static final int brvah_sample_footer_loading_progress = 0x7f0800de;

  public static final int bt_learning_material_selector = 0x7f0800df;

  /**
   * Entry 0xe0 = 224, while ad_btn_bg_blue is 87 and ttt_btn_bg_blue is 0x389 = 905. The three
   * share a tail but have unrelated values, so code that picks among them must use the full name,
   * prefix included.
   */
  public static final int btn_bg_blue = 0x7f0800e0;

  public static final int btn_bg_red = 0x7f0800e1;

  /**
   * The btn_checkbox and btn_radio names fill entries 0xe2 = 226 through 0xea = 234, nine fields.
   * btn_checkbox itself comes first, and each name ending in _mtrl sorts ahead of the longer
   * _animation name that begins with the same text.
   */
  public static final int btn_checkbox = 0x7f0800e2;

  public static final int btn_checkbox_checked_mtrl = 0x7f0800e3;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800e4;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800e5;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800e6;

  public static final int btn_radio_off_mtrl = 0x7f0800e7;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800e8;

  public static final int btn_radio_on_mtrl = 0x7f0800e9;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800ea;

  public static final int bwt_bg_download_dialog = 0x7f0800eb;

  /**
   * Entry 0xec = 236. It sits right after bwt_bg_download_dialog (235) because 'c' follows 'b' at
   * the first character.
   */
  public static final int c_type_icon = 0x7f0800ec;

  public static final int cancel_look_ad_icon = 0x7f0800ed;

  public static final int checkbox_advice_selector = 0x7f0800ee;

  /**
   * checkbox_normal_icon (0xef = 239) and checkbox_pressed_icon (243) are separated by the three
   * checkbox_policy_ fields at 240 to 242. 'n' sorts before 'p', and "po" sorts before "pr", so
   * two related names need not be adjacent in value.
   */
  public static final int checkbox_normal_icon = 0x7f0800ef;

  public static final int checkbox_policy_checked = 0x7f0800f0;

  public static final int checkbox_policy_selector = 0x7f0800f1;

  public static final int checkbox_policy_unchecked = 0x7f0800f2;

  public static final int checkbox_pressed_icon = 0x7f0800f3;

  public static final int choose_cartype_selector = 0x7f0800f4;

  public static final int city_search_icon = 0x7f0800f5;

  public static final int classify_ex_icon = 0x7f0800f6;

  /**
   * clear_button_bg (247), clear_button_bg_enable (248) and clear_button_bg_selector (249) come
   * before clear_button_text_selector (250). "bg" sorts before "text" at the character after
   * clear_button_.
   */
  public static final int clear_button_bg = 0x7f0800f7;

  public static final int clear_button_bg_enable = 0x7f0800f8;

  public static final int clear_button_bg_selector = 0x7f0800f9;

  public static final int clear_button_text_selector = 0x7f0800fa;

  public static final int close = 0x7f0800fb;

  public static final int code_active_icon = 0x7f0800fc;

  public static final int collect_error_top_bg = 0x7f0800fd;

  public static final int collect_question_bg = 0x7f0800fe;

  public static final int continue_arrow_icon = 0x7f0800ff;

  /**
   * The entry carries here: continue_arrow_icon is 0x7f0800ff (255) and this is 0x7f080100 (256).
   * The carry stays inside the 16-bit entry field, and the type byte 0x08 stays fixed, because
   * every entry in this class is far below 0xffff.
   */
  public static final int cpu_drama_video = 0x7f080100;

  public static final int cry_mood_icon = 0x7f080101;

  public static final int custom_dialog_bg = 0x7f080102;

  public static final int custom_enlarge = 0x7f080103;

  public static final int custom_shrink = 0x7f080104;

  /**
   * Entry 0x105 = 261, the fourth of the *_type_icon names. 154 fields lie strictly between it and
   * b_type_icon.
   */
  public static final int d_type_icon = 0x7f080105;

  public static final int data_download_icon = 0x7f080106;

  public static final int default_ava = 0x7f080107;

  public static final int default_drawable_indicator = 0x7f080108;

  public static final int default_portrait = 0x7f080109;

  public static final int del_img_icon = 0x7f08010a;

  public static final int desc_title_icon = 0x7f08010b;

  public static final int design_fab_background = 0x7f08010c;

  public static final int design_ic_visibility = 0x7f08010d;

  public static final int design_ic_visibility_off = 0x7f08010e;

  public static final int design_password_eye = 0x7f08010f;

  public static final int design_snackbar_background = 0x7f080110;

  public static final int dialog_input_bg = 0x7f080111;

  public static final int discover_bottom_normal_icon = 0x7f080112;

  public static final int discover_bottom_press_icon = 0x7f080113;

  public static final int dislike_icon = 0x7f080114;

  public static final int douyin_icon = 0x7f080115;

  public static final int download_success_icon = 0x7f080116;

  public static final int download_to_local_icon = 0x7f080117;

  public static final int empty_drawable = 0x7f080118;

  public static final int ensure_button_bg = 0x7f080119;

  public static final int err_col_icon = 0x7f08011a;

  public static final int error_ic = 0x7f08011b;

  public static final int error_question_bg = 0x7f08011c;

  public static final int ex_simu_icon = 0x7f08011d;

  public static final int exam_place_free_icon = 0x7f08011e;

  public static final int exam_place_try_icon = 0x7f08011f;

  public static final int exam_place_vip_icon = 0x7f080120;

  /**
   * Opens the exo_ run, entries 0x121 = 289 through 0x16f = 367: 79 fields. It splits into
   * exo_controls_ (289 to 302), exo_ic_ (304 to 320), exo_icon_ (321 to 336), exo_notification_
   * (337 to 344) and exo_styled_controls_ (346 to 367), with single names between the groups.
   */
  public static final int exo_controls_fastforward = 0x7f080121;

  public static final int exo_controls_fullscreen_enter = 0x7f080122;

  public static final int exo_controls_fullscreen_exit = 0x7f080123;

  public static final int exo_controls_next = 0x7f080124;

  public static final int exo_controls_pause = 0x7f080125;

  public static final int exo_controls_play = 0x7f080126;

  public static final int exo_controls_previous = 0x7f080127;

  public static final int exo_controls_repeat_all = 0x7f080128;

  public static final int exo_controls_repeat_off = 0x7f080129;

  public static final int exo_controls_repeat_one = 0x7f08012a;

  public static final int exo_controls_rewind = 0x7f08012b;

  public static final int exo_controls_shuffle_off = 0x7f08012c;

  public static final int exo_controls_shuffle_on = 0x7f08012d;

  public static final int exo_controls_vr = 0x7f08012e;

  public static final int exo_edit_mode_logo = 0x7f08012f;

  public static final int exo_ic_audiotrack = 0x7f080130;

  public static final int exo_ic_check = 0x7f080131;

  public static final int exo_ic_chevron_left = 0x7f080132;

  public static final int exo_ic_chevron_right = 0x7f080133;

  public static final int exo_ic_default_album_image = 0x7f080134;

  public static final int exo_ic_forward = 0x7f080135;

  public static final int exo_ic_fullscreen_enter = 0x7f080136;

  public static final int exo_ic_fullscreen_exit = 0x7f080137;

  public static final int exo_ic_pause_circle_filled = 0x7f080138;

  public static final int exo_ic_play_circle_filled = 0x7f080139;

  public static final int exo_ic_rewind = 0x7f08013a;

  public static final int exo_ic_settings = 0x7f08013b;

  public static final int exo_ic_skip_next = 0x7f08013c;

  public static final int exo_ic_skip_previous = 0x7f08013d;

  public static final int exo_ic_speed = 0x7f08013e;

  public static final int exo_ic_subtitle_off = 0x7f08013f;

  public static final int exo_ic_subtitle_on = 0x7f080140;

  /**
   * All exo_ic_ names come before all exo_icon_ names because the underscore (0x5f) is lower than
   * 'o' (0x6f). exo_ic_subtitle_on ends at 0x140 = 320, and exo_icon_circular_play begins at 0x141
   * = 321.
   */
  public static final int exo_icon_circular_play = 0x7f080141;

  public static final int exo_icon_fastforward = 0x7f080142;

  public static final int exo_icon_fullscreen_enter = 0x7f080143;

  public static final int exo_icon_fullscreen_exit = 0x7f080144;

  public static final int exo_icon_next = 0x7f080145;

  public static final int exo_icon_pause = 0x7f080146;

  public static final int exo_icon_play = 0x7f080147;

  public static final int exo_icon_previous = 0x7f080148;

  public static final int exo_icon_repeat_all = 0x7f080149;

  public static final int exo_icon_repeat_off = 0x7f08014a;

  public static final int exo_icon_repeat_one = 0x7f08014b;

  public static final int exo_icon_rewind = 0x7f08014c;

  public static final int exo_icon_shuffle_off = 0x7f08014d;

  public static final int exo_icon_shuffle_on = 0x7f08014e;

  public static final int exo_icon_stop = 0x7f08014f;

  public static final int exo_icon_vr = 0x7f080150;

  /**
   * The exo_notification_ fields occupy entries 0x151 = 337 to 0x158 = 344, eight in text order.
   * exo_notification_small_icon falls between rewind and stop because 's' + 'm' sorts before 's' +
   * 't'.
   */
  public static final int exo_notification_fastforward = 0x7f080151;

  public static final int exo_notification_next = 0x7f080152;

  public static final int exo_notification_pause = 0x7f080153;

  public static final int exo_notification_play = 0x7f080154;

  public static final int exo_notification_previous = 0x7f080155;

  public static final int exo_notification_rewind = 0x7f080156;

  public static final int exo_notification_small_icon = 0x7f080157;

  public static final int exo_notification_stop = 0x7f080158;

  public static final int exo_rounded_rectangle = 0x7f080159;

  /**
   * The exo_styled_controls_ run, entries 0x15a = 346 to 0x16f = 367, holds 22 fields and ends the
   * exo_ prefix. explain_play_icon follows at 368.
   */
  public static final int exo_styled_controls_audiotrack = 0x7f08015a;

  public static final int exo_styled_controls_check = 0x7f08015b;

  public static final int exo_styled_controls_fastforward = 0x7f08015c;

  public static final int exo_styled_controls_fullscreen_enter = 0x7f08015d;

  public static final int exo_styled_controls_fullscreen_exit = 0x7f08015e;

  public static final int exo_styled_controls_next = 0x7f08015f;

  public static final int exo_styled_controls_overflow_hide = 0x7f080160;

  public static final int exo_styled_controls_overflow_show = 0x7f080161;

  public static final int exo_styled_controls_pause = 0x7f080162;

  public static final int exo_styled_controls_play = 0x7f080163;

  public static final int exo_styled_controls_previous = 0x7f080164;

  public static final int exo_styled_controls_repeat_all = 0x7f080165;

  public static final int exo_styled_controls_repeat_off = 0x7f080166;

  public static final int exo_styled_controls_repeat_one = 0x7f080167;

  public static final int exo_styled_controls_rewind = 0x7f080168;

  public static final int exo_styled_controls_settings = 0x7f080169;

  public static final int exo_styled_controls_shuffle_off = 0x7f08016a;

  public static final int exo_styled_controls_shuffle_on = 0x7f08016b;

  public static final int exo_styled_controls_speed = 0x7f08016c;

  public static final int exo_styled_controls_subtitle_off = 0x7f08016d;

  public static final int exo_styled_controls_subtitle_on = 0x7f08016e;

  public static final int exo_styled_controls_vr = 0x7f08016f;

  public static final int explain_play_icon = 0x7f080170;

  public static final int eye_blind_icon = 0x7f080171;

  public static final int feedback_help_icon = 0x7f080172;

  public static final int finish_ic = 0x7f080173;

  public static final int flaticon_pdf_dummy = 0x7f080174;

  public static final int free_exp_icon = 0x7f080175;

  public static final int free_try_icon = 0x7f080176;

  /**
   * Opens the gdt_ run, entries 0x177 = 375 through 0x18f = 399: 25 fields. Its gdt_ic_express_
   * names (380 to 386) and gdt_ic_native_ names (387 to 390) form inner runs in text order.
   */
  public static final int gdt_ic_back = 0x7f080177;

  public static final int gdt_ic_browse = 0x7f080178;

  public static final int gdt_ic_download = 0x7f080179;

  public static final int gdt_ic_enter_fullscreen = 0x7f08017a;

  public static final int gdt_ic_exit_fullscreen = 0x7f08017b;

  public static final int gdt_ic_express_back_to_port = 0x7f08017c;

  public static final int gdt_ic_express_close = 0x7f08017d;

  public static final int gdt_ic_express_enter_fullscreen = 0x7f08017e;

  public static final int gdt_ic_express_pause = 0x7f08017f;

  public static final int gdt_ic_express_play = 0x7f080180;

  public static final int gdt_ic_express_volume_off = 0x7f080181;

  public static final int gdt_ic_express_volume_on = 0x7f080182;

  public static final int gdt_ic_native_back = 0x7f080183;

  public static final int gdt_ic_native_download = 0x7f080184;

  public static final int gdt_ic_native_volume_off = 0x7f080185;

  public static final int gdt_ic_native_volume_on = 0x7f080186;

  public static final int gdt_ic_pause = 0x7f080187;

  public static final int gdt_ic_play = 0x7f080188;

  public static final int gdt_ic_progress_thumb_normal = 0x7f080189;

  public static final int gdt_ic_replay = 0x7f08018a;

  public static final int gdt_ic_seekbar_background = 0x7f08018b;

  public static final int gdt_ic_seekbar_progress = 0x7f08018c;

  public static final int gdt_ic_video_detail_close = 0x7f08018d;

  public static final int gdt_ic_volume_off = 0x7f08018e;

  public static final int gdt_ic_volume_on = 0x7f08018f;

  public static final int happy_mood_icon = 0x7f080190;

  public static final int hint_empty_ic = 0x7f080191;

  public static final int hint_error_ic = 0x7f080192;

  public static final int hot_icon = 0x7f080193;

  /**
   * The ic_ run spans entries 0x194 = 404 to 0x1ad = 429, 26 fields. icon_ok at 430 comes after
   * all of them, because after "ic" the underscore (0x5f) is lower than 'o' (0x6f).
   */
  public static final int ic_arrow_drop_down_white_24dp = 0x7f080194;

  public static final int ic_check_white_18dp = 0x7f080195;

  public static final int ic_clock_black_24dp = 0x7f080196;

  public static final int ic_close = 0x7f080197;

  public static final int ic_download_confirm_close = 0x7f080198;

  public static final int ic_empty = 0x7f080199;

  public static final int ic_empty_dracula = 0x7f08019a;

  public static final int ic_empty_zhihu = 0x7f08019b;

  public static final int ic_error = 0x7f08019c;

  public static final int ic_gif = 0x7f08019d;

  public static final int ic_keyboard_black_24dp = 0x7f08019e;

  /**
   * ic_launcher (0x19f = 415) precedes ic_launcher_foreground (416) by the prefix-first rule. The
   * two values differ by exactly one.
   */
  public static final int ic_launcher = 0x7f08019f;

  public static final int ic_launcher_foreground = 0x7f0801a0;

  public static final int ic_loading = 0x7f0801a1;

  public static final int ic_mtrl_checked_circle = 0x7f0801a2;

  public static final int ic_mtrl_chip_checked_black = 0x7f0801a3;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0801a4;

  public static final int ic_mtrl_chip_close_circle = 0x7f0801a5;

  /**
   * ic_no_data (422), ic_no_data1 (423) and ic_no_network (424) show both rules together. The bare
   * name sorts first as a prefix, then '1' (0x31) sorts before '_' (0x5f), so the digit-suffixed
   * name lands ahead of ic_no_network.
   */
  public static final int ic_no_data = 0x7f0801a6;

  public static final int ic_no_data1 = 0x7f0801a7;

  public static final int ic_no_network = 0x7f0801a8;

  public static final int ic_photo_camera_white_24dp = 0x7f0801a9;

  public static final int ic_play_circle_outline_white_48dp = 0x7f0801aa;

  public static final int ic_preview_radio_off = 0x7f0801ab;

  public static final int ic_preview_radio_on = 0x7f0801ac;

  public static final int ic_stat_bd_notif_download = 0x7f0801ad;

  public static final int icon_ok = 0x7f0801ae;

  public static final int item_head = 0x7f0801af;

  /**
   * item_select (0x1b0 = 432) precedes item_selector (433) as its prefix. item_touch_bg (434) and
   * item_unselect (435) follow in first-letter order, so the select/unselect pair is split by
   * another name.
   */
  public static final int item_select = 0x7f0801b0;

  public static final int item_selector = 0x7f0801b1;

  public static final int item_touch_bg = 0x7f0801b2;

  public static final int item_unselect = 0x7f0801b3;

  public static final int jiaojing_download_icon = 0x7f0801b4;

  public static final int jiaojing_register_icon = 0x7f0801b5;

  public static final int jiaojing_reserve_exam_icon = 0x7f0801b6;

  /**
   * The four jk_bottom_ fields are entries 0x1b7 = 439 to 0x1ba = 442, in the order normal, press,
   * sq_normal, sq_press. 'n' is lower than 'p', and 'p' is lower than 's'.
   */
  public static final int jk_bottom_normal_icon = 0x7f0801b7;

  public static final int jk_bottom_press_icon = 0x7f0801b8;

  public static final int jk_bottom_sq_normal_icon = 0x7f0801b9;

  public static final int jk_bottom_sq_press_icon = 0x7f0801ba;

  public static final int jxsp_bg = 0x7f0801bb;

  public static final int kaoshiqicai_icon = 0x7f0801bc;

  public static final int kefu_logo = 0x7f0801bd;

  /**
   * Opens the ksad_ run, entries 0x1be = 446 through 0x28a = 650: 205 consecutive fields. It is
   * the largest single prefix run in the class, about a fifth of all 974 fields.
   */
  public static final int ksad_ad_dislike_bottom = 0x7f0801be;

  public static final int ksad_ad_dislike_gray = 0x7f0801bf;

  public static final int ksad_ad_dislike_white = 0x7f0801c0;

  public static final int ksad_ad_hand = 0x7f0801c1;

  public static final int ksad_ad_live_end = 0x7f0801c2;

  public static final int ksad_api_default_app_icon = 0x7f0801c3;

  public static final int ksad_arrow_left = 0x7f0801c4;

  public static final int ksad_author_icon_bg = 0x7f0801c5;

  public static final int ksad_click_wave_bg = 0x7f0801c6;

  public static final int ksad_compliance_view_bg = 0x7f0801c7;

  public static final int ksad_compliance_white_bg = 0x7f0801c8;

  public static final int ksad_coupon_dialog_action_btn_bg = 0x7f0801c9;

  public static final int ksad_coupon_dialog_bg = 0x7f0801ca;

  public static final int ksad_default_app_icon = 0x7f0801cb;

  public static final int ksad_download_progress_mask_bg = 0x7f0801cc;

  public static final int ksad_draw_bottom_bg = 0x7f0801cd;

  public static final int ksad_draw_card_close = 0x7f0801ce;

  public static final int ksad_draw_card_white_bg = 0x7f0801cf;

  public static final int ksad_draw_concert_light_bg = 0x7f0801d0;

  public static final int ksad_draw_convert_light_press = 0x7f0801d1;

  public static final int ksad_draw_convert_light_unpress = 0x7f0801d2;

  public static final int ksad_draw_convert_normal_bg = 0x7f0801d3;

  public static final int ksad_draw_download_progress = 0x7f0801d4;

  public static final int ksad_feed_app_download_before_bg = 0x7f0801d5;

  public static final int ksad_feed_download_progress = 0x7f0801d6;

  public static final int ksad_feed_immerse_image_bg = 0x7f0801d7;

  public static final int ksad_feed_immerse_video_bg = 0x7f0801d8;

  public static final int ksad_feed_shake_bg = 0x7f0801d9;

  public static final int ksad_feed_webview_bg = 0x7f0801da;

  public static final int ksad_ic_arrow_right = 0x7f0801db;

  public static final int ksad_ic_arrow_right_main_color = 0x7f0801dc;

  public static final int ksad_ic_clock = 0x7f0801dd;

  public static final int ksad_ic_clock_grey = 0x7f0801de;

  public static final int ksad_ic_default_user_avatar = 0x7f0801df;

  public static final int ksad_ic_fire = 0x7f0801e0;

  public static final int ksad_ic_reflux_recommend = 0x7f0801e1;

  public static final int ksad_ic_rotate_line = 0x7f0801e2;

  public static final int ksad_ic_rotate_phone = 0x7f0801e3;

  public static final int ksad_ic_shake_hand = 0x7f0801e4;

  public static final int ksad_ic_shake_phone = 0x7f0801e5;

  public static final int ksad_icon_auto_close = 0x7f0801e6;

  public static final int ksad_image_player_sweep1 = 0x7f0801e7;

  public static final int ksad_image_player_sweep2 = 0x7f0801e8;

  public static final int ksad_install_dialog_bg = 0x7f0801e9;

  public static final int ksad_install_tips_bg = 0x7f0801ea;

  public static final int ksad_install_tips_bottom_bg = 0x7f0801eb;

  public static final int ksad_install_tips_btn_install_bg = 0x7f0801ec;

  public static final int ksad_install_tips_btn_install_bottom_bg = 0x7f0801ed;

  public static final int ksad_install_tips_ic_close = 0x7f0801ee;

  public static final int ksad_interstitial_actionbar_app_progress = 0x7f0801ef;

  public static final int ksad_interstitial_btn_bg = 0x7f0801f0;

  public static final int ksad_interstitial_btn_voice = 0x7f0801f1;

  public static final int ksad_interstitial_btn_watch_continue_bg = 0x7f0801f2;

  public static final int ksad_interstitial_close = 0x7f0801f3;

  public static final int ksad_interstitial_intercept_dialog_bg = 0x7f0801f4;

  public static final int ksad_interstitial_left_arrow = 0x7f0801f5;

  public static final int ksad_interstitial_left_slide_bg = 0x7f0801f6;

  public static final int ksad_interstitial_mute = 0x7f0801f7;

  public static final int ksad_interstitial_playable_timer_bg = 0x7f0801f8;

  public static final int ksad_interstitial_right_arrow = 0x7f0801f9;

  public static final int ksad_interstitial_right_slide_bg = 0x7f0801fa;

  public static final int ksad_interstitial_toast_bg = 0x7f0801fb;

  public static final int ksad_interstitial_toast_logo = 0x7f0801fc;

  public static final int ksad_interstitial_unmute = 0x7f0801fd;

  public static final int ksad_interstitial_video_play = 0x7f0801fe;

  public static final int ksad_jinniu_light_sweep = 0x7f0801ff;

  /**
   * Second carry in the entry: ksad_jinniu_light_sweep is 0x7f0801ff (511) and this field is
   * 0x7f080200 (512). ksad_ksad_ sorts after ksad_j because 'k' follows 'j'.
   */
  public static final int ksad_ksad_reward_btn_blue_bg = 0x7f080200;

  public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f080201;

  public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f080202;

  public static final int ksad_live_icon_corner_badge_bg = 0x7f080203;

  public static final int ksad_live_top_back = 0x7f080204;

  public static final int ksad_logo_bg_big_radius = 0x7f080205;

  public static final int ksad_logo_gray = 0x7f080206;

  public static final int ksad_logo_white = 0x7f080207;

  public static final int ksad_main_color_card_bg = 0x7f080208;

  public static final int ksad_message_toast_2_bg = 0x7f080209;

  public static final int ksad_message_toast_bg = 0x7f08020a;

  public static final int ksad_native_video_duration_bg = 0x7f08020b;

  public static final int ksad_navi_back_selector = 0x7f08020c;

  public static final int ksad_navi_close_selector = 0x7f08020d;

  public static final int ksad_navigation_back = 0x7f08020e;

  public static final int ksad_navigation_back_pressed = 0x7f08020f;

  public static final int ksad_navigation_close = 0x7f080210;

  public static final int ksad_navigation_close_pressed = 0x7f080211;

  public static final int ksad_notification_control_btn_bg_checked = 0x7f080212;

  public static final int ksad_notification_control_btn_bg_unchecked = 0x7f080213;

  public static final int ksad_notification_default_icon = 0x7f080214;

  public static final int ksad_notification_install_bg = 0x7f080215;

  public static final int ksad_notification_progress = 0x7f080216;

  public static final int ksad_notification_small_icon = 0x7f080217;

  public static final int ksad_page_close = 0x7f080218;

  public static final int ksad_photo_video_play_icon_2 = 0x7f080219;

  public static final int ksad_play_again_dialog_img = 0x7f08021a;

  public static final int ksad_play_again_dialog_img_bg = 0x7f08021b;

  public static final int ksad_playable_pre_tips_bg = 0x7f08021c;

  public static final int ksad_reward_apk_stars_divider = 0x7f08021d;

  public static final int ksad_reward_apk_tags_divider = 0x7f08021e;

  public static final int ksad_reward_call_bg = 0x7f08021f;

  public static final int ksad_reward_card_bg = 0x7f080220;

  public static final int ksad_reward_card_close = 0x7f080221;

  public static final int ksad_reward_card_tag_bg = 0x7f080222;

  public static final int ksad_reward_card_tag_white_bg = 0x7f080223;

  public static final int ksad_reward_deep_task_icon_bg = 0x7f080224;

  public static final int ksad_reward_deep_task_view_bg = 0x7f080225;

  public static final int ksad_reward_follow_add = 0x7f080226;

  public static final int ksad_reward_follow_arrow_down = 0x7f080227;

  public static final int ksad_reward_gift = 0x7f080228;

  public static final int ksad_reward_install_btn_bg = 0x7f080229;

  public static final int ksad_reward_jinniu_close = 0x7f08022a;

  public static final int ksad_reward_live_action_bottom_bg = 0x7f08022b;

  public static final int ksad_reward_live_app_download_bg = 0x7f08022c;

  public static final int ksad_reward_live_download_progress = 0x7f08022d;

  public static final int ksad_reward_live_end_bottom_action_btn_bg = 0x7f08022e;

  public static final int ksad_reward_live_end_bottom_bg = 0x7f08022f;

  public static final int ksad_reward_live_end_bottom_des_btn_bg = 0x7f080230;

  public static final int ksad_reward_open_land_page_time_bg = 0x7f080231;

  public static final int ksad_reward_order_card_coupon_divider = 0x7f080232;

  public static final int ksad_reward_origrin_live_actionbar_bg = 0x7f080233;

  public static final int ksad_reward_origrin_live_button_bg = 0x7f080234;

  public static final int ksad_reward_preview_bottom_bg = 0x7f080235;

  public static final int ksad_reward_preview_close = 0x7f080236;

  public static final int ksad_reward_preview_top_gift = 0x7f080237;

  public static final int ksad_reward_preview_topbar_progress = 0x7f080238;

  public static final int ksad_reward_red_right_arrow = 0x7f080239;

  public static final int ksad_reward_reflux_recommand = 0x7f08023a;

  public static final int ksad_reward_reflux_title_close = 0x7f08023b;

  public static final int ksad_reward_step_big_icon_forground = 0x7f08023c;

  public static final int ksad_reward_step_icon_bg_unchecked = 0x7f08023d;

  public static final int ksad_reward_step_icon_checked = 0x7f08023e;

  public static final int ksad_reward_task_dialog_bg = 0x7f08023f;

  public static final int ksad_sdk_logo = 0x7f080240;

  public static final int ksad_seconed_confirm_bg = 0x7f080241;

  public static final int ksad_seekbar_btn_slider = 0x7f080242;

  public static final int ksad_seekbar_btn_slider_gray = 0x7f080243;

  public static final int ksad_shake_center_bg = 0x7f080244;

  public static final int ksad_shake_layout_bg = 0x7f080245;

  public static final int ksad_shake_tips_bg = 0x7f080246;

  public static final int ksad_shake_tips_icon_bg = 0x7f080247;

  public static final int ksad_skip_view_bg = 0x7f080248;

  public static final int ksad_slide_hand = 0x7f080249;

  public static final int ksad_slide_hand_bg = 0x7f08024a;

  public static final int ksad_splash_actionbar_bg = 0x7f08024b;

  public static final int ksad_splash_bg_slide = 0x7f08024c;

  public static final int ksad_splash_default_bgimg = 0x7f08024d;

  public static final int ksad_splash_default_icon = 0x7f08024e;

  public static final int ksad_splash_endcard_btn_bg = 0x7f08024f;

  public static final int ksad_splash_endcard_close = 0x7f080250;

  public static final int ksad_splash_endcard_close_bg = 0x7f080251;

  public static final int ksad_splash_endcard_giftbox = 0x7f080252;

  public static final int ksad_splash_endcard_title = 0x7f080253;

  public static final int ksad_splash_float_white_bg = 0x7f080254;

  public static final int ksad_splash_hand = 0x7f080255;

  /**
   * ksad_splash_hand (0x255 = 597) comes first by the prefix rule. _lb (598), _lt (599), _rb (600)
   * and _rt (601) follow, ordered first on 'l' versus 'r' and then on 'b' versus 't'.
   */
  public static final int ksad_splash_hand_lb = 0x7f080256;

  public static final int ksad_splash_hand_lt = 0x7f080257;

  public static final int ksad_splash_hand_rb = 0x7f080258;

  public static final int ksad_splash_hand_rt = 0x7f080259;

  public static final int ksad_splash_logo = 0x7f08025a;

  public static final int ksad_splash_logo_bg = 0x7f08025b;

  public static final int ksad_splash_mute = 0x7f08025c;

  public static final int ksad_splash_mute_pressed = 0x7f08025d;

  public static final int ksad_splash_side_bg = 0x7f08025e;

  public static final int ksad_splash_sound_selector = 0x7f08025f;

  public static final int ksad_splash_unmute = 0x7f080260;

  public static final int ksad_splash_unmute_pressed = 0x7f080261;

  public static final int ksad_splash_vplus_close = 0x7f080262;

  public static final int ksad_split_mini_video_close_btn = 0x7f080263;

  public static final int ksad_star_checked = 0x7f080264;

  public static final int ksad_star_half = 0x7f080265;

  public static final int ksad_star_unchecked = 0x7f080266;

  public static final int ksad_tips_card_bg = 0x7f080267;

  public static final int ksad_toast_corner_bg = 0x7f080268;

  public static final int ksad_toast_text = 0x7f080269;

  public static final int ksad_video_actionbar_app_progress = 0x7f08026a;

  public static final int ksad_video_actionbar_cover_bg = 0x7f08026b;

  public static final int ksad_video_actionbar_cover_normal = 0x7f08026c;

  public static final int ksad_video_actionbar_cover_pressed = 0x7f08026d;

  public static final int ksad_video_actionbar_h5_bg = 0x7f08026e;

  /**
   * The suffixes 12, 16 and 20 all have two digits, so text order matches numeric order: entries
   * 0x26f = 623, 624 and 625. A one-digit or three-digit suffix added here would not keep that
   * agreement.
   */
  public static final int ksad_video_app_12_bg = 0x7f08026f;

  public static final int ksad_video_app_16_bg = 0x7f080270;

  public static final int ksad_video_app_20_bg = 0x7f080271;

  public static final int ksad_video_btn_bg = 0x7f080272;

  public static final int ksad_video_closedialog_bg = 0x7f080273;

  public static final int ksad_video_install_bg = 0x7f080274;

  /**
   * ksad_video_play_165 (0x275 = 629) and _176 (630) also share a width, so their text and numeric
   * orders agree.
   */
  public static final int ksad_video_play_165 = 0x7f080275;

  public static final int ksad_video_play_176 = 0x7f080276;

  public static final int ksad_video_player_back_btn = 0x7f080277;

  public static final int ksad_video_player_exit_fullscreen_btn = 0x7f080278;

  public static final int ksad_video_player_fullscreen_btn = 0x7f080279;

  public static final int ksad_video_player_pause_btn = 0x7f08027a;

  public static final int ksad_video_player_pause_center = 0x7f08027b;

  public static final int ksad_video_player_play_btn = 0x7f08027c;

  public static final int ksad_video_progress = 0x7f08027d;

  public static final int ksad_video_progress_normal = 0x7f08027e;

  public static final int ksad_video_reward_deep_task_icon = 0x7f08027f;

  public static final int ksad_video_reward_icon = 0x7f080280;

  public static final int ksad_video_skip_icon = 0x7f080281;

  public static final int ksad_video_sound_close = 0x7f080282;

  public static final int ksad_video_sound_open = 0x7f080283;

  public static final int ksad_video_sound_selector = 0x7f080284;

  public static final int ksad_web_exit_intercept_dialog_bg = 0x7f080285;

  public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f080286;

  public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f080287;

  public static final int ksad_web_reward_task_img = 0x7f080288;

  public static final int ksad_web_reward_task_text_bg = 0x7f080289;

  public static final int ksad_web_tip_bar_close_button = 0x7f08028a;

  /**
   * Entry 0x28b = 651, immediately after the last ksad_ field at 650. "la" sorts after "ks"
   * because 'l' follows 'k'.
   */
  public static final int launcher_bottom_icon = 0x7f08028b;

  public static final int learn_car_icon = 0x7f08028c;

  public static final int learning_icon = 0x7f08028d;

  public static final int live_loading_anim = 0x7f08028e;

  public static final int live_loading_background = 0x7f08028f;

  public static final int local_sub_icon = 0x7f080290;

  /**
   * lock is entry 0x291 = 657, while unlock is 0x393 = 915. Names that read as a pair can sit far
   * apart in value, because ordering uses the first character.
   */
  public static final int lock = 0x7f080291;

  public static final int log_off_account_icon = 0x7f080292;

  public static final int login_logo = 0x7f080293;

  public static final int logo_updataapp = 0x7f080294;

  public static final int look_ad_course_top_bg = 0x7f080295;

  public static final int look_ad_icon = 0x7f080296;

  public static final int look_ad_top_bg = 0x7f080297;

  public static final int mail_icon = 0x7f080298;

  public static final int malushashou_icon = 0x7f080299;

  /**
   * Opens the material_ run, entries 0x29a = 666 to 0x2a3 = 675: ten fields.
   * mediation_btn_bg_creative (676) and the two mine_ fields (677, 678) separate it from the ten
   * mtrl_ fields.
   */
  public static final int material_cursor_drawable = 0x7f08029a;

  public static final int material_ic_calendar_black_24dp = 0x7f08029b;

  public static final int material_ic_clear_black_24dp = 0x7f08029c;

  public static final int material_ic_edit_black_24dp = 0x7f08029d;

  /**
   * The four keyboard-arrow names are consecutive at 670 to 673 in the order left, next, previous,
   * right, which is letter order ('l', 'n', 'p', 'r'), not the order of the directions.
   */
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08029e;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08029f;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0802a0;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0802a1;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0802a2;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0802a3;

  public static final int mediation_btn_bg_creative = 0x7f0802a4;

  public static final int mine_bottom_normal_icon = 0x7f0802a5;

  public static final int mine_bottom_press_icon = 0x7f0802a6;

  /**
   * mtrl_ fields run from 0x2a7 = 679 to 0x2b0 = 688. They come after mine_ because "mt" is above
   * "mi" ('t' 0x74 is greater than 'i' 0x69).
   */
  public static final int mtrl_dialog_background = 0x7f0802a7;

  public static final int mtrl_dropdown_arrow = 0x7f0802a8;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0802a9;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0802aa;

  public static final int mtrl_ic_cancel = 0x7f0802ab;

  public static final int mtrl_ic_error = 0x7f0802ac;

  public static final int mtrl_navigation_bar_item_background = 0x7f0802ad;

  public static final int mtrl_popupmenu_background = 0x7f0802ae;

  public static final int mtrl_popupmenu_background_dark = 0x7f0802af;

  public static final int mtrl_tabs_default_indicator = 0x7f0802b0;

  public static final int navigation_empty_icon = 0x7f0802b1;

  public static final int new_rule_secret_icon = 0x7f0802b2;

  public static final int new_rules_icon = 0x7f0802b3;

  /**
   * notification_ fields run from 0x2b4 = 692 to 0x2be = 702. notify_panel_notification_icon_bg at
   * 703 comes after all of them, because at the sixth character 'c' (0x63) is lower than 'y'
   * (0x79).
   */
  public static final int notification_action_background = 0x7f0802b4;

  /**
   * notification_bg (693) is followed by bg_low (694), bg_low_normal (695), bg_low_pressed (696),
   * bg_normal (697) and bg_normal_pressed (698). Each bare name precedes its longer forms.
   */
  public static final int notification_bg = 0x7f0802b5;

  public static final int notification_bg_low = 0x7f0802b6;

  public static final int notification_bg_low_normal = 0x7f0802b7;

  public static final int notification_bg_low_pressed = 0x7f0802b8;

  public static final int notification_bg_normal = 0x7f0802b9;

  public static final int notification_bg_normal_pressed = 0x7f0802ba;

  public static final int notification_icon_background = 0x7f0802bb;

  public static final int notification_template_icon_bg = 0x7f0802bc;

  public static final int notification_template_icon_low_bg = 0x7f0802bd;

  public static final int notification_tile_bg = 0x7f0802be;

  public static final int notify_panel_notification_icon_bg = 0x7f0802bf;

  public static final int online_shop_icon = 0x7f0802c0;

  /**
   * The option letter fields interleave with their _press forms: option_a is 705, option_a_press
   * is 706, option_b is 707, and so on up to option_d_press at 712. So option_a + 1 is
   * option_a_press, not option_b; the base letters are two apart.
   */
  public static final int option_a = 0x7f0802c1;

  public static final int option_a_press = 0x7f0802c2;

  public static final int option_b = 0x7f0802c3;

  public static final int option_b_press = 0x7f0802c4;

  public static final int option_c = 0x7f0802c5;

  public static final int option_c_press = 0x7f0802c6;

  public static final int option_d = 0x7f0802c7;

  public static final int option_d_press = 0x7f0802c8;

  public static final int option_normal_icon = 0x7f0802c9;

  public static final int option_press_icon = 0x7f0802ca;

  /**
   * option_unchoose_a through option_unchoose_d are consecutive at 715 to 718. Unlike
   * option_a..option_d, option_unchoose_a + i for i = 0 to 3 gives the i-th letter, as long as no
   * new name sorts among them.
   */
  public static final int option_unchoose_a = 0x7f0802cb;

  public static final int option_unchoose_b = 0x7f0802cc;

  public static final int option_unchoose_c = 0x7f0802cd;

  public static final int option_unchoose_d = 0x7f0802ce;

  public static final int order_ex_icon = 0x7f0802cf;

  public static final int password_off_ic = 0x7f0802d0;

  public static final int password_on_ic = 0x7f0802d1;

  public static final int pay_checked_icon = 0x7f0802d2;

  public static final int pay_course_bt = 0x7f0802d3;

  public static final int payed_course_bt = 0x7f0802d4;

  public static final int place_error_bg = 0x7f0802d5;

  public static final int playing_bt_icon = 0x7f0802d6;

  public static final int playing_gif = 0x7f0802d7;

  public static final int policy_icon = 0x7f0802d8;

  public static final int preview_dialog_header_bg = 0x7f0802d9;

  public static final int progressbar = 0x7f0802da;

  public static final int public_zone_car_icon = 0x7f0802db;

  /**
   * Opens the qmui_ run, entries 0x2dc = 732 to 0x2fc = 764: 33 fields ending at qmui_tips_point.
   */
  public static final int qmui_divider = 0x7f0802dc;

  public static final int qmui_divider_bottom_bitmap = 0x7f0802dd;

  public static final int qmui_divider_top_bitmap = 0x7f0802de;

  public static final int qmui_icon_checkbox_checked = 0x7f0802df;

  public static final int qmui_icon_checkbox_normal = 0x7f0802e0;

  public static final int qmui_icon_checkmark = 0x7f0802e1;

  public static final int qmui_icon_chevron = 0x7f0802e2;

  public static final int qmui_icon_notify_done = 0x7f0802e3;

  public static final int qmui_icon_notify_error = 0x7f0802e4;

  public static final int qmui_icon_notify_info = 0x7f0802e5;

  public static final int qmui_icon_popup_close = 0x7f0802e6;

  public static final int qmui_icon_popup_close_with_bg = 0x7f0802e7;

  public static final int qmui_icon_pull_down = 0x7f0802e8;

  public static final int qmui_icon_quick_action_more_arrow_left = 0x7f0802e9;

  public static final int qmui_icon_quick_action_more_arrow_right = 0x7f0802ea;

  public static final int qmui_icon_scroll_bar = 0x7f0802eb;

  public static final int qmui_icon_switch_checked = 0x7f0802ec;

  public static final int qmui_icon_switch_normal = 0x7f0802ed;

  public static final int qmui_icon_tip_new = 0x7f0802ee;

  public static final int qmui_icon_topbar_back = 0x7f0802ef;

  public static final int qmui_popup_arrow_down = 0x7f0802f0;

  public static final int qmui_popup_bg = 0x7f0802f1;

  /**
   * The qmui_s_ names (0x2f2 = 754 to 0x2f7 = 759) sort ahead of the qmui_switch_ names (760 to
   * 763), because after "qmui_s" the underscore (0x5f) is lower than 'w' (0x77).
   */
  public static final int qmui_s_checkbox = 0x7f0802f2;

  public static final int qmui_s_icon_switch = 0x7f0802f3;

  public static final int qmui_s_list_item_bg_1 = 0x7f0802f4;

  public static final int qmui_s_list_item_bg_2 = 0x7f0802f5;

  public static final int qmui_s_switch_thumb = 0x7f0802f6;

  public static final int qmui_s_switch_track = 0x7f0802f7;

  public static final int qmui_switch_thumb = 0x7f0802f8;

  public static final int qmui_switch_thumb_checked = 0x7f0802f9;

  public static final int qmui_switch_track = 0x7f0802fa;

  public static final int qmui_switch_track_checked = 0x7f0802fb;

  public static final int qmui_tips_point = 0x7f0802fc;

  /**
   * ques_del_icon (765) and ques_update_bg (766) come before quesion_skill_explain_icon (767),
   * because '_' is lower than 'i'. That name in turn precedes question_default at 0x300 = 768,
   * since 'i' is lower than 't'. Names are kept exactly as spelled, so these near-duplicates sort
   * by their letters.
   */
  public static final int ques_del_icon = 0x7f0802fd;

  public static final int ques_update_bg = 0x7f0802fe;

  public static final int quesion_skill_explain_icon = 0x7f0802ff;

  public static final int question_default = 0x7f080300;

  public static final int question_explain_icon = 0x7f080301;

  public static final int question_index_icon = 0x7f080302;

  public static final int question_next_icon = 0x7f080303;

  public static final int question_normal_icon = 0x7f080304;

  public static final int question_pressed_icon = 0x7f080305;

  public static final int question_prevous_icon = 0x7f080306;

  public static final int question_read_answer_icon = 0x7f080307;

  public static final int question_read_icon = 0x7f080308;

  public static final int question_right_icon = 0x7f080309;

  public static final int question_setting = 0x7f08030a;

  public static final int question_setting_night = 0x7f08030b;

  public static final int question_video_explain_icon = 0x7f08030c;

  public static final int question_wrong_icon = 0x7f08030d;

  /**
   * The three questitle_ fields are 782, 783 and 784. They follow every question_ name because 't'
   * (0x74) is greater than '_' (0x5f) at the character after "ques" + "tion"/"titl".
   */
  public static final int questitle_danx_icon = 0x7f08030e;

  public static final int questitle_dx_icon = 0x7f08030f;

  public static final int questitle_pd_icon = 0x7f080310;

  /**
   * radio_checked (785), radio_selector (786) and radio_unchecked (787) are in letter order c, s,
   * u, so the selector falls between the two states.
   */
  public static final int radio_checked = 0x7f080311;

  public static final int radio_selector = 0x7f080312;

  public static final int radio_unchecked = 0x7f080313;

  public static final int rc_ad_shape_corner = 0x7f080314;

  public static final int read_answer_and_issue_icon = 0x7f080315;

  public static final int reset_video_icon = 0x7f080316;

  public static final int retry_back_icon = 0x7f080317;

  public static final int right_shadow_icon = 0x7f080318;

  public static final int sanli_collect_question_bg = 0x7f080319;

  public static final int sanli_index_icon = 0x7f08031a;

  public static final int sanli_ques_title_icon = 0x7f08031b;

  public static final int sanli_test_icon = 0x7f08031c;

  public static final int send_mail_icon = 0x7f08031d;

  public static final int shape_dialog_header_bg = 0x7f08031e;

  /**
   * Opens the sig_ run, entries 0x31f = 799 to 0x334 = 820: 22 fields.
   */
  public static final int sig_circle_gray = 0x7f08031f;

  public static final int sig_cta_bg = 0x7f080320;

  public static final int sig_dislike_layout_background = 0x7f080321;

  public static final int sig_dislike_suggest_ev = 0x7f080322;

  public static final int sig_image_shake = 0x7f080323;

  public static final int sig_image_shake_new = 0x7f080324;

  public static final int sig_image_video_back_left = 0x7f080325;

  public static final int sig_image_video_back_left_black = 0x7f080326;

  public static final int sig_image_video_back_right = 0x7f080327;

  public static final int sig_image_video_background_block = 0x7f080328;

  public static final int sig_image_video_background_white = 0x7f080329;

  public static final int sig_image_video_fullscreen = 0x7f08032a;

  public static final int sig_image_video_mute = 0x7f08032b;

  public static final int sig_image_video_play = 0x7f08032c;

  public static final int sig_image_video_replay = 0x7f08032d;

  public static final int sig_image_video_small = 0x7f08032e;

  public static final int sig_image_video_unmute = 0x7f08032f;

  public static final int sig_interstitial_cta_bg = 0x7f080330;

  public static final int sig_layout_background_left_right_radius = 0x7f080331;

  public static final int sig_layout_background_radius = 0x7f080332;

  public static final int sig_shake_layout_background = 0x7f080333;

  public static final int sig_video_bottom_progress = 0x7f080334;

  /**
   * The six simu_ fields take entries 0x335 = 821 to 0x33a = 826. simu_bg comes first by the
   * prefix rule.
   */
  public static final int simu_bg = 0x7f080335;

  public static final int simu_prepare_bg = 0x7f080336;

  public static final int simu_ques_icon = 0x7f080337;

  public static final int simu_result_bg = 0x7f080338;

  public static final int simu_result_icon = 0x7f080339;

  public static final int simu_top_bg = 0x7f08033a;

  public static final int single_choose_icon = 0x7f08033b;

  public static final int slide_lr_layout_select = 0x7f08033c;

  public static final int small_collect_icon = 0x7f08033d;

  public static final int small_collect_normal_icon = 0x7f08033e;

  public static final int small_read_answer_icon = 0x7f08033f;

  public static final int small_read_issue = 0x7f080340;

  public static final int small_right_icon = 0x7f080341;

  public static final int small_triangle = 0x7f080342;

  public static final int small_wrong_icon = 0x7f080343;

  public static final int specificity_teacher_icon = 0x7f080344;

  public static final int splash_bg = 0x7f080345;

  public static final int star_orange_small = 0x7f080346;

  public static final int star_progress = 0x7f080347;

  public static final int sync_icon = 0x7f080348;

  public static final int tech_speak_icon = 0x7f080349;

  public static final int test_custom_background = 0x7f08034a;

  public static final int test_quesion_icon = 0x7f08034b;

  public static final int time_left_icon = 0x7f08034c;

  public static final int title_video_bg = 0x7f08034d;

  public static final int tooltip_frame_dark = 0x7f08034e;

  public static final int tooltip_frame_light = 0x7f08034f;

  public static final int touch_bg = 0x7f080350;

  public static final int transparent_bg_corner = 0x7f080351;

  public static final int transparent_selector = 0x7f080352;

  public static final int truly_exam_simulate = 0x7f080353;

  public static final int try_look_icon = 0x7f080354;

  public static final int tt_ad_cover_btn_begin_bg = 0x7f080355;

  /**
   * tt_appdownloader_ fields take entries 0x356 = 854 to 0x35c = 860. tt_ad_cover_btn_begin_bg
   * (853) precedes them because 'd' is lower than 'p'.
   */
  public static final int tt_appdownloader_action_bg = 0x7f080356;

  public static final int tt_appdownloader_action_new_bg = 0x7f080357;

  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f080358;

  public static final int tt_appdownloader_detail_download_success_bg = 0x7f080359;

  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f08035a;

  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f08035b;

  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f08035c;

  /**
   * The 24 tt_live_loading_ fields take entries 861 to 884 in text order, not numeric order: _0 is
   * 861, _1 is 862, _10 is 863, _19 is 872, _2 is 873, _23 is 877, _3 is 878 and _9 is 884.
   * tt_live_loading_0 + n equals tt_live_loading_n only for n = 0 and 1; for n = 2 it gives _10.
   */
  public static final int tt_live_loading_0 = 0x7f08035d;

  public static final int tt_live_loading_1 = 0x7f08035e;

  public static final int tt_live_loading_10 = 0x7f08035f;

  public static final int tt_live_loading_11 = 0x7f080360;

  public static final int tt_live_loading_12 = 0x7f080361;

  public static final int tt_live_loading_13 = 0x7f080362;

  public static final int tt_live_loading_14 = 0x7f080363;

  public static final int tt_live_loading_15 = 0x7f080364;

  public static final int tt_live_loading_16 = 0x7f080365;

  public static final int tt_live_loading_17 = 0x7f080366;

  public static final int tt_live_loading_18 = 0x7f080367;

  public static final int tt_live_loading_19 = 0x7f080368;

  /**
   * Entry 0x369 = 873. It sits after _19 (872) because '2' sorts after '1' at the first differing
   * character, whatever digits follow.
   */
  public static final int tt_live_loading_2 = 0x7f080369;

  public static final int tt_live_loading_20 = 0x7f08036a;

  public static final int tt_live_loading_21 = 0x7f08036b;

  public static final int tt_live_loading_22 = 0x7f08036c;

  public static final int tt_live_loading_23 = 0x7f08036d;

  public static final int tt_live_loading_3 = 0x7f08036e;

  public static final int tt_live_loading_4 = 0x7f08036f;

  public static final int tt_live_loading_5 = 0x7f080370;

  public static final int tt_live_loading_6 = 0x7f080371;

  public static final int tt_live_loading_7 = 0x7f080372;

  public static final int tt_live_loading_8 = 0x7f080373;

  public static final int tt_live_loading_9 = 0x7f080374;

  /**
   * tt_mute is entry 0x375 = 885, while ttt_mute is 0x391 = 913. The names differ by one letter,
   * but their values are 28 apart.
   */
  public static final int tt_mute = 0x7f080375;

  /**
   * ttdownloader_ fields take entries 0x376 = 886 to 0x380 = 896, eleven in all. The prefixes tt_,
   * ttd and ttt sort in that order because '_' (0x5f) is lower than 'd' (0x64), which is lower
   * than 't' (0x74).
   */
  public static final int ttdownloader_bg_appinfo_btn = 0x7f080376;

  public static final int ttdownloader_bg_appinfo_dialog = 0x7f080377;

  public static final int ttdownloader_bg_button_blue_corner = 0x7f080378;

  public static final int ttdownloader_bg_kllk_btn1 = 0x7f080379;

  public static final int ttdownloader_bg_kllk_btn2 = 0x7f08037a;

  public static final int ttdownloader_bg_transparent = 0x7f08037b;

  public static final int ttdownloader_bg_white_corner = 0x7f08037c;

  public static final int ttdownloader_dash_line = 0x7f08037d;

  public static final int ttdownloader_icon_back_arrow = 0x7f08037e;

  public static final int ttdownloader_icon_download = 0x7f08037f;

  public static final int ttdownloader_icon_yes = 0x7f080380;

  /**
   * Opens the ttt_ run, entries 0x381 = 897 to 0x392 = 914: 18 fields. unlock follows at 915.
   */
  public static final int ttt_ad_cover_btn_begin_bg = 0x7f080381;

  public static final int ttt_ad_load_bg_selector = 0x7f080382;

  public static final int ttt_ad_load_btn_bg_shape = 0x7f080383;

  public static final int ttt_ad_load_fail_bg_shape = 0x7f080384;

  public static final int ttt_ad_load_success_bg_shape = 0x7f080385;

  public static final int ttt_ad_unload_bg_shape = 0x7f080386;

  public static final int ttt_alert_selector = 0x7f080387;

  public static final int ttt_arrow_selector = 0x7f080388;

  public static final int ttt_btn_bg_blue = 0x7f080389;

  public static final int ttt_btn_bg_creative = 0x7f08038a;

  public static final int ttt_btn_bg_red = 0x7f08038b;

  public static final int ttt_card_bg = 0x7f08038c;

  public static final int ttt_dialog_bg_shape = 0x7f08038d;

  public static final int ttt_dislike_icon = 0x7f08038e;

  public static final int ttt_feedback = 0x7f08038f;

  public static final int ttt_mediation_card_bg = 0x7f080390;

  public static final int ttt_mute = 0x7f080391;

  public static final int ttt_rit_bidding_bg_shape = 0x7f080392;

  public static final int unlock = 0x7f080393;

  public static final int unplay_bt_icon = 0x7f080394;

  public static final int unplay_icon = 0x7f080395;

  public static final int unvip_icon = 0x7f080396;

  public static final int updataapp_tips = 0x7f080397;

  public static final int update_app_top_bg = 0x7f080398;

  public static final int update_dialog_close = 0x7f080399;

  public static final int user_center_ava_icon = 0x7f08039a;

  public static final int version_update_icon = 0x7f08039b;

  /**
   * Opens the video_ run, entries 0x39c = 924 to 0x3c6 = 966: 43 fields, the last prefix run of
   * any size before the vip_ names.
   */
  public static final int video_back = 0x7f08039c;

  public static final int video_back_icon = 0x7f08039d;

  public static final int video_backward_icon = 0x7f08039e;

  public static final int video_bottom_normal_icon = 0x7f08039f;

  public static final int video_bottom_press_icon = 0x7f0803a0;

  public static final int video_brightness_6_white_36dp = 0x7f0803a1;

  public static final int video_click_error_selector = 0x7f0803a2;

  public static final int video_click_pause_selector = 0x7f0803a3;

  public static final int video_click_play_selector = 0x7f0803a4;

  public static final int video_cover = 0x7f0803a5;

  public static final int video_dialog_progress = 0x7f0803a6;

  public static final int video_dialog_progress_bg = 0x7f0803a7;

  public static final int video_enlarge = 0x7f0803a8;

  public static final int video_error_normal = 0x7f0803a9;

  public static final int video_error_pressed = 0x7f0803aa;

  public static final int video_forward_icon = 0x7f0803ab;

  public static final int video_jump_btn_bg = 0x7f0803ac;

  public static final int video_loading = 0x7f0803ad;

  public static final int video_loading_bg = 0x7f0803ae;

  /**
   * video_pause (943) leads video_pause_normal, _pressed and _selector (944 to 946). video_play
   * (947) leads video_play_icon_2 (948) and then _normal, _pressed and _selector (949 to 951).
   */
  public static final int video_pause = 0x7f0803af;

  public static final int video_pause_normal = 0x7f0803b0;

  public static final int video_pause_pressed = 0x7f0803b1;

  public static final int video_pause_selector = 0x7f0803b2;

  public static final int video_play = 0x7f0803b3;

  public static final int video_play_icon_2 = 0x7f0803b4;

  public static final int video_play_normal = 0x7f0803b5;

  public static final int video_play_pressed = 0x7f0803b6;

  public static final int video_play_selector = 0x7f0803b7;

  public static final int video_progress = 0x7f0803b8;

  public static final int video_seek_progress = 0x7f0803b9;

  public static final int video_seek_thumb = 0x7f0803ba;

  public static final int video_seek_thumb_normal = 0x7f0803bb;

  public static final int video_seek_thumb_pressed = 0x7f0803bc;

  public static final int video_shrink = 0x7f0803bd;

  public static final int video_small_close = 0x7f0803be;

  /**
   * The four video_subject_ fields are ordered by word spelling: four is 959, one is 960, three is
   * 961 and two is 962. Adding 0, 1, 2, 3 to video_subject_one_bg therefore does not step through
   * one, two, three, four.
   */
  public static final int video_subject_four_bg = 0x7f0803bf;

  public static final int video_subject_one_bg = 0x7f0803c0;

  public static final int video_subject_three_bg = 0x7f0803c1;

  public static final int video_subject_two_bg = 0x7f0803c2;

  public static final int video_title_bg = 0x7f0803c3;

  public static final int video_vip_icon = 0x7f0803c4;

  public static final int video_volume_icon = 0x7f0803c5;

  public static final int video_volume_progress_bg = 0x7f0803c6;

  /**
   * vip_code_icon (967) and vip_code_icon2 (968) are adjacent by the prefix rule. vip_icon (969),
   * vip_key_icon (970) and vip_valid_icon (971) follow in the order of the letter after "vip_".
   */
  public static final int vip_code_icon = 0x7f0803c7;

  public static final int vip_code_icon2 = 0x7f0803c8;

  public static final int vip_icon = 0x7f0803c9;

  public static final int vip_key_icon = 0x7f0803ca;

  public static final int vip_valid_icon = 0x7f0803cb;

  public static final int voice_explain_icon = 0x7f0803cc;

  public static final int warning_ic = 0x7f0803cd;

  public static final int wechat_icon = 0x7f0803ce;

  public static final int white_bg_shape_with_stroke = 0x7f0803cf;

  public static final int wrong_shadow_icon = 0x7f0803d0;

  public static final int wxpay_icon = 0x7f0803d1;

  public static final int xl_search_icon = 0x7f0803d2;

  public static final int yaoqing_code_icon = 0x7f0803d3;

  /**
   * Highest value in the class: 2131230720 + 980 = 2131231700. Every field lies between 2131230727
   * and this value, all positive ints, so signed comparison and sorting order them the same way as
   * their hex forms.
   */
  public static final int zone_right_arrow_icon = 0x7f0803d4;

  /**
   * Private and empty, so no instance can be created from outside. Every use of this class is a
   * read of a static constant, which needs no object.
   */
  private R$drawable() {
  }
}
