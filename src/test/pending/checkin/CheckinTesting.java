package com.nj.baijiayun.module_main.checkin;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.nj.baijiayun.module_common.utils.GsonUtils;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.api.ApiCenter;
import com.nj.baijiayun.module_main.ui.MyCheckinActivity;
import com.nj.baijiayun.module_public.helper.UserManager;
import com.nj.baijiayun.testing.TestServers;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/** Opening 考勤管理 as the home grid does, and reading its tabs, for the check-in tests. */
final class CheckinTesting {
    private CheckinTesting() {
    }

    /** Idles the main looper until cond holds (network answers arrive from other threads). */
    static void waitFor(BooleanSupplier cond) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
    }

    /** Logs in as 王老师 and opens MyCheckinActivity with the school's buses as extra carList. */
    static ActivityController<MyCheckinActivity> open() {
        TestServers.loginAs("13800000001");
        JsonObject query = new JsonObject();
        query.addProperty("schoolId", UserManager.getInstance().getSchoolId());
        Intent intent = new Intent().putExtra("carList", GsonUtils.getGson().toJson(
                ApiCenter.getMXApiService().querySchoolCars(query).blockingFirst().getData()));
        return Robolectric.buildActivity(MyCheckinActivity.class, intent).setup();
    }

    /** Shows the host's tab and returns its fragment once its view is built. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T tab(MyCheckinActivity activity, int index) {
        ((ViewPager) activity.findViewById(R.id.vp_checkin)).setCurrentItem(index);
        Fragment[] found = new Fragment[1];
        waitFor(() -> {
            found[0] = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_checkin + ":" + index);
            return found[0] != null && found[0].getView() != null;
        });
        return (T) found[0];
    }

    /** The list of a fragment's inner tab, shown. */
    static RecyclerView list(Fragment parent, int index) {
        ((ViewPager) parent.getView().findViewById(R.id.viewPager)).setCurrentItem(index);
        Fragment[] found = new Fragment[1];
        waitFor(() -> {
            found[0] = parent.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + index);
            return found[0] != null && found[0].getView() != null;
        });
        return found[0].getView().findViewById(R.id.recycler_view);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
