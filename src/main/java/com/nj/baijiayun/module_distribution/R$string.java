/*
 * Maps each string name to one int constant of the kind Android resource lookups such as
 * Context.getString(int) accept, so code can name a text instead of writing a bare number. No
 * field is computed and no method links them. The fields are compile-time constants whose values
 * rise strictly in the same character-code order as their names. Because the compiler copies such
 * constants into every class that reads them, a changed value reaches a reader only after that
 * reader is recompiled. Every value is a separate entry, so two fields with similar names are
 * never interchangeable.
 */
package com.nj.baijiayun.module_distribution;

/**
 * The class is final and its only constructor is private, so it allows neither subclasses nor
 * instances and serves only as a holder for static fields. Names are ordered by comparing
 * characters by code value, so uppercase sorts before lowercase and '_' (0x5F) sorts before every
 * lowercase letter. These two rules explain every placement below that looks out of order.
 */
public final class R$string {
  /**
   * This is the smallest value in the class. The 28 fields from here through
   * abc_toolbar_collapse_description take every value from 2131820544 to 2131820571 with none
   * skipped (2131820571 − 2131820544 + 1 = 28). Even inside such an unbroken run, a neighbouring
   * field must be named directly; adding an offset to this value would tie the caller to today's
   * numbering.
   */
  public static final int a_cache = 2131820544;

  /**
   * a_cache sorts ahead of every abc_ name because '_' (0x5F) comes before 'b' (0x62). Inside the
   * abc_ group, abc_action_bar_home_description (2131820545) precedes
   * abc_action_bar_up_description (2131820546) only because 'h' comes before 'u'. The field order
   * carries no other meaning.
   */
  public static final int abc_action_bar_home_description = 2131820545;

  public static final int abc_action_bar_up_description = 2131820546;

  public static final int abc_action_menu_overflow_description = 2131820547;

  public static final int abc_action_mode_done = 2131820548;

  public static final int abc_activity_chooser_view_see_all = 2131820549;

  public static final int abc_activitychooserview_choose_application = 2131820550;

  public static final int abc_capital_off = 2131820551;

  public static final int abc_capital_on = 2131820552;

  /**
   * The nine abc_menu_*_shortcut_label fields run from 2131820553 to 2131820561, ordered by the
   * word in the middle of each name (alt, ctrl, delete, enter, function, meta, shift, space, sym).
   * Code that needs one label per modifier should map each case to its field explicitly rather
   * than index from 2131820553.
   */
  public static final int abc_menu_alt_shortcut_label = 2131820553;

  public static final int abc_menu_ctrl_shortcut_label = 2131820554;

  public static final int abc_menu_delete_shortcut_label = 2131820555;

  public static final int abc_menu_enter_shortcut_label = 2131820556;

  public static final int abc_menu_function_shortcut_label = 2131820557;

  public static final int abc_menu_meta_shortcut_label = 2131820558;

  public static final int abc_menu_shift_shortcut_label = 2131820559;

  public static final int abc_menu_space_shortcut_label = 2131820560;

  public static final int abc_menu_sym_shortcut_label = 2131820561;

  /**
   * abc_prepend_shortcut_label (2131820562) follows the menu labels because "abc_p" compares after
   * "abc_m". It sits in the same unbroken run, so its value is exactly one above
   * abc_menu_sym_shortcut_label.
   */
  public static final int abc_prepend_shortcut_label = 2131820562;

  public static final int abc_search_hint = 2131820563;

  public static final int abc_searchview_description_clear = 2131820564;

  public static final int abc_searchview_description_query = 2131820565;

  public static final int abc_searchview_description_search = 2131820566;

  public static final int abc_searchview_description_submit = 2131820567;

  public static final int abc_searchview_description_voice = 2131820568;

  public static final int abc_shareactionprovider_share_with = 2131820569;

  public static final int abc_shareactionprovider_share_with_application = 2131820570;

  public static final int abc_toolbar_collapse_description = 2131820571;

  /**
   * active_user is 2131820574, three above abc_toolbar_collapse_description's 2131820571. No field
   * in this class holds 2131820572 or 2131820573, so the values here are not contiguous across the
   * whole class. Arithmetic that steps from one id to the next can land on a number no field
   * names.
   */
  public static final int active_user = 2131820574;

  /**
   * all_images is 2131820582, eight above active_user's 2131820574, so no field here takes any
   * value from 2131820575 through 2131820581. That is the second break in the sequence within the
   * first twenty-odd fields.
   */
  public static final int all_images = 2131820582;

  /**
   * all_online_user (2131820583) comes right after all_images because, after the shared "all_",
   * 'i' sorts before 'o'. Its text is a separate entry from online_user_count (2131821472) and
   * live_on_line_user_count (2131821221), even though the names overlap.
   */
  public static final int all_online_user = 2131820583;

  public static final int already_forbid_chat = 2131820584;

  public static final int anim_ppt_load_error = 2131820585;

  public static final int anim_ppt_retry = 2131820586;

  /**
   * Several fields end in app_name and each has its own value: app_name 2131820587,
   * course_app_name 2131820733, cv_app_name 2131820793, main_app_name 2131821349, public_app_name
   * 2131821516 and upsdk_ota_app_name 2131821886. Picking the wrong one raises no error; it only
   * resolves a different entry.
   */
  public static final int app_name = 2131820587;

  public static final int appbar_scrolling_view_behavior = 2131820588;

  public static final int are_you_sure_del = 2131820589;

  /**
   * The eight assemble_ fields take 2131820590 through 2131820597 without a break (2131820597 −
   * 2131820590 + 1 = 8). assemble_activity_assemble_list leads because "a" is the smallest next
   * letter after the prefix.
   */
  public static final int assemble_activity_assemble_list = 2131820590;

  public static final int assemble_book = 2131820591;

  public static final int assemble_course = 2131820592;

  /**
   * assemble_fmt_assemble_join_number (2131820593) and course_fmt_assemble_join_number
   * (2131820754) share a suffix but are distinct ids 161 apart. Changing one field's use leaves
   * the other entry untouched.
   */
  public static final int assemble_fmt_assemble_join_number = 2131820593;

  public static final int assemble_fmt_assemble_join_number_tag = 2131820594;

  public static final int assemble_fmt_single_buy = 2131820595;

  public static final int assemble_my_assemble = 2131820596;

  public static final int assemble_shop = 2131820597;

  /**
   * basic_empty_view_hint is 2131820602, five above assemble_shop's 2131820597. No field here
   * takes 2131820598 through 2131820601. The six basic_ fields that follow run unbroken to
   * 2131820607.
   */
  public static final int basic_empty_view_hint = 2131820602;

  public static final int basic_error_view_hint = 2131820603;

  public static final int basic_loading = 2131820604;

  public static final int basic_network_error = 2131820605;

  public static final int basic_network_no = 2131820606;

  public static final int basic_no_network_view_hint = 2131820607;

  /**
   * bit_rate is 2131820622. Fourteen values, from 2131820608 through 2131820621, lie between
   * basic_no_network_view_hint and this field with no field holding them, which is the widest
   * break so far.
   */
  public static final int bit_rate = 2131820622;

  /**
   * The bjplayer_ fields form one unbroken run of 22 values, from 2131820623 to 2131820644
   * (2131820644 − 2131820623 + 1 = 22). The run ends at bjplayer_video_reload.
   */
  public static final int bjplayer_error_unknow = 2131820623;

  public static final int bjplayer_play_loading = 2131820624;

  public static final int bjplayer_play_no_wifi = 2131820625;

  public static final int bjplayer_still_play = 2131820626;

  /**
   * Within bjplayer_video_frame_, 1080p (2131820627) sorts before 720p (2131820628) because the
   * first differing character is '1' against '7', not the whole number. high, low and super then
   * follow by letter. Ordering by id therefore does not rank these names by the number in them.
   */
  public static final int bjplayer_video_frame_1080p = 2131820627;

  public static final int bjplayer_video_frame_720p = 2131820628;

  public static final int bjplayer_video_frame_high = 2131820629;

  public static final int bjplayer_video_frame_low = 2131820630;

  public static final int bjplayer_video_frame_super = 2131820631;

  public static final int bjplayer_video_functions_frame_normal = 2131820632;

  public static final int bjplayer_video_functions_rate = 2131820633;

  public static final int bjplayer_video_functions_segments = 2131820634;

  public static final int bjplayer_video_goon = 2131820635;

  public static final int bjplayer_video_info_init = 2131820636;

  public static final int bjplayer_video_info_init_failed = 2131820637;

  public static final int bjplayer_video_player_error_no_network = 2131820638;

  /**
   * The five bjplayer_video_rate_ fields (2131820639 to 2131820643) happen to rise with the digits
   * in their names. A shorter name sorts before a longer one that extends it, so "_1" precedes
   * "_1_2", and '2' after '1' puts "_1_5" last among the 1s. That match comes only from character
   * order, so a rate should still map to its field by name.
   */
  public static final int bjplayer_video_rate_0_7 = 2131820639;

  public static final int bjplayer_video_rate_1 = 2131820640;

  public static final int bjplayer_video_rate_1_2 = 2131820641;

  public static final int bjplayer_video_rate_1_5 = 2131820642;

  public static final int bjplayer_video_rate_2 = 2131820643;

  public static final int bjplayer_video_reload = 2131820644;

  /**
   * bottom_sheet_behavior is 2131820645, and cancel is 2131820649. No field takes 2131820646
   * through 2131820648.
   */
  public static final int bottom_sheet_behavior = 2131820645;

  /**
   * cancel (2131820649) is one of several cancel-like fields, each with a different value. Others
   * include common_cancel 2131820693, hms_cancel 2131820910, interactive_class_cancel 2131820987,
   * live_cancel 2131821133, md_cancel_label 2131821410 and upsdk_cancel 2131821879. Each one
   * resolves only its own entry.
   */
  public static final int cancel = 2131820649;

  /**
   * character_counter_content_description is 2131820651. No field holds 2131820650, the value
   * between it and cancel.
   */
  public static final int character_counter_content_description = 2131820651;

  public static final int character_counter_overflowed_content_description = 2131820652;

  public static final int character_counter_pattern = 2131820653;

  /**
   * chat (2131820654) comes directly before chat_enter_editText_hint (2131820655) because a name
   * sorts before any longer name it is a prefix of. The chat_ fields that follow run unbroken to
   * chat_user_count at 2131820663.
   */
  public static final int chat = 2131820654;

  public static final int chat_enter_editText_hint = 2131820655;

  public static final int chat_forbidden = 2131820656;

  public static final int chat_input_text_beyond_tips = 2131820657;

  public static final int chat_pic_save_to_local = 2131820658;

  public static final int chat_state_failed = 2131820659;

  public static final int chat_state_success = 2131820660;

  public static final int chat_state_watting = 2131820661;

