/*
 * Drives two activities against the test servers' data: the school camera list, which loads rows
 * in pages and opens a web page for a camera, and the degree-booking page, whose status text and
 * booking control follow the logged-in staff member's reserveDegreeStatus. Each test logs in
 * before building its activity. The second test changes the shared store's staff record and puts
 * it back in a finally block, so later tests see the unbooked state.
 */
package com.nj.baijiayun.module_main.ui;

import static org.junit.Assert.assertTrue;
import static com.nj.baijiayun.testing.Seen.whole;
import static com.nj.baijiayun.testing.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.testing.Drag;
import com.nj.baijiayun.testing.TestServers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class CameraDegreeTest {

    @Test
    public void schoolCamerasArePagedAndOpenTheirStreamPage() throws Exception {
        TestServers.loginAs("13800000001");
        CameraListActivity activity = Robolectric.buildActivity(CameraListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The first page holds 10 rows, and it loads asynchronously, so the test polls the adapter
        // count.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // A pull down reloads the first page; a pull up then brings the next one.
        Drag.pull(list, 600);
        Drag.pull(list, -600);
        // 12 rows means the pull up added 2 rows after a single copy of the first 10; if the pull
        // down had appended a second first page, the count would be at least 20.
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        // Measuring and laying out the list makes it bind row views, which getChildAt(0) below
        // needs.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        assertEquals("大门-大门监控", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        // Clicking the first row should start the web page for that camera, with a title and a
        // stream URL.
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("监控播放", next.getStringExtra("title"));
        // The stream URL is the server base plus the monitor path and the camera id, which is 8001
        // for the first row.
        assertEquals(TestServers.start().baseUrl() + "h5/monitor/8001", next.getStringExtra("url"));
    }

    @Test
    public void degreePageShowsTheStatusAndOffersBookingOnlyWhenNotBooked() {
        // The staff record is fetched from the store up front so that its status can be switched
        // later in this test.
        Store.Staff teacher = TestServers.start().store().staffByPhone("13800000001");
        TestServers.loginAs("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DegreeOrderActivity.class).putExtra("title", "校园招生");
        DegreeOrderActivity activity = Robolectric.buildActivity(DegreeOrderActivity.class, intent).setup().get();
        assertEquals("校园招生", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("尚未预约学位", ((TextView) activity.findViewById(R.id.tv_status)).getText().toString());
        TextView order = activity.findViewById(R.id.tv_order);
        // While nothing is booked, the booking control must be shown and carry text.
        assertTrue(whole(order) && order.getText().length() > 0);
        order.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("学位预约", next.getStringExtra("title"));
        assertEquals(TestServers.start().baseUrl() + "h5/reserve-degree", next.getStringExtra("url"));

        try {
            // With the status set to "01", a fresh login and a freshly built activity read the new
            // status; the page then shows the waiting-for-review text and hides the booking
            // control.
            teacher.reserveDegreeStatus = "01";
            TestServers.loginAs("13800000001");
            DegreeOrderActivity booked = Robolectric.buildActivity(DegreeOrderActivity.class, intent).setup().get();
            assertEquals("已预约学位，等待园所审核", ((TextView) booked.findViewById(R.id.tv_status)).getText().toString());
            assertEquals(View.GONE, booked.findViewById(R.id.tv_order).getVisibility());
        } finally {
            // Restoring "00" keeps the shared staff record in the unbooked state that the first
            // half of this test expects, even when an assertion above fails.
            teacher.reserveDegreeStatus = "00";
        }
    }
}
