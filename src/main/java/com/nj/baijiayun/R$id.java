/*
 * Holds 2824 named int constants, one per field; the class computes nothing, keeps no state that
 * changes and calls nothing. Values start at 0x7f090000 on ALT and rise by exactly one per field
 * down to 0x7f090b07 on zhou_default_image_tag_id, so 0xb07 + 1 = 2824 matches the number of
 * declarations and no two fields share a value. Fields appear in plain character-code order of
 * their names: uppercase letters come before lowercase, and digits are compared as text. The
 * values follow that order, not any grouping by feature, and the private constructor keeps the
 * final class from being instantiated.
 */
package com.nj.baijiayun;

/** @noinspection all*/
public final class R$id {
  /**
   * First constant and the base of the sequence: each later value is 0x7f090000 plus the field's
   * zero-based position in the listing, so BOTTOM_END at position 1 is 0x7f090001. Every field is
   * static final int with a constant initialiser, so Java copies the number into any class that
   * reads it when that class is compiled. A value changed here therefore reaches callers only
   * after they are recompiled as well; classes built earlier keep the old number.
   */
  public static final int ALT=0x7f090000;

  /**
   * Every field here is a constant expression, so any of them can be a case label in a switch over
   * an int. The values rise strictly with no repeats, so a switch that lists several of these
   * names never fails to compile with a duplicate-label error unless the same name is written
   * twice.
   */
  public static final int BOTTOM_END=0x7f090001;

  /**
   * BOTTOM_END sorts before BOTTOM_START because 'E' is below 'S'. TOP_END and TOP_START
   * (0x7f090018, 0x7f090019) follow the same rule further down the uppercase block. The lowercase
   * bottom at 0x7f0900ea is a separate field with no numeric link to these two.
   */
  public static final int BOTTOM_START=0x7f090002;

  public static final int CTRL=0x7f090003;

  /**
   * CommonFilterContentView sorts after CTRL and before CropOverlayView because the order compares
   * character codes. The 'T' in CTRL (84) is below the 'o' in Common (111), and 'm' is below 'r'
   * in Crop. Every uppercase letter is below every lowercase one, which is why all names that
   * begin with a capital fill the opening block from 0x7f090000 to 0x7f09001a.
   */
  public static final int CommonFilterContentView=0x7f090004;

  public static final int CommonFixedTabIndicator=0x7f090005;

  /**
   * CropOverlayView (0x7f090006) and CropProgressBar (0x7f090007) sit in the uppercase block at
   * the top. cropImageView (0x7f0901cf) and the crop_image_ run share the stem but lie more than
   * 0x1c0 values later, so anyone looking for related names has to search both case forms.
   */
  public static final int CropOverlayView=0x7f090006;

  public static final int CropProgressBar=0x7f090007;

  public static final int FUNCTION=0x7f090008;

  public static final int FixedBehind=0x7f090009;

  public static final int FixedFront=0x7f09000a;

  public static final int Flip=0x7f09000b;

  public static final int Full=0x7f09000c;

  public static final int Half=0x7f09000d;

  /**
   * ImageView_image (0x7f09000e) and imageView (0x7f090359) differ only in the case of the first
   * letter and the suffix. Java names are case-sensitive, so these are unrelated constants that
   * happen to look alike.
   */
  public static final int ImageView_image=0x7f09000e;

  public static final int Jump=0x7f09000f;

  public static final int META=0x7f090010;

  /**
   * MatchLayout (0x7f090011) lies in the uppercase block, while match_parent (0x7f090525) and
   * fill_parent (0x7f09029d) sit in their lowercase positions. Similar words in the names give no
   * hint of nearby values.
   */
  public static final int MatchLayout=0x7f090011;

  /**
   * None (0x7f090012) and none (0x7f090587) are separate fields because Java names are
   * case-sensitive. Writing one in place of the other compiles without complaint and yields a
   * value 0x575 apart.
   */
  public static final int None=0x7f090012;

  public static final int Rotate=0x7f090013;

  public static final int SHIFT=0x7f090014;

  public static final int SYM=0x7f090015;

  public static final int Scale=0x7f090016;

  /**
   * Scale2 directly follows Scale (0x7f090016, 0x7f090017) because a name that is a prefix of a
   * longer name always sorts first. The lowercase scale is a separate field at 0x7f0906e2 with no
   * numeric relation to either.
   */
  public static final int Scale2=0x7f090017;

  public static final int TOP_END=0x7f090018;

  public static final int TOP_START=0x7f090019;

  /**
   * Translate is the last name that starts with a capital, so it closes the uppercase block at
   * 0x7f09001a. The next field, accessibility_action_clickable_span, takes 0x7f09001b as the first
   * lowercase name.
   */
  public static final int Translate=0x7f09001a;

  /**
   * accessibility_action_clickable_span precedes all the custom actions because the 'a' of action
   * sorts below the 'c' of custom after the shared accessibility_ prefix.
   */
  public static final int accessibility_action_clickable_span=0x7f09001b;

  /**
   * The thirty-two accessibility_custom_action_ fields, with suffixes 0 to 31, fill 0x7f09001c to
   * 0x7f09003b without a gap, but in text order: _0, _1, _10 to _19, _2, _20 to _29, _3, _30, _31,
   * then _4 to _9. The suffix is therefore not an offset: _2 is 0x7f090028, twelve above _0 rather
   * than two. Code that needs the action for a given number must pick the field by name instead of
   * adding the number to _0.
   */
  public static final int accessibility_custom_action_0=0x7f09001c;

  public static final int accessibility_custom_action_1=0x7f09001d;

  public static final int accessibility_custom_action_10=0x7f09001e;

  public static final int accessibility_custom_action_11=0x7f09001f;

  public static final int accessibility_custom_action_12=0x7f090020;

  public static final int accessibility_custom_action_13=0x7f090021;

  public static final int accessibility_custom_action_14=0x7f090022;

  public static final int accessibility_custom_action_15=0x7f090023;

  public static final int accessibility_custom_action_16=0x7f090024;

  public static final int accessibility_custom_action_17=0x7f090025;

  public static final int accessibility_custom_action_18=0x7f090026;

  public static final int accessibility_custom_action_19=0x7f090027;

  public static final int accessibility_custom_action_2=0x7f090028;

  public static final int accessibility_custom_action_20=0x7f090029;

  public static final int accessibility_custom_action_21=0x7f09002a;

  public static final int accessibility_custom_action_22=0x7f09002b;

  public static final int accessibility_custom_action_23=0x7f09002c;

  public static final int accessibility_custom_action_24=0x7f09002d;

  public static final int accessibility_custom_action_25=0x7f09002e;

  public static final int accessibility_custom_action_26=0x7f09002f;

  public static final int accessibility_custom_action_27=0x7f090030;

  public static final int accessibility_custom_action_28=0x7f090031;

  public static final int accessibility_custom_action_29=0x7f090032;

  /**
   * _3 at 0x7f090033 is followed by _30 (0x7f090034) and _31 (0x7f090035) before _4 at 0x7f090036.
   * As a worked case, 0x7f09001c + 4 is 0x7f090020, which belongs to _12, not _4.
   */
  public static final int accessibility_custom_action_3=0x7f090033;

  public static final int accessibility_custom_action_30=0x7f090034;

  public static final int accessibility_custom_action_31=0x7f090035;

  public static final int accessibility_custom_action_4=0x7f090036;

  public static final int accessibility_custom_action_5=0x7f090037;

  public static final int accessibility_custom_action_6=0x7f090038;

  public static final int accessibility_custom_action_7=0x7f090039;

  public static final int accessibility_custom_action_8=0x7f09003a;

  public static final int accessibility_custom_action_9=0x7f09003b;

  /**
   * action at 0x7f09003c heads the action-prefixed run. action0 comes next at 0x7f09003d because
   * the digit '0' (48) sorts below the underscore of action_bar (95), and a bare prefix such as
   * action sorts before both.
   */
  public static final int action=0x7f09003c;

  public static final int action0=0x7f09003d;

  public static final int action_bar=0x7f09003e;

  public static final int action_bar_activity_content=0x7f09003f;

  public static final int action_bar_container=0x7f090040;

  public static final int action_bar_root=0x7f090041;

  public static final int action_bar_spinner=0x7f090042;

  public static final int action_bar_subtitle=0x7f090043;

  public static final int action_bar_title=0x7f090044;

  public static final int action_container=0x7f090045;

  public static final int action_context_bar=0x7f090046;

  public static final int action_divider=0x7f090047;

  public static final int action_image=0x7f090048;

  public static final int action_menu_divider=0x7f090049;

  public static final int action_menu_presenter=0x7f09004a;

  public static final int action_mode_bar=0x7f09004b;

  public static final int action_mode_bar_stub=0x7f09004c;

  public static final int action_mode_close_button=0x7f09004d;

  public static final int action_settings=0x7f09004e;

  public static final int action_text=0x7f09004f;

  /**
   * actionbarLayoutId (0x7f090050) comes after every action_ name, the last being action_text at
   * 0x7f09004f, because 'b' (98) is above '_' (95). actions (0x7f090051) follows it for the same
   * reason, since 's' is above 'b'.
   */
  public static final int actionbarLayoutId=0x7f090050;

  public static final int actions=0x7f090051;

  public static final int active_listview=0x7f090052;

  /**
   * This name sorts ahead of every activity_ name because, after the shared letters activit, '_'
   * (95) is below 'y' (121). Its value 0x7f090053 therefore sits just before
   * activity_bitmap_setting_bar at 0x7f090054.
   */
  public static final int activit_photo_selected_folders_container_fl=0x7f090053;

  /**
   * The six activity_bitmap_setting_ fields take 0x7f090054 to 0x7f090059 in the order bar, clear,
   * down_layer, to_bottom, to_top, up_layer. to_bottom sorts before to_top because 'b' is below
   * 't', so the pair is not in the order the words might suggest.
   */
  public static final int activity_bitmap_setting_bar=0x7f090054;

  public static final int activity_bitmap_setting_clear=0x7f090055;

  public static final int activity_bitmap_setting_down_layer=0x7f090056;

  public static final int activity_bitmap_setting_to_bottom=0x7f090057;

  public static final int activity_bitmap_setting_to_top=0x7f090058;

  public static final int activity_bitmap_setting_up_layer=0x7f090059;

  public static final int activity_chooser_view_content=0x7f09005a;

  /**
   * Each _pad name sits right after its base here: question_tool is 0x7f09005b and its _pad is
   * 0x7f09005c, timer is 0x7f09005d and its _pad is 0x7f09005e. This adjacency comes only from
   * sorting, because nothing sorts between a name and the same name plus _pad. It breaks wherever
   * a longer name such as base_x would fall between them.
   */
  public static final int activity_dialog_question_tool=0x7f09005b;

  public static final int activity_dialog_question_tool_pad=0x7f09005c;

  public static final int activity_dialog_timer=0x7f09005d;

  public static final int activity_dialog_timer_pad=0x7f09005e;

  /**
   * The sixteen activity_group_class_ fields span 0x7f09005f to 0x7f09006e. Within them,
   * menu_container (0x7f090061) and menu_container_second_template (0x7f090062) are adjacent only
   * because a prefix sorts directly before its extension.
   */
  public static final int activity_group_class_full_container=0x7f09005f;

  public static final int activity_group_class_left_tool_container=0x7f090060;

  public static final int activity_group_class_menu_container=0x7f090061;

  public static final int activity_group_class_menu_container_second_template=0x7f090062;

  public static final int activity_group_class_popup_window_container=0x7f090063;

  public static final int activity_group_class_reminderlayer=0x7f090064;

  public static final int activity_group_class_room_background_container=0x7f090065;

  public static final int activity_group_class_root_container=0x7f090066;

  public static final int activity_group_class_root_layout=0x7f090067;

  public static final int activity_group_class_status_bar_container=0x7f090068;

  public static final int activity_group_class_sv_dev=0x7f090069;

  public static final int activity_group_class_sync_container=0x7f09006a;

  public static final int activity_group_class_tv_log=0x7f09006b;

  public static final int activity_group_class_video_container=0x7f09006c;

  public static final int activity_group_class_video_drag_container=0x7f09006d;

  public static final int activity_group_class_video_menu_container=0x7f09006e;

  /**
   * The activity_live_room_ run holds thirty-two fields from 0x7f09006f to 0x7f09008e. Its pad_
   * subset, 0x7f09007b to 0x7f090087, lands in the middle because 'p' sorts between 'n'
   * (new_message_reminder) and 'p' followed by 'p' (ppt_left).
   */
  public static final int activity_live_room_background_container=0x7f09006f;

  public static final int activity_live_room_bottom_left=0x7f090070;

  public static final int activity_live_room_bottom_right=0x7f090071;

  public static final int activity_live_room_center_anchor=0x7f090072;

  public static final int activity_live_room_chat=0x7f090073;

  public static final int activity_live_room_chat_drawer=0x7f090074;

  public static final int activity_live_room_cloud_record=0x7f090075;

  public static final int activity_live_room_container=0x7f090076;

  public static final int activity_live_room_error=0x7f090077;

  public static final int activity_live_room_loading=0x7f090078;

  public static final int activity_live_room_new_message_reminder=0x7f090079;

  public static final int activity_live_room_new_message_reminder_container=0x7f09007a;

  /**
   * activity_live_room_pad_background (0x7f09007b) comes before the twelve pad_room_ fields
   * (0x7f09007c to 0x7f090087) because 'b' is below 'r'. Inside pad_room_, main_video_container
   * precedes ppt_container, and speaker_video_container precedes top_container, purely by letter.
   */
  public static final int activity_live_room_pad_background=0x7f09007b;

  public static final int activity_live_room_pad_room_chat_container=0x7f09007c;

  public static final int activity_live_room_pad_room_error_container=0x7f09007d;

  public static final int activity_live_room_pad_room_full_screen_container=0x7f09007e;

  public static final int activity_live_room_pad_room_interaction_container=0x7f09007f;

  public static final int activity_live_room_pad_room_left_container=0x7f090080;

  public static final int activity_live_room_pad_room_main_video_container=0x7f090081;

  public static final int activity_live_room_pad_room_ppt_container=0x7f090082;

  public static final int activity_live_room_pad_room_right_container=0x7f090083;

  public static final int activity_live_room_pad_room_speaker_video_container=0x7f090084;

  public static final int activity_live_room_pad_room_top_container=0x7f090085;

  public static final int activity_live_room_pad_room_top_parent=0x7f090086;

  public static final int activity_live_room_pad_room_videos_container=0x7f090087;

  public static final int activity_live_room_ppt_left=0x7f090088;

  public static final int activity_live_room_question_answer=0x7f090089;

  /**
   * activity_live_room_red_packet (0x7f09008a) and its _pad (0x7f09008b) are adjacent.
   * activity_live_room_right follows at 0x7f09008c because "red" sorts below "rig".
   */
  public static final int activity_live_room_red_packet=0x7f09008a;

  public static final int activity_live_room_red_packet_pad=0x7f09008b;

  public static final int activity_live_room_right=0x7f09008c;

  public static final int activity_live_room_speakers_container=0x7f09008d;

  public static final int activity_live_room_top=0x7f09008e;

  /**
   * The six activity_photo_ fields span 0x7f09008f to 0x7f090094. selected_toggle_folders_tv
   * (0x7f090093) comes before selected_toggler_folder_container_ll (0x7f090094) because '_' (95)
   * is below 'r' (114) right after the shared letters toggle.
   */
  public static final int activity_photo_edit_crop_photo=0x7f09008f;

  public static final int activity_photo_selected_folders_list=0x7f090090;

  public static final int activity_photo_selected_photos_list=0x7f090091;

  public static final int activity_photo_selected_preview_tv=0x7f090092;

  public static final int activity_photo_selected_toggle_folders_tv=0x7f090093;

  public static final int activity_photo_selected_toggler_folder_container_ll=0x7f090094;

  /**
   * activity_preview_bottom_bar (0x7f090095) and activity_preview_photos_checkbox (0x7f090096)
   * follow the photo run because "pre" sorts after "pho".
   */
  public static final int activity_preview_bottom_bar=0x7f090095;

  public static final int activity_preview_photos_checkbox=0x7f090096;

  public static final int activity_show_toast=0x7f090097;

  public static final int activity_toast_text=0x7f090098;

  /**
   * The twenty-one activity_toolbar_ fields run from 0x7f090099 to 0x7f0900ad. Each tool name is
   * followed at the next value by the same name plus _image, for example box at 0x7f090099 and
   * box_image at 0x7f09009a, because nothing sorts between a name and its _image extension in this
   * run. That one-apart rule does not hold for every _image pair elsewhere.
   */
  public static final int activity_toolbar_box=0x7f090099;

  public static final int activity_toolbar_box_image=0x7f09009a;

  public static final int activity_toolbar_brush=0x7f09009b;

  public static final int activity_toolbar_brush_image=0x7f09009c;

  public static final int activity_toolbar_color_panel=0x7f09009d;

  public static final int activity_toolbar_color_panel_image=0x7f09009e;

  public static final int activity_toolbar_courseware=0x7f09009f;

  public static final int activity_toolbar_courseware_image=0x7f0900a0;

  public static final int activity_toolbar_eraser=0x7f0900a1;

  public static final int activity_toolbar_eraser_image=0x7f0900a2;

  public static final int activity_toolbar_graph=0x7f0900a3;

  public static final int activity_toolbar_graph_image=0x7f0900a4;

  public static final int activity_toolbar_laser=0x7f0900a5;

  public static final int activity_toolbar_laser_image=0x7f0900a6;

  public static final int activity_toolbar_marker=0x7f0900a7;

  public static final int activity_toolbar_marker_image=0x7f0900a8;

  public static final int activity_toolbar_selector=0x7f0900a9;

  public static final int activity_toolbar_selector_image=0x7f0900aa;

  /**
   * split_line is the only activity_toolbar_ name without an _image partner. It sits at
   * 0x7f0900ab, between selector_image (0x7f0900aa) and word (0x7f0900ac), and breaks the
   * two-by-two rhythm of the run.
   */
  public static final int activity_toolbar_split_line=0x7f0900ab;

  public static final int activity_toolbar_word=0x7f0900ac;

  public static final int activity_toolbar_word_image=0x7f0900ad;

  /**
   * add (0x7f0900ae), add_courseware_btn (0x7f0900af) and add_file_layout (0x7f0900b0) are three
   * separate values. The bare prefix comes first, and the 'c' of courseware is below the 'f' of
   * file.
   */
  public static final int add=0x7f0900ae;

  public static final int add_courseware_btn=0x7f0900af;

  public static final int add_file_layout=0x7f0900b0;

  /**
   * The five aec_ fields fill 0x7f0900b1 to 0x7f0900b5 and come before every aecm_ name. After the
   * shared letters aec, '_' (95) is below 'm' (109). aec_aecm at 0x7f0900b2 belongs to this first
   * run, not to the aecm_ run that begins at 0x7f0900b6.
   */
  public static final int aec_aec=0x7f0900b1;

  public static final int aec_aecm=0x7f0900b2;

  public static final int aec_conference=0x7f0900b3;

  public static final int aec_default=0x7f0900b4;

  public static final int aec_unchanged=0x7f0900b5;

  /**
   * The five aecm_ fields fill 0x7f0900b6 to 0x7f0900ba. aecm_loud_ear_piece (0x7f0900b7) and
   * aecm_loud_speaker_phone (0x7f0900b8) sit between ear_piece and quiet_or_headset by letter
   * order only.
   */
  public static final int aecm_ear_piece=0x7f0900b6;

  public static final int aecm_loud_ear_piece=0x7f0900b7;

  public static final int aecm_loud_speaker_phone=0x7f0900b8;

  public static final int aecm_quiet_or_headset=0x7f0900b9;

  public static final int aecm_speaker_phone=0x7f0900ba;

  /**
   * agree_hand_up_iv is 0x7f0900bb while disagree_hand_up_iv is 0x7f090252, because the leading
   * 'd' places the second in a later block. Names that read as a pair carry no numeric relation,
   * so one value cannot be derived from the other.
   */
  public static final int agree_hand_up_iv=0x7f0900bb;

  public static final int alertTitle=0x7f0900bc;

  public static final int all=0x7f0900bd;

  public static final int allsize_textview=0x7f0900be;

  public static final int always=0x7f0900bf;

  public static final int appWebView=0x7f0900c0;

  public static final int appsize_textview=0x7f0900c1;

  public static final int assemble_include=0x7f0900c2;

  public static final int assemble_view=0x7f0900c3;

  public static final int async=0x7f0900c4;

  public static final int attachmentLinkLayout=0x7f0900c5;

  /**
   * The eight audio_source_ fields run from 0x7f0900c6 (camcorder) to 0x7f0900cd (voice_call) in
   * letter order. downlink (0x7f0900c9) and uplink (0x7f0900cc) are three apart, not neighbours.
   */
  public static final int audio_source_camcorder=0x7f0900c6;

  public static final int audio_source_communication=0x7f0900c7;

  public static final int audio_source_default=0x7f0900c8;

  public static final int audio_source_downlink=0x7f0900c9;

  public static final int audio_source_mic=0x7f0900ca;

  public static final int audio_source_recognition=0x7f0900cb;

  public static final int audio_source_uplink=0x7f0900cc;

  public static final int audio_source_voice_call=0x7f0900cd;

  public static final int auto=0x7f0900ce;

  public static final int award_medal_iv=0x7f0900cf;

  public static final int award_start_iv=0x7f0900d0;

  public static final int award_view=0x7f0900d1;

  public static final int back=0x7f0900d2;

  public static final int back_img=0x7f0900d3;

  public static final int back_tiny=0x7f0900d4;

  public static final int badge_view=0x7f0900d5;

  public static final int banner=0x7f0900d6;

  /**
   * banner_data_key (0x7f0900d7) and banner_pos_key (0x7f0900d9) are not adjacent because
   * banner_image (0x7f0900d8) sorts between them. banner itself is 0x7f0900d6 and banner_view
   * closes the run at 0x7f0900da.
   */
  public static final int banner_data_key=0x7f0900d7;

  public static final int banner_image=0x7f0900d8;

  public static final int banner_pos_key=0x7f0900d9;

  public static final int banner_view=0x7f0900da;

  public static final int barChart=0x7f0900db;

  public static final int barrier=0x7f0900dc;

  public static final int battery_level=0x7f0900dd;

  public static final int battery_time_layout=0x7f0900de;

  public static final int beginning=0x7f0900df;

  public static final int bg_iv=0x7f0900e0;

  public static final int big=0x7f0900e1;

  public static final int bjplayer_center_video_progress_dialog_loading_pb=0x7f0900e2;

  public static final int bjplayer_layout_rate_btn=0x7f0900e3;

  public static final int bjplayer_rv_ll=0x7f0900e4;

  public static final int bjyvideoview=0x7f0900e5;

  public static final int black_board_iv=0x7f0900e6;

  public static final int black_board_tv=0x7f0900e7;

  public static final int blocking=0x7f0900e8;

  public static final int both_month_week_view=0x7f0900e9;

  /**
   * bottom (0x7f0900ea) and the BOTTOM_END and BOTTOM_START fields near the top (0x7f090001,
   * 0x7f090002) are distinct constants. bottom_line, bottom_progress and bottom_seek_progress
   * follow bottom at 0x7f0900eb to 0x7f0900ed because a bare prefix sorts first.
   */
  public static final int bottom=0x7f0900ea;

  public static final int bottom_line=0x7f0900eb;

  public static final int bottom_progress=0x7f0900ec;

  public static final int bottom_seek_progress=0x7f0900ed;

  public static final int brightness_progressbar=0x7f0900ee;

  public static final int brush_container=0x7f0900ef;

  /**
   * btnAlbumSelected (0x7f0900f1) and btnConfirm (0x7f0900f2) come before every btn_ name, because
   * 'A' (65) and 'C' (67) are below '_' (95). btn itself precedes both at 0x7f0900f0.
   */
  public static final int btn=0x7f0900f0;

  public static final int btnAlbumSelected=0x7f0900f1;

  public static final int btnConfirm=0x7f0900f2;

