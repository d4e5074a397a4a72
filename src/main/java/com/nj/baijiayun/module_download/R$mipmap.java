/*
 * Holds integer identifiers for mipmap image resources, used with calls such as
 * ImageView.setImageResource or Resources.getDrawable; the values are not contiguous, for example
 * download is 2131623946 and ic_launcher is 2131623967.
 */
package com.nj.baijiayun.module_download;

public final class R$mipmap {
	private R$mipmap() {

	}

	public static final int download = 2131623946;
	public static final int error_picture = 2131623947;
	public static final int ic_launcher = 2131623967;
	public static final int ic_video_player_btn_pause = 2131623985;
	public static final int ic_video_player_btn_play = 2131623986;
	public static final int icon_close = 2131623995;
	public static final int icon_full_screen = 2131624004;
	public static final int loading = 2131624017;
}
