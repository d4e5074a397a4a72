/*
 * Shows a paged list of assemble items whose kind comes from the int stored under "type" in the
 * bundle handed to initParams. Pages are fetched through an anonymous ListDataRequest. It builds
 * an AssembleService on its first request, sends "book" when the type is 2 and "course" otherwise,
 * and unwraps the list from the response's page wrapper. onResume refreshes the list only when the
 * user comes back to the fragment, not on its first showing.
 */
package com.nj.baijiayun.module_assemble.ui;

import android.os.Bundle;
import android.view.View;

import com.nj.baijiayun.lib_http.client.HttpClient;
import com.nj.baijiayun.module_assemble.bean.response.AssembleListResponse;
import com.nj.baijiayun.module_common.temple.ListDataRequest;
import com.nj.baijiayun.module_public.temple.BaseAppListFragment;
import com.nj.baijiayun.module_public.temple.BaseListPageWrapperBean;
import com.nj.baijiayun.processor.AssembleAdapterHelper;
import com.nj.baijiayun.refresh.recycleview.BaseRecyclerAdapter;
import com.nj.baijiayun.refresh.recycleview.BaseViewHolder;

import io.reactivex.Observable;

import java.util.List;

//拼团列表
public class AssembleListFragment extends BaseAppListFragment {

    private int assembleType;

    @Override
    public void initParams(Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        // The bundle must carry "type". A missing key gives 0, which falls to the "course" branch
        // at the request below.
        assembleType = savedInstanceState.getInt("type");
    }

    @Override
    public void registerListener() {
        super.registerListener();
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return AssembleAdapterHelper.getAdapter(getContext());
    }

    @Override
    protected void onItemClick(BaseViewHolder helper, int position, View itemView, Object item) {
    }

    @Override
    protected ListDataRequest createRequest() {
        return new ListDataRequest<AssembleListResponse>() {

            private com.nj.baijiayun.module_assemble.api.AssembleService service;

            @Override
            public Observable<AssembleListResponse> request(int currentPage) {
                // The service is created once per request object and reused for every later page.
                if (service == null) {
                    service = HttpClient.getInstance().getApiClient().create(com.nj.baijiayun.module_assemble.api.AssembleService.class);
                }
                // For example, assembleType 2 sends ("book", page) and assembleType 1 sends
                // ("course", page).
                return service.getAssembleList(assembleType == 2 ? "book" : "course", currentPage);
            }

            @Override
            public List parseList(AssembleListResponse data) {
                // getData() must be a BaseListPageWrapperBean at runtime, or this cast throws
                // ClassCastException.
                return ((BaseListPageWrapperBean) data.getData()).getList();
            }
        };
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume only bumps the counter. From the second resume on (resumeCount 1 or
        // more), each one reloads the list.
        if (resumeCount > 0) {
            refreshData();
        }
        resumeCount++;
    }

    /**
     * Counts onResume calls so that the first one can be told apart.
     */
    private int resumeCount = 0;
}
