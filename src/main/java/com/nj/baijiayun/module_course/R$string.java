/*
 * Defines a flat table of named int constants in the Android resource-id form, suited to calls
 * such as Context.getString(int) that turn an id into text. The class keeps no state and has no
 * behaviour beyond mapping each name to one fixed value. Every value starts with 0x7f11 and the
 * values rise strictly from the first field to the last, so no two names share an id. The names
 * run in ASCII order, so the place of a field in the file and the size of its value match. Each
 * field is a static final int with a constant initializer, so Java copies the value into any class
 * compiled against it, and changing a value means recompiling those callers.
 */
package com.nj.baijiayun.module_course;

/**
 * Marked final and paired with the private constructor at the bottom, so nobody can subclass it or
 * create an instance, and every member is read statically by name. When adding an entry, keep the
 * pattern every shown field follows: the name goes in its ASCII-sorted place and the value sits
 * between those of its neighbours. That keeps the values strictly rising and stops two names from
 * holding the same id.
 */
public final class R$string {
  /**
   * The lowest value in the table. In the platform's 0xPPTTEEEE layout, 0x7f is the package byte,
   * 0x11 the type byte and 0x0000 the entry. In decimal, 127 × 16,777,216 = 2,130,706,432 and 17 ×
   * 65,536 = 1,114,112, which sum to 2,131,820,544. A log or debugger prints that number for this
   * id, and any other field equals it plus its low 16 bits.
   */
  public static final int a_cache = 0x7f110000;

  /**
   * Starts a run of 27 abc_ names that fill 0x7f110001 through 0x7f11001b with no holes, since
   * 0x1b is 27. These are compile-time constants, so they can appear as switch case labels.
   * Because the values rise strictly, a switch over any mix of them never hits the duplicate-label
   * compile error.
   */
  public static final int abc_action_bar_home_description = 0x7f110001;

  public static final int abc_action_bar_up_description = 0x7f110002;

  public static final int abc_action_menu_overflow_description = 0x7f110003;

  public static final int abc_action_mode_done = 0x7f110004;

  /**
   * This name and the next differ only in underscores and wording, yet they hold separate ids,
   * 0x05 and 0x06. Using one in place of the other still compiles but resolves a different entry.
   */
  public static final int abc_activity_chooser_view_see_all = 0x7f110005;

  public static final int abc_activitychooserview_choose_application = 0x7f110006;

  public static final int abc_capital_off = 0x7f110007;

  public static final int abc_capital_on = 0x7f110008;

  /**
   * Opens nine *_shortcut_label names at consecutive ids 0x09 to 0x11: alt, ctrl, delete, enter,
   * function, meta, shift, space and sym. They follow alphabetical order, not any key-modifier
   * order. The related prepend entry comes right after at 0x12.
   */
  public static final int abc_menu_alt_shortcut_label = 0x7f110009;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f11000a;

  public static final int abc_menu_delete_shortcut_label = 0x7f11000b;

  public static final int abc_menu_enter_shortcut_label = 0x7f11000c;

  public static final int abc_menu_function_shortcut_label = 0x7f11000d;

  public static final int abc_menu_meta_shortcut_label = 0x7f11000e;

  public static final int abc_menu_shift_shortcut_label = 0x7f11000f;

  public static final int abc_menu_space_shortcut_label = 0x7f110010;

  public static final int abc_menu_sym_shortcut_label = 0x7f110011;

  public static final int abc_prepend_shortcut_label = 0x7f110012;

  /**
   * The search hint at 0x13 is followed by five searchview description entries at 0x14 to 0x18
   * (clear, query, search, submit, voice), again in name order.
   */
  public static final int abc_search_hint = 0x7f110013;

  public static final int abc_searchview_description_clear = 0x7f110014;

  public static final int abc_searchview_description_query = 0x7f110015;

  public static final int abc_searchview_description_search = 0x7f110016;

  public static final int abc_searchview_description_submit = 0x7f110017;

  public static final int abc_searchview_description_voice = 0x7f110018;

  public static final int abc_shareactionprovider_share_with = 0x7f110019;

  public static final int abc_shareactionprovider_share_with_application = 0x7f11001a;

  public static final int abc_toolbar_collapse_description = 0x7f11001b;

  /**
   * The value 0x7f11001e is three above the previous field's 0x7f11001b. Adding 1 to one id
   * therefore does not reliably reach the next name, so look ids up by field and never by
   * arithmetic on a neighbour.
   */
  public static final int active_user = 0x7f11001e;

  public static final int all_images = 0x7f110026;

  public static final int all_online_user = 0x7f110027;

  public static final int already_forbid_chat = 0x7f110028;

  public static final int anim_ppt_load_error = 0x7f110029;

  public static final int anim_ppt_retry = 0x7f11002a;

  /**
   * One of several app-name entries, along with course_app_name at 0xbd, cv_app_name at 0xf9,
   * main_app_name at 0x325, public_app_name at 0x3cc and upsdk_ota_app_name at 0x53e. Each has its
   * own id, so picking one picks a different entry even when the texts might match.
   */
  public static final int app_name = 0x7f11002b;

  /**
   * Like bottom_sheet_behavior, the two fab_transformation_*_behavior entries and
   * hide_bottom_view_on_scroll_behavior, this is a plain string id. The constant holds only the
   * int, never the resolved text.
   */
  public static final int appbar_scrolling_view_behavior = 0x7f11002c;

  public static final int are_you_sure_del = 0x7f11002d;

  /**
   * Eight assemble_ entries fill 0x2e to 0x35 contiguously. The course_assemble_ entries further
   * down form a separate set in another range, 0xbf to 0xc4.
   */
  public static final int assemble_activity_assemble_list = 0x7f11002e;

  public static final int assemble_book = 0x7f11002f;

  public static final int assemble_course = 0x7f110030;

  /**
   * Shares its tail with course_fmt_assemble_join_number but has a different id, 0x31 against
   * 0xd2. Nothing here states how many arguments, if any, the text expects. Callers have to match
   * that against the string itself.
   */
  public static final int assemble_fmt_assemble_join_number = 0x7f110031;

  public static final int assemble_fmt_assemble_join_number_tag = 0x7f110032;

  public static final int assemble_fmt_single_buy = 0x7f110033;

  public static final int assemble_my_assemble = 0x7f110034;

  public static final int assemble_shop = 0x7f110035;

  /**
   * Six basic_ entries sit at 0x3a to 0x3f. No field holds 0x36 to 0x39, so the run does not
   * continue from the assemble_ block.
   */
  public static final int basic_empty_view_hint = 0x7f11003a;

  public static final int basic_error_view_hint = 0x7f11003b;

  public static final int basic_loading = 0x7f11003c;

  public static final int basic_network_error = 0x7f11003d;

  public static final int basic_network_no = 0x7f11003e;

  public static final int basic_no_network_view_hint = 0x7f11003f;

  /**
   * Jumps from 0x3f to 0x4e. Gaps like this are common in the table, which is one more reason
   * never to step between ids.
   */
  public static final int bit_rate = 0x7f11004e;

  /**
   * Starts 22 bjplayer_ entries covering 0x4f through 0x64 without holes. The misspelled-looking
   * names stand exactly as declared, and any reference must use that spelling.
   */
  public static final int bjplayer_error_unknow = 0x7f11004f;

  public static final int bjplayer_play_loading = 0x7f110050;

  public static final int bjplayer_play_no_wifi = 0x7f110051;

  public static final int bjplayer_still_play = 0x7f110052;

  /**
   * The five frame entries (1080p, 720p, high, low, super) run 0x53 to 0x57 in name order. A
   * larger id therefore says nothing about which quality is higher, and code must not rank
   * qualities by comparing these ints.
   */
  public static final int bjplayer_video_frame_1080p = 0x7f110053;

  public static final int bjplayer_video_frame_720p = 0x7f110054;

  public static final int bjplayer_video_frame_high = 0x7f110055;

  public static final int bjplayer_video_frame_low = 0x7f110056;

  public static final int bjplayer_video_frame_super = 0x7f110057;

  public static final int bjplayer_video_functions_frame_normal = 0x7f110058;

  public static final int bjplayer_video_functions_rate = 0x7f110059;

  public static final int bjplayer_video_functions_segments = 0x7f11005a;

  public static final int bjplayer_video_goon = 0x7f11005b;

  public static final int bjplayer_video_info_init = 0x7f11005c;

  public static final int bjplayer_video_info_init_failed = 0x7f11005d;

  public static final int bjplayer_video_player_error_no_network = 0x7f11005e;

  /**
   * Here the five rate ids rise in the same order as the numbers in their names: 0_7 at 0x5f, 1 at
   * 0x60, 1_2 at 0x61, 1_5 at 0x62 and 2 at 0x63. That only happens because ASCII order agrees for
   * these names. The frame and resolution groups show it does not hold in general.
   */
  public static final int bjplayer_video_rate_0_7 = 0x7f11005f;

  public static final int bjplayer_video_rate_1 = 0x7f110060;

  public static final int bjplayer_video_rate_1_2 = 0x7f110061;

  public static final int bjplayer_video_rate_1_5 = 0x7f110062;

  public static final int bjplayer_video_rate_2 = 0x7f110063;

  public static final int bjplayer_video_reload = 0x7f110064;

  public static final int bottom_sheet_behavior = 0x7f110065;

  /**
   * One of many cancel-named ids, including common_cancel at 0x95, down_cancel at 0x119,
   * live_cancel at 0x24d, update_cancel at 0x528 and upsdk_cancel at 0x537. Comparing two of these
   * ints tells whether they name the same entry, not whether their texts are equal.
   */
  public static final int cancel = 0x7f110069;

  public static final int character_counter_content_description = 0x7f11006b;

  public static final int character_counter_overflowed_content_description = 0x7f11006c;

  public static final int character_counter_pattern = 0x7f11006d;

  /**
   * chat sits at 0x6e and chat_enter_editText_hint at 0x6f. The mixed-case name must be written
   * exactly as declared, because Java field names are case-sensitive.
   */
  public static final int chat = 0x7f11006e;

  public static final int chat_enter_editText_hint = 0x7f11006f;

  public static final int chat_forbidden = 0x7f110070;

  public static final int chat_input_text_beyond_tips = 0x7f110071;

  public static final int chat_pic_save_to_local = 0x7f110072;

  /**
   * The three chat_state_ entries (failed, success, watting) are consecutive at 0x73 to 0x75 and
   * ordered by name, not by any message lifecycle.
   */
  public static final int chat_state_failed = 0x7f110073;

  public static final int chat_state_success = 0x7f110074;

  public static final int chat_state_watting = 0x7f110075;

  public static final int chat_turn_off_bubble = 0x7f110076;

  /**
   * Distinct from all_online_user at 0x27, live_on_line_user_count at 0x2a5 and online_user_count
   * at 0x3a0. These user-count names live in four unrelated slots.
   */
  public static final int chat_user_count = 0x7f110077;

  /**
   * The step from 0x77 to 0x79 leaves 0x78 without a field, and class_expired at 0x7b skips 0x7a
   * the same way.
   */
  public static final int chip_text = 0x7f110079;

  public static final int class_expired = 0x7f11007b;

  public static final int clear_text_end_icon_content_description = 0x7f11007c;

  public static final int click_to_restart = 0x7f11007d;

  public static final int close = 0x7f11007e;

  /**
   * Twenty entries sharing one com_ prefix fill 0x81 to 0x94 without holes. Only their names group
   * them; no code in this class ties them together.
   */
  public static final int com_facebook_dialogloginactivity_ok_button = 0x7f110081;

  public static final int com_facebook_image_download_unknown_error = 0x7f110082;

  public static final int com_facebook_internet_permission_error_message = 0x7f110083;

  public static final int com_facebook_internet_permission_error_title = 0x7f110084;

  public static final int com_facebook_like_button_liked = 0x7f110085;

  public static final int com_facebook_like_button_not_liked = 0x7f110086;

  public static final int com_facebook_loading = 0x7f110087;

