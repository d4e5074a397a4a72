/*
 * Shows a dialog that lists, for one homework, the submitted and not-submitted entries in two
 * lists, with a drop-down to filter both by class. showForHomework stores the homework id and the
 * class ids and names. onCreate wires the lists and the drop-down, then sends one request per list
 * to the presenter. Results come back through setReadCommits, which picks the list by the isSubmit
 * code. The two requests are always updated as a pair, so both lists show the same class filter.
 */
package com.nj.baijiayun.module_main.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrerio.dialog.BaseDialog;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.widget.dropdownmenu.DropDownListView;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.adapter.ReadCommitAdapter;
import com.nj.baijiayun.module_main.bean.ReadCommitManu;
import com.nj.baijiayun.module_main.bean.ReadCommitManuList;
import com.nj.baijiayun.module_main.bean.res.ReadCommitManuReq;
import com.nj.baijiayun.module_main.contract.ReadCommitView;
import com.nj.baijiayun.module_main.mvp.presenter.ReadCommitPresenter;
import com.nj.baijiayun.module_public.bean.ClassBean;

import java.util.ArrayList;
import java.util.List;

public class ReadCommitHomeworkDialog extends BaseDialog implements ReadCommitView {

    private RecyclerView uncommittedRecycler;
    private RecyclerView committedRecycler;
    private DropDownListView classDropDown;
    /**
     * The presenter takes this dialog as its view, so its loading and result callbacks land in the
     * ReadCommitView methods below.
     */
    private final ReadCommitPresenter presenter = new ReadCommitPresenter(this);
    private ReadCommitManuReq committedRequest;
    private ReadCommitManuReq uncommittedRequest;
    /**
     * Parallel to classNames: index i of one matches index i of the other. This includes the 0 /
     * "all classes" entry that onCreate inserts at index 0.
     */
    private List<Integer> classIds;
    private ArrayList<String> classNames;
    private BaseAppActivity activity;
    private ReadCommitAdapter committedAdapter;
    private ReadCommitAdapter uncommittedAdapter;

    public ReadCommitHomeworkDialog(BaseAppActivity activity) {
        super(activity, R.style.CustomDialog);
        this.activity = activity;
        committedRequest = new ReadCommitManuReq();
        uncommittedRequest = new ReadCommitManuReq();
        committedAdapter = new ReadCommitAdapter(activity, true);
        uncommittedAdapter = new ReadCommitAdapter(activity, true);
    }

    /**
     * onCreate reads classIds and classNames, so this must fill them before the dialog is created.
     * A null classes list would throw in the loop.
     */
    public void showForHomework(int homeworkId, List<ClassBean> classes) {

        classIds = new ArrayList<>();
        classNames = new ArrayList<>();
        for (ClassBean classBean : classes) {
            classIds.add(classBean.classId);
            classNames.add(classBean.className);
        }


        uncommittedRequest.homeworkId = homeworkId;
        committedRequest.homeworkId = homeworkId;

        showDeployed(Gravity.CENTER, R.style.AnimTop, 0.8f, 0.6f);
    }

    @Override
    public void closeLoadV() {
        if (activity != null) {
            activity.closeLoadV();
        }
    }

    @Override
    public void setReadCommitList(ReadCommitManuList readCommitManuList) {

    }

    @Override
    public void setReadCommits(String isSubmit, List<ReadCommitManu> readCommits) {
        // A null result becomes an empty list, so the adapter still gets a list to show.
        if (readCommits == null) readCommits = new ArrayList<>();
        // "00" marks the submitted list, anything else the not-submitted one
        if (isSubmit.equals("00")) {
            committedAdapter.setCommits(readCommits);
        } else {
            uncommittedAdapter.setCommits(readCommits);
        }
    }

    @Override
    public void showToastMsg(int msg) {

    }

    @Override
    public void showToastMsg(String msg) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_baby_task_commitmanu);

        uncommittedRecycler = findViewById(R.id.rv_uncommit);
        uncommittedRecycler.setAdapter(uncommittedAdapter);
        uncommittedRecycler.setLayoutManager(new LinearLayoutManager(getContext()));


        committedRecycler = findViewById(R.id.rv_commited);
        committedRecycler.setAdapter(committedAdapter);
        committedRecycler.setLayoutManager(new LinearLayoutManager(getContext()));

        classDropDown = findViewById(R.id.ddlv_class);

        // The requests are seeded here, before the 0 entry is inserted below, so the first load
        // asks for the real class ids only.
        committedRequest.getClassIds().addAll(classIds);
        committedRequest.isSubmit = "00";
        uncommittedRequest.getClassIds().addAll(classIds);
        uncommittedRequest.isSubmit = "01";

        // With no classes, the drop-down shows only placeholder text and classIds stays empty,
        // which also skips the initial load at the end of onCreate.
        if (classNames.isEmpty()) {
            classDropDown.setDefaultText("暂无班级");
        } else {
            // position 0 is the "all classes" entry
            classIds.add(0, 0);
            classNames.add(0, "全部班级");
            classDropDown.setItemsData(classNames);
        }

        classDropDown.setItemClickListener(new DropDownListView.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Both filters are cleared first, so a new choice replaces the previous one rather
                // than adding to it. The position maps straight into classIds because both lists
                // share the entry at 0; for example, position 2 picks the second real class.
                // Position 0 copies all of classIds, including its leading 0.
                committedRequest.getClassIds().clear();
                uncommittedRequest.getClassIds().clear();

                if (position == 0) {
                    committedRequest.getClassIds().addAll(classIds);
                    uncommittedRequest.getClassIds().addAll(classIds);
                } else {
                    committedRequest.getClassIds().add(classIds.get(position));
                    uncommittedRequest.getClassIds().add(classIds.get(position));
                }
                presenter.loadHomeworkReadManu(committedRequest);
                presenter.loadHomeworkReadManu(uncommittedRequest);

            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading indicator belongs to the host activity, so it is closed before
                // dismissing or it would stay on screen.
                closeLoadV();
                dismiss();
            }
        });

        if (!classIds.isEmpty()) {
            presenter.loadHomeworkReadManu(committedRequest);
            presenter.loadHomeworkReadManu(uncommittedRequest);
        }


    }

    @Override
    public void showLoadV() {
        // Loading state is delegated to the host activity; nothing happens when no activity was
        // given.
        if (activity != null) {
            activity.showLoadV();
        }
    }
}
