/*
 * Shows the current user's degree status text and, depending on the reservation status code, a
 * button that opens the degree reservation page in WebviewActivity. Both the displayed values and
 * the URL come from UserManager's current user info, and nothing is loaded from the network here.
 */
package com.nj.baijiayun.module_main.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.base.BasePresenter2;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_public.helper.UserManager;

public class DegreeOrderActivity extends BaseAppActivity<BasePresenter2> {

    @Override
    protected void initData(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title");
        setPageTitle(R.color.white, title);
        TextView statusView = findViewById(R.id.tv_status);
        TextView orderView = findViewById(R.id.tv_order);
        statusView.setText(UserManager.getInstance().getUserInfo().getDegreeStr());
        // Maps the reservation code to a local value: "00" gives 2, "01" gives 0 and "02" gives 1,
        // while any other code leaves -1.
        int status = -1;
        switch (UserManager.getInstance().getUserInfo().getReserveDegreeStatus()) {
            case "00":
                status = 2;
                break;
            case "01":
                status = 0;
                break;
            case "02":
                status = 1;
                break;
        }
        // The order button is hidden for "01" and "02" and shown for "00" or any unrecognised
        // code.
        if (status == 0 || status == 1) {
            orderView.setVisibility(View.GONE);
        } else {
            orderView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    protected void registerListener() {
        findViewById(R.id.tv_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL and school name are read from UserManager when the button is clicked,
                // not when the screen is built.
                WebviewActivity.start(getActivity(),
                        "学位预约",
                        "学位预约",
                        UserManager.getInstance().getUserInfo().getReserveDegreeUrl(),
                        UserManager.getInstance().getUserInfo().getSchoolName(), "",
                        true);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_degreeorder;
    }

    @Override
    public boolean needAutoInject() {
        return false;
    }
}