  public static final int chat_turn_off_bubble = 2131820662;

  public static final int chat_user_count = 2131820663;

  /**
   * chip_text is 2131820665. No field here holds 2131820664, the value after chat_user_count.
   */
  public static final int chip_text = 2131820665;

  /**
   * class_expired is 2131820667, and no field holds 2131820666. The three fields from here through
   * close (2131820670) are consecutive.
   */
  public static final int class_expired = 2131820667;

  public static final int clear_text_end_icon_content_description = 2131820668;

  public static final int click_to_restart = 2131820669;

  public static final int close = 2131820670;

  /**
   * The com_facebook_ fields start at 2131820673, three above close's 2131820670, so 2131820671
   * and 2131820672 belong to no field here. From here to com_facebook_tooltip_default they fill
   * all 20 values through 2131820692.
   */
  public static final int com_facebook_dialogloginactivity_ok_button = 2131820673;

  public static final int com_facebook_image_download_unknown_error = 2131820674;

  public static final int com_facebook_internet_permission_error_message = 2131820675;

  public static final int com_facebook_internet_permission_error_title = 2131820676;

  public static final int com_facebook_like_button_liked = 2131820677;

  public static final int com_facebook_like_button_not_liked = 2131820678;

  public static final int com_facebook_loading = 2131820679;

  public static final int com_facebook_loginview_cancel_action = 2131820680;

  public static final int com_facebook_loginview_log_in_button = 2131820681;

  public static final int com_facebook_loginview_log_in_button_long = 2131820682;

  public static final int com_facebook_loginview_log_out_action = 2131820683;

  public static final int com_facebook_loginview_log_out_button = 2131820684;

  public static final int com_facebook_loginview_logged_in_as = 2131820685;

  public static final int com_facebook_loginview_logged_in_using_facebook = 2131820686;

  public static final int com_facebook_requesterror_password_changed = 2131820687;

  public static final int com_facebook_requesterror_permissions = 2131820688;

  public static final int com_facebook_requesterror_reconnect = 2131820689;

  public static final int com_facebook_send_button_text = 2131820690;

  public static final int com_facebook_share_button_text = 2131820691;

  public static final int com_facebook_tooltip_default = 2131820692;

  /**
   * The common_ fields run unbroken from 2131820693 to 2131820726, which is 34 values for 34
   * fields. common_cancel and common_confirm (2131820694) stay distinct from the unprefixed cancel
   * (2131820649) and confirm (2131820727).
   */
  public static final int common_cancel = 2131820693;

  public static final int common_confirm = 2131820694;

  public static final int common_crop_all_photo = 2131820695;

  public static final int common_crop_choose = 2131820696;

  public static final int common_crop_completed = 2131820697;

  public static final int common_crop_permissions_tips_camera = 2131820698;

  public static final int common_crop_permissions_tips_gallery = 2131820699;

  public static final int common_crop_permissions_tips_write_file = 2131820700;

  public static final int common_crop_photo_list_empty = 2131820701;

  /**
   * The common_crop_ fields sort by their suffix alone, so common_crop_pic_number (2131820702)
   * sits between photo_list_empty and picture. Position in this list says nothing about where or
   * when a text appears.
   */
  public static final int common_crop_pic_number = 2131820702;

  public static final int common_crop_picture = 2131820703;

  public static final int common_crop_please_reopen_gf = 2131820704;

  public static final int common_crop_preview = 2131820705;

  /**
   * common_crop_preview_p2 (2131820706) follows common_crop_preview (2131820705) directly because
   * the shorter name is a prefix of the longer. They are two entries, and each needs its own
   * lookup.
   */
  public static final int common_crop_preview_p2 = 2131820706;

  public static final int common_crop_reselecte = 2131820707;

  public static final int common_crop_rotate = 2131820708;

  public static final int common_crop_take_photo = 2131820709;

  public static final int common_crop_take_photo_error = 2131820710;

  public static final int common_crop_take_photo_fail = 2131820711;

  public static final int common_crop_tips_max_count = 2131820712;

  public static final int common_crop_tips_saving = 2131820713;

  public static final int common_crop_tips_waiting = 2131820714;

  public static final int common_crop_use_pic = 2131820715;

  public static final int common_delete = 2131820716;

  public static final int common_edit = 2131820717;

  public static final int common_exit_login = 2131820718;

  public static final int common_login = 2131820719;

  public static final int common_save = 2131820720;

  public static final int common_search = 2131820721;

  public static final int common_sendcode = 2131820722;

  public static final int common_share_cancel = 2131820723;

  public static final int common_share_fail = 2131820724;

  public static final int common_share_success = 2131820725;

  public static final int common_tip = 2131820726;

  /**
   * confirm (2131820727), confirm_format (2131820728) and confirm_kick_out (2131820729) sort by
   * the prefix rule. None of them equals common_confirm (2131820694), live_confirm (2131821155) or
   * interactive_class_confirm (2131820993).
   */
  public static final int confirm = 2131820727;

  public static final int confirm_format = 2131820728;

  public static final int confirm_kick_out = 2131820729;

  /**
   * copied is 2131820731. No field holds 2131820730, the value just above confirm_kick_out.
   */
  public static final int copied = 2131820731;

  /**
   * The course_ fields fill every value from 2131820732 to 2131820781: 50 fields over a span of
   * 2131820781 − 2131820732 + 1 = 50 values.
   */
  public static final int course_activity_title_learn_calendar = 2131820732;

  public static final int course_app_name = 2131820733;

  public static final int course_appoint_course = 2131820734;

  public static final int course_assemble_look_detail = 2131820735;

  public static final int course_assemble_single_buy = 2131820736;

  public static final int course_assemble_step1 = 2131820737;

  public static final int course_assemble_step2 = 2131820738;

  public static final int course_assemble_step3 = 2131820739;

  public static final int course_assemble_together_buy = 2131820740;

  public static final int course_cancel_hide_course = 2131820741;

  public static final int course_cancel_hide_success = 2131820742;

  public static final int course_comment_success = 2131820743;

  public static final int course_count_down_end = 2131820744;

  public static final int course_detail_activity = 2131820745;

  public static final int course_detail_public_course_outline = 2131820746;

  public static final int course_detail_title = 2131820747;

  /**
   * course_detail_title_assemble_play (2131820748) precedes the other course_detail_title_ fields
   * because "a" leads "comment", "desc", "outline" and "teacher". course_detail_title itself
   * (2131820747) comes first of all by the prefix rule.
   */
  public static final int course_detail_title_assemble_play = 2131820748;

  public static final int course_detail_title_comment = 2131820749;

  public static final int course_detail_title_desc = 2131820750;

  public static final int course_detail_title_outline = 2131820751;

  public static final int course_detail_title_teacher = 2131820752;

  public static final int course_edit_comment = 2131820753;

  public static final int course_fmt_assemble_join_number = 2131820754;

  public static final int course_fmt_assemble_left_join_number = 2131820755;

  public static final int course_fmt_assemble_left_stock_empty = 2131820756;

  public static final int course_fmt_assemble_left_stock_over_zero = 2131820757;

  public static final int course_fmt_learn_calendar_date = 2131820758;

  public static final int course_fmt_section = 2131820759;

  public static final int course_format_learned = 2131820760;

  public static final int course_go_other_course = 2131820761;

  public static final int course_hide_course = 2131820762;

  public static final int course_hide_course_hint = 2131820763;

  public static final int course_learn_right_now = 2131820764;

  public static final int course_limit = 2131820765;

  public static final int course_look_work = 2131820766;

  public static final int course_my_course_title = 2131820767;

  public static final int course_my_hide_course_title = 2131820768;

  /**
   * course_my_learned (2131820769) comes before course_my_learned_vip_end_at (2131820770), which
   * comes before course_my_learned_vip_end_in_three_day (2131820771). The last two share
   * "vip_end_" and are then split by 'a' against 'i'.
   */
  public static final int course_my_learned = 2131820769;

  public static final int course_my_learned_vip_end_at = 2131820770;

  public static final int course_my_learned_vip_end_in_three_day = 2131820771;

  public static final int course_not_allow_again_join = 2131820772;

  public static final int course_recover_hide_course = 2131820773;

  public static final int course_remove_content_buy_again = 2131820774;

  public static final int course_remove_content_join_learn = 2131820775;

  public static final int course_remove_success = 2131820776;

  public static final int course_submit_bt = 2131820777;

  public static final int course_undercarriage = 2131820778;

  public static final int course_undercarriage_not_allow_learn = 2131820779;

  public static final int course_vip = 2131820780;

  public static final int course_work = 2131820781;

  /**
   * cv_app_name is 2131820793, twelve above course_work's 2131820781. No field takes any value
   * from 2131820782 through 2131820792.
   */
  public static final int cv_app_name = 2131820793;

  /**
   * design_category is 2131820796. No field holds 2131820794 or 2131820795.
   */
  public static final int design_category = 2131820796;

  public static final int design_course_type = 2131820797;

  public static final int design_fmt_author = 2131820798;

  public static final int design_more = 2131820799;

  public static final int design_sort_com = 2131820800;

  /**
   * The 16 design_srl_ fields (2131820801 to 2131820816) are paralleled by srl_ fields from
   * 2131821717 onward, for example srl_footer_failed at 2131821717 against
   * design_srl_footer_failed here. Each pair gives two separate entries, and
   * design_srl_header_update_today has no srl_ counterpart.
   */
  public static final int design_srl_footer_failed = 2131820801;

  public static final int design_srl_footer_finish = 2131820802;

  public static final int design_srl_footer_loading = 2131820803;

  public static final int design_srl_footer_nothing = 2131820804;

  public static final int design_srl_footer_pulling = 2131820805;

  public static final int design_srl_footer_refreshing = 2131820806;

  public static final int design_srl_footer_release = 2131820807;

  public static final int design_srl_header_failed = 2131820808;

  public static final int design_srl_header_finish = 2131820809;

  public static final int design_srl_header_loading = 2131820810;

  public static final int design_srl_header_pulling = 2131820811;

  public static final int design_srl_header_refreshing = 2131820812;

  public static final int design_srl_header_release = 2131820813;

  public static final int design_srl_header_secondary = 2131820814;

  public static final int design_srl_header_update = 2131820815;

  public static final int design_srl_header_update_today = 2131820816;

  /**
   * distribution_activity_title is 2131820819, three above design_srl_header_update_today's
   * 2131820816, so 2131820817 and 2131820818 belong to no field. This field and
   * distribution_go_dtb (2131820820) are the only names in the class that begin with
   * distribution_.
   */
  public static final int distribution_activity_title = 2131820819;

  public static final int distribution_go_dtb = 2131820820;

  /**
   * down_all_cancel is 2131820823. No field holds 2131820821 or 2131820822.
   */
  public static final int down_all_cancel = 2131820823;

