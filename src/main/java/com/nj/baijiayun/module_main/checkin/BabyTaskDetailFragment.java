/*
 * Renders one baby task's title, content and attachment list, and offers an edit button only to
 * the teacher whose id the host screen passed in. The stored task is re-rendered on every
 * visibility change, and the edit click reads the same stored task to build the edit screen's
 * intent. Voice playback is stopped when the page is hidden while the fragment is still resumed.
 */
package com.nj.baijiayun.module_main.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrerio.chatui.util.MediaManager;
import com.nj.baijiayun.basic.utils.ToastUtils;
import com.nj.baijiayun.module_common.base.BaseFragment;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.adapter.HomeworkAdapter;
import com.nj.baijiayun.module_main.bean.BabyTaskBean;
import com.nj.baijiayun.module_main.helper.VideoFileHelper;
import com.nj.baijiayun.module_main.ui.BabyTaskEditActivity;
import com.nj.baijiayun.module_public.helper.UserManager;

/**
 * Shows one baby task's title, content and attachments. Data is pushed in through setBabyHomework;
 * loadData shows the last one pushed once the views exist.
 */
public class BabyTaskDetailFragment extends BaseFragment {


    /**
     * Read from the host activity's "teacherId" extra and defaults to 0 when the extra is absent;
     * initView compares whatever value is set by then with the logged-in user's id.
     */
    private int teacherId;
    private ImageView editButton;
    private TextView themeText;
    private TextView contentText;
    private RecyclerView adjunctList;
    private HomeworkAdapter adjunctAdapter;

    /**
     * Last task handed to setBabyHomework, possibly null; both rendering and the edit click read
     * it, so the editor opens for the task currently stored here.
     */
    private BabyTaskBean task;

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Each time the page becomes visible, the stored task is pushed through setBabyHomework
        // again, so a task set before the views existed is drawn here.
        loadData();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // When the page is switched away while the screen stays resumed, playing voice is
        // released so it does not keep running off screen. A pause leaves it alone; the host's
        // onDestroy releases it.
        if (isResumed()) {
            // 停止视频或语音
            MediaManager.release();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_childtask_theme;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        teacherId = getActivity().getIntent().getIntExtra("teacherId", 0);
    }

    @Override
    public void loadData() {
        setBabyHomework(task);
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public void registerListener() {
        // Detach listeners are bound for two different video view ids on the same list, here and
        // again after the edit listener.
        VideoFileHelper.bindVideoDetachListener(adjunctList, R.id.video);

        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no task stored there is no homeworkId to pass, so the click shows an error
                // toast and the editor is not opened.
                if (task == null) {
                    ToastUtils.showShortToast("数据异常！");
                    return;
                }
                Intent intent = new Intent(getActivity(), BabyTaskEditActivity.class);
                intent.putExtra("homeworkId", task.homeworkId);
                startActivity(intent);
            }
        });

        VideoFileHelper.bindVideoDetachListener(adjunctList, R.id.vp_video);
    }

    @Override
    protected void initView(View rootView) {

        editButton = rootView.findViewById(R.id.iv_edit);
        // The button shows only when the user has school access and teacherId equals the logged-in
        // user id. A missing extra gives 0, which matches only a user whose id is 0.
        editButton.setVisibility(UserManager.getInstance().hasSchoolAccess() && teacherId == UserManager.getInstance().loadUserInfo().getUserId() ? View.VISIBLE : View.GONE);
        themeText = rootView.findViewById(R.id.tv_theme);
        contentText = rootView.findViewById(R.id.tv_content);
        adjunctList = rootView.findViewById(R.id.rv_content);
        adjunctList.setLayoutManager(new LinearLayoutManager(getContext()));
        adjunctAdapter = new HomeworkAdapter(getContext(), false);
        adjunctList.setAdapter(adjunctAdapter);
    }


    public void setBabyHomework(BabyTaskBean task) {
        this.task = task;
        // A null themeText means initView has not run yet; the task is still stored above, so the
        // next loadData draws it.
        if (task != null && themeText != null) {


            // The list is hidden for a null or empty attachment list, but the adapter still
            // receives that list so old rows are replaced.
            adjunctList.setVisibility(task.adjunctList != null && !task.adjunctList.isEmpty() ? View.VISIBLE : View.GONE);
            adjunctAdapter.setHomeworks(task.adjunctList);
            // Null title or content becomes an empty string, so text left over from a previous
            // task is cleared rather than kept.
            themeText.setText(task.homeworkTitle == null ? "" : task.homeworkTitle);
            contentText.setText(task.homeworkContent == null ? "" : task.homeworkContent);
        }
    }
}