  public static final int com_facebook_loginview_cancel_action = 0x7f110088;

  public static final int com_facebook_loginview_log_in_button = 0x7f110089;

  public static final int com_facebook_loginview_log_in_button_long = 0x7f11008a;

  public static final int com_facebook_loginview_log_out_action = 0x7f11008b;

  public static final int com_facebook_loginview_log_out_button = 0x7f11008c;

  public static final int com_facebook_loginview_logged_in_as = 0x7f11008d;

  public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f11008e;

  public static final int com_facebook_requesterror_password_changed = 0x7f11008f;

  public static final int com_facebook_requesterror_permissions = 0x7f110090;

  public static final int com_facebook_requesterror_reconnect = 0x7f110091;

  public static final int com_facebook_send_button_text = 0x7f110092;

  public static final int com_facebook_share_button_text = 0x7f110093;

  public static final int com_facebook_tooltip_default = 0x7f110094;

  /**
   * Starts 34 common_ entries covering 0x95 through 0xb6 contiguously. That includes the 21
   * common_crop_ entries at 0x97 to 0xab.
   */
  public static final int common_cancel = 0x7f110095;

  public static final int common_confirm = 0x7f110096;

  public static final int common_crop_all_photo = 0x7f110097;

  public static final int common_crop_choose = 0x7f110098;

  public static final int common_crop_completed = 0x7f110099;

  /**
   * The three crop permission tips (camera, gallery, write_file) are consecutive ids, each
   * resolved separately. Nothing here links any of them to the later permission_ or
   * live_no_*_permission entries.
   */
  public static final int common_crop_permissions_tips_camera = 0x7f11009a;

  public static final int common_crop_permissions_tips_gallery = 0x7f11009b;

  public static final int common_crop_permissions_tips_write_file = 0x7f11009c;

  public static final int common_crop_photo_list_empty = 0x7f11009d;

  public static final int common_crop_pic_number = 0x7f11009e;

  public static final int common_crop_picture = 0x7f11009f;

  public static final int common_crop_please_reopen_gf = 0x7f1100a0;

  public static final int common_crop_preview = 0x7f1100a1;

  public static final int common_crop_preview_p2 = 0x7f1100a2;

  public static final int common_crop_reselecte = 0x7f1100a3;

  public static final int common_crop_rotate = 0x7f1100a4;

  public static final int common_crop_take_photo = 0x7f1100a5;

  public static final int common_crop_take_photo_error = 0x7f1100a6;

  public static final int common_crop_take_photo_fail = 0x7f1100a7;

  public static final int common_crop_tips_max_count = 0x7f1100a8;

  public static final int common_crop_tips_saving = 0x7f1100a9;

  public static final int common_crop_tips_waiting = 0x7f1100aa;

  public static final int common_crop_use_pic = 0x7f1100ab;

  public static final int common_delete = 0x7f1100ac;

  public static final int common_edit = 0x7f1100ad;

  public static final int common_exit_login = 0x7f1100ae;

  public static final int common_login = 0x7f1100af;

  public static final int common_save = 0x7f1100b0;

  public static final int common_search = 0x7f1100b1;

  public static final int common_sendcode = 0x7f1100b2;

  /**
   * The share_cancel, share_fail and share_success ids are consecutive at 0xb3 to 0xb5, sorted by
   * the outcome word rather than by any flow.
   */
  public static final int common_share_cancel = 0x7f1100b3;

  public static final int common_share_fail = 0x7f1100b4;

  public static final int common_share_success = 0x7f1100b5;

  public static final int common_tip = 0x7f1100b6;

  /**
   * confirm is 0xb7 and confirm_format 0xb8. No field holds 0xba, so copied at 0xbb is not
   * confirm_kick_out plus one.
   */
  public static final int confirm = 0x7f1100b7;

  public static final int confirm_format = 0x7f1100b8;

  public static final int confirm_kick_out = 0x7f1100b9;

  public static final int copied = 0x7f1100bb;

  /**
   * Starts a 50-entry course_ block covering 0xbc through 0xed without holes. It is the largest
   * group whose prefix matches this package's name.
   */
  public static final int course_activity_title_learn_calendar = 0x7f1100bc;

  public static final int course_app_name = 0x7f1100bd;

  public static final int course_appoint_course = 0x7f1100be;

  public static final int course_assemble_look_detail = 0x7f1100bf;

  public static final int course_assemble_single_buy = 0x7f1100c0;

  public static final int course_assemble_step1 = 0x7f1100c1;

  public static final int course_assemble_step2 = 0x7f1100c2;

  public static final int course_assemble_step3 = 0x7f1100c3;

  public static final int course_assemble_together_buy = 0x7f1100c4;

  public static final int course_cancel_hide_course = 0x7f1100c5;

  public static final int course_cancel_hide_success = 0x7f1100c6;

  public static final int course_comment_success = 0x7f1100c7;

  public static final int course_count_down_end = 0x7f1100c8;

  /**
   * Eight course_detail_ entries run 0xc9 to 0xd0. The title_* ones (assemble_play, comment, desc,
   * outline, teacher) follow in name order, not in any screen's tab order.
   */
  public static final int course_detail_activity = 0x7f1100c9;

  public static final int course_detail_public_course_outline = 0x7f1100ca;

  public static final int course_detail_title = 0x7f1100cb;

  public static final int course_detail_title_assemble_play = 0x7f1100cc;

  public static final int course_detail_title_comment = 0x7f1100cd;

  public static final int course_detail_title_desc = 0x7f1100ce;

  public static final int course_detail_title_outline = 0x7f1100cf;

  public static final int course_detail_title_teacher = 0x7f1100d0;

  public static final int course_edit_comment = 0x7f1100d1;

  /**
   * Five course_fmt_ entries sit at 0xd2 to 0xd6. The left_stock_empty and left_stock_over_zero
   * ids are neighbours, but this class only supplies the ids; choosing between them is left to
   * callers.
   */
  public static final int course_fmt_assemble_join_number = 0x7f1100d2;

  public static final int course_fmt_assemble_left_join_number = 0x7f1100d3;

  public static final int course_fmt_assemble_left_stock_empty = 0x7f1100d4;

  public static final int course_fmt_assemble_left_stock_over_zero = 0x7f1100d5;

  public static final int course_fmt_learn_calendar_date = 0x7f1100d6;

  public static final int course_fmt_section = 0x7f1100d7;

  public static final int course_format_learned = 0x7f1100d8;

  public static final int course_go_other_course = 0x7f1100d9;

  /**
   * course_hide_course and course_hide_course_hint are 0xda and 0xdb. The cancel-hide pair at
   * 0xc5/0xc6 and the recover entry at 0xe5 are elsewhere because of their leading words.
   */
  public static final int course_hide_course = 0x7f1100da;

  public static final int course_hide_course_hint = 0x7f1100db;

  public static final int course_learn_right_now = 0x7f1100dc;

  public static final int course_limit = 0x7f1100dd;

  public static final int course_look_work = 0x7f1100de;

  public static final int course_my_course_title = 0x7f1100df;

  public static final int course_my_hide_course_title = 0x7f1100e0;

  public static final int course_my_learned = 0x7f1100e1;

  /**
   * The two vip_end entries (end_at at 0xe2, end_in_three_day at 0xe3) are separate ids. The day
   * count in the name is only part of the name; this class enforces no threshold.
   */
  public static final int course_my_learned_vip_end_at = 0x7f1100e2;

  public static final int course_my_learned_vip_end_in_three_day = 0x7f1100e3;

  public static final int course_not_allow_again_join = 0x7f1100e4;

  public static final int course_recover_hide_course = 0x7f1100e5;

  public static final int course_remove_content_buy_again = 0x7f1100e6;

  public static final int course_remove_content_join_learn = 0x7f1100e7;

  public static final int course_remove_success = 0x7f1100e8;

  public static final int course_submit_bt = 0x7f1100e9;

  public static final int course_undercarriage = 0x7f1100ea;

  public static final int course_undercarriage_not_allow_learn = 0x7f1100eb;

  public static final int course_vip = 0x7f1100ec;

  public static final int course_work = 0x7f1100ed;

  /**
   * At 0xf9, ten values above the last course_ id, 0xed. Then design_category starts at 0xfc.
   */
  public static final int cv_app_name = 0x7f1100f9;

  /**
   * Starts 21 design_ entries covering 0xfc to 0x110 contiguously.
   */
  public static final int design_category = 0x7f1100fc;

  public static final int design_course_type = 0x7f1100fd;

  public static final int design_fmt_author = 0x7f1100fe;

  public static final int design_more = 0x7f1100ff;

  public static final int design_sort_com = 0x7f110100;

  /**
   * The design_srl_ entries mirror the srl_ group further down under different ids. For example,
   * design_srl_footer_failed is 0x101 and srl_footer_failed is 0x495.
   * design_srl_header_update_today at 0x110 has no srl_ twin.
   */
  public static final int design_srl_footer_failed = 0x7f110101;

  public static final int design_srl_footer_finish = 0x7f110102;

  public static final int design_srl_footer_loading = 0x7f110103;

  public static final int design_srl_footer_nothing = 0x7f110104;

  public static final int design_srl_footer_pulling = 0x7f110105;

  public static final int design_srl_footer_refreshing = 0x7f110106;

  public static final int design_srl_footer_release = 0x7f110107;

  public static final int design_srl_header_failed = 0x7f110108;

  public static final int design_srl_header_finish = 0x7f110109;

  public static final int design_srl_header_loading = 0x7f11010a;

  public static final int design_srl_header_pulling = 0x7f11010b;

  public static final int design_srl_header_refreshing = 0x7f11010c;

  public static final int design_srl_header_release = 0x7f11010d;

  public static final int design_srl_header_secondary = 0x7f11010e;

  public static final int design_srl_header_update = 0x7f11010f;

  public static final int design_srl_header_update_today = 0x7f110110;

  public static final int distribution_activity_title = 0x7f110113;

  public static final int distribution_go_dtb = 0x7f110114;

  /**
   * Eight down_ entries fill 0x117 to 0x11e. The two *_format names among them are ordinary ints,
   * with no argument count recorded.
   */
  public static final int down_all_cancel = 0x7f110117;

  public static final int down_all_select = 0x7f110118;

  public static final int down_cancel = 0x7f110119;

  public static final int down_cancel_all_select = 0x7f11011a;

  public static final int down_delete = 0x7f11011b;

  public static final int down_ok = 0x7f11011c;

  public static final int down_size_format = 0x7f11011d;

  public static final int down_video_desc_format = 0x7f11011e;

  /**
   * Starts 15 download_ entries at 0x11f to 0x12d. Their ids come straight after the down_ group
   * because "down_" sorts before "download".
   */
  public static final int download_audio = 0x7f11011f;

  public static final int download_count_format = 0x7f110120;

  public static final int download_course = 0x7f110121;

  public static final int download_downloading = 0x7f110122;

  public static final int download_file = 0x7f110123;

  public static final int download_folder_desc_format = 0x7f110124;

  public static final int download_library = 0x7f110125;

  public static final int download_my_downloaded = 0x7f110126;

  public static final int download_my_downloading = 0x7f110127;

  public static final int download_pause = 0x7f110128;

  /**
   * download_read_status_read and _unread are adjacent at 0x129 and 0x12a. "read" sorts before
   * "unread", so the read state always has the smaller id.
   */
  public static final int download_read_status_read = 0x7f110129;

  public static final int download_read_status_unread = 0x7f11012a;

  public static final int download_speed_format = 0x7f11012b;

  public static final int download_video = 0x7f11012c;

  public static final int download_waiting = 0x7f11012d;

  public static final int dummy_button = 0x7f11012e;

  public static final int dummy_content = 0x7f11012f;

  /**
   * Resumes at 0x134 after dummy_content at 0x12f, leaving four values without a field.
   */
  public static final int error_icon_content_description = 0x7f110134;

  public static final int exposed_dropdown_menu_content_description = 0x7f110135;

  public static final int fab_transformation_scrim_behavior = 0x7f110136;

