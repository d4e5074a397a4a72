package com.nj.baijiayun.module_main.adapter;

class NotifyItemRunnable implements Runnable {
    final HomeItemClickListener itemClickListener;

    NotifyItemRunnable(HomeItemClickListener Listener) {
        itemClickListener = Listener;
    }

    @Override
    public void run() {
        itemClickListener.adapter.notifyItemChanged(itemClickListener.position);
    }
}
