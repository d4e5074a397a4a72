/*
 * Holds a fixed table of named int identifier constants and no behaviour: nothing here reads or
 * changes them, and the private constructor leaves the type usable only as a namespace for static
 * fields. The fields fall into two groups that Java treats differently. Those with an initializer
 * on their own declaration are compile-time constants. The large block declared together near the
 * end is assigned in the static initializer. Across both groups the values rise as the names rise
 * in character-code order, so the second group fits between rl_group_contact and
 * window_top_left_menu_camera, and no two fields share a value.
 */
package com.nj.baijiayun.module_main;

/**
 * Final and never instantiated, so all access is through static fields. Reading any field assigned
 * in the static block triggers class initialization, which runs that block first. Reading a field
 * from the first group does not initialize the class, because Java resolves constant variables
 * without it.
 */
public final class R$id {
    /**
     * The fields with initializers on the declaration are constant variables. Their values are
     * copied into every class that uses them at compile time, so changing a number here reaches
     * callers only when those callers are recompiled. They can serve as switch case labels and
     * annotation values. banner_view, at 2131296474, is the lowest value in the table.
     */
    public static final int banner_view = 2131296474;
    public static final int btn_batch_okay = 2131296501;
    public static final int btn_cancel = 2131296503;
    public static final int btn_okay = 2131296514;
    public static final int btn_publish = 2131296517;
    public static final int btn_revoke = 2131296522;
    public static final int btn_submit = 2131296526;
    public static final int calendarView = 2131296534;
    public static final int cb_allin = 2131296546;
    public static final int cb_batch_enable = 2131296547;
    public static final int cb_ingroup = 2131296550;
    public static final int cb_state = 2131296553;
    public static final int chat_item_video = 2131296591;
    public static final int cl_bg = 2131296618;
    public static final int contentText = 2131296663;
    public static final int ddlv_cars = 2131296736;
    public static final int ddlv_class = 2131296737;
    public static final int ddlv_classes = 2131296738;
    public static final int ddlv_types = 2131296739;
    public static final int dlv_class = 2131296855;
    public static final int edit_text = 2131296873;
    public static final int emotion_add = 2131296876;
    public static final int emotion_button = 2131296877;
    public static final int emotion_layout = 2131296878;
    public static final int emotion_send = 2131296879;
    public static final int emotion_voice = 2131296880;
    public static final int et_comment = 2131296894;
    public static final int et_content = 2131296895;
    public static final int et_desc = 2131296898;
    public static final int et_input = 2131296899;
    public static final int et_keyword = 2131296900;
    public static final int et_name = 2131296903;
    public static final int et_phone = 2131296906;
    public static final int et_reason = 2131296907;
    public static final int et_relation = 2131296908;
    public static final int et_remark = 2131296909;
    public static final int et_theme = 2131296912;
    public static final int et_vcode = 2131296913;
    public static final int et_week = 2131296914;
    public static final int expand_list = 2131296919;
    public static final int fl_audio = 2131296941;
    public static final int fl_content = 2131296944;
    public static final int fl_convert = 2131296945;
    public static final int fl_image = 2131296949;
    public static final int fl_nodata = 2131296953;
    public static final int fl_photo = 2131296956;
    public static final int fl_video = 2131296959;
    public static final int forbid_all = 2131296964;
    public static final int fragment = 2131296966;
    public static final int fvg_class = 2131297047;
    public static final int fvg_student = 2131297048;
    public static final int fvg_subtheme = 2131297049;
    public static final int fvg_teachers = 2131297050;
    public static final int fvg_theme = 2131297051;
    public static final int iv_aclose = 2131297263;
    public static final int iv_audio = 2131297272;
    public static final int iv_banner = 2131297274;
    public static final int iv_bgimg = 2131297276;
    public static final int iv_calendar = 2131297278;
    public static final int iv_call_phone = 2131297279;
    public static final int iv_checkin = 2131297287;
    /**
     * iv_close (2131297292) sits between iv_checkin (2131297287) and iv_convert (2131297294). The
     * gaps between neighbouring values are uneven, so the values cannot be computed from a field's
     * position in this list.
     */
    public static final int iv_close = 2131297292;
    public static final int iv_convert = 2131297294;
    public static final int iv_course = 2131297297;
    public static final int iv_cover = 2131297300;
    public static final int iv_delete = 2131297302;
    public static final int iv_dynamic_tip = 2131297306;
    public static final int iv_edit = 2131297307;
    public static final int iv_expand = 2131297312;
    public static final int iv_expired = 2131297313;
    public static final int iv_filter = 2131297315;
    public static final int iv_gallery = 2131297318;
    public static final int iv_gotop = 2131297321;
    public static final int iv_head = 2131297323;
    /**
     * iv_iclose gets 2131297325, one below iv_icon at 2131297326, because "icl" sorts before "ico"
     * ('l' is below 'o').
     */
    public static final int iv_iclose = 2131297325;
    public static final int iv_icon = 2131297326;
    public static final int iv_image = 2131297328;
    public static final int iv_live_icon = 2131297344;
    public static final int iv_more = 2131297346;
    public static final int iv_next = 2131297348;
    public static final int iv_other_icon = 2131297353;
    public static final int iv_photo = 2131297356;
    public static final int iv_play_icon = 2131297360;
    public static final int iv_prev = 2131297368;
    public static final int iv_preview = 2131297369;
    public static final int iv_remove = 2131297380;
    public static final int iv_right = 2131297383;
    public static final int iv_search = 2131297384;
    public static final int iv_swapphoto = 2131297394;
    public static final int iv_tip = 2131297396;
    public static final int iv_user = 2131297400;
    public static final int iv_user_head = 2131297401;
    public static final int iv_vclose = 2131297403;
    public static final int iv_video_choice = 2131297404;
    public static final int iv_voice = 2131297409;
    public static final int ll_audios = 2131297452;
    public static final int ll_batch_relation = 2131297453;
    public static final int ll_bottom = 2131297455;
    public static final int ll_comment = 2131297462;
    public static final int ll_content = 2131297465;
    public static final int ll_emptyView = 2131297470;
    public static final int ll_expand = 2131297471;
    public static final int ll_footer = 2131297476;
    public static final int ll_header = 2131297479;
    public static final int ll_images = 2131297480;
    public static final int ll_praise = 2131297493;
    public static final int ll_publish = 2131297497;
    public static final int ll_quick_notice = 2131297498;
    public static final int ll_right = 2131297502;
    public static final int ll_search = 2131297505;
    public static final int ll_table = 2131297521;
    public static final int ll_target = 2131297522;
    public static final int ll_time_range = 2131297523;
    public static final int ll_timetable = 2131297524;
    public static final int ll_top = 2131297525;
    public static final int ll_unloginView = 2131297528;
    public static final int ll_video = 2131297530;
    public static final int ll_videos = 2131297531;
    public static final int ll_voice = 2131297533;
    public static final int ll_weblink = 2131297534;
    public static final int ll_webview = 2131297535;
    public static final int loading_view = 2131297540;
    public static final int lv_classes = 2131297556;
    public static final int lv_comments = 2131297557;
    public static final int menu_copy = 2131297609;
    public static final int menu_delete = 2131297610;
    public static final int ngv_gallery = 2131297664;
    public static final int ninePhotoLayout = 2131297665;
    public static final int nologin = 2131297670;
    public static final int nsv_scroll = 2131297685;
    public static final int pb_patch = 2131297717;
    public static final int pie_chat = 2131297726;
    public static final int plv_praises = 2131297728;
    /**
     * ps_layout and ps_loayout are two separate identifiers with adjacent values, 2131297742 and
     * 2131297743. Code that refers to one gets a different number than code that refers to the
     * other.
     */
    public static final int ps_layout = 2131297742;
    public static final int ps_loayout = 2131297743;
    public static final int rb_star = 2131297813;
    public static final int rb_state = 2131297814;
    public static final int rb_theme = 2131297815;
    public static final int rbtn_atside = 2131297816;
    public static final int rbtn_born = 2131297817;
    public static final int rbtn_other = 2131297818;
    public static final int rbtn_other1 = 2131297819;
    public static final int rbtn_outside = 2131297820;
    public static final int rbtn_sickleave = 2131297821;
    public static final int rbtn_something = 2131297822;
    public static final int rbtn_swap = 2131297823;
    public static final int rbtn_year = 2131297824;
    /**
     * recyclerView and recycler_view are distinct fields with consecutive values, 2131297826 and
     * 2131297827. The camel-case name gets the lower number because 'V' (86) sorts before '_'
     * (95). refreshLayout and refresh_layout follow the same pattern.
     */
    public static final int recyclerView = 2131297826;
    public static final int recycler_view = 2131297827;
    public static final int refreshLayout = 2131297829;
    public static final int refresh_layout = 2131297830;
    public static final int rg_comments = 2131297854;
    public static final int rg_list = 2131297855;
    public static final int rg_main = 2131297860;
    public static final int rg_student = 2131297861;
    public static final int rg_teacher = 2131297862;
    public static final int riv_head = 2131297869;
    public static final int rl_classes = 2131297880;
    public static final int rl_click = 2131297881;
    public static final int rl_download = 2131297884;
    public static final int rl_forbid_stu = 2131297887;
    /**
     * rl_group_contact, at 2131297894, is the last first-group value below the range filled by the
     * static block. That block starts at rl_guards with 2131297895, exactly one higher, because
     * "gro" sorts before "gua".
     */
    public static final int rl_group_contact = 2131297894;
    /**
     * The window_ fields resume the first group above the block's highest value,
     * webview_privacy_agreement at 2131298776. This field starts that run at 2131299023.
     */
    public static final int window_top_left_menu_camera = 2131299023;
    public static final int window_top_left_menu_close = 2131299024;
    public static final int window_top_left_menu_media = 2131299025;
    public static final int window_top_left_menu_mic = 2131299026;
    public static final int window_top_left_student_camera = 2131299027;
    public static final int window_video_agree = 2131299028;
    public static final int window_video_awards = 2131299029;
    public static final int window_video_camera_view = 2131299030;
    public static final int window_video_container_back_to_seat = 2131299031;
    public static final int window_video_container_fl = 2131299032;
    public static final int window_video_container_to_seat_placeholder = 2131299033;
    public static final int window_video_disagree = 2131299034;
    public static final int window_video_draw_auth = 2131299035;
    public static final int window_video_hands_up = 2131299036;
    public static final int window_video_hands_up_control = 2131299037;
    public static final int window_video_layout = 2131299038;
    public static final int window_video_menu = 2131299039;
    public static final int window_video_menu_more_assist_camera = 2131299040;
    public static final int window_video_menu_more_bg_container = 2131299041;
    public static final int window_video_menu_more_close_camera = 2131299042;
    public static final int window_video_menu_more_close_mic = 2131299043;
    public static final int window_video_menu_more_draw_auth = 2131299044;
    public static final int window_video_menu_more_kick_out = 2131299045;
    public static final int window_video_menu_more_ll = 2131299046;
    public static final int window_video_menu_more_move = 2131299047;
    public static final int window_video_menu_more_only_audio = 2131299048;
    public static final int window_video_menu_more_ppt_auth = 2131299049;
    /**
     * The resolution suffixes sort as '1' < '3' < '7' < 'h' < 'l'. That order gives 1080 the value
     * 2131299050, then 360p 2131299051, 720 2131299052, high 2131299053 and low 2131299054. So the
     * numbers follow name order and carry no size ranking.
     */
    public static final int window_video_menu_more_resolution_1080 = 2131299050;
    public static final int window_video_menu_more_resolution_360p = 2131299051;
    public static final int window_video_menu_more_resolution_720 = 2131299052;
    public static final int window_video_menu_more_resolution_high = 2131299053;
    public static final int window_video_menu_more_resolution_low = 2131299054;
    public static final int window_video_menu_more_screen_share = 2131299055;
    public static final int window_video_menu_more_switch_camera = 2131299056;
    public static final int window_video_menu_teacher = 2131299057;
    public static final int window_video_mic = 2131299058;
    public static final int window_video_name = 2131299059;
    public static final int window_video_network_tips = 2131299060;
    public static final int window_video_placerHolder_container = 2131299061;
    public static final int window_video_ppt_auth = 2131299062;
    public static final int window_video_signal = 2131299063;
    public static final int window_video_video_view = 2131299064;
    public static final int window_video_view_group = 2131299065;
    /**
     * withText (2131299066) comes before withinBounds (2131299067) because uppercase 'T' (84)
     * sorts below lowercase 'i' (105).
     */
    public static final int withText = 2131299066;
    public static final int withinBounds = 2131299067;
    public static final int worm = 2131299068;
    public static final int wrap = 2131299069;
    public static final int wrap_content = 2131299070;
    public static final int wvPopwin = 2131299071;
    public static final int wv_eva_main = 2131299072;
    public static final int wv_info = 2131299073;
    public static final int wv_quiz_main = 2131299074;
    public static final int year_month = 2131299075;
    public static final int year_month_day = 2131299076;
    public static final int zero_corner_chip = 2131299077;
    public static final int zhanwei = 2131299078;
    /**
     * zhou_default_image_tag_id holds the largest value in the table, 2131299079, in keeping with
     * its name sorting last.
     */
    public static final int zhou_default_image_tag_id = 2131299079;

