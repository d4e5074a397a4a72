/*
 * Holds ids for animator resources, the property-animation kind loaded with AnimatorInflater or
 * used as state list animators, as inlined static final ints. All share the 0x7f02 upper half,
 * kept apart from the 0x7f01 ids of R$anim.
 */
package com.nj.baijiayun.module_course;

public final class R$animator {

    public static final int design_appbar_state_list_animator = 0x7f020000;

    public static final int design_fab_hide_motion_spec = 0x7f020001;

    public static final int design_fab_show_motion_spec = 0x7f020002;

    public static final int indicator_scale_with_alpha = 0x7f020003;

    /**
     * These six live_dialog_* names repeat names in R$anim with different ids, for example
     * 0x7f020004 here against 0x7f01003e there. Taking the constant from the wrong class hands the
     * loader a resource of the wrong type.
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
     * The lower half skips 0x0016, so 0x7f020015 above is followed by 0x7f020017.
     */
    public static final int slide_bottom_close = 0x7f020017;

    public static final int slide_bottom_open = 0x7f020018;

    /**
     * Private so the class can't be instantiated.
     */
    private R$animator() {}
}
