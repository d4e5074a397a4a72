/*
 * Fills one list row from an AssembleBean. It sets three texts, then loads the cover image into
 * the iv_cover view.
 */
package com.nj.baijiayun.module_assemble.holder;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.nj.baijiayun.imageloader.loader.ImageLoader;
import com.nj.baijiayun.module_assemble.R;
import com.nj.baijiayun.module_assemble.bean.AssembleBean;
import com.nj.baijiayun.refresh.recycleview.BaseRecyclerAdapter;
import com.nj.baijiayun.refresh.recycleview.BaseViewHolder;

/**
 * A row of the group-buy list: cover, title, group price against the price, and the group size.
 */
public class AssembleHolder extends BaseViewHolder<AssembleBean> {

    public AssembleHolder(ViewGroup parent) {
        super(parent);
    }

    @Override
    public int bindLayout() {
        return R.layout.assemble_item_assemble;
    }

    @Override
    public void bindData(AssembleBean model, int position, BaseRecyclerAdapter adapter) {
        setText(R.id.tv_assemble_title, model.getTitle());
        // For example, a group price of "59" and a price of "99" give "¥59  原价¥99".
        setText(R.id.tv_price, "¥" + model.getAssemblePrice() + "  原价¥" + model.getPrice());
        // For example, an assembleNum of 3 gives "3人团".
        setText(R.id.tv_assemble_num, model.getAssembleNum() + "人团");
        ImageLoader.with(getContext()).url(model.getCover()).into((ImageView) getView(R.id.iv_cover));
    }
}