    /**
     * These fields are blank finals. Java requires each one to be assigned exactly once before the
     * static initializer finishes, or the class does not compile. Because they are not constant
     * variables, callers read them at run time: a changed value here takes effect without
     * recompiling callers. For the same reason they cannot be used as switch case labels.
     */
    public static final int rl_guards, rl_mycontact, rl_mycourse, rl_myhomework, rl_myorder,
            rl_name, rl_notice, rl_other_notice, rl_patch, rl_praises, rl_readed, rl_relation,
            rl_setting, rl_title, rl_unread, rl_user_info, rl_video, rl_voice, rootView, rv,
            rv_audios, rv_comment, rv_commited, rv_contact, rv_content, rv_course_type, rv_dynamic,
            rv_gallery, rv_guarder, rv_guards, rv_menu, rv_names, rv_readed, rv_reason, rv_record,
            rv_students, rv_teachers, rv_uncommit, rv_unread, rv_videos, s_records, sbtn_class,
            sbtn_forbid, sbtn_forbid_all, sbtn_needsign, sbtn_parent, sbtn_self, sbtn_updown,
            tab_layout, tab_view, textState, tmv_track, toolbar, tv_abstract, tv_activity, tv_add,
            tv_addFood, tv_add_guarder, tv_addr, tv_address, tv_apply, tv_apply_date,
            tv_assemble_number, tv_audio, tv_author, tv_basehurt, tv_born_date, tv_born_img,
            tv_born_method, tv_browse_num, tv_buy_info, tv_bystatus, tv_calendar, tv_camera,
            tv_cancel, tv_car_name, tv_car_phone, tv_carno, tv_change, tv_checkin_count,
            tv_checkin_num, tv_checkin_rato, tv_checknum, tv_chuanran, tv_class, tv_class_name,
            tv_comment, tv_commit_num, tv_contact, tv_content, tv_creater, tv_curr_term,
            tv_data_scan, tv_date, tv_datetime, tv_day_yao, tv_daytime, tv_del, tv_delete, tv_desc,
            tv_design, tv_detail, tv_detail_addr, tv_distance, tv_docomment, tv_duration, tv_edit,
            tv_endDate, tv_expand, tv_fill, tv_filter, tv_first_guarder, tv_flow_phone, tv_go_buy,
            tv_gochat, tv_gotrack, tv_grade, tv_grade_class, tv_grade_name, tv_groupNum, tv_guards,
            tv_guoming, tv_handlesign, tv_headmaster, tv_history, tv_homework, tv_idcard,
            tv_idcard_img, tv_identity, tv_info, tv_is_oto, tv_leaves, tv_level, tv_limit,
            tv_limit1, tv_limit2, tv_live_status, tv_loc, tv_media_num, tv_method, tv_modify,
            tv_more, tv_name, tv_notice, tv_number, tv_okay, tv_order, tv_other_desc,
            tv_other_thinks, tv_other_title, tv_outsidehurt, tv_page_title, tv_parent, tv_phone,
            tv_photo, tv_praise, tv_price, tv_price_underline, tv_progress, tv_publish,
            tv_question, tv_readManu, tv_readNum, tv_readed, tv_reason, tv_rechoice, tv_record,
            tv_red_tip, tv_remark, tv_reset, tv_right, tv_runtime, tv_scannum, tv_schoolNum,
            tv_school_car, tv_school_name, tv_send_comment, tv_sex, tv_shopping_info, tv_signed,
            tv_slient, tv_startDate, tv_status, tv_students, tv_submit, tv_takeleave,
            tv_takeleave_num, tv_takeleave_rato, tv_takephoto, tv_target, tv_target_v, tv_teacher,
            tv_teachers, tv_temp, tv_theme, tv_time, tv_tip_num, tv_title, tv_today, tv_total,
            tv_total_num, tv_type, tv_uname, tv_unbind, tv_unbind_status, tv_unlogin, tv_unread,
            tv_unsign, tv_unsign_num, tv_unsign_rato, tv_up_down, tv_upload_info, tv_upload_type,
            tv_user, tv_user_name, tv_user_phone, tv_user_role, tv_vcode, tv_version, tv_video,
            tv_vote, tv_week, tv_weekday, user_item_view, v_banner, v_filter, v_spilt, video,
            viewPager, view_line, view_live_bg, view_search, viewpager, voice_text, vp_video,
            webView, webview_privacy_agreement;

