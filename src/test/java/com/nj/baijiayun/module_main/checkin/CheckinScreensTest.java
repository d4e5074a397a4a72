package com.nj.baijiayun.module_main.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.TextureMapView;
import com.google.gson.JsonObject;
import com.nj.baijiayun.module_common.utils.GsonUtils;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.api.ApiCenter;
import com.nj.baijiayun.module_main.ui.SchoolCarActivity;
import com.nj.baijiayun.module_main.ui.SchoolCarTrackActivity;
import com.nj.baijiayun.module_main.ui.StudentCheckinActivity;
import com.nj.baijiayun.testing.TestServers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import standin.Store;

/**
 * The screens the students' check-in tab opens, launched with its extras (the tab itself waits
 * for the chat screens; its tests are in src/test/pending/checkin).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h900dp")
public class CheckinScreensTest {

    @After
    public void undoHandCheckins() {
        TestServers.start().store().attendances.removeIf(a -> a.studentId == 2004);
    }

    private static void waitFor(BooleanSupplier cond) {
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

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void registersAbsentStudentsByHand() {
        TestServers.loginAs("13800000001");
        Intent intent = new Intent().putIntegerArrayListExtra("classIds", new ArrayList<>(Arrays.asList(101)));
        StudentCheckinActivity activity = Robolectric.buildActivity(StudentCheckinActivity.class, intent).setup().get();
        RecyclerView students = activity.findViewById(R.id.recycler_view);
        waitFor(() -> students.getChildCount() == 1);
        assertEquals("孙小丽", text(students.getChildAt(0), R.id.tv_name));

        activity.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择要签到的学生!", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.cb_allin).performClick();
        assertEquals("已选1人", text(activity.getWindow().getDecorView(), R.id.tv_checknum));
        activity.findViewById(R.id.tv_submit).performClick();
        waitFor(activity::isFinishing);
        assertEquals("登记成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(TestServers.start().store().attendances.stream().anyMatch(a -> a.studentId == 2004 && Store.today().equals(a.day)));
    }

    @Test
    public void busesAndTheTrackOfARun() {
        TestServers.loginAs("13800000001");
        JsonObject query = new JsonObject();
        query.addProperty("schoolId", 1001);
        Intent intent = new Intent().putExtra("cars", GsonUtils.getGson().toJson(
                ApiCenter.getMXApiService().querySchoolCars(query).blockingFirst().getData()));
        SchoolCarActivity cars = Robolectric.buildActivity(SchoolCarActivity.class, intent).setup().get();
        RecyclerView list = cars.findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("粤B12345", text(list.getChildAt(0), R.id.tv_carno));
        list.getChildAt(0).findViewById(R.id.tv_gotrack).performClick();

        SchoolCarTrackActivity track = Robolectric.buildActivity(SchoolCarTrackActivity.class, shadowOf(cars).getNextStartedActivity()).setup().get();
        TextureMapView map = track.findViewById(R.id.tmv_track);
        waitFor(() -> map.getRoute().size() == 5);
        assertEquals("1号校车 粤B12345", text(track.getWindow().getDecorView(), com.nj.baijiayun.module_common.R.id.tv_title));
        assertEquals("轨迹记录1：07:10:00-08:20:00", ((Spinner) track.findViewById(R.id.s_records)).getSelectedItem());
    }
}
