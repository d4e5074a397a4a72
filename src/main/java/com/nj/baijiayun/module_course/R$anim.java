/*
 * Maps animation resource names to the integer ids that Android resource APIs such as
 * AnimationUtils.loadAnimation and Activity.overridePendingTransition take. Each constant is a
 * static final int, so Java copies its value into every class that reads it at compile time, and a
 * changed value only reaches those callers after they are recompiled. Every id here shares the
 * 0x7f01 upper half, which in the Android id layout marks the app package and the anim type, while
 * the lower half picks the entry. The class has no state and no instance, so each lookup is a
 * plain constant read.
 */
package com.nj.baijiayun.module_course;

public final class R$anim {

    /**
     * Ids begin at 0x7f010000 and step by one through the names in order, so abc_fade_out below is
     * 0x7f010001.
     */
    public static final int abc_fade_in = 0x7f010000;

    public static final int abc_fade_out = 0x7f010001;

    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;

    public static final int abc_popup_enter = 0x7f010003;

    public static final int abc_popup_exit = 0x7f010004;

    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;

    public static final int abc_slide_in_bottom = 0x7f010006;

    public static final int abc_slide_in_top = 0x7f010007;

    public static final int abc_slide_out_bottom = 0x7f010008;

    public static final int abc_slide_out_top = 0x7f010009;

    public static final int abc_tooltip_enter = 0x7f01000a;

    public static final int abc_tooltip_exit = 0x7f01000b;

    /**
     * The activity_anim_* ids come in enter and exit shapes, and a transition call needs one of
     * each, passed as two separate ids.
     */
    public static final int activity_anim_fade_in = 0x7f01000c;

    public static final int activity_anim_fade_out = 0x7f01000d;

    public static final int activity_anim_left_out = 0x7f01000e;

    public static final int activity_anim_none = 0x7f01000f;

    public static final int activity_anim_right_in = 0x7f010010;

    public static final int alpha_to_one = 0x7f010011;

    public static final int alpha_to_zero = 0x7f010012;

    public static final int bottom_menu_appear = 0x7f010013;

    public static final int bottom_menu_disappear = 0x7f010014;

    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010015;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010016;

    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010017;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010018;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010019;

    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f01001a;

    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f01001b;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f01001c;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f01001d;

    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f01001e;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01001f;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010020;

    public static final int common_crop_in_bottom_to_up = 0x7f010021;

    public static final int common_crop_in_fade = 0x7f010022;

    public static final int common_crop_in_top_to_bottom = 0x7f010023;

    public static final int common_crop_out_bottom_to_top = 0x7f010024;

    public static final int common_crop_out_fade = 0x7f010025;

    public static final int common_crop_out_up_to_bottom = 0x7f010026;

    public static final int decelerate_cubic = 0x7f010027;

    public static final int design_bottom_sheet_slide_in = 0x7f010028;

    public static final int design_bottom_sheet_slide_out = 0x7f010029;

    public static final int design_snackbar_in = 0x7f01002a;

    public static final int design_snackbar_out = 0x7f01002b;

    /**
     * The lower half jumps from 0x002b to 0x0030 here, so the ids are not contiguous and code must
     * not loop over a numeric range expecting every value to name a resource.
     */
    public static final int dialog_enter_from_bottom = 0x7f010030;

    public static final int dialog_exit_to_bottom = 0x7f010031;

    /**
     * The four h_fragment_* names, like the four v_fragment_* names further down, line up with the
     * enter, exit, popEnter and popExit arguments of FragmentTransaction.setCustomAnimations, in
     * that order.
     */
    public static final int h_fragment_enter = 0x7f010038;

    public static final int h_fragment_exit = 0x7f010039;

    public static final int h_fragment_pop_enter = 0x7f01003a;

    public static final int h_fragment_pop_exit = 0x7f01003b;

    public static final int live_dialog_down_in_x90 = 0x7f01003c;

    public static final int live_dialog_down_out_x90 = 0x7f01003d;

    /**
     * R$animator has constants with these same live_dialog_* names but different ids in its 0x7f02
     * range. An id from this class must go to an anim loader, not to AnimatorInflater.
     */
    public static final int live_dialog_enter = 0x7f01003e;

    public static final int live_dialog_exit = 0x7f01003f;

    public static final int live_dialog_more_enter = 0x7f010040;

    public static final int live_dialog_more_exit = 0x7f010041;

    public static final int live_dialog_scale_in = 0x7f010042;

    public static final int live_dialog_scale_out = 0x7f010043;

    public static final int live_dialog_send_msg_enter = 0x7f010044;

    public static final int live_dialog_send_msg_exit = 0x7f010045;

    public static final int live_video_loading = 0x7f010046;

    public static final int mtrl_bottom_sheet_slide_in = 0x7f010047;

    public static final int mtrl_bottom_sheet_slide_out = 0x7f010048;

    public static final int mtrl_card_lowers_interpolator = 0x7f010049;

    /**
     * The next id skips from 0x004a to 0x004d, another gap in the sequence.
     */
    public static final int no_anim = 0x7f01004a;

    public static final int pop_exit_no_anim = 0x7f01004d;

    public static final int popup_enter = 0x7f01004e;

    public static final int popup_exit = 0x7f01004f;

    public static final int public_bottom_dialog_enter = 0x7f010050;

    public static final int public_bottom_dialog_exit = 0x7f010051;

    /**
     * A further gap: the ids jump from 0x0051 to 0x0054 between public_bottom_dialog_exit and
     * slide_in_bottom.
     */
    public static final int slide_in_bottom = 0x7f010054;

    public static final int slide_out_bottom = 0x7f010055;

    public static final int top_in = 0x7f010056;

    public static final int top_out = 0x7f010057;

    public static final int v_fragment_enter = 0x7f010058;

    public static final int v_fragment_exit = 0x7f010059;

    public static final int v_fragment_pop_enter = 0x7f01005a;

    public static final int v_fragment_pop_exit = 0x7f01005b;

    /**
     * The private constructor stops anyone creating an instance, so the class stays a holder of
     * constants.
     */
    private R$anim() {}
}
