/*
 * Lists the students of one of the teacher's classes, with a summary of month-book orders, and
 * lets the teacher switch class from a drop-down. initData reads the school and class lists from
 * the signed-in user and points the request at the first class; initView relies on classNames
 * already being set. Loads go through the presenter on resume or on a class pick. The result comes
 * back in setClassStudents, which updates the order summary, the adapter and which of list or
 * empty view is visible.
 */
package com.nj.baijiayun.module_main.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.widget.dropdownmenu.DropDownListView;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.adapter.TeacherGalleryAdapter;
import com.nj.baijiayun.module_main.bean.BabyGalleryStus;
import com.nj.baijiayun.module_main.bean.res.BabyGalleryReq;
import com.nj.baijiayun.module_main.contract.ClassStudentsView;
import com.nj.baijiayun.module_main.presenter.GalleryPresenter;
import com.nj.baijiayun.module_public.helper.UserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * com.nj.baijiayun.module_main.ui
 */
public class TeacherGalleryActivity extends BaseAppActivity<GalleryPresenter> implements ClassStudentsView {
    private GalleryPresenter presenter = new GalleryPresenter(this, 1);
    private RecyclerView galleryRecyclerView;
    private LinearLayout emptyView;
    private TextView orderInfoText;

    /**
     * classIds and classNames are parallel lists from the user info; a drop-down position indexes
     * both, so they must keep the same length and order.
     */
    private List<Integer> classIds;
    private ArrayList<String> classNames; //所有的班级名称
    private DropDownListView classDropDown;
    private BabyGalleryReq galleryRequest;

    private TeacherGalleryAdapter galleryAdapter;

    @Override
    public boolean needAutoInject() {
        return false;
    }

    @Override
    protected void initView(Bundle bundle) {
        setPageTitle(R.color.white, R.string.main_title_gallery);

        classDropDown = findViewById(R.id.ddlv_class);
        classDropDown.setItemsData(classNames);
        // With no classes the drop-down gets an empty item list and shows this placeholder label
        // instead.
        if (classNames.isEmpty()) classDropDown.setDefaultText("暂无班级");
        orderInfoText = findViewById(R.id.tv_shopping_info);
        emptyView = findViewById(R.id.ll_emptyView);

        galleryRecyclerView = findViewById(R.id.recycler_view);
        galleryRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        galleryAdapter = new TeacherGalleryAdapter(this);
        galleryRecyclerView.setAdapter(galleryAdapter);
    }

    @Override
    protected void loadData(Bundle bundle) {
        // Skips the request when there is no request object or the school id is 0, so a user
        // without a school id sends nothing.
        if (galleryRequest != null && galleryRequest.schoolId != 0)
            presenter.queryClassStudents(galleryRequest);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_gallery;
    }

    @Override
    protected void initData() {
        classIds = new ArrayList<>();
        classNames = new ArrayList<>();
        galleryRequest = new BabyGalleryReq();
        galleryRequest.schoolId = UserManager.getInstance().getUserInfo().getSchoolId();
        // Without classes both lists stay empty and classId keeps the request's default; with
        // classes, the first class is the one requested on open.
        if (UserManager.getInstance().getUserInfo().hasClass()) {
            classIds = UserManager.getInstance().getUserInfo().getClassIds();
            classNames = UserManager.getInstance().getUserInfo().getClassNames();
            galleryRequest.classId = classIds.get(0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData(null);
    }

    @Override
    protected void registerListener() {
        classDropDown.setItemClickListener(new DropDownListView.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Queries the presenter directly rather than through loadData, so the schoolId
                // check there is not applied on this path.
                galleryRequest.classId = classIds.get(position);
                presenter.queryClassStudents(galleryRequest);
            }
        });
    }


    @Override
    public void setClassStudents(BabyGalleryStus stus) {
        // A null result counts as no data; for a non-null result studentList is read directly and
        // must itself be non-null.
        boolean noData = stus == null || stus.studentList.isEmpty();
        emptyView.setVisibility(noData ? View.VISIBLE : View.GONE);
        galleryRecyclerView.setVisibility(noData ? View.GONE : View.VISIBLE);
        if (stus != null) {
            // Fills the two counts into an HTML string whose numbers are drawn in orange, e.g. 3
            // ordering students and 5 books give 3人 and 5本.
            orderInfoText.setText(Html.fromHtml(String.format("月书订单：<font color='#FF6600'>%s</font>人，<font color='#FF6600'>%s</font>本", stus.studentOrderNum, stus.monthBookNum)));
            galleryAdapter.setStudents(stus.studentList);
        } else {
            // With no result both counts show 0 and the adapter is not updated, so it keeps the
            // previous students behind the hidden list.
            orderInfoText.setText(Html.fromHtml(String.format("月书订单：<font color='#FF6600'>%s</font>人，<font color='#FF6600'>%s</font>本", 0, 0)));
        }
    }
}
