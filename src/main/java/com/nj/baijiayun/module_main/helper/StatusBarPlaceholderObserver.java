/*
 * On each resume of the owner fragment, logs its lifecycle state and adds a status-bar placeholder
 * to its root view. owner must be set before a resume event arrives, or onResume throws.
 */
package com.nj.baijiayun.module_main.helper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.nj.baijiayun.logger.log.Logger;
import com.nj.baijiayun.module_common.base.BaseFragment;

class StatusBarPlaceholderObserver implements LifecycleObserver {
    BaseFragment owner;

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        Logger.d("HomeTabTitleViewHelper  " + owner.getLifecycle().getCurrentState());
        StatusBarHelper.addStatusBarPlaceholder(owner.getRootView(), "9999");
    }
}
