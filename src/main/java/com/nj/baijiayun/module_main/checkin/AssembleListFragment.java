/*
 * Reuses the assemble tab list, but inflates a layout that has a toolbar and titles that toolbar
 * once the parent has set up its views.
 */
package com.nj.baijiayun.module_main.checkin;

import android.view.View;

import com.nj.baijiayun.module_assemble.ui.AssembleTabFragment;
import com.nj.baijiayun.module_common.utils.ToolbarHelper;
import com.nj.baijiayun.module_main.R;

public class AssembleListFragment extends AssembleTabFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.main_fragment_with_toolbar;
    }

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        ToolbarHelper.initToolbar(contentView.findViewById(R.id.toolbar), contentView.getContext().getString(R.string.assemble_activity_assemble_list));
    }

}