  public static final int down_all_select = 2131820824;

  public static final int down_cancel = 2131820825;

  public static final int down_cancel_all_select = 2131820826;

  public static final int down_delete = 2131820827;

  public static final int down_ok = 2131820828;

  public static final int down_size_format = 2131820829;

  /**
   * down_video_desc_format (2131820830) sorts before download_audio (2131820831) because "down_"
   * against "downl" compares '_' (0x5F) with 'l' (0x6C). All down_ names therefore precede all
   * download_ names.
   */
  public static final int down_video_desc_format = 2131820830;

  /**
   * The download_ fields run unbroken from 2131820831 to download_waiting at 2131820845.
   */
  public static final int download_audio = 2131820831;

  public static final int download_count_format = 2131820832;

  public static final int download_course = 2131820833;

  public static final int download_downloading = 2131820834;

  public static final int download_file = 2131820835;

  public static final int download_folder_desc_format = 2131820836;

  public static final int download_library = 2131820837;

  public static final int download_my_downloaded = 2131820838;

  public static final int download_my_downloading = 2131820839;

  public static final int download_pause = 2131820840;

  public static final int download_read_status_read = 2131820841;

  public static final int download_read_status_unread = 2131820842;

  public static final int download_speed_format = 2131820843;

  public static final int download_video = 2131820844;

  public static final int download_waiting = 2131820845;

  public static final int dummy_button = 2131820846;

  public static final int dummy_content = 2131820847;

  /**
   * error_icon_content_description is 2131820852. No field holds any of 2131820848 through
   * 2131820851, the values after dummy_content's 2131820847.
   */
  public static final int error_icon_content_description = 2131820852;

  public static final int exposed_dropdown_menu_content_description = 2131820853;

  public static final int fab_transformation_scrim_behavior = 2131820854;

  public static final int fab_transformation_sheet_behavior = 2131820855;

  /**
   * fmt_addr is 2131820864, nine above fab_transformation_sheet_behavior's 2131820855. No field
   * takes 2131820856 through 2131820863.
   */
  public static final int fmt_addr = 2131820864;

  public static final int fmt_distance = 2131820865;

  /**
   * The eight fmt_leave_ fields take 2131820866 through 2131820873 in suffix order: agent, class,
   * date, grade, method, reason, stud, type. Their ids follow the letters of those suffixes and
   * nothing else.
   */
  public static final int fmt_leave_agent = 2131820866;

  public static final int fmt_leave_class = 2131820867;

  public static final int fmt_leave_date = 2131820868;

  public static final int fmt_leave_grade = 2131820869;

  public static final int fmt_leave_method = 2131820870;

  public static final int fmt_leave_reason = 2131820871;

  public static final int fmt_leave_stud = 2131820872;

  public static final int fmt_leave_type = 2131820873;

  public static final int fmt_phone = 2131820874;

  public static final int fmt_work_info = 2131820875;

  public static final int foursquare_content = 2131820876;

  public static final int foursquare_no_client = 2131820877;

  public static final int foursquare_showword = 2131820878;

  /**
   * fps (2131820879) and fri (2131820880) are adjacent only because 'p' sorts before 'r' after the
   * shared 'f'.
   */
  public static final int fps = 2131820879;

  /**
   * The seven three-letter names fri, mon, sat, sun, thu, tue and wed take 2131820880, 2131821420,
   * 2131821669, 2131821812, 2131821827, 2131821856 and 2131821915. Sorted by value they come out
   * in plain alphabetical order and are far apart. A position-to-field mapping among them has to
   * be written out name by name.
   */
  public static final int fri = 2131820880;

  /**
   * full_screen is 2131820883, so 2131820881 and 2131820882 belong to no field. It is a different
   * entry from live_full_screen (2131821178).
   */
  public static final int full_screen = 2131820883;

  /**
   * gravity_center is 2131820893, ten above full_screen's 2131820883. No field takes 2131820884
   * through 2131820892. gravity_left (2131820894) falls between center and right only by letter.
   */
  public static final int gravity_center = 2131820893;

  public static final int gravity_left = 2131820894;

  public static final int gravity_right = 2131820895;

  public static final int group_notcie_cancel = 2131820896;

  public static final int group_notcie_detail = 2131820897;

  public static final int group_notcie_history = 2131820898;

  /**
   * hands_up_forbid (2131820899) and hands_up_user (2131820900) precede handsup_user_list
   * (2131820901) because '_' sorts before 'u'. None of them equals interactive_class_hands_up
   * (2131821018).
   */
  public static final int hands_up_forbid = 2131820899;

  public static final int hands_up_user = 2131820900;

  public static final int handsup_user_list = 2131820901;

  public static final int hide_bottom_view_on_scroll_behavior = 2131820904;

  /**
   * hms_abort is 2131820906, and no field holds 2131820905. The hms_ fields then fill 26 values
   * unbroken through hms_update_title at 2131820931.
   */
  public static final int hms_abort = 2131820906;

  public static final int hms_abort_message = 2131820907;

  public static final int hms_bindfaildlg_message = 2131820908;

  public static final int hms_bindfaildlg_title = 2131820909;

  public static final int hms_cancel = 2131820910;

  public static final int hms_check_failure = 2131820911;

  public static final int hms_checking = 2131820912;

  public static final int hms_confirm = 2131820913;

  public static final int hms_download_failure = 2131820914;

  public static final int hms_download_no_space = 2131820915;

  public static final int hms_download_retry = 2131820916;

  public static final int hms_downloading_loading = 2131820917;

  public static final int hms_install = 2131820918;

  public static final int hms_install_message = 2131820919;

  public static final int hms_is_spoof = 2131820920;

  public static final int hms_push_channel = 2131820921;

  public static final int hms_push_google = 2131820922;

  public static final int hms_push_vmall = 2131820923;

  public static final int hms_retry = 2131820924;

  public static final int hms_spoof_hints = 2131820925;

  public static final int hms_update = 2131820926;

  public static final int hms_update_continue = 2131820927;

  public static final int hms_update_message = 2131820928;

  public static final int hms_update_message_new = 2131820929;

  public static final int hms_update_nettype = 2131820930;

  public static final int hms_update_title = 2131820931;

  /**
   * icon_content_description is 2131820933, and no field holds 2131820932.
   */
  public static final int icon_content_description = 2131820933;

  /**
   * ijkplayer_dummy (2131820934) and sdk_ijkplayer_default_date (2131821696) share "ijkplayer" but
   * sit 762 apart. Sorting uses the whole name from its first character, so a shared inner word
   * does not group fields.
   */
  public static final int ijkplayer_dummy = 2131820934;

  public static final int image = 2131820935;

  /**
   * install_immediate is 2131820939. No field holds 2131820936, 2131820937 or 2131820938.
   */
  public static final int install_immediate = 2131820939;

  public static final int install_title = 2131820940;

  /**
   * The interactive_class_ fields form one unbroken run of 164 values, from 2131820941 to
   * 2131821104. interactive_loss_rate (2131821105) and interactive_net_status (2131821106) follow
   * because 'c' < 'l' < 'n' after "interactive_".
   */
  public static final int interactive_class_about_cancel = 2131820941;

  public static final int interactive_class_all_lift = 2131820942;

  public static final int interactive_class_answerer_choose_question = 2131820943;

  /**
   * interactive_class_answerer_count (2131820944), _countdown (2131820945) and _countdown_suffix
   * (2131820946) sit in a row because each name is a prefix of the next.
   */
  public static final int interactive_class_answerer_count = 2131820944;

  public static final int interactive_class_answerer_countdown = 2131820945;

  public static final int interactive_class_answerer_countdown_suffix = 2131820946;

  public static final int interactive_class_answerer_detail = 2131820947;

  public static final int interactive_class_answerer_end = 2131820948;

  public static final int interactive_class_answerer_endanswer = 2131820949;

  public static final int interactive_class_answerer_endtime_close = 2131820950;

  public static final int interactive_class_answerer_endtime_countdown = 2131820951;

  public static final int interactive_class_answerer_judgement = 2131820952;

  public static final int interactive_class_answerer_judgement_error = 2131820953;

  public static final int interactive_class_answerer_modify = 2131820954;

  public static final int interactive_class_answerer_myanswer = 2131820955;

  public static final int interactive_class_answerer_publish_count = 2131820956;

  public static final int interactive_class_answerer_publish_submit_count = 2131820957;

  public static final int interactive_class_answerer_record = 2131820958;

  public static final int interactive_class_answerer_remark_hint = 2131820959;

  public static final int interactive_class_answerer_right = 2131820960;

  public static final int interactive_class_answerer_right_rate = 2131820961;

  public static final int interactive_class_answerer_setting_edit_tip = 2131820962;

  public static final int interactive_class_answerer_show_answer = 2131820963;

  public static final int interactive_class_answerer_submit = 2131820964;

  public static final int interactive_class_answerer_submit_count = 2131820965;

  public static final int interactive_class_answerer_submit_fail = 2131820966;

  public static final int interactive_class_answerer_submit_success = 2131820967;

  public static final int interactive_class_answerer_type = 2131820968;

  public static final int interactive_class_back = 2131820969;

  public static final int interactive_class_blocked_user_free_all = 2131820970;

  public static final int interactive_class_board_layout = 2131820971;

  public static final int interactive_class_browser_class_not_start_tips = 2131820972;

  public static final int interactive_class_browser_close_btn_cancel = 2131820973;

  public static final int interactive_class_browser_close_btn_close = 2131820974;

  public static final int interactive_class_browser_close_center_tips = 2131820975;

  public static final int interactive_class_browser_close_top_tips = 2131820976;

  public static final int interactive_class_browser_input_url_tips = 2131820977;

  public static final int interactive_class_browser_not_open_tips = 2131820978;

  public static final int interactive_class_browser_publish = 2131820979;

  public static final int interactive_class_browser_publish_tips = 2131820980;

  public static final int interactive_class_browser_take_back = 2131820981;

  public static final int interactive_class_browser_title = 2131820982;

  public static final int interactive_class_btn_cancel = 2131820983;

  public static final int interactive_class_btn_set_down = 2131820984;

  public static final int interactive_class_camera_class_not_start = 2131820985;

  public static final int interactive_class_camera_not_up_seat = 2131820986;

  public static final int interactive_class_cancel = 2131820987;

  public static final int interactive_class_chat = 2131820988;

  public static final int interactive_class_close = 2131820989;

  public static final int interactive_class_closed_by_server = 2131820990;

  public static final int interactive_class_closed_by_teacher = 2131820991;

  public static final int interactive_class_closed_class_not_start_error = 2131820992;

  public static final int interactive_class_confirm = 2131820993;

  /**
   * interactive_class_current_seat_full_part1 (2131820994) and _part2 (2131820995) are separate
   * entries, so each id resolves to only its own part. seat_full (2131821698) is a third,
   * unrelated entry.
   */
  public static final int interactive_class_current_seat_full_part1 = 2131820994;

