/*
 * Holds integer identifiers for menu resources, passed to MenuInflater.inflate to fill a Menu.
 */
package com.nj.baijiayun.module_download;

public final class R$menu {
	private R$menu() {

	}

	public static final int pad_qusetion_unpublish_no_answer = 2131558405;
	public static final int public_meun_library_preview_file = 2131558406;
	public static final int public_meun_preview_file = 2131558407;
}
