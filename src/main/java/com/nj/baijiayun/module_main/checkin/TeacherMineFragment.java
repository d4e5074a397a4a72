/*
 * Profile tab for the logged-in user, shown with a login prompt instead when no one is logged in.
 * refreshUserInfo is the one rendering path and runs on lazy init, whenever the page becomes
 * visible, and when the visible hint turns true after the view exists. Logged-in users see their
 * avatar, position, school and name. Principals and admins are shown no class or grade rows. Click
 * handlers open contacts, the user's info or the login screen directly. Course, homework, order,
 * download and settings entries first require a login.
 */
package com.nj.baijiayun.module_main.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;

import com.bumptech.glide.Glide;
import com.lanrerio.dialog.CustomListDialog;
import com.nj.baijiayun.basic.utils.ToastUtils;
import com.nj.baijiayun.basic.widget.RoundImageView;
import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseFragment;
import com.nj.baijiayun.module_common.base.BasePresenter2;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.contract.UpdatePhoneView;
import com.nj.baijiayun.module_main.ui.TeacherContactActivity;
import com.nj.baijiayun.module_main.ui.TeacherInfoActivity;
import com.nj.baijiayun.module_public.bean.UserInfoBean;
import com.nj.baijiayun.module_public.helper.ClickFilter;
import com.nj.baijiayun.module_public.helper.UserManager;
import com.nj.baijiayun.module_public.ui.LoginActivity;
import com.nj.baijiayun.module_public.ui.SettingsActivity;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class TeacherMineFragment extends BaseFragment<BasePresenter2> implements UpdatePhoneView {

    /**
     * Set to the view passed to initView; most click targets in registerListener are looked up
     * through it.
     */
    private View contentView;
    private TextView identityText, nameText;
    private TextView gradeText, classText;
    private RoundImageView avatarImage;
    private TextView unloginText;
    private TextView schoolText;

    private CustomListDialog orderDialog;
    private RelativeLayout userInfoLayout;
    /**
     * List order fixes the order_type sent to the web page: the entry at index i is sent as i + 1.
     */
    private List<String> orderTypes;


    private void refreshUserInfo() {
        UserInfoBean userInfo = UserManager.getInstance().loadUserInfo();
        // The login prompt and the user block are mutually exclusive, both driven by the same
        // login check.
        unloginText.setVisibility(UserManager.getInstance().isLoggedIn() ? View.GONE : View.VISIBLE);
        userInfoLayout.setVisibility(UserManager.getInstance().isLoggedIn() ? View.VISIBLE : View.GONE);
        if (UserManager.getInstance().isLoggedIn()) {
            // The avatar loads only while attached to an activity; the default head image serves
            // as both placeholder and error image.
            if (getActivity() != null) {
                Glide.with(getActivity()).load(userInfo.getUserHeadImg()).placeholder(R.drawable.ic_default_head).error(R.drawable.ic_default_head).into(avatarImage);
            }
            // An empty position hides the identity label, but its text is still set.
            identityText.setVisibility(TextUtils.isEmpty(userInfo.getUserPosition()) ? View.GONE : View.VISIBLE);
            identityText.setText(userInfo.getUserPosition());
            schoolText.setText(userInfo.getSchoolName());
            nameText.setText(userInfo.getUserName());
            // Principals and admins have both class and grade rows hidden, and their text is not
            // updated.
            boolean isPrincipal = UserManager.getInstance().isPrincipal() || UserManager.getInstance().isAdmin();
            classText.setVisibility(isPrincipal ? View.GONE : View.VISIBLE);
            gradeText.setVisibility(isPrincipal ? View.GONE : View.VISIBLE);
            if (!isPrincipal) {
                List<String> classNames = userInfo.getClassNames();
                // Class names are joined by stripping the list brackets: ["A", "B"] becomes "A,
                // B". An empty list shows the no-arrangement placeholder.
                classText.setText(classNames.isEmpty() ? "暂无安排" : classNames.toString().replace("[", "").replace("]", ""));
                String grades = userInfo.getGradeNames();
                // An empty or null grade string also falls back to the no-arrangement placeholder.
                gradeText.setText(!TextUtils.isEmpty(grades) ? grades : "暂无安排");
            }
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {

        super.onLazyInitView(savedInstanceState);
        // First render once the lazily created view is ready.
        refreshUserInfo();
    }

    @Override
    public void onSupportVisible() {

        super.onSupportVisible();
        Log.d("MX-Teacher", "user onSupportVisible: ");
        // Re-rendered on each visibility so changes such as logging in or out elsewhere show up.
        refreshUserInfo();
    }

    @Override
    protected int getLayoutId() {

        return R.layout.main_fragment_user;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        orderTypes = new ArrayList<>();
        orderTypes.add("约课订单");
        orderTypes.add("课程订单");
        orderTypes.add("会员订单");
        orderTypes.add("图书订单");
    }

    @Override
    public void registerListener() {

        rootView.findViewById(R.id.rl_mycontact).setOnClickListener(v -> {
            if (getActivity() == null) {
                return;
            }
            startActivity(new Intent(getActivity(), TeacherContactActivity.class));
        });

        userInfoLayout.setOnClickListener(v -> {
            if (getActivity() == null) {
                return;
            }
            startActivity(new Intent(getActivity(), TeacherInfoActivity.class));
        });

        unloginText.setOnClickListener(v -> {
            if (getActivity() == null) {
                return;
            }
            startActivity(new Intent(getActivity(), LoginActivity.class));
        });

        contentView.findViewById(R.id.rl_mycourse).setOnClickListener(v -> {
            // Each login-gated entry shows the same toast and stops when no one is logged in.
            if (!UserManager.getInstance().isLoggedIn()) {
                ToastUtils.showShortToast("未登录，请先登录！");
                return;
            }
            ARouter.getInstance().build("/course/my_course").navigation();
        });

        contentView.findViewById(R.id.rl_myhomework).setOnClickListener(v -> {
            if (!UserManager.getInstance().isLoggedIn()) {
                ToastUtils.showShortToast("未登录，请先登录！");
                return;
            }
            ClickFilter.openMyHomework(0);
        });

        contentView.findViewById(R.id.rl_myorder).setOnClickListener(v -> {
            if (!UserManager.getInstance().isLoggedIn()) {
                ToastUtils.showShortToast("未登录，请先登录！");
                return;
            }
            orderDialog.showList("订单选择", orderTypes, index -> {
                // Example: picking the second entry, index 1, opens /order?order_type=2.
                ClickFilter.openWebPath(MessageFormat.format("/order?order_type={0}", index + 1));
            });
        });

        contentView.findViewById(R.id.rl_download).setOnClickListener(v -> {
            if (!UserManager.getInstance().isLoggedIn()) {
                ToastUtils.showShortToast("未登录，请先登录！");
                return;
            }
            ARouter.getInstance().build("/download/my_downloaded").navigation();
        });

        contentView.findViewById(R.id.rl_setting).setOnClickListener(v -> {
            if (!UserManager.getInstance().isLoggedIn()) {
                ToastUtils.showShortToast("未登录，请先登录！");
                return;
            }
            // Settings checks login first, then that the fragment is still attached, before
            // starting the activity.
            if (getActivity() == null) {
                return;
            }
            startActivity(new Intent(getActivity(), SettingsActivity.class));
        });
    }

    // 是否懒加载
    @Override
    protected boolean isLazyLoad() {

        return false;
    }

    @Override
    protected void initView(View view) {

        contentView = view;
        // Built once per view creation and reused for every order click.
        orderDialog = new CustomListDialog(getActivity());

        avatarImage = view.findViewById(R.id.iv_user_head);
        identityText = view.findViewById(R.id.tv_identity);
        nameText = view.findViewById(R.id.tv_user_name);
        gradeText = view.findViewById(R.id.tv_grade_name);
        classText = view.findViewById(R.id.tv_class_name);
        schoolText = view.findViewById(R.id.tv_school_name);
        unloginText = view.findViewById(R.id.tv_unlogin);
        userInfoLayout = view.findViewById(R.id.rl_user_info);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onSupportInvisible() {

        super.onSupportInvisible();
        Log.d("MX-Teacher", "user onSupportInvisible: ");
    }

    @Override
    public void onResume() {

        super.onResume();
        Log.d("MX-Teacher", "onResume: ");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);
        Log.d("MX-Teacher", "user setUserVisibleHint: " + isVisibleToUser);
        // contentView is set only in initView, so a visible hint delivered before the views exist
        // skips the refresh instead of touching null views.
        if (isVisibleToUser && contentView != null) {
            refreshUserInfo();
        }
    }


    @Override
    public void updateUserPhone(ApiResult apiResult) {


    }
}