  /**
   * The thirty-one btn_ fields occupy 0x7f0900f3 (btn_addFile) to 0x7f090111 (btn_video).
   * btn_addFile_Uri at 0x7f0900f4 directly follows btn_addFile as its extension, while btn_upload
   * at 0x7f090110 comes after btn_upgrade because 'l' is above 'g'.
   */
  public static final int btn_addFile=0x7f0900f3;

  public static final int btn_addFile_Uri=0x7f0900f4;

  public static final int btn_batch_okay=0x7f0900f5;

  public static final int btn_camera=0x7f0900f6;

  public static final int btn_cancel=0x7f0900f7;

  public static final int btn_cancelFile=0x7f0900f8;

  public static final int btn_clearList=0x7f0900f9;

  public static final int btn_confirm=0x7f0900fa;

  public static final int btn_deleteFile=0x7f0900fb;

  public static final int btn_dialog_ok=0x7f0900fc;

  public static final int btn_exit_login=0x7f0900fd;

  public static final int btn_getList=0x7f0900fe;

  public static final int btn_get_vodauth=0x7f0900ff;

  public static final int btn_getsts=0x7f090100;

  public static final int btn_login=0x7f090101;

  public static final int btn_okay=0x7f090102;

  public static final int btn_pause=0x7f090103;

  public static final int btn_photo=0x7f090104;

  public static final int btn_publish=0x7f090105;

  public static final int btn_reb_phb_close=0x7f090106;

  public static final int btn_record=0x7f090107;

  public static final int btn_resume=0x7f090108;

  public static final int btn_resumeFile=0x7f090109;

  public static final int btn_revoke=0x7f09010a;

  public static final int btn_rotate=0x7f09010b;

  public static final int btn_start=0x7f09010c;

  public static final int btn_stop=0x7f09010d;

  public static final int btn_submit=0x7f09010e;

  public static final int btn_upgrade=0x7f09010f;

  public static final int btn_upload=0x7f090110;

  public static final int btn_video=0x7f090111;

  public static final int buttonPanel=0x7f090112;

  public static final int bvp_layout_indicator=0x7f090113;

  /**
   * calendarLayout, calendarList and calendarView (0x7f090114 to 0x7f090116) come before
   * calendar_layout, calendar_picker_body and calendar_view (0x7f090117 to 0x7f090119) because
   * uppercase sorts below '_'. calendarView and calendar_view are two different values three
   * apart; mixing them compiles and yields the wrong number.
   */
  public static final int calendarLayout=0x7f090114;

  public static final int calendarList=0x7f090115;

  public static final int calendarView=0x7f090116;

  public static final int calendar_layout=0x7f090117;

  public static final int calendar_picker_body=0x7f090118;

  public static final int calendar_view=0x7f090119;

  public static final int cancel_action=0x7f09011a;

  public static final int cancel_bg=0x7f09011b;

  public static final int cancel_button=0x7f09011c;

  public static final int cancel_imageview=0x7f09011d;

  public static final int captchaAnswer=0x7f09011e;

  public static final int captcha_container=0x7f09011f;

  public static final int card=0x7f090120;

  /**
   * The nine cb_ fields span 0x7f090121 to 0x7f090129. cbx follows at 0x7f09012a because 'x' (120)
   * is above '_' (95), so it sorts after the whole cb_ run rather than before it.
   */
  public static final int cb_all=0x7f090121;

  public static final int cb_allin=0x7f090122;

  public static final int cb_batch_enable=0x7f090123;

  public static final int cb_class=0x7f090124;

  public static final int cb_delete=0x7f090125;

  public static final int cb_ingroup=0x7f090126;

  public static final int cb_item_photo_picker=0x7f090127;

  public static final int cb_protocol=0x7f090128;

  public static final int cb_state=0x7f090129;

  public static final int cbx=0x7f09012a;

  /**
   * center (0x7f09012b) is followed by centerCrop and centerInside (0x7f09012c, 0x7f09012d) and
   * only then by center_horizontal and center_vertical (0x7f09012e, 0x7f09012f), since uppercase
   * letters sort below '_'.
   */
  public static final int center=0x7f09012b;

  public static final int centerCrop=0x7f09012c;

  public static final int centerInside=0x7f09012d;

  public static final int center_horizontal=0x7f09012e;

  public static final int center_vertical=0x7f09012f;

  public static final int chains=0x7f090130;

  /**
   * The chat_ run holds forty-five fields from chat_blank_one (0x7f090131) to chat_user_tv
   * (0x7f09015d). chat_ names sort before checkbox and chip because 'a' is below 'e' and 'i' in
   * second place after "ch".
   */
  public static final int chat_blank_one=0x7f090131;

  public static final int chat_blank_two=0x7f090132;

  public static final int chat_client_iv=0x7f090133;

  public static final int chat_close_iv=0x7f090134;

  public static final int chat_container=0x7f090135;

  public static final int chat_editText=0x7f090136;

  public static final int chat_enter_rl=0x7f090137;

  public static final int chat_forbidden_cb=0x7f090138;

  /**
   * The seven chat_function_ fields take 0x7f090139 (album) to 0x7f09013f (video) in letter order:
   * album, capture, cloud, contact, file, location, video.
   */
  public static final int chat_function_album=0x7f090139;

  public static final int chat_function_capture=0x7f09013a;

  public static final int chat_function_cloud=0x7f09013b;

  public static final int chat_function_contact=0x7f09013c;

  public static final int chat_function_file=0x7f09013d;

  public static final int chat_function_location=0x7f09013e;

  public static final int chat_function_video=0x7f09013f;

  public static final int chat_input_ll=0x7f090140;

  /**
   * The seventeen chat_item_ fields span 0x7f090141 to 0x7f090151. chat_item_layout (0x7f090147)
   * is followed directly by its _contact, _content, _file, _link and _video extensions, and
   * chat_item_voice_time (0x7f090151) comes after chat_item_voice as its extension.
   */
  public static final int chat_item_content_image=0x7f090141;

  public static final int chat_item_content_text=0x7f090142;

  public static final int chat_item_date=0x7f090143;

  public static final int chat_item_fail=0x7f090144;

  public static final int chat_item_file=0x7f090145;

  public static final int chat_item_header=0x7f090146;

  public static final int chat_item_layout=0x7f090147;

  public static final int chat_item_layout_contact=0x7f090148;

  public static final int chat_item_layout_content=0x7f090149;

  public static final int chat_item_layout_file=0x7f09014a;

  public static final int chat_item_layout_link=0x7f09014b;

  public static final int chat_item_layout_video=0x7f09014c;

  public static final int chat_item_name=0x7f09014d;

  public static final int chat_item_progress=0x7f09014e;

  public static final int chat_item_video=0x7f09014f;

  public static final int chat_item_voice=0x7f090150;

  public static final int chat_item_voice_time=0x7f090151;

  public static final int chat_message_content=0x7f090152;

  public static final int chat_message_view=0x7f090153;

  public static final int chat_no_message_tv=0x7f090154;

  public static final int chat_preview_viewpager=0x7f090155;

  public static final int chat_private_start=0x7f090156;

  public static final int chat_recycler_view=0x7f090157;

  public static final int chat_rv=0x7f090158;

  public static final int chat_time_tv=0x7f090159;

  public static final int chat_user_avatar=0x7f09015a;

  public static final int chat_user_count_tv=0x7f09015b;

  public static final int chat_user_name=0x7f09015c;

  public static final int chat_user_tv=0x7f09015d;

  public static final int checkbox=0x7f09015e;

  public static final int checked=0x7f09015f;

  /**
   * chip (0x7f090160) is followed by chip1, chip2 and chip3 (0x7f090161 to 0x7f090163) and then
   * chip_group (0x7f090164). The digits '1' to '3' are below '_', so the numbered names slot in
   * before the underscore name.
   */
  public static final int chip=0x7f090160;

  public static final int chip1=0x7f090161;

  public static final int chip2=0x7f090162;

  public static final int chip3=0x7f090163;

  public static final int chip_group=0x7f090164;

  public static final int chronometer=0x7f090165;

  public static final int circle=0x7f090166;

  public static final int circular=0x7f090167;

  public static final int civ_item_online_child_icon=0x7f090168;

  /**
   * The thirteen cl_ fields fill 0x7f090169 to 0x7f090175, from cl_assemble_info to cl_tool_bar,
   * in plain letter order.
   */
  public static final int cl_assemble_info=0x7f090169;

  public static final int cl_bg=0x7f09016a;

  public static final int cl_bottom=0x7f09016b;

  public static final int cl_comment=0x7f09016c;

  public static final int cl_course_detail=0x7f09016d;

  public static final int cl_group_window_footer=0x7f09016e;

  public static final int cl_join_persons=0x7f09016f;

  public static final int cl_learn_qrcode=0x7f090170;

  public static final int cl_oauth_login=0x7f090171;

  public static final int cl_remove_list=0x7f090172;

  public static final int cl_root=0x7f090173;

  public static final int cl_scroll_child=0x7f090174;

  public static final int cl_tool_bar=0x7f090175;

  public static final int clarity=0x7f090176;

  public static final int clear_history_img=0x7f090177;

  public static final int clear_text=0x7f090178;

  public static final int clip_horizontal=0x7f090179;

  public static final int clip_vertical=0x7f09017a;

  public static final int collapseActionView=0x7f09017b;

  public static final int color_picker_bright=0x7f09017c;

  public static final int color_picker_button=0x7f09017d;

  public static final int color_picker_panel=0x7f09017e;

  public static final int com_facebook_fragment_container=0x7f09017f;

  public static final int com_facebook_login_activity_progress_bar=0x7f090180;

  public static final int common_crop_title_bar=0x7f090181;

  public static final int communication_off=0x7f090182;

  public static final int communication_on=0x7f090183;

  public static final int compound=0x7f090184;

  public static final int confirm_btn_ll=0x7f090185;

  public static final int confirm_button=0x7f090186;

  public static final int confirm_picker_cancel=0x7f090187;

  public static final int confirm_picker_ok=0x7f090188;

  public static final int confirm_picker_title=0x7f090189;

  public static final int container=0x7f09018a;

  public static final int container_layout=0x7f09018b;

  /**
   * The nine container_status_bar_ fields run from class_name (0x7f09018c) to uplink_loss_rate
   * (0x7f090194). downlink_loss_rate and downlink_status are adjacent, but uplink_loss_rate is
   * five values further on.
   */
  public static final int container_status_bar_class_name=0x7f09018c;

  public static final int container_status_bar_class_time=0x7f09018d;

  public static final int container_status_bar_close=0x7f09018e;

  public static final int container_status_bar_downlink_loss_rate=0x7f09018f;

  public static final int container_status_bar_downlink_status=0x7f090190;

  public static final int container_status_bar_help=0x7f090191;

  public static final int container_status_bar_network_status=0x7f090192;

  public static final int container_status_bar_setting=0x7f090193;

  public static final int container_status_bar_uplink_loss_rate=0x7f090194;

  /**
   * content (0x7f090195) precedes contentPanel and contentText (0x7f090196, 0x7f090197), then
   * content_layout, content_textview, content_tv and content_txt (0x7f090198 to 0x7f09019b).
   * content_textview, content_tv and content_txt are three distinct constants that differ only in
   * their endings.
   */
  public static final int content=0x7f090195;

  public static final int contentPanel=0x7f090196;

  public static final int contentText=0x7f090197;

  public static final int content_layout=0x7f090198;

  public static final int content_textview=0x7f090199;

  public static final int content_tv=0x7f09019a;

  public static final int content_txt=0x7f09019b;

  /**
   * coordinator (0x7f09019c) and coordinatorlayout (0x7f09019d) are two values. The longer name
   * adds letters without a separator and still sorts directly after its prefix.
   */
  public static final int coordinator=0x7f09019c;

  public static final int coordinatorlayout=0x7f09019d;

  public static final int copyUrl=0x7f09019e;

  public static final int course_detail_close_iv=0x7f09019f;

  public static final int course_divider2=0x7f0901a0;

  /**
   * course_imageview runs 0x7f0901a1 to 0x7f0901a5 as the bare name followed by suffixes 2 to 5,
   * and here text order matches numeric order because every suffix is a single digit.
   */
  public static final int course_imageview=0x7f0901a1;

  public static final int course_imageview2=0x7f0901a2;

  public static final int course_imageview3=0x7f0901a3;

  public static final int course_imageview4=0x7f0901a4;

  public static final int course_imageview5=0x7f0901a5;

  public static final int course_linearlayout=0x7f0901a6;

  public static final int course_name_tv=0x7f0901a7;

  /**
   * course_textview is 0x7f0901a8, but course_textview10 (0x7f0901a9) and course_textview11
   * (0x7f0901aa) come before course_textview2 (0x7f0901ab), because '1' sorts below '2' whatever
   * follows it. The suffix number therefore cannot be added to the base value.
   */
  public static final int course_textview=0x7f0901a8;

  public static final int course_textview10=0x7f0901a9;

  public static final int course_textview11=0x7f0901aa;

  public static final int course_textview2=0x7f0901ab;

  public static final int course_textview3=0x7f0901ac;

  public static final int course_textview6=0x7f0901ad;

  public static final int course_textview7=0x7f0901ae;

  public static final int course_textview8=0x7f0901af;

  public static final int course_textview9=0x7f0901b0;

  public static final int course_vertical_line=0x7f0901b1;

  public static final int course_vertical_recyclerView=0x7f0901b2;

  public static final int course_view3=0x7f0901b3;

  public static final int courseware_detail_iv=0x7f0901b4;

  public static final int courseware_detail_page_tv=0x7f0901b5;

  public static final int courseware_text_upload_choice=0x7f0901b6;

  /**
   * The fifteen cover_player_controller_ fields span 0x7f0901b7 to 0x7f0901c5. rate and rate_top,
   * and subtitle, subtitle_top and subtitle_view, sit together only because a prefix sorts
   * directly before its extensions.
   */
  public static final int cover_player_controller_bottom_container=0x7f0901b7;

  public static final int cover_player_controller_frame=0x7f0901b8;

  public static final int cover_player_controller_image_view_back_icon=0x7f0901b9;

  public static final int cover_player_controller_image_view_play_state=0x7f0901ba;

  public static final int cover_player_controller_image_view_switch_screen=0x7f0901bb;

  public static final int cover_player_controller_rate=0x7f0901bc;

  public static final int cover_player_controller_rate_top=0x7f0901bd;

  public static final int cover_player_controller_seek_bar=0x7f0901be;

  public static final int cover_player_controller_subtitle=0x7f0901bf;

  public static final int cover_player_controller_subtitle_top=0x7f0901c0;

  public static final int cover_player_controller_subtitle_view=0x7f0901c1;

  public static final int cover_player_controller_text_view_curr_time=0x7f0901c2;

  public static final int cover_player_controller_text_view_total_time=0x7f0901c3;

  public static final int cover_player_controller_text_view_video_title=0x7f0901c4;

  public static final int cover_player_controller_top_container=0x7f0901c5;

  /**
   * The nine cover_player_gesture_operation_ fields fill 0x7f0901c6 to 0x7f0901ce as three groups
   * of three: brightness, fast_forward and volume, each in letter order within its group.
   */
  public static final int cover_player_gesture_operation_brightness_box=0x7f0901c6;

  public static final int cover_player_gesture_operation_brightness_icon=0x7f0901c7;

  public static final int cover_player_gesture_operation_brightness_text=0x7f0901c8;

  public static final int cover_player_gesture_operation_fast_forward_box=0x7f0901c9;

  public static final int cover_player_gesture_operation_fast_forward_text_view_progress_time=0x7f0901ca;

  public static final int cover_player_gesture_operation_fast_forward_text_view_step_time=0x7f0901cb;

  public static final int cover_player_gesture_operation_volume_box=0x7f0901cc;

  public static final int cover_player_gesture_operation_volume_icon=0x7f0901cd;

  public static final int cover_player_gesture_operation_volume_text=0x7f0901ce;

  /**
   * cropImageView (0x7f0901cf) precedes crop_image (0x7f0901d0) because 'I' is below '_'. The
   * seven crop_image_menu_ fields then run 0x7f0901d1 to 0x7f0901d7, with flip_horizontally and
   * flip_vertically directly after flip.
   */
  public static final int cropImageView=0x7f0901cf;

  public static final int crop_image=0x7f0901d0;

  public static final int crop_image_menu_crop=0x7f0901d1;

  public static final int crop_image_menu_flip=0x7f0901d2;

  public static final int crop_image_menu_flip_horizontally=0x7f0901d3;

  public static final int crop_image_menu_flip_vertically=0x7f0901d4;

  public static final int crop_image_menu_replace=0x7f0901d5;

  public static final int crop_image_menu_rotate_left=0x7f0901d6;

  public static final int crop_image_menu_rotate_right=0x7f0901d7;

  public static final int ctv_item_online_partent=0x7f0901d8;

  public static final int current=0x7f0901d9;

  public static final int custom=0x7f0901da;

  public static final int customPanel=0x7f0901db;

  public static final int cut=0x7f0901dc;

  public static final int dash=0x7f0901dd;

  public static final int dataBinding=0x7f0901de;

  public static final int date_picker_actions=0x7f0901df;

  public static final int ddlv_cars=0x7f0901e0;

  public static final int ddlv_class=0x7f0901e1;

  public static final int ddlv_classes=0x7f0901e2;

  public static final int ddlv_types=0x7f0901e3;

  public static final int decor_content_parent=0x7f0901e4;

  public static final int default_activity_button=0x7f0901e5;

  public static final int default_mode=0x7f0901e6;

  public static final int definition_check_iv=0x7f0901e7;

  public static final int design_bottom_sheet=0x7f0901e8;

  public static final int design_menu_item_action_area=0x7f0901e9;

  public static final int design_menu_item_action_area_stub=0x7f0901ea;

  public static final int design_menu_item_text=0x7f0901eb;

  public static final int design_navigation_view=0x7f0901ec;

  /**
   * The dialog_ run holds ninety-seven fields from dialog_base_content (0x7f0901ed) to
   * dialog_timer_tv_risk (0x7f09024d). Names in it are grouped only by shared prefix and letter
   * order, not by any relation the code enforces.
   */
  public static final int dialog_base_content=0x7f0901ed;

  public static final int dialog_base_edit=0x7f0901ee;

  public static final int dialog_base_title=0x7f0901ef;

  public static final int dialog_base_title_container=0x7f0901f0;

  public static final int dialog_btn_blocked_free=0x7f0901f1;

  public static final int dialog_btn_blocked_free_cancel=0x7f0901f2;

  public static final int dialog_btn_cancel=0x7f0901f3;

  public static final int dialog_btn_set_on=0x7f0901f4;

  public static final int dialog_btn_submit=0x7f0901f5;

  public static final int dialog_button=0x7f0901f6;

  public static final int dialog_chat_user_recycler_view=0x7f0901f7;

  public static final int dialog_close=0x7f0901f8;

  public static final int dialog_end=0x7f0901f9;

  public static final int dialog_interval_line=0x7f0901fa;

  public static final int dialog_linearLayout=0x7f0901fb;

  public static final int dialog_message_emoji=0x7f0901fc;

  public static final int dialog_message_send_btn=0x7f0901fd;

  public static final int dialog_message_send_emoji=0x7f0901fe;

  public static final int dialog_message_send_et=0x7f0901ff;

  public static final int dialog_message_send_pic=0x7f090200;

  public static final int dialog_more_announcement=0x7f090201;

  public static final int dialog_more_help=0x7f090202;

  public static final int dialog_more_record=0x7f090203;

  public static final int dialog_more_setting=0x7f090204;

  public static final int dialog_online_foreground=0x7f090205;

  public static final int dialog_online_user_recycler_view=0x7f090206;

  public static final int dialog_ppt_cancel=0x7f090207;

  public static final int dialog_ppt_fullscreen=0x7f090208;

  public static final int dialog_ppt_manage=0x7f090209;

  public static final int dialog_ppt_manage_btn=0x7f09020a;

  public static final int dialog_ppt_manage_empty_container=0x7f09020b;

  public static final int dialog_ppt_manage_rv=0x7f09020c;

  public static final int dialog_private_chat_btn=0x7f09020d;

  public static final int dialog_private_chat_btn_container=0x7f09020e;

  public static final int dialog_private_chat_container=0x7f09020f;

  public static final int dialog_private_chat_status_content=0x7f090210;

  public static final int dialog_private_chat_users=0x7f090211;

  public static final int dialog_question_tool_container=0x7f090212;

  public static final int dialog_question_tool_countDown=0x7f090213;

  public static final int dialog_question_tool_countDown_layout=0x7f090214;

  public static final int dialog_question_tool_desc=0x7f090215;

  public static final int dialog_question_tool_options=0x7f090216;

  public static final int dialog_recorder_cancel=0x7f090217;

  public static final int dialog_recorder_fullscreen=0x7f090218;

  public static final int dialog_recorder_pretty_filter_switch=0x7f090219;

  public static final int dialog_recorder_switch_camera=0x7f09021a;

  public static final int dialog_recorder_turnoff_camera=0x7f09021b;

  public static final int dialog_remote_cancel=0x7f09021c;

  public static final int dialog_remote_close_speaking=0x7f09021d;

  public static final int dialog_remote_fullscreen=0x7f09021e;

  public static final int dialog_remote_turnoff=0x7f09021f;

  public static final int dialog_remote_user_name=0x7f090220;

  public static final int dialog_save_pic=0x7f090221;

  public static final int dialog_save_pic_cancel=0x7f090222;

  /**
   * The twenty-eight dialog_setting_ fields span 0x7f090223 to 0x7f09023e. The thirteen
   * dialog_setting_radio_ names close the run from 0x7f090232 because 'r' sorts after 'p' of ppt_.
   */
  public static final int dialog_setting_beauty_filter=0x7f090223;

  public static final int dialog_setting_camera=0x7f090224;

  public static final int dialog_setting_camera_switch_wrapper=0x7f090225;

  public static final int dialog_setting_forbid_all_audio=0x7f090226;

  public static final int dialog_setting_forbid_all_audio_container=0x7f090227;

  public static final int dialog_setting_forbid_all_speak=0x7f090228;

  public static final int dialog_setting_forbid_all_speak_container=0x7f090229;

  public static final int dialog_setting_forbid_raise_hand=0x7f09022a;

  public static final int dialog_setting_forbid_raise_hand_container=0x7f09022b;

  public static final int dialog_setting_mic=0x7f09022c;

  public static final int dialog_setting_ppt_remark_button=0x7f09022d;

  public static final int dialog_setting_ppt_remark_container=0x7f09022e;

  public static final int dialog_setting_ppt_view_type_anim=0x7f09022f;

  public static final int dialog_setting_ppt_view_type_static=0x7f090230;

  public static final int dialog_setting_ppt_view_type_switch_wrapper=0x7f090231;

  public static final int dialog_setting_radio_camera_back=0x7f090232;

  public static final int dialog_setting_radio_camera_front=0x7f090233;

  /**
   * dialog_setting_radio_definition_1080 (0x7f090234) precedes _720 (0x7f090235) only because the
   * character '1' sorts below '7'. high and low then follow at 0x7f090236 and 0x7f090237, so value
   * order follows text, not the numbers in the names.
   */
  public static final int dialog_setting_radio_definition_1080=0x7f090234;

  public static final int dialog_setting_radio_definition_720=0x7f090235;

  public static final int dialog_setting_radio_definition_high=0x7f090236;

  public static final int dialog_setting_radio_definition_low=0x7f090237;

  /**
   * link_down_1 and link_down_2 (0x7f090238, 0x7f090239) come before link_up_1 and link_up_2
   * (0x7f09023a, 0x7f09023b) because 'd' is below 'u'.
   */
  public static final int dialog_setting_radio_link_down_1=0x7f090238;

  public static final int dialog_setting_radio_link_down_2=0x7f090239;

  public static final int dialog_setting_radio_link_up_1=0x7f09023a;

  public static final int dialog_setting_radio_link_up_2=0x7f09023b;

  public static final int dialog_setting_radio_ppt_container=0x7f09023c;

  public static final int dialog_setting_radio_ppt_fs=0x7f09023d;

  public static final int dialog_setting_radio_ppt_os=0x7f09023e;

  public static final int dialog_show_blocked_user_free_all=0x7f09023f;

  public static final int dialog_show_cur_seat_full=0x7f090240;

  public static final int dialog_speaker_rv=0x7f090241;

  public static final int dialog_switch_ppt=0x7f090242;

