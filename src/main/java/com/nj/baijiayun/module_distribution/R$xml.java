/*
 * Holds ids for XML resources, read with Resources.getXml or named from manifest entries, under
 * the 0x7f14 upper half, each equal to the same name in module_course's R$xml. Numbering starts at
 * 0x0001 and skips 0x0003, so the ids form no range from zero.
 */
package com.nj.baijiayun.module_distribution;

public final class R$xml {

    public static final int bj_crop_file_provider_paths = 0x7f140001;

    public static final int common_network_security_config = 0x7f140002;

    public static final int filepaths = 0x7f140004;

    public static final int jz_network_security_config = 0x7f140005;

    public static final int network_config_baijiayun = 0x7f140006;

    public static final int network_security_config = 0x7f140007;

    public static final int provide_x5_file_paths = 0x7f140008;

    public static final int provider_paths = 0x7f140009;

    /**
     * The five standalone_badge_* ids are consecutive, 0x7f14000a through 0x7f14000e.
     */
    public static final int standalone_badge = 0x7f14000a;

    public static final int standalone_badge_gravity_bottom_end = 0x7f14000b;

    public static final int standalone_badge_gravity_bottom_start = 0x7f14000c;

    public static final int standalone_badge_gravity_top_start = 0x7f14000d;

    public static final int standalone_badge_offset = 0x7f14000e;

    /**
     * Private so the class can't be instantiated.
     */
    private R$xml() {}
}
