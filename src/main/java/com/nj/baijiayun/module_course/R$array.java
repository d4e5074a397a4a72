/*
 * Holds ids for array resources, which are read with Resources.getStringArray, getIntArray or
 * obtainTypedArray, as inlined static final ints sharing the 0x7f03 upper half. The constant is
 * only the id, and the array contents come from the resource lookup.
 */
package com.nj.baijiayun.module_course;

public final class R$array {

    public static final int bjplayer_error_tips = 0x7f030000;

    public static final int bjy_player_definition = 0x7f030001;

    /**
     * The branch_* pair, like the trunk_* pair below, are two separate resources with their own
     * ids, so each must be read with the getter that matches its element type.
     */
    public static final int branch_integer_array = 0x7f030002;

    public static final int branch_string_array = 0x7f030003;

    /**
     * The ids jump from 0x0003 to 0x0007 here and later from 0x0008 to 0x000a, so they are not a
     * contiguous range.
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