  public static final int dialog_switch_ppt_rv=0x7f090243;

  /**
   * The ten dialog_timer_ fields span 0x7f090244 to 0x7f09024d. The three showy_ names come before
   * the tv_ names because 's' is below 't', and tv_count_down precedes tv_count_up.
   */
  public static final int dialog_timer_bottom_fragment=0x7f090244;

  public static final int dialog_timer_et_min=0x7f090245;

  public static final int dialog_timer_et_second=0x7f090246;

  public static final int dialog_timer_logo=0x7f090247;

  public static final int dialog_timer_showy_bg=0x7f090248;

  public static final int dialog_timer_showy_logo=0x7f090249;

  public static final int dialog_timer_showy_time=0x7f09024a;

  public static final int dialog_timer_tv_count_down=0x7f09024b;

  public static final int dialog_timer_tv_count_up=0x7f09024c;

  public static final int dialog_timer_tv_risk=0x7f09024d;

  public static final int dimensions=0x7f09024e;

  public static final int direct=0x7f09024f;

  public static final int disableHome=0x7f090250;

  public static final int disabled=0x7f090251;

  public static final int disagree_hand_up_iv=0x7f090252;

  public static final int divider=0x7f090253;

  public static final int divider_view=0x7f090254;

  public static final int dl_pb_chat=0x7f090255;

  public static final int dll_toolbar=0x7f090256;

  public static final int dlv_class=0x7f090257;

  public static final int dlv_filter=0x7f090258;

  public static final int download=0x7f090259;

  public static final int download_info_progress=0x7f09025a;

  public static final int drag_framelayout=0x7f09025b;

  public static final int dropdown_menu=0x7f09025c;

  public static final int duration_image_tip=0x7f09025d;

  public static final int duration_progressbar=0x7f09025e;

  public static final int dynamic=0x7f09025f;

  /**
   * The ten edit_ fields fill 0x7f090260 to 0x7f090269. edit_new_pwd is followed directly by
   * edit_new_pwd_confirm, and edit_pwd by edit_pwd_again, each extension taking the next value.
   */
  public static final int edit_code=0x7f090260;

  public static final int edit_id_number=0x7f090261;

  public static final int edit_name=0x7f090262;

  public static final int edit_new_pwd=0x7f090263;

  public static final int edit_new_pwd_confirm=0x7f090264;

  public static final int edit_phone=0x7f090265;

  public static final int edit_pwd=0x7f090266;

  public static final int edit_pwd_again=0x7f090267;

  public static final int edit_query=0x7f090268;

  public static final int edit_text=0x7f090269;

  public static final int elv_comment=0x7f09026a;

  public static final int elv_online_group=0x7f09026b;

  /**
   * The five emotion_ fields take 0x7f09026c to 0x7f090270 (add, button, layout, send, voice) in
   * letter order.
   */
  public static final int emotion_add=0x7f09026c;

  public static final int emotion_button=0x7f09026d;

  public static final int emotion_layout=0x7f09026e;

  public static final int emotion_send=0x7f09026f;

  public static final int emotion_voice=0x7f090270;

  public static final int empty_retry_view=0x7f090271;

  public static final int enable_service_text=0x7f090272;

  public static final int end=0x7f090273;

  public static final int end_padder=0x7f090274;

  public static final int end_private_chat_btn=0x7f090275;

  public static final int enterAlways=0x7f090276;

  public static final int enterAlwaysCollapsed=0x7f090277;

  public static final int error_code_tv=0x7f090278;

  public static final int error_msg_tv=0x7f090279;

  public static final int error_retry_view=0x7f09027a;

  /**
   * The twenty-four et_ fields run from et_announcement_edit_info (0x7f09027b) to et_week
   * (0x7f090292). et_option_right and et_option_wrong are adjacent at 0x7f090288 and 0x7f090289,
   * right first because 'r' is below 'w'.
   */
  public static final int et_announcement_edit_info=0x7f09027b;

  public static final int et_announcement_edit_url=0x7f09027c;

  public static final int et_code=0x7f09027d;

  public static final int et_comment=0x7f09027e;

  public static final int et_content=0x7f09027f;

  public static final int et_countdown=0x7f090280;

  public static final int et_debug_aec_delay=0x7f090281;

  public static final int et_desc=0x7f090282;

  public static final int et_input=0x7f090283;

  public static final int et_keyword=0x7f090284;

  /**
   * et_min_high (0x7f090285) precedes et_min_low (0x7f090286), and et_second_high (0x7f09028e)
   * precedes et_second_low (0x7f09028f), because 'h' sorts below 'l'. The minute and second pairs
   * are nine values apart because the other et_ names between 'm' and 's' sort into the gap.
   */
  public static final int et_min_high=0x7f090285;

  public static final int et_min_low=0x7f090286;

  public static final int et_name=0x7f090287;

  public static final int et_option_right=0x7f090288;

  public static final int et_option_wrong=0x7f090289;

  public static final int et_phone=0x7f09028a;

  public static final int et_reason=0x7f09028b;

  public static final int et_relation=0x7f09028c;

  public static final int et_remark=0x7f09028d;

  public static final int et_second_high=0x7f09028e;

  public static final int et_second_low=0x7f09028f;

  public static final int et_theme=0x7f090290;

  public static final int et_vcode=0x7f090291;

  public static final int et_week=0x7f090292;

  public static final int etv=0x7f090293;

  public static final int exitUntilCollapsed=0x7f090294;

  public static final int expand=0x7f090295;

  public static final int expand_activities_button=0x7f090296;

  public static final int expand_list=0x7f090297;

  public static final int expanded_menu=0x7f090298;

  public static final int fade=0x7f090299;

  public static final int file_picker_explorer=0x7f09029a;

  /**
   * fill (0x7f09029b) is followed by fill_horizontal, fill_parent and fill_vertical (0x7f09029c to
   * 0x7f09029e), and only then by filled (0x7f09029f). The 'e' of filled (101) is above '_' (95),
   * so it sorts after every fill_ name.
   */
  public static final int fill=0x7f09029b;

  public static final int fill_horizontal=0x7f09029c;

  public static final int fill_parent=0x7f09029d;

  public static final int fill_vertical=0x7f09029e;

  public static final int filled=0x7f09029f;

  public static final int filter_layout=0x7f0902a0;

  public static final int first_day_of_month=0x7f0902a1;

  /**
   * The fit family runs from fitBottomStart (0x7f0902a2) through fitXY (0x7f0902a7) before
   * fit_parent (0x7f0902a8), since uppercase is below '_'. fit_parent_16_9 (0x7f0902a9) then
   * precedes fit_parent_4_3 (0x7f0902aa) because '1' sorts below '4'.
   */
  public static final int fitBottomStart=0x7f0902a2;

  public static final int fitCenter=0x7f0902a3;

  public static final int fitEnd=0x7f0902a4;

  public static final int fitStart=0x7f0902a5;

  public static final int fitToContents=0x7f0902a6;

  public static final int fitXY=0x7f0902a7;

  public static final int fit_parent=0x7f0902a8;

  public static final int fit_parent_16_9=0x7f0902a9;

  public static final int fit_parent_4_3=0x7f0902aa;

  public static final int fixed=0x7f0902ab;

  /**
   * The twenty fl_ fields span 0x7f0902ac to 0x7f0902bf. fl_left_padding_contianr (0x7f0902b7) and
   * fl_right_padding_contianr (0x7f0902bd) end alike but are six values apart, because the other
   * names between "le" and "ri" sort into the gap.
   */
  public static final int fl_announcement=0x7f0902ac;

  public static final int fl_audio=0x7f0902ad;

  public static final int fl_bottom_views=0x7f0902ae;

  public static final int fl_chat=0x7f0902af;

  public static final int fl_content=0x7f0902b0;

  public static final int fl_convert=0x7f0902b1;

  public static final int fl_current=0x7f0902b2;

  public static final int fl_group_window_header=0x7f0902b3;

  public static final int fl_head=0x7f0902b4;

  public static final int fl_image=0x7f0902b5;

  public static final int fl_left=0x7f0902b6;

  public static final int fl_left_padding_contianr=0x7f0902b7;

  public static final int fl_msg=0x7f0902b8;

  public static final int fl_nodata=0x7f0902b9;

  public static final int fl_pb_chat_content_container=0x7f0902ba;

  public static final int fl_pb_container_big=0x7f0902bb;

  public static final int fl_photo=0x7f0902bc;

  public static final int fl_right_padding_contianr=0x7f0902bd;

  public static final int fl_speak_wrapper=0x7f0902be;

  public static final int fl_video=0x7f0902bf;

  public static final int floating=0x7f0902c0;

  public static final int flow_layout=0x7f0902c1;

  public static final int fmImageList=0x7f0902c2;

  public static final int focusCrop=0x7f0902c3;

  public static final int forbid_all=0x7f0902c4;

  public static final int forever=0x7f0902c5;

  /**
   * fragment stands alone at 0x7f0902c6, and the seventy-four fragment_ fields follow from
   * 0x7f0902c7 to 0x7f090310. fragment_chat_ fills the first fifteen of them, up to
   * fragment_chat_vp at 0x7f0902d5.
   */
  public static final int fragment=0x7f0902c6;

  public static final int fragment_chat_filter=0x7f0902c7;

  public static final int fragment_chat_filter_close=0x7f0902c8;

  public static final int fragment_chat_group=0x7f0902c9;

  public static final int fragment_chat_private_end_btn=0x7f0902ca;

  public static final int fragment_chat_private_status_container=0x7f0902cb;

  public static final int fragment_chat_private_user=0x7f0902cc;

  public static final int fragment_chat_recycler=0x7f0902cd;

  public static final int fragment_chat_sticky_close=0x7f0902ce;

  public static final int fragment_chat_sticky_container=0x7f0902cf;

  public static final int fragment_chat_sticky_content=0x7f0902d0;

  public static final int fragment_chat_sticky_content_scroll_container=0x7f0902d1;

  public static final int fragment_chat_sticky_less=0x7f0902d2;

  public static final int fragment_chat_sticky_logo=0x7f0902d3;

  public static final int fragment_chat_sticky_user=0x7f0902d4;

  public static final int fragment_chat_vp=0x7f0902d5;

  public static final int fragment_emoji_container_viewpager=0x7f0902d6;

  public static final int fragment_error_back=0x7f0902d7;

  public static final int fragment_error_reason=0x7f0902d8;

  public static final int fragment_error_retry=0x7f0902d9;

  public static final int fragment_error_suggestion=0x7f0902da;

  public static final int fragment_error_title=0x7f0902db;

  public static final int fragment_left_menu_clear_screen=0x7f0902dc;

  public static final int fragment_left_menu_copy_2_SD=0x7f0902dd;

  public static final int fragment_left_menu_huiyin=0x7f0902de;

  public static final int fragment_left_menu_question_answer=0x7f0902df;

  public static final int fragment_left_menu_send_message=0x7f0902e0;

  public static final int fragment_left_menu_stream=0x7f0902e1;

  public static final int fragment_loading_back=0x7f0902e2;

  public static final int fragment_loading_pb=0x7f0902e3;

  /**
   * The nine fragment_pad_top_menu_ fields take 0x7f0902e4 (downlossrate) to 0x7f0902ec
   * (uplossrate). The icon_container, record, setting, share, time and title names sort between
   * these two by letter.
   */
  public static final int fragment_pad_top_menu_downlossrate=0x7f0902e4;

  public static final int fragment_pad_top_menu_exit=0x7f0902e5;

  public static final int fragment_pad_top_menu_icon_container=0x7f0902e6;

  public static final int fragment_pad_top_menu_record=0x7f0902e7;

  public static final int fragment_pad_top_menu_setting=0x7f0902e8;

  public static final int fragment_pad_top_menu_share=0x7f0902e9;

  public static final int fragment_pad_top_menu_time=0x7f0902ea;

  public static final int fragment_pad_top_menu_title=0x7f0902eb;

  public static final int fragment_pad_top_menu_uplossrate=0x7f0902ec;

  public static final int fragment_ppt_left_menu_container=0x7f0902ed;

  public static final int fragment_ppt_whiteboard_fl=0x7f0902ee;

  /**
   * The seventeen fragment_question_answer_ fields span 0x7f0902ef to 0x7f0902ff. The input name
   * and its six extensions (edit, forbid, forbid_text, listener, text_number, window) take
   * 0x7f0902f2 to 0x7f0902f8 as one contiguous block.
   */
  public static final int fragment_question_answer_close=0x7f0902ef;

  public static final int fragment_question_answer_content=0x7f0902f0;

  public static final int fragment_question_answer_empty=0x7f0902f1;

  public static final int fragment_question_answer_input=0x7f0902f2;

  public static final int fragment_question_answer_input_edit=0x7f0902f3;

  public static final int fragment_question_answer_input_forbid=0x7f0902f4;

  public static final int fragment_question_answer_input_forbid_text=0x7f0902f5;

  public static final int fragment_question_answer_input_listener=0x7f0902f6;

  public static final int fragment_question_answer_input_text_number=0x7f0902f7;

  public static final int fragment_question_answer_input_window=0x7f0902f8;

  public static final int fragment_question_answer_list=0x7f0902f9;

  public static final int fragment_question_answer_message_layout=0x7f0902fa;

  public static final int fragment_question_answer_name=0x7f0902fb;

  public static final int fragment_question_answer_reply=0x7f0902fc;

  public static final int fragment_question_answer_send=0x7f0902fd;

  public static final int fragment_question_answer_symbol=0x7f0902fe;

  public static final int fragment_question_answer_time=0x7f0902ff;

  public static final int fragment_record_on=0x7f090300;

  /**
   * The eleven fragment_right_ fields fill 0x7f090301 to 0x7f09030b. bottom_audio to bottom_zoom
   * come first, then hand_countdown, online_user, pen, ppt, speak_apply, speak_wrapper and timer
   * in letter order.
   */
  public static final int fragment_right_bottom_audio=0x7f090301;

  public static final int fragment_right_bottom_more=0x7f090302;

  public static final int fragment_right_bottom_video=0x7f090303;

  public static final int fragment_right_bottom_zoom=0x7f090304;

  public static final int fragment_right_hand_countdown=0x7f090305;

  public static final int fragment_right_online_user=0x7f090306;

  public static final int fragment_right_pen=0x7f090307;

  public static final int fragment_right_ppt=0x7f090308;

  public static final int fragment_right_speak_apply=0x7f090309;

  public static final int fragment_right_speak_wrapper=0x7f09030a;

  public static final int fragment_right_timer=0x7f09030b;

  public static final int fragment_speakers_container=0x7f09030c;

  public static final int fragment_speakers_new_request_toast=0x7f09030d;

  public static final int fragment_speakers_scroll_view=0x7f09030e;

  public static final int fragment_top_bar_back=0x7f09030f;

  public static final int fragment_top_bar_share=0x7f090310;

  public static final int frameContent=0x7f090311;

  public static final int frameLayout=0x7f090312;

  public static final int fullWebView=0x7f090313;

  public static final int full_image=0x7f090314;

  public static final int full_lay=0x7f090315;

  public static final int fullscreen=0x7f090316;

  public static final int fvg_class=0x7f090317;

  public static final int fvg_student=0x7f090318;

  public static final int fvg_subtheme=0x7f090319;

  public static final int fvg_teachers=0x7f09031a;

  public static final int fvg_theme=0x7f09031b;

  public static final int ghost_view=0x7f09031c;

  public static final int ghost_view_holder=0x7f09031d;

  public static final int gl_bottom=0x7f09031e;

  public static final int gl_top=0x7f09031f;

  public static final int glide_custom_view_target_tag=0x7f090320;

  public static final int golden_light_iv=0x7f090321;

  public static final int gone=0x7f090322;

  public static final int gp_hide=0x7f090323;

  public static final int grid=0x7f090324;

  /**
   * The twenty-three group_ fields run from group_appoint (0x7f090325) to
   * group_window_vertical_divider (0x7f09033b). group_other_login, group_qq, group_vip and
   * group_wechat lie between the manage_window and window runs by letter order.
   */
  public static final int group_appoint=0x7f090325;

  public static final int group_coupon=0x7f090326;

  public static final int group_course=0x7f090327;

  public static final int group_divider=0x7f090328;

  public static final int group_gold=0x7f090329;

  /**
   * The eight group_manage_window_ fields take 0x7f09032a to 0x7f090331. btn_create_group comes
   * first because "btn" sorts below "item", and rv_grouped comes last.
   */
  public static final int group_manage_window_btn_create_group=0x7f09032a;

  public static final int group_manage_window_item_btn=0x7f09032b;

  public static final int group_manage_window_item_cl_border=0x7f09032c;

  public static final int group_manage_window_item_et=0x7f09032d;

  public static final int group_manage_window_item_indicator=0x7f09032e;

  public static final int group_manage_window_item_iv_close=0x7f09032f;

  public static final int group_manage_window_item_vp=0x7f090330;

  public static final int group_manage_window_rv_grouped=0x7f090331;

  public static final int group_other_login=0x7f090332;

  public static final int group_qq=0x7f090333;

  public static final int group_vip=0x7f090334;

  public static final int group_wechat=0x7f090335;

  public static final int group_window_iv_close=0x7f090336;

  public static final int group_window_rv_user=0x7f090337;

  public static final int group_window_tv_all_dissolve=0x7f090338;

  public static final int group_window_tv_cancel=0x7f090339;

  public static final int group_window_tv_confirm=0x7f09033a;

  public static final int group_window_vertical_divider=0x7f09033b;

  /**
   * groups (0x7f09033c) comes after every group_ name because 's' (115) is above '_' (95), so it
   * closes the run instead of starting it.
   */
  public static final int groups=0x7f09033c;

  public static final int guideline=0x7f09033d;

  public static final int hideable=0x7f09033e;

  public static final int hierarchy=0x7f09033f;

  public static final int higher=0x7f090340;

  public static final int history_txt=0x7f090341;

  public static final int hms_message_text=0x7f090342;

  public static final int hms_progress_bar=0x7f090343;

  public static final int hms_progress_text=0x7f090344;

  public static final int home=0x7f090345;

  public static final int homeAsUp=0x7f090346;

  public static final int horizontal=0x7f090347;

  /**
   * The four hour_ fields run hour_12_has_second, hour_12_no_second, hour_24_has_second and
   * hour_24_no_second (0x7f090348 to 0x7f09034b). The 12 pair comes first by the digit '1' and
   * "has" precedes "no" within each pair.
   */
  public static final int hour_12_has_second=0x7f090348;

  public static final int hour_12_no_second=0x7f090349;

  public static final int hour_24_has_second=0x7f09034a;

  public static final int hour_24_no_second=0x7f09034b;

  public static final int hsc_content=0x7f09034c;

  public static final int hvp_photo_picker_preview_content=0x7f09034d;

  public static final int hvp_photo_preview_content=0x7f09034e;

  public static final int i_avatar=0x7f09034f;

  public static final int i_picture=0x7f090350;

  public static final int ib_calendar=0x7f090351;

  public static final int ic_audio=0x7f090352;

  public static final int icon=0x7f090353;

  public static final int icon_group=0x7f090354;

  public static final int icon_show_hand_up_forbid=0x7f090355;

  public static final int id_photo_avatar=0x7f090356;

  public static final int ifRoom=0x7f090357;

  public static final int image=0x7f090358;

  public static final int imageView=0x7f090359;

  public static final int image_orientation=0x7f09035a;

  public static final int imagesContainer=0x7f09035b;

  public static final int imagesScrollView=0x7f09035c;

  /**
   * imgRichpushBtnBack (0x7f09035d) and imgView (0x7f09035e) come before the nine img_ fields
   * (0x7f09035f to 0x7f090367) because uppercase letters are below '_'.
   */
  public static final int imgRichpushBtnBack=0x7f09035d;

  public static final int imgView=0x7f09035e;

  public static final int img_app_icon=0x7f09035f;

  public static final int img_app_name=0x7f090360;

  public static final int img_back=0x7f090361;

  public static final int img_close=0x7f090362;

  public static final int img_content=0x7f090363;

  public static final int img_ic_select_course=0x7f090364;

  public static final int img_look_more=0x7f090365;

  public static final int img_msg_iv=0x7f090366;

  public static final int img_right=0x7f090367;

  public static final int indicator=0x7f090368;

  public static final int indicator_container=0x7f090369;

  public static final int info=0x7f09036a;

  /**
   * The twelve interactive_ fields span 0x7f09036b to 0x7f090376.
   * interactive_all_online_window_container comes first and interactive_hands_up_list last, in
   * letter order.
   */
  public static final int interactive_all_online_window_container=0x7f09036b;

  public static final int interactive_btn_handUp=0x7f09036c;

  public static final int interactive_class_active_user_button=0x7f09036d;

  public static final int interactive_class_online_down_text=0x7f09036e;

  public static final int interactive_class_online_up_text=0x7f09036f;

  public static final int interactive_class_show_forbid_handsUp=0x7f090370;

  public static final int interactive_class_start_class=0x7f090371;

  public static final int interactive_class_un_active_user_button=0x7f090372;

  public static final int interactive_container=0x7f090373;

  public static final int interactive_courseware_anim_image=0x7f090374;

  public static final int interactive_courseware_static_image=0x7f090375;

  public static final int interactive_hands_up_list=0x7f090376;

  public static final int invisible=0x7f090377;

  public static final int isexpand=0x7f090378;

  public static final int italic=0x7f090379;

  /**
   * The item_ run is one hundred fields long, from item_chat_emoji (0x7f09037a) to
   * item_view_version_check (0x7f0903dd). 0x3dd - 0x37a + 1 = 0x64 = 100 confirms there is no gap
   * inside it.
   */
  public static final int item_chat_emoji=0x7f09037a;

  public static final int item_chat_emoji_name=0x7f09037b;

  public static final int item_chat_image=0x7f09037c;

  public static final int item_chat_image_exclamation=0x7f09037d;

  public static final int item_chat_image_mask=0x7f09037e;

  public static final int item_chat_image_name=0x7f09037f;

  public static final int item_chat_tv=0x7f090380;

  public static final int item_chat_user_assist_tag=0x7f090381;

  public static final int item_chat_user_avatar=0x7f090382;

  public static final int item_chat_user_name=0x7f090383;

  public static final int item_chat_user_progress=0x7f090384;

  public static final int item_chat_user_teacher_tag=0x7f090385;

  public static final int item_chat_view=0x7f090386;

  public static final int item_courseware_detail_tv=0x7f090387;

  public static final int item_courseware_preview_checked_iv=0x7f090388;

  public static final int item_courseware_preview_iv=0x7f090389;

  public static final int item_courseware_preview_tv=0x7f09038a;

  public static final int item_emoji_iv=0x7f09038b;

  public static final int item_file=0x7f09038c;

  public static final int item_gc_online_user_progress=0x7f09038d;

  public static final int item_group_manage_window_viewpager_ll=0x7f09038e;

  public static final int item_group_window_iv_head=0x7f09038f;

  public static final int item_group_window_tv_name=0x7f090390;

  public static final int item_local_speaker_avatar_container=0x7f090391;

  public static final int item_local_speaker_award_count_tv=0x7f090392;

  public static final int item_local_speaker_name=0x7f090393;

  public static final int item_local_speaker_network=0x7f090394;

  public static final int item_online_user_assist_tag=0x7f090395;

  public static final int item_online_user_avatar=0x7f090396;

  public static final int item_online_user_name=0x7f090397;

  public static final int item_online_user_presenter_tag=0x7f090398;

  public static final int item_online_user_progress=0x7f090399;

  public static final int item_online_user_role=0x7f09039a;

  public static final int item_online_user_teacher_tag=0x7f09039b;

  public static final int item_oss=0x7f09039c;

  public static final int item_photo_folder_checked_cc=0x7f09039d;

  public static final int item_photo_folder_img_ci=0x7f09039e;

  public static final int item_photo_folder_name_tv=0x7f09039f;

  public static final int item_photo_folder_num_tv=0x7f0903a0;

  public static final int item_photo_list_photo_checkbox=0x7f0903a1;

  public static final int item_photo_list_photo_ci=0x7f0903a2;

  public static final int item_photo_picker_preview_title=0x7f0903a3;

  public static final int item_photo_picker_title=0x7f0903a4;

