/*
 * Displays the signed-in teacher's profile: phone, grade, classes, school and head image, all read
 * once in initView from UserManager. No data is loaded afterwards and no listeners are set, so the
 * screen does not refresh while it stays open.
 */
package com.nj.baijiayun.module_main.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.base.BasePresenter2;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.res.UserInfoReq;
import com.nj.baijiayun.module_public.bean.UserInfoBean;
import com.nj.baijiayun.module_public.helper.UserManager;

/**
 * com.nj.baijiayun.module_main.ui
 * 教师信息
 */
public class TeacherInfoActivity extends BaseAppActivity<BasePresenter2> {
    private ImageView headImage;
    private TextView phoneText;
    private TextView classText;
    private TextView gradeText;
    private TextView schoolText;

    @Override
    public boolean needAutoInject() {
        return false;
    }

    @Override
    protected void initView(Bundle bundle) {
        setPageTitle(R.color.white, R.string.main_title_person_info);
        phoneText = findViewById(R.id.tv_phone);
        gradeText = findViewById(R.id.tv_grade_name);
        classText = findViewById(R.id.tv_class_name);
        headImage = findViewById(R.id.iv_user_head);
        schoolText = findViewById(R.id.tv_school_name);

        UserInfoBean userInfo = UserManager.getInstance().getUserInfo();
        // Without user info the text views keep their layout contents; only the image load below
        // still runs.
        if (userInfo != null) {
            gradeText.setText(userInfo.getGradeNames());
            // The class names list prints as "[A, B]"; removing the brackets leaves "A, B". Any
            // bracket inside a class name is removed too.
            classText.setText(userInfo.getClassNames().toString().replace("[", "").replace("]", ""));
            phoneText.setText(UserManager.getInstance().getUserInfo().getUserPhone());
            schoolText.setText(UserManager.getInstance().getUserInfo().getSchoolName());
        }
        // The default head drawable is shown as a placeholder while the image loads.
        Glide.with(this).load(userInfo != null ? userInfo.getUserHeadImg() : "")
                .placeholder(R.drawable.ic_default_head)
                .into(headImage);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_info;
    }

    @Override
    protected void initData() {
        UserInfoReq userInfoReq = new UserInfoReq();
    }

    @Override
    protected void loadData(Bundle bundle) {
    }

    @Override
    protected void registerListener() {

    }
}
