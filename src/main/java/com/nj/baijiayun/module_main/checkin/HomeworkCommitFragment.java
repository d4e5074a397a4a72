/*
 * Shows the homework submissions for the homework id taken from the hosting activity's intent as a
 * paged, pull-to-refresh list, and lets the user comment on one submission. Refresh and load-more
 * set listReq.pageIndex, and loadData hands listReq to the presenter. The presenter answers
 * through setHomeworkCommits, which replaces or extends commitList and switches between the list
 * and the empty view. Tapping a row opens the shared comment dialog. When the presenter reports
 * that a comment was added or updated successfully, the dialog closes and updateCommentItem
 * patches that row in place. initData must run before refreshData does anything, because
 * refreshData returns early while listReq is null.
 */
package com.nj.baijiayun.module_main.checkin;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrerio.chatui.util.MediaManager;
import com.nj.baijiayun.basic.utils.ToastUtils;
import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseFragment;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.adapter.BabyTaskCommitAdapter;
import com.nj.baijiayun.module_main.bean.BabyHomeworkComment;
import com.nj.baijiayun.module_main.bean.BabyTaskBean;
import com.nj.baijiayun.module_main.bean.BabyTaskListBean;
import com.nj.baijiayun.module_main.bean.res.BabyTaskListReq;
import com.nj.baijiayun.module_main.bean.res.HomeworkReq;
import com.nj.baijiayun.module_main.contract.HomeworkView;
import com.nj.baijiayun.module_main.dialog.HomeworkCommentDialog;
import com.nj.baijiayun.module_main.presenter.HomeworkPresenter;
import com.nj.baijiayun.module_main.widget.decoration.SpaceItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 作业提交列表
 */
public class HomeworkCommitFragment extends BaseFragment implements HomeworkView {
    /**
     * Created with the fragment as its view; the presenter delivers results back through the
     * HomeworkView callbacks below.
     */
    HomeworkPresenter presenter = new HomeworkPresenter(this);
    private BabyTaskListReq listReq;
    private BabyTaskCommitAdapter commitAdapter;
    private SmartRefreshLayout refreshLayout;
    private LinearLayout emptyView;
    /**
     * On page 1 this is replaced by the server's records list; later pages are appended to it, and
     * it is handed to the adapter after each page.
     */
    private List<BabyTaskBean> commitList;
    private HomeworkCommentDialog commentDialog;
    /**
     * Read by updateCommentItem to build the new comment, so it must hold the saved comment's
     * fields before a success result arrives.
     */
    HomeworkReq homeworkReq;
    /**
     * Row index that updateCommentItem patches; it must point at the commented row when the result
     * arrives.
     */
    int currentPosition;

