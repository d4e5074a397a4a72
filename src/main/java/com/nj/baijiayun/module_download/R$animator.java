/*
 * Holds integer identifiers for animator resources, passed to AnimatorInflater.loadAnimator or
 * loadStateListAnimator to inflate property animations; the fields are compile-time constants with
 * no state or call order.
 */
package com.nj.baijiayun.module_download;

public final class R$animator {
	/**
	 * Private so the class cannot be instantiated.
	 */
	private R$animator() {

	}

	public static final int design_appbar_state_list_animator = 2130837504;
	public static final int design_fab_hide_motion_spec = 2130837505;
	public static final int design_fab_show_motion_spec = 2130837506;
	public static final int indicator_scale_with_alpha = 2130837507;
	/**
	 * These live_dialog_ names repeat names from R$anim with other values, for example
	 * live_dialog_enter is 2130837508 here and 2130772030 there, so the class chosen at a call
	 * site decides the resource.
	 */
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
	/**
	 * mtrl_fab_transformation_sheet_expand_spec is 2130837525 and slide_bottom_close is
	 * 2130837527, leaving 2130837526 without a field.
	 */
	public static final int slide_bottom_close = 2130837527;
	public static final int slide_bottom_open = 2130837528;
}
