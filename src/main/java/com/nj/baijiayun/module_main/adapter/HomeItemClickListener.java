package com.nj.baijiayun.module_main.adapter;

import android.content.Intent;
import android.view.View;

import com.nj.baijiayun.basic.utils.ToastUtils;
import com.nj.baijiayun.module_main.bean.MessageBean;
import com.nj.baijiayun.module_main.ui.AttentionActivity;
import com.nj.baijiayun.module_main.ui.BabyCourseActivity;
import com.nj.baijiayun.module_main.ui.BabyFoodActivity;
import com.nj.baijiayun.module_main.ui.BabyHealthActivity;
import com.nj.baijiayun.module_main.ui.BabyTaskActivity;
import com.nj.baijiayun.module_main.ui.MyCheckinActivity;
import com.nj.baijiayun.module_main.ui.MyClassTabActivity;
import com.nj.baijiayun.module_main.ui.MyMessageActivity;
import com.nj.baijiayun.module_main.ui.MyNoticeActivity;
import com.nj.baijiayun.module_main.ui.SchoolSearchActivity;
import com.nj.baijiayun.module_main.ui.TeacherGalleryActivity;
import com.nj.baijiayun.module_main.ui.WebviewActivity;
import com.nj.baijiayun.module_public.helper.UserManager;
import com.nj.baijiayun.module_public.ui.LoginActivity;
import com.nj.baijiayun.module_common.utils.GsonUtils;

class HomeItemClickListener implements View.OnClickListener {
    final int position;
    final HomeGridAdapter.HomeViewHolder holder;
    final HomeGridAdapter adapter;

    HomeItemClickListener(HomeGridAdapter adapter, int position, HomeGridAdapter.HomeViewHolder holder) {
        this.position = position;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (!UserManager.getInstance().isLoggedIn()) {
            ToastUtils.showShortToast("您未登陆，请先登陆！");
            adapter.fragment.startActivity(new Intent(adapter.fragment.getActivity(), LoginActivity.class));
            return;
        }
        if (UserManager.getInstance().hasSchoolAccess() && UserManager.getInstance().getUserInfo().getSchoolId() == 0) {
            adapter.fragment.startActivity(new Intent(adapter.fragment.getActivity(), SchoolSearchActivity.class));
            return;
        }

        Intent intent = new Intent();
        // Class-related entries open AttentionActivity unless the user qualifies for them
        if ((UserManager.getInstance().hasClasses() && (UserManager.getInstance().isAdmin() || !UserManager.getInstance().isUnassigned()))
                || (!adapter.titles[position].equals("班级课表") && !adapter.titles[position].equals("亲子任务") && !adapter.titles[position].equals("我的班级") && !adapter.titles[position].equals("健康档案") && !adapter.titles[position].equals("成长书"))) {
            if (adapter.titles[position].equals("考勤管理") && (!UserManager.getInstance().isAdmin()) && UserManager.getInstance().isUnassigned()) {
                intent.setClass(adapter.fragment.getActivity(), SchoolSearchActivity.class);
                adapter.fragment.startActivity(intent);
                return;
            }

            MessageBean targetMessage = adapter.findMessage(adapter.messageTypes[position]);
            if (targetMessage != null && targetMessage.unreadNum != 0) {
                targetMessage.unreadNum = 0;
                adapter.messages.set(adapter.messages.indexOf(targetMessage), targetMessage);
                adapter.fragment.presenter.updateUnreadMessage(targetMessage.messageType);
                holder.itemView.postDelayed(new NotifyItemRunnable(this), 250L);
            }

            switch (adapter.titles[position]) {
                case "活动通知":
                    intent.setClass(adapter.fragment.getActivity(), MyNoticeActivity.class);
                    adapter.fragment.startActivity(intent);
                    break;
                case "校园食谱":
                    intent.setClass(adapter.fragment.getActivity(), BabyFoodActivity.class);
                    adapter.fragment.startActivity(intent);
                    break;
                case "班级课表":
                    intent.setClass(adapter.fragment.getActivity(), BabyCourseActivity.class);
                    adapter.fragment.startActivity(intent);
                    break;
                case "考勤管理":
                    intent.setClass(adapter.fragment.getActivity(), MyCheckinActivity.class);
                    if (adapter.fragment.getCarList() != null && !adapter.fragment.getCarList().isEmpty()) {
                        intent.putExtra("carList", GsonUtils.getGson().toJson(adapter.fragment.getCarList()));
                    }
                    adapter.fragment.startActivity(intent);
                    break;
                case "我的消息":
                    intent.setClass(adapter.fragment.getActivity(), MyMessageActivity.class);
                    adapter.fragment.startActivity(intent);
                    break;
                case "亲子任务":
                    intent.setClass(adapter.fragment.getActivity(), BabyTaskActivity.class);
                    adapter.fragment.startActivity(intent);
                    break;
                case "成长书":
                    intent.setClass(adapter.fragment.getActivity(), TeacherGalleryActivity.class);
                    adapter.fragment.startActivity(intent);
                    break;
                case "我的班级":
                    intent.setClass(adapter.fragment.getActivity(), MyClassTabActivity.class);
                    adapter.fragment.startActivity(intent);
                    break;
                case "校园招生": {
                    String url = UserManager.getInstance().getUserInfo().getReserveDegreeUrlV2();
                    String schoolName = UserManager.getInstance().getUserInfo().getSchoolName();
                    WebviewActivity.start(adapter.fragment.getActivity(), "学位预约", "学位预约", url, schoolName, "", true);
                    break;
                }
                default:
                    intent.setClass(adapter.fragment.getActivity(), BabyHealthActivity.class);
                    adapter.fragment.startActivity(intent);
                    break;
            }
        } else {
            intent.setClass(adapter.fragment.getActivity(), AttentionActivity.class);
            intent.putExtra("title", adapter.titles[position]);
            adapter.fragment.startActivity(intent);
        }
    }


}
