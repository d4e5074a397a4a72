/*
 * Holds ids for array resources under the 0x7f03 upper half, read with getStringArray, getIntArray
 * or obtainTypedArray. The values are identical to module_course's R$array, and the array contents
 * come only from the resource lookup.
 */
package com.nj.baijiayun.module_distribution;

public final class R$array {

    public static final int bjplayer_error_tips = 0x7f030000;

    public static final int bjy_player_definition = 0x7f030001;

    /**
     * branch_integer_array and branch_string_array, like the trunk_* pair, are distinct resources
     * with distinct ids, so each needs the getter for its own element type.
     */
    public static final int branch_integer_array = 0x7f030002;

    public static final int branch_string_array = 0x7f030003;

    /**
     * The ids leap from 0x0003 to 0x0007, and later from 0x0008 to 0x000a, so the set is not
     * contiguous.
     */
    public static final int home_menus = 0x7f030007;

    public static final int judgementType = 0x7f030008;

    public static final int live_no_permission = 0x7f03000a;

    public static final int lunar_first_of_month = 0x7f03000b;

    public static final int lunar_str = 0x7f03000c;

    public static final int material_colors = 0x7f03000d;

    public static final int month_string_array = 0x7f03000e;

    public static final int public_chinese_week_string_array = 0x7f03000f;

    public static final int public_chinese_week_string_simple_array = 0x7f030010;

    public static final int public_simple_calendar_array = 0x7f030011;

    public static final int solar_festival = 0x7f030012;

    public static final int solar_term = 0x7f030013;

    public static final int special_festivals = 0x7f030014;

    public static final int star = 0x7f030015;

    public static final int toolbar_paint_color = 0x7f030016;

    public static final int tradition_festival = 0x7f030017;

    public static final int trunk_integer_array = 0x7f030018;

    public static final int trunk_string_array = 0x7f030019;

    public static final int week_string_array = 0x7f03001a;

    public static final int year_view_week_string_array = 0x7f03001b;

    /**
     * Private so the class can't be instantiated.
     */
    private R$array() {}
}
