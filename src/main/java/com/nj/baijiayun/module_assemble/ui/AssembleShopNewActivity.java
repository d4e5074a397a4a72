package com.nj.baijiayun.module_assemble.ui;

import android.os.Bundle;

import com.nj.baijiayun.module_assemble.R;
import com.nj.baijiayun.module_common.base.BaseAppFragmentActivity;
import com.nj.baijiayun.module_common.base.BaseFragment;

/**
 * Hosts AssembleTabFragment as its root page under the assemble list title. loadData and
 * registerListener are left empty here.
 */
public class AssembleShopNewActivity extends BaseAppFragmentActivity {

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        hideElevation();
        setPageTitle(R.string.assemble_activity_assemble_list);
    }

    @Override
    protected BaseFragment createRootFragment() {
        return new AssembleTabFragment();
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    public boolean needAutoInject() {
        return false;
    }
    @Override
    protected void registerListener() {

    }
}