  public static final int item_photo_preview_title=0x7f0903a5;

  public static final int item_ppt_manage_normal_check_box=0x7f0903a6;

  public static final int item_ppt_manage_normal_icon=0x7f0903a7;

  public static final int item_ppt_manage_normal_title=0x7f0903a8;

  public static final int item_ppt_manage_uploading_icon=0x7f0903a9;

  public static final int item_ppt_manage_uploading_progress=0x7f0903aa;

  public static final int item_ppt_manage_uploading_status=0x7f0903ab;

  public static final int item_ppt_manage_uploading_title=0x7f0903ac;

  public static final int item_ppt_order=0x7f0903ad;

  public static final int item_ppt_rl=0x7f0903ae;

  public static final int item_ppt_view=0x7f0903af;

  public static final int item_private_chat_user=0x7f0903b0;

  public static final int item_progress=0x7f0903b1;

  public static final int item_red_tip_tv=0x7f0903b2;

  /**
   * The thirteen item_speak_ fields (0x7f0903b3 to 0x7f0903bf) all come before the eleven
   * item_speaker_ fields (0x7f0903c0 to 0x7f0903ca). After the shared letters speak, '_' (95) is
   * below 'e' (101), so the two families never interleave.
   */
  public static final int item_speak_apply_agree=0x7f0903b3;

  public static final int item_speak_apply_avatar=0x7f0903b4;

  public static final int item_speak_apply_disagree=0x7f0903b5;

  public static final int item_speak_apply_mask=0x7f0903b6;

  public static final int item_speak_apply_name=0x7f0903b7;

  public static final int item_speak_speaker_avatar_container=0x7f0903b8;

  public static final int item_speak_speaker_award_count_tv=0x7f0903b9;

  public static final int item_speak_speaker_loading_container=0x7f0903ba;

  public static final int item_speak_speaker_loading_img=0x7f0903bb;

  public static final int item_speak_speaker_name=0x7f0903bc;

  public static final int item_speak_speaker_network=0x7f0903bd;

  public static final int item_speak_speaker_video_label=0x7f0903be;

  public static final int item_speak_speaking_name_container=0x7f0903bf;

  public static final int item_speaker_applying_agree=0x7f0903c0;

  public static final int item_speaker_applying_avatar=0x7f0903c1;

  public static final int item_speaker_applying_disagree=0x7f0903c2;

  public static final int item_speaker_applying_name=0x7f0903c3;

  public static final int item_speaker_speaking_avatar=0x7f0903c4;

  public static final int item_speaker_speaking_close_speak=0x7f0903c5;

  public static final int item_speaker_speaking_name=0x7f0903c6;

  public static final int item_speaker_speaking_open_video=0x7f0903c7;

  public static final int item_speaker_speaking_video_ic=0x7f0903c8;

  public static final int item_speaker_speaking_video_label=0x7f0903c9;

  public static final int item_speaker_speaking_video_teacher_tag=0x7f0903ca;

  public static final int item_status=0x7f0903cb;

  public static final int item_status_placeholder_iv=0x7f0903cc;

  public static final int item_status_placeholder_ll=0x7f0903cd;

  public static final int item_status_placeholder_tv=0x7f0903ce;

  public static final int item_touch_helper_previous_elevation=0x7f0903cf;

  public static final int item_video_network=0x7f0903d0;

  /**
   * item_view (0x7f0903d1) and its twelve item_view_ extensions (0x7f0903d2 to 0x7f0903dd) close
   * the item_ run. The bare name takes the lowest value because a prefix sorts first.
   */
  public static final int item_view=0x7f0903d1;

  public static final int item_view_about=0x7f0903d2;

  public static final int item_view_account_safe=0x7f0903d3;

  public static final int item_view_certifie=0x7f0903d4;

  public static final int item_view_clear_cache=0x7f0903d5;

  public static final int item_view_comment_score=0x7f0903d6;

  public static final int item_view_current_version=0x7f0903d7;

  public static final int item_view_feedback=0x7f0903d8;

  public static final int item_view_logoff=0x7f0903d9;

  public static final int item_view_protect_protocol=0x7f0903da;

  public static final int item_view_register_protocol=0x7f0903db;

  public static final int item_view_supervision=0x7f0903dc;

  public static final int item_view_version_check=0x7f0903dd;

  public static final int iv=0x7f0903de;

  /**
   * The eight names ivBack to ivTakePhoto (0x7f0903df to 0x7f0903e6) all precede the iv_ run,
   * because their third character is an uppercase letter and every uppercase letter is below '_'.
   */
  public static final int ivBack=0x7f0903df;

  public static final int ivFolder=0x7f0903e0;

  public static final int ivHandsUpImg=0x7f0903e1;

  public static final int ivImage=0x7f0903e2;

  public static final int ivNotice=0x7f0903e3;

  public static final int ivPhotoCheaked=0x7f0903e4;

  public static final int ivQa=0x7f0903e5;

  public static final int ivTakePhoto=0x7f0903e6;

  /**
   * The iv_ run holds 156 fields from iv_0 (0x7f0903e7) to iv_wechat (0x7f090482). Its numbered
   * start goes iv_0, iv_1, iv_11, iv_2, iv_3, iv_31, iv_4, iv_5, so iv_11 sits at 0x7f0903e9
   * between iv_1 and iv_2 and iv_31 at 0x7f0903ec between iv_3 and iv_4.
   */
  public static final int iv_0=0x7f0903e7;

  public static final int iv_1=0x7f0903e8;

  public static final int iv_11=0x7f0903e9;

  public static final int iv_2=0x7f0903ea;

  public static final int iv_3=0x7f0903eb;

  public static final int iv_31=0x7f0903ec;

  public static final int iv_4=0x7f0903ed;

  public static final int iv_5=0x7f0903ee;

  public static final int iv_aclose=0x7f0903ef;

  public static final int iv_act_go=0x7f0903f0;

  public static final int iv_add=0x7f0903f1;

  public static final int iv_announcement_not_image=0x7f0903f2;

  public static final int iv_app_cover=0x7f0903f3;

  public static final int iv_app_icon=0x7f0903f4;

  public static final int iv_arrow=0x7f0903f5;

  public static final int iv_assemble_play=0x7f0903f6;

  public static final int iv_attr_icon=0x7f0903f7;

  public static final int iv_audio=0x7f0903f8;

  public static final int iv_back=0x7f0903f9;

  public static final int iv_banner=0x7f0903fa;

  public static final int iv_bga_adapter_empty_view_icon=0x7f0903fb;

  public static final int iv_bgimg=0x7f0903fc;

  public static final int iv_board_add=0x7f0903fd;

  public static final int iv_calendar=0x7f0903fe;

  public static final int iv_call_phone=0x7f0903ff;

  public static final int iv_camera=0x7f090400;

  public static final int iv_center=0x7f090401;

  public static final int iv_chat=0x7f090402;

  public static final int iv_chat_single=0x7f090403;

  /**
   * iv_check (0x7f090404) is followed by iv_check_right and iv_check_wrong (0x7f090405,
   * 0x7f090406); iv_checkin comes next at 0x7f090407 because 'i' is above '_'.
   */
  public static final int iv_check=0x7f090404;

  public static final int iv_check_right=0x7f090405;

  public static final int iv_check_wrong=0x7f090406;

  public static final int iv_checkin=0x7f090407;

  public static final int iv_choice=0x7f090408;

  public static final int iv_classes=0x7f090409;

  public static final int iv_clear=0x7f09040a;

  public static final int iv_clock=0x7f09040b;

  public static final int iv_close=0x7f09040c;

  public static final int iv_collect=0x7f09040d;

  public static final int iv_convert=0x7f09040e;

  public static final int iv_coupon=0x7f09040f;

  public static final int iv_coupon_go=0x7f090410;

  public static final int iv_course=0x7f090411;

  public static final int iv_course_hide=0x7f090412;

  public static final int iv_courseware=0x7f090413;

  public static final int iv_cover=0x7f090414;

  public static final int iv_del=0x7f090415;

  public static final int iv_delete=0x7f090416;

  public static final int iv_dir=0x7f090417;

  public static final int iv_double_ann_down=0x7f090418;

  public static final int iv_download_status=0x7f090419;

  public static final int iv_dynamic_tip=0x7f09041a;

  public static final int iv_edit=0x7f09041b;

  public static final int iv_exp_close=0x7f09041c;

  public static final int iv_exp_left=0x7f09041d;

  public static final int iv_exp_right=0x7f09041e;

  public static final int iv_exp_share=0x7f09041f;

  public static final int iv_expand=0x7f090420;

  public static final int iv_expired=0x7f090421;

  public static final int iv_file_type=0x7f090422;

  public static final int iv_filter=0x7f090423;

  public static final int iv_folder=0x7f090424;

  public static final int iv_func=0x7f090425;

  public static final int iv_gallery=0x7f090426;

  public static final int iv_gc_item_user_list_state=0x7f090427;

  public static final int iv_gc_user_list_cancle=0x7f090428;

  public static final int iv_gotop=0x7f090429;

  public static final int iv_group_expand=0x7f09042a;

  public static final int iv_head=0x7f09042b;

  public static final int iv_hide=0x7f09042c;

  public static final int iv_iclose=0x7f09042d;

  public static final int iv_icon=0x7f09042e;

  public static final int iv_icon_browse=0x7f09042f;

  public static final int iv_image=0x7f090430;

  public static final int iv_increase=0x7f090431;

  public static final int iv_interactive_class_blacklist_icon=0x7f090432;

  public static final int iv_interactive_class_down_icon=0x7f090433;

  public static final int iv_interactive_class_up_icon=0x7f090434;

  public static final int iv_invalid=0x7f090435;

  public static final int iv_item_nine_photo_flag=0x7f090436;

  public static final int iv_item_nine_photo_photo=0x7f090437;

  public static final int iv_item_online_partent_state=0x7f090438;

  public static final int iv_item_photo_camera_camera=0x7f090439;

  public static final int iv_item_photo_folder_photo=0x7f09043a;

  public static final int iv_item_photo_picker_flag=0x7f09043b;

  public static final int iv_item_photo_picker_photo=0x7f09043c;

  public static final int iv_judgement_type=0x7f09043d;

  public static final int iv_left=0x7f09043e;

  public static final int iv_link_picture=0x7f09043f;

  public static final int iv_live_icon=0x7f090440;

  public static final int iv_mic=0x7f090441;

  public static final int iv_more=0x7f090442;

  public static final int iv_msg=0x7f090443;

  /**
   * iv_next (0x7f090444) and iv_next_month (0x7f090445) are adjacent because a prefix sorts
   * directly before its extension, and iv_option with its _right and _wrong forms follows at
   * 0x7f090446 to 0x7f090448.
   */
  public static final int iv_next=0x7f090444;

  public static final int iv_next_month=0x7f090445;

  public static final int iv_option=0x7f090446;

  public static final int iv_option_right=0x7f090447;

  public static final int iv_option_wrong=0x7f090448;

  public static final int iv_other_icon=0x7f090449;

  public static final int iv_pb_chat_switch=0x7f09044a;

  public static final int iv_phb_bg=0x7f09044b;

  public static final int iv_photo=0x7f09044c;

  public static final int iv_photo_picker_arrow=0x7f09044d;

  public static final int iv_photo_preview_download=0x7f09044e;

  public static final int iv_picture=0x7f09044f;

  public static final int iv_play_icon=0x7f090450;

  public static final int iv_play_preview=0x7f090451;

  public static final int iv_ppt_clear_icon=0x7f090452;

  public static final int iv_ppt_delete=0x7f090453;

  public static final int iv_ppt_switch=0x7f090454;

  public static final int iv_praise=0x7f090455;

  /**
   * iv_pre (0x7f090456), iv_pre_month (0x7f090457) and iv_prev (0x7f090458) sit in that order
   * because '_' (95) is below 'v' (118). The month name therefore falls between the two short
   * names rather than after them.
   */
  public static final int iv_pre=0x7f090456;

  public static final int iv_pre_month=0x7f090457;

  public static final int iv_prev=0x7f090458;

  public static final int iv_preview=0x7f090459;

  public static final int iv_qq=0x7f09045a;

  public static final int iv_qr_code=0x7f09045b;

  public static final int iv_rec_aud=0x7f09045c;

  public static final int iv_record=0x7f09045d;

  public static final int iv_recording_icon=0x7f09045e;

  public static final int iv_red_bg=0x7f09045f;

  public static final int iv_red_none_icon=0x7f090460;

  public static final int iv_red_not_icon=0x7f090461;

  public static final int iv_red_packet_bg_start=0x7f090462;

  public static final int iv_reduce=0x7f090463;

  public static final int iv_remove=0x7f090464;

  public static final int iv_remove_blocklist=0x7f090465;

  public static final int iv_responder_crown=0x7f090466;

  public static final int iv_right=0x7f090467;

  public static final int iv_search=0x7f090468;

  public static final int iv_select=0x7f090469;

  public static final int iv_share=0x7f09046a;

  public static final int iv_share_cover=0x7f09046b;

  public static final int iv_share_item_icon=0x7f09046c;

  public static final int iv_sign=0x7f09046d;

  public static final int iv_sign_up=0x7f09046e;

  public static final int iv_speak_apply=0x7f09046f;

  public static final int iv_speaker=0x7f090470;

  public static final int iv_sub=0x7f090471;

  public static final int iv_swapphoto=0x7f090472;

  public static final int iv_thumbnail=0x7f090473;

  public static final int iv_tip=0x7f090474;

  public static final int iv_toolbox=0x7f090475;

  public static final int iv_top=0x7f090476;

  public static final int iv_type=0x7f090477;

  public static final int iv_user=0x7f090478;

  public static final int iv_user_head=0x7f090479;

  public static final int iv_userlist=0x7f09047a;

  public static final int iv_vclose=0x7f09047b;

  public static final int iv_video_choice=0x7f09047c;

  public static final int iv_video_placeholder=0x7f09047d;

  public static final int iv_video_placeholder_only_audio=0x7f09047e;

  public static final int iv_vip=0x7f09047f;

  public static final int iv_vip_go=0x7f090480;

  public static final int iv_voice=0x7f090481;

  public static final int iv_wechat=0x7f090482;

  public static final int kick_out_iv=0x7f090483;

  public static final int l_pictures=0x7f090484;

  public static final int labeled=0x7f090485;

  public static final int largeLabel=0x7f090486;

  public static final int last_select_day=0x7f090487;

  public static final int last_select_day_ignore_current=0x7f090488;

  public static final int layContainer=0x7f090489;

  public static final int layFragment=0x7f09048a;

  public static final int layout_bottom=0x7f09048b;

  public static final int layout_duration=0x7f09048c;

  public static final int layout_group_container=0x7f09048d;

  public static final int layout_top=0x7f09048e;

  /**
   * left (0x7f09048f) and left_tab_tv (0x7f090490) precede leftbottom and lefttop (0x7f090491,
   * 0x7f090492), because '_' is below 'b' and 't'. The right family at 0x7f090647 to 0x7f09064c
   * follows the same pattern.
   */
  public static final int left=0x7f09048f;

  public static final int left_tab_tv=0x7f090490;

  public static final int leftbottom=0x7f090491;

  public static final int lefttop=0x7f090492;

  public static final int lib_sb_view_checked=0x7f090493;

  public static final int lib_sb_view_normal=0x7f090494;

  public static final int lib_sb_view_thumb=0x7f090495;

  public static final int libraryImageview5=0x7f090496;

  public static final int line=0x7f090497;

  public static final int line1=0x7f090498;

  public static final int line3=0x7f090499;

  public static final int linearLayout=0x7f09049a;

  public static final int linearView=0x7f09049b;

  public static final int linkHost=0x7f09049c;

  public static final int linkTitle=0x7f09049d;

  public static final int listMode=0x7f09049e;

  public static final int listView=0x7f09049f;

  public static final int list_item=0x7f0904a0;

  public static final int live_award_count_tv=0x7f0904a1;

  public static final int live_name_tv=0x7f0904a2;

  public static final int live_online_set_presenter=0x7f0904a3;

  /**
   * llAVideo (0x7f0904a4) and llPenMenu (0x7f0904a5) come before the ll_ run because the uppercase
   * letters 'A' and 'P' are below '_'.
   */
  public static final int llAVideo=0x7f0904a4;

  public static final int llPenMenu=0x7f0904a5;

  /**
   * The ll_ run holds ninety-one fields from ll_1 (0x7f0904a6) to ll_week (0x7f090500). ll_1 and
   * ll_2 lead it because the digits are below every letter.
   */
  public static final int ll_1=0x7f0904a6;

  public static final int ll_2=0x7f0904a7;

  public static final int ll_add_page=0x7f0904a8;

  public static final int ll_announcement_double_group=0x7f0904a9;

  public static final int ll_announcement_notice=0x7f0904aa;

  public static final int ll_answer_container=0x7f0904ab;

  public static final int ll_audios=0x7f0904ac;

  public static final int ll_batch_relation=0x7f0904ad;

  public static final int ll_bga_adapter_empty_view_root=0x7f0904ae;

  public static final int ll_bottom=0x7f0904af;

  public static final int ll_bottom_container=0x7f0904b0;

  public static final int ll_bottom_views=0x7f0904b1;

  public static final int ll_calendar_title=0x7f0904b2;

  public static final int ll_center=0x7f0904b3;

  public static final int ll_code=0x7f0904b4;

  public static final int ll_colorful=0x7f0904b5;

  public static final int ll_comment=0x7f0904b6;

  public static final int ll_contailner=0x7f0904b7;

  public static final int ll_container=0x7f0904b8;

  public static final int ll_content=0x7f0904b9;

  public static final int ll_course_detail=0x7f0904ba;

  public static final int ll_custom=0x7f0904bb;

  public static final int ll_edit=0x7f0904bc;

  public static final int ll_empty=0x7f0904bd;

  public static final int ll_emptyView=0x7f0904be;

  public static final int ll_expand=0x7f0904bf;

  public static final int ll_expand_list=0x7f0904c0;

  public static final int ll_flow_contailner=0x7f0904c1;

  public static final int ll_flyme=0x7f0904c2;

  public static final int ll_folder=0x7f0904c3;

  public static final int ll_footer=0x7f0904c4;

  public static final int ll_fragment_red_title=0x7f0904c5;

  public static final int ll_full=0x7f0904c6;

  public static final int ll_header=0x7f0904c7;

  public static final int ll_images=0x7f0904c8;

  public static final int ll_index=0x7f0904c9;

  public static final int ll_info=0x7f0904ca;

  public static final int ll_interactive_class_blacklist=0x7f0904cb;

  public static final int ll_item_jingxi_red_packet_top=0x7f0904cc;

  public static final int ll_judgement_container=0x7f0904cd;

  public static final int ll_judgement_type=0x7f0904ce;

  public static final int ll_layout_group=0x7f0904cf;

  public static final int ll_multi=0x7f0904d0;

  public static final int ll_options_container=0x7f0904d1;

  public static final int ll_photo_folder_root=0x7f0904d2;

  public static final int ll_ppt=0x7f0904d3;

  public static final int ll_ppt_ok=0x7f0904d4;

  public static final int ll_praise=0x7f0904d5;

  public static final int ll_preview_container=0x7f0904d6;

  public static final int ll_price=0x7f0904d7;

  public static final int ll_progress=0x7f0904d8;

  public static final int ll_publish=0x7f0904d9;

  public static final int ll_quick_notice=0x7f0904da;

  public static final int ll_range=0x7f0904db;

  public static final int ll_red_credit=0x7f0904dc;

  public static final int ll_remove_list=0x7f0904dd;

  public static final int ll_right=0x7f0904de;

  public static final int ll_root=0x7f0904df;

  public static final int ll_rule=0x7f0904e0;

  public static final int ll_search=0x7f0904e1;

  public static final int ll_search_histroy=0x7f0904e2;

  public static final int ll_section_name=0x7f0904e3;

  public static final int ll_self=0x7f0904e4;

  public static final int ll_share=0x7f0904e5;

  public static final int ll_show_container=0x7f0904e6;

  public static final int ll_sign_group=0x7f0904e7;

  public static final int ll_simple=0x7f0904e8;

  public static final int ll_single=0x7f0904e9;

  public static final int ll_solar_system=0x7f0904ea;

  /**
   * ll_tab (0x7f0904eb) is followed by ll_tab_1 to ll_tab_4 (0x7f0904ec to 0x7f0904ef), then by
   * ll_tabitem (0x7f0904f0) and ll_table (0x7f0904f1). '_' sorts below 'i', and "tabi" sorts below
   * "tabl".
   */
  public static final int ll_tab=0x7f0904eb;

  public static final int ll_tab_1=0x7f0904ec;

  public static final int ll_tab_2=0x7f0904ed;

  public static final int ll_tab_3=0x7f0904ee;

  public static final int ll_tab_4=0x7f0904ef;

  public static final int ll_tabitem=0x7f0904f0;

  public static final int ll_table=0x7f0904f1;

  public static final int ll_target=0x7f0904f2;

  public static final int ll_time_range=0x7f0904f3;

  public static final int ll_timetable=0x7f0904f4;

  public static final int ll_top=0x7f0904f5;

  public static final int ll_top_tabs=0x7f0904f6;

  public static final int ll_type=0x7f0904f7;

  public static final int ll_unloginView=0x7f0904f8;

  public static final int ll_user=0x7f0904f9;

  public static final int ll_video=0x7f0904fa;

  public static final int ll_videos=0x7f0904fb;

  public static final int ll_vip=0x7f0904fc;

  public static final int ll_voice=0x7f0904fd;

  public static final int ll_weblink=0x7f0904fe;

  public static final int ll_webview=0x7f0904ff;

  public static final int ll_week=0x7f090500;

  /**
   * The four loading names (loading, loading_msg, loading_tips_tv, loading_view) take 0x7f090501
   * to 0x7f090504, with the bare name first.
   */
  public static final int loading=0x7f090501;

  public static final int loading_msg=0x7f090502;

  public static final int loading_tips_tv=0x7f090503;

  public static final int loading_view=0x7f090504;

  /**
   * The fifteen lp_ fields span 0x7f090505 to 0x7f090513. The four lp_dialog_big_picture_ names
   * come first, and lp_speaker_audio_type_tag closes the run.
   */
  public static final int lp_dialog_big_picture_cancel_sticky=0x7f090505;

  public static final int lp_dialog_big_picture_img=0x7f090506;

  public static final int lp_dialog_big_picture_loading_label=0x7f090507;

  public static final int lp_dialog_big_picture_save=0x7f090508;

  public static final int lp_dialog_share_recycler=0x7f090509;

  public static final int lp_fragment_ppt_left=0x7f09050a;

  public static final int lp_fragment_ppt_page_tv=0x7f09050b;

  public static final int lp_fragment_ppt_right=0x7f09050c;

  public static final int lp_group_class_view_id=0x7f09050d;

  public static final int lp_item_click_support=0x7f09050e;

  public static final int lp_item_share_corner=0x7f09050f;

  public static final int lp_item_share_icon=0x7f090510;

  public static final int lp_item_share_title=0x7f090511;

  public static final int lp_sbb_tip_content_tv=0x7f090512;

  public static final int lp_speaker_audio_type_tag=0x7f090513;

  public static final int lv_classes=0x7f090514;

  public static final int lv_comments=0x7f090515;

  public static final int lv_content=0x7f090516;

  public static final int lv_fragment_top=0x7f090517;

  public static final int magic_indicator=0x7f090518;

  /**
   * main_textview (0x7f09051a) is followed by main_textview10, 11, 5, 7 and 8 (0x7f09051b to
   * 0x7f09051f), with 10 and 11 ahead of 5 by text order. main_view, main_view2 and main_view3
   * then follow at 0x7f090520 to 0x7f090522.
   */
  public static final int main_imageview=0x7f090519;

  public static final int main_textview=0x7f09051a;

  public static final int main_textview10=0x7f09051b;

  public static final int main_textview11=0x7f09051c;

  public static final int main_textview5=0x7f09051d;

  public static final int main_textview7=0x7f09051e;

  public static final int main_textview8=0x7f09051f;

  public static final int main_view=0x7f090520;

  public static final int main_view2=0x7f090521;

  public static final int main_view3=0x7f090522;

  public static final int main_vp=0x7f090523;

