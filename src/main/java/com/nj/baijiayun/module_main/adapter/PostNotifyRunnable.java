/*
 * Redraws the toggled student's row by notifying the adapter at the position held by the given
 * CheckChangeListener.
 */
package com.nj.baijiayun.module_main.adapter;

class PostNotifyRunnable implements Runnable {
    final CheckChangeListener checkListener;

    PostNotifyRunnable(CheckChangeListener listener) {
        this.checkListener = listener;
    }

    @Override
    public void run() {
        checkListener.adapter.notifyItemChanged(checkListener.position);
    }
}
