/*
 * Fills one public course row from a PublicCourseBean. bindLayout names the row layout, and
 * bindData loads the cover through ImageLoader into iv_cover, then sets the title and price text.
 */
package com.nj.baijiayun.module_main.adapter.wx;

import android.view.ViewGroup;

import com.nj.baijiayun.imageloader.config.SingleConfig;
import com.nj.baijiayun.imageloader.loader.ImageLoader;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_public.bean.PublicCourseBean;
import com.nj.baijiayun.refresh.recycleview.BaseRecyclerAdapter;
import com.nj.baijiayun.refresh.recycleview.BaseViewHolder;

/**
 * A row of the public course list: cover, title and price.
 */
public class PublicCourseHolder extends BaseViewHolder<PublicCourseBean> {
    public PublicCourseHolder(ViewGroup parent) {
        super(parent);
    }

    @Override
    public int bindLayout() {
        return R.layout.main_item_public_course;
    }

    @Override
    public void bindData(PublicCourseBean m, int position, BaseRecyclerAdapter adapter) {
        // The builder is set up step by step: load gives the cover URL before into names the
        // target view.
        SingleConfig.ConfigBuilder builder = ImageLoader.with(getContext());
        builder.load(m.cover);
        builder.into(getView(R.id.iv_cover));
        setText(R.id.tv_title, m.title);
        setText(R.id.tv_price, m.price);
    }
}
