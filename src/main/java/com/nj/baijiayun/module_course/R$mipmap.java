/*
 * Holds ids for mipmap images, used with setImageResource or getDrawable, as inlined static final
 * ints under 0x7f0e. The entries are scattered (0x000a, 0x000b, then 0x001f), so they form no
 * range.
 */
package com.nj.baijiayun.module_course;

public final class R$mipmap {

    public static final int download = 0x7f0e000a;

    public static final int error_picture = 0x7f0e000b;

    public static final int ic_launcher = 0x7f0e001f;

    public static final int ic_video_player_btn_pause = 0x7f0e0031;

    public static final int ic_video_player_btn_play = 0x7f0e0032;

    public static final int icon_close = 0x7f0e003b;

    public static final int icon_full_screen = 0x7f0e0044;

    public static final int loading = 0x7f0e0051;

    private R$mipmap() {}
}
