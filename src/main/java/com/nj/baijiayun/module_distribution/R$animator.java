/*
 * Holds ids for animator resources, inflated with AnimatorInflater or set as state list animators,
 * under the 0x7f02 upper half. Each name and value equals its counterpart in module_course's
 * R$animator.
 */
package com.nj.baijiayun.module_distribution;

public final class R$animator {

    public static final int design_appbar_state_list_animator = 0x7f020000;

    public static final int design_fab_hide_motion_spec = 0x7f020001;

    public static final int design_fab_show_motion_spec = 0x7f020002;

    public static final int indicator_scale_with_alpha = 0x7f020003;

    /**
     * These live_dialog_* names clash with names in R$anim but carry different ids, for example
     * 0x7f020004 here and 0x7f01003e there. Using the constant from the other class passes the
     * wrong resource type to the loader.
     */
    public static final int live_dialog_enter = 0x7f020004;

    public static final int live_dialog_exit = 0x7f020005;

    public static final int live_dialog_scale_in = 0x7f020006;

    public static final int live_dialog_scale_out = 0x7f020007;

    public static final int live_dialog_send_msg_enter = 0x7f020008;

    public static final int live_dialog_send_msg_exit = 0x7f020009;

    public static final int mtrl_btn_state_list_anim = 0x7f02000a;

    public static final int mtrl_btn_unelevated_state_list_anim = 0x7f02000b;

    public static final int mtrl_card_state_list_anim = 0x7f02000c;

    public static final int mtrl_chip_state_list_anim = 0x7f02000d;

    public static final int mtrl_extended_fab_change_size_motion_spec = 0x7f02000e;

    public static final int mtrl_extended_fab_hide_motion_spec = 0x7f02000f;

    public static final int mtrl_extended_fab_show_motion_spec = 0x7f020010;

    public static final int mtrl_extended_fab_state_list_animator = 0x7f020011;

    public static final int mtrl_fab_hide_motion_spec = 0x7f020012;

    public static final int mtrl_fab_show_motion_spec = 0x7f020013;

    public static final int mtrl_fab_transformation_sheet_collapse_spec = 0x7f020014;

    public static final int mtrl_fab_transformation_sheet_expand_spec = 0x7f020015;

    /**
     * The lower half skips 0x0016 between the last fab spec and slide_bottom_close.
     */
    public static final int slide_bottom_close = 0x7f020017;

    public static final int slide_bottom_open = 0x7f020018;

    /**
     * Private so the class can't be instantiated.
     */
    private R$animator() {}
}
