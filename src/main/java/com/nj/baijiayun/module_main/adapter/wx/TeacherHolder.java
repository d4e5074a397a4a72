/*
 * Binds one teacher row: a round avatar, the name, the introduction, an optional level label and a
 * one-to-one badge. Taps on the whole row go to ClickFilter with the bound teacher's id.
 */
package com.nj.baijiayun.module_main.adapter.wx;

import android.view.ViewGroup;

import com.nj.baijiayun.imageloader.config.SingleConfig;
import com.nj.baijiayun.imageloader.loader.ImageLoader;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_public.bean.PublicTeacherBean;
import com.nj.baijiayun.module_public.helper.ClickFilter;
import com.nj.baijiayun.module_public.helper.ListSplitLineHelper;
import com.nj.baijiayun.refresh.recycleview.BaseRecyclerAdapter;
import com.nj.baijiayun.refresh.recycleview.BaseViewHolder;

public class TeacherHolder extends BaseViewHolder<PublicTeacherBean> {
    public TeacherHolder(ViewGroup parent) {
        super(parent);
        // getClickModel() is read when the tap happens, so the id belongs to whichever teacher is
        // bound at that moment, not the one bound at construction.
        getConvertView().setOnClickListener(view -> ClickFilter.filter(getClickModel().getTeacherId()));
    }

    @Override
    public int bindLayout() {
        return R.layout.main_item_teacher_v1;
    }

    @Override
    public boolean isNeedClickRootItemViewInHolder() {
        return true;
    }

    @Override
    public void bindData(PublicTeacherBean m, int position, BaseRecyclerAdapter adapter) {
        ListSplitLineHelper.updateSplitLine(this, position);
        SingleConfig.ConfigBuilder builder = ImageLoader.with(getContext());
        builder.asCircle();
        builder.load(m.getAvatar());
        // into() comes last, after the builder has been told to crop to a circle and which avatar
        // URL to load.
        builder.into(getView(R.id.iv_head));
        setText(R.id.tv_name, m.getName());
        setText(R.id.tv_content, m.getIntroduction());
        setText(R.id.tv_level, m.getLevelName());
        // The level text is set even for teachers without a level; only this visibility call keeps
        // it from showing.
        setVisible(R.id.tv_level, m.isHasLevel());
        setVisibleInVisible(R.id.tv_is_oto, m.isOtoTeacher());
    }
}
