/*
 * Callbacks HomeworkPresenter drives: task lists arrive as BabyTaskListBean, a single task as
 * BabyTaskBean, and each commit, update, updown, comment add or update and word filter reports
 * back as a raw ApiResult.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_main.bean.BabyTaskBean;
import com.nj.baijiayun.module_main.bean.BabyTaskListBean;
import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.mvp.BaseView;

public interface HomeworkView extends BaseView {
    void setBabyHomeworks(BabyTaskListBean data);
    void setBabyHomework(BabyTaskBean data);
    void commitHomework(ApiResult data);
    void updateHomework(ApiResult data);
    void updownHomework(ApiResult data);
    /**
     * Commits reuse the BabyTaskListBean type that setBabyHomeworks receives for the task list.
     */
    void setHomeworkCommits(BabyTaskListBean data);
    void setFilterRet(ApiResult data);
    void addHomeworkComment(ApiResult apiResult);
    void updateHomeworkComment(ApiResult apiResult);
}