  public static final int fab_transformation_sheet_behavior = 0x7f110137;

  /**
   * Twelve fmt_ entries fill 0x140 to 0x14b. Eight of them, from agent to type, share the
   * fmt_leave_ stem and sit together at 0x142 to 0x149.
   */
  public static final int fmt_addr = 0x7f110140;

  public static final int fmt_distance = 0x7f110141;

  public static final int fmt_leave_agent = 0x7f110142;

  public static final int fmt_leave_class = 0x7f110143;

  public static final int fmt_leave_date = 0x7f110144;

  public static final int fmt_leave_grade = 0x7f110145;

  public static final int fmt_leave_method = 0x7f110146;

  public static final int fmt_leave_reason = 0x7f110147;

  public static final int fmt_leave_stud = 0x7f110148;

  public static final int fmt_leave_type = 0x7f110149;

  public static final int fmt_phone = 0x7f11014a;

  public static final int fmt_work_info = 0x7f11014b;

  /**
   * Three entries under one prefix at 0x14c to 0x14e end in content, no_client and showword. The
   * same tails recur under another prefix at 0x235 to 0x238, which adds a no_content entry.
   */
  public static final int foursquare_content = 0x7f11014c;

  public static final int foursquare_no_client = 0x7f11014d;

  public static final int foursquare_showword = 0x7f11014e;

  public static final int fps = 0x7f11014f;

  /**
   * fri is 0x150, the smallest of the seven weekday ids, because the weekday names sit wherever
   * alphabetical order puts them.
   */
  public static final int fri = 0x7f110150;

  /**
   * Separate from live_full_screen at 0x27a. The two full-screen ids differ by 295.
   */
  public static final int full_screen = 0x7f110153;

  /**
   * The three gravity_ entries (center, left, right) are consecutive at 0x15d to 0x15f. As
   * elsewhere, id order follows the names, not screen position.
   */
  public static final int gravity_center = 0x7f11015d;

  public static final int gravity_left = 0x7f11015e;

  public static final int gravity_right = 0x7f11015f;

  /**
   * The three group_notcie_ entries keep that spelling as declared. They are unrelated in value to
   * the string_notice_group entries at 0x4e2 to 0x4e4.
   */
  public static final int group_notcie_cancel = 0x7f110160;

  public static final int group_notcie_detail = 0x7f110161;

  public static final int group_notcie_history = 0x7f110162;

  /**
   * hands_up_forbid and hands_up_user at 0x163 and 0x164 differ from handsup_user_list at 0x165 by
   * one underscore. The compiler does not catch a mix-up between them.
   */
  public static final int hands_up_forbid = 0x7f110163;

  public static final int hands_up_user = 0x7f110164;

  public static final int handsup_user_list = 0x7f110165;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f110168;

  /**
   * Twenty-six entries sharing one prefix fill 0x16a to 0x183 with no holes. They are grouped only
   * by name.
   */
  public static final int hms_abort = 0x7f11016a;

  public static final int hms_abort_message = 0x7f11016b;

  public static final int hms_bindfaildlg_message = 0x7f11016c;

  public static final int hms_bindfaildlg_title = 0x7f11016d;

  public static final int hms_cancel = 0x7f11016e;

  public static final int hms_check_failure = 0x7f11016f;

  public static final int hms_checking = 0x7f110170;

  public static final int hms_confirm = 0x7f110171;

  public static final int hms_download_failure = 0x7f110172;

  public static final int hms_download_no_space = 0x7f110173;

  public static final int hms_download_retry = 0x7f110174;

  public static final int hms_downloading_loading = 0x7f110175;

  public static final int hms_install = 0x7f110176;

  public static final int hms_install_message = 0x7f110177;

  public static final int hms_is_spoof = 0x7f110178;

  public static final int hms_push_channel = 0x7f110179;

  public static final int hms_push_google = 0x7f11017a;

  public static final int hms_push_vmall = 0x7f11017b;

  public static final int hms_retry = 0x7f11017c;

  public static final int hms_spoof_hints = 0x7f11017d;

  public static final int hms_update = 0x7f11017e;

  public static final int hms_update_continue = 0x7f11017f;

  public static final int hms_update_message = 0x7f110180;

  public static final int hms_update_message_new = 0x7f110181;

  public static final int hms_update_nettype = 0x7f110182;

  public static final int hms_update_title = 0x7f110183;

  public static final int icon_content_description = 0x7f110185;

  public static final int ijkplayer_dummy = 0x7f110186;

  public static final int image = 0x7f110187;

  /**
   * install_immediate and install_title at 0x18b and 0x18c are distinct from update_immediate and
   * update_title at 0x52a and 0x52b.
   */
  public static final int install_immediate = 0x7f11018b;

  public static final int install_title = 0x7f11018c;

  /**
   * Starts 164 interactive_class_ entries covering 0x18d through 0x230 without holes. The two
   * interactive_loss_rate and interactive_net_status ids continue the run to 0x232.
   */
  public static final int interactive_class_about_cancel = 0x7f11018d;

  public static final int interactive_class_all_lift = 0x7f11018e;

  /**
   * Twenty-six answerer entries sit at 0x18f to 0x1a8. countdown and countdown_suffix are separate
   * ids, so text built from both needs two lookups.
   */
  public static final int interactive_class_answerer_choose_question = 0x7f11018f;

  public static final int interactive_class_answerer_count = 0x7f110190;

  public static final int interactive_class_answerer_countdown = 0x7f110191;

  public static final int interactive_class_answerer_countdown_suffix = 0x7f110192;

  public static final int interactive_class_answerer_detail = 0x7f110193;

  public static final int interactive_class_answerer_end = 0x7f110194;

  public static final int interactive_class_answerer_endanswer = 0x7f110195;

  public static final int interactive_class_answerer_endtime_close = 0x7f110196;

  public static final int interactive_class_answerer_endtime_countdown = 0x7f110197;

  public static final int interactive_class_answerer_judgement = 0x7f110198;

  public static final int interactive_class_answerer_judgement_error = 0x7f110199;

  public static final int interactive_class_answerer_modify = 0x7f11019a;

  public static final int interactive_class_answerer_myanswer = 0x7f11019b;

  public static final int interactive_class_answerer_publish_count = 0x7f11019c;

  public static final int interactive_class_answerer_publish_submit_count = 0x7f11019d;

  public static final int interactive_class_answerer_record = 0x7f11019e;

  public static final int interactive_class_answerer_remark_hint = 0x7f11019f;

  public static final int interactive_class_answerer_right = 0x7f1101a0;

  public static final int interactive_class_answerer_right_rate = 0x7f1101a1;

  public static final int interactive_class_answerer_setting_edit_tip = 0x7f1101a2;

  public static final int interactive_class_answerer_show_answer = 0x7f1101a3;

  public static final int interactive_class_answerer_submit = 0x7f1101a4;

  public static final int interactive_class_answerer_submit_count = 0x7f1101a5;

  public static final int interactive_class_answerer_submit_fail = 0x7f1101a6;

  public static final int interactive_class_answerer_submit_success = 0x7f1101a7;

  public static final int interactive_class_answerer_type = 0x7f1101a8;

  public static final int interactive_class_back = 0x7f1101a9;

  public static final int interactive_class_blocked_user_free_all = 0x7f1101aa;

  public static final int interactive_class_board_layout = 0x7f1101ab;

  /**
   * Eleven browser entries fill 0x1ac to 0x1b6. The close_* ones are grouped by name, not by where
   * they appear.
   */
  public static final int interactive_class_browser_class_not_start_tips = 0x7f1101ac;

  public static final int interactive_class_browser_close_btn_cancel = 0x7f1101ad;

  public static final int interactive_class_browser_close_btn_close = 0x7f1101ae;

  public static final int interactive_class_browser_close_center_tips = 0x7f1101af;

  public static final int interactive_class_browser_close_top_tips = 0x7f1101b0;

  public static final int interactive_class_browser_input_url_tips = 0x7f1101b1;

  public static final int interactive_class_browser_not_open_tips = 0x7f1101b2;

  public static final int interactive_class_browser_publish = 0x7f1101b3;

  public static final int interactive_class_browser_publish_tips = 0x7f1101b4;

  public static final int interactive_class_browser_take_back = 0x7f1101b5;

  public static final int interactive_class_browser_title = 0x7f1101b6;

  public static final int interactive_class_btn_cancel = 0x7f1101b7;

  public static final int interactive_class_btn_set_down = 0x7f1101b8;

  public static final int interactive_class_camera_class_not_start = 0x7f1101b9;

  public static final int interactive_class_camera_not_up_seat = 0x7f1101ba;

  public static final int interactive_class_cancel = 0x7f1101bb;

  public static final int interactive_class_chat = 0x7f1101bc;

  public static final int interactive_class_close = 0x7f1101bd;

  public static final int interactive_class_closed_by_server = 0x7f1101be;

  public static final int interactive_class_closed_by_teacher = 0x7f1101bf;

  public static final int interactive_class_closed_class_not_start_error = 0x7f1101c0;

  public static final int interactive_class_confirm = 0x7f1101c1;

  /**
   * The part1 and part2 entries are neighbours at 0x1c2 and 0x1c3 but stay independent ids, each
   * resolved on its own. Nothing in this class joins them.
   */
  public static final int interactive_class_current_seat_full_part1 = 0x7f1101c2;

  public static final int interactive_class_current_seat_full_part2 = 0x7f1101c3;

  public static final int interactive_class_end_class = 0x7f1101c4;

  public static final int interactive_class_enter_room = 0x7f1101c5;

  public static final int interactive_class_enter_room_success = 0x7f1101c6;

  public static final int interactive_class_exit_student_label = 0x7f1101c7;

  public static final int interactive_class_exit_teacher_exp = 0x7f1101c8;

  public static final int interactive_class_exit_teacher_label = 0x7f1101c9;

  public static final int interactive_class_exit_teacher_non_exp = 0x7f1101ca;

  public static final int interactive_class_forbid_hands_up = 0x7f1101cb;

  public static final int interactive_class_forbid_send_message = 0x7f1101cc;

  public static final int interactive_class_gallery_layout = 0x7f1101cd;

  /**
   * Twelve group entries run 0x1ce to 0x1d9, from group_all_dissolve to group_unit, in name order.
   */
  public static final int interactive_class_group_all_dissolve = 0x7f1101ce;

  public static final int interactive_class_group_all_dissolve_tips = 0x7f1101cf;

  public static final int interactive_class_group_cancel = 0x7f1101d0;

  public static final int interactive_class_group_manage_add_group = 0x7f1101d1;

  public static final int interactive_class_group_manage_confirm = 0x7f1101d2;

  public static final int interactive_class_group_manage_disjoint = 0x7f1101d3;

  public static final int interactive_class_group_manage_join_group = 0x7f1101d4;

  public static final int interactive_class_group_manage_title = 0x7f1101d5;

  public static final int interactive_class_group_next_step = 0x7f1101d6;

  public static final int interactive_class_group_set_count_tips = 0x7f1101d7;

  public static final int interactive_class_group_settings = 0x7f1101d8;

  public static final int interactive_class_group_unit = 0x7f1101d9;

  public static final int interactive_class_hands_up = 0x7f1101da;

  public static final int interactive_class_hands_up_agree = 0x7f1101db;

  public static final int interactive_class_hands_up_disagree = 0x7f1101dc;

  public static final int interactive_class_hands_up_pls = 0x7f1101dd;

  /**
   * Spelled hans_up, unlike the hands_up names around it. References must copy the declared
   * spelling exactly.
   */
  public static final int interactive_class_hans_up_from_student = 0x7f1101de;

  public static final int interactive_class_i_know = 0x7f1101df;

  public static final int interactive_class_loading_background_description = 0x7f1101e0;

  public static final int interactive_class_login_conflict = 0x7f1101e1;

  public static final int interactive_class_login_conflict_tip = 0x7f1101e2;

  public static final int interactive_class_microphone_class_not_not_start = 0x7f1101e3;

  public static final int interactive_class_microphone_not_up_seat = 0x7f1101e4;

