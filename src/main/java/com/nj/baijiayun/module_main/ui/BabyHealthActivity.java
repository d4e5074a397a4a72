/*
 * Lists check-in records for the signed-in user's classes in an expandable list, filtered by
 * student name. queryParams holds the class ids and the name filter. The text watcher, the
 * keyboard search action, the search icon and pull-to-refresh all write to it or read it. loadData
 * sends the map to the presenter, and setCheckinRecords shows the result, toggles the empty view
 * and opens the first group.
 */
package com.nj.baijiayun.module_main.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.adapter.BabyDiaryRecordAdapter;
import com.nj.baijiayun.module_main.bean.StudentCheckinRecord;
import com.nj.baijiayun.module_main.contract.CheckinRecordsView;
import com.nj.baijiayun.module_main.helper.KeyboardHelper;
import com.nj.baijiayun.module_main.presenter.ChatPresenter;
import com.nj.baijiayun.module_main.presenter.HealthGuardianPresenter;
import com.nj.baijiayun.module_public.helper.UserManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

public class BabyHealthActivity extends BaseAppActivity<ChatPresenter> implements CheckinRecordsView {
    /**
     * Every query goes through this presenter, which answers through setCheckinRecords.
     */
    private final HealthGuardianPresenter presenter = new HealthGuardianPresenter(this);
    private RefreshLayout refreshLayout;
    private ExpandableListView expandableList;
    private LinearLayout emptyView;
    private EditText keywordEdit;
    private BabyDiaryRecordAdapter diaryAdapter;
    private List<Integer> classIds;
    /**
     * Query map with two keys: "classIds" holds the user's class id list and "studentName" holds
     * the filter text, which starts empty.
     */
    private HashMap queryParams;


    @Override
    protected void initView(Bundle savedInstanceState) {
        setPageTitle(R.color.white, "健康档案");
        refreshLayout = (RefreshLayout) findViewById(R.id.refresh_layout);
        refreshLayout.setEnableLoadMore(false);
        expandableList = findViewById(R.id.expand_list);
        emptyView = findViewById(R.id.ll_emptyView);
        keywordEdit = findViewById(R.id.et_keyword);
        diaryAdapter = new BabyDiaryRecordAdapter(this);
        expandableList.setAdapter(diaryAdapter);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        presenter.queryCheckinRecords(queryParams);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_baby_diary;
    }

    @Override
    protected void initData() {
        classIds = UserManager.getInstance().getUserInfo().getClassIds();
        queryParams = new HashMap<>();
        // The class ids are read once here. Later queries reuse this list and only change
        // "studentName".
        queryParams.put("classIds", classIds);
        queryParams.put("studentName", "");
    }

    @Override
    protected void registerListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(null);
            }
        });
        keywordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search key: hides the keyboard, copies the current text into the filter and
                // reloads. Returning true consumes the action; any other action returns false and
                // is left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardHelper.hideKeyboard(BabyHealthActivity.this);
                    queryParams.put("studentName", keywordEdit.getText() == null ? "" : keywordEdit.getText().toString());
                    loadData(null);
                    return true;
                }
                return false;
            }
        });
        keywordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The filter follows each edit but nothing reloads here, so a later
                // pull-to-refresh uses the typed text even if search was never pressed.
                queryParams.put("studentName", s == null ? "" : s.toString());
            }
        });
        findViewById(R.id.iv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the keyboard search, except the keyboard is not hidden.
                Editable text = keywordEdit.getText();
                queryParams.put("studentName", text == null ? "" : text.toString());
                loadData(null);
            }
        });
    }

    @Override
    public void setCheckinRecords(List<StudentCheckinRecord> records) {
        refreshLayout.finishRefresh();
        // Null or empty shows the empty view and hides the list.
        emptyView.setVisibility(records == null || records.isEmpty() ? View.VISIBLE : View.GONE);
        expandableList.setVisibility(records == null || records.isEmpty() ? View.GONE : View.VISIBLE);
        // A null result leaves the adapter's earlier groups in place.
        if (records != null) {
            diaryAdapter.setGroups(records);
            if (!records.isEmpty()) {
                // The first group is opened after each non-empty load; the empty case is skipped
                // because there is no group at index 0.
                expandableList.expandGroup(0);
            }
        }
    }

    @Override
    public boolean needAutoInject() {
        return false;
    }
}
