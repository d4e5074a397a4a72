/*
 * Shows a paged list fetched through NoticePresenter.loadQuestionList in a pull-to-refresh
 * RecyclerView, and receives the results through setNoticeList. initData creates one request with
 * the user's school id, initView builds the adapter and finds the views, and registerListener
 * links refresh and load-more to that request. Paging lives entirely in listRequest.pageIndex: the
 * listeners set or raise it before each load, and setNoticeList uses it to choose between
 * replacing and appending items. It then toggles the empty view against the list.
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

public class NoticeListSecondFragment extends BaseFragment implements NoticeListView {

    private SmartRefreshLayout refreshLayout;
    private MyNoticeAdapter adapter;
    /**
     * Adapter data. A first-page response puts the response's records list itself here, and later
     * pages are added to it with addAll.
     */
    private List<NoticeBean> notices;
    private NoticePresenter presenter = new NoticePresenter( this );
    private NoticeListReq listRequest;
    private LinearLayout emptyView;
    private RecyclerView recyclerView;
    private MyNoticeActivity activity;

    /**
     * Uses the no-arg constructor, so activity stays null until initView takes it from the host
     * activity.
     */
    public NoticeListSecondFragment() {
    }

    public NoticeListSecondFragment(MyNoticeActivity activity){
        this.activity =activity;
    }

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
        // A request goes out only while the fragment is visible; otherwise the call is silently
        // dropped.
        if (isVisible()){
            presenter.loadQuestionList( listRequest );
        }

    }

    @Override
    public void registerListener() {
        refreshLayout.setOnRefreshLoadMoreListener( new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moving the page forward first means the request carries the next page number,
                // e.g. 2 after 1.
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
        // reloadFirstPage is public; if it runs before initData there is no request yet, and the
        // call returns without loading.
        if (listRequest==null) return;
        listRequest.pageIndex=1;
        loadData();
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void initView(View view) {
        // The no-arg constructor leaves activity null, so here it is taken from the host if that
        // is a MyNoticeActivity. If the host is something else, the adapter and layout manager get
        // null.
        if (activity == null && getActivity() instanceof MyNoticeActivity) {
            activity = (MyNoticeActivity) getActivity();
        }
        // The second adapter argument, 2, is the only setting this fragment passes besides the
        // context.
        adapter = new MyNoticeAdapter(activity,2);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refresh_layout);
        recyclerView = view.findViewById( R.id.recycler_view );
        recyclerView.setLayoutManager( new LinearLayoutManager( activity ) );
        recyclerView.setAdapter( adapter );
        emptyView = view.findViewById( R.id.ll_emptyView );
    }

    @Override
    public void setNoticeList(NoticeListBean noticeListBean) {
        // finishRefresh is tied to page 1 because only a refresh resets the index there.
        if (listRequest.pageIndex==1){
            refreshLayout.finishRefresh();
        }
        // Worked case: a null, record-less or empty response at pageIndex 4 lowers it to 3 and
        // leaves the list untouched. At pageIndex 1 it empties the list.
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
        // finishLoadMore runs for every response, including first-page ones.
        refreshLayout.finishLoadMore();
        adapter.setNotices(notices);
        // Visibility follows the final list, so a cleared first page shows the empty view and
        // hides the list.
        emptyView.setVisibility(notices.isEmpty()?View.VISIBLE:View.GONE);
        recyclerView.setVisibility(notices.isEmpty()?View.GONE:View.VISIBLE);
    }
}
