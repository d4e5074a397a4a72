/*
 * Holds int constants that give each string resource a fixed identifier, so code in this package
 * can name a text by field rather than by a raw number. Nothing here keeps state or runs logic.
 * Every field is a static final compile-time constant, so Java copies its value into the code that
 * reads it instead of looking it up at run time.
 */
package com.nj.baijiayun.downloader;

/**
 * Declared final so no subclass can add entries or hide these ones.
 */
public final class R$string {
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
   * The value jumps here, so identifiers are not contiguous across the class and one id must never
   * be computed from another by adding an offset.
   */
  public static final int app_name = 0x7f11002b;

  /**
   * The bjplayer_ group is also not a dense run: values such as 0x7f110052, 0x7f11005f and
   * 0x7f110061 have no field in this class.
   */
  public static final int bjplayer_error_unknow = 0x7f11004f;

  public static final int bjplayer_play_loading = 0x7f110050;

  public static final int bjplayer_play_no_wifi = 0x7f110051;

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

  public static final int bjplayer_video_rate_1 = 0x7f110060;

  public static final int bjplayer_video_rate_1_5 = 0x7f110062;

  public static final int bjplayer_video_rate_2 = 0x7f110063;

  public static final int bjplayer_video_reload = 0x7f110064;

  /**
   * Each remaining entry stands alone, with wide gaps between their values.
   */
  public static final int ijkplayer_dummy = 0x7f110186;

  public static final int search_menu_title = 0x7f110481;

  public static final int status_bar_notification_info_overflow = 0x7f1104a8;

  public static final int video_data_loading = 0x7f11054f;

  /**
   * The private empty constructor stops anyone creating an instance, so the fields are only ever
   * reached statically.
   */
  private R$string() {
  }
}
