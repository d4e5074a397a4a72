package com.nj.baijiayun.module_main.widget.listener;

/**
 * The choices of the feed's praise/comment popup.
 */
public interface PopupActionListener {

    /** Comment on the post of the popup. */
    void onComment(int itemPosition);

    /** Praise the post, or take the own praise back when praiseId is not 0. */
    void onPraise(int itemPosition, int commentPosition, int praiseId);
}
