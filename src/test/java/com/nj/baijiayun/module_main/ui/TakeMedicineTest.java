/*
 * Runs the medicine screen under Robolectric against the test servers: it checks the form's
 * refusals, attaches photos through a faked picker result, submits, and then reads the record
 * list. Results are checked through toasts and the Store's medicines list. forStudent builds the
 * intent that both the form and, through its record button, the record screen start from. The
 * submitting test removes its record afterward so the Store is left as it was.
 */
package com.nj.baijiayun.module_main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.testing.TestServers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import standin.Store;

/** A medicine request with photos for a student, and the student's medicine records. */
@RunWith(RobolectricTestRunner.class)
public class TakeMedicineTest {

    /**
     * Read for the medicines the servers record on submit.
     */
    private Store store;

    @Before
    public void setUp() {
        // Servers are started and the user logged in before each test, so the screens' requests
        // are answered.
        store = TestServers.start().store();
        TestServers.loginAs("13800000001");
    }

    private static void idle() {
        // Flushes work posted to the paused main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds of 50 ms with looper idling, about 15 seconds, ending quietly on
        // timeout.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
    }

    /**
     * Resetting ShadowToast stops a repeated message from matching an old toast.
     */
    private static void waitForToast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
    }

    /**
     * Clicks by id, then idles so the handler's posted work is done.
     */
    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /**
     * Both screens read the class, the student id and the name from these extras.
     */
    private static Intent forStudent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("classId", 101).putExtra("studentId", 2002).putExtra("studentName", "陈小红");
    }

    /** Five photos chosen (the most), one deleted: the "+" returns and four are sent. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void medicineRequestWithPhotos() throws Exception {
        // Granted up front so the "+" cell can start the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(BaseAppActivity.IMAGE_PERMISSIONS);
        ArrayList<String> chosen = new ArrayList<>();
        // Five PNG files in the cache dir; their paths are what the picker result returns.
        for (int i = 0; i < 5; i++) {
            File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "medicine" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                // An 8 by 8 image encoded as PNG; the NATIVE graphics mode on this test lets it
                // produce real, decodable image bytes.
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
                // 3200 × 1024 = 3,276,800 zero bytes follow the PNG data, so the file passes the
                // size limit.
                if (i == 4) out.write(new byte[3200 * 1024]);  // over 3 MB: the form decodes it to compress it
            }
            chosen.add(photo.getAbsolutePath());
        }
        Activity a = Robolectric.buildActivity(TakeMedicineActivity.class, forStudent(TakeMedicineActivity.class)).setup().get();
        // The first check on submit is the missing time.
        tap(a, R.id.tv_submit);
        waitForToast("请选择服药时间！");

        tap(a, R.id.tv_date);
        ((com.github.gzuliyujiang.dialog.ModalDialog) ShadowDialog.getLatestDialog()).getOkView().performClick();
        idle();
        String time = ((TextView) a.findViewById(R.id.tv_date)).getText().toString();
        // The form writes the picked time as year-month-day hours:minutes.
        assertTrue(time.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        ((EditText) a.findViewById(R.id.et_desc)).setText("退烧药半包");
        ((EditText) a.findViewById(R.id.et_remark)).setText("午睡后");
        tap(a, R.id.tv_submit);
        // With a time set, the next refusal is for missing photos.
        waitForToast("请上传药品图片！");

        // The "+" cell opens the photo picker; it answers with the chosen file.
        ViewGroup photos = a.findViewById(R.id.ps_loayout);
        // The last child of the photo layout is the add cell.
        photos.getChildAt(photos.getChildCount() - 1).performClick();
        idle();
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(BGAPhotoPickerActivity.class.getName(), picker.getComponent().getClassName());
        // Feeds back all five paths under the extra key the picker uses, as if the user chose
        // them.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("EXTRA_SELECTED_PHOTOS", chosen));
        waitFor(() -> photos.getChildCount() == 5);
        // At five photos the add cell is gone, and the fifth child is a photo cell (a ViewGroup).
        assertTrue(photos.getChildAt(4) instanceof ViewGroup);
        ((ViewGroup) photos.getChildAt(0)).getChildAt(1).performClick();
        idle();
        assertEquals("+", ((TextView) photos.getChildAt(4)).getText().toString());

        // The new record is appended, so its index is the list size before submitting.
        int before = store.medicines.size();
        tap(a, R.id.tv_submit);
        waitForToast("提交成功！");
        assertTrue(a.isFinishing());
        Store.Medicine made = store.medicines.get(before);
        assertEquals(2002, made.studentId);
        assertEquals("退烧药半包", made.content);
        assertEquals(time, made.time);
        assertEquals(4, made.photos.size());
        // The photos arrive as URLs under the server's base address, not as the local file paths.
        assertTrue(made.photos.get(0).startsWith(store.baseUrl));
        // Removed so the record test and later runs see the seeded medicines only.
        store.medicines.remove(made);
    }

    @Test
    public void recordsOfTheStudentWithPhotoPreview() throws Exception {
        Activity medicine = Robolectric.buildActivity(TakeMedicineActivity.class, forStudent(TakeMedicineActivity.class)).setup().get();
        // Only the intent is captured; the record screen is then built from it with the same
        // extras.
        tap(medicine, R.id.tv_record);
        Intent next = shadowOf(medicine).getNextStartedActivity();
        assertEquals(TakeMedicineRecordActivity.class.getName(), next.getComponent().getClassName());

        Activity a = Robolectric.buildActivity(TakeMedicineRecordActivity.class, next).setup().get();
        RecyclerView rows = a.findViewById(R.id.recycler_view);
        // Rows arrive once the server answers; the first row is one of student 2002's records.
        waitFor(() -> rows.getChildCount() > 0);
        ViewGroup row = (ViewGroup) rows.getChildAt(0);
        assertEquals("感冒药 1 包", ((TextView) row.findViewById(R.id.tv_desc)).getText().toString());
        assertEquals("喂药人：王老师", ((TextView) row.findViewById(R.id.tv_teacher)).getText().toString());
        ViewGroup photos = row.findViewById(R.id.ps_layout);
        // Tapping a photo in a row starts the preview activity.
        photos.getChildAt(0).performClick();
        Intent preview = shadowOf(a).getNextStartedActivity();
        assertEquals(BGAPhotoPreviewActivity.class.getName(), preview.getComponent().getClassName());
    }
}
