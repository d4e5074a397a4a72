/*
 * A message category with its unread count, latest message and paged records. It maps the
 * category's type code to an icon and a title.
 */
package com.nj.baijiayun.module_main.bean;

import com.nj.baijiayun.module_main.R;

import java.util.List;

public class MessageListBean {
    public String messageType;
    public int unread;
    public MessageBean message;
    public int pages;
    public List<MessageBean> records;

    /**
     * Several codes share an icon: "01" and "10" use the notice drawable, and "02" and "08" use
     * the course drawable. "04", "09" and any unknown code get the other-notice drawable.
     */
    public int getMessageIcon() {
        switch (messageType) {
            case "00":
                return R.drawable.ic_baby_say;
            case "01":
            case "10":
                return R.drawable.ic_ding_notice;
            case "02":
            case "08":
                return R.drawable.ic_course_notice;
            case "03":
                return R.drawable.ic_circle_notice;
            case "12":
                return R.drawable.ic_checkin;
            case "06":
                return R.drawable.ic_activity_notice;
            case "05":
                return R.drawable.ic_notify;
            case "07":
                return R.drawable.ic_love_notice;
            default:
                return R.drawable.ic_other_notice;
        }
    }

    /**
     * Matches MessageBean.getMessageTitle except that "12" has its own label here. For example,
     * "16" gives the same label as "09", and "11" falls to the default.
     */
    public String getMessageTitle() {
        switch (messageType) {
            case "00":
                return "宝贝动态";
            case "01":
                return "校园通知";
            case "02":
                return "每周课表";
            case "03":
                return "请假通知";
            case "04":
                return "校园食谱";
            case "05":
                return "系统通知";
            case "06":
                return "活动通知";
            case "07":
                return "亲子任务";
            case "08":
                return "班级课表";
            case "09":
            case "16":
            case "17":
                return "家长留言";
            case "10":
                return "校园招生";
            case "12":
                return "签到通知";
            default:
                return "其他任务";
        }
    }
}