    static {
        // Runs once, when the class is first initialized. That happens, for example, on the first
        // read of a field in this block, but not on a read of a first-group constant. The
        // assignments follow the same name order as the declarations, starting at rl_guards =
        // 2131297895.
        rl_guards = 2131297895;
        rl_mycontact = 2131297899;
        rl_mycourse = 2131297900;
        rl_myhomework = 2131297901;
        rl_myorder = 2131297902;
        rl_name = 2131297903;
        rl_notice = 2131297906;
        rl_other_notice = 2131297907;
        rl_patch = 2131297908;
        rl_praises = 2131297914;
        rl_readed = 2131297915;
        rl_relation = 2131297920;
        rl_setting = 2131297924;
        rl_title = 2131297927;
        rl_unread = 2131297930;
        rl_user_info = 2131297931;
        rl_video = 2131297932;
        rl_voice = 2131297933;
        // rootView (2131297939) sorts after rl_voice (2131297933) because 'o' follows 'l'. rv
        // (2131297947) comes before rv_audios (2131297949) because a shorter prefix sorts first.
        rootView = 2131297939;
        rv = 2131297947;
        rv_audios = 2131297949;
        rv_comment = 2131297954;
        rv_commited = 2131297955;
        rv_contact = 2131297956;
        rv_content = 2131297957;
        rv_course_type = 2131297959;
        rv_dynamic = 2131297960;
        rv_gallery = 2131297962;
        rv_guarder = 2131297963;
        rv_guards = 2131297964;
        rv_menu = 2131297965;
        rv_names = 2131297966;
        rv_readed = 2131297970;
        rv_reason = 2131297971;
        rv_record = 2131297972;
        rv_students = 2131297974;
        rv_teachers = 2131297976;
        rv_uncommit = 2131297978;
        rv_unread = 2131297979;
        rv_videos = 2131297981;
        // s_records gets 2131297982, below sbtn_class at 2131298011, because '_' (95) sorts before
        // 'b' (98).
        s_records = 2131297982;
        sbtn_class = 2131298011;
        sbtn_forbid = 2131298012;
        sbtn_forbid_all = 2131298013;
        sbtn_needsign = 2131298014;
        sbtn_parent = 2131298015;
        sbtn_self = 2131298016;
        sbtn_updown = 2131298017;
        tab_layout = 2131298117;
        tab_view = 2131298119;
        textState = 2131298143;
        tmv_track = 2131298175;
        toolbar = 2131298176;
        tv_abstract = 2131298211;
        tv_activity = 2131298216;
        tv_add = 2131298218;
        tv_addFood = 2131298219;
        tv_add_guarder = 2131298220;
        tv_addr = 2131298221;
        tv_address = 2131298222;
        tv_apply = 2131298236;
        tv_apply_date = 2131298237;
        tv_assemble_number = 2131298242;
        tv_audio = 2131298246;
        tv_author = 2131298249;
        tv_basehurt = 2131298252;
        tv_born_date = 2131298257;
        tv_born_img = 2131298258;
        tv_born_method = 2131298259;
        tv_browse_num = 2131298262;
        tv_buy_info = 2131298263;
        // tv_bystatus (2131298268) follows tv_buy_info (2131298263) because 'y' is above 'u' in
        // the third letter of the name after the prefix.
        tv_bystatus = 2131298268;
        tv_calendar = 2131298270;
        tv_camera = 2131298272;
        tv_cancel = 2131298273;
        tv_car_name = 2131298274;
        tv_car_phone = 2131298275;
        tv_carno = 2131298278;
        tv_change = 2131298279;
        tv_checkin_count = 2131298283;
        tv_checkin_num = 2131298284;
        tv_checkin_rato = 2131298285;
        tv_checknum = 2131298286;
        tv_chuanran = 2131298287;
        tv_class = 2131298288;
        tv_class_name = 2131298289;
        tv_comment = 2131298298;
        tv_commit_num = 2131298300;
        tv_contact = 2131298303;
        tv_content = 2131298307;
        tv_creater = 2131298326;
        tv_curr_term = 2131298327;
        tv_data_scan = 2131298331;
        tv_date = 2131298332;
        tv_datetime = 2131298333;
        // tv_day_yao (2131298336) comes before tv_daytime (2131298337) because '_' sorts below
        // 't'. Likewise tv_date (2131298332) comes before tv_datetime (2131298333) because a
        // shorter prefix sorts first.
        tv_day_yao = 2131298336;
        tv_daytime = 2131298337;
        tv_del = 2131298338;
        tv_delete = 2131298339;
        tv_desc = 2131298340;
        tv_design = 2131298341;
        tv_detail = 2131298342;
        tv_detail_addr = 2131298343;
        tv_distance = 2131298347;
        tv_docomment = 2131298349;
        tv_duration = 2131298357;
        tv_edit = 2131298358;
        tv_endDate = 2131298361;
        tv_expand = 2131298365;
        tv_fill = 2131298369;
        tv_filter = 2131298370;
        tv_first_guarder = 2131298371;
        tv_flow_phone = 2131298372;
        tv_go_buy = 2131298382;
        tv_gochat = 2131298383;
        tv_gotrack = 2131298386;
        tv_grade = 2131298387;
        tv_grade_class = 2131298388;
        tv_grade_name = 2131298389;
        tv_groupNum = 2131298391;
        tv_guards = 2131298393;
        tv_guoming = 2131298394;
        tv_handlesign = 2131298395;
        tv_headmaster = 2131298396;
        tv_history = 2131298400;
        tv_homework = 2131298401;
        tv_idcard = 2131298404;
        tv_idcard_img = 2131298405;
        tv_identity = 2131298406;
        tv_info = 2131298408;
        tv_is_oto = 2131298413;
        tv_leaves = 2131298431;
        tv_level = 2131298437;
        tv_limit = 2131298438;
        tv_limit1 = 2131298439;
        tv_limit2 = 2131298440;
        tv_live_status = 2131298443;
        tv_loc = 2131298445;
        tv_media_num = 2131298452;
        tv_method = 2131298454;
        tv_modify = 2131298458;
        tv_more = 2131298461;
        tv_name = 2131298462;
        tv_notice = 2131298466;
        tv_number = 2131298467;
        tv_okay = 2131298468;
        tv_order = 2131298476;
        tv_other_desc = 2131298478;
        tv_other_thinks = 2131298479;
        tv_other_title = 2131298480;
        tv_outsidehurt = 2131298481;
        tv_page_title = 2131298482;
        tv_parent = 2131298483;
        tv_phone = 2131298486;
        tv_photo = 2131298487;
        tv_praise = 2131298495;
        tv_price = 2131298496;
        tv_price_underline = 2131298498;
        tv_progress = 2131298500;
        tv_publish = 2131298502;
        tv_question = 2131298505;
        // tv_readManu, tv_readNum and tv_readed take 2131298506, 2131298507 and 2131298508. This
        // holds because uppercase 'M' and 'N' sort below lowercase 'e'.
        tv_readManu = 2131298506;
        tv_readNum = 2131298507;
        tv_readed = 2131298508;
        tv_reason = 2131298509;
        tv_rechoice = 2131298510;
        tv_record = 2131298511;
        tv_red_tip = 2131298520;
        tv_remark = 2131298522;
        tv_reset = 2131298524;
        tv_right = 2131298529;
        tv_runtime = 2131298536;
        tv_scannum = 2131298538;
        tv_schoolNum = 2131298539;
        tv_school_car = 2131298540;
        tv_school_name = 2131298541;
        tv_send_comment = 2131298550;
        tv_sex = 2131298552;
        tv_shopping_info = 2131298558;
        tv_signed = 2131298562;
        tv_slient = 2131298563;
        tv_startDate = 2131298565;
        tv_status = 2131298568;
        tv_students = 2131298571;
        tv_submit = 2131298572;
        tv_takeleave = 2131298578;
        tv_takeleave_num = 2131298579;
        tv_takeleave_rato = 2131298580;
        tv_takephoto = 2131298582;
        tv_target = 2131298583;
        tv_target_v = 2131298584;
        tv_teacher = 2131298585;
        tv_teachers = 2131298587;
        tv_temp = 2131298588;
        tv_theme = 2131298590;
        tv_time = 2131298591;
        tv_tip_num = 2131298595;
        tv_title = 2131298597;
        tv_today = 2131298598;
        tv_total = 2131298600;
        tv_total_num = 2131298601;
        tv_type = 2131298604;
        tv_uname = 2131298606;
        tv_unbind = 2131298607;
        tv_unbind_status = 2131298608;
        tv_unlogin = 2131298609;
        tv_unread = 2131298610;
        tv_unsign = 2131298611;
        tv_unsign_num = 2131298612;
        tv_unsign_rato = 2131298613;
        tv_up_down = 2131298614;
        tv_upload_info = 2131298615;
        tv_upload_type = 2131298616;
        tv_user = 2131298618;
        tv_user_name = 2131298620;
        tv_user_phone = 2131298621;
        tv_user_role = 2131298622;
        tv_vcode = 2131298625;
        tv_version = 2131298626;
        tv_video = 2131298628;
        tv_vote = 2131298634;
        tv_week = 2131298637;
        tv_weekday = 2131298638;
        user_item_view = 2131298672;
        v_banner = 2131298698;
        v_filter = 2131298700;
        v_spilt = 2131298704;
        video = 2131298712;
        // viewPager and viewpager are different fields because Java identifiers are
        // case-sensitive. Their values, 2131298719 and 2131298758, are separated by view_line,
        // view_live_bg and view_search, since 'P' < '_' < 'p'.
        viewPager = 2131298719;
        view_line = 2131298736;
        view_live_bg = 2131298739;
        view_search = 2131298749;
        viewpager = 2131298758;
        voice_text = 2131298762;
        vp_video = 2131298769;
        // webView (2131298774) sorts before webview_privacy_agreement (2131298776) because 'V' is
        // below 'v'. The latter is the highest value assigned in this block and is still below
        // window_top_left_menu_camera at 2131299023.
        webView = 2131298774;
        webview_privacy_agreement = 2131298776;
    }

    /**
     * Private and empty, so no code outside this class can create an instance. Every field stays
     * reachable only through the class name.
     */
    private R$id() {
    }
}
