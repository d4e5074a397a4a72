/*
 * Static screen that shows the activity_attention layout under a title passed by the caller; it
 * loads no data and registers no listeners.
 */
package com.nj.baijiayun.module_main.ui;

import android.os.Bundle;

import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.base.BasePresenter2;
import com.nj.baijiayun.module_main.R;

public class AttentionActivity extends BaseAppActivity<BasePresenter2> {
    @Override
    protected void initView(Bundle savedInstanceState) {
        // The heading comes only from the "title" extra of the starting intent.
        String title = getIntent().getStringExtra("title") ;
        setPageTitle(R.color.white, title);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attention;
    }

    @Override
    public boolean needAutoInject() {
        return false;
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
    }

    @Override
    protected void registerListener() {

    }
}