  public static final int interactive_class_current_seat_full_part2 = 2131820995;

  public static final int interactive_class_end_class = 2131820996;

  public static final int interactive_class_enter_room = 2131820997;

  public static final int interactive_class_enter_room_success = 2131820998;

  public static final int interactive_class_exit_student_label = 2131820999;

  public static final int interactive_class_exit_teacher_exp = 2131821000;

  public static final int interactive_class_exit_teacher_label = 2131821001;

  public static final int interactive_class_exit_teacher_non_exp = 2131821002;

  public static final int interactive_class_forbid_hands_up = 2131821003;

  public static final int interactive_class_forbid_send_message = 2131821004;

  public static final int interactive_class_gallery_layout = 2131821005;

  public static final int interactive_class_group_all_dissolve = 2131821006;

  public static final int interactive_class_group_all_dissolve_tips = 2131821007;

  public static final int interactive_class_group_cancel = 2131821008;

  public static final int interactive_class_group_manage_add_group = 2131821009;

  public static final int interactive_class_group_manage_confirm = 2131821010;

  public static final int interactive_class_group_manage_disjoint = 2131821011;

  public static final int interactive_class_group_manage_join_group = 2131821012;

  public static final int interactive_class_group_manage_title = 2131821013;

  public static final int interactive_class_group_next_step = 2131821014;

  public static final int interactive_class_group_set_count_tips = 2131821015;

  public static final int interactive_class_group_settings = 2131821016;

  public static final int interactive_class_group_unit = 2131821017;

  public static final int interactive_class_hands_up = 2131821018;

  public static final int interactive_class_hands_up_agree = 2131821019;

  public static final int interactive_class_hands_up_disagree = 2131821020;

  public static final int interactive_class_hands_up_pls = 2131821021;

  public static final int interactive_class_hans_up_from_student = 2131821022;

  public static final int interactive_class_i_know = 2131821023;

  public static final int interactive_class_loading_background_description = 2131821024;

  public static final int interactive_class_login_conflict = 2131821025;

  public static final int interactive_class_login_conflict_tip = 2131821026;

  public static final int interactive_class_microphone_class_not_not_start = 2131821027;

  public static final int interactive_class_microphone_not_up_seat = 2131821028;

  public static final int interactive_class_mute_all_student = 2131821029;

  public static final int interactive_class_net_bad = 2131821030;

  public static final int interactive_class_net_good = 2131821031;

  public static final int interactive_class_net_normal = 2131821032;

  public static final int interactive_class_net_terrible = 2131821033;

  public static final int interactive_class_network_init_status = 2131821034;

  public static final int interactive_class_network_reminder = 2131821035;

  /**
   * The five interactive_class_network_tips_level_ fields are 2131821036 through 2131821040. The
   * three live_network_tips_level_ fields (2131821211 to 2131821213) are a different set, and
   * level numbers from one set do not carry over to the other.
   */
  public static final int interactive_class_network_tips_level_1 = 2131821036;

  public static final int interactive_class_network_tips_level_2 = 2131821037;

  public static final int interactive_class_network_tips_level_3 = 2131821038;

  public static final int interactive_class_network_tips_level_4 = 2131821039;

  public static final int interactive_class_network_tips_level_5 = 2131821040;

  public static final int interactive_class_not_support_enter_room = 2131821041;

  public static final int interactive_class_open_speak_by_teacher = 2131821042;

  public static final int interactive_class_over = 2131821043;

  public static final int interactive_class_over_exp = 2131821044;

  public static final int interactive_class_record = 2131821045;

  public static final int interactive_class_record_continue = 2131821046;

  public static final int interactive_class_record_hint = 2131821047;

  public static final int interactive_class_record_new = 2131821048;

  public static final int interactive_class_record_off = 2131821049;

  public static final int interactive_class_record_on = 2131821050;

  public static final int interactive_class_record_paused = 2131821051;

  public static final int interactive_class_record_recording = 2131821052;

  public static final int interactive_class_record_restart_hint = 2131821053;

  public static final int interactive_class_record_short_term = 2131821054;

  public static final int interactive_class_reenter = 2131821055;

  public static final int interactive_class_reminder_forbid_chat = 2131821056;

  public static final int interactive_class_reminder_un_forbid_chat = 2131821057;

  public static final int interactive_class_seat_down_tips = 2131821058;

  public static final int interactive_class_seat_up_tips = 2131821059;

  public static final int interactive_class_speak_apply_agree = 2131821060;

  public static final int interactive_class_speak_apply_deny_limit = 2131821061;

  public static final int interactive_class_speak_apply_disagree = 2131821062;

  public static final int interactive_class_speak_apply_res_result = 2131821063;

  public static final int interactive_class_start_class = 2131821064;

  public static final int interactive_class_teacher_in = 2131821065;

  public static final int interactive_class_timeout_label = 2131821066;

  public static final int interactive_class_timer_publish = 2131821067;

  public static final int interactive_class_timer_reset = 2131821068;

  public static final int interactive_class_timer_revoke = 2131821069;

  public static final int interactive_class_timer_setted_answer = 2131821070;

  public static final int interactive_class_timer_setting_answer = 2131821071;

  public static final int interactive_class_toast_hands_up_allowed = 2131821072;

  public static final int interactive_class_toast_hands_up_forbidden = 2131821073;

  public static final int interactive_class_tool_box_answerer = 2131821074;

  public static final int interactive_class_tool_box_open_browser = 2131821075;

  public static final int interactive_class_tool_box_responder = 2131821076;

  public static final int interactive_class_tool_box_small_blackboard = 2131821077;

  public static final int interactive_class_tool_box_timer = 2131821078;

  public static final int interactive_class_un_forbid_hands_up = 2131821079;

  public static final int interactive_class_unmute_all_student = 2131821080;

  public static final int interactive_class_user_list = 2131821081;

  public static final int interactive_class_video_menu_more_assist_camera = 2131821082;

  public static final int interactive_class_video_menu_more_assist_camera_back = 2131821083;

  public static final int interactive_class_video_menu_more_auth_draw_back = 2131821084;

  public static final int interactive_class_video_menu_more_close_camera = 2131821085;

  public static final int interactive_class_video_menu_more_close_mic = 2131821086;

  public static final int interactive_class_video_menu_more_draw_auth = 2131821087;

  public static final int interactive_class_video_menu_more_kick_out = 2131821088;

  public static final int interactive_class_video_menu_more_move_to_blackboard = 2131821089;

  public static final int interactive_class_video_menu_more_move_to_seat = 2131821090;

  public static final int interactive_class_video_menu_more_only_audio = 2131821091;

  public static final int interactive_class_video_menu_more_open_camera = 2131821092;

  public static final int interactive_class_video_menu_more_open_mic = 2131821093;

  public static final int interactive_class_video_menu_more_open_video = 2131821094;

  public static final int interactive_class_video_menu_more_ppt_auth = 2131821095;

  public static final int interactive_class_video_menu_more_ppt_auth_back = 2131821096;

  /**
   * The interactive_class_video_menu_more_resolution_ fields sort as 1080 (2131821097), 360p
   * (2131821098), 720 (2131821099), high (2131821100), low (2131821101). Names are compared
   * character by character, so this is not numeric order.
   */
  public static final int interactive_class_video_menu_more_resolution_1080 = 2131821097;

  public static final int interactive_class_video_menu_more_resolution_360p = 2131821098;

  public static final int interactive_class_video_menu_more_resolution_720 = 2131821099;

  public static final int interactive_class_video_menu_more_resolution_high = 2131821100;

  public static final int interactive_class_video_menu_more_resolution_low = 2131821101;

  public static final int interactive_class_video_menu_more_srceen_share = 2131821102;

  public static final int interactive_class_video_menu_more_srceen_share_back = 2131821103;

  public static final int interactive_class_video_menu_more_switch_camera = 2131821104;

  public static final int interactive_loss_rate = 2131821105;

  public static final int interactive_net_status = 2131821106;

  /**
   * item_view_role_description is 2131821108. No field holds 2131821107, the value after
   * interactive_net_status.
   */
  public static final int item_view_role_description = 2131821108;

  /**
   * The four kakao_ fields take 2131821109 through 2131821112 consecutively.
   */
  public static final int kakao_content = 2131821109;

  public static final int kakao_no_client = 2131821110;

  public static final int kakao_no_content = 2131821111;

  public static final int kakao_showword = 2131821112;

  /**
   * kick_out_tips is 2131821115, so 2131821113 and 2131821114 belong to no field. It precedes
   * kicked_out_tips (2131821116) because '_' sorts before 'e'. Both differ from confirm_kick_out
   * (2131820729).
   */
  public static final int kick_out_tips = 2131821115;

  public static final int kicked_out_tips = 2131821116;

  /**
   * live_agree is 2131821120, so no field holds 2131821117 through 2131821119. The live_ fields
   * then cover 205 values unbroken, through live_waiting_speak_apply_agree at 2131821324.
   */
  public static final int live_agree = 2131821120;

  public static final int live_announcement = 2131821121;

  public static final int live_announcement_hint = 2131821122;

  public static final int live_announcement_none = 2131821123;

  public static final int live_announcement_url_hint = 2131821124;

  public static final int live_announcement_view_url_hint = 2131821125;

  public static final int live_assistent = 2131821126;

  public static final int live_audio_room_error = 2131821127;

  public static final int live_award = 2131821128;

  public static final int live_beauty_filter = 2131821129;

  public static final int live_camera = 2131821130;

  public static final int live_camera_off = 2131821131;

  public static final int live_camera_on = 2131821132;

  public static final int live_cancel = 2131821133;

  public static final int live_cancel_private_chat = 2131821134;

  public static final int live_cant_draw = 2131821135;

  public static final int live_cant_draw_class_not_start = 2131821136;

  public static final int live_chat_copy = 2131821137;

  public static final int live_chat_delete = 2131821138;

  public static final int live_chat_filter = 2131821139;

  public static final int live_chat_filtered = 2131821140;

  public static final int live_chat_recall = 2131821141;

  public static final int live_chat_sticky = 2131821142;

  public static final int live_chat_sticky_cancel = 2131821143;

  public static final int live_chat_sticky_click_watch_pic = 2131821144;

  public static final int live_chat_translate = 2131821145;

  public static final int live_close_speaking = 2131821146;

  public static final int live_close_video = 2131821147;

  public static final int live_cloud_record = 2131821148;

  public static final int live_cloud_record_setting = 2131821149;

  public static final int live_cloud_record_setting_content = 2131821150;

  public static final int live_cloud_record_setting_end = 2131821151;

  public static final int live_cloud_record_start = 2131821152;

  public static final int live_cloud_recording = 2131821153;

  public static final int live_cloud_recording_content = 2131821154;