  public static final int masked=0x7f090524;

  public static final int match_parent=0x7f090525;

  public static final int mbMessage=0x7f090526;

  /**
   * The thirty-two md_ fields run 0x7f090527 to 0x7f090546. The colour names sort as A, B, then
   * md_colorChooserCustomFrame (0x7f090530), then G, then md_colorIndicator (0x7f090534), then R,
   * so each letter's base, Label and Value triple is contiguous but the triples are not evenly
   * spaced.
   */
  public static final int md_buttonDefaultNegative=0x7f090527;

  public static final int md_buttonDefaultNeutral=0x7f090528;

  public static final int md_buttonDefaultPositive=0x7f090529;

  public static final int md_colorA=0x7f09052a;

  public static final int md_colorALabel=0x7f09052b;

  public static final int md_colorAValue=0x7f09052c;

  public static final int md_colorB=0x7f09052d;

  public static final int md_colorBLabel=0x7f09052e;

  public static final int md_colorBValue=0x7f09052f;

  public static final int md_colorChooserCustomFrame=0x7f090530;

  public static final int md_colorG=0x7f090531;

  public static final int md_colorGLabel=0x7f090532;

  public static final int md_colorGValue=0x7f090533;

  public static final int md_colorIndicator=0x7f090534;

  public static final int md_colorR=0x7f090535;

  public static final int md_colorRLabel=0x7f090536;

  public static final int md_colorRValue=0x7f090537;

  public static final int md_content=0x7f090538;

  public static final int md_contentListViewFrame=0x7f090539;

  public static final int md_contentRecyclerView=0x7f09053a;

  public static final int md_contentScrollView=0x7f09053b;

  public static final int md_control=0x7f09053c;

  public static final int md_customViewFrame=0x7f09053d;

  public static final int md_grid=0x7f09053e;

  public static final int md_hexInput=0x7f09053f;

  public static final int md_icon=0x7f090540;

  public static final int md_label=0x7f090541;

  public static final int md_minMax=0x7f090542;

  public static final int md_promptCheckbox=0x7f090543;

  public static final int md_root=0x7f090544;

  public static final int md_title=0x7f090545;

  public static final int md_titleFrame=0x7f090546;

  public static final int media_actions=0x7f090547;

  public static final int menuContainer=0x7f090548;

  public static final int menu_copy=0x7f090549;

  public static final int menu_delete=0x7f09054a;

  public static final int menu_other=0x7f09054b;

  public static final int menu_share=0x7f09054c;

  public static final int message=0x7f09054d;

  public static final int mhl_folder=0x7f09054e;

  public static final int middle=0x7f09054f;

  public static final int mini=0x7f090550;

  public static final int mode_all=0x7f090551;

  public static final int mode_fix=0x7f090552;

  public static final int mode_only_current=0x7f090553;

  public static final int mon=0x7f090554;

  public static final int month_day=0x7f090555;

  public static final int month_grid=0x7f090556;

  public static final int month_navigation_bar=0x7f090557;

  public static final int month_navigation_fragment_toggle=0x7f090558;

  public static final int month_navigation_next=0x7f090559;

  public static final int month_navigation_previous=0x7f09055a;

  public static final int month_title=0x7f09055b;

  public static final int month_year_text_view=0x7f09055c;

  /**
   * The twenty-one mtrl_ fields fill 0x7f09055d to 0x7f090571. The eight calendar names come
   * first, then card, child, internal, motion and the eight picker names, all in letter order.
   */
  public static final int mtrl_calendar_day_selector_frame=0x7f09055d;

  public static final int mtrl_calendar_days_of_week=0x7f09055e;

  public static final int mtrl_calendar_frame=0x7f09055f;

  public static final int mtrl_calendar_main_pane=0x7f090560;

  public static final int mtrl_calendar_months=0x7f090561;

  public static final int mtrl_calendar_selection_frame=0x7f090562;

  public static final int mtrl_calendar_text_input_frame=0x7f090563;

  public static final int mtrl_calendar_year_selector_frame=0x7f090564;

  public static final int mtrl_card_checked_layer_id=0x7f090565;

  public static final int mtrl_child_content_container=0x7f090566;

  public static final int mtrl_internal_children_alpha_tag=0x7f090567;

  public static final int mtrl_motion_snapshot_view=0x7f090568;

  public static final int mtrl_picker_fullscreen=0x7f090569;

  public static final int mtrl_picker_header=0x7f09056a;

  public static final int mtrl_picker_header_selection_text=0x7f09056b;

  public static final int mtrl_picker_header_title_and_selection=0x7f09056c;

  public static final int mtrl_picker_header_toggle=0x7f09056d;

  public static final int mtrl_picker_text_input_date=0x7f09056e;

  public static final int mtrl_picker_text_input_range_end=0x7f09056f;

  public static final int mtrl_picker_text_input_range_start=0x7f090570;

  public static final int mtrl_picker_title_text=0x7f090571;

  public static final int multi_mode=0x7f090572;

  public static final int multi_page=0x7f090573;

  public static final int multi_page_overlap=0x7f090574;

  public static final int multi_page_scale=0x7f090575;

  public static final int multiple_status_view=0x7f090576;

  public static final int multiply=0x7f090577;

  public static final int name=0x7f090578;

  public static final int name_layout=0x7f090579;

  public static final int name_textview=0x7f09057a;

  public static final int navigation_header_container=0x7f09057b;

  public static final int negative_txt=0x7f09057c;

  public static final int nestedScrollView=0x7f09057d;

  public static final int never=0x7f09057e;

  public static final int new_message_tips_tv=0x7f09057f;

  public static final int ngv_gallery=0x7f090580;

  public static final int ninePhotoLayout=0x7f090581;

  public static final int noScroll=0x7f090582;

  public static final int no_chat_iv=0x7f090583;

  public static final int no_network_retry_view=0x7f090584;

  public static final int no_online_chat=0x7f090585;

  public static final int nologin=0x7f090586;

  public static final int none=0x7f090587;

  public static final int normal=0x7f090588;

  /**
   * The ten notification_ fields span 0x7f090589 to 0x7f090592. notification_large_icon,
   * notification_large_icon1 and notification_large_icon2 take 0x7f09058b to 0x7f09058d
   * consecutively.
   */
  public static final int notification_background=0x7f090589;

  public static final int notification_bar_image=0x7f09058a;

  public static final int notification_large_icon=0x7f09058b;

  public static final int notification_large_icon1=0x7f09058c;

  public static final int notification_large_icon2=0x7f09058d;

  public static final int notification_main_column=0x7f09058e;

  public static final int notification_main_column_container=0x7f09058f;

  public static final int notification_small_icon=0x7f090590;

  public static final int notification_text=0x7f090591;

  public static final int notification_title=0x7f090592;

  public static final int nscv_content=0x7f090593;

  public static final int nsv=0x7f090594;

  public static final int nsv_scroll=0x7f090595;

  /**
   * off (0x7f090596) sorts before on (0x7f090597) because 'f' is below 'n'.
   * onAttachStateChangeListener, onDateChanged and onTouch (0x7f090598 to 0x7f09059a) then precede
   * online_user_close_iv at 0x7f09059b, because uppercase sorts below the lowercase 'l'.
   */
  public static final int off=0x7f090596;

  public static final int on=0x7f090597;

  public static final int onAttachStateChangeListener=0x7f090598;

  public static final int onDateChanged=0x7f090599;

  public static final int onTouch=0x7f09059a;

  public static final int online_user_close_iv=0x7f09059b;

  public static final int online_user_tab_item=0x7f09059c;

  public static final int online_user_viewpager=0x7f09059d;

  public static final int only_month_view=0x7f09059e;

  public static final int only_week_view=0x7f09059f;

  public static final int oss_multi_upload=0x7f0905a0;

  public static final int outline=0x7f0905a1;

  public static final int oval=0x7f0905a2;

  public static final int packed=0x7f0905a3;

  public static final int parallax=0x7f0905a4;

  public static final int parent=0x7f0905a5;

  public static final int parentPanel=0x7f0905a6;

  public static final int parent_matrix=0x7f0905a7;

  public static final int password_toggle=0x7f0905a8;

  /**
   * The sixteen pb_ fields run 0x7f0905a9 to 0x7f0905b8. The nine pb_item_chat_ names fill
   * 0x7f0905ab to 0x7f0905b3, and pb_item_chat_emoji_group (0x7f0905ac) precedes
   * pb_item_chat_emoji_name because 'g' is below 'n'.
   */
  public static final int pb_bjy_videoview=0x7f0905a9;

  public static final int pb_download=0x7f0905aa;

  public static final int pb_item_chat_emoji=0x7f0905ab;

  public static final int pb_item_chat_emoji_group=0x7f0905ac;

  public static final int pb_item_chat_emoji_name=0x7f0905ad;

  public static final int pb_item_chat_group=0x7f0905ae;

  public static final int pb_item_chat_image=0x7f0905af;

  public static final int pb_item_chat_image_exclamation=0x7f0905b0;

  public static final int pb_item_chat_image_group=0x7f0905b1;

  public static final int pb_item_chat_image_name=0x7f0905b2;

  public static final int pb_item_chat_text=0x7f0905b3;

  public static final int pb_loadmore=0x7f0905b4;

  public static final int pb_patch=0x7f0905b5;

  public static final int pb_video_pick=0x7f0905b6;

  public static final int pb_web_view_eva=0x7f0905b7;

  public static final int pb_web_view_quiz=0x7f0905b8;

  public static final int peekHeight=0x7f0905b9;

  public static final int percent=0x7f0905ba;

  public static final int pg_learned=0x7f0905bb;

  public static final int pgr=0x7f0905bc;

  public static final int picture_download_btn=0x7f0905bd;

  public static final int pie_chat=0x7f0905be;

  public static final int pin=0x7f0905bf;

  public static final int plv_praises=0x7f0905c0;

  public static final int plv_video=0x7f0905c1;

  public static final int popLayoutId=0x7f0905c2;

  public static final int positive_txt=0x7f0905c3;

  public static final int postContentLayout=0x7f0905c4;

  public static final int postSettingsLayout=0x7f0905c5;

  public static final int pptContainer=0x7f0905c6;

  public static final int prg_download=0x7f0905c7;

  public static final int progress=0x7f0905c8;

  public static final int progressBar=0x7f0905c9;

  public static final int progress_bar=0x7f0905ca;

  public static final int progress_bar_parent=0x7f0905cb;

  public static final int progress_circular=0x7f0905cc;

  public static final int progress_horizontal=0x7f0905cd;

  public static final int ps_layout=0x7f0905ce;

  public static final int ps_loayout=0x7f0905cf;

  /**
   * The nineteen public_ fields span 0x7f0905d0 to 0x7f0905e2. public_imageview2 to
   * public_imageview7 take 0x7f0905d1 to 0x7f0905d6; with single-digit suffixes, text order
   * matches numeric order.
   */
  public static final int public_collectview=0x7f0905d0;

  public static final int public_imageview2=0x7f0905d1;

  public static final int public_imageview3=0x7f0905d2;

  public static final int public_imageview4=0x7f0905d3;

  public static final int public_imageview5=0x7f0905d4;

  public static final int public_imageview6=0x7f0905d5;

  public static final int public_imageview7=0x7f0905d6;

  public static final int public_include=0x7f0905d7;

  public static final int public_include3=0x7f0905d8;

  public static final int public_line=0x7f0905d9;

  public static final int public_linearlayout=0x7f0905da;

  public static final int public_linearlayout2=0x7f0905db;

  public static final int public_progressbar=0x7f0905dc;

  public static final int public_textview3=0x7f0905dd;

  public static final int public_textview4=0x7f0905de;

  public static final int public_textview7=0x7f0905df;

  public static final int public_tv_sign_up_num=0x7f0905e0;

  public static final int public_view=0x7f0905e1;

  public static final int public_view1=0x7f0905e2;

  /**
   * pushPrograssBar (0x7f0905e3) comes before the seventeen push_ fields (0x7f0905e4 to
   * 0x7f0905f4) because 'P' is below '_'. push_notification_style_1 and its four extensions take
   * 0x7f0905ec to 0x7f0905f0.
   */
  public static final int pushPrograssBar=0x7f0905e3;

  public static final int push_notification_bg=0x7f0905e4;

  public static final int push_notification_big_icon=0x7f0905e5;

  public static final int push_notification_content=0x7f0905e6;

  public static final int push_notification_content_one_line=0x7f0905e7;

  public static final int push_notification_date=0x7f0905e8;

  public static final int push_notification_dot=0x7f0905e9;

  public static final int push_notification_layout_lefttop=0x7f0905ea;

  public static final int push_notification_small_icon=0x7f0905eb;

  public static final int push_notification_style_1=0x7f0905ec;

  public static final int push_notification_style_1_big_icon=0x7f0905ed;

  public static final int push_notification_style_1_content=0x7f0905ee;

  public static final int push_notification_style_1_date=0x7f0905ef;

  public static final int push_notification_style_1_title=0x7f0905f0;

  public static final int push_notification_style_default=0x7f0905f1;

  public static final int push_notification_sub_title=0x7f0905f2;

  public static final int push_notification_title=0x7f0905f3;

  public static final int push_root_view=0x7f0905f4;

  public static final int pv_preview_image=0x7f0905f5;

  public static final int pv_zoom_item=0x7f0905f6;

  /**
   * The twenty-one qa_ fields fill 0x7f0905f7 to 0x7f09060b. qa_copy_question and qa_copy_text are
   * adjacent, as are qa_send_btn and qa_send_et.
   */
  public static final int qa_ask_from_name=0x7f0905f7;

  public static final int qa_ask_time=0x7f0905f8;

  public static final int qa_cancel_btn=0x7f0905f9;

  public static final int qa_container=0x7f0905fa;

  public static final int qa_content_container=0x7f0905fb;

  public static final int qa_copy_question=0x7f0905fc;

  public static final int qa_copy_text=0x7f0905fd;

  public static final int qa_empty_iv=0x7f0905fe;

  public static final int qa_input_text=0x7f0905ff;

  public static final int qa_iv=0x7f090600;

  public static final int qa_publish=0x7f090601;

  public static final int qa_recyclerview=0x7f090602;

  public static final int qa_red_point=0x7f090603;

  public static final int qa_replay=0x7f090604;

  public static final int qa_resize_layout=0x7f090605;

  public static final int qa_save_btn=0x7f090606;

  public static final int qa_send_btn=0x7f090607;

  public static final int qa_send_et=0x7f090608;

  public static final int qa_tablayout=0x7f090609;

  public static final int qa_title_tv=0x7f09060a;

  public static final int qa_viewpager=0x7f09060b;

  public static final int radio=0x7f09060c;

  public static final int range_mode=0x7f09060d;

  public static final int rating_bar=0x7f09060e;

  public static final int ratio_check_iv=0x7f09060f;

  /**
   * The eight rb_ fields (0x7f090610 to 0x7f090617) precede the nine rbtn_ fields (0x7f090618 to
   * 0x7f090620), because after "rb" the '_' (95) is below 't' (116). rbtn_other1 follows
   * rbtn_other as its extension.
   */
  public static final int rb_course=0x7f090610;

  public static final int rb_courseware=0x7f090611;

  public static final int rb_home=0x7f090612;

  public static final int rb_mine=0x7f090613;

  public static final int rb_resource=0x7f090614;

  public static final int rb_star=0x7f090615;

  public static final int rb_state=0x7f090616;

  public static final int rb_theme=0x7f090617;

  public static final int rbtn_atside=0x7f090618;

  public static final int rbtn_born=0x7f090619;

  public static final int rbtn_other=0x7f09061a;

  public static final int rbtn_other1=0x7f09061b;

  public static final int rbtn_outside=0x7f09061c;

  public static final int rbtn_sickleave=0x7f09061d;

  public static final int rbtn_something=0x7f09061e;

  public static final int rbtn_swap=0x7f09061f;

  public static final int rbtn_year=0x7f090620;

  public static final int rectangle=0x7f090621;

  /**
   * recyclerView (0x7f090622) and recycler_view (0x7f090623) are adjacent but distinct, the
   * camel-case form first because 'V' is below '_'. refreshLayout and refresh_layout at 0x7f090625
   * and 0x7f090626 form a similar pair.
   */
  public static final int recyclerView=0x7f090622;

  public static final int recycler_view=0x7f090623;

  public static final int red_point_iv=0x7f090624;

  public static final int refreshLayout=0x7f090625;

  public static final int refresh_layout=0x7f090626;

  public static final int rel_download_parent=0x7f090627;

  public static final int rel_learn_pgr_parent=0x7f090628;

  public static final int rel_share_img=0x7f090629;

  public static final int replay_text=0x7f09062a;

  /**
   * The fifteen responder_ fields span 0x7f09062b (bingo_user_tv) to 0x7f090639
   * (student_counting_down). The two to_publish_ names come last because "to" sorts after "st".
   */
  public static final int responder_bingo_user_tv=0x7f09062b;

  public static final int responder_countdown_time_tv=0x7f09062c;

  public static final int responder_edit_again_btn=0x7f09062d;

  public static final int responder_finish_btn=0x7f09062e;

  public static final int responder_input_ll=0x7f09062f;

  public static final int responder_plus_btn=0x7f090630;

  public static final int responder_publish_btn=0x7f090631;

  public static final int responder_publish_success=0x7f090632;

  public static final int responder_publishing_rl=0x7f090633;

  public static final int responder_record_listview=0x7f090634;

  public static final int responder_record_tv=0x7f090635;

  public static final int responder_reduce_btn=0x7f090636;

  public static final int responder_reset_btn=0x7f090637;

  public static final int responder_revoke_btn=0x7f090638;

  public static final int responder_student_counting_down=0x7f090639;

  public static final int responder_to_publish_content_ll=0x7f09063a;

  public static final int responder_to_publish_ll=0x7f09063b;

  public static final int retry_btn=0x7f09063c;

  public static final int retry_layout=0x7f09063d;

  public static final int rg_comments=0x7f09063e;

  public static final int rg_list=0x7f09063f;

  public static final int rg_lp_debug_mode_aec=0x7f090640;

  public static final int rg_lp_debug_mode_aecm=0x7f090641;

  public static final int rg_lp_debug_mode_audio_source=0x7f090642;

  public static final int rg_lp_debug_mode_is_communication=0x7f090643;

  public static final int rg_main=0x7f090644;

  public static final int rg_student=0x7f090645;

  public static final int rg_teacher=0x7f090646;

  public static final int right=0x7f090647;

  public static final int right_icon=0x7f090648;

  public static final int right_side=0x7f090649;

  public static final int right_tab_tv=0x7f09064a;

  public static final int rightbottom=0x7f09064b;

  public static final int righttop=0x7f09064c;

  public static final int riv_head=0x7f09064d;

  /**
   * rlBottom, rlRichpushTitleBar, rlSpeakWrapper and rlTitleBar (0x7f09064e to 0x7f090651) precede
   * the sixty-one rl_ fields, which run from rl_1 (0x7f090652) to rl_window_tool (0x7f09068e).
   */
  public static final int rlBottom=0x7f09064e;

  public static final int rlRichpushTitleBar=0x7f09064f;

  public static final int rlSpeakWrapper=0x7f090650;

  public static final int rlTitleBar=0x7f090651;

  public static final int rl_1=0x7f090652;

  public static final int rl_back=0x7f090653;

  public static final int rl_bottom=0x7f090654;

  public static final int rl_changePhone=0x7f090655;

  public static final int rl_chatItem=0x7f090656;

  public static final int rl_class=0x7f090657;

  public static final int rl_classes=0x7f090658;

  public static final int rl_click=0x7f090659;

  public static final int rl_close=0x7f09065a;

  public static final int rl_done=0x7f09065b;

  public static final int rl_download=0x7f09065c;

  public static final int rl_exp_bottom=0x7f09065d;

  public static final int rl_forbid_all=0x7f09065e;

  public static final int rl_forbid_stu=0x7f09065f;

  public static final int rl_fragment_redpacket_phb=0x7f090660;

  public static final int rl_fragment_redpacket_time=0x7f090661;

  public static final int rl_gc_item_user_list=0x7f090662;

  public static final int rl_gc_user_list=0x7f090663;

  public static final int rl_gc_user_list_title=0x7f090664;

  public static final int rl_grade=0x7f090665;

  public static final int rl_group_contact=0x7f090666;

  public static final int rl_guards=0x7f090667;

  public static final int rl_interactive_class_blacklist=0x7f090668;

  public static final int rl_item_file=0x7f090669;

  public static final int rl_lp_ui_redpack_none=0x7f09066a;

  public static final int rl_mycontact=0x7f09066b;

  public static final int rl_mycourse=0x7f09066c;

  public static final int rl_myhomework=0x7f09066d;

  public static final int rl_myorder=0x7f09066e;

  public static final int rl_name=0x7f09066f;

  public static final int rl_network_hit=0x7f090670;

  public static final int rl_not_red=0x7f090671;

  public static final int rl_notice=0x7f090672;

  public static final int rl_other_notice=0x7f090673;

  public static final int rl_patch=0x7f090674;

  public static final int rl_photo_picker_preview_choose=0x7f090675;

  public static final int rl_placeholder_bottom=0x7f090676;

  public static final int rl_placeholder_top=0x7f090677;

  public static final int rl_player=0x7f090678;

  public static final int rl_ppt_switch=0x7f090679;

  public static final int rl_praises=0x7f09067a;

  public static final int rl_readed=0x7f09067b;

  public static final int rl_rec_aud=0x7f09067c;

  public static final int rl_red_packet=0x7f09067d;

  public static final int rl_red_rob=0x7f09067e;

  public static final int rl_refresh=0x7f09067f;

  public static final int rl_relation=0x7f090680;

  public static final int rl_remark=0x7f090681;

  public static final int rl_right=0x7f090682;

  public static final int rl_school=0x7f090683;

  public static final int rl_setting=0x7f090684;

  public static final int rl_setting_definition_webrtc=0x7f090685;

  public static final int rl_theme=0x7f090686;

  public static final int rl_title=0x7f090687;

  public static final int rl_titlebar=0x7f090688;

  public static final int rl_tool=0x7f090689;

  public static final int rl_unread=0x7f09068a;

  public static final int rl_user_info=0x7f09068b;

  public static final int rl_video=0x7f09068c;

  public static final int rl_voice=0x7f09068d;

  public static final int rl_window_tool=0x7f09068e;

  /**
   * rlv_interactive_class_blacklist (0x7f09068f) and rlv_shape_list (0x7f090690) come after every
   * rl_ name because 'v' is above '_'. rl_interactive_class_blacklist (0x7f090668) is a separate
   * value.
   */
  public static final int rlv_interactive_class_blacklist=0x7f09068f;

  public static final int rlv_shape_list=0x7f090690;

  public static final int root=0x7f090691;

  public static final int rootLayout=0x7f090692;

  public static final int rootView=0x7f090693;

  /**
   * round (0x7f090694) is followed by roundView, round_rect, round_view, rounded and roundview
   * (0x7f090695 to 0x7f090699). roundView, round_view and roundview are three distinct values,
   * 0x695, 0x697 and 0x699, that differ only in case or an underscore.
   */
  public static final int round=0x7f090694;

  public static final int roundView=0x7f090695;

  public static final int round_rect=0x7f090696;

  public static final int round_view=0x7f090697;

  public static final int rounded=0x7f090698;

  public static final int roundview=0x7f090699;

  public static final int row_index_key=0x7f09069a;

  public static final int rv=0x7f09069b;

  /**
   * rvImageList (0x7f09069c) precedes the thirty-three rv_ fields (0x7f09069d to 0x7f0906bd)
   * because 'I' is below '_'.
   */
  public static final int rvImageList=0x7f09069c;

  public static final int rv_audios=0x7f09069d;

  public static final int rv_baby=0x7f09069e;

  public static final int rv_bjplayer=0x7f09069f;

  public static final int rv_card=0x7f0906a0;

  public static final int rv_children=0x7f0906a1;

  public static final int rv_comment=0x7f0906a2;

  public static final int rv_commited=0x7f0906a3;

  public static final int rv_contact=0x7f0906a4;

  public static final int rv_content=0x7f0906a5;

  public static final int rv_coupon=0x7f0906a6;

  public static final int rv_course_type=0x7f0906a7;

