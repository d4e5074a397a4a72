/*
 * Holds ids for raw files opened as streams with openRawResource, 0x7f100000 through 0x7f100003,
 * matching module_course.
 */
package com.nj.baijiayun.module_distribution;

public final class R$raw {

    public static final int award = 0x7f100000;

    public static final int beauty = 0x7f100001;

    public static final int default_fragment = 0x7f100002;

    public static final int default_vertex = 0x7f100003;

    private R$raw() {}
}