  public static final int interactive_class_mute_all_student = 0x7f1101e5;

  /**
   * The four net quality ids follow the alphabet: bad 0x1e6, good 0x1e7, normal 0x1e8, terrible
   * 0x1e9. "good" lands between "bad" and "normal", so comparing these ints does not rank network
   * quality.
   */
  public static final int interactive_class_net_bad = 0x7f1101e6;

  public static final int interactive_class_net_good = 0x7f1101e7;

  public static final int interactive_class_net_normal = 0x7f1101e8;

  public static final int interactive_class_net_terrible = 0x7f1101e9;

  public static final int interactive_class_network_init_status = 0x7f1101ea;

  public static final int interactive_class_network_reminder = 0x7f1101eb;

  /**
   * The five network_tips_level ids are contiguous. For each n from 1 to 5 the id is 0x7f1101eb +
   * n, so level 3 is 0x7f1101ee. That holds for the shown values only and is not a declared
   * contract.
   */
  public static final int interactive_class_network_tips_level_1 = 0x7f1101ec;

  public static final int interactive_class_network_tips_level_2 = 0x7f1101ed;

  public static final int interactive_class_network_tips_level_3 = 0x7f1101ee;

  public static final int interactive_class_network_tips_level_4 = 0x7f1101ef;

  public static final int interactive_class_network_tips_level_5 = 0x7f1101f0;

  public static final int interactive_class_not_support_enter_room = 0x7f1101f1;

  public static final int interactive_class_open_speak_by_teacher = 0x7f1101f2;

  public static final int interactive_class_over = 0x7f1101f3;

  public static final int interactive_class_over_exp = 0x7f1101f4;

  /**
   * Ten record entries fill 0x1f5 to 0x1fe. off at 0x1f9 comes before on at 0x1fa only because of
   * spelling.
   */
  public static final int interactive_class_record = 0x7f1101f5;

  public static final int interactive_class_record_continue = 0x7f1101f6;

  public static final int interactive_class_record_hint = 0x7f1101f7;

  public static final int interactive_class_record_new = 0x7f1101f8;

  public static final int interactive_class_record_off = 0x7f1101f9;

  public static final int interactive_class_record_on = 0x7f1101fa;

  public static final int interactive_class_record_paused = 0x7f1101fb;

  public static final int interactive_class_record_recording = 0x7f1101fc;

  public static final int interactive_class_record_restart_hint = 0x7f1101fd;

  public static final int interactive_class_record_short_term = 0x7f1101fe;

  public static final int interactive_class_reenter = 0x7f1101ff;

  public static final int interactive_class_reminder_forbid_chat = 0x7f110200;

  public static final int interactive_class_reminder_un_forbid_chat = 0x7f110201;

  public static final int interactive_class_seat_down_tips = 0x7f110202;

  public static final int interactive_class_seat_up_tips = 0x7f110203;

  public static final int interactive_class_speak_apply_agree = 0x7f110204;

  public static final int interactive_class_speak_apply_deny_limit = 0x7f110205;

  public static final int interactive_class_speak_apply_disagree = 0x7f110206;

  public static final int interactive_class_speak_apply_res_result = 0x7f110207;

  public static final int interactive_class_start_class = 0x7f110208;

  public static final int interactive_class_teacher_in = 0x7f110209;

  public static final int interactive_class_timeout_label = 0x7f11020a;

  /**
   * The timer_ entries here are separate from the plain timer_ group at 0x504 to 0x50d. The two
   * sets share no values.
   */
  public static final int interactive_class_timer_publish = 0x7f11020b;

  public static final int interactive_class_timer_reset = 0x7f11020c;

  public static final int interactive_class_timer_revoke = 0x7f11020d;

  public static final int interactive_class_timer_setted_answer = 0x7f11020e;

  public static final int interactive_class_timer_setting_answer = 0x7f11020f;

  public static final int interactive_class_toast_hands_up_allowed = 0x7f110210;

  public static final int interactive_class_toast_hands_up_forbidden = 0x7f110211;

  public static final int interactive_class_tool_box_answerer = 0x7f110212;

  public static final int interactive_class_tool_box_open_browser = 0x7f110213;

  public static final int interactive_class_tool_box_responder = 0x7f110214;

  public static final int interactive_class_tool_box_small_blackboard = 0x7f110215;

  public static final int interactive_class_tool_box_timer = 0x7f110216;

  public static final int interactive_class_un_forbid_hands_up = 0x7f110217;

  public static final int interactive_class_unmute_all_student = 0x7f110218;

  public static final int interactive_class_user_list = 0x7f110219;

  /**
   * Twenty-three video_menu_more_ entries fill 0x21a to 0x230. Each *_back name is its own id, not
   * an offset from its partner.
   */
  public static final int interactive_class_video_menu_more_assist_camera = 0x7f11021a;

  public static final int interactive_class_video_menu_more_assist_camera_back = 0x7f11021b;

  public static final int interactive_class_video_menu_more_auth_draw_back = 0x7f11021c;

  public static final int interactive_class_video_menu_more_close_camera = 0x7f11021d;

  public static final int interactive_class_video_menu_more_close_mic = 0x7f11021e;

  public static final int interactive_class_video_menu_more_draw_auth = 0x7f11021f;

  public static final int interactive_class_video_menu_more_kick_out = 0x7f110220;

  public static final int interactive_class_video_menu_more_move_to_blackboard = 0x7f110221;

  public static final int interactive_class_video_menu_more_move_to_seat = 0x7f110222;

  public static final int interactive_class_video_menu_more_only_audio = 0x7f110223;

  public static final int interactive_class_video_menu_more_open_camera = 0x7f110224;

  public static final int interactive_class_video_menu_more_open_mic = 0x7f110225;

  public static final int interactive_class_video_menu_more_open_video = 0x7f110226;

  public static final int interactive_class_video_menu_more_ppt_auth = 0x7f110227;

  public static final int interactive_class_video_menu_more_ppt_auth_back = 0x7f110228;

  /**
   * The resolution ids follow the alphabet: 1080 is 0x229, 360p 0x22a, 720 0x22b, high 0x22c and
   * low 0x22d. So 1080 has the smallest id and 720 a larger one; never infer resolution from id
   * order.
   */
  public static final int interactive_class_video_menu_more_resolution_1080 = 0x7f110229;

  public static final int interactive_class_video_menu_more_resolution_360p = 0x7f11022a;

  public static final int interactive_class_video_menu_more_resolution_720 = 0x7f11022b;

  public static final int interactive_class_video_menu_more_resolution_high = 0x7f11022c;

  public static final int interactive_class_video_menu_more_resolution_low = 0x7f11022d;

  /**
   * The name keeps the srceen spelling, and so does its _back partner at 0x22f.
   */
  public static final int interactive_class_video_menu_more_srceen_share = 0x7f11022e;

  public static final int interactive_class_video_menu_more_srceen_share_back = 0x7f11022f;

  public static final int interactive_class_video_menu_more_switch_camera = 0x7f110230;

  public static final int interactive_loss_rate = 0x7f110231;

  public static final int interactive_net_status = 0x7f110232;

  public static final int item_view_role_description = 0x7f110234;

  /**
   * Four entries under one prefix fill 0x235 to 0x238. They are grouped only by name.
   */
  public static final int kakao_content = 0x7f110235;

  public static final int kakao_no_client = 0x7f110236;

  public static final int kakao_no_content = 0x7f110237;

  public static final int kakao_showword = 0x7f110238;

  /**
   * kick_out_tips at 0x23b and kicked_out_tips at 0x23c differ by two letters and one id step, an
   * easy pair to swap.
   */
  public static final int kick_out_tips = 0x7f11023b;

  public static final int kicked_out_tips = 0x7f11023c;

  /**
   * Starts 205 live_ entries covering 0x240 through 0x30c with no holes, the longest unbroken
   * prefix run here. load_cost continues it at 0x30d.
   */
  public static final int live_agree = 0x7f110240;

  public static final int live_announcement = 0x7f110241;

  public static final int live_announcement_hint = 0x7f110242;

  public static final int live_announcement_none = 0x7f110243;

  public static final int live_announcement_url_hint = 0x7f110244;

  public static final int live_announcement_view_url_hint = 0x7f110245;

  public static final int live_assistent = 0x7f110246;

  public static final int live_audio_room_error = 0x7f110247;

  public static final int live_award = 0x7f110248;

  public static final int live_beauty_filter = 0x7f110249;

  public static final int live_camera = 0x7f11024a;

  public static final int live_camera_off = 0x7f11024b;

  public static final int live_camera_on = 0x7f11024c;

  public static final int live_cancel = 0x7f11024d;

  public static final int live_cancel_private_chat = 0x7f11024e;

  public static final int live_cant_draw = 0x7f11024f;

  public static final int live_cant_draw_class_not_start = 0x7f110250;

  /**
   * Nine live_chat_ entries fill 0x251 to 0x259. sticky and sticky_cancel are separate ids even
   * though they share a stem.
   */
  public static final int live_chat_copy = 0x7f110251;

  public static final int live_chat_delete = 0x7f110252;

  public static final int live_chat_filter = 0x7f110253;

  public static final int live_chat_filtered = 0x7f110254;

  public static final int live_chat_recall = 0x7f110255;

  public static final int live_chat_sticky = 0x7f110256;

  public static final int live_chat_sticky_cancel = 0x7f110257;

  public static final int live_chat_sticky_click_watch_pic = 0x7f110258;

  public static final int live_chat_translate = 0x7f110259;

  public static final int live_close_speaking = 0x7f11025a;

  public static final int live_close_video = 0x7f11025b;

  /**
   * Seven cloud record entries run 0x25c to 0x262. The setting and recording variants each have
   * their own id.
   */
  public static final int live_cloud_record = 0x7f11025c;

  public static final int live_cloud_record_setting = 0x7f11025d;

  public static final int live_cloud_record_setting_content = 0x7f11025e;

  public static final int live_cloud_record_setting_end = 0x7f11025f;

  public static final int live_cloud_record_start = 0x7f110260;

  public static final int live_cloud_recording = 0x7f110261;

  public static final int live_cloud_recording_content = 0x7f110262;

  public static final int live_confirm = 0x7f110263;

  public static final int live_disagree = 0x7f110264;

  public static final int live_edit = 0x7f110265;

  public static final int live_end_timer = 0x7f110266;

  public static final int live_enter_deny = 0x7f110267;

  public static final int live_enter_live_room = 0x7f110268;

  public static final int live_enter_room = 0x7f110269;

  public static final int live_exit_hint_confirm = 0x7f11026a;

  public static final int live_exit_hint_content = 0x7f11026b;

  public static final int live_exit_hint_end_class_and_exit = 0x7f11026c;

  public static final int live_exit_hint_title = 0x7f11026d;

  public static final int live_forbid_raise_hand = 0x7f11026e;

  public static final int live_forbid_send_message = 0x7f11026f;

  public static final int live_force_speak_closed_by_server = 0x7f110270;

  public static final int live_force_speak_tip_all = 0x7f110271;

  public static final int live_force_speak_tip_audio = 0x7f110272;

  public static final int live_force_speak_tip_video = 0x7f110273;

  /**
   * Six frequent_error ids sit at 0x274 to 0x279, the bare one first and the camera, line,
   * resolution and switch variants after it.
   */
  public static final int live_frequent_error = 0x7f110274;

  public static final int live_frequent_error_camera = 0x7f110275;

  public static final int live_frequent_error_line = 0x7f110276;

  public static final int live_frequent_error_resolution = 0x7f110277;

  public static final int live_frequent_error_switch_camera = 0x7f110278;

  public static final int live_frequent_error_switch_ppt = 0x7f110279;

  public static final int live_full_screen = 0x7f11027a;

  public static final int live_hand_up_error = 0x7f11027b;

  public static final int live_help = 0x7f11027c;

  public static final int live_host_unknow = 0x7f11027d;

  /**
   * live_i_got_it is 0x27e and live_i_know 0x27f. These are separate from interactive_class_i_know
   * at 0x1df and public_i_known at 0x3f8.
   */
  public static final int live_i_got_it = 0x7f11027e;

