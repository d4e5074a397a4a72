/*
 * Holds integer identifiers for animation resources, one public static final field per resource.
 * Code passes these to Android resource APIs such as AnimationUtils.loadAnimation or
 * Activity.overridePendingTransition to load the matching animation. Nothing here runs, and the
 * class keeps no state beyond its constants and needs no call order. Because every field is a
 * compile-time constant, Java copies its value into each class that reads it, so a changed value
 * reaches only callers that are recompiled.
 */
package com.nj.baijiayun.module_download;

public final class R$anim {
	/**
	 * The private constructor keeps the class from being instantiated; it exists only to group the
	 * constants, which are read statically as R$anim.name.
	 */
	private R$anim() {

	}

	/**
	 * Values rise by one in field order at first, abc_fade_in 2130771968 then abc_fade_out
	 * 2130771969, but callers should not compute one ID from another because the run is broken
	 * further down.
	 */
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
	/**
	 * The sequence jumps from design_snackbar_out at 2130772011 to 2130772016, skipping four
	 * values that no field here holds.
	 */
	public static final int dialog_enter_from_bottom = 2130772016;
	public static final int dialog_exit_to_bottom = 2130772017;
	/**
	 * Another gap: dialog_exit_to_bottom is 2130772017 and h_fragment_enter is 2130772024, leaving
	 * six values without a field.
	 */
	public static final int h_fragment_enter = 2130772024;
	public static final int h_fragment_exit = 2130772025;
	public static final int h_fragment_pop_enter = 2130772026;
	public static final int h_fragment_pop_exit = 2130772027;
	/**
	 * The live_dialog_ names below also appear in R$animator with different numbers, so the same
	 * name refers to two distinct resources depending on which class the call site uses.
	 */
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
	/**
	 * pop_exit_no_anim is 2130772045 while no_anim is 2130772042, so 2130772043 and 2130772044
	 * have no field.
	 */
	public static final int pop_exit_no_anim = 2130772045;
	public static final int popup_enter = 2130772046;
	public static final int popup_exit = 2130772047;
	public static final int public_bottom_dialog_enter = 2130772048;
	public static final int public_bottom_dialog_exit = 2130772049;
	/**
	 * Two more values, 2130772050 and 2130772051, are skipped before slide_in_bottom.
	 */
	public static final int slide_in_bottom = 2130772052;
	public static final int slide_out_bottom = 2130772053;
	public static final int top_in = 2130772054;
	public static final int top_out = 2130772055;
	public static final int v_fragment_enter = 2130772056;
	public static final int v_fragment_exit = 2130772057;
	public static final int v_fragment_pop_enter = 2130772058;
	public static final int v_fragment_pop_exit = 2130772059;
}
