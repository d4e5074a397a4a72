/*
 * Shows the members of one class as a two-column grid of teachers and a vertical list of students,
 * with count lines for each group. initParams builds the JSON request holding classId and creates
 * the teacher adapter. initData attaches that adapter to the teacher grid, so it relies on
 * initParams having run first. loadData sends the request through ChatNoticePresenter, and the
 * reply arrives in queryUsers, which fills both lists and the two count labels.
 */
package com.nj.baijiayun.module_main.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.nj.baijiayun.basic.utils.ScreenUtil;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.adapter.ContactAdapter;
import com.nj.baijiayun.module_main.adapter.StudentListAdapter;
import com.nj.baijiayun.module_main.bean.ChatUsers;
import com.nj.baijiayun.module_main.contract.ChatUsersView;
import com.nj.baijiayun.module_main.presenter.ChatNoticePresenter;

public class ClassUserManuActivity extends BaseAppActivity implements ChatUsersView {
    private RecyclerView teacherRecycler;
    private RecyclerView studentRecycler;
    private ContactAdapter teacherAdapter;
    private StudentListAdapter studentAdapter;
    private TextView teacherCountView;
    private TextView studentCountView;
    private final ChatNoticePresenter presenter = new ChatNoticePresenter(this, 1);
    /**
     * Built once in initParams and reused unchanged for every queryClassUsers call.
     */
    private JsonObject requestParams;

    @Override
    protected void initData(Bundle savedInstanceState) {
        String className = getIntent().getStringExtra("className");
        setPageTitle(R.color.white, className);
        teacherCountView = findViewById(R.id.tv_teachers);
        studentCountView = findViewById(R.id.tv_students);
        teacherRecycler = findViewById(R.id.rv_teachers);
        // Each teacher cell gets 5 dp of space above it and to its right, which spaces out the two
        // grid columns.
        teacherRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
                super.getItemOffsets(outRect, itemPosition, parent);
                outRect.top = ScreenUtil.dpToPx(5.0F);
                outRect.right = ScreenUtil.dpToPx(5.0F);
            }
        });
        teacherRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        teacherRecycler.setAdapter(teacherAdapter);
        studentRecycler = findViewById(R.id.rv_students);
        studentAdapter = new StudentListAdapter(this, studentRecycler);
        studentRecycler.setAdapter(studentAdapter);
        studentRecycler.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        presenter.queryClassUsers(requestParams);
    }

    @Override
    protected void registerListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_user_manu;
    }

    @Override
    protected void initParams() {
        requestParams = new JsonObject();
        int classId = getIntent().getIntExtra("classId", 0);
        requestParams.addProperty("classId", classId);
        // Created here rather than in initData because initData already sets it on the teacher
        // grid.
        teacherAdapter = new ContactAdapter(this, 1);
    }

    @Override
    public void queryUsers(ChatUsers users) {
        // A null reply leaves the screen as it was.
        if (users != null) {
            // Each list is hidden when its data is null or empty, but the count labels below are
            // still filled in.
            teacherRecycler.setVisibility(users.teachers != null && !users.teachers.isEmpty() ? View.VISIBLE : View.GONE);
            studentRecycler.setVisibility(users.students != null && !users.students.isEmpty() ? View.VISIBLE : View.GONE);
            teacherCountView.setText("老师：" + users.teacherCount + "人");
            // For example, studentCount 30 and unBindingStudentCount 5 give "共30位学生,5名学生家长未绑定".
            studentCountView.setText(String.format("共%s位学生,%s名学生家长未绑定", users.studentCount, users.unBindingStudentCount));
            // Both adapters get the lists as received, including null or empty ones.
            teacherAdapter.setContacts(users.teachers);
            studentAdapter.updateStudents(users.students);
        }
    }

    @Override
    public boolean needAutoInject() {
        return false;
    }
}
