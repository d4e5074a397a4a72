/*
 * Holds integer identifiers for raw resources, opened as byte streams through
 * Resources.openRawResource.
 */
package com.nj.baijiayun.module_download;

public final class R$raw {
	private R$raw() {

	}

	public static final int award = 2131755008;
	public static final int beauty = 2131755009;
	public static final int default_fragment = 2131755010;
	public static final int default_vertex = 2131755011;
}
