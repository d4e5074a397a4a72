package com.nj.baijiayun.module_main.checkin;

import static com.nj.baijiayun.module_main.checkin.CheckinTesting.list;
import static com.nj.baijiayun.module_main.checkin.CheckinTesting.tab;
import static com.nj.baijiayun.module_main.checkin.CheckinTesting.text;
import static com.nj.baijiayun.module_main.checkin.CheckinTesting.waitFor;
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

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.TextureMapView;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.ui.MyCheckinActivity;
import com.nj.baijiayun.module_main.ui.SchoolCarActivity;
import com.nj.baijiayun.module_main.ui.SchoolCarTrackActivity;
import com.nj.baijiayun.testing.TestServers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

import standin.Store;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h900dp")
public class SchoolCarCheckinTest {

    @After
    public void undoPhotos() {
        TestServers.start().store().carCheckins.removeIf(k -> k.studentId == 2004);
    }

    @Test
    public void busCheckinFilteredByNameWithStatisticsAndAPhotoTaken() throws Exception {
        MyCheckinActivity activity = CheckinTesting.open().get();
        CheckinSchoolCarFragment fragment = tab(activity, 3);
        View view = fragment.getView();
        assertEquals("粤B12345", text(view.findViewById(R.id.ddlv_cars), R.id.text));
        EditText name = view.findViewById(R.id.et_input);
        name.setText("孙");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView students = list(fragment, 0);
        waitFor(() -> students.getChildCount() == 1 && "孙小丽".equals(text(students.getChildAt(0), R.id.tv_name)));

        view.findViewById(R.id.iv_checkin).performClick();
        Dialog statistics = ShadowDialog.getLatestDialog();
        waitFor(() -> "4".equals(text(statistics.getWindow().getDecorView(), R.id.tv_total_num)));
        assertEquals("1", text(statistics.getWindow().getDecorView(), R.id.tv_takeleave_num));
        statistics.dismiss();

        students.getChildAt(0).findViewById(R.id.tv_takephoto).performClick();
        shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        students.getChildAt(0).findViewById(R.id.tv_takephoto).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        try (FileOutputStream out = new FileOutputStream(activity.getTakePhotoPath())) {
            out.write(standin.Png.solid(40, 30, 0x336699));
        }
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        waitFor(() -> "上传成功！".equals(ShadowToast.getTextOfLatestToast()));
        Store.CarCheckin made = TestServers.start().store().carCheckins.stream()
                .filter(k -> k.studentId == 2004).findFirst().get();
        assertEquals(3001, made.schoolCarId);
        assertTrue(made.photo, made.photo.contains(activity.getTakePhotoPath().getName()));
        waitFor(() -> students.getVisibility() == View.GONE);
    }

    @Test
    public void busesAndTheTrackOfARun() {
        MyCheckinActivity host = CheckinTesting.open().get();
        tab(host, 0).getView().findViewById(R.id.tv_school_car).performClick();
        SchoolCarActivity cars = Robolectric.buildActivity(SchoolCarActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView list = cars.findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("粤B12345", text(list.getChildAt(0), R.id.tv_carno));
        list.getChildAt(0).findViewById(R.id.tv_gotrack).performClick();

        SchoolCarTrackActivity track = Robolectric.buildActivity(SchoolCarTrackActivity.class, shadowOf(cars).getNextStartedActivity()).setup().get();
        TextureMapView map = track.findViewById(R.id.tmv_track);
        waitFor(() -> map.getRoute().size() == 5);
        assertEquals("1号校车 粤B12345", text(track.getWindow().getDecorView(), com.nj.baijiayun.module_common.R.id.tv_title));
        assertEquals("轨迹记录1：07:10:00-08:20:00", ((Spinner) track.findViewById(R.id.s_records)).getSelectedItem());

        track.findViewById(R.id.tv_calendar).performClick();
        DatePicker picker = (DatePicker) ShadowDialog.getLatestDialog();
        picker.getWheelLayout().setDefaultValue(DateEntity.yearOnFuture(-1));
        picker.getOkView().performClick();
        waitFor(() -> "暂无轨迹记录".equals(ShadowToast.getTextOfLatestToast()));
    }
}