  public static final int live_confirm = 2131821155;

  public static final int live_disagree = 2131821156;

  public static final int live_edit = 2131821157;

  public static final int live_end_timer = 2131821158;

  public static final int live_enter_deny = 2131821159;

  public static final int live_enter_live_room = 2131821160;

  public static final int live_enter_room = 2131821161;

  public static final int live_exit_hint_confirm = 2131821162;

  public static final int live_exit_hint_content = 2131821163;

  public static final int live_exit_hint_end_class_and_exit = 2131821164;

  public static final int live_exit_hint_title = 2131821165;

  public static final int live_forbid_raise_hand = 2131821166;

  public static final int live_forbid_send_message = 2131821167;

  public static final int live_force_speak_closed_by_server = 2131821168;

  public static final int live_force_speak_tip_all = 2131821169;

  public static final int live_force_speak_tip_audio = 2131821170;

  public static final int live_force_speak_tip_video = 2131821171;

  public static final int live_frequent_error = 2131821172;

  public static final int live_frequent_error_camera = 2131821173;

  public static final int live_frequent_error_line = 2131821174;

  public static final int live_frequent_error_resolution = 2131821175;

  public static final int live_frequent_error_switch_camera = 2131821176;

  public static final int live_frequent_error_switch_ppt = 2131821177;

  public static final int live_full_screen = 2131821178;

  public static final int live_hand_up_error = 2131821179;

  public static final int live_help = 2131821180;

  public static final int live_host_unknow = 2131821181;

  public static final int live_i_got_it = 2131821182;

  public static final int live_i_know = 2131821183;

  public static final int live_image_loading = 2131821184;

  public static final int live_image_loading_fail = 2131821185;

  public static final int live_image_save = 2131821186;

  public static final int live_image_uploading = 2131821187;

  public static final int live_invite_speak_tip = 2131821188;

  public static final int live_loading = 2131821189;

  public static final int live_loading_more = 2131821190;

  public static final int live_loading_support = 2131821191;

  public static final int live_login_conflict_tip = 2131821192;

  public static final int live_media_group_fail = 2131821193;

  public static final int live_media_speak_apply_agree = 2131821194;

  public static final int live_media_speak_apply_disagree = 2131821195;

  public static final int live_media_speak_apply_timeout = 2131821196;

  public static final int live_media_speak_applying = 2131821197;

  public static final int live_media_speak_closed_by_server = 2131821198;

  public static final int live_media_speak_closed_by_teacher = 2131821199;

  public static final int live_media_student_fail = 2131821200;

  public static final int live_media_visitor_fail = 2131821201;

  public static final int live_message_le = 2131821202;

  public static final int live_mic = 2131821203;

  public static final int live_mic_off = 2131821204;

  public static final int live_mic_off_by_teacher = 2131821205;

  public static final int live_mic_on = 2131821206;

  public static final int live_mic_on_by_teacher = 2131821207;

  public static final int live_mobile_network_confirm = 2131821208;

  public static final int live_mobile_network_hint = 2131821209;

  public static final int live_mobile_network_hint_less = 2131821210;

  /**
   * live_network_tips_level_1 through _3 (2131821211 to 2131821213) are independent of the
   * interactive_class_ network tips. Nothing here stops one set from changing while the other
   * stays the same.
   */
  public static final int live_network_tips_level_1 = 2131821211;

  public static final int live_network_tips_level_2 = 2131821212;

  public static final int live_network_tips_level_3 = 2131821213;

  public static final int live_no_camera_mic_permission = 2131821214;

  public static final int live_no_camera_permission = 2131821215;

  public static final int live_no_media_permission = 2131821216;

  public static final int live_no_mic_permission = 2131821217;

  public static final int live_no_online_chat = 2131821218;

  public static final int live_no_write_permission = 2131821219;

  public static final int live_not_support_beauty_filter = 2131821220;

  public static final int live_on_line_user_count = 2131821221;

  public static final int live_on_line_user_count_dialog = 2131821222;

  public static final int live_open_video = 2131821223;

  public static final int live_optional_input = 2131821224;

  public static final int live_outof_video_resolution_high_tip = 2131821225;

  public static final int live_outof_video_resolution_low_tip = 2131821226;

  public static final int live_override_error = 2131821227;

  public static final int live_overspread = 2131821228;

  public static final int live_pad_kickout = 2131821229;

  public static final int live_pad_kickout_tip = 2131821230;

  public static final int live_pad_switch_local = 2131821231;

  public static final int live_pad_switch_sync = 2131821232;

  public static final int live_pad_sync_video_ppt = 2131821233;

  public static final int live_ppt = 2131821234;

  public static final int live_ppt_clear_all = 2131821235;

  public static final int live_ppt_empty = 2131821236;

  public static final int live_ppt_manage = 2131821237;

  public static final int live_ppt_title = 2131821238;

  public static final int live_presenter = 2131821239;

  public static final int live_presenter_hint = 2131821240;

  public static final int live_publish = 2131821241;

  public static final int live_queueing = 2131821242;

  public static final int live_quiz_close = 2131821243;

  public static final int live_quiz_dialog_cancel = 2131821244;

  public static final int live_quiz_dialog_confirm = 2131821245;

  public static final int live_quiz_dialog_tip = 2131821246;

  public static final int live_quiz_title = 2131821247;

  public static final int live_recorder_camera_switch_off = 2131821248;

  public static final int live_recorder_pretty_filter_off = 2131821249;

  public static final int live_recorder_pretty_filter_on = 2131821250;

  public static final int live_recorder_switch_camera = 2131821251;

  public static final int live_recorder_title = 2131821252;

  public static final int live_remove = 2131821253;

  public static final int live_retry = 2131821254;

  public static final int live_retry_suggestion = 2131821255;

  public static final int live_roll_call_answer = 2131821256;

  public static final int live_roll_call_count_down = 2131821257;

  public static final int live_room_cloud_record_permission_forbid = 2131821258;

  public static final int live_room_document_control_permission_forbid = 2131821259;

  public static final int live_room_document_upload_permission_forbid = 2131821260;

  public static final int live_room_forbid_and_kick_permission_forbid = 2131821261;

  public static final int live_room_network_reminder = 2131821262;

  public static final int live_room_new_chat_message = 2131821263;

  public static final int live_room_not_support_beautify = 2131821264;

  public static final int live_room_notice_permission_forbid = 2131821265;

  public static final int live_room_paint_permission_forbid = 2131821266;

  public static final int live_room_ppt_load_error = 2131821267;

  public static final int live_room_ppt_switch = 2131821268;

  public static final int live_room_ppt_switch_confirm = 2131821269;

  public static final int live_room_private_chat_cancel = 2131821270;

  public static final int live_room_private_chat_with_name = 2131821271;

  public static final int live_room_question_answer_text = 2131821272;

  /**
   * live_room_question_tool_countDown (2131821273) precedes _rightAnswer (2131821274) and _submit
   * (2131821275) because 'c' < 'r' < 's'. The uppercase letters inside the names never reach a
   * comparison here.
   */
  public static final int live_room_question_tool_countDown = 2131821273;

  public static final int live_room_question_tool_rightAnswer = 2131821274;

  public static final int live_room_question_tool_submit = 2131821275;

  public static final int live_room_speak_apply_res_result = 2131821276;

  public static final int live_room_switch = 2131821277;

  public static final int live_room_teacher_absent = 2131821278;

  public static final int live_room_x86_not_supported = 2131821279;

  public static final int live_save = 2131821280;

  public static final int live_saved = 2131821281;

  public static final int live_send_message = 2131821282;

  public static final int live_set_auth_drawing = 2131821283;

  public static final int live_set_to_presenter = 2131821284;

  public static final int live_setting = 2131821285;

  public static final int live_setting_camera_forbid_all = 2131821286;

  public static final int live_setting_camera_forbid_all_audio = 2131821287;

  public static final int live_setting_camera_forbid_raise_hand = 2131821288;

  public static final int live_setting_camera_switch = 2131821289;

  public static final int live_setting_camera_switch_back = 2131821290;

  public static final int live_setting_camera_switch_front = 2131821291;

  public static final int live_setting_definition = 2131821292;

  /**
   * live_setting_definition_1080 (2131821293) and _720 (2131821294) come before _high and _low
   * because digits sort before lowercase letters. '1' against '7' then decides the first two.
   */
  public static final int live_setting_definition_1080 = 2131821293;

  public static final int live_setting_definition_720 = 2131821294;

  public static final int live_setting_definition_high = 2131821295;

  public static final int live_setting_definition_low = 2131821296;

  public static final int live_setting_link_type = 2131821297;

  public static final int live_setting_link_type_down1 = 2131821298;

  public static final int live_setting_link_type_down2 = 2131821299;

  public static final int live_setting_link_type_up1 = 2131821300;

  public static final int live_setting_link_type_up2 = 2131821301;

  public static final int live_setting_ppt = 2131821302;

  public static final int live_setting_ppt_remark = 2131821303;

  public static final int live_setting_ppt_view_type_anim = 2131821304;

  public static final int live_setting_ppt_view_type_static = 2131821305;

  public static final int live_setting_ppt_view_type_switch = 2131821306;

  public static final int live_speaker_dialog = 2131821307;

  public static final int live_speakers_max_video_exceed = 2131821308;

  public static final int live_student_auth_drawing = 2131821309;

  public static final int live_student_no_auth_drawing = 2131821310;

  public static final int live_sweet_hint = 2131821311;

  public static final int live_switch_definitions = 2131821312;

  public static final int live_switch_link_type_error = 2131821313;

  public static final int live_teacher = 2131821314;

  public static final int live_teacher_hint = 2131821315;

  public static final int live_teacher_in = 2131821316;

  public static final int live_teacher_not_in = 2131821317;

  public static final int live_unset_auth_drawing = 2131821318;

  public static final int live_unset_presenter = 2131821319;

  public static final int live_upload_fail = 2131821320;

  public static final int live_upload_new_file = 2131821321;

  public static final int live_uploading = 2131821322;

  public static final int live_video_on = 2131821323;

  public static final int live_waiting_speak_apply_agree = 2131821324;

  public static final int load_cost = 2131821325;

  /**
   * lp_class_already_start_hint is 2131821336, eleven above load_cost's 2131821325. No field takes
   * 2131821326 through 2131821335. The thirteen lp_ fields then run to 2131821348.
   */
  public static final int lp_class_already_start_hint = 2131821336;

  public static final int lp_class_assistant_permission_update = 2131821337;

  public static final int lp_class_end_hint = 2131821338;

  public static final int lp_class_start_hint = 2131821339;

  public static final int lp_forbid_chat_hint = 2131821340;

  public static final int lp_override_class_end = 2131821341;

  public static final int lp_override_class_start = 2131821342;

  public static final int lp_override_classroom = 2131821343;

