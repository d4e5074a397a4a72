/*
 * Walks the growth book flow across five screens using the test servers' data: the teacher's class
 * list with order counts, one student's book grouped by term and month, the web album page with
 * the JavaScript bridge it registers, the form that publishes a month's content, and the term view
 * of a class with its empty state. Small helpers read a TextView's text, force a fixed layout so
 * RecyclerViews bind their rows, and build the intent that opens a student's book. The publishing
 * test adds an entry to the shared store and removes it at the end.
 */
package com.nj.baijiayun.module_main.ui;

import static com.nj.baijiayun.module_main.ui.MealsTesting.pickDropDown;
import static com.nj.baijiayun.testing.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.helper.DateUtils;
import com.nj.baijiayun.module_public.helper.ImageChooser;
import com.nj.baijiayun.testing.TestServers;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import standin.Store;

/** The growth book (成长书): a class's students, a student's months, the album page and its bridge, adding a month's content. */
@RunWith(RobolectricTestRunner.class)
public class GrowthAlbumTest {

    /**
     * Casts the found view to TextView, so the id must name a TextView under v; an id that is not
     * found gives a NullPointerException.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Searches from the window's decor view, so ids anywhere in the activity's content are
     * reachable.
     */
    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /**
     * Exact measure specs force a 720 by 4000 pixel size, so a RecyclerView binds enough rows for
     * getChildAt to return them. Every list in this file is laid out at this size.
     */
    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 720, 4000);
    }

    /**
     * Carries the two extras that the class list puts on its intent in the first test, so the book
     * opens here just as it does from that row.
     */
    private static Intent bookOf(int studentId, String name) {
        return new Intent(RuntimeEnvironment.getApplication(), BabyGalleryActivity.class)
                .putExtra("studentId", studentId).putExtra("studentName", name);
    }

    @Test
    public void classStudentsWithTheirOrdersAndAStudentOpensTheBook() {
        TestServers.loginAs("13800000001");
        Activity a = Robolectric.buildActivity(TeacherGalleryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TeacherGalleryActivity.class)).setup().get();
        RecyclerView rows = a.findViewById(R.id.recycler_view);
        // Four rows are the class's students. The order summary above the list is read only after
        // this wait, once the data has arrived.
        waitFor(() -> rows.getAdapter().getItemCount() == 4);
        layout(rows);
        assertEquals("月书订单：1人，1本", text(a, R.id.tv_shopping_info));
        View first = rows.getChildAt(0);
        assertEquals("刘小明", text(first, R.id.tv_name));
        assertEquals("已购/成书：1/2本", text(first, R.id.tv_buy_info));
        first.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(BabyGalleryActivity.class.getName(), next.getComponent().getClassName());
        // The first row's student id is 2001, the same id that the book and album tests below use.
        assertEquals(2001, next.getIntExtra("studentId", 0));
        assertEquals("刘小明", next.getStringExtra("studentName"));
    }

    @Test
    public void aStudentsBookByMonthAndAnAlbumOpensItsPage() {
        TestServers.loginAs("13800000001");
        Activity a = Robolectric.buildActivity(BabyGalleryActivity.class, bookOf(2001, "刘小明")).setup().get();
        assertEquals("刘小明宝贝的成长书", text(a, R.id.tv_title));
        RecyclerView terms = a.findViewById(R.id.recycler_view);
        // The term list becomes visible only after the data arrives, and its children exist only
        // after a layout pass, so the test waits for both.
        waitFor(() -> terms.getVisibility() == View.VISIBLE && terms.getChildCount() > 0);
        layout(terms);
        // This month is not bought: it opens the preview page; last month's book is being printed.
        String thisMonth = DateUtils.getCurrentYear() + "年" + DateUtils.getCurrentMonth() + "月";
        // A row named with this year and month becomes current; every other row becomes ordered,
        // so if there are several other rows, the last one visited wins.
        View current = null, ordered = null;
        // Each term row holds its own inner month list, which needs its own layout before its rows
        // exist.
        for (int t = 0; t < terms.getChildCount(); t++) {
            RecyclerView list = terms.getChildAt(t).findViewById(R.id.rv_gallery);
            layout(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                View v = list.getChildAt(i);
                if (text(v, R.id.tv_name).equals(thisMonth)) current = v;
                else ordered = v;
            }
        }
        // current stays null if no row matches this month, and text would then throw.
        assertEquals("未购买", text(current, R.id.tv_status));
        assertEquals("印刷中", text(ordered, R.id.tv_status));
        current.findViewById(R.id.iv_gallery).performClick();
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(WebGalleryActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("成长书", page.getStringExtra("title"));
        // An unbought month opens the preview path and a bought one opens the overview path; both
        // carry the student id as a query parameter.
        assertTrue(page.getStringExtra("url").contains("h5/growthalbum/preview?studentId=2001"));
        ordered.findViewById(R.id.iv_gallery).performClick();
        assertTrue(shadowOf(a).getNextStartedActivity().getStringExtra("url").contains("h5/growthalbum/overview?studentId=2001"));
    }

    @Test
    public void albumPageBridgeSharesChoosesCropsUploadsAndOpensPublish() throws Exception {
        TestServers.loginAs("13800000001");
        // The media permissions are granted before the bridge call so that chooseImage can go on
        // to start the image chooser.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(BaseAppActivity.MEDIA_PERMISSIONS);
        String url = TestServers.start().baseUrl() + "h5/growthalbum/preview?studentId=2001&year=2026&month=12";
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WebGalleryActivity.class)
                .putExtra("url", url).putExtra("title", "成长书").putExtra("share", false);
        WebGalleryActivity a = Robolectric.buildActivity(WebGalleryActivity.class, open).setup().get();
        WebView web = a.findViewById(R.id.webView);
        // The page loads the url extra exactly as it was passed in.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // The bridge is the object registered on the WebView under the name "native", through
        // which the page's scripts call the app.
        WebGalleryActivity.WebAppInterface bridge = (WebGalleryActivity.WebAppInterface) shadowOf(web).getJavascriptInterface("native");

        // onShare starts a chooser whose wrapped EXTRA_INTENT carries the share link in
        // EXTRA_TEXT.
        bridge.onShare("刘小明的成长书", "十二月", url + "&share=2", "");
        // peekNextStartedActivity does not consume the intent, so the getNextStartedActivity call
        // that follows still receives it.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(url + "&share=2"));

        // One image chosen goes to the cropper; the cropped image is uploaded and handed to the page.
        bridge.chooseImage(1);
        // Idling the main looper runs the work that chooseImage posted, so the chooser start is
        // recorded.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(ImageChooser.class.getName(), chooser.getComponent().getClassName());
        // A test image file is written to the cache directory, and its path is returned in the
        // chooser's "result" list extra.
        File photo = MealsTesting.photo(a.getCacheDir(), "album.png", 0);
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("result", new ArrayList<>(Arrays.asList(photo.getAbsolutePath()))));
        // Receiving the chooser result with one path makes the activity start the cropper for that
        // image.
        Intent crop = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        // The cropper is built as a real activity so that its own result code and data can be fed
        // back to the album page.
        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        ((ViewGroup) ((ViewGroup) cropper.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
        // Handing the cropper's result back makes the activity upload the cropped file and then
        // pass the uploaded URL to the page.
        shadowOf(a).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        String js = "javascript:vm.$appCall.returnImgUrl('" + TestServers.start().baseUrl() + "static/uploads/";
        // The page call arrives as a javascript: URL loaded on the WebView. Only its prefix up to
        // the uploads path is checked, because the file name after it varies.
        waitFor(() -> shadowOf(web).getLastLoadedUrl().startsWith(js));

        // The arguments are a source type, year, month and student id; the publish screen receives
        // the student id and the month as the string "12".
        bridge.addGrowthAlbumContent("00", "2026", "12", 2001);
        Intent publish = shadowOf(a).getNextStartedActivity();
        assertEquals(PublishWebDynamicActivity.class.getName(), publish.getComponent().getClassName());
        assertEquals(2001, publish.getIntExtra("studentId", 0));
        assertEquals("12", publish.getStringExtra("month"));
        // finish on the bridge closes the hosting activity.
        bridge.finish();
        assertTrue(a.isFinishing());
    }

    @Test
    public void publishAMonthsContentShowsInTheBook() throws Exception {
        TestServers.loginAs("13800000001");
        Store store = TestServers.start().store();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(BaseAppActivity.IMAGE_PERMISSIONS);
        // srcType "00" with the current year and month matches what the bridge passes on, and the
        // book later lists the content under this month.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PublishWebDynamicActivity.class)
                .putExtra("studentId", 2004).putExtra("srcType", "00")
                .putExtra("year", String.valueOf(DateUtils.getCurrentYear()))
                .putExtra("month", String.valueOf(DateUtils.getCurrentMonth()));
        Activity a = Robolectric.buildActivity(PublishWebDynamicActivity.class, open).setup().get();
        ViewGroup themes = a.findViewById(R.id.fvg_theme);
        // Themes load from the server. Publishing is tried only after they arrive, so the checks
        // below concern the date, photo and text.
        waitFor(() -> themes.getChildCount() > 0);
        // With no date chosen yet, publishing stops at the date check first.
        a.findViewById(R.id.btn_publish).performClick();
        assertEquals("请选择发布日期", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.tv_daytime).performClick();
        ((com.github.gzuliyujiang.dialog.ModalDialog) ShadowDialog.getLatestDialog()).getOkView().performClick();
        // Confirming the picker without moving it gives the first day of the current month, with a
        // two-digit month: month 3 yields the year followed by "-03-01".
        String day = text(a, R.id.tv_daytime);
        assertEquals(DateUtils.getCurrentYear() + "-" + DateUtils.twoDigits(DateUtils.getCurrentMonth()) + "-01", day);
        a.findViewById(R.id.btn_publish).performClick();
        // The next check is the photo: with no picture added, publishing stops with the photo
        // toast.
        assertEquals("必须选择照片！", ShadowToast.getTextOfLatestToast());

        MealsTesting.tapPlus(a.findViewById(R.id.ps_loayout));
        // The picked photo is written to the app's external pictures directory.
        MealsTesting.pick(a, MealsTesting.photo(a.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "month.png", 0));
        ((EditText) a.findViewById(R.id.et_content)).setText("宝贝学会了敏感词");
        // This text is rejected for a sensitive word, and the toast arrives asynchronously, so the
        // test polls for its prefix.
        a.findViewById(R.id.btn_publish).performClick();
        // String.valueOf turns a missing toast (null) into "null", so startsWith never throws
        // while polling.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("包含敏感词"));

        ((EditText) a.findViewById(R.id.et_content)).setText("宝贝学会了自己穿鞋");
        a.findViewById(R.id.btn_publish).performClick();
        // On success the activity finishes, and the store then holds the posted entry.
        waitFor(() -> "发布成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(a.isFinishing());
        // The newly saved content is taken as the last element of the store's list.
        JsonObject added = store.albumContents.get(store.albumContents.size() - 1);
        assertEquals(2004, added.get("studentId").getAsInt());
        assertEquals(day, added.get("activityTime").getAsString());
        assertEquals("宝贝学会了自己穿鞋", added.get("activityContent").getAsString());
        // The image URL points at the test server's base URL, which shows the photo was uploaded
        // before the content was saved.
        assertTrue(added.getAsJsonArray("imageItems").get(0).getAsJsonObject().get("mediaUrl").getAsString().startsWith(store.baseUrl));

        Activity book = Robolectric.buildActivity(BabyGalleryActivity.class, bookOf(2004, "孙小丽")).setup().get();
        RecyclerView terms = book.findViewById(R.id.recycler_view);
        // Exactly one term row is expected for student 2004, the one holding the new entry.
        waitFor(() -> terms.getVisibility() == View.VISIBLE && terms.getChildCount() == 1);
        RecyclerView albums = terms.getChildAt(0).findViewById(R.id.rv_gallery);
        layout(albums);
        assertEquals(DateUtils.getCurrentYear() + "年" + DateUtils.getCurrentMonth() + "月", text(albums.getChildAt(0), R.id.tv_name));
        // The totals line counts the new entry's single photo and zero videos.
        assertEquals("3P | 1张照片 | 0个视频", text(albums.getChildAt(0), R.id.tv_total));
        // Removing the entry restores the shared store for the other tests.
        store.albumContents.remove(added);
    }

    @Test
    public void termViewOfAClassShowsItsAlbumsOrNone() {
        TestServers.loginAs("13800000000");
        Activity a = Robolectric.buildActivity(TeacherGalleryActivity1.class,
                new Intent(RuntimeEnvironment.getApplication(), TeacherGalleryActivity1.class)).setup().get();
        // The label starts with "本学期:"; stripping that prefix and the character 年 gives the text
        // that the first album row shows.
        assertTrue(text(a, R.id.tv_name).startsWith("本学期:"));
        View list = a.findViewById(R.id.recycler_view), empty = a.findViewById(R.id.ll_emptyView);
        waitFor(() -> list.getVisibility() == View.VISIBLE && empty.getVisibility() == View.GONE);
        layout(list);
        String term = text(a, R.id.tv_name).replace("本学期:", "").replace("年", "");
        assertEquals(term, text(((ViewGroup) list).getChildAt(0), R.id.tv_name));
        // Choosing the second class in the drop-down reloads the list; that class has no albums,
        // so the empty view replaces the list.
        pickDropDown(a.findViewById(R.id.ddlv_class), 1);
        waitFor(() -> empty.getVisibility() == View.VISIBLE && list.getVisibility() == View.GONE);
    }
}
