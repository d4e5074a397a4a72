/*
 * Exercises the attendance screen MyCheckinActivity and the screens it starts, opening it as the
 * home grid does with the school's buses fetched through the real API client. tab picks a page of
 * the host's ViewPager and list picks a page of that tab's inner ViewPager; both go through page,
 * which waits until the fragment and its view exist. The counts asserted come from the server's
 * seeded Store. undo runs after every test and deletes the attendance and bus check-in records of
 * student 2004, which the hand-registration and photo tests add, so the seeded counts hold
 * whatever order the tests run in.
 */
package com.nj.baijiayun.module_main.checkin;

import static com.nj.baijiayun.testing.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.TextureMapView;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.google.gson.JsonObject;
import com.nj.baijiayun.module_common.utils.GsonUtils;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.api.ApiCenter;
import com.nj.baijiayun.module_main.ui.MyCheckinActivity;
import com.nj.baijiayun.module_main.ui.SchoolCarActivity;
import com.nj.baijiayun.module_main.ui.SchoolCarTrackActivity;
import com.nj.baijiayun.module_main.ui.StudentCheckinActivity;
import com.nj.baijiayun.module_main.ui.TakeLeaveTabActivity;
import com.nj.baijiayun.module_public.helper.UserManager;
import com.nj.baijiayun.testing.TestServers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import standin.Store;

