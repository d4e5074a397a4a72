/*
 * Checks the order in which BaseAppActivity calls its setup hooks, and the title bar it builds.
 * HookActivity appends each hook's name to calls as the hook runs. The single test then compares
 * the recorded order, reads the toolbar's title and the position of its right icon, and checks
 * that AppManager knows the activity and that a BasePresenter2 was supplied.
 */
package com.nj.baijiayun.module_common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import com.nj.baijiayun.basic.manager.AppManager;
import com.nj.baijiayun.module_common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseAppActivityTest {

    /**
     * Each override logs a distinct label, which keeps the two initData overloads apart;
     * getLayoutId returns a platform layout, so no module layout is needed.
     */
    public static class HookActivity extends BaseAppActivity<BasePresenter2> {
        final List<String> calls = new ArrayList<>();


        @Override
        protected int getLayoutId() {
            calls.add("getLayoutId");
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected void initParams() {
            calls.add("initParams");
        }

        @Override
        protected void initData() {
            calls.add("initData()");
        }

        @Override
        protected void initView(Bundle savedInstanceState) {
            calls.add("initView");
        }

        @Override
        protected void initData(Bundle savedInstanceState) {
            calls.add("initData(Bundle)");
        }

        @Override
        protected void loadData(Bundle savedInstanceState) {
            calls.add("loadData");
        }

        @Override
        protected void registerListener() {
            calls.add("registerListener");
            // Sets the title bar in registerListener, the last hook recorded, so the title and
            // icon assertions see what this call set.
            setToolbarWithRightIcon(android.R.color.white, "title", 0, android.R.drawable.ic_menu_share);
        }
    }

    @Test
    public void injectedHooksRunInOrderAndTheTitleBarShowsTheTitle() {
        HookActivity activity = Robolectric.buildActivity(HookActivity.class).setup().get();

        // The exact expected order: a hook that is missing, repeated or out of place fails the
        // comparison.
        assertEquals(Arrays.asList("getLayoutId", "initParams", "initData()", "initView",
                "initData(Bundle)", "loadData", "registerListener"), activity.calls);
        assertEquals("title", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // No support action bar is installed; the title bar is reached through getToolBar instead.
        assertNull(activity.getSupportActionBar());
        // the right icon sits at the title bar's right edge
        int[] bar = new int[2], icon = new int[2];
        activity.getToolBar().getLocationInWindow(bar);
        activity.findViewById(R.id.iv_right).getLocationInWindow(icon);
        // Both right edges are in window coordinates (left position plus width), so the icon must
        // end exactly where the toolbar ends.
        assertEquals(bar[0] + activity.getToolBar().getWidth(), icon[0] + activity.findViewById(R.id.iv_right).getWidth());
        assertTrue(AppManager.getInstance().isActivityExist(HookActivity.class));
        assertTrue(activity.mPresenter instanceof BasePresenter2);
    }
}
