/*
 * Lets a class's chat be muted for all members through a switch, for the class given by the
 * "classId" and "className" intent extras. loadData asks the presenter for the current mute
 * status, which arrives in isForbidden and sets both status and the switch. Toggling the switch
 * sends an add or cancel request, and doForbidden flips status on success or puts the switch back
 * on failure. The two row clicks forward this screen's own intent to other screens so they receive
 * the same extras.
 */
package com.nj.baijiayun.module_main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanrerio.netty.bean.SilentBean;
import com.nj.baijiayun.basic.utils.ToastUtils;
import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.base.BasePresenter2;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.contract.ForbiddenView;
import com.nj.baijiayun.module_main.presenter.ForbiddenPresenter;
import com.nj.baijiayun.module_public.bean.StudentBean;
import com.sd.lib.switchbutton.FSwitchButton;
import com.sd.lib.switchbutton.SwitchButton;

import java.util.List;

public class ChatForbiddenActivity extends BaseAppActivity<BasePresenter2> implements ForbiddenView {

  private final ForbiddenPresenter presenter = new ForbiddenPresenter(this);
  private FSwitchButton switchButton;
  /**
   * 0 when the intent carries no classId.
   */
  private int classId;
  /**
   * Last known mute status code; the switch shows "00" as off and any other value as on, and it
   * stays null until the first load returns.
   */
  private String status;

  @Override
  public boolean needAutoInject() {
    return false;
  }

  @Override
  protected void loadData(Bundle bundle) {
    presenter.isForbidden(classId);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_forbidden_class;
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    String className = getIntent().getStringExtra("className");
    setPageTitle(R.color.white, className);
    switchButton = findViewById(R.id.sbtn_forbid_all);
  }

  @Override
  protected void initParams() {
    classId = getIntent().getIntExtra("classId", 0);
  }

  @Override
  protected void registerListener() {
    findViewById(R.id.rl_group_contact).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Reuses the incoming intent with only its target class changed, so classId and className
        // are passed along.
        Intent intent = getIntent();
        intent.setClass(getActivity(), ClassUserManuActivity.class);
        startActivity(intent);
      }
    });
    findViewById(R.id.rl_forbid_stu).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The per-student screen is blocked while the all-member switch is on, with a toast asking
        // to turn that off first.
        if (switchButton.isChecked()) {
          ToastUtils.showShortToast("请先取消全员禁言！");
        } else {
          Intent intent = getIntent();
          intent.setClass(getActivity(), ChatForbiddenStuActivity.class);
          startActivity(intent);
        }
      }
    });
    switchButton.setOnCheckedChangeCallback(new SwitchButton.OnCheckedChangeCallback() {
      @Override
      public void onCheckedChanged(boolean isChecked, SwitchButton button) {
        // Both requests pass "00" and a null third argument; the result comes back in doForbidden.
        if (isChecked)
          presenter.addForbidden(classId, "00", null);
        else {
          presenter.cancelForbidden(classId, "00", null);
        }
      }
    });
  }

  @Override
  public void doForbidden(ApiResult apiResult) {
    // Success needs both a successful result and a data value of true; false or missing data
    // counts as failure.
    boolean isSuccess = apiResult.isSuccess() && apiResult.getData() != null && (boolean) apiResult.getData();
    // A status not loaded yet (null) counts as "00", as isForbidden counts a failed load: the
    // switch starts off, so the only toggle possible then is turning mute on.
    boolean wasOff = status == null || "00".equals(status);
    if (isSuccess) {
      status = wasOff ? "01" : "00";
      // Example: status "00", the switch is turned on and the server confirms, so status becomes
      // "01" and the switch stays on; on failure a toast reports the failed enable and the switch
      // goes back off.
      switchButton.setChecked(wasOff, true, false);
    } else {
      ToastUtils.showShortToast(wasOff ? "开启禁言失败！" : "关闭禁言失败！");
      switchButton.setChecked(!wasOff, true, false);
    }
  }

  @Override
  public void setForbiddenManu(List<StudentBean> list) {

  }

  @Override
  public void isForbidden(SilentBean silentBean) {
    // A failed load (null) counts as not muted.
    status = silentBean != null ? silentBean.chatSilentStatus : "00";
    // The switch is on only when a status was loaded and it is not "00".
    switchButton.setChecked(silentBean != null && !status.equals("00"), true, false);
  }
}
