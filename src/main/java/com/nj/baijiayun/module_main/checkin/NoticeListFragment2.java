/*
 * Shows a paged list of notices in a pull-to-refresh RecyclerView. The list comes from
 * NoticePresenter.loadNoticeList and is handed back through the NoticeListView callback
 * setNoticeList. initData builds one request holding the user's school id, initView wires the
 * adapter and views, and registerListener ties refresh and load-more to that shared request.
 * listRequest.pageIndex is the only paging state: the listeners change it before loading, and
 * setNoticeList reads it to decide whether a response replaces or extends the list, which view to
 * show, and whether load-more stays on.
 */
package com.nj.baijiayun.module_main.checkin;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.module_common.base.BaseFragment;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.adapter.MyNoticeAdapter;
import com.nj.baijiayun.module_main.bean.NoticeBean;
import com.nj.baijiayun.module_main.bean.NoticeListBean;
import com.nj.baijiayun.module_main.bean.res.NoticeListReq;
import com.nj.baijiayun.module_main.contract.NoticeListView;
import com.nj.baijiayun.module_main.presenter.NoticePresenter;
import com.nj.baijiayun.module_main.ui.MyNoticeActivity;
import com.nj.baijiayun.module_public.helper.UserManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class NoticeListFragment2 extends BaseFragment implements NoticeListView {

    private SmartRefreshLayout refreshLayout;
    private MyNoticeAdapter adapter;
    /**
     * Backing list given to the adapter. After a first-page response it is the response's own
     * records list, and later pages are appended into that same list.
     */
    private List<NoticeBean> notices;
    private NoticePresenter presenter = new NoticePresenter( this );
    private NoticeListReq listRequest;
    private LinearLayout emptyView;
    private RecyclerView recyclerView;
    private MyNoticeActivity activity;

    /**
     * Leaves activity null until initView takes it from the host.
     */
    public NoticeListFragment2() {
    }

    public NoticeListFragment2(MyNoticeActivity activity){
        this.activity =activity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.refresh_layout;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected void initData() {
        notices = new ArrayList<>();
        listRequest = new NoticeListReq();
        listRequest.getParam().schoolId = UserManager.getInstance().getUserInfo().getSchoolId();

    }

    @Override
    public void loadData() {
        // Nothing is requested unless the fragment is visible, so a call made while it is hidden
        // has no effect.
        if (isVisible()){
            presenter.loadNoticeList( listRequest );
        }

    }

    @Override
    public void registerListener() {
        refreshLayout.setOnRefreshLoadMoreListener( new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page moves forward before loading so the presenter asks for the next one;
                // for example, 1 becomes 2.
                listRequest.pageIndex++;
                loadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reloadFirstPage();
            }
        } );
    }

    public void reloadFirstPage(){
        // reloadFirstPage is public, so a caller may reach it before initData has created the
        // request; in that case it does nothing.
        if (listRequest==null) return;
        listRequest.pageIndex=1;
        loadData();
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void initView(View view) {
        // When built through the no-arg constructor, the fragment falls back to the hosting
        // activity if that is a MyNoticeActivity. Otherwise activity stays null and both the
        // adapter and the layout manager receive null.
        if (activity == null && getActivity() instanceof MyNoticeActivity) {
            activity = (MyNoticeActivity) getActivity();
        }
        adapter = new MyNoticeAdapter(activity,1);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refresh_layout);
        // Load-more starts enabled here; setNoticeList later switches it off whenever the list
        // ends up empty.
        refreshLayout.setEnableLoadMore( true );
        recyclerView = view.findViewById( R.id.recycler_view );
        recyclerView.setLayoutManager( new LinearLayoutManager( activity ) );
        recyclerView.setAdapter( adapter );
        emptyView = view.findViewById( R.id.ll_emptyView );
    }

    @Override
    public void setNoticeList(NoticeListBean noticeListBean) {
        // Only a first-page response ends the pull-to-refresh animation; load-more is finished
        // further down for every response.
        if (listRequest.pageIndex==1){
            refreshLayout.finishRefresh();
        }
        // Worked case: at pageIndex 3, a null or empty response drops the index back to 2 and
        // keeps the shown items. At pageIndex 1, the same response clears the list instead.
        if (noticeListBean!=null&& noticeListBean.records!=null&&!noticeListBean.records.isEmpty()){
            if (listRequest.pageIndex==1){
                notices = noticeListBean.records;
            }else {
                notices.addAll(noticeListBean.records);
            }
        }else {
            if (listRequest.pageIndex==1){
                notices.clear();
            }else{
                // empty page: step back so the next load-more asks for it again
                listRequest.pageIndex--;
            }
        }
        refreshLayout.finishLoadMore();
        adapter.setNotices(notices);
        // Load-more is offered only while at least one notice is shown.
        refreshLayout.setEnableLoadMore(!notices.isEmpty());
        // The empty view and the list always take opposite visibility, so exactly one of them is
        // on screen.
        emptyView.setVisibility(notices.isEmpty()?View.VISIBLE:View.GONE);
        recyclerView.setVisibility(notices.isEmpty()?View.GONE:View.VISIBLE);
    }
}
