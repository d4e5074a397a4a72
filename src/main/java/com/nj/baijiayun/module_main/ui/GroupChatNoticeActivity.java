/*
 * Forwards a chosen notice into a class group chat. Five tabs (activity, notice, survey, vote,
 * task) each hold a NoticeListFragment. initParams creates the fragments and reads classId and the
 * starting tab, and initData then adds them as ViewPager pages. When the user presses OK, the
 * handler checks permission, takes the selected notice from the current tab's fragment, and builds
 * a GroupPublishNoticeReq whose busType comes from busTypes at the same index.
 * GroupNoticePresenter sends the request, and doPublish shows the outcome. The tab order in
 * initData, refreshTabFragment, the OK handler's switch and busTypes must stay aligned.
 */
package com.nj.baijiayun.module_main.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nj.baijiayun.basic.utils.ToastUtils;
import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseAppFragmentActivity;
import com.nj.baijiayun.module_common.base.BaseFragment;
import com.nj.baijiayun.module_common.base.BasePresenter2;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.GroupChatNotice;
import com.nj.baijiayun.module_main.bean.res.GroupPublishNoticeReq;
import com.nj.baijiayun.module_main.checkin.NoticeListFragment;
import com.nj.baijiayun.module_main.contract.PublishView;
import com.nj.baijiayun.module_main.presenter.GroupNoticePresenter;
import com.nj.baijiayun.module_public.helper.UserManager;

/*群聊转发公告*/
public class GroupChatNoticeActivity extends BaseAppFragmentActivity<BasePresenter2> implements PublishView {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private int classId;
    private int selectedIndex;
    private GroupNoticePresenter presenter = new GroupNoticePresenter(this, 1);

    /**
     * Indexed by page position. For example, page 2 (问卷) sends busType "02".
     */
    private final String[] busTypes = {"00", "01", "02", "03", "04"};
    private NoticeListFragment activityFragment, noticeFragment, surveyFragment, voteFragment, taskFragment;

    /**
     * Index 4, or any value outside 0 to 3, refreshes the task fragment.
     */
    private void refreshTabFragment(int index) {
        switch (index) {
            case 0:
                activityFragment.refreshList();
                break;
            case 1:
                noticeFragment.refreshList();
                break;
            case 2:
                surveyFragment.refreshList();
                break;
            case 3:
                voteFragment.refreshList();
                break;
            default:
                taskFragment.refreshList();
                break;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.viewPager);
        addTab("活动", activityFragment);
        addTab("通知", noticeFragment);
        addTab("问卷", surveyFragment);
        addTab("投票", voteFragment);
        addTab("任务", taskFragment);
        viewPager.setAdapter(createPagerAdapter());
        tabLayout.setupWithViewPager(viewPager);
        // selectedIndex comes from the "selected" extra and defaults to the first tab.
        viewPager.setCurrentItem(selectedIndex);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    protected void registerListener() {
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_okay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission check comes first, so users without it get the toast even if they
                // have selected nothing.
                if (!UserManager.getInstance().isHeadOrAdmin()) {
                    ToastUtils.showShortToast("无转发公告权限！");
                    return;
                }
                GroupChatNotice notice = null;
                switch (viewPager.getCurrentItem()) {
                    case 0:
                        notice = activityFragment.getSelectedNotice();
                        break;
                    case 1:
                        notice = noticeFragment.getSelectedNotice();
                        break;
                    case 2:
                        notice = surveyFragment.getSelectedNotice();
                        break;
                    case 3:
                        notice = voteFragment.getSelectedNotice();
                        break;
                    default:
                        notice = taskFragment.getSelectedNotice();
                        break;
                }
                if (notice == null) {
                    ToastUtils.showShortToast("请选择要转发的公告！");
                    return;
                }
                GroupPublishNoticeReq req = new GroupPublishNoticeReq();
                req.busId = notice.id;
                // The same current page picks both the fragment above and the busType, which keeps
                // the notice and its type matched.
                req.busType = busTypes[viewPager.getCurrentItem()];
                // The chat text is fixed, and only busId and busType identify the forwarded
                // notice.
                req.content = "大家好，请点击下方链接，尽快查看活动通知";
                req.classId = classId;
                req.teacherId = UserManager.getInstance().getUserIdValue();
                presenter.addGroupChatNotice(req);
            }
        });
        // A tap on a tab also changes the page, so both this listener and the page listener below
        // can refresh the same fragment for one tap.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                refreshTabFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                refreshTabFragment(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_chat_notice;
    }

    @Override
    public void doPublish(ApiResult apiResult) {
        // Only a toast is shown, and the screen stays open after either outcome.
        ToastUtils.showShortToast(apiResult.isSuccess() ? "转发成功！" : "转发失败！");
    }

    @Override
    public boolean needAutoInject() {
        return false;
    }

    /**
     * There is no single root fragment; the pages come from addTab in initData.
     */
    @Override
    protected BaseFragment createRootFragment() {
        return null;
    }

    @Override
    protected void initParams() {
        classId = getIntent().getIntExtra("classId", 0);
        selectedIndex = getIntent().getIntExtra("selected", 0);
        activityFragment = new NoticeListFragment(this, "活动");
        noticeFragment = new NoticeListFragment(this, "通知");
        surveyFragment = new NoticeListFragment(this, "问卷");
        voteFragment = new NoticeListFragment(this, "投票");
        taskFragment = new NoticeListFragment(this, "任务");
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        // This runs during layout inflation and sets the transition to no enter animation and a
        // left-out exit.
        overridePendingTransition(R.anim.activity_anim_none, R.anim.activity_anim_left_out);
        return super.onCreateView(parent, name, context, attrs);
    }
}
