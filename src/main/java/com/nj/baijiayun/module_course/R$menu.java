/*
 * Holds ids for menu resources, passed to MenuInflater.inflate, as inlined static final ints under
 * 0x7f0d.
 */
package com.nj.baijiayun.module_course;

public final class R$menu {

    public static final int pad_qusetion_unpublish_no_answer = 0x7f0d0005;

    public static final int public_meun_library_preview_file = 0x7f0d0006;

    public static final int public_meun_preview_file = 0x7f0d0007;

    private R$menu() {}
}
