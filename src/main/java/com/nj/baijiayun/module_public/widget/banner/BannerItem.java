package com.nj.baijiayun.module_public.widget.banner;

/**
 * An item the banner shows: its cover image.
 */
public interface BannerItem {
    String getBannerCover();
}
