/*
 * Confirm handler for the permission-denied dialog: when the user accepts, it opens this app's
 * system settings page for the screen held in WebviewActivity1.activityRef.
 */
package com.nj.baijiayun.module_main.ui;

import android.app.Activity;

import com.nj.baijiayun.module_common.utils.SettingsNavigator;
import com.nj.baijiayun.module_main.dialog.DynamicChoiceDialog;

class AppSettingsListener implements DynamicChoiceDialog.OnConfirmListener {
    final WebviewActivity1 activity;

    AppSettingsListener(WebviewActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        SettingsNavigator.openAppSettings((Activity) WebviewActivity1.activityRef.get());
    }
}