  public static final int lp_override_cloud_record = 2131821344;

  public static final int lp_override_role_teacher = 2131821345;

  public static final int lp_override_role_teacher_or_assistant = 2131821346;

  public static final int lp_override_role_teacher_or_assistant_has_permission = 2131821347;

  public static final int lp_recorder_hint = 2131821348;

  /**
   * The main_ fields fill 57 values without a break, from 2131821349 to main_vip_open at
   * 2131821405.
   */
  public static final int main_app_name = 2131821349;

  public static final int main_appoint_course = 2131821350;

  public static final int main_assemble = 2131821351;

  public static final int main_books = 2131821352;

  public static final int main_community = 2131821353;

  public static final int main_course_list = 2131821354;

  public static final int main_exit_confirm = 2131821355;

  public static final int main_learn_calendar = 2131821356;

  public static final int main_library = 2131821357;

  public static final int main_login_or_register = 2131821358;

  public static final int main_my_learn_course = 2131821359;

  public static final int main_news = 2131821360;

  public static final int main_one_to_one = 2131821361;

  public static final int main_search = 2131821362;

  public static final int main_select_course = 2131821363;

  public static final int main_sign_status_init = 2131821364;

  public static final int main_sign_status_signed = 2131821365;

  /**
   * main_tab_1 through main_tab_5 (2131821366 to 2131821370) are separate from the tab_ fields
   * (2131821815 to 2131821819). The numbered suffix is part of each name and does not index the
   * tab_ fields.
   */
  public static final int main_tab_1 = 2131821366;

  public static final int main_tab_2 = 2131821367;

  public static final int main_tab_3 = 2131821368;

  public static final int main_tab_4 = 2131821369;

  public static final int main_tab_5 = 2131821370;

  public static final int main_teachers = 2131821371;

  public static final int main_title_addcard = 2131821372;

  public static final int main_title_addgurader = 2131821373;

  public static final int main_title_camera_list = 2131821374;

  public static final int main_title_camera_play = 2131821375;

  public static final int main_title_contact = 2131821376;

  public static final int main_title_course = 2131821377;

  public static final int main_title_course_add = 2131821378;

  public static final int main_title_food = 2131821379;

  public static final int main_title_food_add = 2131821380;

  public static final int main_title_gallery = 2131821381;

  public static final int main_title_group_chat = 2131821382;

  public static final int main_title_gurader = 2131821383;

  public static final int main_title_gurader_head = 2131821384;

  public static final int main_title_gurader_phone = 2131821385;

  public static final int main_title_handle_checkin = 2131821386;

  public static final int main_title_msg = 2131821387;

  public static final int main_title_mycontact = 2131821388;

  public static final int main_title_mytrack = 2131821389;

  public static final int main_title_notice = 2131821390;

  public static final int main_title_order = 2131821391;

  public static final int main_title_person_info = 2131821392;

  public static final int main_title_school = 2131821393;

  public static final int main_title_school_choice = 2131821394;

  public static final int main_title_school_convert = 2131821395;

  public static final int main_title_school_detail = 2131821396;

  public static final int main_title_takeleave = 2131821397;

  public static final int main_title_takeleave_record = 2131821398;

  public static final int main_title_task = 2131821399;

  public static final int main_title_task_commit_manu = 2131821400;

  public static final int main_title_task_edit = 2131821401;

  public static final int main_title_task_scan = 2131821402;

  public static final int main_title_work = 2131821403;

  public static final int main_vip_append = 2131821404;

  public static final int main_vip_open = 2131821405;

  /**
   * material_slider_range_end (2131821406) has a lower value than material_slider_range_start
   * (2131821407) because 'e' sorts before 's'. Field order does not follow the order of use
   * suggested by the names.
   */
  public static final int material_slider_range_end = 2131821406;

  public static final int material_slider_range_start = 2131821407;

  /**
   * maxnum is 2131821408, but minnum is 2131821419 because md_ and messenger_ names fall between
   * them. The pair is not adjacent.
   */
  public static final int maxnum = 2131821408;

  public static final int md_back_label = 2131821409;

  public static final int md_cancel_label = 2131821410;

  public static final int md_choose_label = 2131821411;

  public static final int md_custom_label = 2131821412;

  public static final int md_done_label = 2131821413;

  public static final int md_error_label = 2131821414;

  public static final int md_presets_label = 2131821415;

  public static final int md_storage_perm_error = 2131821416;

  public static final int messenger_send_button_text = 2131821417;

  /**
   * minnum is 2131821419, and no field holds 2131821418.
   */
  public static final int minnum = 2131821419;

  public static final int mon = 2131821420;

  /**
   * The mtrl_ fields cover 35 consecutive values, from 2131821421 to 2131821455.
   */
  public static final int mtrl_badge_numberless_content_description = 2131821421;

  public static final int mtrl_chip_close_icon_content_description = 2131821422;

  public static final int mtrl_exceed_max_badge_number_content_description = 2131821423;

  public static final int mtrl_exceed_max_badge_number_suffix = 2131821424;

  public static final int mtrl_picker_a11y_next_month = 2131821425;

  public static final int mtrl_picker_a11y_prev_month = 2131821426;

  public static final int mtrl_picker_announce_current_selection = 2131821427;

  public static final int mtrl_picker_cancel = 2131821428;

  public static final int mtrl_picker_confirm = 2131821429;

  public static final int mtrl_picker_date_header_selected = 2131821430;

  public static final int mtrl_picker_date_header_title = 2131821431;

  public static final int mtrl_picker_date_header_unselected = 2131821432;

  public static final int mtrl_picker_day_of_week_column_header = 2131821433;

  public static final int mtrl_picker_invalid_format = 2131821434;

  public static final int mtrl_picker_invalid_format_example = 2131821435;

  public static final int mtrl_picker_invalid_format_use = 2131821436;

  public static final int mtrl_picker_invalid_range = 2131821437;

  public static final int mtrl_picker_navigate_to_year_description = 2131821438;

  public static final int mtrl_picker_out_of_range = 2131821439;

  public static final int mtrl_picker_range_header_only_end_selected = 2131821440;

  public static final int mtrl_picker_range_header_only_start_selected = 2131821441;

  public static final int mtrl_picker_range_header_selected = 2131821442;

  public static final int mtrl_picker_range_header_title = 2131821443;

  public static final int mtrl_picker_range_header_unselected = 2131821444;

  public static final int mtrl_picker_save = 2131821445;

  public static final int mtrl_picker_text_input_date_hint = 2131821446;

  public static final int mtrl_picker_text_input_date_range_end_hint = 2131821447;

  public static final int mtrl_picker_text_input_date_range_start_hint = 2131821448;

  public static final int mtrl_picker_text_input_day_abbr = 2131821449;

  public static final int mtrl_picker_text_input_month_abbr = 2131821450;

  public static final int mtrl_picker_text_input_year_abbr = 2131821451;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131821452;

  public static final int mtrl_picker_toggle_to_day_selection = 2131821453;

  public static final int mtrl_picker_toggle_to_text_input_mode = 2131821454;

  public static final int mtrl_picker_toggle_to_year_selection = 2131821455;

  /**
   * new_chat_message is 2131821463, eight above mtrl_picker_toggle_to_year_selection's 2131821455,
   * so 2131821456 through 2131821462 belong to no field. It is not live_room_new_chat_message
   * (2131821263).
   */
  public static final int new_chat_message = 2131821463;

  public static final int new_folder = 2131821464;

  public static final int no_url = 2131821465;

  /**
   * okay is 2131821468, and no field holds 2131821466 or 2131821467.
   */
  public static final int okay = 2131821468;

  /**
   * online_user_count is 2131821472, so 2131821469 through 2131821471 are unassigned here.
   */
  public static final int online_user_count = 2131821472;

  public static final int open_camera_failure = 2131821473;

  /**
   * pad_camera_closed is 2131821475. No field holds 2131821474. The ten pad_ fields run
   * consecutively to 2131821484.
   */
  public static final int pad_camera_closed = 2131821475;

  public static final int pad_class_answer_time_out = 2131821476;

  public static final int pad_class_net_desc_default = 2131821477;

  public static final int pad_class_set_presenter = 2131821478;

  public static final int pad_class_start_tip = 2131821479;

  public static final int pad_class_you = 2131821480;

  public static final int pad_leave_room_single_speaker = 2131821481;

  public static final int pad_leave_room_teacher = 2131821482;

  public static final int pad_no_history_msg = 2131821483;

  public static final int pad_not_onseat = 2131821484;

  public static final int password_toggle_content_description = 2131821485;

  public static final int path_password_eye = 2131821486;

  public static final int path_password_eye_mask_strike_through = 2131821487;

  public static final int path_password_eye_mask_visible = 2131821488;

  public static final int path_password_strike_through = 2131821489;

  public static final int permission_camera_denied = 2131821490;

  public static final int permission_storage_denied = 2131821491;

  /**
   * picture_save_fail is 2131821494, so no field holds 2131821492 or 2131821493.
   */
  public static final int picture_save_fail = 2131821494;

  public static final int picture_save_to = 2131821495;

  public static final int please_input_desc = 2131821496;

  public static final int please_input_text = 2131821497;

  /**
   * private_chat is 2131821500, so 2131821498 and 2131821499 are unassigned. It differs from
   * live_cancel_private_chat (2131821134) and live_room_private_chat_cancel (2131821270).
   */
  public static final int private_chat = 2131821500;

  /**
   * public_activity_account_verify is 2131821503, so no field holds 2131821501 or 2131821502. The
   * public_ fields then take all 126 values through public_welcome_login at 2131821628.
   */
  public static final int public_activity_account_verify = 2131821503;

  public static final int public_activity_title_about = 2131821504;

  public static final int public_activity_title_certifie = 2131821505;

  public static final int public_activity_title_current_version = 2131821506;

  public static final int public_activity_title_feedback = 2131821507;

  public static final int public_activity_title_forget_pwd = 2131821508;

  public static final int public_activity_title_logoff = 2131821509;

  public static final int public_activity_title_logoff_confirm = 2131821510;

  public static final int public_activity_title_set_pwd = 2131821511;

  public static final int public_activity_title_settings = 2131821512;

  public static final int public_activity_title_supervision = 2131821513;

  public static final int public_agree = 2131821514;

  public static final int public_agree_logoff = 2131821515;

  public static final int public_app_name = 2131821516;

  public static final int public_app_service = 2131821517;

  public static final int public_bind_phone = 2131821518;

  public static final int public_bind_phone_failed = 2131821519;

  public static final int public_bind_phone_success = 2131821520;

  public static final int public_check_code = 2131821521;

  public static final int public_check_phone = 2131821522;

  public static final int public_check_pwd = 2131821523;

  public static final int public_check_pwd_again = 2131821524;

  public static final int public_clear_cache = 2131821525;

  public static final int public_code = 2131821526;