  public static final int rv_dynamic=0x7f0906a8;

  public static final int rv_folder=0x7f0906a9;

  public static final int rv_gallery=0x7f0906aa;

  public static final int rv_guarder=0x7f0906ab;

  public static final int rv_guards=0x7f0906ac;

  public static final int rv_menu=0x7f0906ad;

  public static final int rv_names=0x7f0906ae;

  public static final int rv_pb_fragment_chat=0x7f0906af;

  public static final int rv_photo_folder_content=0x7f0906b0;

  public static final int rv_photo_picker_content=0x7f0906b1;

  public static final int rv_readed=0x7f0906b2;

  public static final int rv_reason=0x7f0906b3;

  public static final int rv_record=0x7f0906b4;

  public static final int rv_relative_search=0x7f0906b5;

  public static final int rv_students=0x7f0906b6;

  public static final int rv_takemedicine=0x7f0906b7;

  public static final int rv_teachers=0x7f0906b8;

  public static final int rv_top_divider=0x7f0906b9;

  public static final int rv_uncommit=0x7f0906ba;

  public static final int rv_unread=0x7f0906bb;

  public static final int rv_video_pick=0x7f0906bc;

  public static final int rv_videos=0x7f0906bd;

  public static final int s_records=0x7f0906be;

  public static final int sat=0x7f0906bf;

  public static final int save_non_transition_alpha=0x7f0906c0;

  public static final int save_overlay_view=0x7f0906c1;

  /**
   * The twenty-five sbb_ fields span 0x7f0906c2 to 0x7f0906da. sbb_commit_btn,
   * sbb_commit_item_check_iv and sbb_commit_student_name are adjacent at 0x7f0906c3 to 0x7f0906c5.
   */
  public static final int sbb_capture_iv=0x7f0906c2;

  public static final int sbb_commit_btn=0x7f0906c3;

  public static final int sbb_commit_item_check_iv=0x7f0906c4;

  public static final int sbb_commit_student_name=0x7f0906c5;

  public static final int sbb_count_down_ll=0x7f0906c6;

  public static final int sbb_counting_down_iv=0x7f0906c7;

  public static final int sbb_current_page_owner_tv=0x7f0906c8;

  public static final int sbb_group_state_iv=0x7f0906c9;

  public static final int sbb_group_title_tv=0x7f0906ca;

  public static final int sbb_page_tip_ll=0x7f0906cb;

  public static final int sbb_publish_btn=0x7f0906cc;

  public static final int sbb_publish_iv=0x7f0906cd;

  public static final int sbb_red_dot=0x7f0906ce;

  public static final int sbb_revoke_btn=0x7f0906cf;

  public static final int sbb_show_nickname_cb=0x7f0906d0;

  public static final int sbb_student_counting_down_tv=0x7f0906d1;

  public static final int sbb_take_back_btn=0x7f0906d2;

  /**
   * The eight sbb_window_ names close the sbb_ run from 0x7f0906d3 to 0x7f0906da: four
   * commit_status_ names, then three content_ names, then owner_tv. window_sbb_ names elsewhere
   * (0x7f090a92 to 0x7f090a95) are unrelated values.
   */
  public static final int sbb_window_commit_status_icon=0x7f0906d3;

  public static final int sbb_window_commit_status_rl=0x7f0906d4;

  public static final int sbb_window_commit_status_root_ll=0x7f0906d5;

  public static final int sbb_window_commit_status_toggle_fl=0x7f0906d6;

  public static final int sbb_window_content_container=0x7f0906d7;

  public static final int sbb_window_content_root_rl=0x7f0906d8;

  public static final int sbb_window_content_top_rl=0x7f0906d9;

  public static final int sbb_window_owner_tv=0x7f0906da;

  /**
   * The seven sbtn_ fields take 0x7f0906db to 0x7f0906e1. sbtn_forbid precedes sbtn_forbid_all
   * because a prefix sorts first.
   */
  public static final int sbtn_class=0x7f0906db;

  public static final int sbtn_forbid=0x7f0906dc;

  public static final int sbtn_forbid_all=0x7f0906dd;

  public static final int sbtn_needsign=0x7f0906de;

  public static final int sbtn_parent=0x7f0906df;

  public static final int sbtn_self=0x7f0906e0;

  public static final int sbtn_updown=0x7f0906e1;

  public static final int scale=0x7f0906e2;

  public static final int screen=0x7f0906e3;

  /**
   * scroll (0x7f0906e4) is followed by scrollIndicatorDown, scrollIndicatorUp and scrollView
   * (0x7f0906e5 to 0x7f0906e7), then by scroll_layout and scroll_view, and finally by scrollable
   * at 0x7f0906ea. The 'a' of scrollable (97) is above '_' (95), so it sorts after the underscore
   * names.
   */
  public static final int scroll=0x7f0906e4;

  public static final int scrollIndicatorDown=0x7f0906e5;

  public static final int scrollIndicatorUp=0x7f0906e6;

  public static final int scrollView=0x7f0906e7;

  public static final int scroll_layout=0x7f0906e8;

  public static final int scroll_view=0x7f0906e9;

  public static final int scrollable=0x7f0906ea;

  public static final int se_img=0x7f0906eb;

  /**
   * The twelve search_ fields fill 0x7f0906ec to 0x7f0906f7. search_edit and search_edit_frame are
   * adjacent, and search_txt comes before search_voice_btn because 't' is below 'v'.
   */
  public static final int search_badge=0x7f0906ec;

  public static final int search_bar=0x7f0906ed;

  public static final int search_button=0x7f0906ee;

  public static final int search_close_btn=0x7f0906ef;

  public static final int search_edit=0x7f0906f0;

  public static final int search_edit_frame=0x7f0906f1;

  public static final int search_go_btn=0x7f0906f2;

  public static final int search_mag_icon=0x7f0906f3;

  public static final int search_plate=0x7f0906f4;

  public static final int search_src_text=0x7f0906f5;

  public static final int search_txt=0x7f0906f6;

  public static final int search_voice_btn=0x7f0906f7;

  public static final int selectLayout=0x7f0906f8;

  public static final int select_dialog_listview=0x7f0906f9;

  public static final int selected=0x7f0906fa;

  public static final int sendButton=0x7f0906fb;

  public static final int sendButtonLayout=0x7f0906fc;

  public static final int sendProgress=0x7f0906fd;

  public static final int send_message_btn=0x7f0906fe;

  public static final int send_message_btn_back=0x7f0906ff;

  public static final int send_qa_btn=0x7f090700;

  public static final int setting_switches_container=0x7f090701;

  public static final int shadow=0x7f090702;

  public static final int shape_id=0x7f090703;

  public static final int shareText=0x7f090704;

  public static final int shortcut=0x7f090705;

  public static final int showCustom=0x7f090706;

  public static final int showHome=0x7f090707;

  public static final int showTitle=0x7f090708;

  public static final int shrink=0x7f090709;

  public static final int simple_calendar=0x7f09070a;

  public static final int single_mode=0x7f09070b;

  public static final int size_layout=0x7f09070c;

  public static final int skipCollapsed=0x7f09070d;

  public static final int slide=0x7f09070e;

  public static final int smallLabel=0x7f09070f;

  public static final int smooth=0x7f090710;

  public static final int snackbar_action=0x7f090711;

  public static final int snackbar_text=0x7f090712;

  public static final int snap=0x7f090713;

  public static final int snapMargins=0x7f090714;

  public static final int socialize_image_view=0x7f090715;

  public static final int socialize_text_view=0x7f090716;

  public static final int space=0x7f090717;

  public static final int spacer=0x7f090718;

  public static final int split_action_bar=0x7f090719;

  public static final int split_line=0x7f09071a;

  public static final int spread=0x7f09071b;

  public static final int spread_inside=0x7f09071c;

  public static final int src_atop=0x7f09071d;

  public static final int src_in=0x7f09071e;

  public static final int src_over=0x7f09071f;

  public static final int ssb_count_down_et=0x7f090720;

  public static final int standard=0x7f090721;

  public static final int start=0x7f090722;

  public static final int start_layout=0x7f090723;

  /**
   * The eight state_ fields take 0x7f090724 to 0x7f09072b. state_touch_drag and state_touch_scale
   * close the run after state_thumb because "to" sorts after "th".
   */
  public static final int state_current=0x7f090724;

  public static final int state_default=0x7f090725;

  public static final int state_exit=0x7f090726;

  public static final int state_origin=0x7f090727;

  public static final int state_temp=0x7f090728;

  public static final int state_thumb=0x7f090729;

  public static final int state_touch_drag=0x7f09072a;

  public static final int state_touch_scale=0x7f09072b;

  public static final int status_bar_latest_event_content=0x7f09072c;

  public static final int statusbarutil_fake_status_bar_view=0x7f09072d;

  public static final int statusbarutil_translucent_view=0x7f09072e;

  public static final int stretch=0x7f09072f;

  public static final int submenuarrow=0x7f090730;

  public static final int submit_area=0x7f090731;

  public static final int subtitle_check_iv=0x7f090732;

  public static final int subtitle_list_view=0x7f090733;

  public static final int subtitle_switch=0x7f090734;

  public static final int subtitle_text_view=0x7f090735;

  public static final int sun=0x7f090736;

  public static final int surface_container=0x7f090737;

  public static final int surface_view=0x7f090738;

  public static final int sv_preview=0x7f090739;

  public static final int svideo_upload=0x7f09073a;

  public static final int sw_show_answer=0x7f09073b;

  public static final int switch_iv=0x7f09073c;

  public static final int switch_view=0x7f09073d;

  public static final int t_content=0x7f09073e;

  public static final int t_desc=0x7f09073f;

  public static final int t_nickname=0x7f090740;

  public static final int t_time=0x7f090741;

  public static final int tabIndicator=0x7f090742;

  public static final int tabLayout=0x7f090743;

  public static final int tabMode=0x7f090744;

  public static final int tab_layout=0x7f090745;

  public static final int tab_text=0x7f090746;

  public static final int tab_view=0x7f090747;

  public static final int tabbar=0x7f090748;

  public static final int table=0x7f090749;

  /**
   * The nine tag_ fields span 0x7f09074a to 0x7f090752. tag_first (0x7f09074e) sits among the
   * accessibility names because 'f' falls between 'a' and 's'.
   */
  public static final int tag_accessibility_actions=0x7f09074a;

  public static final int tag_accessibility_clickable_spans=0x7f09074b;

  public static final int tag_accessibility_heading=0x7f09074c;

  public static final int tag_accessibility_pane_title=0x7f09074d;

  public static final int tag_first=0x7f09074e;

  public static final int tag_screen_reader_focusable=0x7f09074f;

  public static final int tag_transition_group=0x7f090750;

  public static final int tag_unhandled_key_event_manager=0x7f090751;

  public static final int tag_unhandled_key_listeners=0x7f090752;

  public static final int tb_pick=0x7f090753;

  public static final int test_checkbox_android_button_tint=0x7f090754;

  public static final int test_checkbox_app_button_tint=0x7f090755;

  public static final int test_radiobutton_android_button_tint=0x7f090756;

  public static final int test_radiobutton_app_button_tint=0x7f090757;

  /**
   * text (0x7f090758) is followed by text1 and text2, then the camel-case names textEnd to
   * textWatcher, then text_input_* and text_send_iv, then textinput_* and texture_view, and
   * finally textview at 0x7f09076f. textView (0x7f090760) and textview are fifteen values apart
   * although the names differ only in case.
   */
  public static final int text=0x7f090758;

  public static final int text1=0x7f090759;

  public static final int text2=0x7f09075a;

  public static final int textEnd=0x7f09075b;

  public static final int textSpacerNoButtons=0x7f09075c;

  public static final int textSpacerNoTitle=0x7f09075d;

  public static final int textStart=0x7f09075e;

  public static final int textState=0x7f09075f;

  public static final int textView=0x7f090760;

  public static final int textView2=0x7f090761;

  public static final int textView3=0x7f090762;

  public static final int textView4=0x7f090763;

  public static final int textWatcher=0x7f090764;

  public static final int text_input_end_icon=0x7f090765;

  public static final int text_input_start_icon=0x7f090766;

  public static final int text_send_iv=0x7f090767;

  /**
   * The six textinput_ fields (0x7f090768 to 0x7f09076d) sort after text_send_iv because 'i' is
   * above '_'. text_input_end_icon and text_input_start_icon at 0x7f090765 and 0x7f090766 are
   * separate, underscore-separated names.
   */
  public static final int textinput_counter=0x7f090768;

  public static final int textinput_error=0x7f090769;

  public static final int textinput_helper_text=0x7f09076a;

  public static final int textinput_placeholder=0x7f09076b;

  public static final int textinput_prefix_text=0x7f09076c;

  public static final int textinput_suffix_text=0x7f09076d;

  public static final int texture_view=0x7f09076e;

  public static final int textview=0x7f09076f;

  public static final int third_app_dl_progress_text=0x7f090770;

  public static final int third_app_dl_progressbar=0x7f090771;

  public static final int third_app_warn_text=0x7f090772;

  public static final int thumb=0x7f090773;

  public static final int time=0x7f090774;

  public static final int timer_type_group=0x7f090775;

  /**
   * title (0x7f090776) and titleDividerNoCustom (0x7f090777) precede the three title_bar_ fields
   * (0x7f090778 to 0x7f09077a), and title_container and title_template follow at 0x7f09077b and
   * 0x7f09077c.
   */
  public static final int title=0x7f090776;

  public static final int titleDividerNoCustom=0x7f090777;

  public static final int title_bar_back_button_ib=0x7f090778;

  public static final int title_bar_right_button_cb=0x7f090779;

  public static final int title_bar_title_tv=0x7f09077a;

  public static final int title_container=0x7f09077b;

  public static final int title_template=0x7f09077c;

  public static final int tlv_1=0x7f09077d;

  public static final int tlv_2=0x7f09077e;

  public static final int tmv_track=0x7f09077f;

  public static final int toolbar=0x7f090780;

  public static final int toolbar_ppt_auth=0x7f090781;

  public static final int top=0x7f090782;

  public static final int topBarLayout=0x7f090783;

  public static final int topPanel=0x7f090784;

  public static final int total=0x7f090785;

  public static final int touch_outside=0x7f090786;

  public static final int transition_current_scene=0x7f090787;

  public static final int transition_layout_save=0x7f090788;

  public static final int transition_position=0x7f090789;

  public static final int transition_scene_layoutid_cache=0x7f09078a;

  public static final int transition_transform=0x7f09078b;

  public static final int tsf_red_packet=0x7f09078c;

  public static final int tv=0x7f09078d;

  /**
   * The fourteen names tvAudio to tvVideo (0x7f09078e to 0x7f09079b) all precede the tv_ run
   * because uppercase letters are below '_'.
   */
  public static final int tvAudio=0x7f09078e;

  public static final int tvCountDown=0x7f09078f;

  public static final int tvFolderName=0x7f090790;

  public static final int tvHandsUpCount=0x7f090791;

  public static final int tvImageNum=0x7f090792;

  public static final int tvPPTFiles=0x7f090793;

  public static final int tvPen=0x7f090794;

  public static final int tvPenClear=0x7f090795;

  public static final int tvQaTip=0x7f090796;

  public static final int tvRichpushTitle=0x7f090797;

  public static final int tvSpeakApply=0x7f090798;

  public static final int tvTimerEntrance=0x7f090799;

  public static final int tvTitle=0x7f09079a;

  public static final int tvVideo=0x7f09079b;

  /**
   * The tv_ run is the largest group, 437 fields from tv_0 (0x7f09079c) to tv_year (0x7f090950).
   * 0x950 - 0x79c + 1 = 0x1b5 = 437. tv_0 to tv_6 take its first seven values in numeric order,
   * since each has one digit.
   */
  public static final int tv_0=0x7f09079c;

  public static final int tv_1=0x7f09079d;

  public static final int tv_2=0x7f09079e;

  public static final int tv_3=0x7f09079f;

  public static final int tv_4=0x7f0907a0;

  public static final int tv_5=0x7f0907a1;

  public static final int tv_6=0x7f0907a2;

  public static final int tv_abstract=0x7f0907a3;

  public static final int tv_act=0x7f0907a4;

  public static final int tv_act_content=0x7f0907a5;

  public static final int tv_act_get=0x7f0907a6;

  public static final int tv_action=0x7f0907a7;

  public static final int tv_activity=0x7f0907a8;

  public static final int tv_activity_title=0x7f0907a9;

  public static final int tv_add=0x7f0907aa;

  public static final int tv_addFood=0x7f0907ab;

  public static final int tv_add_guarder=0x7f0907ac;

  public static final int tv_addr=0x7f0907ad;

  public static final int tv_address=0x7f0907ae;

  public static final int tv_amount=0x7f0907af;

  public static final int tv_amount_limit=0x7f0907b0;

  /**
   * The ten tv_announcement_ fields span 0x7f0907b1 to 0x7f0907ba: three double_ names, four edit_
   * names, then three notice_ names, all by letter.
   */
  public static final int tv_announcement_double_group_title=0x7f0907b1;

  public static final int tv_announcement_double_info_tips=0x7f0907b2;

  public static final int tv_announcement_double_title=0x7f0907b3;

  public static final int tv_announcement_edit_button=0x7f0907b4;

  public static final int tv_announcement_edit_cancel=0x7f0907b5;

  public static final int tv_announcement_edit_info_count=0x7f0907b6;

  public static final int tv_announcement_edit_title=0x7f0907b7;

  public static final int tv_announcement_notice_group_info=0x7f0907b8;

  public static final int tv_announcement_notice_info=0x7f0907b9;

  public static final int tv_announcement_notice_info_tips=0x7f0907ba;

  public static final int tv_app_name=0x7f0907bb;

  public static final int tv_apply=0x7f0907bc;

  public static final int tv_apply_date=0x7f0907bd;

  public static final int tv_appoint_num=0x7f0907be;

  public static final int tv_appoint_status=0x7f0907bf;

  public static final int tv_assemble_join_number=0x7f0907c0;

  public static final int tv_assemble_left_time=0x7f0907c1;

  public static final int tv_assemble_number=0x7f0907c2;

  public static final int tv_assemble_price=0x7f0907c3;

  public static final int tv_assemble_stock=0x7f0907c4;

  public static final int tv_assemble_under_line_price=0x7f0907c5;

  public static final int tv_audio=0x7f0907c6;

  public static final int tv_audio_title=0x7f0907c7;

  public static final int tv_auth=0x7f0907c8;

  public static final int tv_author=0x7f0907c9;

  public static final int tv_auto_register=0x7f0907ca;

  public static final int tv_back=0x7f0907cb;

  public static final int tv_basehurt=0x7f0907cc;

  public static final int tv_bga_adapter_empty_view_msg=0x7f0907cd;

  public static final int tv_bjplayer_item_center_definition=0x7f0907ce;

  public static final int tv_bjplayer_main_container=0x7f0907cf;

  public static final int tv_book_name=0x7f0907d0;

  public static final int tv_born_date=0x7f0907d1;

  public static final int tv_born_img=0x7f0907d2;

  public static final int tv_born_method=0x7f0907d3;

  public static final int tv_bottom=0x7f0907d4;

  public static final int tv_brightness=0x7f0907d5;

  public static final int tv_browse_num=0x7f0907d6;

  public static final int tv_buy_info=0x7f0907d7;

  public static final int tv_buy_single_price=0x7f0907d8;

  public static final int tv_buy_single_text=0x7f0907d9;

  public static final int tv_buy_together_price=0x7f0907da;

  public static final int tv_buy_together_text=0x7f0907db;

  public static final int tv_bystatus=0x7f0907dc;

  public static final int tv_caching=0x7f0907dd;

  public static final int tv_calendar=0x7f0907de;

  public static final int tv_calendar_date=0x7f0907df;

  public static final int tv_camera=0x7f0907e0;

  public static final int tv_cancel=0x7f0907e1;

  public static final int tv_car_name=0x7f0907e2;

  public static final int tv_car_phone=0x7f0907e3;

  public static final int tv_cardname=0x7f0907e4;

  public static final int tv_cardno=0x7f0907e5;

  public static final int tv_carno=0x7f0907e6;

  public static final int tv_change=0x7f0907e7;

  public static final int tv_chapter_name=0x7f0907e8;

  public static final int tv_chat_single=0x7f0907e9;

  public static final int tv_check_in_check_out=0x7f0907ea;

  /**
   * tv_checkin_count, tv_checkin_num and tv_checkin_rato take 0x7f0907eb to 0x7f0907ed. The
   * matching tv_takeleave triple is at 0x7f090912 to 0x7f090914, the tv_unsign triple at
   * 0x7f090933 to 0x7f090935, and tv_total_rato is alone at 0x7f09092a.
   */
  public static final int tv_checkin_count=0x7f0907eb;

  public static final int tv_checkin_num=0x7f0907ec;

  public static final int tv_checkin_rato=0x7f0907ed;

  public static final int tv_checknum=0x7f0907ee;

  public static final int tv_chuanran=0x7f0907ef;

  public static final int tv_class=0x7f0907f0;

  public static final int tv_class_name=0x7f0907f1;

  public static final int tv_close_tip=0x7f0907f2;

  /**
   * tv_code1 to tv_code6 fill 0x7f0907f3 to 0x7f0907f8 consecutively, so with single-digit
   * suffixes tv_code1 + (n - 1) gives tv_coden; this arithmetic does not carry over to runs that
   * reach two digits.
   */
  public static final int tv_code1=0x7f0907f3;

  public static final int tv_code2=0x7f0907f4;

  public static final int tv_code3=0x7f0907f5;

  public static final int tv_code4=0x7f0907f6;

  public static final int tv_code5=0x7f0907f7;

  public static final int tv_code6=0x7f0907f8;

  public static final int tv_collect=0x7f0907f9;

  public static final int tv_comment=0x7f0907fa;

  public static final int tv_commit=0x7f0907fb;

  public static final int tv_commit_num=0x7f0907fc;

  public static final int tv_conetnt=0x7f0907fd;

  public static final int tv_confirm=0x7f0907fe;

  public static final int tv_contact=0x7f0907ff;

  public static final int tv_contact_name=0x7f090800;

  public static final int tv_contact_phone=0x7f090801;

  public static final int tv_contact_surname=0x7f090802;

  public static final int tv_content=0x7f090803;

  public static final int tv_copy=0x7f090804;

  public static final int tv_copyright=0x7f090805;

  public static final int tv_count=0x7f090806;

  public static final int tv_count_right=0x7f090807;

  public static final int tv_count_wrong=0x7f090808;

  public static final int tv_countdown=0x7f090809;

  public static final int tv_countup=0x7f09080a;

  public static final int tv_coupon=0x7f09080b;

  public static final int tv_coupon_content=0x7f09080c;

  public static final int tv_coupon_get=0x7f09080d;

  public static final int tv_coupon_price=0x7f09080e;

  public static final int tv_course_desc=0x7f09080f;

  public static final int tv_course_name=0x7f090810;

  public static final int tv_course_num=0x7f090811;

  public static final int tv_course_screen_title=0x7f090812;

  public static final int tv_course_title=0x7f090813;

  public static final int tv_course_type=0x7f090814;

  public static final int tv_course_vip=0x7f090815;

  public static final int tv_creater=0x7f090816;

  public static final int tv_curr_term=0x7f090817;

  public static final int tv_current=0x7f090818;

  public static final int tv_current_day=0x7f090819;

  public static final int tv_current_mobile_number=0x7f09081a;

  public static final int tv_data_scan=0x7f09081b;

  public static final int tv_date=0x7f09081c;

  public static final int tv_datetime=0x7f09081d;

  public static final int tv_datum_name=0x7f09081e;

  public static final int tv_day=0x7f09081f;

  public static final int tv_day_yao=0x7f090820;

  public static final int tv_daytime=0x7f090821;

  public static final int tv_del=0x7f090822;

  public static final int tv_delete=0x7f090823;

  public static final int tv_desc=0x7f090824;

  public static final int tv_design=0x7f090825;

  public static final int tv_detail=0x7f090826;

  public static final int tv_detail_addr=0x7f090827;

  public static final int tv_dialog_info=0x7f090828;

  public static final int tv_dialog_title=0x7f090829;

  public static final int tv_disagree=0x7f09082a;

  public static final int tv_distance=0x7f09082b;

