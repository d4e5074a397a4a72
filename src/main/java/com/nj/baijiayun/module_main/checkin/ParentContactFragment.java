/*
 * Lists a school's class contacts as expandable groups, loaded through
 * ChatPresenter.loadClassContact and returned in setContact. initData fills one ChatParentReq with
 * the user's class ids and school id; that request is the shared state that every load sends. The
 * search box writes studentName into the request as the user types, but only the keyboard search
 * action, the search icon, a pull-to-refresh or the fragment becoming visible actually sends it.
 * setContact ends the refresh and shows either the list or the empty view.
 */
package com.nj.baijiayun.module_main.checkin;

import android.annotation.SuppressLint;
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

import com.nj.baijiayun.module_common.base.BaseFragment;
import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.adapter.StudentCheckinAdapter;
import com.nj.baijiayun.module_main.bean.ContactBean;
import com.nj.baijiayun.module_main.bean.StudentCheckinRecord;
import com.nj.baijiayun.module_main.bean.UserGuarder;
import com.nj.baijiayun.module_main.bean.res.ChatParentReq;
import com.nj.baijiayun.module_main.contract.ChatManageView;
import com.nj.baijiayun.module_main.helper.KeyboardHelper;
import com.nj.baijiayun.module_main.presenter.ChatPresenter;
import com.nj.baijiayun.module_public.helper.UserManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ParentContactFragment extends BaseFragment implements ChatManageView {
    private StudentCheckinAdapter adapter;
    private EditText searchEdit;
    private LinearLayout emptyView;
    private ExpandableListView expandableList;
    private RefreshLayout refreshLayout;

    /**
     * The single request that every load reuses, so a name typed earlier stays in effect for later
     * refreshes and reloads.
     */
    private ChatParentReq request;
    private ChatPresenter presenter = new ChatPresenter( this );

    /**
     * Lazy loading is off; onVisible loads instead. Each time the fragment becomes
     * visible, the list reloads with the current name filter.
     */
    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Reloads on every visibility change, using whatever studentName the request holds at that
        // moment.
        loadData();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        request = new ChatParentReq();
        // The class ids and the school id come from UserManager, but through different getters:
        // one on the user info and one on the manager itself.
        request.classIds = UserManager.getInstance().getUserInfo().getClassIds();
        request.schoolId = UserManager.getInstance().getSchoolId();
    }

    @Override
    public void loadData() {
        // Guards against a load, for example from onVisible, that arrives before initData has
        // built the request.
        if (request == null)
            return;
        presenter.loadClassContact( request );
    }

    @Override
    public void registerListener() {
        searchEdit.setOnEditorActionListener( new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action triggers a load; any other action returns
                // false so the default handling still runs.
                if (actionId==EditorInfo.IME_ACTION_SEARCH){
                    KeyboardHelper.hideKeyboard( getActivity() );
                    // A null text is stored as an empty string rather than null, so the request
                    // always carries a String.
                    request.studentName = searchEdit.getText() == null ? "" : searchEdit.getText().toString();
                    loadData();
                    return true;
                }
                return false;
            }
        } );
        refreshLayout.setOnRefreshListener( new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        } );

        searchEdit.addTextChangedListener( new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit updates the filter without loading, so a later refresh or reload
                // already uses the new text.
                request.studentName = editable == null ? "" : editable.toString();
            }
        } );
        // The search icon is looked up from rootView rather than in initView, so rootView must
        // already hold the inflated layout when listeners are registered.
        rootView.findViewById( R.id.iv_search ).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Editable text = searchEdit.getText();
                request.studentName = text==null?"":text.toString();
                loadData();
            }
        } );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_parent_contact1;
    }

    @Override
    @SuppressLint("ResourceAsColor")
    protected void initView(View view) {

        refreshLayout = (RefreshLayout) view.findViewById( R.id.refresh_layout );
        // Contacts arrive as one unpaged list, so load-more is switched off and only
        // pull-to-refresh is offered.
        refreshLayout.setEnableLoadMore(false);
        expandableList = view.findViewById( R.id.expand_list );
        emptyView = view.findViewById( R.id.ll_emptyView );
        searchEdit = view.findViewById( R.id.et_keyword );
        // The adapter receives the activity and the string "00" as its second argument.
        adapter = new StudentCheckinAdapter( getActivity() , "00");
        expandableList.setAdapter( adapter );
    }

    @Override
    public void setParentAndTeachers(List<ContactBean> contactBeans) {

    }

    @Override
    public void setParents(List<UserGuarder> userGuarders) {

    }

    @Override
    public void revokeChat(ApiResult apiResult) {

    }

    @Override
    public void setContact(List<StudentCheckinRecord> studentCheckinRecords) {

        // A result that arrives before initView has found the views is dropped.
        if (refreshLayout==null) return;
        refreshLayout.finishRefresh();
        // A null or empty result shows the empty view and hides the list; any records do the
        // reverse.
        emptyView.setVisibility( studentCheckinRecords!=null&&!studentCheckinRecords.isEmpty()? View.GONE:View.VISIBLE );
        expandableList.setVisibility( studentCheckinRecords!=null&&!studentCheckinRecords.isEmpty()?View.VISIBLE:View.GONE );
        // On null, setGroups is not called, so the adapter keeps its previous groups behind the
        // empty view. An empty list is still passed through.
        if (studentCheckinRecords != null) {
            adapter.setGroups( studentCheckinRecords );
        }
    }

    @Override
    public void setFilterRet(ApiResult apiResult) {

    }

}