  public static final int live_i_know = 0x7f11027f;

  public static final int live_image_loading = 0x7f110280;

  public static final int live_image_loading_fail = 0x7f110281;

  public static final int live_image_save = 0x7f110282;

  public static final int live_image_uploading = 0x7f110283;

  public static final int live_invite_speak_tip = 0x7f110284;

  public static final int live_loading = 0x7f110285;

  public static final int live_loading_more = 0x7f110286;

  public static final int live_loading_support = 0x7f110287;

  public static final int live_login_conflict_tip = 0x7f110288;

  public static final int live_media_group_fail = 0x7f110289;

  /**
   * The six live_media_speak_ entries (apply_agree through closed_by_teacher) are consecutive at
   * 0x28a to 0x28f, sorted by their suffix words.
   */
  public static final int live_media_speak_apply_agree = 0x7f11028a;

  public static final int live_media_speak_apply_disagree = 0x7f11028b;

  public static final int live_media_speak_apply_timeout = 0x7f11028c;

  public static final int live_media_speak_applying = 0x7f11028d;

  public static final int live_media_speak_closed_by_server = 0x7f11028e;

  public static final int live_media_speak_closed_by_teacher = 0x7f11028f;

  public static final int live_media_student_fail = 0x7f110290;

  public static final int live_media_visitor_fail = 0x7f110291;

  public static final int live_message_le = 0x7f110292;

  public static final int live_mic = 0x7f110293;

  public static final int live_mic_off = 0x7f110294;

  public static final int live_mic_off_by_teacher = 0x7f110295;

  public static final int live_mic_on = 0x7f110296;

  public static final int live_mic_on_by_teacher = 0x7f110297;

  public static final int live_mobile_network_confirm = 0x7f110298;

  public static final int live_mobile_network_hint = 0x7f110299;

  public static final int live_mobile_network_hint_less = 0x7f11029a;

  /**
   * Only three live_network_tips_level ids exist, at 0x29b to 0x29d, against five in the
   * interactive_class_ set. A caller mapping a level to an id cannot use the same range for both.
   */
  public static final int live_network_tips_level_1 = 0x7f11029b;

  public static final int live_network_tips_level_2 = 0x7f11029c;

  public static final int live_network_tips_level_3 = 0x7f11029d;

  /**
   * Six no_*_permission entries fill 0x29e to 0x2a3. They stay distinct from
   * permission_camera_denied and permission_storage_denied at 0x3b2 and 0x3b3.
   */
  public static final int live_no_camera_mic_permission = 0x7f11029e;

  public static final int live_no_camera_permission = 0x7f11029f;

  public static final int live_no_media_permission = 0x7f1102a0;

  public static final int live_no_mic_permission = 0x7f1102a1;

  public static final int live_no_online_chat = 0x7f1102a2;

  public static final int live_no_write_permission = 0x7f1102a3;

  public static final int live_not_support_beauty_filter = 0x7f1102a4;

  /**
   * on_line_user_count and its _dialog variant are adjacent at 0x2a5 and 0x2a6, separate from
   * online_user_count at 0x3a0.
   */
  public static final int live_on_line_user_count = 0x7f1102a5;

  public static final int live_on_line_user_count_dialog = 0x7f1102a6;

  public static final int live_open_video = 0x7f1102a7;

  public static final int live_optional_input = 0x7f1102a8;

  public static final int live_outof_video_resolution_high_tip = 0x7f1102a9;

  public static final int live_outof_video_resolution_low_tip = 0x7f1102aa;

  public static final int live_override_error = 0x7f1102ab;

  public static final int live_overspread = 0x7f1102ac;

  public static final int live_pad_kickout = 0x7f1102ad;

  public static final int live_pad_kickout_tip = 0x7f1102ae;

  public static final int live_pad_switch_local = 0x7f1102af;

  public static final int live_pad_switch_sync = 0x7f1102b0;

  public static final int live_pad_sync_video_ppt = 0x7f1102b1;

  public static final int live_ppt = 0x7f1102b2;

  public static final int live_ppt_clear_all = 0x7f1102b3;

  public static final int live_ppt_empty = 0x7f1102b4;

  public static final int live_ppt_manage = 0x7f1102b5;

  public static final int live_ppt_title = 0x7f1102b6;

  public static final int live_presenter = 0x7f1102b7;

  public static final int live_presenter_hint = 0x7f1102b8;

  public static final int live_publish = 0x7f1102b9;

  public static final int live_queueing = 0x7f1102ba;

  /**
   * Five live_quiz_ entries at 0x2bb to 0x2bf parallel the quiz_ group at 0x44a. The quiz_ group
   * adds a dialog_close_tip entry that has no live_ twin.
   */
  public static final int live_quiz_close = 0x7f1102bb;

  public static final int live_quiz_dialog_cancel = 0x7f1102bc;

  public static final int live_quiz_dialog_confirm = 0x7f1102bd;

  public static final int live_quiz_dialog_tip = 0x7f1102be;

  public static final int live_quiz_title = 0x7f1102bf;

  public static final int live_recorder_camera_switch_off = 0x7f1102c0;

  public static final int live_recorder_pretty_filter_off = 0x7f1102c1;

  public static final int live_recorder_pretty_filter_on = 0x7f1102c2;

  public static final int live_recorder_switch_camera = 0x7f1102c3;

  public static final int live_recorder_title = 0x7f1102c4;

  public static final int live_remove = 0x7f1102c5;

  public static final int live_retry = 0x7f1102c6;

  public static final int live_retry_suggestion = 0x7f1102c7;

  public static final int live_roll_call_answer = 0x7f1102c8;

  public static final int live_roll_call_count_down = 0x7f1102c9;

  /**
   * Twenty-two live_room_ entries cover 0x2ca to 0x2df. Their ids follow the words after
   * live_room_, not any feature grouping.
   */
  public static final int live_room_cloud_record_permission_forbid = 0x7f1102ca;

  public static final int live_room_document_control_permission_forbid = 0x7f1102cb;

  public static final int live_room_document_upload_permission_forbid = 0x7f1102cc;

  public static final int live_room_forbid_and_kick_permission_forbid = 0x7f1102cd;

  public static final int live_room_network_reminder = 0x7f1102ce;

  public static final int live_room_new_chat_message = 0x7f1102cf;

  public static final int live_room_not_support_beautify = 0x7f1102d0;

  public static final int live_room_notice_permission_forbid = 0x7f1102d1;

  public static final int live_room_paint_permission_forbid = 0x7f1102d2;

  public static final int live_room_ppt_load_error = 0x7f1102d3;

  public static final int live_room_ppt_switch = 0x7f1102d4;

  public static final int live_room_ppt_switch_confirm = 0x7f1102d5;

  public static final int live_room_private_chat_cancel = 0x7f1102d6;

  public static final int live_room_private_chat_with_name = 0x7f1102d7;

  public static final int live_room_question_answer_text = 0x7f1102d8;

  /**
   * The mixed-case names countDown and rightAnswer must be written as declared. Lowercase
   * spellings would not compile.
   */
  public static final int live_room_question_tool_countDown = 0x7f1102d9;

  public static final int live_room_question_tool_rightAnswer = 0x7f1102da;

  public static final int live_room_question_tool_submit = 0x7f1102db;

  public static final int live_room_speak_apply_res_result = 0x7f1102dc;

  public static final int live_room_switch = 0x7f1102dd;

  public static final int live_room_teacher_absent = 0x7f1102de;

  public static final int live_room_x86_not_supported = 0x7f1102df;

  public static final int live_save = 0x7f1102e0;

  public static final int live_saved = 0x7f1102e1;

  public static final int live_send_message = 0x7f1102e2;

  public static final int live_set_auth_drawing = 0x7f1102e3;

  public static final int live_set_to_presenter = 0x7f1102e4;

  /**
   * Twenty-two live_setting_ entries fill 0x2e5 to 0x2fa. The camera, definition, link_type and
   * ppt subgroups each stay contiguous inside that range.
   */
  public static final int live_setting = 0x7f1102e5;

  public static final int live_setting_camera_forbid_all = 0x7f1102e6;

  public static final int live_setting_camera_forbid_all_audio = 0x7f1102e7;

  public static final int live_setting_camera_forbid_raise_hand = 0x7f1102e8;

  public static final int live_setting_camera_switch = 0x7f1102e9;

  public static final int live_setting_camera_switch_back = 0x7f1102ea;

  public static final int live_setting_camera_switch_front = 0x7f1102eb;

  /**
   * The bare definition entry is 0x2ec, then 1080, 720, high and low at 0x2ed to 0x2f0. Unlike the
   * interactive_class_ resolution set, there is no 360p entry.
   */
  public static final int live_setting_definition = 0x7f1102ec;

  public static final int live_setting_definition_1080 = 0x7f1102ed;

  public static final int live_setting_definition_720 = 0x7f1102ee;

  public static final int live_setting_definition_high = 0x7f1102ef;

  public static final int live_setting_definition_low = 0x7f1102f0;

  /**
   * link_type is followed by down1, down2, up1 and up2 at 0x2f2 to 0x2f5. Every down entry has a
   * smaller id than every up entry because of spelling.
   */
  public static final int live_setting_link_type = 0x7f1102f1;

  public static final int live_setting_link_type_down1 = 0x7f1102f2;

  public static final int live_setting_link_type_down2 = 0x7f1102f3;

  public static final int live_setting_link_type_up1 = 0x7f1102f4;

  public static final int live_setting_link_type_up2 = 0x7f1102f5;

  public static final int live_setting_ppt = 0x7f1102f6;

  public static final int live_setting_ppt_remark = 0x7f1102f7;

  public static final int live_setting_ppt_view_type_anim = 0x7f1102f8;

  public static final int live_setting_ppt_view_type_static = 0x7f1102f9;

  public static final int live_setting_ppt_view_type_switch = 0x7f1102fa;

  public static final int live_speaker_dialog = 0x7f1102fb;

  public static final int live_speakers_max_video_exceed = 0x7f1102fc;

  public static final int live_student_auth_drawing = 0x7f1102fd;

  public static final int live_student_no_auth_drawing = 0x7f1102fe;

  public static final int live_sweet_hint = 0x7f1102ff;

  /**
   * live_switch_definitions at 0x300 is not part of the live_setting_definition group. It holds an
   * unrelated id.
   */
  public static final int live_switch_definitions = 0x7f110300;

  public static final int live_switch_link_type_error = 0x7f110301;

  public static final int live_teacher = 0x7f110302;

  public static final int live_teacher_hint = 0x7f110303;

  public static final int live_teacher_in = 0x7f110304;

  public static final int live_teacher_not_in = 0x7f110305;

  public static final int live_unset_auth_drawing = 0x7f110306;

  public static final int live_unset_presenter = 0x7f110307;

  public static final int live_upload_fail = 0x7f110308;

  public static final int live_upload_new_file = 0x7f110309;

  public static final int live_uploading = 0x7f11030a;

  public static final int live_video_on = 0x7f11030b;

  public static final int live_waiting_speak_apply_agree = 0x7f11030c;

  /**
   * At 0x30d; the next field, lp_class_already_start_hint, is 0x318, leaving ten values without a
   * field.
   */
  public static final int load_cost = 0x7f11030d;

  /**
   * Thirteen lp_ entries fill 0x318 to 0x324, seven of them lp_override_ entries at 0x31d to
   * 0x323.
   */
  public static final int lp_class_already_start_hint = 0x7f110318;

  public static final int lp_class_assistant_permission_update = 0x7f110319;

  public static final int lp_class_end_hint = 0x7f11031a;

  public static final int lp_class_start_hint = 0x7f11031b;

  public static final int lp_forbid_chat_hint = 0x7f11031c;

  public static final int lp_override_class_end = 0x7f11031d;

  public static final int lp_override_class_start = 0x7f11031e;

  public static final int lp_override_classroom = 0x7f11031f;

  public static final int lp_override_cloud_record = 0x7f110320;