  public static final int tv_dlg_debug_stream=0x7f09082c;

  public static final int tv_docomment=0x7f09082d;

  public static final int tv_done=0x7f09082e;

  public static final int tv_double_ann_info=0x7f09082f;

  public static final int tv_download_count=0x7f090830;

  public static final int tv_download_size=0x7f090831;

  public static final int tv_download_speed=0x7f090832;

  public static final int tv_download_status=0x7f090833;

  public static final int tv_download_time=0x7f090834;

  public static final int tv_duration=0x7f090835;

  public static final int tv_edit=0x7f090836;

  public static final int tv_empty=0x7f090837;

  public static final int tv_end=0x7f090838;

  public static final int tv_endDate=0x7f090839;

  public static final int tv_endtime_tip=0x7f09083a;

  public static final int tv_exp_name=0x7f09083b;

  public static final int tv_exp_title=0x7f09083c;

  public static final int tv_expand=0x7f09083d;

  public static final int tv_expand_remain_mask=0x7f09083e;

  public static final int tv_file_name=0x7f09083f;

  public static final int tv_file_size=0x7f090840;

  public static final int tv_fill=0x7f090841;

  public static final int tv_filter=0x7f090842;

  public static final int tv_first_guarder=0x7f090843;

  public static final int tv_flow_phone=0x7f090844;

  public static final int tv_folder=0x7f090845;

  public static final int tv_folder_title=0x7f090846;

  public static final int tv_forget_pwd=0x7f090847;

  public static final int tv_fragment_loading_tech_support=0x7f090848;

  public static final int tv_gc_cancle=0x7f090849;

  public static final int tv_gc_item_user_list_title=0x7f09084a;

  public static final int tv_get=0x7f09084b;

  public static final int tv_get_code=0x7f09084c;

  public static final int tv_go=0x7f09084d;

  public static final int tv_go_buy=0x7f09084e;

  public static final int tv_gochat=0x7f09084f;

  public static final int tv_godeatil=0x7f090850;

  public static final int tv_gold_num=0x7f090851;

  public static final int tv_gotrack=0x7f090852;

  public static final int tv_grade=0x7f090853;

  public static final int tv_grade_class=0x7f090854;

  public static final int tv_grade_name=0x7f090855;

  public static final int tv_group=0x7f090856;

  public static final int tv_groupNum=0x7f090857;

  public static final int tv_group_name=0x7f090858;

  public static final int tv_guards=0x7f090859;

  public static final int tv_guoming=0x7f09085a;

  public static final int tv_handlesign=0x7f09085b;

  public static final int tv_headmaster=0x7f09085c;

  public static final int tv_hide=0x7f09085d;

  public static final int tv_hide_text=0x7f09085e;

  public static final int tv_hint=0x7f09085f;

  public static final int tv_history=0x7f090860;

  public static final int tv_homework=0x7f090861;

  public static final int tv_homework_name=0x7f090862;

  public static final int tv_id_number=0x7f090863;

  public static final int tv_idcard=0x7f090864;

  public static final int tv_idcard_img=0x7f090865;

  public static final int tv_identity=0x7f090866;

  public static final int tv_img_size=0x7f090867;

  public static final int tv_info=0x7f090868;

  public static final int tv_integral_desc=0x7f090869;

  public static final int tv_integral_number=0x7f09086a;

  public static final int tv_interactive_online_titsle=0x7f09086b;

  public static final int tv_interactive_remove_all_blacklist=0x7f09086c;

  public static final int tv_is_oto=0x7f09086d;

  public static final int tv_item_nine_photo_relation=0x7f09086e;

  public static final int tv_item_online_child_title=0x7f09086f;

  public static final int tv_item_online_partent_number=0x7f090870;

  public static final int tv_item_online_partent_title=0x7f090871;

  public static final int tv_item_photo_folder_count=0x7f090872;

  public static final int tv_item_photo_folder_name=0x7f090873;

  public static final int tv_item_photo_picker_tip=0x7f090874;

  public static final int tv_jingxi_rp_icon=0x7f090875;

  public static final int tv_jingxi_rp_top_coin=0x7f090876;

  public static final int tv_jingxi_rp_top_name=0x7f090877;

  public static final int tv_join_number=0x7f090878;

  public static final int tv_judgement=0x7f090879;

  public static final int tv_judgement_type=0x7f09087a;

  public static final int tv_label=0x7f09087b;

  public static final int tv_last_course=0x7f09087c;

  public static final int tv_learn_qrcode=0x7f09087d;

  public static final int tv_learned=0x7f09087e;

  public static final int tv_leaves=0x7f09087f;

  public static final int tv_left=0x7f090880;

  public static final int tv_left_date=0x7f090881;

  public static final int tv_left_person_number=0x7f090882;

  public static final int tv_left_time=0x7f090883;

  public static final int tv_left_week=0x7f090884;

  public static final int tv_level=0x7f090885;

  /**
   * tv_limit (0x7f090886), tv_limit1 and tv_limit2 (0x7f090887, 0x7f090888) are consecutive
   * because digits sort directly after a bare prefix.
   */
  public static final int tv_limit=0x7f090886;

  public static final int tv_limit1=0x7f090887;

  public static final int tv_limit2=0x7f090888;

  public static final int tv_link_subject=0x7f090889;

  public static final int tv_link_text=0x7f09088a;

  public static final int tv_live_status=0x7f09088b;

  public static final int tv_loadmore=0x7f09088c;

  public static final int tv_loc=0x7f09088d;

  public static final int tv_login_by_code=0x7f09088e;

  public static final int tv_login_by_pwd=0x7f09088f;

  public static final int tv_logo=0x7f090890;

  public static final int tv_look_other=0x7f090891;

  public static final int tv_lunar=0x7f090892;

  /**
   * tv_max_range is 0x7f090893, while tv_min_high, tv_min_low and tv_min_range are 0x7f090897 to
   * 0x7f090899. The max and min names are four values apart because tv_media_num, tv_menu and
   * tv_method sort between them.
   */
  public static final int tv_max_range=0x7f090893;

  public static final int tv_media_num=0x7f090894;

  public static final int tv_menu=0x7f090895;

  public static final int tv_method=0x7f090896;

  public static final int tv_min_high=0x7f090897;

  public static final int tv_min_low=0x7f090898;

  public static final int tv_min_range=0x7f090899;

  public static final int tv_modify=0x7f09089a;

  public static final int tv_month=0x7f09089b;

  public static final int tv_month_day=0x7f09089c;

  public static final int tv_more=0x7f09089d;

  public static final int tv_name=0x7f09089e;

  public static final int tv_network_hit=0x7f09089f;

  public static final int tv_no_answer=0x7f0908a0;

  public static final int tv_nothing=0x7f0908a1;

  public static final int tv_notice=0x7f0908a2;

  public static final int tv_number=0x7f0908a3;

  public static final int tv_okay=0x7f0908a4;

  public static final int tv_online_group_title=0x7f0908a5;

  public static final int tv_open_by_other_app=0x7f0908a6;

  public static final int tv_open_time=0x7f0908a7;

  public static final int tv_option=0x7f0908a8;

  public static final int tv_option_right=0x7f0908a9;

  public static final int tv_option_wrong=0x7f0908aa;

  public static final int tv_options=0x7f0908ab;

  public static final int tv_order=0x7f0908ac;

  public static final int tv_other=0x7f0908ad;

  public static final int tv_other_desc=0x7f0908ae;

  public static final int tv_other_thinks=0x7f0908af;

  public static final int tv_other_title=0x7f0908b0;

  public static final int tv_outsidehurt=0x7f0908b1;

  public static final int tv_page_title=0x7f0908b2;

  public static final int tv_parent=0x7f0908b3;

  public static final int tv_periods=0x7f0908b4;

  public static final int tv_persons=0x7f0908b5;

  public static final int tv_phone=0x7f0908b6;

  public static final int tv_photo=0x7f0908b7;

  public static final int tv_photo_picker_preview_choose=0x7f0908b8;

  public static final int tv_photo_picker_preview_submit=0x7f0908b9;

  public static final int tv_photo_picker_preview_title=0x7f0908ba;

  public static final int tv_photo_picker_submit=0x7f0908bb;

  public static final int tv_photo_picker_title=0x7f0908bc;

  public static final int tv_photo_preview_title=0x7f0908bd;

  public static final int tv_ppt_ok=0x7f0908be;

  public static final int tv_praise=0x7f0908bf;

  /**
   * tv_price (0x7f0908c0) is followed by tv_price_discount, tv_price_underline and tv_price_unline
   * (0x7f0908c1 to 0x7f0908c3), with underline ahead of unline because 'd' is below 'l'.
   */
  public static final int tv_price=0x7f0908c0;

  public static final int tv_price_discount=0x7f0908c1;

  public static final int tv_price_underline=0x7f0908c2;

  public static final int tv_price_unline=0x7f0908c3;

  public static final int tv_progress=0x7f0908c4;

  public static final int tv_protocol=0x7f0908c5;

  public static final int tv_publish=0x7f0908c6;

  public static final int tv_publish_count=0x7f0908c7;

  public static final int tv_qq=0x7f0908c8;

  public static final int tv_question=0x7f0908c9;

  public static final int tv_readManu=0x7f0908ca;

  public static final int tv_readNum=0x7f0908cb;

  public static final int tv_readed=0x7f0908cc;

  public static final int tv_reason=0x7f0908cd;

  public static final int tv_rechoice=0x7f0908ce;

  public static final int tv_record=0x7f0908cf;

  public static final int tv_record_no=0x7f0908d0;

  public static final int tv_recording_text=0x7f0908d1;

  public static final int tv_recording_time=0x7f0908d2;

  public static final int tv_red_have_button=0x7f0908d3;

  public static final int tv_red_not_next=0x7f0908d4;

  public static final int tv_red_packet_time_start=0x7f0908d5;

  public static final int tv_red_packet_title_start=0x7f0908d6;

  public static final int tv_red_rob_credit=0x7f0908d7;

  public static final int tv_red_tip=0x7f0908d8;

  public static final int tv_reedit=0x7f0908d9;

  public static final int tv_remark=0x7f0908da;

  public static final int tv_remark_count=0x7f0908db;

  public static final int tv_reset=0x7f0908dc;

  public static final int tv_responder_count=0x7f0908dd;

  public static final int tv_responder_username=0x7f0908de;

  public static final int tv_return=0x7f0908df;

  public static final int tv_revoke=0x7f0908e0;

  public static final int tv_right=0x7f0908e1;

  public static final int tv_right_answer=0x7f0908e2;

  public static final int tv_right_date=0x7f0908e3;

  public static final int tv_right_week=0x7f0908e4;

  public static final int tv_risk=0x7f0908e5;

  public static final int tv_roll_call_answer=0x7f0908e6;

  public static final int tv_roll_call_tip=0x7f0908e7;

  public static final int tv_runtime=0x7f0908e8;

  public static final int tv_sales_limit=0x7f0908e9;

  public static final int tv_scannum=0x7f0908ea;

  public static final int tv_schoolNum=0x7f0908eb;

  public static final int tv_school_car=0x7f0908ec;

  public static final int tv_school_name=0x7f0908ed;

  public static final int tv_second_high=0x7f0908ee;

  public static final int tv_second_low=0x7f0908ef;

  public static final int tv_section_title=0x7f0908f0;

  public static final int tv_sections=0x7f0908f1;

  public static final int tv_select_all=0x7f0908f2;

  public static final int tv_select_course=0x7f0908f3;

  public static final int tv_selected=0x7f0908f4;

  public static final int tv_selected_month=0x7f0908f5;

  public static final int tv_send_comment=0x7f0908f6;

  public static final int tv_setting_answer=0x7f0908f7;

  public static final int tv_sex=0x7f0908f8;

  public static final int tv_share=0x7f0908f9;

  public static final int tv_share_get_prcie=0x7f0908fa;

  public static final int tv_share_item_title=0x7f0908fb;

  public static final int tv_share_profit=0x7f0908fc;

  public static final int tv_share_tip=0x7f0908fd;

  public static final int tv_shopping_info=0x7f0908fe;

  public static final int tv_show_answer=0x7f0908ff;

  public static final int tv_sign_status=0x7f090900;

  public static final int tv_sign_up_end=0x7f090901;

  public static final int tv_signed=0x7f090902;

  public static final int tv_slient=0x7f090903;

  public static final int tv_standard_answer=0x7f090904;

  public static final int tv_startDate=0x7f090905;

  public static final int tv_start_type=0x7f090906;

  public static final int tv_state=0x7f090907;

  public static final int tv_status=0x7f090908;

  public static final int tv_status_read=0x7f090909;

  public static final int tv_sts=0x7f09090a;

  public static final int tv_students=0x7f09090b;

  public static final int tv_submit=0x7f09090c;

  public static final int tv_submit_count=0x7f09090d;

  public static final int tv_surname=0x7f09090e;

  public static final int tv_tab_red=0x7f09090f;

  public static final int tv_tab_title=0x7f090910;

  public static final int tv_tag=0x7f090911;

  public static final int tv_takeleave=0x7f090912;

  public static final int tv_takeleave_num=0x7f090913;

  public static final int tv_takeleave_rato=0x7f090914;

  public static final int tv_takemedicine=0x7f090915;

  public static final int tv_takephoto=0x7f090916;

  public static final int tv_target=0x7f090917;

  public static final int tv_target_v=0x7f090918;

  public static final int tv_teacher=0x7f090919;

  public static final int tv_teacher_and_time=0x7f09091a;

  public static final int tv_teachers=0x7f09091b;

  public static final int tv_temp=0x7f09091c;

  public static final int tv_text=0x7f09091d;

  public static final int tv_theme=0x7f09091e;

  public static final int tv_time=0x7f09091f;

  public static final int tv_time_range=0x7f090920;

  public static final int tv_time_start=0x7f090921;

  public static final int tv_tip=0x7f090922;

  public static final int tv_tip_num=0x7f090923;

  public static final int tv_tips=0x7f090924;

  public static final int tv_title=0x7f090925;

  public static final int tv_today=0x7f090926;

  public static final int tv_top=0x7f090927;

  public static final int tv_total=0x7f090928;

  public static final int tv_total_num=0x7f090929;

  public static final int tv_total_rato=0x7f09092a;

  public static final int tv_try_look=0x7f09092b;

  public static final int tv_type=0x7f09092c;

  public static final int tv_type_limitation=0x7f09092d;

  public static final int tv_uname=0x7f09092e;

  public static final int tv_unbind=0x7f09092f;

  public static final int tv_unbind_status=0x7f090930;

  public static final int tv_unlogin=0x7f090931;

  public static final int tv_unread=0x7f090932;

  public static final int tv_unsign=0x7f090933;

  public static final int tv_unsign_num=0x7f090934;

  public static final int tv_unsign_rato=0x7f090935;

  public static final int tv_up_down=0x7f090936;

  public static final int tv_upload_info=0x7f090937;

  public static final int tv_upload_type=0x7f090938;

  public static final int tv_use_time=0x7f090939;

  public static final int tv_user=0x7f09093a;

  public static final int tv_user_age=0x7f09093b;

  public static final int tv_user_name=0x7f09093c;

  public static final int tv_user_phone=0x7f09093d;

  public static final int tv_user_role=0x7f09093e;

  public static final int tv_user_sex=0x7f09093f;

  public static final int tv_user_state=0x7f090940;

  public static final int tv_vcode=0x7f090941;

  public static final int tv_version=0x7f090942;

  public static final int tv_version_name=0x7f090943;

  public static final int tv_video=0x7f090944;

  public static final int tv_vip=0x7f090945;

  public static final int tv_vip_action=0x7f090946;

  public static final int tv_vip_content=0x7f090947;

  public static final int tv_vip_get=0x7f090948;

  public static final int tv_volume=0x7f090949;

  public static final int tv_vote=0x7f09094a;

  public static final int tv_warning=0x7f09094b;

  public static final int tv_wechat=0x7f09094c;

  public static final int tv_week=0x7f09094d;

  public static final int tv_weekday=0x7f09094e;

  public static final int tv_yao_status=0x7f09094f;

  public static final int tv_year=0x7f090950;

  public static final int txt_duration=0x7f090951;

  public static final int umeng_back=0x7f090952;

  public static final int umeng_del=0x7f090953;

  public static final int umeng_image_edge=0x7f090954;

  public static final int umeng_share_btn=0x7f090955;

  public static final int umeng_share_icon=0x7f090956;

  public static final int umeng_socialize_follow=0x7f090957;

  public static final int umeng_socialize_follow_check=0x7f090958;

  public static final int umeng_socialize_share_bottom_area=0x7f090959;

  public static final int umeng_socialize_share_edittext=0x7f09095a;

  public static final int umeng_socialize_share_titlebar=0x7f09095b;

  public static final int umeng_socialize_share_word_num=0x7f09095c;

  public static final int umeng_socialize_titlebar=0x7f09095d;

  public static final int umeng_title=0x7f09095e;

  public static final int umeng_web_title=0x7f09095f;

  /**
   * unactive_listview is 0x7f090960 while active_listview is 0x7f090052. The un prefix moves it
   * into the u block, so the two share no numeric relation.
   */
  public static final int unactive_listview=0x7f090960;

  public static final int unchecked=0x7f090961;

  public static final int uniform=0x7f090962;

  public static final int unlabeled=0x7f090963;

  public static final int up=0x7f090964;

  public static final int up_video_window_iv=0x7f090965;

  public static final int upush_notification1=0x7f090966;

  public static final int upush_notification2=0x7f090967;

  public static final int useLogo=0x7f090968;

  /**
   * userAvatar, userName and userRole (0x7f090969 to 0x7f09096b) precede the user_ names starting
   * with user_avatar_iv at 0x7f09096c, because uppercase is below '_'.
   */
  public static final int userAvatar=0x7f090969;

  public static final int userName=0x7f09096a;

  public static final int userRole=0x7f09096b;

  public static final int user_avatar_iv=0x7f09096c;

  public static final int user_chat_tablayout=0x7f09096d;

  public static final int user_chat_viewpager=0x7f09096e;

  public static final int user_in_time=0x7f09096f;

  public static final int user_item_view=0x7f090970;

  public static final int user_list_tv=0x7f090971;

  public static final int user_name_tv=0x7f090972;

  public static final int user_tab=0x7f090973;

  public static final int v1=0x7f090974;

  public static final int v2=0x7f090975;

  public static final int v3=0x7f090976;

  public static final int v4=0x7f090977;

  public static final int v5=0x7f090978;

  public static final int v6=0x7f090979;

  public static final int v7=0x7f09097a;

  public static final int v8=0x7f09097b;

  /**
   * The thirteen names vAddLocal to vPictureUris (0x7f09097c to 0x7f090988) precede the v_ names,
   * because their second character is uppercase and sorts below '_'.
   */
  public static final int vAddLocal=0x7f09097c;

  public static final int vCancel=0x7f09097d;

  public static final int vCompatImage=0x7f09097e;

  public static final int vContainer=0x7f09097f;

  public static final int vDisplayOrigin=0x7f090980;

  public static final int vDownload=0x7f090981;

  public static final int vFitXyImage=0x7f090982;

  public static final int vGifPicture=0x7f090983;

  public static final int vIdx=0x7f090984;

  public static final int vLongPicture=0x7f090985;

  public static final int vLongPictureH=0x7f090986;

  public static final int vNoInitPicture=0x7f090987;

  public static final int vPictureUris=0x7f090988;

  /**
   * The ten v_ fields run from v_1 (0x7f090989) to v_split (0x7f090992). v_spilt, v_spilt1 and
   * v_split take 0x7f090990 to 0x7f090992 as three distinct values.
   */
  public static final int v_1=0x7f090989;

  public static final int v_banner=0x7f09098a;

  public static final int v_bjplayer_item_divider=0x7f09098b;

  public static final int v_filter=0x7f09098c;

  public static final int v_fit=0x7f09098d;

  public static final int v_img_watcher=0x7f09098e;

  public static final int v_recycler=0x7f09098f;

  public static final int v_spilt=0x7f090990;

  public static final int v_spilt1=0x7f090991;

  public static final int v_split=0x7f090992;

  public static final int value=0x7f090993;

  public static final int version=0x7f090994;

  public static final int version_layout=0x7f090995;

  public static final int version_textview=0x7f090996;

  public static final int vertical=0x7f090997;

  public static final int video=0x7f090998;

  public static final int video_current_time=0x7f090999;

  public static final int video_item=0x7f09099a;

  public static final int video_quality_wrapper_area=0x7f09099b;

  public static final int video_view=0x7f09099c;

  /**
   * view (0x7f09099d), view2, viewPager and viewStub (to 0x7f0909a0) come before the view_ run
   * because the digit and the uppercase letters are below '_'.
   */
  public static final int view=0x7f09099d;

  public static final int view2=0x7f09099e;

  public static final int viewPager=0x7f09099f;

  public static final int viewStub=0x7f0909a0;

  /**
   * The thirty-seven view_ fields fill 0x7f0909a1 (view_assemble) to 0x7f0909c5
   * (view_wechat_parent). 0x9c5 - 0x9a1 + 1 = 0x25 = 37.
   */
  public static final int view_assemble=0x7f0909a1;

  public static final int view_bottom=0x7f0909a2;

  public static final int view_bottom_nomral=0x7f0909a3;

  public static final int view_coupon=0x7f0909a4;

  public static final int view_div=0x7f0909a5;

  public static final int view_dotted=0x7f0909a6;

  public static final int view_download_placeholder=0x7f0909a7;

  public static final int view_gap=0x7f0909a8;

  public static final int view_group_color=0x7f0909a9;

  public static final int view_hand_countdown=0x7f0909aa;

  public static final int view_home_work_parent=0x7f0909ab;

  public static final int view_image_watcher=0x7f0909ac;

  public static final int view_interactive_record_pause=0x7f0909ad;

  public static final int view_interactive_record_stop=0x7f0909ae;

  public static final int view_left_bg=0x7f0909af;

  public static final int view_line=0x7f0909b0;

  public static final int view_line_hide=0x7f0909b1;

  public static final int view_list_split_line=0x7f0909b2;

  public static final int view_live_bg=0x7f0909b3;

  public static final int view_login=0x7f0909b4;

  public static final int view_mid_line=0x7f0909b5;

  public static final int view_oauth_login_text=0x7f0909b6;

  public static final int view_offset_helper=0x7f0909b7;

  public static final int view_person_service=0x7f0909b8;

  public static final int view_placeholder_top=0x7f0909b9;

  public static final int view_qq_parent=0x7f0909ba;

  public static final int view_right_bg=0x7f0909bb;

  public static final int view_root=0x7f0909bc;

  public static final int view_search=0x7f0909bd;

  public static final int view_search_bg=0x7f0909be;

  public static final int view_server=0x7f0909bf;

  public static final int view_service=0x7f0909c0;

  public static final int view_share_profit=0x7f0909c1;

  public static final int view_status_bar=0x7f0909c2;

  public static final int view_un_login=0x7f0909c3;

  public static final int view_vip=0x7f0909c4;

  public static final int view_wechat_parent=0x7f0909c5;

  /**
   * viewpager (0x7f0909c6) comes after every view_ name because 'p' is above '_'. It sits
   * thirty-nine values past viewPager (0x7f09099f), so the case of one letter picks a quite
   * different number.
   */
  public static final int viewpager=0x7f0909c6;

  public static final int visible=0x7f0909c7;

  public static final int vod_certificate_multi_upload=0x7f0909c8;

  public static final int vod_sts_multi_upload=0x7f0909c9;

  public static final int voice_text=0x7f0909ca;

  public static final int volume_image_tip=0x7f0909cb;

  public static final int volume_progressbar=0x7f0909cc;

  public static final int vp=0x7f0909cd;

  public static final int vp_main=0x7f0909ce;

  public static final int vp_month=0x7f0909cf;

  public static final int vp_pager=0x7f0909d0;

  public static final int vp_video=0x7f0909d1;

  public static final int vp_week=0x7f0909d2;

  public static final int vs=0x7f0909d3;

  public static final int water_mark_iv_id=0x7f0909d4;

  public static final int waveView=0x7f0909d5;

