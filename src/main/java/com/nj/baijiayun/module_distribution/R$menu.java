/*
 * Holds ids for menu resources, passed to MenuInflater.inflate, under 0x7f0d, matching
 * module_course's R$menu.
 */
package com.nj.baijiayun.module_distribution;

public final class R$menu {

    public static final int pad_qusetion_unpublish_no_answer = 0x7f0d0005;

    public static final int public_meun_library_preview_file = 0x7f0d0006;

    public static final int public_meun_preview_file = 0x7f0d0007;

    private R$menu() {}
}