  public static final int lp_override_role_teacher = 0x7f110321;

  public static final int lp_override_role_teacher_or_assistant = 0x7f110322;

  public static final int lp_override_role_teacher_or_assistant_has_permission = 0x7f110323;

  public static final int lp_recorder_hint = 0x7f110324;

  /**
   * Starts 57 main_ entries covering 0x325 through 0x35d contiguously. That includes 32
   * main_title_ entries at 0x33c to 0x35b.
   */
  public static final int main_app_name = 0x7f110325;

  public static final int main_appoint_course = 0x7f110326;

  public static final int main_assemble = 0x7f110327;

  public static final int main_books = 0x7f110328;

  public static final int main_community = 0x7f110329;

  public static final int main_course_list = 0x7f11032a;

  public static final int main_exit_confirm = 0x7f11032b;

  public static final int main_learn_calendar = 0x7f11032c;

  public static final int main_library = 0x7f11032d;

  public static final int main_login_or_register = 0x7f11032e;

  public static final int main_my_learn_course = 0x7f11032f;

  public static final int main_news = 0x7f110330;

  public static final int main_one_to_one = 0x7f110331;

  public static final int main_search = 0x7f110332;

  public static final int main_select_course = 0x7f110333;

  public static final int main_sign_status_init = 0x7f110334;

  public static final int main_sign_status_signed = 0x7f110335;

  /**
   * For the five tab entries, tab n has id 0x7f110335 + n. For example, main_tab_4 is 0x7f110339,
   * which is 2,131,820,544 + 825 = 2,131,821,369 in decimal. This holds for the shown values, and
   * the separate tab_ group at 0x4f7 uses named tails instead.
   */
  public static final int main_tab_1 = 0x7f110336;

  public static final int main_tab_2 = 0x7f110337;

  public static final int main_tab_3 = 0x7f110338;

  public static final int main_tab_4 = 0x7f110339;

  public static final int main_tab_5 = 0x7f11033a;

  public static final int main_teachers = 0x7f11033b;

  public static final int main_title_addcard = 0x7f11033c;

  public static final int main_title_addgurader = 0x7f11033d;

  public static final int main_title_camera_list = 0x7f11033e;

  public static final int main_title_camera_play = 0x7f11033f;

  public static final int main_title_contact = 0x7f110340;

  public static final int main_title_course = 0x7f110341;

  public static final int main_title_course_add = 0x7f110342;

  public static final int main_title_food = 0x7f110343;

  public static final int main_title_food_add = 0x7f110344;

  public static final int main_title_gallery = 0x7f110345;

  public static final int main_title_group_chat = 0x7f110346;

  /**
   * The gurader spelling is kept in this entry and the two after it. References must use it
   * exactly.
   */
  public static final int main_title_gurader = 0x7f110347;

  public static final int main_title_gurader_head = 0x7f110348;

  public static final int main_title_gurader_phone = 0x7f110349;

  public static final int main_title_handle_checkin = 0x7f11034a;

  public static final int main_title_msg = 0x7f11034b;

  public static final int main_title_mycontact = 0x7f11034c;

  public static final int main_title_mytrack = 0x7f11034d;

  public static final int main_title_notice = 0x7f11034e;

  public static final int main_title_order = 0x7f11034f;

  public static final int main_title_person_info = 0x7f110350;

  public static final int main_title_school = 0x7f110351;

  public static final int main_title_school_choice = 0x7f110352;

  public static final int main_title_school_convert = 0x7f110353;

  public static final int main_title_school_detail = 0x7f110354;

  public static final int main_title_takeleave = 0x7f110355;

  public static final int main_title_takeleave_record = 0x7f110356;

  public static final int main_title_task = 0x7f110357;

  public static final int main_title_task_commit_manu = 0x7f110358;

  public static final int main_title_task_edit = 0x7f110359;

  public static final int main_title_task_scan = 0x7f11035a;

  public static final int main_title_work = 0x7f11035b;

  public static final int main_vip_append = 0x7f11035c;

  public static final int main_vip_open = 0x7f11035d;

  /**
   * range_end at 0x35e comes before range_start at 0x35f because "end" sorts first.
   */
  public static final int material_slider_range_end = 0x7f11035e;

  public static final int material_slider_range_start = 0x7f11035f;

  /**
   * maxnum at 0x360 and minnum at 0x36b are not neighbours. The md_ and messenger entries sort
   * between them.
   */
  public static final int maxnum = 0x7f110360;

  public static final int md_back_label = 0x7f110361;

  public static final int md_cancel_label = 0x7f110362;

  public static final int md_choose_label = 0x7f110363;

  public static final int md_custom_label = 0x7f110364;

  public static final int md_done_label = 0x7f110365;

  public static final int md_error_label = 0x7f110366;

  public static final int md_presets_label = 0x7f110367;

  public static final int md_storage_perm_error = 0x7f110368;

  public static final int messenger_send_button_text = 0x7f110369;

  public static final int minnum = 0x7f11036b;

  /**
   * The weekday ids follow the alphabet, not the week: mon 876, tue 1312, wed 1371, thu 1283, fri
   * 336, sat 1125, sun 1268, counting the low 16 bits in decimal. Iterating Monday to Sunday needs
   * an explicit list, since no fixed step links them.
   */
  public static final int mon = 0x7f11036c;

  /**
   * Starts 35 mtrl_ entries at 0x36d to 0x38f; 31 of them are mtrl_picker_ entries beginning at
   * 0x371.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f11036d;

  public static final int mtrl_chip_close_icon_content_description = 0x7f11036e;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f11036f;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f110370;

  public static final int mtrl_picker_a11y_next_month = 0x7f110371;

  public static final int mtrl_picker_a11y_prev_month = 0x7f110372;

  public static final int mtrl_picker_announce_current_selection = 0x7f110373;

  public static final int mtrl_picker_cancel = 0x7f110374;

  public static final int mtrl_picker_confirm = 0x7f110375;

  public static final int mtrl_picker_date_header_selected = 0x7f110376;

  public static final int mtrl_picker_date_header_title = 0x7f110377;

  public static final int mtrl_picker_date_header_unselected = 0x7f110378;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f110379;

  public static final int mtrl_picker_invalid_format = 0x7f11037a;

  public static final int mtrl_picker_invalid_format_example = 0x7f11037b;

  public static final int mtrl_picker_invalid_format_use = 0x7f11037c;

  public static final int mtrl_picker_invalid_range = 0x7f11037d;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f11037e;

  public static final int mtrl_picker_out_of_range = 0x7f11037f;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f110380;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f110381;

  public static final int mtrl_picker_range_header_selected = 0x7f110382;

  public static final int mtrl_picker_range_header_title = 0x7f110383;

  public static final int mtrl_picker_range_header_unselected = 0x7f110384;

  public static final int mtrl_picker_save = 0x7f110385;

  public static final int mtrl_picker_text_input_date_hint = 0x7f110386;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f110387;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f110388;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f110389;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f11038a;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f11038b;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f11038c;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f11038d;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f11038e;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f11038f;

  /**
   * new_chat_message at 0x397 and live_room_new_chat_message at 0x2cf are unrelated ids.
   */
  public static final int new_chat_message = 0x7f110397;

  public static final int new_folder = 0x7f110398;

  public static final int no_url = 0x7f110399;

  public static final int okay = 0x7f11039c;

  public static final int online_user_count = 0x7f1103a0;

  public static final int open_camera_failure = 0x7f1103a1;

  /**
   * Ten pad_ entries fill 0x3a3 to 0x3ac, separate from the live_pad_ entries at 0x2ad to 0x2b1.
   */
  public static final int pad_camera_closed = 0x7f1103a3;

  public static final int pad_class_answer_time_out = 0x7f1103a4;

  public static final int pad_class_net_desc_default = 0x7f1103a5;

  public static final int pad_class_set_presenter = 0x7f1103a6;

  public static final int pad_class_start_tip = 0x7f1103a7;

  public static final int pad_class_you = 0x7f1103a8;

  public static final int pad_leave_room_single_speaker = 0x7f1103a9;

  public static final int pad_leave_room_teacher = 0x7f1103aa;

  public static final int pad_no_history_msg = 0x7f1103ab;

  public static final int pad_not_onseat = 0x7f1103ac;

  public static final int password_toggle_content_description = 0x7f1103ad;

  /**
   * The four path_password_ entries at 0x3ae to 0x3b1 are string ids like every other field.
   * Whatever their text holds, the constant is only the int.
   */
  public static final int path_password_eye = 0x7f1103ae;

  public static final int path_password_eye_mask_strike_through = 0x7f1103af;

  public static final int path_password_eye_mask_visible = 0x7f1103b0;

  public static final int path_password_strike_through = 0x7f1103b1;

  public static final int permission_camera_denied = 0x7f1103b2;

  public static final int permission_storage_denied = 0x7f1103b3;

  public static final int picture_save_fail = 0x7f1103b6;

  public static final int picture_save_to = 0x7f1103b7;

  public static final int please_input_desc = 0x7f1103b8;

  public static final int please_input_text = 0x7f1103b9;

  public static final int private_chat = 0x7f1103bc;

  /**
   * Starts 126 public_ entries covering 0x3bf through 0x43c without holes, the second-longest run
   * after live_.
   */
  public static final int public_activity_account_verify = 0x7f1103bf;

  public static final int public_activity_title_about = 0x7f1103c0;

  public static final int public_activity_title_certifie = 0x7f1103c1;

  public static final int public_activity_title_current_version = 0x7f1103c2;

  public static final int public_activity_title_feedback = 0x7f1103c3;

  public static final int public_activity_title_forget_pwd = 0x7f1103c4;

  public static final int public_activity_title_logoff = 0x7f1103c5;

  public static final int public_activity_title_logoff_confirm = 0x7f1103c6;

  public static final int public_activity_title_set_pwd = 0x7f1103c7;

  public static final int public_activity_title_settings = 0x7f1103c8;

  public static final int public_activity_title_supervision = 0x7f1103c9;

  public static final int public_agree = 0x7f1103ca;

  public static final int public_agree_logoff = 0x7f1103cb;

  public static final int public_app_name = 0x7f1103cc;

  public static final int public_app_service = 0x7f1103cd;

  public static final int public_bind_phone = 0x7f1103ce;

  public static final int public_bind_phone_failed = 0x7f1103cf;

  public static final int public_bind_phone_success = 0x7f1103d0;

  public static final int public_check_code = 0x7f1103d1;

  public static final int public_check_phone = 0x7f1103d2;

  public static final int public_check_pwd = 0x7f1103d3;

  public static final int public_check_pwd_again = 0x7f1103d4;

  public static final int public_clear_cache = 0x7f1103d5;

  public static final int public_code = 0x7f1103d6;

  public static final int public_code_hint = 0x7f1103d7;

  public static final int public_code_login = 0x7f1103d8;

  public static final int public_collect_cancel_success = 0x7f1103d9;

  public static final int public_collect_status_collected = 0x7f1103da;

  public static final int public_collect_status_un_collect = 0x7f1103db;

  public static final int public_collect_success = 0x7f1103dc;

  public static final int public_comment = 0x7f1103dd;

  public static final int public_coupon_rule = 0x7f1103de;

  public static final int public_course_type = 0x7f1103df;

  public static final int public_date = 0x7f1103e0;

  public static final int public_date_range = 0x7f1103e1;

  public static final int public_delete = 0x7f1103e2;

  public static final int public_detail = 0x7f1103e3;

  public static final int public_dynamic = 0x7f1103e4;

  public static final int public_end_time = 0x7f1103e5;

  public static final int public_fliter = 0x7f1103e6;

  public static final int public_fmt_bind_phone = 0x7f1103e7;

  public static final int public_follow = 0x7f1103e8;

  public static final int public_forget_pwd = 0x7f1103e9;

  public static final int public_forget_pwd_btn = 0x7f1103ea;

  public static final int public_format_coupon_date_range = 0x7f1103eb;

  public static final int public_format_coupon_fixed_days = 0x7f1103ec;