    @Override
    public void onVisible() {
        super.onVisible();
        // Becoming visible reloads the list from page 1.
        refreshData();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Switching away while the screen stays resumed releases MediaManager, so media started
        // from this list is not held while the page is hidden. A pause leaves it alone.
        if (isResumed()) {
            MediaManager.release();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.refresh_layout;
    }


    @Override
    protected void initData() {
        commitList = new ArrayList<>();

        listReq = new BabyTaskListReq();
        getActivity().getIntent().getIntExtra("teacherId", 0);
        // The homework id defaults to 0 when the intent lacks the extra.
        listReq.getParam().homeworkId = getActivity().getIntent().getIntExtra("homeworkId", 0);
        // One dialog is reused for every row; each click only swaps in a new callback.
        commentDialog = new HomeworkCommentDialog(getActivity());

    }

    @Override
    public void loadData() {
        // Requests go out only while the fragment is visible to the user; otherwise the call does
        // nothing.
        if (isSupportVisible())
            presenter.loadHomeworkComments(listReq);
    }


    @Override
    public void registerListener() {
        refreshLayout
                .setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        // The page is advanced before the request. setHomeworkCommits steps it
                        // back if that page comes back empty.
                        listReq.pageIndex++;
                        loadData();
                    }

                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        refreshData();
                    }
                });

        commitAdapter.setOnItemClickListener((position, obj) -> {
            // The callback gets the fragment, the tapped position and the row object, so the
            // comment result can be tied back to that row.
            commentDialog.showWithListener(new HomeworkCommentCallback(HomeworkCommitFragment.this, position, obj));
        });

    }


    public void refreshData() {
        if (listReq == null) {
            return;
        }
        // Resetting to page 1 makes setHomeworkCommits replace the list instead of appending to
        // it.
        listReq.pageIndex = 1;
        loadData();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.d("MX-Teacher", "onConfigurationChanged: " + newConfig.orientation);
        // Portrait lets the list fill the parent's height. Any other orientation shrinks it to its
        // content height.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) { //竖屏

            LinearLayout.LayoutParams linearParams =
                    new LinearLayout
                            .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
            recyclerView.setLayoutParams(linearParams);
        } else {
            LinearLayout.LayoutParams linearParams =
                    new LinearLayout
                            .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            recyclerView.setLayoutParams(linearParams);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (commitAdapter != null) {
            // Clears the adapter's data when the fragment is destroyed.
            commitAdapter.clear();
        }

    }

    private RecyclerView recyclerView;

    @Override
    @SuppressLint("ResourceAsColor")
    protected void initView(View view) {
        emptyView = view.findViewById(R.id.ll_emptyView);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpaceItemDecoration(getActivity(), 0));
        commitAdapter = new BabyTaskCommitAdapter(getActivity());
        recyclerView.setAdapter(commitAdapter);

    }

    @Override
    public void updateHomeworkComment(ApiResult retObj) {
        // On failure the dialog stays open with its text, so the user can retry; the toast is
        // shown in both cases.
        if (retObj.isSuccess()) {
            commentDialog.dismiss();
            updateCommentItem();
        }
        ToastUtils.showShortToast(retObj.isSuccess() ? "点评成功！" : "点评失败！");

    }

    /**
     * Builds the comment from homeworkReq, attaches it to the row at currentPosition and sets
     * commentStatus to "01". It then refreshes only that row, so the list does not reload or lose
     * its scroll position.
     */
    private void updateCommentItem() {
        BabyHomeworkComment comment = new BabyHomeworkComment();
        comment.homeworkCommentId = homeworkReq.homeworkCommentId;
        comment.commentContext = homeworkReq.commentContext;
        comment.commentStar = homeworkReq.star;
        comment.userName = homeworkReq.userName;
        BabyTaskBean task = commitList.get(currentPosition);
        task.comment = comment;
        task.commentStatus = "01";
        commitList.set(currentPosition, task);
        commitAdapter.notifyItemChanged(currentPosition);
    }

    @Override
    public void setBabyHomework(BabyTaskBean babyTaskBean) {

    }

    @Override
    public void setBabyHomeworks(BabyTaskListBean babyTaskList) {

    }

    @Override
    public void setHomeworkCommits(BabyTaskListBean babyTaskList) {
        if (listReq.pageIndex == 1) {
            refreshLayout.finishRefresh();
        }
        // With an empty or missing result, page 1 empties the list so the empty view shows. A
        // later page steps the index back: if page 3 returns nothing, pageIndex becomes 2 again
        // and the next pull requests 3 once more.
        if (babyTaskList == null || babyTaskList.records == null || babyTaskList.records.isEmpty()) {
            if (listReq.pageIndex == 1) {
                commitList.clear();
            } else {
                listReq.pageIndex--;
            }

        } else {
            if (listReq.pageIndex == 1) {
                commitList = babyTaskList.records;
            } else {
                commitList.addAll(babyTaskList.records);
            }
        }
        refreshLayout.finishLoadMore();
        // The empty view and the list are always shown exclusively, based on the merged list.
        emptyView.setVisibility(commitList.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(commitList.isEmpty() ? View.GONE : View.VISIBLE);
        commitAdapter.setData(commitList);
    }

    @Override
    public void commitHomework(ApiResult commit) {

    }

    @Override
    public void updownHomework(ApiResult commit) {

    }

    @Override
    public void setFilterRet(ApiResult retObj) {

    }

    @Override
    public void addHomeworkComment(ApiResult retObj) {
        // Adding a comment is handled the same way as updating one: it closes the dialog and
        // patches the row on success, and shows a toast either way.
        if (retObj.isSuccess()) {
            commentDialog.dismiss();
            updateCommentItem();
        }
        ToastUtils.showShortToast(retObj.isSuccess() ? "点评成功！" : "点评失败！");

    }

    @Override
    public void updateHomework(ApiResult updateRet) {

    }
}
