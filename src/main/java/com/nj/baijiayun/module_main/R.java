package com.nj.baijiayun.module_main;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int abc_fade_in = 2130771968;
        public static final int abc_fade_out = 2130771969;
        public static final int abc_grow_fade_in_from_bottom = 2130771970;
        public static final int abc_popup_enter = 2130771971;
        public static final int abc_popup_exit = 2130771972;
        public static final int abc_shrink_fade_out_from_bottom = 2130771973;
        public static final int abc_slide_in_bottom = 2130771974;
        public static final int abc_slide_in_top = 2130771975;
        public static final int abc_slide_out_bottom = 2130771976;
        public static final int abc_slide_out_top = 2130771977;
        public static final int abc_tooltip_enter = 2130771978;
        public static final int abc_tooltip_exit = 2130771979;
        public static final int activity_anim_fade_in = 2130771980;
        public static final int activity_anim_fade_out = 2130771981;
        public static final int activity_anim_left_out = 2130771982;
        public static final int activity_anim_none = 2130771983;
        public static final int activity_anim_right_in = 2130771984;
        public static final int alpha_to_one = 2130771985;
        public static final int alpha_to_zero = 2130771986;
        public static final int bottom_menu_appear = 2130771987;
        public static final int bottom_menu_disappear = 2130771988;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771989;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771990;
        public static final int btn_checkbox_to_checked_icon_null_animation = 2130771991;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771992;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771993;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771994;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771995;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771996;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771997;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771998;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771999;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772000;
        public static final int common_crop_in_bottom_to_up = 2130772001;
        public static final int common_crop_in_fade = 2130772002;
        public static final int common_crop_in_top_to_bottom = 2130772003;
        public static final int common_crop_out_bottom_to_top = 2130772004;
        public static final int common_crop_out_fade = 2130772005;
        public static final int common_crop_out_up_to_bottom = 2130772006;
        public static final int decelerate_cubic = 2130772007;
        public static final int design_bottom_sheet_slide_in = 2130772008;
        public static final int design_bottom_sheet_slide_out = 2130772009;
        public static final int design_snackbar_in = 2130772010;
        public static final int design_snackbar_out = 2130772011;
        public static final int dialog_bottom_in = 2130772012;
        public static final int dialog_bottom_out = 2130772013;
        public static final int dialog_center_in = 2130772014;
        public static final int dialog_center_out = 2130772015;
        public static final int dialog_enter_from_bottom = 2130772016;
        public static final int dialog_exit_to_bottom = 2130772017;
        public static final int dialog_left_in = 2130772018;
        public static final int dialog_left_out = 2130772019;
        public static final int dialog_right_in = 2130772020;
        public static final int dialog_right_out = 2130772021;
        public static final int dialog_top_in = 2130772022;
        public static final int dialog_top_out = 2130772023;
        public static final int h_fragment_enter = 2130772024;
        public static final int h_fragment_exit = 2130772025;
        public static final int h_fragment_pop_enter = 2130772026;
        public static final int h_fragment_pop_exit = 2130772027;
        public static final int live_dialog_down_in_x90 = 2130772028;
        public static final int live_dialog_down_out_x90 = 2130772029;
        public static final int live_dialog_enter = 2130772030;
        public static final int live_dialog_exit = 2130772031;
        public static final int live_dialog_more_enter = 2130772032;
        public static final int live_dialog_more_exit = 2130772033;
        public static final int live_dialog_scale_in = 2130772034;
        public static final int live_dialog_scale_out = 2130772035;
        public static final int live_dialog_send_msg_enter = 2130772036;
        public static final int live_dialog_send_msg_exit = 2130772037;
        public static final int live_video_loading = 2130772038;
        public static final int mtrl_bottom_sheet_slide_in = 2130772039;
        public static final int mtrl_bottom_sheet_slide_out = 2130772040;
        public static final int mtrl_card_lowers_interpolator = 2130772041;
        public static final int no_anim = 2130772042;
        public static final int photo_dialog_in_anim = 2130772043;
        public static final int photo_dialog_out_anim = 2130772044;
        public static final int pop_exit_no_anim = 2130772045;
        public static final int popup_enter = 2130772046;
        public static final int popup_exit = 2130772047;
        public static final int public_bottom_dialog_enter = 2130772048;
        public static final int public_bottom_dialog_exit = 2130772049;
        public static final int push_bottom_in = 2130772050;
        public static final int push_bottom_out = 2130772051;
        public static final int slide_in_bottom = 2130772052;
        public static final int slide_out_bottom = 2130772053;
        public static final int top_in = 2130772054;
        public static final int top_out = 2130772055;
        public static final int v_fragment_enter = 2130772056;
        public static final int v_fragment_exit = 2130772057;
        public static final int v_fragment_pop_enter = 2130772058;
        public static final int v_fragment_pop_exit = 2130772059;

        private anim() {
        }
    }

    public static final class array {
        public static final int bjplayer_error_tips = 2130903040;
        public static final int bjy_player_definition = 2130903041;
        public static final int branch_integer_array = 2130903042;
        public static final int branch_string_array = 2130903043;
        public static final int chinese_week_string_array = 2130903044;
        public static final int english_week_string_array = 2130903045;
        public static final int func_dialog_items = 2130903046;
        public static final int home_menus = 2130903047;
        public static final int judgementType = 2130903048;
        public static final int list_dialog_items = 2130903049;
        public static final int live_no_permission = 2130903050;
        public static final int lunar_first_of_month = 2130903051;
        public static final int lunar_str = 2130903052;
        public static final int material_colors = 2130903053;
        public static final int month_string_array = 2130903054;
        public static final int public_chinese_week_string_array = 2130903055;
        public static final int public_chinese_week_string_simple_array = 2130903056;
        public static final int public_simple_calendar_array = 2130903057;
        public static final int solar_festival = 2130903058;
        public static final int solar_term = 2130903059;
        public static final int special_festivals = 2130903060;
        public static final int star = 2130903061;
        public static final int toolbar_paint_color = 2130903062;
        public static final int tradition_festival = 2130903063;
        public static final int trunk_integer_array = 2130903064;
        public static final int trunk_string_array = 2130903065;
        public static final int week_string_array = 2130903066;
        public static final int year_view_week_string_array = 2130903067;

        private array() {
        }
    }

    public static final class animator {
        public static final int design_appbar_state_list_animator = 2130837504;
        public static final int design_fab_hide_motion_spec = 2130837505;
        public static final int design_fab_show_motion_spec = 2130837506;
        public static final int indicator_scale_with_alpha = 2130837507;
        public static final int live_dialog_enter = 2130837508;
        public static final int live_dialog_exit = 2130837509;
        public static final int live_dialog_scale_in = 2130837510;
        public static final int live_dialog_scale_out = 2130837511;
        public static final int live_dialog_send_msg_enter = 2130837512;
        public static final int live_dialog_send_msg_exit = 2130837513;
        public static final int mtrl_btn_state_list_anim = 2130837514;
        public static final int mtrl_btn_unelevated_state_list_anim = 2130837515;
        public static final int mtrl_card_state_list_anim = 2130837516;
        public static final int mtrl_chip_state_list_anim = 2130837517;
        public static final int mtrl_extended_fab_change_size_motion_spec = 2130837518;
        public static final int mtrl_extended_fab_hide_motion_spec = 2130837519;
        public static final int mtrl_extended_fab_show_motion_spec = 2130837520;
        public static final int mtrl_extended_fab_state_list_animator = 2130837521;
        public static final int mtrl_fab_hide_motion_spec = 2130837522;
        public static final int mtrl_fab_show_motion_spec = 2130837523;
        public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837524;
        public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837525;
        public static final int selector_animator = 2130837526;
        public static final int slide_bottom_close = 2130837527;
        public static final int slide_bottom_open = 2130837528;

        private animator() {
        }
    }

    public static final class integer {
        public static final int abc_config_activityDefaultDur = 2131361792;
        public static final int abc_config_activityShortDur = 2131361793;
        public static final int app_bar_elevation_anim_duration = 2131361794;
        public static final int bottom_sheet_slide_duration = 2131361795;
        public static final int cancel_button_image_alpha = 2131361796;
        public static final int config_tooltipAnimTime = 2131361797;
        public static final int design_snackbar_text_max_lines = 2131361798;
        public static final int design_tab_indicator_anim_duration_ms = 2131361799;
        public static final int hide_password_duration = 2131361800;
        public static final int live_dialog_anim_duration = 2131361801;
        public static final int mtrl_badge_max_character_count = 2131361802;
        public static final int mtrl_btn_anim_delay_ms = 2131361803;
        public static final int mtrl_btn_anim_duration_ms = 2131361804;
        public static final int mtrl_calendar_header_orientation = 2131361805;
        public static final int mtrl_calendar_selection_text_lines = 2131361806;
        public static final int mtrl_calendar_year_selector_span = 2131361807;
        public static final int mtrl_card_anim_delay_ms = 2131361808;
        public static final int mtrl_card_anim_duration_ms = 2131361809;
        public static final int mtrl_chip_anim_duration = 2131361810;
        public static final int mtrl_tab_indicator_anim_duration_ms = 2131361811;
        public static final int show_password_duration = 2131361812;
        public static final int status_bar_notification_info_maxnum = 2131361813;

        private integer() {
        }
    }

    public static final class menu {
        public static final int bga_pp_menu_photo_picker = 2131558400;
        public static final int bga_pp_menu_photo_picker_preview = 2131558401;
        public static final int bga_pp_menu_photo_preview = 2131558402;
        public static final int crop_image_menu = 2131558403;
        public static final int menu_main = 2131558404;
        public static final int pad_qusetion_unpublish_no_answer = 2131558405;
        public static final int public_meun_library_preview_file = 2131558406;
        public static final int public_meun_preview_file = 2131558407;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int bg1 = 2131623936;
        public static final int bga_baseadapter_divider_bitmap = 2131623937;
        public static final int bga_pp_ic_arrow_down = 2131623938;
        public static final int bga_pp_ic_camera = 2131623939;
        public static final int bga_pp_ic_cb_checked = 2131623940;
        public static final int bga_pp_ic_cb_normal = 2131623941;
        public static final int bga_pp_ic_download = 2131623942;
        public static final int bga_pp_ic_holder_dark = 2131623943;
        public static final int bga_pp_ic_holder_light = 2131623944;
        public static final int bga_pp_ic_plus = 2131623945;
        public static final int download = 2131623946;
        public static final int error_picture = 2131623947;
        public static final int ic_baby_boy = 2131623948;
        public static final int ic_baby_girl = 2131623949;
        public static final int ic_back = 2131623950;
        public static final int ic_calendar = 2131623951;
        public static final int ic_class_expand = 2131623952;
        public static final int ic_class_users = 2131623953;
        public static final int ic_clear = 2131623954;
        public static final int ic_colorful_logo = 2131623955;
        public static final int ic_custom = 2131623956;
        public static final int ic_default_head = 2131623957;
        public static final int ic_father = 2131623958;
        public static final int ic_flyme_logo = 2131623959;
        public static final int ic_full = 2131623960;
        public static final int ic_func = 2131623961;
        public static final int ic_gradfather = 2131623962;
        public static final int ic_gradmother = 2131623963;
        public static final int ic_gray_delete = 2131623964;
        public static final int ic_increase = 2131623965;
        public static final int ic_index_logo = 2131623966;
        public static final int ic_launcher = 2131623967;
        public static final int ic_launcher_round = 2131623968;
        public static final int ic_loading = 2131623969;
        public static final int ic_more = 2131623970;
        public static final int ic_mother = 2131623971;
        public static final int ic_multi = 2131623972;
        public static final int ic_notice_add = 2131623973;
        public static final int ic_progress = 2131623974;
        public static final int ic_range = 2131623975;
        public static final int ic_red_close = 2131623976;
        public static final int ic_reduce = 2131623977;
        public static final int ic_revoke = 2131623978;
        public static final int ic_simple_logo = 2131623979;
        public static final int ic_single = 2131623980;
        public static final int ic_solar_system = 2131623981;
        public static final int ic_sun = 2131623982;
        public static final int ic_tab_logo = 2131623983;
        public static final int ic_teacher = 2131623984;
        public static final int ic_video_player_btn_pause = 2131623985;
        public static final int ic_video_player_btn_play = 2131623986;
        public static final int icon_add = 2131623987;
        public static final int icon_album = 2131623988;
        public static final int icon_capture = 2131623989;
        public static final int icon_chat_add = 2131623990;
        public static final int icon_chat_expression = 2131623991;
        public static final int icon_chat_photo = 2131623992;
        public static final int icon_chat_photograph = 2131623993;
        public static final int icon_chat_voice = 2131623994;
        public static final int icon_close = 2131623995;
        public static final int icon_cloud = 2131623996;
        public static final int icon_copy = 2131623997;
        public static final int icon_face = 2131623998;
        public static final int icon_file_excel = 2131623999;
        public static final int icon_file_other = 2131624000;
        public static final int icon_file_pdf = 2131624001;
        public static final int icon_file_ppt = 2131624002;
        public static final int icon_file_word = 2131624003;
        public static final int icon_full_screen = 2131624004;
        public static final int icon_im_contact = 2131624005;
        public static final int icon_im_file = 2131624006;
        public static final int icon_im_location = 2131624007;
        public static final int icon_keyboard = 2131624008;
        public static final int icon_transmit = 2131624009;
        public static final int icon_voice = 2131624010;
        public static final int icon_voice_left1 = 2131624011;
        public static final int icon_voice_left2 = 2131624012;
        public static final int icon_voice_left3 = 2131624013;
        public static final int icon_voice_right1 = 2131624014;
        public static final int icon_voice_right2 = 2131624015;
        public static final int icon_voice_right3 = 2131624016;
        public static final int loading = 2131624017;
        public static final int pic_preview = 2131624018;
        public static final int record_bottom = 2131624019;
        public static final int record_top = 2131624020;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int award = 2131755008;
        public static final int beauty = 2131755009;
        public static final int default_fragment = 2131755010;
        public static final int default_vertex = 2131755011;

        private raw() {
        }
    }

    public static final class xml {
        public static final int bga_photo_picker_file_paths = 2132017152;
        public static final int bj_crop_file_provider_paths = 2132017153;
        public static final int common_network_security_config = 2132017154;
        public static final int file_paths = 2132017155;
        public static final int filepaths = 2132017156;
        public static final int jz_network_security_config = 2132017157;
        public static final int network_config_baijiayun = 2132017158;
        public static final int network_security_config = 2132017159;
        public static final int provide_x5_file_paths = 2132017160;
        public static final int provider_paths = 2132017161;
        public static final int standalone_badge = 2132017162;
        public static final int standalone_badge_gravity_bottom_end = 2132017163;
        public static final int standalone_badge_gravity_bottom_start = 2132017164;
        public static final int standalone_badge_gravity_top_start = 2132017165;
        public static final int standalone_badge_offset = 2132017166;

        private xml() {
        }
    }
}