  public static final int public_get = 0x7f1103ed;

  /**
   * The four get_code entries (bare, fmt, resend, tip) run 0x3ee to 0x3f1. get_verify and
   * get_verify_send follow at 0x3f2 and 0x3f3.
   */
  public static final int public_get_code = 0x7f1103ee;

  public static final int public_get_code_fmt = 0x7f1103ef;

  public static final int public_get_code_resend = 0x7f1103f0;

  public static final int public_get_code_tip = 0x7f1103f1;

  public static final int public_get_verify = 0x7f1103f2;

  public static final int public_get_verify_send = 0x7f1103f3;

  public static final int public_go_certified = 0x7f1103f4;

  public static final int public_has_certified = 0x7f1103f5;

  public static final int public_hello = 0x7f1103f6;

  public static final int public_home = 0x7f1103f7;

  public static final int public_i_known = 0x7f1103f8;

  public static final int public_id_number = 0x7f1103f9;

  public static final int public_id_number_confirm = 0x7f1103fa;

  public static final int public_id_number_hint = 0x7f1103fb;

  public static final int public_id_number_input_warning = 0x7f1103fc;

  public static final int public_limit = 0x7f1103fd;

  public static final int public_login = 0x7f1103fe;

  public static final int public_login_by_code = 0x7f1103ff;

  public static final int public_login_by_pwd = 0x7f110400;

  public static final int public_login_failed = 0x7f110401;

  public static final int public_login_protect_protocol = 0x7f110402;

  public static final int public_login_protocol = 0x7f110403;

  public static final int public_login_register_protocol = 0x7f110404;

  public static final int public_login_success = 0x7f110405;

  public static final int public_logoff = 0x7f110406;

  public static final int public_logoff_confirm = 0x7f110407;

  public static final int public_logoff_giveup = 0x7f110408;

  public static final int public_logoff_hint = 0x7f110409;

  public static final int public_logoff_title = 0x7f11040a;

  public static final int public_long_press_save = 0x7f11040b;

  public static final int public_mobile = 0x7f11040c;

  public static final int public_new_pwd = 0x7f11040d;

  public static final int public_new_pwd_again_hint = 0x7f11040e;

  public static final int public_new_pwd_confirm = 0x7f11040f;

  public static final int public_new_pwd_hint = 0x7f110410;

  public static final int public_oauth_login = 0x7f110411;

  public static final int public_open_tranv = 0x7f110412;

  public static final int public_opening = 0x7f110413;

  public static final int public_phone = 0x7f110414;

  public static final int public_phone_hint = 0x7f110415;

  public static final int public_phone_invalid = 0x7f110416;

  public static final int public_publish = 0x7f110417;

  public static final int public_publish_title = 0x7f110418;

  public static final int public_publish_title1 = 0x7f110419;

  public static final int public_pwd = 0x7f11041a;

  public static final int public_pwd_again_hint = 0x7f11041b;

  public static final int public_pwd_hint = 0x7f11041c;

  public static final int public_pwd_input_text_hint = 0x7f11041d;

  public static final int public_qq = 0x7f11041e;

  public static final int public_real_name = 0x7f11041f;

  public static final int public_real_name_hint = 0x7f110420;

  public static final int public_register_auto = 0x7f110421;

  public static final int public_renew = 0x7f110422;

  public static final int public_reset = 0x7f110423;

  public static final int public_scan = 0x7f110424;

  public static final int public_search_contact = 0x7f110425;

  public static final int public_search_course = 0x7f110426;

  public static final int public_search_task = 0x7f110427;

  public static final int public_send_sms_code_success = 0x7f110428;

  public static final int public_set_pwd = 0x7f110429;

  public static final int public_share_img_create = 0x7f11042a;

  public static final int public_share_img_save = 0x7f11042b;

  public static final int public_skip = 0x7f11042c;

  /**
   * The five public_sort_ ids (common, hot, new, price_asc, price_desc) fill 0x42d to 0x431.
   * price_asc is always one below price_desc.
   */
  public static final int public_sort_common = 0x7f11042d;

  public static final int public_sort_hot = 0x7f11042e;

  public static final int public_sort_new = 0x7f11042f;

  public static final int public_sort_price_asc = 0x7f110430;

  public static final int public_sort_price_desc = 0x7f110431;

  public static final int public_start_time = 0x7f110432;

  public static final int public_submit = 0x7f110433;

  public static final int public_supervision = 0x7f110434;

  public static final int public_take_from_album = 0x7f110435;

  public static final int public_today = 0x7f110436;

  public static final int public_unbind = 0x7f110437;

  public static final int public_unlogin = 0x7f110438;

  public static final int public_vip = 0x7f110439;

  public static final int public_wechat = 0x7f11043a;

  public static final int public_welcome = 0x7f11043b;

  public static final int public_welcome_login = 0x7f11043c;

  /**
   * push_cat_body at 0x43d precedes push_cat_head at 0x43e purely by spelling.
   */
  public static final int push_cat_body = 0x7f11043d;

  public static final int push_cat_head = 0x7f11043e;

  /**
   * Eleven qa_ entries fill 0x43f to 0x449. qa_replay is unrelated to the bare replay at 0x456.
   */
  public static final int qa_append_apply = 0x7f11043f;

  public static final int qa_cancel_publish = 0x7f110440;

  public static final int qa_copy_question = 0x7f110441;

  public static final int qa_edit = 0x7f110442;

  public static final int qa_input_answer = 0x7f110443;

  public static final int qa_input_question = 0x7f110444;

  public static final int qa_publish = 0x7f110445;

  public static final int qa_published = 0x7f110446;

  public static final int qa_replay = 0x7f110447;

  public static final int qa_to_answer = 0x7f110448;

  public static final int qa_to_publish = 0x7f110449;

  /**
   * Six quiz_ entries at 0x44a to 0x44f; the id for close_tip sits between dialog_cancel and
   * dialog_confirm.
   */
  public static final int quiz_close = 0x7f11044a;

  public static final int quiz_dialog_cancel = 0x7f11044b;

  public static final int quiz_dialog_close_tip = 0x7f11044c;

  public static final int quiz_dialog_confirm = 0x7f11044d;

  public static final int quiz_dialog_tip = 0x7f11044e;

  public static final int quiz_title = 0x7f11044f;

  public static final int remove_from_class = 0x7f110455;

  public static final int replay = 0x7f110456;

  /**
   * Twelve responder entries cover 0x457 to 0x462. nobody_rob and nobody_rob_student are adjacent
   * but separate ids.
   */
  public static final int responder = 0x7f110457;

  public static final int responder_cancel = 0x7f110458;

  public static final int responder_count_down = 0x7f110459;

  public static final int responder_count_down_tip = 0x7f11045a;

  public static final int responder_finish = 0x7f11045b;

  public static final int responder_nobody_rob = 0x7f11045c;

  public static final int responder_nobody_rob_student = 0x7f11045d;

  public static final int responder_publish_success = 0x7f11045e;

  public static final int responder_publish_tip = 0x7f11045f;

  public static final int responder_reset = 0x7f110460;

  public static final int responder_review_record = 0x7f110461;

  public static final int responder_student_prepare_tip = 0x7f110462;

  public static final int sat = 0x7f110465;

  public static final int save_to_device = 0x7f110466;

  /**
   * Twenty-four sbb_ entries fill 0x467 to 0x47e. active_group opens the run and unactive_group
   * closes it.
   */
  public static final int sbb_active_group = 0x7f110467;

  public static final int sbb_all_take_back = 0x7f110468;

  public static final int sbb_capture_tip = 0x7f110469;

  public static final int sbb_clear_all_shape_tip = 0x7f11046a;

  public static final int sbb_close = 0x7f11046b;

  public static final int sbb_close_all_window_in_publish_status = 0x7f11046c;

  public static final int sbb_close_confirm = 0x7f11046d;

  public static final int sbb_commit = 0x7f11046e;

  public static final int sbb_count_down = 0x7f11046f;

  public static final int sbb_count_down_tip = 0x7f110470;

  public static final int sbb_counting_down_sec_time = 0x7f110471;

  public static final int sbb_current_page_owner = 0x7f110472;

  public static final int sbb_edit_again = 0x7f110473;

  public static final int sbb_input_count_down_tip = 0x7f110474;

  public static final int sbb_owner_name = 0x7f110475;

  public static final int sbb_publish = 0x7f110476;

  /**
   * republish at 0x477 and publish at 0x476 differ by one. Likewise revoke and revoke_hint sit at
   * 0x478 and 0x479.
   */
  public static final int sbb_republish = 0x7f110477;

  public static final int sbb_revoke = 0x7f110478;

  public static final int sbb_revoke_hint = 0x7f110479;

  public static final int sbb_show_nickname = 0x7f11047a;

  public static final int sbb_student_revoke_tip = 0x7f11047b;

  public static final int sbb_submit_close_tip = 0x7f11047c;

  public static final int sbb_take_back = 0x7f11047d;

  public static final int sbb_unactive_group = 0x7f11047e;

  /**
   * sd_disable through set_time fill 0x47f to 0x485 contiguously, mixing unrelated prefixes
   * because of alphabetical order.
   */
  public static final int sd_disable = 0x7f11047f;

  public static final int sdk_ijkplayer_default_date = 0x7f110480;

  public static final int search_menu_title = 0x7f110481;

  public static final int seat_full = 0x7f110482;

  public static final int seek_cost = 0x7f110483;

  public static final int seek_load_cost = 0x7f110484;

  public static final int set_time = 0x7f110485;

  /**
   * small_blackboard at 0x490 is separate from interactive_class_tool_box_small_blackboard at
   * 0x215.
   */
  public static final int small_blackboard = 0x7f110490;

  /**
   * Seventeen srl_ entries fill 0x493 to 0x4a3. srl_component_falsify and srl_content_empty come
   * first and have no design_srl_ twins.
   */
  public static final int srl_component_falsify = 0x7f110493;

  public static final int srl_content_empty = 0x7f110494;

  public static final int srl_footer_failed = 0x7f110495;

  public static final int srl_footer_finish = 0x7f110496;

  public static final int srl_footer_loading = 0x7f110497;

  public static final int srl_footer_nothing = 0x7f110498;

  public static final int srl_footer_pulling = 0x7f110499;

  public static final int srl_footer_refreshing = 0x7f11049a;

  public static final int srl_footer_release = 0x7f11049b;

  public static final int srl_header_failed = 0x7f11049c;

  public static final int srl_header_finish = 0x7f11049d;

  public static final int srl_header_loading = 0x7f11049e;

  public static final int srl_header_pulling = 0x7f11049f;

  public static final int srl_header_refreshing = 0x7f1104a0;

  public static final int srl_header_release = 0x7f1104a1;

  public static final int srl_header_secondary = 0x7f1104a2;

  public static final int srl_header_update = 0x7f1104a3;

  public static final int status_bar_notification_info_overflow = 0x7f1104a8;

  /**
   * Twenty-four camel-case str entries fill 0x4ac to 0x4c3. They precede string_ because uppercase
   * N (0x4e) sorts before lowercase i (0x69) in ASCII.
   */
  public static final int strNetworkTipsCancelBtn = 0x7f1104ac;

  public static final int strNetworkTipsConfirmBtn = 0x7f1104ad;

  public static final int strNetworkTipsMessage = 0x7f1104ae;

  public static final int strNetworkTipsTitle = 0x7f1104af;

  /**
   * Eight strNotification entries run 0x4b0 to 0x4b7, the ClickTo* ones first because "C" sorts
   * before "D" and "H".
   */
  public static final int strNotificationClickToContinue = 0x7f1104b0;

  public static final int strNotificationClickToInstall = 0x7f1104b1;

  public static final int strNotificationClickToRetry = 0x7f1104b2;

  public static final int strNotificationClickToView = 0x7f1104b3;

  public static final int strNotificationDownloadError = 0x7f1104b4;

  public static final int strNotificationDownloadSucc = 0x7f1104b5;

  public static final int strNotificationDownloading = 0x7f1104b6;

