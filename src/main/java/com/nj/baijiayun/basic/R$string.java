/*
 * Holds 409 int constants, one per named string entry, so that callers can refer to a string by a
 * fixed number instead of by its text. Nothing here runs: the class has no methods and no mutable
 * state, cannot be instantiated, and every member is a compile-time constant. Down the listing
 * each value is larger than the one above it, from 0x7f110001 to 0x7f110531, with no repeats, so
 * any two names can be told apart by value alone. Because javac copies compile-time constants into
 * the classes that read them, a value changed here reaches a caller only after that caller is
 * compiled again.
 */
package com.nj.baijiayun.basic;

/**
 * The dollar sign is part of this top-level class name, so other source must write R$string in
 * full; it cannot be reached with the nested R.string form. Because the class is final, it cannot
 * be subclassed. Together with the private constructor at the end, that leaves it serving only as
 * a namespace for the constants.
 */
public final class R$string {
  /**
   * The first 27 constants run without a break from 0x7f110001 to 0x7f11001b, one step per line.
   * Each is a static final int with a literal initializer, so it may be used as a switch case
   * label, which a field set at run time could not.
   */
  public static final int abc_action_bar_home_description = 0x7f110001;
  public static final int abc_action_bar_up_description = 0x7f110002;
  public static final int abc_action_menu_overflow_description = 0x7f110003;
  public static final int abc_action_mode_done = 0x7f110004;
  public static final int abc_activity_chooser_view_see_all = 0x7f110005;
  public static final int abc_activitychooserview_choose_application = 0x7f110006;
  public static final int abc_capital_off = 0x7f110007;
  public static final int abc_capital_on = 0x7f110008;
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
   * Numbering jumps here from 0x7f11001b to 0x7f11002b, a difference of 16. None of the 15 values
   * from 0x7f11001c through 0x7f11002a belongs to any constant in this class, so code that walks a
   * numeric range of these values must expect holes.
   */
  public static final int app_name = 0x7f11002b;
  public static final int appbar_scrolling_view_behavior = 0x7f11002c;
  public static final int are_you_sure_del = 0x7f11002d;
  public static final int assemble_activity_assemble_list = 0x7f11002e;
  public static final int assemble_book = 0x7f11002f;
  public static final int assemble_course = 0x7f110030;
  public static final int assemble_fmt_assemble_join_number = 0x7f110031;
  public static final int assemble_fmt_assemble_join_number_tag = 0x7f110032;
  public static final int assemble_fmt_single_buy = 0x7f110033;
  public static final int assemble_my_assemble = 0x7f110034;
  public static final int assemble_shop = 0x7f110035;
  /**
   * The six basic_ constants take consecutive values from 0x7f11003a to 0x7f11003f. Their order
   * follows the alphabetical order of their names, as it does across the whole listing.
   */
  public static final int basic_empty_view_hint = 0x7f11003a;
  public static final int basic_error_view_hint = 0x7f11003b;
  public static final int basic_loading = 0x7f11003c;
  public static final int basic_network_error = 0x7f11003d;
  public static final int basic_network_no = 0x7f11003e;
  public static final int basic_no_network_view_hint = 0x7f11003f;
  /**
   * From 0x7f11003f to 0x7f110065 is a step of 38, which leaves 37 values unused before this
   * constant.
   */
  public static final int bottom_sheet_behavior = 0x7f110065;
  /**
   * cancel (0x7f110069) and common_cancel (0x7f110095) are different values. A test such as id ==
   * R$string.cancel is therefore false for common_cancel, even though both names end in cancel.
   */
  public static final int cancel = 0x7f110069;
  public static final int character_counter_content_description = 0x7f11006b;
  public static final int character_counter_pattern = 0x7f11006d;
  /**
   * The chat_state_ names, including chat_state_watting, must be written exactly as declared.
   * Renaming any of them changes the identifier that every caller uses, and those callers then
   * fail to compile until they are updated.
   */
  public static final int chat_state_failed = 0x7f110073;
  public static final int chat_state_success = 0x7f110074;
  public static final int chat_state_watting = 0x7f110075;
  public static final int common_cancel = 0x7f110095;
  public static final int common_confirm = 0x7f110096;
  /**
   * Between common_confirm at 0x7f110096 and common_delete at 0x7f1100ac the difference is 22,
   * leaving 21 unused values. From common_delete, the following constants climb by one per line up
   * to common_tip at 0x7f1100b6, eleven in all.
   */
  public static final int common_delete = 0x7f1100ac;
  public static final int common_edit = 0x7f1100ad;
  public static final int common_exit_login = 0x7f1100ae;
  public static final int common_login = 0x7f1100af;
  public static final int common_save = 0x7f1100b0;
  public static final int common_search = 0x7f1100b1;
  public static final int common_sendcode = 0x7f1100b2;
  public static final int common_share_cancel = 0x7f1100b3;
  public static final int common_share_fail = 0x7f1100b4;
  public static final int common_share_success = 0x7f1100b5;
  public static final int common_tip = 0x7f1100b6;
  /**
   * From copied at 0x7f1100bb through course_work at 0x7f1100ed, the values climb by one per line
   * across 51 constants: 0xbb plus 50 gives 0xed.
   */
  public static final int copied = 0x7f1100bb;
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
   * course_fmt_assemble_join_number (0x7f1100d2) and assemble_fmt_assemble_join_number
   * (0x7f110031) are separate constants with different values. A caller holding one will not match
   * the other.
   */
  public static final int course_fmt_assemble_join_number = 0x7f1100d2;
  public static final int course_fmt_assemble_left_join_number = 0x7f1100d3;
  public static final int course_fmt_assemble_left_stock_empty = 0x7f1100d4;
  public static final int course_fmt_assemble_left_stock_over_zero = 0x7f1100d5;
  public static final int course_fmt_learn_calendar_date = 0x7f1100d6;
  public static final int course_fmt_section = 0x7f1100d7;
  public static final int course_format_learned = 0x7f1100d8;
  public static final int course_go_other_course = 0x7f1100d9;
  public static final int course_hide_course = 0x7f1100da;
  public static final int course_hide_course_hint = 0x7f1100db;
  public static final int course_learn_right_now = 0x7f1100dc;
  public static final int course_limit = 0x7f1100dd;
  public static final int course_look_work = 0x7f1100de;
  public static final int course_my_course_title = 0x7f1100df;
  public static final int course_my_hide_course_title = 0x7f1100e0;
  public static final int course_my_learned = 0x7f1100e1;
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
   * The design_ block runs for 21 consecutive values, from 0x7f1100fc to 0x7f110110, because 0xfc
   * plus 20 is 0x110.
   */
  public static final int design_category = 0x7f1100fc;
  public static final int design_course_type = 0x7f1100fd;
  public static final int design_fmt_author = 0x7f1100fe;
  public static final int design_more = 0x7f1100ff;
  public static final int design_sort_com = 0x7f110100;
  /**
   * The design_srl_ constants are distinct from the srl_ constants further down. For example,
   * design_srl_footer_failed is 0x7f110101 while srl_footer_failed is 0x7f110495. design_srl_ has
   * 16 entries and srl_ header and footer have 15, so design_srl_header_update_today has no srl_
   * counterpart.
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
   * The down_ and download_ names together form one unbroken run of 23 values, from 0x7f110117 to
   * 0x7f11012d, because 0x117 plus 22 is 0x12d.
   */
  public static final int down_all_cancel = 0x7f110117;
  public static final int down_all_select = 0x7f110118;
  public static final int down_cancel = 0x7f110119;
  public static final int down_cancel_all_select = 0x7f11011a;
  public static final int down_delete = 0x7f11011b;
  public static final int down_ok = 0x7f11011c;
  public static final int down_size_format = 0x7f11011d;
  public static final int down_video_desc_format = 0x7f11011e;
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
  public static final int download_read_status_read = 0x7f110129;
  public static final int download_read_status_unread = 0x7f11012a;
  public static final int download_speed_format = 0x7f11012b;
  public static final int download_video = 0x7f11012c;
  public static final int download_waiting = 0x7f11012d;
  /**
   * The two fab_ constants are adjacent values, 0x7f110136 and 0x7f110137, after a gap of eight
   * unused values following 0x7f11012d.
   */
  public static final int fab_transformation_scrim_behavior = 0x7f110136;
  public static final int fab_transformation_sheet_behavior = 0x7f110137;
  /**
   * The twelve fmt_ constants take consecutive values from 0x7f110140 to 0x7f11014b. Callers must
   * use each exact name: a wrong name fails to compile, while a wrong number is accepted silently.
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
   * The group_notcie_ names must be referenced exactly as spelled here. Three consecutive values,
   * 0x7f110160 to 0x7f110162, belong to them.
   */
  public static final int group_notcie_cancel = 0x7f110160;
  public static final int group_notcie_detail = 0x7f110161;
  public static final int group_notcie_history = 0x7f110162;
  public static final int hide_bottom_view_on_scroll_behavior = 0x7f110168;
  /**
   * This is the largest break in the listing. From hide_bottom_view_on_scroll_behavior at
   * 0x7f110168 to here at 0x7f110325 the difference is 445, so 444 values have no constant in this
   * class.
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
   * main_tab_1 to main_tab_5 are consecutive, 0x7f110336 to 0x7f11033a, so main_tab_1 + 4 equals
   * main_tab_5 here. Any arithmetic that depends on that spacing holds only while these exact
   * values stay unchanged.
   */
  public static final int main_tab_1 = 0x7f110336;
  public static final int main_tab_2 = 0x7f110337;
  public static final int main_tab_3 = 0x7f110338;
  public static final int main_tab_4 = 0x7f110339;
  public static final int main_tab_5 = 0x7f11033a;
  public static final int main_teachers = 0x7f11033b;
  public static final int main_title_addcard = 0x7f11033c;
  /**
   * Names such as main_title_addgurader and main_title_gurader_head are identifiers, and callers
   * must use them letter for letter. The main_ block itself runs unbroken for 57 values, from
   * 0x7f110325 to 0x7f11035d.
   */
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
  public static final int mtrl_chip_close_icon_content_description = 0x7f11036e;
  /**
   * okay at 0x7f11039c stands alone. It follows mtrl_chip_close_icon_content_description at a step
   * of 46 and precedes password_toggle_content_description at a step of 17.
   */
  public static final int okay = 0x7f11039c;
  public static final int password_toggle_content_description = 0x7f1103ad;
  public static final int path_password_eye = 0x7f1103ae;
  public static final int path_password_eye_mask_strike_through = 0x7f1103af;
  public static final int path_password_eye_mask_visible = 0x7f1103b0;
  public static final int path_password_strike_through = 0x7f1103b1;
  public static final int picture_save_fail = 0x7f1103b6;
  public static final int picture_save_to = 0x7f1103b7;
  public static final int please_input_desc = 0x7f1103b8;
  public static final int please_input_text = 0x7f1103b9;
  /**
   * The public_ block is the longest unbroken run in the class: 126 constants from 0x7f1103bf to
   * 0x7f11043c, because 0x3bf plus 125 (0x7d) is 0x43c.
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
  /**
   * public_fliter is referenced by that exact name, as are public_open_tranv and
   * public_activity_title_certifie further on. A reference spelled any other way does not compile.
   */
  public static final int public_fliter = 0x7f1103e6;
  public static final int public_fmt_bind_phone = 0x7f1103e7;
  public static final int public_follow = 0x7f1103e8;
  public static final int public_forget_pwd = 0x7f1103e9;
  public static final int public_forget_pwd_btn = 0x7f1103ea;
  public static final int public_format_coupon_date_range = 0x7f1103eb;
  public static final int public_format_coupon_fixed_days = 0x7f1103ec;
  public static final int public_get = 0x7f1103ed;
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
  /**
   * public_publish_title1 (0x7f110419) and public_publish_title (0x7f110418) differ by one and are
   * separate entries. The trailing digit is part of the name, not an index into anything.
   */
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
   * After public_welcome_login at 0x7f11043c the values jump by 42 to 0x7f110466, leaving 41
   * unused.
   */
  public static final int save_to_device = 0x7f110466;
  public static final int sdk_ijkplayer_default_date = 0x7f110480;
  public static final int search_menu_title = 0x7f110481;
  /**
   * The srl_ block runs for 17 consecutive values, from 0x7f110493 to 0x7f1104a3. Its first two
   * names, srl_component_falsify and srl_content_empty, have no design_srl_ counterparts.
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
  /**
   * status_bar_notification_info_overflow at 0x7f1104a8 sits alone. The next constant, tab_course,
   * is 79 values higher.
   */
  public static final int status_bar_notification_info_overflow = 0x7f1104a8;
  /**
   * The five tab_ and three take_ constants form one run of eight values, from 0x7f1104f7 to
   * 0x7f1104fe.
   */
  public static final int tab_course = 0x7f1104f7;
  public static final int tab_courseware = 0x7f1104f8;
  public static final int tab_home = 0x7f1104f9;
  public static final int tab_mine = 0x7f1104fa;
  public static final int tab_resource = 0x7f1104fb;
  public static final int take_audio = 0x7f1104fc;
  public static final int take_photo = 0x7f1104fd;
  public static final int take_video = 0x7f1104fe;
  /**
   * The 1000 and 500 in these two names are only part of the identifiers; nothing in this class
   * checks any text length. The two values are adjacent, 0x7f110501 and 0x7f110502.
   */
  public static final int the_content_cannot_exceed_1000_words = 0x7f110501;
  public static final int the_content_cannot_exceed_500_words = 0x7f110502;
  /**
   * The five upload_ constants end the listing, and upload_video at 0x7f110531 is the highest
   * value in the class.
   */
  public static final int upload_img = 0x7f11052d;
  public static final int upload_img_group = 0x7f11052e;
  public static final int upload_img_nogroup = 0x7f11052f;
  public static final int upload_img_sure = 0x7f110530;
  public static final int upload_video = 0x7f110531;

  /**
   * Only code inside this class could call this private constructor, and none does, so no instance
   * of R$string is ever created. Every member is read statically, as in R$string.okay.
   */
  private R$string() {}
}
