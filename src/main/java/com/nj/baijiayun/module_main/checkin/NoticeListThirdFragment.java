/*
 * Displays a paged list loaded through NoticePresenter.loadVoteList inside a pull-to-refresh
 * RecyclerView, with results arriving in setNoticeList. initData sets up a single request carrying
 * the user's school id, initView creates the adapter and binds the views, and registerListener
 * turns refresh and load-more gestures into page changes on that request. listRequest.pageIndex
 * carries all paging state: it is reset to 1 or raised before a load, and read when the response
 * arrives to decide whether items replace or extend the current list. The empty view is then
 * swapped against the list.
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

public class NoticeListThirdFragment extends BaseFragment implements NoticeListView {

    private SmartRefreshLayout refreshLayout;
    private MyNoticeAdapter adapter;
    /**
     * Holds the displayed items. After page 1 this is the list object from the response itself,
     * and later pages append to it.
     */
    private List<NoticeBean> notices;
    private NoticePresenter presenter = new NoticePresenter( this );
    private NoticeListReq listRequest;
    private LinearLayout emptyView;
    private RecyclerView recyclerView;
    private MyNoticeActivity activity;

    public NoticeListThirdFragment() {
    }

    /**
     * The activity passed here is the context the adapter and layout manager receive; without it
     * the hosting activity is used.
     */
    public NoticeListThirdFragment(MyNoticeActivity activity){
        this.activity =activity;
    };

    @Override
    protected int getLayoutId() {
        return R.layout.refresh_layout;
    }

    @Override
    protected void initData() {
        notices = new ArrayList<>();
        listRequest = new NoticeListReq();
        listRequest.getParam().schoolId = UserManager.getInstance().getUserInfo().getSchoolId();
    }

    @Override
    public void loadData() {
        // Loading is skipped entirely while the fragment is not visible.
        if (isVisible()){
            presenter.loadVoteList( listRequest );
        }

    }

    @Override
    public void registerListener() {
        refreshLayout.setOnRefreshLoadMoreListener( new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The index rises before the request so the presenter fetches the following page,
                // e.g. 3 after 2.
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
        // reloadFirstPage is public and may be called before initData; then listRequest is null
        // and nothing happens.
        if (listRequest==null) return;
        listRequest.pageIndex=1;
        loadData();
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void initView(View view) {
        // Falls back to the hosting activity only when no activity was passed and the host is a
        // MyNoticeActivity; otherwise null reaches the adapter and layout manager.
        if (activity == null && getActivity() instanceof MyNoticeActivity) {
            activity = (MyNoticeActivity) getActivity();
        }
        // Apart from the context, the value 3 is what this fragment gives the adapter.
        adapter = new MyNoticeAdapter(activity,3);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refresh_layout);
        recyclerView = view.findViewById( R.id.recycler_view );
        recyclerView.setLayoutManager( new LinearLayoutManager( activity ) );
        recyclerView.setAdapter( adapter );
        emptyView = view.findViewById( R.id.ll_emptyView );
    }

    @Override
    public void setNoticeList(NoticeListBean noticeListBean) {
        // Only responses for page 1, the index a refresh sets, stop the refresh animation.
        if (listRequest.pageIndex==1){
            refreshLayout.finishRefresh();
        }
        // Worked case: at pageIndex 2, an empty result lowers it to 1 without clearing anything,
        // so the next load-more requests page 2 again. At pageIndex 1 an empty result clears the
        // list.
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
        // Load-more is finished after every response, whatever its page.
        refreshLayout.finishLoadMore();
        adapter.setNotices(notices);
        // Exactly one of the empty view and the list is visible, depending on whether any items
        // remain.
        emptyView.setVisibility(notices.isEmpty()?View.VISIBLE:View.GONE);
        recyclerView.setVisibility(notices.isEmpty()?View.GONE:View.VISIBLE);
    }
}
