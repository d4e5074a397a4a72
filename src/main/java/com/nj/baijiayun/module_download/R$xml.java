/*
 * Holds integer identifiers for XML resources, read through Resources.getXml as an
 * XmlResourceParser; the fields are constants with no state or call order.
 */
package com.nj.baijiayun.module_download;

public final class R$xml {
	/**
	 * Private constructor prevents instantiation.
	 */
	private R$xml() {

	}

	public static final int bj_crop_file_provider_paths = 2132017153;
	public static final int common_network_security_config = 2132017154;
	/**
	 * filepaths is 2132017156, two above common_network_security_config at 2132017154, so
	 * 2132017155 has no field here.
	 */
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
}
