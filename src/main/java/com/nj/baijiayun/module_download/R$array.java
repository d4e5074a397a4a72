/*
 * Holds integer identifiers for array resources, read through Resources.getStringArray,
 * getIntArray or obtainTypedArray depending on each array's element type, which these fields do
 * not record; they are constants with no shared state.
 */
package com.nj.baijiayun.module_download;

public final class R$array {
	/**
	 * Private constructor prevents instantiation.
	 */
	private R$array() {

	}

	public static final int bjplayer_error_tips = 2130903040;
	public static final int bjy_player_definition = 2130903041;
	/**
	 * branch_integer_array and branch_string_array are separate IDs, 2130903042 and 2130903043, so
	 * each must be read with its own lookup.
	 */
	public static final int branch_integer_array = 2130903042;
	public static final int branch_string_array = 2130903043;
	/**
	 * Values skip from 2130903043 to 2130903047 and later past 2130903049, so neighbouring fields
	 * are not always neighbouring IDs.
	 */
	public static final int home_menus = 2130903047;
	public static final int judgementType = 2130903048;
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
}
