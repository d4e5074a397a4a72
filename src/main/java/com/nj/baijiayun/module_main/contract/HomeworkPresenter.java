package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.mvp.BasePresenter;
import com.nj.baijiayun.module_main.bean.res.BabyTaskListReq;
import com.nj.baijiayun.module_main.bean.res.BabyTaskReq;
import com.nj.baijiayun.module_main.bean.res.HomeworkReq;

import java.util.HashMap;

/**
 * Abstract presenter typed to HomeworkView: one task, putting it away, its commits and their
 * comments, saving it, and the sensitive-word check.
 */
public abstract class HomeworkPresenter extends BasePresenter<HomeworkView> {

    public abstract void queryHomework(BabyTaskReq req);

    public abstract void updownHomework(HashMap options);

    public abstract void loadHomeworkComments(BabyTaskListReq req);

    public abstract void updateHomeworkComment(HomeworkReq req);

    public abstract void updateHomework(BabyTaskReq req);

    public abstract void filterWords(String filterStr);
}
