/*
 * Shows paged principal messages in a pull-to-refresh RecyclerView, queried through
 * ChatPresenter.queryPrincipalMsg and returned in setPrincipalMessages. initData creates the
 * record list, the request with the school id, and the adapter. initView finds the views and
 * attaches that adapter, so initData's adapter is the one shown. request.pageIndex is the shared
 * paging state: visibility changes and refresh reset it to 1, load-more raises it, and the
 * response handler reads it to replace or extend records. Load-more starts disabled and turns on
 * only once records exist.
 */
package com.nj.baijiayun.module_main.checkin;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.module_common.base.BaseFragment;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.adapter.PrincipalContactAdapter;
import com.nj.baijiayun.module_main.bean.PrincMsgBean;
import com.nj.baijiayun.module_main.bean.PrincMsgListBean;
import com.nj.baijiayun.module_main.bean.res.PrincipalReq;
import com.nj.baijiayun.module_main.contract.PrincipalMsgView;
import com.nj.baijiayun.module_main.presenter.ChatPresenter;
import com.nj.baijiayun.module_main.widget.decoration.SpaceItemDecoration;
import com.nj.baijiayun.module_public.helper.UserManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class PrincipalContactFragment extends BaseFragment implements PrincipalMsgView {

    private PrincipalReq request;
    /**
     * The presenter is built with this view and the value 1.
     */
    private ChatPresenter presenter = new ChatPresenter( this ,1);
    /**
     * After a first-page response this is the response's own records list, and later pages are
     * appended into it.
     */
    private List<PrincMsgBean> records;
    private LinearLayout emptyView;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private PrincipalContactAdapter adapter;
    /**
     * Lazy loading is off; every time the fragment becomes visible, onVisible reloads
     * from page 1.
     */
    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public void onVisible() {
        super.onVisible();
        if (request!=null){
            // Each time the fragment becomes visible it returns to page 1, so a reload replaces
            // rather than extends the shown messages.
            request.pageIndex=1;
        }
        loadData();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        records = new ArrayList<>();
        request = new PrincipalReq();
        request.getParam().schoolId = UserManager.getInstance().getSchoolId();
        adapter = new PrincipalContactAdapter(getContext());
    }

    @Override
    public void loadData() {
        if (request==null){
            return;
        }
        // A load before initData has no request and sends nothing.
        presenter.queryPrincipalMsg( request );
    }

    @Override
    public void registerListener() {
        refreshLayout.setOnRefreshLoadMoreListener( new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raising the index first makes the presenter fetch the next page; for example, 1
                // becomes 2.
                request.pageIndex++;
                loadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                request.pageIndex=1;
                loadData();
            }
        } );
    }
    @Override
    protected int getLayoutId() {
        return R.layout.refresh_layout;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void initView(View view) {
        refreshLayout = (SmartRefreshLayout) view.findViewById( R.id.refresh_layout );
        // Off until setPrincipalMessages sees at least one record.
        refreshLayout.setEnableLoadMore( false );
        emptyView = view.findViewById( R.id.ll_emptyView );
        recyclerView = view.findViewById( R.id.recycler_view );
        recyclerView.setLayoutManager( new LinearLayoutManager( getContext() ) );
        recyclerView.addItemDecoration( new SpaceItemDecoration( getActivity(),0 ) );
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setPrincipalMessages(PrincMsgListBean msgListBean) {
        // Only a first-page response stops the refresh animation; load-more is finished for every
        // response.
        if (request.pageIndex==1){
            refreshLayout.finishRefresh();
        }
        // Worked case: at pageIndex 3, a null or empty result drops the index to 2 and keeps the
        // records. At pageIndex 1 it clears them and shows the empty view.
        if (msgListBean!=null&&msgListBean.records!=null&&!msgListBean.records.isEmpty()){
            if (request.pageIndex==1){
                records = msgListBean.records;
            }else {
                records.addAll(msgListBean.records);
            }
        }else {
            if (request.pageIndex==1)
                records.clear();
            else{
                // empty page: step back so the next load-more asks for it again
                request.pageIndex--;
            }
        }
        refreshLayout.finishLoadMore();
        // Load-more is re-enabled exactly when the list holds records, so an empty result on page
        // 1 switches it off again.
        refreshLayout.setEnableLoadMore( !records.isEmpty() );
        adapter.setContacts(records);
        emptyView.setVisibility(records.isEmpty()?View.VISIBLE:View.GONE);
        recyclerView.setVisibility(records.isEmpty()?View.GONE:View.VISIBLE);
    }

}
