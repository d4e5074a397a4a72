/*
 * Shows one student's medicine records as a paged list with pull-to-refresh and load-more.
 * initData builds the query with the student id from the intent and creates the adapter. loadData
 * asks TakeMedicinePresenter for request.pageIndex, and the answer arrives in
 * setTakeMedicineRecords. That method replaces the list for page 1, appends for later pages, and
 * toggles between the list and the empty view.
 */
package com.nj.baijiayun.module_main.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.adapter.TakeMedicineAdapter;
import com.nj.baijiayun.module_main.bean.TakeMedicineBean;
import com.nj.baijiayun.module_main.bean.TakeMedicineList;
import com.nj.baijiayun.module_main.bean.res.TakeMedicineReq;
import com.nj.baijiayun.module_main.contract.MedicineView;
import com.nj.baijiayun.module_main.contract.UpdatePhonePresenter;
import com.nj.baijiayun.module_main.presenter.TakeMedicinePresenter;
import com.nj.baijiayun.module_main.widget.decoration.SpaceItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class TakeMedicineRecordActivity extends BaseAppActivity<UpdatePhonePresenter> implements
        MedicineView {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LinearLayout emptyView;
    private int studentId;
    private String studentName;
    private TakeMedicineAdapter adapter;
    /**
     * Rows handed to the adapter; after a non-empty page-1 answer this is the response's own list,
     * and later pages append to it.
     */
    private List<TakeMedicineBean> records;
    private TakeMedicineReq request;
    private TakeMedicinePresenter presenter = new TakeMedicinePresenter(this);

    @Override
    protected void initView(Bundle savedInstanceState) {
        setPageTitle(R.color.white, studentName + "的喂药记录");
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpaceItemDecoration(this, 0));
        // The adapter comes from initData; if initData has not run yet, null is attached here.
        recyclerView.setAdapter(adapter);
        emptyView = findViewById(R.id.ll_emptyView);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // Each call fetches the page in request.pageIndex; refresh and load-more set that value
        // before calling.
        presenter.queryTakeMedicineRecords(request);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_takemedicine_record;
    }

    @Override
    protected void initData() {
        request = new TakeMedicineReq();
        records = new ArrayList<>();
        studentId = getIntent().getIntExtra("studentId", 0);
        studentName = getIntent().getStringExtra("studentName");
        adapter = new TakeMedicineAdapter(this);
        request.getParam().studentId = studentId;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void registerListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from page 1, which makes the answer replace the list instead of
                // extending it.
                request.pageIndex = 1;
                loadData(null);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                request.pageIndex++;
                // loadData ignores its Bundle, so null is passed.
                loadData(null);
            }
        });
    }

    @Override
    public boolean needAutoInject() {
        return false;
    }

    @Override
    public void takeMedicine(ApiResult result) {

    }

    @Override
    public void setTakeMedicineRecords(TakeMedicineList record) {
        // needDo is true for a null answer, a null record list or an empty page.
        boolean needDo = record == null || record.records == null || record.records.isEmpty();
        // Page 1 answers replace the list, while later pages append. An empty later page undoes
        // the increment: if page 3 comes back empty, pageIndex returns to 2, so the next load-more
        // asks for page 3 again.
        if (request.pageIndex == 1) {
            if (needDo) records.clear();
            else records = record.records;
            refreshLayout.finishRefresh();
        } else {
            // an empty page means there was nothing more to load, so step the page index back
            if (needDo) request.pageIndex--;
            else records.addAll(record.records);
            refreshLayout.finishLoadMore();
        }
        // The list and the empty view are toggled as a pair from the merged rows, so exactly one
        // of them is visible.
        recyclerView.setVisibility(records.isEmpty() ? View.GONE : View.VISIBLE);
        emptyView.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.setMedicines(records);
    }
}
