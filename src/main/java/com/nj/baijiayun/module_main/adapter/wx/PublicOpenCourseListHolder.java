/*
 * Shows a horizontally scrolling row of public open courses as one item of an outer list. The
 * constructor sets up the nested RecyclerView once per holder: a horizontal layout, a spacing
 * decoration for course items, the inner adapter and, on phones, snapping. Each bindData call then
 * empties that same adapter and refills it from the wrapper's course list, so a recycled row shows
 * only the newly bound courses.
 */
package com.nj.baijiayun.module_main.adapter.wx;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.basic.utils.ScreenUtil;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.PublicOpenCourseBean;
import com.nj.baijiayun.module_main.bean.PublicOpenListWrapperBean;
import com.nj.baijiayun.module_main.helper.SplitLineDecoration;
import com.nj.baijiayun.processor.AdapterFactory;
import com.nj.baijiayun.refresh.recycleview.BaseMultipleTypeRvAdapter;
import com.nj.baijiayun.refresh.recycleview.BaseRecyclerAdapter;
import com.nj.baijiayun.refresh.recycleview.BaseViewHolder;

public class PublicOpenCourseListHolder extends BaseViewHolder<PublicOpenListWrapperBean> {
    /**
     * Created once per holder and passed to the decoration, which is built from this same instance
     * so both work on the same items.
     */
    private final BaseMultipleTypeRvAdapter defaultAdapter;

    public PublicOpenCourseListHolder(ViewGroup parent) {
        super(parent);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        ((RecyclerView) getView(R.id.rv)).setLayoutManager(layoutManager);
        defaultAdapter = AdapterFactory.createAdapter(getContext());
        SplitLineDecoration splitLineDecoration = new SplitLineDecoration(defaultAdapter);
        SplitLineDecoration.Config config = new SplitLineDecoration.Config();
        // These spacing values take effect only for items of class PublicOpenCourseBean, the class
        // they are registered for with setItemConfig below.
        config.setSpace(12);
        config.setLeftPadding(18);
        config.setRightPadding(18);
        splitLineDecoration.setItemConfig(PublicOpenCourseBean.class, config);
        ((RecyclerView) getView(R.id.rv)).addItemDecoration(splitLineDecoration);
        ((RecyclerView) getView(R.id.rv)).setAdapter(defaultAdapter);
        //非平板时处理snap效果
        if (!ScreenUtil.isTablet(getContext())) {
            // LinearSnapHelper makes each fling settle with the item nearest the centre snapped to
            // the middle; on tablets the list scrolls freely.
            LinearSnapHelper snapHelper = new LinearSnapHelper();
            snapHelper.attachToRecyclerView(getView(R.id.rv));
        }
    }

    @Override
    public int bindLayout() {
        // This layout must contain a RecyclerView with id rv, which the constructor looks up and
        // casts.
        return R.layout.main_item_public_open_course_list;
    }

    @Override
    public void bindData(PublicOpenListWrapperBean m, int position, BaseRecyclerAdapter adapter) {
        // Clearing first matters because holders are reused; without it the previously bound
        // wrapper's courses would stay in front of the new ones.
        defaultAdapter.clear();
        defaultAdapter.addAll(m.getDatas());
    }

}