  public static final int strNotificationHaveNewVersion = 0x7f1104b7;

  public static final int strToastCheckUpgradeError = 0x7f1104b8;

  public static final int strToastCheckingUpgrade = 0x7f1104b9;

  public static final int strToastYourAreTheLatestVersion = 0x7f1104ba;

  /**
   * Nine strUpgradeDialog entries fill 0x4bb to 0x4c3, the last ids before string_blacklist at
   * 0x4c4.
   */
  public static final int strUpgradeDialogCancelBtn = 0x7f1104bb;

  public static final int strUpgradeDialogContinueBtn = 0x7f1104bc;

  public static final int strUpgradeDialogFeatureLabel = 0x7f1104bd;

  public static final int strUpgradeDialogFileSizeLabel = 0x7f1104be;

  public static final int strUpgradeDialogInstallBtn = 0x7f1104bf;

  public static final int strUpgradeDialogRetryBtn = 0x7f1104c0;

  public static final int strUpgradeDialogUpdateTimeLabel = 0x7f1104c1;

  public static final int strUpgradeDialogUpgradeBtn = 0x7f1104c2;

  public static final int strUpgradeDialogVersionLabel = 0x7f1104c3;

  /**
   * Starts 46 string_ entries covering 0x4c4 through 0x4f1 without holes.
   */
  public static final int string_blacklist = 0x7f1104c4;

  public static final int string_board_add_tips = 0x7f1104c5;

  public static final int string_board_del_info = 0x7f1104c6;

  public static final int string_board_del_tips = 0x7f1104c7;

  public static final int string_board_error = 0x7f1104c8;

  public static final int string_board_title = 0x7f1104c9;

  public static final int string_button_tips = 0x7f1104ca;

  /**
   * string_code_ppt_whiteboard_error_add and string_core_ppt_whiteboard_limit_add differ by one
   * letter in their stems, at 0x4cb and 0x4ce. Check which is meant before referencing either.
   */
  public static final int string_code_ppt_whiteboard_error_add = 0x7f1104cb;

  public static final int string_code_ppt_whiteboard_error_delete = 0x7f1104cc;

  public static final int string_complete = 0x7f1104cd;

  public static final int string_core_ppt_whiteboard_limit_add = 0x7f1104ce;

  public static final int string_core_ppt_whiteboard_limit_delete = 0x7f1104cf;

  public static final int string_core_ppt_whiteboard_not_support = 0x7f1104d0;

  public static final int string_edit = 0x7f1104d1;

  public static final int string_expression_report_me_title = 0x7f1104d2;

  public static final int string_expression_report_title = 0x7f1104d3;

  public static final int string_expression_share_select_student = 0x7f1104d4;

  public static final int string_expression_share_title = 0x7f1104d5;

  public static final int string_gc_user_loading = 0x7f1104d6;

  public static final int string_group = 0x7f1104d7;

  /**
   * Keeps the baacklist spelling and is unrelated in value to string_blacklist at 0x4c4.
   */
  public static final int string_interactive_class_remove_baacklist = 0x7f1104d8;

  /**
   * Each false/true pair is adjacent, with false first because it sorts first: forbid_all_false at
   * 0x4d9 and forbid_all_true at 0x4da, then the group pair at 0x4db and 0x4dc.
   */
  public static final int string_live_uisdk_forbid_all_false = 0x7f1104d9;

  public static final int string_live_uisdk_forbid_all_true = 0x7f1104da;

  public static final int string_live_uisdk_forbid_group_false = 0x7f1104db;

  public static final int string_live_uisdk_forbid_group_true = 0x7f1104dc;

  public static final int string_notice_cancel_edit = 0x7f1104dd;

  public static final int string_notice_context_error = 0x7f1104de;

  public static final int string_notice_context_none = 0x7f1104df;

  public static final int string_notice_context_suss = 0x7f1104e0;

  public static final int string_notice_edit_info = 0x7f1104e1;

  public static final int string_notice_group = 0x7f1104e2;

  public static final int string_notice_group_none = 0x7f1104e3;

  public static final int string_notice_group_title = 0x7f1104e4;

  public static final int string_notice_link_tips = 0x7f1104e5;

  public static final int string_notice_save_send = 0x7f1104e6;

  public static final int string_notice_url_hint = 0x7f1104e7;

  /**
   * Nine string_red_ entries fill 0x4e8 to 0x4f0. not and not_bottom are neighbours but separate
   * ids.
   */
  public static final int string_red_credit = 0x7f1104e8;

  public static final int string_red_have = 0x7f1104e9;

  public static final int string_red_jb = 0x7f1104ea;

  public static final int string_red_ms = 0x7f1104eb;

  public static final int string_red_name = 0x7f1104ec;

  public static final int string_red_none = 0x7f1104ed;

  public static final int string_red_not = 0x7f1104ee;

  public static final int string_red_not_bottom = 0x7f1104ef;

  public static final int string_red_ranking = 0x7f1104f0;

  public static final int string_standard_answer = 0x7f1104f1;

  public static final int sun = 0x7f1104f4;

  public static final int system_default_channel = 0x7f1104f6;

  /**
   * Five tab_ entries (course, courseware, home, mine, resource) fill 0x4f7 to 0x4fb, apart from
   * the numbered main_tab_ set.
   */
  public static final int tab_course = 0x7f1104f7;

  public static final int tab_courseware = 0x7f1104f8;

  public static final int tab_home = 0x7f1104f9;

  public static final int tab_mine = 0x7f1104fa;

  public static final int tab_resource = 0x7f1104fb;

  /**
   * take_audio, take_photo and take_video sit at 0x4fc to 0x4fe. takephoto, without the
   * underscore, is a different id at 0x4ff.
   */
  public static final int take_audio = 0x7f1104fc;

  public static final int take_photo = 0x7f1104fd;

  public static final int take_video = 0x7f1104fe;

  public static final int takephoto = 0x7f1104ff;

  public static final int tcp_speed = 0x7f110500;

  /**
   * The 1000 entry is 0x501 and the 500 entry 0x502, since "1" sorts before "5". The numbers in
   * these names are only names; this class enforces no length limit.
   */
  public static final int the_content_cannot_exceed_1000_words = 0x7f110501;

  public static final int the_content_cannot_exceed_500_words = 0x7f110502;

  public static final int thu = 0x7f110503;

  /**
   * Ten timer_ entries fill 0x504 to 0x50d, with the bare timer first and type last.
   */
  public static final int timer = 0x7f110504;

  public static final int timer_continue = 0x7f110505;

  public static final int timer_countdown = 0x7f110506;

  public static final int timer_countup = 0x7f110507;

  public static final int timer_error_tip = 0x7f110508;

  public static final int timer_pause = 0x7f110509;

  public static final int timer_pause_tip = 0x7f11050a;

  public static final int timer_restart = 0x7f11050b;

  public static final int timer_start = 0x7f11050c;

  public static final int timer_type = 0x7f11050d;

  /**
   * The three tips_not_wifi entries are separate from bjplayer_play_no_wifi at 0x51 and the
   * strNetworkTips entries at 0x4ac to 0x4af.
   */
  public static final int tips_not_wifi = 0x7f11050e;

  public static final int tips_not_wifi_cancel = 0x7f11050f;

  public static final int tips_not_wifi_confirm = 0x7f110510;

  public static final int title_activity_live_room_pad = 0x7f110511;

  /**
   * tue is 0x520, fifteen above title_activity_live_room_pad at 0x511. No field holds any of the
   * fourteen values in between.
   */
  public static final int tue = 0x7f110520;

  /**
   * Six share-to entries under one prefix fill 0x521 to 0x526. They are grouped only by name.
   */
  public static final int umeng_socialize_sharetodouban = 0x7f110521;

  public static final int umeng_socialize_sharetolinkin = 0x7f110522;

  public static final int umeng_socialize_sharetorenren = 0x7f110523;

  public static final int umeng_socialize_sharetosina = 0x7f110524;

  public static final int umeng_socialize_sharetotencent = 0x7f110525;

  public static final int umeng_socialize_sharetotwitter = 0x7f110526;

  /**
   * un_active_user at 0x527 is unrelated in value to active_user at 0x1e.
   */
  public static final int un_active_user = 0x7f110527;

  public static final int update_cancel = 0x7f110528;

  public static final int update_ignore = 0x7f110529;

  public static final int update_immediate = 0x7f11052a;

  public static final int update_title = 0x7f11052b;

  public static final int update_version_name = 0x7f11052c;

  /**
   * Five upload_ entries run 0x52d to 0x531. img_group and img_nogroup are neighbouring, separate
   * ids.
   */
  public static final int upload_img = 0x7f11052d;

  public static final int upload_img_group = 0x7f11052e;

  public static final int upload_img_nogroup = 0x7f11052f;

  public static final int upload_img_sure = 0x7f110530;

  public static final int upload_video = 0x7f110531;

  /**
   * Starts 23 upsdk_ entries covering 0x532 through 0x548 contiguously.
   */
  public static final int upsdk_app_download_info_new = 0x7f110532;

  public static final int upsdk_app_download_installing = 0x7f110533;

  public static final int upsdk_app_size = 0x7f110534;

  public static final int upsdk_app_version = 0x7f110535;

  public static final int upsdk_appstore_install = 0x7f110536;

  public static final int upsdk_cancel = 0x7f110537;

  public static final int upsdk_checking_update_prompt = 0x7f110538;

  public static final int upsdk_choice_update = 0x7f110539;

  public static final int upsdk_detail = 0x7f11053a;

  public static final int upsdk_getting_message_fail_prompt_toast = 0x7f11053b;

  public static final int upsdk_mobile_dld_warn = 0x7f11053c;

  public static final int upsdk_no_available_network_prompt_toast = 0x7f11053d;

  public static final int upsdk_ota_app_name = 0x7f11053e;

  public static final int upsdk_ota_cancel = 0x7f11053f;

  public static final int upsdk_ota_force_cancel_new = 0x7f110540;

  public static final int upsdk_ota_notify_updatebtn = 0x7f110541;

  public static final int upsdk_ota_title = 0x7f110542;

  public static final int upsdk_storage_utils = 0x7f110543;

  /**
   * upsdk_store_url holds only an int id. Any address lives in the resolved text, not in this
   * constant.
   */
  public static final int upsdk_store_url = 0x7f110544;

  public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 0x7f110545;

  public static final int upsdk_third_app_dl_install_failed = 0x7f110546;

  public static final int upsdk_third_app_dl_sure_cancel_download = 0x7f110547;

  public static final int upsdk_update_check_no_new_version = 0x7f110548;

  public static final int user = 0x7f11054b;

  /**
   * v_cache at 0x54c and a_cache at the very start share a tail but sit at opposite ends of the
   * table. vdec follows at 0x54d.
   */
  public static final int v_cache = 0x7f11054c;

  public static final int vdec = 0x7f11054d;

  /**
   * Three video_ entries fill 0x54f to 0x551, separate from the bjplayer_video_ entries at 0x53 to
   * 0x64.
   */
  public static final int video_data_loading = 0x7f11054f;

  public static final int video_is_loading = 0x7f110550;

  public static final int video_loading_failed = 0x7f110551;

  /**
   * Seven entries under one prefix fill 0x554 to 0x55a, right before the last field.
   */
  public static final int vk_enter_captcha_text = 0x7f110554;

  public static final int vk_name = 0x7f110555;

  public static final int vk_new_message_text = 0x7f110556;

  public static final int vk_new_post_settings = 0x7f110557;

  public static final int vk_retry = 0x7f110558;

  public static final int vk_send = 0x7f110559;

  public static final int vk_share = 0x7f11055a;

  /**
   * The highest value in the table: 0x55b is 1,371, so in decimal the id is 2,131,820,544 + 1,371
   * = 2,131,821,915. A new name sorting after wed would need a larger value to keep the order.
   */
  public static final int wed = 0x7f11055b;

  /**
   * Empty and private, so this class can never be instantiated; its only use is static access to
   * the constants above.
   */
  private R$string() {}
}