  /**
   * webView (0x7f0909d6), webview (0x7f0909d7) and webview_privacy_agreement (0x7f0909d8) are
   * three separate values. The first two differ only in the case of 'V'.
   */
  public static final int webView=0x7f0909d6;

  public static final int webview=0x7f0909d7;

  public static final int webview_privacy_agreement=0x7f0909d8;

  /**
   * wheel_linkage (0x7f0909d9) and wheel_option (0x7f0909da) precede the twenty-nine wheel_picker_
   * fields (0x7f0909db to 0x7f0909f7), and wheel_view closes the group at 0x7f0909f8 because 'v'
   * is above 'p'.
   */
  public static final int wheel_linkage=0x7f0909d9;

  public static final int wheel_option=0x7f0909da;

  public static final int wheel_picker_address_cancel=0x7f0909db;

  public static final int wheel_picker_address_confirm=0x7f0909dc;

  public static final int wheel_picker_address_wheel=0x7f0909dd;

  public static final int wheel_picker_date_day_label=0x7f0909de;

  public static final int wheel_picker_date_day_wheel=0x7f0909df;

  public static final int wheel_picker_date_month_label=0x7f0909e0;

  public static final int wheel_picker_date_month_wheel=0x7f0909e1;

  public static final int wheel_picker_date_wheel=0x7f0909e2;

  public static final int wheel_picker_date_year_label=0x7f0909e3;

  public static final int wheel_picker_date_year_wheel=0x7f0909e4;

  public static final int wheel_picker_linkage_first_label=0x7f0909e5;

  public static final int wheel_picker_linkage_first_wheel=0x7f0909e6;

  public static final int wheel_picker_linkage_loading=0x7f0909e7;

  public static final int wheel_picker_linkage_second_label=0x7f0909e8;

  public static final int wheel_picker_linkage_second_wheel=0x7f0909e9;

  public static final int wheel_picker_linkage_third_label=0x7f0909ea;

  public static final int wheel_picker_linkage_third_wheel=0x7f0909eb;

  public static final int wheel_picker_number_label=0x7f0909ec;

  public static final int wheel_picker_number_wheel=0x7f0909ed;

  public static final int wheel_picker_option_label=0x7f0909ee;

  public static final int wheel_picker_option_wheel=0x7f0909ef;

  /**
   * The wheel_picker_time_ fields alternate label and wheel for hour, minute and second.
   * meridiem_wheel at 0x7f0909f2 is the only one without a matching _label, so the alternation
   * breaks there, and time_wheel closes the set at 0x7f0909f7.
   */
  public static final int wheel_picker_time_hour_label=0x7f0909f0;

  public static final int wheel_picker_time_hour_wheel=0x7f0909f1;

  public static final int wheel_picker_time_meridiem_wheel=0x7f0909f2;

  public static final int wheel_picker_time_minute_label=0x7f0909f3;

  public static final int wheel_picker_time_minute_wheel=0x7f0909f4;

  public static final int wheel_picker_time_second_label=0x7f0909f5;

  public static final int wheel_picker_time_second_wheel=0x7f0909f6;

  public static final int wheel_picker_time_wheel=0x7f0909f7;

  public static final int wheel_view=0x7f0909f8;

  /**
   * The window_ run is 257 fields long, from window_backward_btn (0x7f0909f9) to
   * window_video_view_group (0x7f090af9); 0xaf9 - 0x9f9 + 1 = 0x101.
   */
  public static final int window_backward_btn=0x7f0909f9;

  /**
   * The sixteen window_bottom_ fields span 0x7f0909fa to 0x7f090a09. The ten window_bottom_menu_
   * names occupy 0x7f0909fc to 0x7f090a05 inside them.
   */
  public static final int window_bottom_camera=0x7f0909fa;

  public static final int window_bottom_hand_countdown=0x7f0909fb;

  public static final int window_bottom_menu_btn=0x7f0909fc;

  public static final int window_bottom_menu_container=0x7f0909fd;

  public static final int window_bottom_menu_forbid_hands_up=0x7f0909fe;

  public static final int window_bottom_menu_gallery=0x7f0909ff;

  public static final int window_bottom_menu_hans_up_count_tips=0x7f090a00;

  public static final int window_bottom_menu_mute_all_student=0x7f090a01;

  public static final int window_bottom_menu_record=0x7f090a02;

  public static final int window_bottom_menu_unmute_all_student=0x7f090a03;

  public static final int window_bottom_menu_user_chat=0x7f090a04;

  public static final int window_bottom_menu_user_list=0x7f090a05;

  public static final int window_bottom_mic=0x7f090a06;

  public static final int window_bottom_speak_apply=0x7f090a07;

  public static final int window_bottom_speak_wrapper=0x7f090a08;

  public static final int window_bottom_speaker=0x7f090a09;

  public static final int window_center_anchor=0x7f090a0a;

  public static final int window_center_pageNumber=0x7f090a0b;

  public static final int window_close_browser=0x7f090a0c;

  public static final int window_close_browser_btn_cancel=0x7f090a0d;

  public static final int window_close_browser_btn_close=0x7f090a0e;

  public static final int window_close_browser_iv_close=0x7f090a0f;

  public static final int window_cloud_record_continue_record=0x7f090a10;

  public static final int window_cloud_record_label=0x7f090a11;

  public static final int window_cloud_record_new_record=0x7f090a12;

  /**
   * The thirty-two window_color_panel_ fields run 0x7f090a13 to 0x7f090a32. A colour and its
   * _image are adjacent only when no numbered variant exists, for example black at 0x7f090a13 and
   * black_image at 0x7f090a14.
   */
  public static final int window_color_panel_black=0x7f090a13;

  public static final int window_color_panel_black_image=0x7f090a14;

  /**
   * blue is 0x7f090a15 but blue_image is 0x7f090a1a, five apart. blue_1, blue_1_image, blue_2 and
   * blue_2_image sort between them because the digits are below 'i'. The _image value cannot be
   * found by adding one to the base.
   */
  public static final int window_color_panel_blue=0x7f090a15;

  public static final int window_color_panel_blue_1=0x7f090a16;

  public static final int window_color_panel_blue_1_image=0x7f090a17;

  public static final int window_color_panel_blue_2=0x7f090a18;

  public static final int window_color_panel_blue_2_image=0x7f090a19;

  public static final int window_color_panel_blue_image=0x7f090a1a;

  public static final int window_color_panel_brown=0x7f090a1b;

  public static final int window_color_panel_brown_image=0x7f090a1c;

  /**
   * green (0x7f090a1d) and green_image (0x7f090a20) are three apart because green_2 and
   * green_2_image sit between them. orange (0x7f090a23) and orange_image (0x7f090a28) are five
   * apart for the same reason.
   */
  public static final int window_color_panel_green=0x7f090a1d;

  public static final int window_color_panel_green_2=0x7f090a1e;

  public static final int window_color_panel_green_2_image=0x7f090a1f;

  public static final int window_color_panel_green_image=0x7f090a20;

  public static final int window_color_panel_grey=0x7f090a21;

  public static final int window_color_panel_grey_image=0x7f090a22;

  public static final int window_color_panel_orange=0x7f090a23;

  public static final int window_color_panel_orange_1=0x7f090a24;

  public static final int window_color_panel_orange_1_image=0x7f090a25;

  public static final int window_color_panel_orange_2=0x7f090a26;

  public static final int window_color_panel_orange_2_image=0x7f090a27;

  public static final int window_color_panel_orange_image=0x7f090a28;

  public static final int window_color_panel_purple=0x7f090a29;

  public static final int window_color_panel_purple_image=0x7f090a2a;

  public static final int window_color_panel_red_1=0x7f090a2b;

  public static final int window_color_panel_red_1_image=0x7f090a2c;

  public static final int window_color_panel_red_2=0x7f090a2d;

  public static final int window_color_panel_red_2_image=0x7f090a2e;

  public static final int window_color_panel_white=0x7f090a2f;

  public static final int window_color_panel_white_image=0x7f090a30;

  public static final int window_color_panel_yellow=0x7f090a31;

  public static final int window_color_panel_yellow_image=0x7f090a32;

  public static final int window_common_close=0x7f090a33;

  public static final int window_common_confirm=0x7f090a34;

  public static final int window_common_icon=0x7f090a35;

  public static final int window_common_label=0x7f090a36;

  public static final int window_courseware_add_anim_courseware=0x7f090a37;

  public static final int window_courseware_add_static_courseware=0x7f090a38;

  public static final int window_courseware_cancel=0x7f090a39;

  public static final int window_courseware_close=0x7f090a3a;

  public static final int window_courseware_content_list=0x7f090a3b;

  public static final int window_courseware_delete=0x7f090a3c;

  public static final int window_courseware_document_layout=0x7f090a3d;

  public static final int window_courseware_empty_content=0x7f090a3e;

  public static final int window_courseware_empty_image=0x7f090a3f;

  public static final int window_courseware_footer=0x7f090a40;

  public static final int window_courseware_header=0x7f090a41;

  public static final int window_courseware_media_layout=0x7f090a42;

  public static final int window_courseware_media_list=0x7f090a43;

  public static final int window_courseware_multi_choice=0x7f090a44;

  public static final int window_coursware_picture_layout=0x7f090a45;

  public static final int window_custom_graph_menu=0x7f090a46;

  /**
   * The window_draw_width_ fields pair each width 1 to 4 with its _image at the next value,
   * 0x7f090a47 to 0x7f090a4e. Nothing sorts between a single digit and that digit plus _image.
   */
  public static final int window_draw_width_1=0x7f090a47;

  public static final int window_draw_width_1_image=0x7f090a48;

  public static final int window_draw_width_2=0x7f090a49;

  public static final int window_draw_width_2_image=0x7f090a4a;

  public static final int window_draw_width_3=0x7f090a4b;

  public static final int window_draw_width_3_image=0x7f090a4c;

  public static final int window_draw_width_4=0x7f090a4d;

  public static final int window_draw_width_4_image=0x7f090a4e;

  public static final int window_exit_bg=0x7f090a4f;

  public static final int window_exit_close_btn=0x7f090a50;

  public static final int window_exit_close_cancel=0x7f090a51;

  public static final int window_exit_exp_btn=0x7f090a52;

  public static final int window_exit_icon=0x7f090a53;

  public static final int window_exit_label=0x7f090a54;

  public static final int window_exit_ll=0x7f090a55;

  /**
   * The twenty-seven window_graph_ fields span 0x7f090a56 to 0x7f090a70: dotted and its image,
   * nineteen menu names, and six width names.
   */
  public static final int window_graph_dotted=0x7f090a56;

  public static final int window_graph_dotted_image=0x7f090a57;

  public static final int window_graph_menu_arrow=0x7f090a58;

  public static final int window_graph_menu_arrow_image=0x7f090a59;

  public static final int window_graph_menu_double_arrow=0x7f090a5a;

  public static final int window_graph_menu_double_arrow_image=0x7f090a5b;

  /**
   * window_graph_menu_interval_line (0x7f090a5c) is the only graph menu name without an _image
   * partner. It sits between double_arrow_image and line, shifting every later pair by one.
   */
  public static final int window_graph_menu_interval_line=0x7f090a5c;

  public static final int window_graph_menu_line=0x7f090a5d;

  public static final int window_graph_menu_line_image=0x7f090a5e;

  public static final int window_graph_menu_oval=0x7f090a5f;

  public static final int window_graph_menu_oval_image=0x7f090a60;

  public static final int window_graph_menu_rect=0x7f090a61;

  public static final int window_graph_menu_rect_image=0x7f090a62;

  public static final int window_graph_menu_solid_oval=0x7f090a63;

  public static final int window_graph_menu_solid_oval_image=0x7f090a64;

  public static final int window_graph_menu_solid_rect=0x7f090a65;

  public static final int window_graph_menu_solid_rect_image=0x7f090a66;

  public static final int window_graph_menu_solid_triangle=0x7f090a67;

  public static final int window_graph_menu_solid_triangle_image=0x7f090a68;

  public static final int window_graph_menu_triangle=0x7f090a69;

  public static final int window_graph_menu_triangle_image=0x7f090a6a;

  /**
   * The width names sort medium, small, tiny (0x7f090a6b, 0x7f090a6d, 0x7f090a6f) by letter. Each
   * is followed by its _image, so value order says nothing about the sizes the words name.
   */
  public static final int window_graph_width_medium=0x7f090a6b;

  public static final int window_graph_width_medium_image=0x7f090a6c;

  public static final int window_graph_width_small=0x7f090a6d;

  public static final int window_graph_width_small_image=0x7f090a6e;

  public static final int window_graph_width_tiny=0x7f090a6f;

  public static final int window_graph_width_tiny_image=0x7f090a70;

  public static final int window_group_all_dissolve_guideline=0x7f090a71;

  public static final int window_group_all_dissolve_iv=0x7f090a72;

  public static final int window_group_all_dissolve_tv_all_dissolve=0x7f090a73;

  public static final int window_group_all_dissolve_tv_cancel=0x7f090a74;

  public static final int window_group_all_dissolve_tv_tips=0x7f090a75;

  public static final int window_help_bg=0x7f090a76;

  public static final int window_help_btn=0x7f090a77;

  public static final int window_help_phone=0x7f090a78;

  public static final int window_help_pic=0x7f090a79;

  public static final int window_help_working_hour=0x7f090a7a;

  public static final int window_kick_out_btn=0x7f090a7b;

  public static final int window_kick_out_cancel=0x7f090a7c;

  public static final int window_kick_out_label=0x7f090a7d;

  public static final int window_kicked_out_notify_btn=0x7f090a7e;

  public static final int window_loading_bg_iv=0x7f090a7f;

  public static final int window_loading_logo_iv=0x7f090a80;

  public static final int window_loading_progressbar=0x7f090a81;

  public static final int window_message_send_btn=0x7f090a82;

  public static final int window_message_send_et=0x7f090a83;

  public static final int window_network_tips_btn=0x7f090a84;

  public static final int window_network_tips_text=0x7f090a85;

  public static final int window_ppt_remarks=0x7f090a86;

  public static final int window_publish_browser_btn_publish=0x7f090a87;

  public static final int window_publish_browser_et_url=0x7f090a88;

  public static final int window_publish_browser_iv_refresh=0x7f090a89;

  public static final int window_publish_browser_layout_publish=0x7f090a8a;

  public static final int window_publish_browser_layout_search=0x7f090a8b;

  public static final int window_publish_browser_tv_tips=0x7f090a8c;

  public static final int window_publish_browser_web_view=0x7f090a8d;

  public static final int window_reEnterRoom_bg=0x7f090a8e;

  public static final int window_reenter_btn=0x7f090a8f;

  public static final int window_remarks_info=0x7f090a90;

  public static final int window_reminder_content=0x7f090a91;

  public static final int window_sbb_student_delete_iv=0x7f090a92;

  public static final int window_sbb_student_upload_image_iv=0x7f090a93;

  public static final int window_sbb_teacher_delete_iv=0x7f090a94;

  public static final int window_sbb_teacher_upload_image_iv=0x7f090a95;

  public static final int window_set_group_guideline=0x7f090a96;

  public static final int window_set_group_spinner=0x7f090a97;

  public static final int window_set_group_spinner_tv=0x7f090a98;

  public static final int window_set_group_tv_cancel=0x7f090a99;

  public static final int window_set_group_tv_curr_count=0x7f090a9a;

  public static final int window_set_group_tv_next_step=0x7f090a9b;

  public static final int window_text_label=0x7f090a9c;

  /**
   * The window_text_size_ pairs cover 12 to 30 in steps of two, then 40 and 80: twelve sizes,
   * twenty-four fields from 0x7f090a9e to 0x7f090ab5. Every suffix has two digits, so text order
   * equals numeric order here, unlike the accessibility_custom_action_ run.
   */
  public static final int window_text_size=0x7f090a9d;

  public static final int window_text_size_12=0x7f090a9e;

  public static final int window_text_size_12_text=0x7f090a9f;

  public static final int window_text_size_14=0x7f090aa0;

  public static final int window_text_size_14_text=0x7f090aa1;

  public static final int window_text_size_16=0x7f090aa2;

  public static final int window_text_size_16_text=0x7f090aa3;

  public static final int window_text_size_18=0x7f090aa4;

  public static final int window_text_size_18_text=0x7f090aa5;

  public static final int window_text_size_20=0x7f090aa6;

  public static final int window_text_size_20_text=0x7f090aa7;

  public static final int window_text_size_22=0x7f090aa8;

  public static final int window_text_size_22_text=0x7f090aa9;

  public static final int window_text_size_24=0x7f090aaa;

  public static final int window_text_size_24_text=0x7f090aab;

  public static final int window_text_size_26=0x7f090aac;

  public static final int window_text_size_26_text=0x7f090aad;

  public static final int window_text_size_28=0x7f090aae;

  public static final int window_text_size_28_text=0x7f090aaf;

  public static final int window_text_size_30=0x7f090ab0;

  public static final int window_text_size_30_text=0x7f090ab1;

  public static final int window_text_size_40=0x7f090ab2;

  public static final int window_text_size_40_text=0x7f090ab3;

  public static final int window_text_size_80=0x7f090ab4;

  public static final int window_text_size_80_text=0x7f090ab5;

  /**
   * window_text_size_text (0x7f090ab6) comes after window_text_size_80_text because 't' is above
   * every digit. The bare window_text_size (0x7f090a9d) comes before the whole numbered run.
   */
  public static final int window_text_size_text=0x7f090ab6;

  public static final int window_text_strength_image=0x7f090ab7;

  public static final int window_text_tilt=0x7f090ab8;

  public static final int window_text_tilt_image=0x7f090ab9;

  public static final int window_text_title=0x7f090aba;

  public static final int window_text_weight=0x7f090abb;

  public static final int window_timeout_icon=0x7f090abc;

  /**
   * The thirteen window_titled_ fields fill 0x7f090abd to 0x7f090ac9. max_in_full_layer and
   * max_in_sync_layer are adjacent, and next_page and prev_page are split by ppt_auth because "pp"
   * sorts below "pr".
   */
  public static final int window_titled=0x7f090abd;

  public static final int window_titled_close=0x7f090abe;

  public static final int window_titled_content=0x7f090abf;

  public static final int window_titled_footer_container=0x7f090ac0;

  public static final int window_titled_max_in_full_layer=0x7f090ac1;

  public static final int window_titled_max_in_sync_layer=0x7f090ac2;

  public static final int window_titled_next_page=0x7f090ac3;

  public static final int window_titled_ppt_auth=0x7f090ac4;

  public static final int window_titled_prev_page=0x7f090ac5;

  public static final int window_titled_scale_icon=0x7f090ac6;

  public static final int window_titled_title=0x7f090ac7;

  public static final int window_titled_title_container=0x7f090ac8;

  public static final int window_titled_top_container=0x7f090ac9;

  /**
   * The five window_toolbox_ fields (0x7f090aca to 0x7f090ace) and the five window_top_left_
   * fields (0x7f090acf to 0x7f090ad3) follow one another because "toolbox" sorts below "top".
   */
  public static final int window_toolbox_answerer=0x7f090aca;

  public static final int window_toolbox_browser=0x7f090acb;

  public static final int window_toolbox_responder=0x7f090acc;

  public static final int window_toolbox_small_blackboard=0x7f090acd;

  public static final int window_toolbox_timer=0x7f090ace;

  public static final int window_top_left_menu_camera=0x7f090acf;

  public static final int window_top_left_menu_close=0x7f090ad0;

  public static final int window_top_left_menu_media=0x7f090ad1;

  public static final int window_top_left_menu_mic=0x7f090ad2;

  public static final int window_top_left_student_camera=0x7f090ad3;

  /**
   * The thirty-eight window_video_ fields span 0x7f090ad4 (agree) to 0x7f090af9 (view_group).
   * window_video_menu (0x7f090adf) precedes its more_ extensions and window_video_menu_teacher.
   */
  public static final int window_video_agree=0x7f090ad4;

  public static final int window_video_awards=0x7f090ad5;

  public static final int window_video_camera_view=0x7f090ad6;

  public static final int window_video_container_back_to_seat=0x7f090ad7;

  public static final int window_video_container_fl=0x7f090ad8;

  public static final int window_video_container_to_seat_placeholder=0x7f090ad9;

  public static final int window_video_disagree=0x7f090ada;

  public static final int window_video_draw_auth=0x7f090adb;

  public static final int window_video_hands_up=0x7f090adc;

  public static final int window_video_hands_up_control=0x7f090add;

  public static final int window_video_layout=0x7f090ade;

  public static final int window_video_menu=0x7f090adf;

  /**
   * The seventeen window_video_menu_more_ fields fill 0x7f090ae0 to 0x7f090af0. The five
   * resolution_ names take 0x7f090aea to 0x7f090aee inside them.
   */
  public static final int window_video_menu_more_assist_camera=0x7f090ae0;

  public static final int window_video_menu_more_bg_container=0x7f090ae1;

  public static final int window_video_menu_more_close_camera=0x7f090ae2;

  public static final int window_video_menu_more_close_mic=0x7f090ae3;

  public static final int window_video_menu_more_draw_auth=0x7f090ae4;

  public static final int window_video_menu_more_kick_out=0x7f090ae5;

  public static final int window_video_menu_more_ll=0x7f090ae6;

  public static final int window_video_menu_more_move=0x7f090ae7;

  public static final int window_video_menu_more_only_audio=0x7f090ae8;

  public static final int window_video_menu_more_ppt_auth=0x7f090ae9;

  /**
   * resolution_1080 (0x7f090aea), resolution_360p (0x7f090aeb) and resolution_720 (0x7f090aec)
   * sort by their first character, '1' before '3' before '7', and high and low follow. Value order
   * is text order, not numeric order.
   */
  public static final int window_video_menu_more_resolution_1080=0x7f090aea;

  public static final int window_video_menu_more_resolution_360p=0x7f090aeb;

  public static final int window_video_menu_more_resolution_720=0x7f090aec;

  public static final int window_video_menu_more_resolution_high=0x7f090aed;

  public static final int window_video_menu_more_resolution_low=0x7f090aee;

  public static final int window_video_menu_more_screen_share=0x7f090aef;

  public static final int window_video_menu_more_switch_camera=0x7f090af0;

  public static final int window_video_menu_teacher=0x7f090af1;

  public static final int window_video_mic=0x7f090af2;

  public static final int window_video_name=0x7f090af3;

  public static final int window_video_network_tips=0x7f090af4;

  public static final int window_video_placerHolder_container=0x7f090af5;

  public static final int window_video_ppt_auth=0x7f090af6;

  public static final int window_video_signal=0x7f090af7;

  public static final int window_video_video_view=0x7f090af8;

  public static final int window_video_view_group=0x7f090af9;

  /**
   * withText (0x7f090afa) precedes withinBounds (0x7f090afb) because 'T' (84) is below 'i' (105).
   */
  public static final int withText=0x7f090afa;

  public static final int withinBounds=0x7f090afb;

  public static final int worm=0x7f090afc;

  /**
   * wrap (0x7f090afd) and wrap_content (0x7f090afe) are adjacent. wvPopwin (0x7f090aff) comes
   * before the three wv_ names (to 0x7f090b02) because 'P' is below '_'.
   */
  public static final int wrap=0x7f090afd;

  public static final int wrap_content=0x7f090afe;

  public static final int wvPopwin=0x7f090aff;

  public static final int wv_eva_main=0x7f090b00;

  public static final int wv_info=0x7f090b01;

  public static final int wv_quiz_main=0x7f090b02;

  /**
   * year_month (0x7f090b03) directly precedes year_month_day (0x7f090b04) because a prefix sorts
   * before its extension.
   */
  public static final int year_month=0x7f090b03;

  public static final int year_month_day=0x7f090b04;

  public static final int zero_corner_chip=0x7f090b05;

  public static final int zhanwei=0x7f090b06;

  /**
   * Last field, 0x7f090b07; its offset of 0xb07 from ALT plus one gives the 2824 fields. Since
   * values follow name order with no gaps, a field inserted in the middle in keeping with that
   * pattern would shift the value of every field after it. Callers compiled before such a change
   * would keep the old inlined numbers.
   */
  public static final int zhou_default_image_tag_id=0x7f090b07;

  /**
   * Private and empty, so no code outside the class can create an instance. Every member is
   * static, so an instance would carry no data; values are read as R$id.NAME.
   */
  private R$id() {}
}