/** 考勤管理 (MyCheckinActivity) opened as the home grid opens it, one test per job. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h900dp")
public class CheckinTest {

    /**
     * Removes only student 2004's records; the seeded data of every other student stays untouched
     * between tests.
     */
    @After
    public void undo() {
        Store store = TestServers.start().store();
        store.attendances.removeIf(a -> a.studentId == 2004);
        store.carCheckins.removeIf(k -> k.studentId == 2004);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Logs in as 王老师 and opens the host with the school's buses as extra carList. */
    private static ActivityController<MyCheckinActivity> open() {
        // Logs in first, because the schoolId for the bus query below comes from the logged-in
        // user.
        TestServers.loginAs("13800000001");
        JsonObject query = new JsonObject();
        query.addProperty("schoolId", UserManager.getInstance().getSchoolId());
        // blockingFirst makes the bus query finish before the activity is built; its data is
        // serialised to JSON because carList is passed as a string extra.
        Intent intent = new Intent().putExtra("carList", GsonUtils.getGson().toJson(
                ApiCenter.getMXApiService().querySchoolCars(query).blockingFirst().getData()));
        // setup() takes the host through create, start and resume, so its tabs exist when it
        // returns.
        return Robolectric.buildActivity(MyCheckinActivity.class, intent).setup();
    }

    /** The fragment a ViewPager's page shows, once its view is built. */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(ViewPager pager, androidx.fragment.app.FragmentManager fm, int index) {
        // Selecting the page makes the pager create it; the wait below covers the creation
        // finishing later.
        pager.setCurrentItem(index);
        Fragment[] found = new Fragment[1];
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<index>", so the page
        // is found by that tag; the one-element array lets the lambda hand the fragment out.
        waitFor(() -> (found[0] = fm.findFragmentByTag("android:switcher:" + pager.getId() + ":" + index)) != null
                && found[0].getView() != null);
        return (T) found[0];
    }

    private static <T extends Fragment> T tab(MyCheckinActivity host, int index) {
        return page(host.findViewById(R.id.vp_checkin), host.getSupportFragmentManager(), index);
    }

    /** The list of a tab's inner status page. */
    private static RecyclerView list(Fragment tab, int index) {
        // A tab's inner pages are nested fragments, so they are looked up in the tab's child
        // fragment manager, not the activity's.
        Fragment f = page(tab.getView().findViewById(R.id.viewPager), tab.getChildFragmentManager(), index);
        return f.getView().findViewById(R.id.recycler_view);
    }

    @Test
    public void studentsOfADayByStatus() {
        MyCheckinActivity host = open().get();
        View view = tab(host, 0).getView();
        // Day 0 shows the seeded figures: 2 present, 1 on leave, 1 absent.
        waitFor(() -> "实到：2人".equals(text(view, R.id.tv_signed)));
        assertEquals("请假：1人", text(view, R.id.tv_unsign));
        assertEquals("缺勤：1人", text(view, R.id.tv_leaves));
        // Inner page 0 lists absent students and page 1 present ones.
        RecyclerView absent = list(tab(host, 0), 0);
        waitFor(() -> absent.getChildCount() == 1);
        absent.getChildAt(0).findViewById(R.id.tv_reason).performClick();
        Intent leave = shadowOf(host).getNextStartedActivity();
        assertEquals(TakeLeaveTabActivity.class.getName(), leave.getComponent().getClassName());
        // The reason link opens the leave screen for the absent student, id 2004.
        assertEquals(2004, leave.getIntExtra("studentId", 0));
        RecyclerView present = list(tab(host, 0), 1);
        waitFor(() -> present.getChildCount() == 2);
        present.getChildAt(0).findViewById(R.id.tv_phone).performClick();
        Intent dial = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Tapping a present student's phone starts a dial with that guardian's number, not a
        // direct call.
        assertEquals("tel:13900000001", dial.getDataString());

        view.findViewById(R.id.tv_calendar).performClick();
        DatePicker picker = (DatePicker) ShadowDialog.getLatestDialog();
        // The picker is moved one year back and confirmed, and the tab reloads for that day.
        picker.getWheelLayout().setDefaultValue(DateEntity.yearOnFuture(-1));
        picker.getOkView().performClick();
        // On a day a year back the absent count becomes 4.
        waitFor(() -> "缺勤：4人".equals(text(view, R.id.tv_leaves)));
    }

    @Test
    public void registersAbsentStudentsByHand() {
        ActivityController<MyCheckinActivity> host = open();
        Fragment fragment = tab(host.get(), 0);
        fragment.getView().findViewById(R.id.tv_handlesign).performClick();
        // The host is not started by Robolectric, so the manual check-in screen is built here from
        // the intent the host tried to start.
        StudentCheckinActivity activity = Robolectric.buildActivity(StudentCheckinActivity.class,
                shadowOf(host.get()).getNextStartedActivity()).setup().get();
        RecyclerView students = activity.findViewById(R.id.recycler_view);
        // One student is left to register, the absent 2004.
        waitFor(() -> students.getChildCount() == 1);
        activity.findViewById(R.id.tv_submit).performClick();
        // Submitting with no one ticked is refused on the device: the toast is checked without a
        // wait.
        assertEquals("请选择要签到的学生!", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.cb_allin).performClick();
        activity.findViewById(R.id.tv_submit).performClick();
        // The screen closes itself once the server accepts the registration.
        waitFor(activity::isFinishing);
        assertEquals("登记成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(TestServers.start().store().attendances.stream().anyMatch(a -> a.studentId == 2004 && Store.today().equals(a.day)));

        // Pausing and resuming the host reloads the tab, which now counts the registered student:
        // present goes from 2 to 3.
        host.pause().resume();
        waitFor(() -> "实到：3人".equals(text(fragment.getView(), R.id.tv_signed)));
    }

    @Test
    public void staffOfTheDayByStatus() {
        MyCheckinActivity host = open().get();
        Fragment fragment = tab(host, 1);
        // Tab 1 is staff: 3 in all, 1 present.
        waitFor(() -> "总人数：3人".equals(text(fragment.getView(), R.id.tv_total)));
        assertEquals("实到：1人", text(fragment.getView(), R.id.tv_signed));
        RecyclerView absent = list(fragment, 0);
        // Two staff are absent and one present, and each list is checked by the name in its first
        // row.
        waitFor(() -> absent.getChildCount() == 2);
        assertEquals("李园长", text(absent.getChildAt(0), R.id.tv_name));
        RecyclerView present = list(fragment, 1);
        waitFor(() -> present.getChildCount() == 1);
        assertEquals("王老师", text(present.getChildAt(0), R.id.tv_name));
    }

    @Test
    public void ownCalendarByMonth() {
        View view = tab(open().get(), 2).getView();
        // The current month as "yyyy-MM", the same prefix the Store's day strings start with.
        String month = new SimpleDateFormat("yyyy-MM").format(Calendar.getInstance().getTime());
        // The expected count of days is taken from the Store for staff 11 in this month, not
        // fixed, so the test holds whatever day it runs on.
        long signed = TestServers.start().store().attendances.stream()
                .filter(a -> a.staffId == 11 && a.day.startsWith(month)).count();
        RecyclerView records = view.findViewById(R.id.rv_record);
        waitFor(() -> text(view, R.id.tv_info).startsWith("本月已签到" + signed + "天") && records.getChildCount() == 1);
        // The one record shows today's sign-in at 07:55:00.
        assertEquals(Store.today() + " 07:55:00", text(records.getChildAt(0), R.id.tv_date));

        view.findViewById(R.id.iv_prev).performClick();
        // The previous month has no sign-ins and no record rows; stepping forward again must
        // restore the current month's figures.
        waitFor(() -> text(view, R.id.tv_info).startsWith("本月已签到0天") && records.getChildCount() == 0);
        view.findViewById(R.id.iv_next).performClick();
        waitFor(() -> text(view, R.id.tv_info).startsWith("本月已签到" + signed + "天") && records.getChildCount() == 1);
    }

    @Test
    public void busCheckinWithStatisticsAndAPhoto() throws Exception {
        MyCheckinActivity host = open().get();
        Fragment fragment = tab(host, 3);
        RecyclerView students = list(fragment, 0);
        // The bus's students are loaded before the search, so the filter below has more than one
        // row to narrow.
        waitFor(() -> students.getChildCount() > 1); // the bus's students, before a search
        EditText name = fragment.getView().findViewById(R.id.et_input);
        name.setText("孙");
        // Searching for "孙" leaves exactly one matching student.
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> students.getChildCount() == 1 && "孙小丽".equals(text(students.getChildAt(0), R.id.tv_name)));

        fragment.getView().findViewById(R.id.iv_checkin).performClick();
        Dialog statistics = ShadowDialog.getLatestDialog();
        // The statistics dialog loads its figures asynchronously; the total is 4.
        waitFor(() -> "4".equals(text(statistics.getWindow().getDecorView(), R.id.tv_total_num)));
        java.util.ArrayList<View> labels = new java.util.ArrayList<>();
        statistics.getWindow().getDecorView().findViewsWithText(labels, "总人数", View.FIND_VIEWS_WITH_TEXT);
        // The total's label appears once in the dialog and is shown.
        assertTrue(labels.size() == 1 && labels.get(0).isShown());
        // The leave-ratio view must be fully within view in the dialog, not clipped.
        assertTrue(com.nj.baijiayun.testing.Seen.whole(statistics.findViewById(R.id.tv_takeleave_rato)));
        statistics.dismiss();

        // The camera and storage permissions are granted before the photo is taken, so the photo
        // flow is reached without a permission prompt.
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        com.nj.baijiayun.testing.FileProviders.forget();
        students.getChildAt(0).findViewById(R.id.tv_takephoto).performClick();
        // The photo button starts the camera for a result.
        Intent camera = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // No camera runs, so the test writes a 40 x 30 PNG to the path the host passed to the
        // camera before answering.
        try (FileOutputStream out = new FileOutputStream(host.getTakePhotoPath())) {
            out.write(standin.Png.solid(40, 30, 0x336699));
        }
        // The result carries no data, because the photo is read from the host's own path.
        shadowOf(host).receiveResult(camera, Activity.RESULT_OK, null);
        waitFor(() -> "上传成功！".equals(ShadowToast.getTextOfLatestToast()));
        Store.CarCheckin made = TestServers.start().store().carCheckins.stream()
                .filter(k -> k.studentId == 2004).findFirst().get();
        // The stored bus check-in's photo URL contains the file name of the photo the host took;
        // on failure, the URL is the assertion message.
        assertTrue(made.photo, made.photo.contains(host.getTakePhotoPath().getName()));
    }

    @Test
    public void busesAndTheTrackOfARun() {
        MyCheckinActivity host = open().get();
        tab(host, 0).getView().findViewById(R.id.tv_school_car).performClick();
        // The bus list is built from the intent the host tried to start, as with the other started
        // screens.
        SchoolCarActivity cars = Robolectric.buildActivity(SchoolCarActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView list = cars.findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("粤B12345", text(list.getChildAt(0), R.id.tv_carno));
        // The track link of the only bus opens its track screen.
        list.getChildAt(0).findViewById(R.id.tv_gotrack).performClick();

        SchoolCarTrackActivity track = Robolectric.buildActivity(SchoolCarTrackActivity.class, shadowOf(cars).getNextStartedActivity()).setup().get();
        TextureMapView map = track.findViewById(R.id.tmv_track);
        // The first run's route has 5 points once loaded onto the map.
        waitFor(() -> map.getRoute().size() == 5);
        // The spinner's first entry names the run by its start and end times.
        assertEquals("轨迹记录1：07:10:00-08:20:00", ((Spinner) track.findViewById(R.id.s_records)).getSelectedItem());
        track.findViewById(R.id.tv_calendar).performClick();
        DatePicker picker = (DatePicker) ShadowDialog.getLatestDialog();
        picker.getWheelLayout().setDefaultValue(DateEntity.yearOnFuture(-1));
        picker.getOkView().performClick();
        // A date a year back has no runs: a toast says so and the spinner is emptied.
        waitFor(() -> "暂无轨迹记录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((Spinner) track.findViewById(R.id.s_records)).getCount());
    }
}
