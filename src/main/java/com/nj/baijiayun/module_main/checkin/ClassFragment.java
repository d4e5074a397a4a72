/*
 * Lists the user's classes in a pull-to-refresh list without paging. loadClasses is called
 * whenever the fragment becomes visible and on every pull-to-refresh. The presenter replies
 * through setClasses, which stops the refresh indicator and switches between the list and the
 * empty view.
 */
package com.nj.baijiayun.module_main.checkin;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.module_common.base.BaseFragment;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.adapter.ClassListAdapter;
import com.nj.baijiayun.module_main.contract.ClassView;
import com.nj.baijiayun.module_main.presenter.ClassPresenter;
import com.nj.baijiayun.module_main.widget.decoration.SpaceItemDecoration;
import com.nj.baijiayun.module_public.bean.ClassBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * desc   : 班级列表页
 */

public class ClassFragment extends BaseFragment implements ClassView {
    private RecyclerView recyclerView;
    private ClassListAdapter adapter;
    private RefreshLayout refreshLayout;
    private LinearLayout emptyView;
    /**
     * Created when the field is initialised, so the presenter exists before any lifecycle callback
     * runs.
     */
    private ClassPresenter presenter = new ClassPresenter(this);;

    @Override
    protected int getLayoutId() {
        return R.layout.refresh_layout;
    }

    @Override
    protected void initView(View rootView) {
        adapter = new ClassListAdapter(getActivity());

        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        // Load-more is disabled because the whole class list comes back from one call.
        refreshLayout.setEnableLoadMore(false);

        recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new SpaceItemDecoration(getContext(), 1));
        recyclerView.setAdapter(adapter);

        emptyView = rootView.findViewById(R.id.ll_emptyView);
    }

    @Override
    public boolean enableLoadView() {
        return false;
    }

    @Override
    public void onVisible() {
        super.onVisible();
        loadData();
    }

    @Override
    public void loadData() {
        presenter.loadClasses();
    }

    @Override
    public void registerListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
    }

    @Override
    public void setClasses(List<ClassBean> classes) {
        // Returns without touching any view when initView has not run yet, since refreshLayout is
        // only assigned there.
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.finishRefresh();
        emptyView.setVisibility(classes.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(classes.isEmpty() ? View.GONE : View.VISIBLE);
        // The adapter gets the full list each time; earlier results are replaced, not merged.
        adapter.setClasses(classes);
    }

}