  public static final int public_code_hint = 2131821527;

  public static final int public_code_login = 2131821528;

  public static final int public_collect_cancel_success = 2131821529;

  public static final int public_collect_status_collected = 2131821530;

  public static final int public_collect_status_un_collect = 2131821531;

  public static final int public_collect_success = 2131821532;

  public static final int public_comment = 2131821533;

  public static final int public_coupon_rule = 2131821534;

  public static final int public_course_type = 2131821535;

  public static final int public_date = 2131821536;

  public static final int public_date_range = 2131821537;

  public static final int public_delete = 2131821538;

  public static final int public_detail = 2131821539;

  public static final int public_dynamic = 2131821540;

  public static final int public_end_time = 2131821541;

  public static final int public_fliter = 2131821542;

  public static final int public_fmt_bind_phone = 2131821543;

  public static final int public_follow = 2131821544;

  public static final int public_forget_pwd = 2131821545;

  public static final int public_forget_pwd_btn = 2131821546;

  public static final int public_format_coupon_date_range = 2131821547;

  public static final int public_format_coupon_fixed_days = 2131821548;

  public static final int public_get = 2131821549;

  public static final int public_get_code = 2131821550;

  public static final int public_get_code_fmt = 2131821551;

  public static final int public_get_code_resend = 2131821552;

  public static final int public_get_code_tip = 2131821553;

  public static final int public_get_verify = 2131821554;

  public static final int public_get_verify_send = 2131821555;

  public static final int public_go_certified = 2131821556;

  public static final int public_has_certified = 2131821557;

  public static final int public_hello = 2131821558;

  public static final int public_home = 2131821559;

  public static final int public_i_known = 2131821560;

  public static final int public_id_number = 2131821561;

  public static final int public_id_number_confirm = 2131821562;

  public static final int public_id_number_hint = 2131821563;

  public static final int public_id_number_input_warning = 2131821564;

  public static final int public_limit = 2131821565;

  /**
   * public_login (2131821566) precedes public_login_by_code (2131821567) and public_login_by_pwd
   * (2131821568) by the prefix rule. None of them equals common_login (2131820719).
   */
  public static final int public_login = 2131821566;

  public static final int public_login_by_code = 2131821567;

  public static final int public_login_by_pwd = 2131821568;

  public static final int public_login_failed = 2131821569;

  public static final int public_login_protect_protocol = 2131821570;

  public static final int public_login_protocol = 2131821571;

  public static final int public_login_register_protocol = 2131821572;

  public static final int public_login_success = 2131821573;

  public static final int public_logoff = 2131821574;

  public static final int public_logoff_confirm = 2131821575;

  public static final int public_logoff_giveup = 2131821576;

  public static final int public_logoff_hint = 2131821577;

  public static final int public_logoff_title = 2131821578;

  public static final int public_long_press_save = 2131821579;

  public static final int public_mobile = 2131821580;

  public static final int public_new_pwd = 2131821581;

  public static final int public_new_pwd_again_hint = 2131821582;

  public static final int public_new_pwd_confirm = 2131821583;

  public static final int public_new_pwd_hint = 2131821584;

  public static final int public_oauth_login = 2131821585;

  public static final int public_open_tranv = 2131821586;

  public static final int public_opening = 2131821587;

  public static final int public_phone = 2131821588;

  public static final int public_phone_hint = 2131821589;

  public static final int public_phone_invalid = 2131821590;

  public static final int public_publish = 2131821591;

  public static final int public_publish_title = 2131821592;

  /**
   * public_publish_title1 (2131821593) follows public_publish_title (2131821592) directly. The
   * trailing digit only extends the name, so these are two independent entries.
   */
  public static final int public_publish_title1 = 2131821593;

  public static final int public_pwd = 2131821594;

  public static final int public_pwd_again_hint = 2131821595;

  public static final int public_pwd_hint = 2131821596;

  public static final int public_pwd_input_text_hint = 2131821597;

  public static final int public_qq = 2131821598;

  public static final int public_real_name = 2131821599;

  public static final int public_real_name_hint = 2131821600;

  public static final int public_register_auto = 2131821601;

  public static final int public_renew = 2131821602;

  public static final int public_reset = 2131821603;

  public static final int public_scan = 2131821604;

  public static final int public_search_contact = 2131821605;

  public static final int public_search_course = 2131821606;

  public static final int public_search_task = 2131821607;

  public static final int public_send_sms_code_success = 2131821608;

  public static final int public_set_pwd = 2131821609;

  public static final int public_share_img_create = 2131821610;

  public static final int public_share_img_save = 2131821611;

  public static final int public_skip = 2131821612;

  public static final int public_sort_common = 2131821613;

  public static final int public_sort_hot = 2131821614;

  public static final int public_sort_new = 2131821615;

  public static final int public_sort_price_asc = 2131821616;

  public static final int public_sort_price_desc = 2131821617;

  public static final int public_start_time = 2131821618;

  public static final int public_submit = 2131821619;

  public static final int public_supervision = 2131821620;

  public static final int public_take_from_album = 2131821621;

  public static final int public_today = 2131821622;

  public static final int public_unbind = 2131821623;

  public static final int public_unlogin = 2131821624;

  public static final int public_vip = 2131821625;

  public static final int public_wechat = 2131821626;

  public static final int public_welcome = 2131821627;

  public static final int public_welcome_login = 2131821628;

  public static final int push_cat_body = 2131821629;

  public static final int push_cat_head = 2131821630;

  public static final int qa_append_apply = 2131821631;

  public static final int qa_cancel_publish = 2131821632;

  public static final int qa_copy_question = 2131821633;

  public static final int qa_edit = 2131821634;

  public static final int qa_input_answer = 2131821635;

  public static final int qa_input_question = 2131821636;

  public static final int qa_publish = 2131821637;

  public static final int qa_published = 2131821638;

  public static final int qa_replay = 2131821639;

  public static final int qa_to_answer = 2131821640;

  public static final int qa_to_publish = 2131821641;

  /**
   * The six quiz_ fields (2131821642 to 2131821647) are separate from the live_quiz_ fields
   * (2131821243 to 2131821247). quiz_title and live_quiz_title, for example, resolve different
   * entries.
   */
  public static final int quiz_close = 2131821642;

  public static final int quiz_dialog_cancel = 2131821643;

  public static final int quiz_dialog_close_tip = 2131821644;

  public static final int quiz_dialog_confirm = 2131821645;

  public static final int quiz_dialog_tip = 2131821646;

  public static final int quiz_title = 2131821647;

  /**
   * remove_from_class is 2131821653. No field takes 2131821648 through 2131821652.
   */
  public static final int remove_from_class = 2131821653;

  public static final int replay = 2131821654;

  /**
   * responder (2131821655) leads the responder_ fields, which run without a break to 2131821666.
   */
  public static final int responder = 2131821655;

  public static final int responder_cancel = 2131821656;

  public static final int responder_count_down = 2131821657;

  public static final int responder_count_down_tip = 2131821658;

  public static final int responder_finish = 2131821659;

  public static final int responder_nobody_rob = 2131821660;

  public static final int responder_nobody_rob_student = 2131821661;

  public static final int responder_publish_success = 2131821662;

  public static final int responder_publish_tip = 2131821663;

  public static final int responder_reset = 2131821664;

  public static final int responder_review_record = 2131821665;

  public static final int responder_student_prepare_tip = 2131821666;

  /**
   * sat is 2131821669, so 2131821667 and 2131821668 belong to no field.
   */
  public static final int sat = 2131821669;

  public static final int save_to_device = 2131821670;

  /**
   * The 24 sbb_ fields take 2131821671 through 2131821694 with no break.
   */
  public static final int sbb_active_group = 2131821671;

  public static final int sbb_all_take_back = 2131821672;

  public static final int sbb_capture_tip = 2131821673;

  public static final int sbb_clear_all_shape_tip = 2131821674;

  public static final int sbb_close = 2131821675;

  public static final int sbb_close_all_window_in_publish_status = 2131821676;

  public static final int sbb_close_confirm = 2131821677;

  public static final int sbb_commit = 2131821678;

  public static final int sbb_count_down = 2131821679;

  public static final int sbb_count_down_tip = 2131821680;

  public static final int sbb_counting_down_sec_time = 2131821681;

  public static final int sbb_current_page_owner = 2131821682;

  public static final int sbb_edit_again = 2131821683;

  public static final int sbb_input_count_down_tip = 2131821684;

  public static final int sbb_owner_name = 2131821685;

  public static final int sbb_publish = 2131821686;

  public static final int sbb_republish = 2131821687;

  public static final int sbb_revoke = 2131821688;

  public static final int sbb_revoke_hint = 2131821689;

  public static final int sbb_show_nickname = 2131821690;

  public static final int sbb_student_revoke_tip = 2131821691;

  public static final int sbb_submit_close_tip = 2131821692;

  public static final int sbb_take_back = 2131821693;

  public static final int sbb_unactive_group = 2131821694;

  /**
   * sd_disable (2131821695) precedes sdk_ijkplayer_default_date (2131821696) because "sd_"
   * compares '_' with 'k', and '_' is lower.
   */
  public static final int sd_disable = 2131821695;

  public static final int sdk_ijkplayer_default_date = 2131821696;

  public static final int search_menu_title = 2131821697;

  public static final int seat_full = 2131821698;

  public static final int seek_cost = 2131821699;

  public static final int seek_load_cost = 2131821700;

  public static final int set_time = 2131821701;

  /**
   * small_blackboard is 2131821712, so no field takes 2131821702 through 2131821711. It is
   * distinct from interactive_class_tool_box_small_blackboard (2131821077).
   */
  public static final int small_blackboard = 2131821712;

  /**
   * srl_component_falsify is 2131821715, and no field holds 2131821713 or 2131821714.
   */
  public static final int srl_component_falsify = 2131821715;

  public static final int srl_content_empty = 2131821716;

  public static final int srl_footer_failed = 2131821717;

  public static final int srl_footer_finish = 2131821718;

  public static final int srl_footer_loading = 2131821719;

  public static final int srl_footer_nothing = 2131821720;

  public static final int srl_footer_pulling = 2131821721;

  public static final int srl_footer_refreshing = 2131821722;

  public static final int srl_footer_release = 2131821723;

  public static final int srl_header_failed = 2131821724;

  public static final int srl_header_finish = 2131821725;

  public static final int srl_header_loading = 2131821726;

  public static final int srl_header_pulling = 2131821727;

  public static final int srl_header_refreshing = 2131821728;

  public static final int srl_header_release = 2131821729;

  public static final int srl_header_secondary = 2131821730;

  public static final int srl_header_update = 2131821731;

  /**
   * status_bar_notification_info_overflow is 2131821736. No field holds 2131821732 through
   * 2131821735.
   */
  public static final int status_bar_notification_info_overflow = 2131821736;

