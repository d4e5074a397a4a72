/*
 * Maps each name to a fixed int so that other code can refer to an item by a symbol rather than by
 * a raw number. The class holds only public static final int fields with literal values, no
 * methods and no mutable state, so there is no shared data to guard and no call order to respect.
 * The values start at 0x7f090364 and rise by one per field down to 0x7f090531, which gives 462
 * distinct numbers for 462 names. Names are listed in character-code order, and the numbers follow
 * that order, so a field's value can be found from its position.
 */
package com.nj.baijiayun.module_main;

/**
 * Declared final and holding nothing but static constants, the class is read only through its
 * fields; nothing here creates or changes an instance. Each field is a static final int with a
 * literal initializer, so each is a constant expression: Java copies the value into any class that
 * reads it when that reader is compiled. A changed number is therefore seen elsewhere only after
 * those readers are compiled again. The same property lets these names serve as case labels in a
 * switch statement.
 */
public final class R$id {
    /**
     * First field of the run, and the base for all the others: a field's value is 0x7f090364 plus
     * the number of fields before it. For example, img_look_more comes one place later and holds
     * 0x7f090365, and indicator comes four places later and holds 0x7f090368.
     */
    public static final int img_ic_select_course = 0x7f090364;
    public static final int img_look_more = 0x7f090365;
    public static final int img_msg_iv = 0x7f090366;
    public static final int img_right = 0x7f090367;
    public static final int indicator = 0x7f090368;
    public static final int indicator_container = 0x7f090369;
    public static final int info = 0x7f09036a;
    /**
     * The interactive_ names sit together only because they share a prefix in the name order. They
     * take the twelve consecutive values 0x7f09036b through 0x7f090376, ending at
     * interactive_hands_up_list.
     */
    public static final int interactive_all_online_window_container = 0x7f09036b;
    public static final int interactive_btn_handUp = 0x7f09036c;
    public static final int interactive_class_active_user_button = 0x7f09036d;
    public static final int interactive_class_online_down_text = 0x7f09036e;
    public static final int interactive_class_online_up_text = 0x7f09036f;
    public static final int interactive_class_show_forbid_handsUp = 0x7f090370;
    public static final int interactive_class_start_class = 0x7f090371;
    public static final int interactive_class_un_active_user_button = 0x7f090372;
    public static final int interactive_container = 0x7f090373;
    public static final int interactive_courseware_anim_image = 0x7f090374;
    public static final int interactive_courseware_static_image = 0x7f090375;
    public static final int interactive_hands_up_list = 0x7f090376;
    /**
     * invisible, isexpand and italic follow the interactive_ group because of character order. At
     * the third character, 'v' sorts after 't', so "inv" comes after "int". At the second
     * character, 's' sorts after 'n' and 't' after 's', which puts isexpand and then italic next.
     */
    public static final int invisible = 0x7f090377;
    public static final int isexpand = 0x7f090378;
    public static final int italic = 0x7f090379;
    /**
     * The item_ block runs for 100 fields, from item_chat_emoji at 0x7f09037a to
     * item_view_version_check at 0x7f0903dd. Since 0x37a plus 99 is 0x3dd, the block has no gaps.
     * Within it, entries are grouped by the words after item_, so chat, courseware, photo, ppt and
     * speak entries each form a contiguous run.
     */
    public static final int item_chat_emoji = 0x7f09037a;
    public static final int item_chat_emoji_name = 0x7f09037b;
    public static final int item_chat_image = 0x7f09037c;
    public static final int item_chat_image_exclamation = 0x7f09037d;
    public static final int item_chat_image_mask = 0x7f09037e;
    public static final int item_chat_image_name = 0x7f09037f;
    public static final int item_chat_tv = 0x7f090380;
    public static final int item_chat_user_assist_tag = 0x7f090381;
    public static final int item_chat_user_avatar = 0x7f090382;
    public static final int item_chat_user_name = 0x7f090383;
    public static final int item_chat_user_progress = 0x7f090384;
    public static final int item_chat_user_teacher_tag = 0x7f090385;
    public static final int item_chat_view = 0x7f090386;
    public static final int item_courseware_detail_tv = 0x7f090387;
    public static final int item_courseware_preview_checked_iv = 0x7f090388;
    public static final int item_courseware_preview_iv = 0x7f090389;
    public static final int item_courseware_preview_tv = 0x7f09038a;
    public static final int item_emoji_iv = 0x7f09038b;
    public static final int item_file = 0x7f09038c;
    public static final int item_gc_online_user_progress = 0x7f09038d;
    public static final int item_group_manage_window_viewpager_ll = 0x7f09038e;
    public static final int item_group_window_iv_head = 0x7f09038f;
    public static final int item_group_window_tv_name = 0x7f090390;
    public static final int item_local_speaker_avatar_container = 0x7f090391;
    public static final int item_local_speaker_award_count_tv = 0x7f090392;
    public static final int item_local_speaker_name = 0x7f090393;
    public static final int item_local_speaker_network = 0x7f090394;
    public static final int item_online_user_assist_tag = 0x7f090395;
    public static final int item_online_user_avatar = 0x7f090396;
    public static final int item_online_user_name = 0x7f090397;
    public static final int item_online_user_presenter_tag = 0x7f090398;
    public static final int item_online_user_progress = 0x7f090399;
    public static final int item_online_user_role = 0x7f09039a;
    public static final int item_online_user_teacher_tag = 0x7f09039b;
    public static final int item_oss = 0x7f09039c;
    public static final int item_photo_folder_checked_cc = 0x7f09039d;
    public static final int item_photo_folder_img_ci = 0x7f09039e;
    public static final int item_photo_folder_name_tv = 0x7f09039f;
    public static final int item_photo_folder_num_tv = 0x7f0903a0;
    /**
     * item_photo_list_photo_checkbox (0x7f0903a1) comes after the four item_photo_folder_ entries
     * because 'l' sorts after 'f'. Those four folder entries take 0x7f09039d through 0x7f0903a0.
     */
    public static final int item_photo_list_photo_checkbox = 0x7f0903a1;
    public static final int item_photo_list_photo_ci = 0x7f0903a2;
    public static final int item_photo_picker_preview_title = 0x7f0903a3;
    public static final int item_photo_picker_title = 0x7f0903a4;
    public static final int item_photo_preview_title = 0x7f0903a5;
    public static final int item_ppt_manage_normal_check_box = 0x7f0903a6;
    public static final int item_ppt_manage_normal_icon = 0x7f0903a7;
    public static final int item_ppt_manage_normal_title = 0x7f0903a8;
    public static final int item_ppt_manage_uploading_icon = 0x7f0903a9;
    public static final int item_ppt_manage_uploading_progress = 0x7f0903aa;
    public static final int item_ppt_manage_uploading_status = 0x7f0903ab;
    public static final int item_ppt_manage_uploading_title = 0x7f0903ac;
    public static final int item_ppt_order = 0x7f0903ad;
    public static final int item_ppt_rl = 0x7f0903ae;
    public static final int item_ppt_view = 0x7f0903af;
    public static final int item_private_chat_user = 0x7f0903b0;
    public static final int item_progress = 0x7f0903b1;
    public static final int item_red_tip_tv = 0x7f0903b2;
    public static final int item_speak_apply_agree = 0x7f0903b3;
    public static final int item_speak_apply_avatar = 0x7f0903b4;
    public static final int item_speak_apply_disagree = 0x7f0903b5;
    public static final int item_speak_apply_mask = 0x7f0903b6;
    public static final int item_speak_apply_name = 0x7f0903b7;
    public static final int item_speak_speaker_avatar_container = 0x7f0903b8;
    public static final int item_speak_speaker_award_count_tv = 0x7f0903b9;
    public static final int item_speak_speaker_loading_container = 0x7f0903ba;
    public static final int item_speak_speaker_loading_img = 0x7f0903bb;
    public static final int item_speak_speaker_name = 0x7f0903bc;
    public static final int item_speak_speaker_network = 0x7f0903bd;
    public static final int item_speak_speaker_video_label = 0x7f0903be;
    public static final int item_speak_speaking_name_container = 0x7f0903bf;
    /**
     * item_speaker_applying_agree (0x7f0903c0) follows item_speak_speaking_name_container
     * (0x7f0903bf). After the shared prefix item_speak, '_' (95) sorts before 'e' (101), so every
     * item_speak_ entry is placed before any item_speaker_ entry and the two groups never
     * interleave.
     */
    public static final int item_speaker_applying_agree = 0x7f0903c0;
    public static final int item_speaker_applying_avatar = 0x7f0903c1;
    public static final int item_speaker_applying_disagree = 0x7f0903c2;
    public static final int item_speaker_applying_name = 0x7f0903c3;
    public static final int item_speaker_speaking_avatar = 0x7f0903c4;
    public static final int item_speaker_speaking_close_speak = 0x7f0903c5;
    public static final int item_speaker_speaking_name = 0x7f0903c6;
    public static final int item_speaker_speaking_open_video = 0x7f0903c7;
    public static final int item_speaker_speaking_video_ic = 0x7f0903c8;
    public static final int item_speaker_speaking_video_label = 0x7f0903c9;
    public static final int item_speaker_speaking_video_teacher_tag = 0x7f0903ca;
    public static final int item_status = 0x7f0903cb;
    public static final int item_status_placeholder_iv = 0x7f0903cc;
    public static final int item_status_placeholder_ll = 0x7f0903cd;
    public static final int item_status_placeholder_tv = 0x7f0903ce;
    public static final int item_touch_helper_previous_elevation = 0x7f0903cf;
    public static final int item_video_network = 0x7f0903d0;
    /**
     * A name that is a prefix of others sorts before them, so item_view takes 0x7f0903d1. The
     * twelve item_view_ fields then follow at 0x7f0903d2 through 0x7f0903dd.
     */
    public static final int item_view = 0x7f0903d1;
    public static final int item_view_about = 0x7f0903d2;
    public static final int item_view_account_safe = 0x7f0903d3;
    public static final int item_view_certifie = 0x7f0903d4;
    public static final int item_view_clear_cache = 0x7f0903d5;
    public static final int item_view_comment_score = 0x7f0903d6;
    public static final int item_view_current_version = 0x7f0903d7;
    public static final int item_view_feedback = 0x7f0903d8;
    public static final int item_view_logoff = 0x7f0903d9;
    public static final int item_view_protect_protocol = 0x7f0903da;
    public static final int item_view_register_protocol = 0x7f0903db;
    public static final int item_view_supervision = 0x7f0903dc;
    public static final int item_view_version_check = 0x7f0903dd;
    /**
     * iv lands right after item_view_version_check because, at the second character, 't' (116)
     * sorts before 'v' (118). Its value 0x7f0903de equals the base 0x7f090364 plus 122, which
     * matches the 122 fields that come before it.
     */
    public static final int iv = 0x7f0903de;
    /**
     * Mixed-case names such as ivBack come before iv_0 because uppercase letters (65–90) sort
     * below '_' (95). After iv at 0x7f0903de, eight such names take 0x7f0903df through 0x7f0903e6.
     */
    public static final int ivBack = 0x7f0903df;
    public static final int ivFolder = 0x7f0903e0;
    public static final int ivHandsUpImg = 0x7f0903e1;
    public static final int ivImage = 0x7f0903e2;
    public static final int ivNotice = 0x7f0903e3;
    public static final int ivPhotoCheaked = 0x7f0903e4;
    public static final int ivQa = 0x7f0903e5;
    public static final int ivTakePhoto = 0x7f0903e6;
    /**
     * Digits sort as characters, not as numbers, so iv_11 (0x7f0903e9) falls between iv_1 and
     * iv_2, and iv_31 (0x7f0903ec) falls between iv_3 and iv_4. As a result, the values of the
     * iv_n fields do not step evenly with n: iv_2 is two above iv_1, not one.
     */
    public static final int iv_0 = 0x7f0903e7;
    public static final int iv_1 = 0x7f0903e8;
    public static final int iv_11 = 0x7f0903e9;
    public static final int iv_2 = 0x7f0903ea;
    public static final int iv_3 = 0x7f0903eb;
    public static final int iv_31 = 0x7f0903ec;
    public static final int iv_4 = 0x7f0903ed;
    public static final int iv_5 = 0x7f0903ee;
    /**
     * iv_aclose comes before iv_act_go because 'l' sorts before 't' at their first differing
     * character. iv_add then follows, since 'd' sorts after 'c'.
     */
    public static final int iv_aclose = 0x7f0903ef;
    public static final int iv_act_go = 0x7f0903f0;
    public static final int iv_add = 0x7f0903f1;
    public static final int iv_announcement_not_image = 0x7f0903f2;
    public static final int iv_app_cover = 0x7f0903f3;
    public static final int iv_app_icon = 0x7f0903f4;
    public static final int iv_arrow = 0x7f0903f5;
    public static final int iv_assemble_play = 0x7f0903f6;
    public static final int iv_attr_icon = 0x7f0903f7;
    public static final int iv_audio = 0x7f0903f8;
    public static final int iv_back = 0x7f0903f9;
    public static final int iv_banner = 0x7f0903fa;
    public static final int iv_bga_adapter_empty_view_icon = 0x7f0903fb;
    public static final int iv_bgimg = 0x7f0903fc;
    public static final int iv_board_add = 0x7f0903fd;
    public static final int iv_calendar = 0x7f0903fe;
    public static final int iv_call_phone = 0x7f0903ff;
    public static final int iv_camera = 0x7f090400;
    public static final int iv_center = 0x7f090401;
    public static final int iv_chat = 0x7f090402;
    public static final int iv_chat_single = 0x7f090403;
    /**
     * iv_check, iv_check_right and iv_check_wrong come before iv_checkin because '_' (95) sorts
     * below 'i' (105). This pushes iv_checkin to 0x7f090407, three places after iv_check at
     * 0x7f090404.
     */
    public static final int iv_check = 0x7f090404;
    public static final int iv_check_right = 0x7f090405;
    public static final int iv_check_wrong = 0x7f090406;
    public static final int iv_checkin = 0x7f090407;
    public static final int iv_choice = 0x7f090408;
    public static final int iv_classes = 0x7f090409;
    public static final int iv_clear = 0x7f09040a;
    public static final int iv_clock = 0x7f09040b;
    public static final int iv_close = 0x7f09040c;
    public static final int iv_collect = 0x7f09040d;
    public static final int iv_convert = 0x7f09040e;
    public static final int iv_coupon = 0x7f09040f;
    public static final int iv_coupon_go = 0x7f090410;
    public static final int iv_course = 0x7f090411;
    public static final int iv_course_hide = 0x7f090412;
    public static final int iv_courseware = 0x7f090413;
    public static final int iv_cover = 0x7f090414;
    public static final int iv_del = 0x7f090415;
    public static final int iv_delete = 0x7f090416;
    public static final int iv_dir = 0x7f090417;
    public static final int iv_double_ann_down = 0x7f090418;
    public static final int iv_download_status = 0x7f090419;
    public static final int iv_dynamic_tip = 0x7f09041a;
    public static final int iv_edit = 0x7f09041b;
    public static final int iv_exp_close = 0x7f09041c;
    public static final int iv_exp_left = 0x7f09041d;
    public static final int iv_exp_right = 0x7f09041e;
    public static final int iv_exp_share = 0x7f09041f;
    public static final int iv_expand = 0x7f090420;
    public static final int iv_expired = 0x7f090421;
    public static final int iv_file_type = 0x7f090422;
    public static final int iv_filter = 0x7f090423;
    public static final int iv_folder = 0x7f090424;
    public static final int iv_func = 0x7f090425;
    public static final int iv_gallery = 0x7f090426;
    public static final int iv_gc_item_user_list_state = 0x7f090427;
    public static final int iv_gc_user_list_cancle = 0x7f090428;
    public static final int iv_gotop = 0x7f090429;
    public static final int iv_group_expand = 0x7f09042a;
    public static final int iv_head = 0x7f09042b;
    public static final int iv_hide = 0x7f09042c;
    public static final int iv_iclose = 0x7f09042d;
    public static final int iv_icon = 0x7f09042e;
    public static final int iv_icon_browse = 0x7f09042f;
    public static final int iv_image = 0x7f090430;
    public static final int iv_increase = 0x7f090431;
    public static final int iv_interactive_class_blacklist_icon = 0x7f090432;
    public static final int iv_interactive_class_down_icon = 0x7f090433;
    public static final int iv_interactive_class_up_icon = 0x7f090434;
    public static final int iv_invalid = 0x7f090435;
    public static final int iv_item_nine_photo_flag = 0x7f090436;
    public static final int iv_item_nine_photo_photo = 0x7f090437;
    public static final int iv_item_online_partent_state = 0x7f090438;
    public static final int iv_item_photo_camera_camera = 0x7f090439;
    public static final int iv_item_photo_folder_photo = 0x7f09043a;
    public static final int iv_item_photo_picker_flag = 0x7f09043b;
    public static final int iv_item_photo_picker_photo = 0x7f09043c;
    public static final int iv_judgement_type = 0x7f09043d;
    public static final int iv_left = 0x7f09043e;
    public static final int iv_link_picture = 0x7f09043f;
    public static final int iv_live_icon = 0x7f090440;
    public static final int iv_mic = 0x7f090441;
    public static final int iv_more = 0x7f090442;
    public static final int iv_msg = 0x7f090443;
    public static final int iv_next = 0x7f090444;
    public static final int iv_next_month = 0x7f090445;
    public static final int iv_option = 0x7f090446;
    public static final int iv_option_right = 0x7f090447;
    public static final int iv_option_wrong = 0x7f090448;
    public static final int iv_other_icon = 0x7f090449;
    public static final int iv_pb_chat_switch = 0x7f09044a;
    public static final int iv_phb_bg = 0x7f09044b;
    public static final int iv_photo = 0x7f09044c;
    public static final int iv_photo_picker_arrow = 0x7f09044d;
    public static final int iv_photo_preview_download = 0x7f09044e;
    public static final int iv_picture = 0x7f09044f;
    public static final int iv_play_icon = 0x7f090450;
    public static final int iv_play_preview = 0x7f090451;
    public static final int iv_ppt_clear_icon = 0x7f090452;
    public static final int iv_ppt_delete = 0x7f090453;
    public static final int iv_ppt_switch = 0x7f090454;
    /**
     * iv_pre (0x7f090456) is a prefix of the next three names and so comes first. iv_pre_month
     * follows, because '_' sorts below 'v', and iv_prev and iv_preview come after it.
     */
    public static final int iv_praise = 0x7f090455;
    public static final int iv_pre = 0x7f090456;
    public static final int iv_pre_month = 0x7f090457;
    public static final int iv_prev = 0x7f090458;
    public static final int iv_preview = 0x7f090459;
    public static final int iv_qq = 0x7f09045a;
    public static final int iv_qr_code = 0x7f09045b;
    public static final int iv_rec_aud = 0x7f09045c;
    public static final int iv_record = 0x7f09045d;
    public static final int iv_recording_icon = 0x7f09045e;
    public static final int iv_red_bg = 0x7f09045f;
    /**
     * iv_red_none_icon precedes iv_red_not_icon because, after the shared "no", 'n' (110) sorts
     * below 't' (116). This gives them the adjacent values 0x7f090460 and 0x7f090461.
     */
    public static final int iv_red_none_icon = 0x7f090460;
    public static final int iv_red_not_icon = 0x7f090461;
    public static final int iv_red_packet_bg_start = 0x7f090462;
    public static final int iv_reduce = 0x7f090463;
    public static final int iv_remove = 0x7f090464;
    public static final int iv_remove_blocklist = 0x7f090465;
    public static final int iv_responder_crown = 0x7f090466;
    public static final int iv_right = 0x7f090467;
    public static final int iv_search = 0x7f090468;
    public static final int iv_select = 0x7f090469;
    public static final int iv_share = 0x7f09046a;
    public static final int iv_share_cover = 0x7f09046b;
    public static final int iv_share_item_icon = 0x7f09046c;
    public static final int iv_sign = 0x7f09046d;
    public static final int iv_sign_up = 0x7f09046e;
    public static final int iv_speak_apply = 0x7f09046f;
    public static final int iv_speaker = 0x7f090470;
    public static final int iv_sub = 0x7f090471;
    public static final int iv_swapphoto = 0x7f090472;
    public static final int iv_thumbnail = 0x7f090473;
    public static final int iv_tip = 0x7f090474;
    public static final int iv_toolbox = 0x7f090475;
    public static final int iv_top = 0x7f090476;
    public static final int iv_type = 0x7f090477;
    /**
     * iv_user, iv_user_head and iv_userlist are three separate fields with values 0x7f090478
     * through 0x7f09047a. The underscore variant sorts first because '_' is lower than 'l'.
     */
    public static final int iv_user = 0x7f090478;
    public static final int iv_user_head = 0x7f090479;
    public static final int iv_userlist = 0x7f09047a;
    public static final int iv_vclose = 0x7f09047b;
    public static final int iv_video_choice = 0x7f09047c;
    public static final int iv_video_placeholder = 0x7f09047d;
    public static final int iv_video_placeholder_only_audio = 0x7f09047e;
    public static final int iv_vip = 0x7f09047f;
    public static final int iv_vip_go = 0x7f090480;
    public static final int iv_voice = 0x7f090481;
    public static final int iv_wechat = 0x7f090482;
    /**
     * The only name here starting with 'k', kick_out_iv takes 0x7f090483, between iv_wechat at
     * 0x7f090482 and l_pictures at 0x7f090484.
     */
    public static final int kick_out_iv = 0x7f090483;
    public static final int l_pictures = 0x7f090484;
    public static final int labeled = 0x7f090485;
    public static final int largeLabel = 0x7f090486;
    public static final int last_select_day = 0x7f090487;
    public static final int last_select_day_ignore_current = 0x7f090488;
    /**
     * layContainer and layFragment come before layout_bottom because, after "lay", the uppercase
     * 'C' and 'F' sort below the lowercase 'o'.
     */
    public static final int layContainer = 0x7f090489;
    public static final int layFragment = 0x7f09048a;
    public static final int layout_bottom = 0x7f09048b;
    public static final int layout_duration = 0x7f09048c;
    public static final int layout_group_container = 0x7f09048d;
    public static final int layout_top = 0x7f09048e;
    public static final int left = 0x7f09048f;
    public static final int left_tab_tv = 0x7f090490;
    public static final int leftbottom = 0x7f090491;
    public static final int lefttop = 0x7f090492;
    /**
     * The three lib_sb_view_ fields come before libraryImageview5 because '_' (95) sorts below 'r'
     * (114) after the shared "lib".
     */
    public static final int lib_sb_view_checked = 0x7f090493;
    public static final int lib_sb_view_normal = 0x7f090494;
    public static final int lib_sb_view_thumb = 0x7f090495;
    public static final int libraryImageview5 = 0x7f090496;
    public static final int line = 0x7f090497;
    /**
     * line1 and line3 come before linearLayout because the digits '1' (49) and '3' (51) sort below
     * 'a' (97). line itself, being the shortest, comes first at 0x7f090497.
     */
    public static final int line1 = 0x7f090498;
    public static final int line3 = 0x7f090499;
    public static final int linearLayout = 0x7f09049a;
    public static final int linearView = 0x7f09049b;
    public static final int linkHost = 0x7f09049c;
    public static final int linkTitle = 0x7f09049d;
    /**
     * listMode and listView come before list_item because 'M' and 'V' sort below '_'. The three
     * take 0x7f09049e, 0x7f09049f and 0x7f0904a0.
     */
    public static final int listMode = 0x7f09049e;
    public static final int listView = 0x7f09049f;
    public static final int list_item = 0x7f0904a0;
    public static final int live_award_count_tv = 0x7f0904a1;
    public static final int live_name_tv = 0x7f0904a2;
    public static final int live_online_set_presenter = 0x7f0904a3;
    /**
     * llAVideo and llPenMenu come before ll_1 for the same uppercase-before-underscore reason.
     * This shifts the ll_ fields to start at 0x7f0904a6.
     */
    public static final int llAVideo = 0x7f0904a4;
    public static final int llPenMenu = 0x7f0904a5;
    public static final int ll_1 = 0x7f0904a6;
    public static final int ll_2 = 0x7f0904a7;
    public static final int ll_add_page = 0x7f0904a8;
    public static final int ll_announcement_double_group = 0x7f0904a9;
    public static final int ll_announcement_notice = 0x7f0904aa;
    public static final int ll_answer_container = 0x7f0904ab;
    public static final int ll_audios = 0x7f0904ac;
    public static final int ll_batch_relation = 0x7f0904ad;
    public static final int ll_bga_adapter_empty_view_root = 0x7f0904ae;
    public static final int ll_bottom = 0x7f0904af;
    public static final int ll_bottom_container = 0x7f0904b0;
    public static final int ll_bottom_views = 0x7f0904b1;
    public static final int ll_calendar_title = 0x7f0904b2;
    public static final int ll_center = 0x7f0904b3;
    public static final int ll_code = 0x7f0904b4;
    public static final int ll_colorful = 0x7f0904b5;
    public static final int ll_comment = 0x7f0904b6;
    /**
     * ll_contailner (0x7f0904b7) and ll_container (0x7f0904b8) differ by one letter but are
     * separate fields with separate values. A lookup by one name does not match an item tagged
     * with the other.
     */
    public static final int ll_contailner = 0x7f0904b7;
    public static final int ll_container = 0x7f0904b8;
    public static final int ll_content = 0x7f0904b9;
    public static final int ll_course_detail = 0x7f0904ba;
    public static final int ll_custom = 0x7f0904bb;
    public static final int ll_edit = 0x7f0904bc;
    public static final int ll_empty = 0x7f0904bd;
    public static final int ll_emptyView = 0x7f0904be;
    public static final int ll_expand = 0x7f0904bf;
    public static final int ll_expand_list = 0x7f0904c0;
    public static final int ll_flow_contailner = 0x7f0904c1;
    public static final int ll_flyme = 0x7f0904c2;
    public static final int ll_folder = 0x7f0904c3;
    public static final int ll_footer = 0x7f0904c4;
    public static final int ll_fragment_red_title = 0x7f0904c5;
    public static final int ll_full = 0x7f0904c6;
    public static final int ll_header = 0x7f0904c7;
    public static final int ll_images = 0x7f0904c8;
    public static final int ll_index = 0x7f0904c9;
    public static final int ll_info = 0x7f0904ca;
    public static final int ll_interactive_class_blacklist = 0x7f0904cb;
    public static final int ll_item_jingxi_red_packet_top = 0x7f0904cc;
    public static final int ll_judgement_container = 0x7f0904cd;
    public static final int ll_judgement_type = 0x7f0904ce;
    public static final int ll_layout_group = 0x7f0904cf;
    public static final int ll_multi = 0x7f0904d0;
    public static final int ll_options_container = 0x7f0904d1;
    public static final int ll_photo_folder_root = 0x7f0904d2;
    public static final int ll_ppt = 0x7f0904d3;
    public static final int ll_ppt_ok = 0x7f0904d4;
    public static final int ll_praise = 0x7f0904d5;
    public static final int ll_preview_container = 0x7f0904d6;
    public static final int ll_price = 0x7f0904d7;
    public static final int ll_progress = 0x7f0904d8;
    public static final int ll_publish = 0x7f0904d9;
    public static final int ll_quick_notice = 0x7f0904da;
    public static final int ll_range = 0x7f0904db;
    public static final int ll_red_credit = 0x7f0904dc;
    public static final int ll_remove_list = 0x7f0904dd;
    public static final int ll_right = 0x7f0904de;
    public static final int ll_root = 0x7f0904df;
    public static final int ll_rule = 0x7f0904e0;
    public static final int ll_search = 0x7f0904e1;
    public static final int ll_search_histroy = 0x7f0904e2;
    public static final int ll_section_name = 0x7f0904e3;
    public static final int ll_self = 0x7f0904e4;
    public static final int ll_share = 0x7f0904e5;
    public static final int ll_show_container = 0x7f0904e6;
    public static final int ll_sign_group = 0x7f0904e7;
    public static final int ll_simple = 0x7f0904e8;
    public static final int ll_single = 0x7f0904e9;
    public static final int ll_solar_system = 0x7f0904ea;
    /**
     * ll_tab is followed by ll_tab_1 through ll_tab_4 and then ll_tabitem and ll_table. '_' sorts
     * below 'i', and 'i' sorts below 'l', which gives the run 0x7f0904eb through 0x7f0904f1.
     */
    public static final int ll_tab = 0x7f0904eb;
    public static final int ll_tab_1 = 0x7f0904ec;
    public static final int ll_tab_2 = 0x7f0904ed;
    public static final int ll_tab_3 = 0x7f0904ee;
    public static final int ll_tab_4 = 0x7f0904ef;
    public static final int ll_tabitem = 0x7f0904f0;
    public static final int ll_table = 0x7f0904f1;
    public static final int ll_target = 0x7f0904f2;
    public static final int ll_time_range = 0x7f0904f3;
    public static final int ll_timetable = 0x7f0904f4;
    public static final int ll_top = 0x7f0904f5;
    public static final int ll_top_tabs = 0x7f0904f6;
    public static final int ll_type = 0x7f0904f7;
    public static final int ll_unloginView = 0x7f0904f8;
    public static final int ll_user = 0x7f0904f9;
    public static final int ll_video = 0x7f0904fa;
    public static final int ll_videos = 0x7f0904fb;
    public static final int ll_vip = 0x7f0904fc;
    public static final int ll_voice = 0x7f0904fd;
    public static final int ll_weblink = 0x7f0904fe;
    public static final int ll_webview = 0x7f0904ff;
    public static final int ll_week = 0x7f090500;
    /**
     * loading is a prefix of the next three names, so it takes 0x7f090501 first. loading_msg,
     * loading_tips_tv and loading_view follow in character order.
     */
    public static final int loading = 0x7f090501;
    public static final int loading_msg = 0x7f090502;
    public static final int loading_tips_tv = 0x7f090503;
    public static final int loading_view = 0x7f090504;
    /**
     * The lp_ entries form fifteen consecutive values, 0x7f090505 through 0x7f090513. Inside that
     * run they are grouped by their next word: dialog, fragment, group, item, sbb and speaker.
     */
    public static final int lp_dialog_big_picture_cancel_sticky = 0x7f090505;
    public static final int lp_dialog_big_picture_img = 0x7f090506;
    public static final int lp_dialog_big_picture_loading_label = 0x7f090507;
    public static final int lp_dialog_big_picture_save = 0x7f090508;
    public static final int lp_dialog_share_recycler = 0x7f090509;
    public static final int lp_fragment_ppt_left = 0x7f09050a;
    public static final int lp_fragment_ppt_page_tv = 0x7f09050b;
    public static final int lp_fragment_ppt_right = 0x7f09050c;
    public static final int lp_group_class_view_id = 0x7f09050d;
    public static final int lp_item_click_support = 0x7f09050e;
    public static final int lp_item_share_corner = 0x7f09050f;
    public static final int lp_item_share_icon = 0x7f090510;
    public static final int lp_item_share_title = 0x7f090511;
    public static final int lp_sbb_tip_content_tv = 0x7f090512;
    public static final int lp_speaker_audio_type_tag = 0x7f090513;
    public static final int lv_classes = 0x7f090514;
    public static final int lv_comments = 0x7f090515;
    public static final int lv_content = 0x7f090516;
    public static final int lv_fragment_top = 0x7f090517;
    public static final int magic_indicator = 0x7f090518;
    public static final int main_imageview = 0x7f090519;
    public static final int main_textview = 0x7f09051a;
    /**
     * main_textview10 and main_textview11 come before main_textview5, main_textview7 and
     * main_textview8. Comparison stops at the first differing character, where '1' is lower than
     * '5', so digit length has no effect on the order.
     */
    public static final int main_textview10 = 0x7f09051b;
    public static final int main_textview11 = 0x7f09051c;
    public static final int main_textview5 = 0x7f09051d;
    public static final int main_textview7 = 0x7f09051e;
    public static final int main_textview8 = 0x7f09051f;
    public static final int main_view = 0x7f090520;
    public static final int main_view2 = 0x7f090521;
    public static final int main_view3 = 0x7f090522;
    public static final int main_vp = 0x7f090523;
    public static final int masked = 0x7f090524;
    public static final int match_parent = 0x7f090525;
    public static final int mbMessage = 0x7f090526;
    /**
     * The md_ entries continue to the last field. md_colorA is followed by md_colorALabel and
     * md_colorAValue, because a prefix sorts first and then 'L' (76) sorts below 'V' (86). Only
     * after those does md_colorB come.
     */
    public static final int md_buttonDefaultNegative = 0x7f090527;
    public static final int md_buttonDefaultNeutral = 0x7f090528;
    public static final int md_buttonDefaultPositive = 0x7f090529;
    public static final int md_colorA = 0x7f09052a;
    public static final int md_colorALabel = 0x7f09052b;
    public static final int md_colorAValue = 0x7f09052c;
    public static final int md_colorB = 0x7f09052d;
    public static final int md_colorBLabel = 0x7f09052e;
    public static final int md_colorBValue = 0x7f09052f;
    public static final int md_colorChooserCustomFrame = 0x7f090530;
    /**
     * Last field, at 0x7f090531. That equals the base 0x7f090364 plus 0x1cd (461), which confirms
     * 462 consecutive values with no gaps or repeats from the first field to this one.
     */
    public static final int md_colorG = 0x7f090531;
}
