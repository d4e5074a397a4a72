/*
 * Course list screen with a grid of course-type filters above a paged, pull-to-refresh list of
 * courses. loadData requests page 1 of the courses and the type list, and the presenter answers
 * through setCourseTypes and setPublicCourses. courseId holds the active filter and pageIndex the
 * page. Tapping a type, refreshing or a login change resets to page 1, and load-more advances the
 * page. Opening a course saves the active filter in pendingCourseId, so the next loadData (run on
 * every onVisible) restores that filter instead of the default.
 */
package com.nj.baijiayun.module_main.checkin;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;

import com.nj.baijiayun.basic.utils.LiveDataBus;
import com.nj.baijiayun.module_common.base.BaseFragment;
import com.nj.baijiayun.module_common.base.BasePresenter2;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.adapter.CourseTypeAdapter;
import com.nj.baijiayun.module_main.bean.CourseTypeBean;
import com.nj.baijiayun.module_main.contract.CourseTypeView;
import com.nj.baijiayun.module_main.presenter.CourseTypePresenter;
import com.nj.baijiayun.module_main.widget.decoration.SpaceItemDecoration;
import com.nj.baijiayun.module_public.bean.PublicCourseBean;
import com.nj.baijiayun.module_public.helper.AdapterClickHelper;
import com.nj.baijiayun.processor.Module_mainDefaultAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.nj.baijiayun.refresh.recycleview.BaseRecyclerAdapter;
import com.nj.baijiayun.refresh.recycleview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SelectCourseFragment extends BaseFragment<BasePresenter2> implements CourseTypeView {
    private CourseTypePresenter presenter = new CourseTypePresenter(this);
    /**
     * Besides its name, this value is also sent as the courseId whenever no type filter is active.
     */
    private int defaultPageSize = 10;
    private List<CourseTypeBean> courseTypes;
    private CourseTypeAdapter courseTypeAdapter;
    private RecyclerView courseTypeView, courseView;
    private Module_mainDefaultAdapter courseAdapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Filter id sent with every course request; it changes on a type tap, in loadData and when the
     * default is restored.
     */
    private int courseId;

    @Override
    public void onVisible() {
        super.onVisible();
        loadData();
    }

    @Override
    public void setCourseTypes(List<CourseTypeBean> courseTypes) {
        // A null type list is treated as empty, which hides the filter grid.
        if (courseTypes == null)
            courseTypes = new ArrayList<>();

        this.courseTypes = courseTypes;
        courseTypeView.setVisibility(courseTypes.isEmpty() ? View.GONE : View.VISIBLE);
        courseTypeAdapter.setCourseTypes(this.courseTypes);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        courseTypes = new ArrayList<>();
        courseTypeAdapter = new CourseTypeAdapter(getContext());
        courseAdapter = new Module_mainDefaultAdapter(getContext());
    }

    // course id remembered when an item is opened, restored on the next load
    private int pendingCourseId = 0;

    @Override
    public void loadData() {
        pageIndex = 1;
        // If nothing is pending, courseId becomes defaultPageSize (10). If 7 is pending, courseId
        // becomes 7. Clearing it afterwards means only the first load after opening a course
        // restores the filter.
        courseId = pendingCourseId == 0 ? defaultPageSize : pendingCourseId;
        pendingCourseId = 0;
        presenter.loadCourses(courseId, pageIndex);
        // The type list is fetched again on every loadData, not just on first display.
        presenter.loadCourseTypes();
    }

    private int pageIndex = 1;
    private View searchView;

    @Override
    public void registerListener() {
        refreshLayout
                .setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        // Load-more keeps the current courseId and asks for the next page.
                        pageIndex++;
                        presenter.loadCourses(courseId, pageIndex);
                    }

                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        pageIndex = 1;
                        presenter.loadCourses(courseId, pageIndex);
                    }
                });
        AdapterClickHelper.bindItemClick(this, courseAdapter);

        LiveDataBus.get().with("login_status_change", Boolean.class).observe(this, aBoolean -> {
            // A login change reloads from page 1 with the current filter. Null or false
            // values are ignored.
            if (aBoolean != null && aBoolean) {
                pageIndex = 1;
                presenter.loadCourses(courseId, pageIndex);
            }
        });
        searchView.setOnClickListener( v ->{
            ARouter.getInstance().build("/course/search").navigation();
        });
        courseTypeAdapter.setClickListener(new CourseTypeAdapter.OnTypeClickListener() {
            @Override
            public void onTypeClick(int position) {
                // Position -1 from the adapter selects the default id; any other position indexes
                // courseTypes, so it must be within that list.
                if (position == -1) {
                    courseId = defaultPageSize;
                } else {
                    courseId = courseTypes.get(position).courseId;
                }
                // A new filter always starts from page 1, so setPublicCourses replaces the list
                // rather than appending.
                pageIndex = 1;
                presenter.loadCourses(courseId, pageIndex);
            }
        });
        courseAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseViewHolder holder, int position, View view, Object obj) {
                // Saves the filter that was active when a course is opened, for loadData to
                // restore on return.
                pendingCourseId = courseId;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_fragment_select_course;
    }

    private LinearLayout emptyView;

    @Override
    protected void initView(View view) {
        refreshLayout = view.findViewById(R.id.refresh_layout);
        courseView = view.findViewById(R.id.recycler_view);
        emptyView = view.findViewById(R.id.ll_emptyView);
        courseView.setLayoutManager(new LinearLayoutManager(getActivity()));
        courseView.addItemDecoration(new SpaceItemDecoration(getActivity(), 1));
        courseView.setAdapter(courseAdapter);


        courseTypeView = view.findViewById(R.id.rv_course_type);
        // Five columns, with vertical scrolling turned off so the grid shows all its types instead
        // of scrolling on its own.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        courseTypeView.setLayoutManager(staggeredGridLayoutManager);
        courseTypeView.setAdapter(courseTypeAdapter);
        searchView = view.findViewById(R.id.view_search);
        TextView title = view.findViewById(R.id.tv_page_title);
        title.setText(getActivity().getString(R.string.main_course_list));
    }

    @Override
    public void setPublicCourses(List<PublicCourseBean> publicCourseBeans) {
        // The refresh spinner is closed for page 1 (or lower); any later page closes the load-more
        // footer instead.
        if (pageIndex <= 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
        // The adapter's flag is true only for page 1.
        courseAdapter.addAll(publicCourseBeans, pageIndex == 1);

        emptyView.setVisibility(courseAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        courseView.setVisibility(courseAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
        // Load-more is disabled while the list is empty, so an empty first page offers only
        // pull-to-refresh.
        refreshLayout.setEnableLoadMore(courseAdapter.getItemCount() != 0);
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

}