  /**
   * strNetworkTipsCancelBtn is 2131821740, so 2131821737 through 2131821739 are unassigned. The 24
   * str fields in mixed case run unbroken to strUpgradeDialogVersionLabel at 2131821763.
   */
  public static final int strNetworkTipsCancelBtn = 2131821740;

  public static final int strNetworkTipsConfirmBtn = 2131821741;

  public static final int strNetworkTipsMessage = 2131821742;

  public static final int strNetworkTipsTitle = 2131821743;

  public static final int strNotificationClickToContinue = 2131821744;

  public static final int strNotificationClickToInstall = 2131821745;

  public static final int strNotificationClickToRetry = 2131821746;

  public static final int strNotificationClickToView = 2131821747;

  public static final int strNotificationDownloadError = 2131821748;

  public static final int strNotificationDownloadSucc = 2131821749;

  public static final int strNotificationDownloading = 2131821750;

  public static final int strNotificationHaveNewVersion = 2131821751;

  public static final int strToastCheckUpgradeError = 2131821752;

  public static final int strToastCheckingUpgrade = 2131821753;

  public static final int strToastYourAreTheLatestVersion = 2131821754;

  public static final int strUpgradeDialogCancelBtn = 2131821755;

  public static final int strUpgradeDialogContinueBtn = 2131821756;

  public static final int strUpgradeDialogFeatureLabel = 2131821757;

  public static final int strUpgradeDialogFileSizeLabel = 2131821758;

  public static final int strUpgradeDialogInstallBtn = 2131821759;

  public static final int strUpgradeDialogRetryBtn = 2131821760;

  public static final int strUpgradeDialogUpdateTimeLabel = 2131821761;

  public static final int strUpgradeDialogUpgradeBtn = 2131821762;

  public static final int strUpgradeDialogVersionLabel = 2131821763;

  /**
   * string_blacklist (2131821764) follows strUpgradeDialogVersionLabel (2131821763) because
   * uppercase 'U' (0x55) sorts before lowercase 'i' (0x69). The 46 string_ fields then run
   * consecutively to 2131821809.
   */
  public static final int string_blacklist = 2131821764;

  public static final int string_board_add_tips = 2131821765;

  public static final int string_board_del_info = 2131821766;

  public static final int string_board_del_tips = 2131821767;

  public static final int string_board_error = 2131821768;

  public static final int string_board_title = 2131821769;

  public static final int string_button_tips = 2131821770;

  public static final int string_code_ppt_whiteboard_error_add = 2131821771;

  public static final int string_code_ppt_whiteboard_error_delete = 2131821772;

  public static final int string_complete = 2131821773;

  public static final int string_core_ppt_whiteboard_limit_add = 2131821774;

  public static final int string_core_ppt_whiteboard_limit_delete = 2131821775;

  public static final int string_core_ppt_whiteboard_not_support = 2131821776;

  public static final int string_edit = 2131821777;

  public static final int string_expression_report_me_title = 2131821778;

  public static final int string_expression_report_title = 2131821779;

  public static final int string_expression_share_select_student = 2131821780;

  public static final int string_expression_share_title = 2131821781;

  public static final int string_gc_user_loading = 2131821782;

  public static final int string_group = 2131821783;

  public static final int string_interactive_class_remove_baacklist = 2131821784;

  public static final int string_live_uisdk_forbid_all_false = 2131821785;

  public static final int string_live_uisdk_forbid_all_true = 2131821786;

  public static final int string_live_uisdk_forbid_group_false = 2131821787;

  public static final int string_live_uisdk_forbid_group_true = 2131821788;

  public static final int string_notice_cancel_edit = 2131821789;

  public static final int string_notice_context_error = 2131821790;

  public static final int string_notice_context_none = 2131821791;

  public static final int string_notice_context_suss = 2131821792;

  public static final int string_notice_edit_info = 2131821793;

  public static final int string_notice_group = 2131821794;

  public static final int string_notice_group_none = 2131821795;

  public static final int string_notice_group_title = 2131821796;

  public static final int string_notice_link_tips = 2131821797;

  public static final int string_notice_save_send = 2131821798;

  public static final int string_notice_url_hint = 2131821799;

  public static final int string_red_credit = 2131821800;

  public static final int string_red_have = 2131821801;

  public static final int string_red_jb = 2131821802;

  public static final int string_red_ms = 2131821803;

  public static final int string_red_name = 2131821804;

  public static final int string_red_none = 2131821805;

  public static final int string_red_not = 2131821806;

  public static final int string_red_not_bottom = 2131821807;

  public static final int string_red_ranking = 2131821808;

  public static final int string_standard_answer = 2131821809;

  /**
   * sun is 2131821812, so no field holds 2131821810 or 2131821811.
   */
  public static final int sun = 2131821812;

  /**
   * system_default_channel is 2131821814, and no field holds 2131821813.
   */
  public static final int system_default_channel = 2131821814;

  public static final int tab_course = 2131821815;

  public static final int tab_courseware = 2131821816;

  public static final int tab_home = 2131821817;

  public static final int tab_mine = 2131821818;

  public static final int tab_resource = 2131821819;

  /**
   * take_audio, take_photo and take_video (2131821820 to 2131821822) precede takephoto
   * (2131821823) by the '_' rule. take_photo and takephoto are two distinct entries.
   */
  public static final int take_audio = 2131821820;

  public static final int take_photo = 2131821821;

  public static final int take_video = 2131821822;

  public static final int takephoto = 2131821823;

  public static final int tcp_speed = 2131821824;

  /**
   * the_content_cannot_exceed_1000_words (2131821825) sorts before the _500_ field (2131821826)
   * because '1' is compared with '5' before the rest of each number.
   */
  public static final int the_content_cannot_exceed_1000_words = 2131821825;

  public static final int the_content_cannot_exceed_500_words = 2131821826;

  public static final int thu = 2131821827;

  /**
   * timer (2131821828) heads the timer_ fields, which continue consecutively to timer_type at
   * 2131821837.
   */
  public static final int timer = 2131821828;

  public static final int timer_continue = 2131821829;

  public static final int timer_countdown = 2131821830;

  public static final int timer_countup = 2131821831;

  public static final int timer_error_tip = 2131821832;

  public static final int timer_pause = 2131821833;

  public static final int timer_pause_tip = 2131821834;

  public static final int timer_restart = 2131821835;

  public static final int timer_start = 2131821836;

  public static final int timer_type = 2131821837;

  public static final int tips_not_wifi = 2131821838;

  public static final int tips_not_wifi_cancel = 2131821839;

  public static final int tips_not_wifi_confirm = 2131821840;

  public static final int title_activity_live_room_pad = 2131821841;

  /**
   * tue is 2131821856. The fourteen values 2131821842 through 2131821855 after
   * title_activity_live_room_pad belong to no field.
   */
  public static final int tue = 2131821856;

  public static final int umeng_socialize_sharetodouban = 2131821857;

  public static final int umeng_socialize_sharetolinkin = 2131821858;

  public static final int umeng_socialize_sharetorenren = 2131821859;

  public static final int umeng_socialize_sharetosina = 2131821860;

  public static final int umeng_socialize_sharetotencent = 2131821861;

  public static final int umeng_socialize_sharetotwitter = 2131821862;

  public static final int un_active_user = 2131821863;

  public static final int update_cancel = 2131821864;

  public static final int update_ignore = 2131821865;

  public static final int update_immediate = 2131821866;

  public static final int update_title = 2131821867;

  public static final int update_version_name = 2131821868;

  public static final int upload_img = 2131821869;

  public static final int upload_img_group = 2131821870;

  public static final int upload_img_nogroup = 2131821871;

  public static final int upload_img_sure = 2131821872;

  public static final int upload_video = 2131821873;

  /**
   * The 23 upsdk_ fields fill 2131821874 through 2131821896 without a break. They stay distinct
   * from the update_ fields (2131821864 to 2131821868) despite the similar prefix.
   */
  public static final int upsdk_app_download_info_new = 2131821874;

  public static final int upsdk_app_download_installing = 2131821875;

  public static final int upsdk_app_size = 2131821876;

  public static final int upsdk_app_version = 2131821877;

  public static final int upsdk_appstore_install = 2131821878;

  public static final int upsdk_cancel = 2131821879;

  public static final int upsdk_checking_update_prompt = 2131821880;

  public static final int upsdk_choice_update = 2131821881;

  public static final int upsdk_detail = 2131821882;

  public static final int upsdk_getting_message_fail_prompt_toast = 2131821883;

  public static final int upsdk_mobile_dld_warn = 2131821884;

  public static final int upsdk_no_available_network_prompt_toast = 2131821885;

  public static final int upsdk_ota_app_name = 2131821886;

  public static final int upsdk_ota_cancel = 2131821887;

  public static final int upsdk_ota_force_cancel_new = 2131821888;

  public static final int upsdk_ota_notify_updatebtn = 2131821889;

  public static final int upsdk_ota_title = 2131821890;

  public static final int upsdk_storage_utils = 2131821891;

  public static final int upsdk_store_url = 2131821892;

  public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131821893;

  public static final int upsdk_third_app_dl_install_failed = 2131821894;

  public static final int upsdk_third_app_dl_sure_cancel_download = 2131821895;

  public static final int upsdk_update_check_no_new_version = 2131821896;

  /**
   * user is 2131821899, so no field holds 2131821897 or 2131821898.
   */
  public static final int user = 2131821899;

  /**
   * v_cache (2131821900) and a_cache (2131820544) share a suffix but sit at opposite ends of the
   * class, 1356 apart. Only the leading letter places them.
   */
  public static final int v_cache = 2131821900;

  public static final int vdec = 2131821901;

  /**
   * video_data_loading is 2131821903. No field holds 2131821902, the value after vdec.
   */
  public static final int video_data_loading = 2131821903;

  public static final int video_is_loading = 2131821904;

  public static final int video_loading_failed = 2131821905;

  /**
   * vk_enter_captcha_text is 2131821908, so no field holds 2131821906 or 2131821907. The vk_
   * fields run unbroken to vk_share at 2131821914.
   */
  public static final int vk_enter_captcha_text = 2131821908;

  public static final int vk_name = 2131821909;

  public static final int vk_new_message_text = 2131821910;

  public static final int vk_new_post_settings = 2131821911;

  public static final int vk_retry = 2131821912;

  public static final int vk_send = 2131821913;

  public static final int vk_share = 2131821914;

  /**
   * wed is the largest value, 2131821915. It stays below Integer.MAX_VALUE (2147483647), so every
   * value here is a positive int and no field needs a wider type.
   */
  public static final int wed = 2131821915;

  /**
   * Nothing in the class calls this constructor. Being private and the only one, it keeps other
   * classes from creating an instance with new, so fields are always read through the class name.
   */
  private R$string() {
  }
}
