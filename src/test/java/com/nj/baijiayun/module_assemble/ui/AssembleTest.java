/*
 * Drives the group-buy screen against the test servers. After login it routes
 * /assemble/assemble_list through ARouter, reads back the Intent that was started and builds
 * AssembleShopNewActivity from it. It then checks that the first two pager pages list the course
 * and book items from the server. Tapping the tab fragment's right button must hide the pager and
 * show a web fragment loaded with the my-group-buys H5 page.
 */
package com.nj.baijiayun.module_assemble.ui;

import static com.nj.baijiayun.testing.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nj.baijiayun.module_assemble.R;
import com.nj.baijiayun.module_public.temple.BaseWebFragment;
import com.nj.baijiayun.testing.TestServers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AssembleTest {

    /**
     * Forces a measure and layout pass so the RecyclerView creates its row views before the title
     * of the child at that position is read.
     */
    private static String title(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return ((TextView) list.getChildAt(position).findViewById(R.id.tv_assemble_title)).getText().toString();
    }

    @Test
    public void groupBuyRouteShowsCourseAndBookListsAndMyGroupBuys() {
        TestServers.loginAs("13800000001");
        ARouter.getInstance().build("/assemble/assemble_list").navigation();
        // Under Robolectric the navigation only records a started Intent, so the activity is built
        // from that Intent by hand.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AssembleShopNewActivity activity = Robolectric.buildActivity(AssembleShopNewActivity.class, next).setup().get();
        assertEquals("拼团列表", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        ViewPager pager = activity.findViewById(R.id.vp);
        RecyclerView courses = pager.getChildAt(0).findViewById(R.id.recycler_view);
        // List contents arrive from the test server, so the item count is waited for rather than
        // asserted at once.
        waitFor(() -> courses.getAdapter().getItemCount() == 2);
        assertEquals("绘本阅读课", title(courses, 0));
        pager.setCurrentItem(1);
        // Idling the main looper lets the pager attach its second page before that page's list is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView books = ((View) pager.getChildAt(1)).findViewById(R.id.recycler_view);
        waitFor(() -> books.getAdapter().getItemCount() == 1);
        assertEquals("亲子共读绘本套装", title(books, 0));

        AssembleTabFragment tabs = (AssembleTabFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Moves the main looper clock on by one second so posts delayed by up to that long run
        // before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tabs.getView().findViewById(R.id.tv_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, pager.getVisibility());
        // For both tab buttons the text colour must differ from the current background fill, so
        // the label stays readable whichever button is selected.
        for (int id : new int[]{R.id.tv_left, R.id.tv_right}) {
            TextView button = tabs.getView().findViewById(id);
            int fill = ((android.graphics.drawable.GradientDrawable) button.getBackground().getCurrent()).getColor().getDefaultColor();
            assertNotEquals(fill, button.getCurrentTextColor());
        }
        BaseWebFragment mine = (BaseWebFragment) tabs.getChildFragmentManager().findFragmentById(R.id.frameLayout);
        assertNotNull(mine);
        // The my-group-buys page is loaded from the test server's own base URL.
        assertEquals(TestServers.start().baseUrl() + "h5/assemble/my",
                shadowOf((android.webkit.WebView) mine.getWebView().getView()).getLastLoadedUrl());
    }
}
