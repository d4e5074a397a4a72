/*
 * Shows the current school's teacher contacts in a list that can be filtered by a teacher name
 * typed into the search field. initData builds the shared query map with the school id and creates
 * the adapter, and initView needs that adapter to exist already. Typing only updates the staffName
 * entry of the map. The presenter is asked for data on resume, on the keyboard search action and
 * on a tap of the search icon. It returns the result through setContacts, which switches between
 * the list and the empty view.
 */
package com.nj.baijiayun.module_main.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.adapter.TeacherContactAdapter;
import com.nj.baijiayun.module_main.bean.ContactBean;
import com.nj.baijiayun.module_main.helper.KeyboardHelper;
import com.nj.baijiayun.module_main.contract.ContactView;
import com.nj.baijiayun.module_main.presenter.ContactPresenter;
import com.nj.baijiayun.module_main.widget.decoration.SpaceItemDecoration;
import com.nj.baijiayun.module_public.helper.UserManager;

import java.util.HashMap;
import java.util.List;

/**
 * com.nj.baijiayun.module_main.ui
 */
public class TeacherContactActivity extends BaseAppActivity implements ContactView {
    /**
     * Built when the activity object is constructed, with this activity as its view, so it exists
     * before any lifecycle callback uses it.
     */
    private final ContactPresenter presenter = new ContactPresenter(this);
    private RecyclerView contactRecyclerView;
    private LinearLayout emptyView;
    private TeacherContactAdapter contactAdapter;
    /**
     * Raw map of request parameters shared by every load: schoolId is set once in initData and
     * staffName is overwritten on each edit of the keyword field.
     */
    private HashMap queryParams;
    private EditText keywordEditText;

    @Override
    public boolean needAutoInject() {
        return false;
    }

    @Override
    protected void initView(Bundle bundle) {
        setPageTitle(R.color.white, R.string.main_title_mycontact);
        emptyView = findViewById(R.id.ll_emptyView);
        contactRecyclerView = findViewById(R.id.recycler_view);
        contactRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        contactRecyclerView.addItemDecoration(new SpaceItemDecoration(this, 1));
        contactRecyclerView.setAdapter(contactAdapter);

        keywordEditText = findViewById(R.id.et_keyword);
        keywordEditText.setHint("请输入教师名");
    }

    @Override
    protected void loadData(Bundle bundle) {
        // Sends the map as it stands, so the name last typed is part of every reload, including
        // the one from onResume.
        presenter.loadContacts(queryParams);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_contact;
    }

    @Override
    protected void initData() {
        queryParams = new HashMap();
        queryParams.put("schoolId", UserManager.getInstance().getSchoolId());
        contactAdapter = new TeacherContactAdapter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the foreground, keeping the list in line with
        // the current keyword.
        loadData(null);
    }

    @Override
    protected void registerListener() {
        keywordEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search key triggers a query; returning true consumes it,
                // while other actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardHelper.hideKeyboard(TeacherContactActivity.this);
                    loadData(null);
                    return true;
                }
                return false;
            }
        });
        keywordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the text without querying; clearing the field sets the filter to an empty
                // string rather than removing the key.
                queryParams.put("staffName", s != null ? s.toString() : "");
            }
        });
        findViewById(R.id.iv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadData(null);
            }
        });
    }

    @Override
    public void setContacts(List<ContactBean> contacts) {
        // contacts must not be null here; an empty list shows the empty view and hides the list,
        // any other list does the reverse.
        emptyView.setVisibility(contacts.isEmpty() ? View.VISIBLE : View.GONE);
        contactRecyclerView.setVisibility(contacts.isEmpty() ? View.GONE : View.VISIBLE);
        contactAdapter.setContacts(contacts);
    }
}
