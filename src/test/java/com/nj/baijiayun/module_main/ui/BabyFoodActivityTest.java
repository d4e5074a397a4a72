/*
 * Drives BabyFoodActivity, a day-by-day meal menu, under Robolectric against the test server;
 * before each test it logs in and opens the screen on today's two-row menu. The first test reads
 * today's rows, then checks that another day has no list and offers to create one. The second test
 * creates a menu for another day and adds an entry through a dialog that refuses an empty name and
 * an oversized photo. It then checks the saved item in the server's Store, renames the entry with
 * its photo kept, and deletes it. selectOtherDay ties the calendar tap to the date string the
 * screen should show.
 */
package com.nj.baijiayun.module_main.ui;

import static com.nj.baijiayun.module_main.ui.MealsTesting.pick;
import static com.nj.baijiayun.module_main.ui.MealsTesting.photo;
import static com.nj.baijiayun.testing.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.testing.TestServers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Calendar;

import standin.Store;

/**
 * The screen is 1600dp high, and the tests count rows with getChildCount, which only counts rows
 * the list has laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class BabyFoodActivityTest {

    private BabyFoodActivity activity;
    private RecyclerView list;
    private TextView right;

    @Before
    public void openMenu() {
        TestServers.loginAs("13800000001");
        activity = Robolectric.buildActivity(BabyFoodActivity.class).setup().get();
        list = activity.findViewById(R.id.recycler_view);
        right = activity.findViewById(R.id.tv_right);
        waitFor(() -> list.getChildCount() == 2);
    }

    private String row(int i, int id) {
        return ((TextView) list.getChildAt(i).findViewById(id)).getText().toString();
    }

    /** A day of this month k days from today, selected in the calendar; returns its date. */
    private String selectOtherDay(int k) {
        Calendar c = Calendar.getInstance();
        int today = c.get(Calendar.DAY_OF_MONTH);
        // The day stays inside this month for the k of 1 or 2 used here. From the 3rd on it goes
        // back, so the 15th with k of 2 gives the 13th. On the 1st or 2nd it goes forward, at most
        // to the 4th.
        int day = today > 2 ? today - k : today + k;
        ((CalendarView) activity.findViewById(R.id.calendarView)).selectDay(day);
        // The Calendar still holds today's month and year, so only the day changes in the returned
        // string.
        c.set(Calendar.DAY_OF_MONTH, day);
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    @Test
    public void showsTodaysMenuByMealAndAnotherDay() {
        assertEquals("早餐", row(0, R.id.tv_title));
        assertEquals("小米粥", row(0, R.id.tv_content));
        assertEquals("午餐", row(1, R.id.tv_title));
        assertEquals("米饭\n青菜", row(1, R.id.tv_content));
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.iv_photo).getVisibility());

        String day = selectOtherDay(1);
        waitFor(() -> list.getVisibility() == View.GONE);
        assertEquals(day, ((TextView) activity.findViewById(R.id.tv_weekday)).getText().toString());
        assertEquals("创建食谱", right.getText().toString());
    }

    @Test
    public void createsTheDaysMenuThenAddsEditsAndDeletesAnEntry() throws Exception {
        String day = selectOtherDay(2);
        waitFor(() -> "创建食谱".contentEquals(right.getText()));
        right.performClick();
        // The first tap creates the day's menu and switches the button to editing; the second tap
        // enters edit mode, which shows the add button.
        waitFor(() -> "开始编辑".contentEquals(right.getText()));
        right.performClick();
        View add = activity.findViewById(R.id.tv_addFood);
        assertEquals(View.VISIBLE, add.getVisibility());

        add.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitFor(() -> ((RecyclerView) dialog.findViewById(R.id.rv_names)).getChildCount() == 1);
        dialog.findViewById(R.id.btn_okay).performClick();
        // An empty name is refused with a toast, and the dialog stays open for the next steps.
        assertEquals("至少输入一个菜名！", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_name)).setText("鸡蛋羹");

        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        MealsTesting.tapPlus(dialog.findViewById(R.id.ps_layout));
        // 11 MB is 11534336 bytes, which is over the 10M limit the toast names, so this photo is
        // refused.
        pick(activity, photo(dir, "big.png", 11L * 1024 * 1024));
        assertEquals("图片不得大于10M！", ShadowToast.getTextOfLatestToast());
        MealsTesting.tapPlus(dialog.findViewById(R.id.ps_layout));
        pick(activity, photo(dir, "egg.png", 0));
        dialog.findViewById(R.id.btn_okay).performClick();
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() == 1);
        assertEquals("早餐", row(0, R.id.tv_title));
        assertEquals("鸡蛋羹", row(0, R.id.tv_content));
        Store store = TestServers.start().store();
        Store.RecipeItem saved = MealsTesting.recipeOn(store, day).items.get(0);
        String photoUrl = saved.mealImgUrl;
        // The URL is passed as the failure message, so a mismatch shows what was saved.
        assertTrue(photoUrl, photoUrl.contains("egg.png"));

        list.getChildAt(0).findViewById(R.id.tv_edit).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        waitFor(() -> ((RecyclerView) edit.findViewById(R.id.rv_names)).getChildCount() == 1);
        ((EditText) edit.findViewById(R.id.et_name)).setText("蒸蛋");
        edit.findViewById(R.id.btn_okay).performClick();
        waitFor(() -> list.getChildCount() == 1 && "蒸蛋".equals(row(0, R.id.tv_content)));
        // The photo is kept on an edit that leaves it alone.
        assertEquals(photoUrl, MealsTesting.recipeOn(store, day).items.get(0).mealImgUrl);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.iv_photo).getVisibility());

        list.getChildAt(0).findViewById(R.id.tv_del).performClick();
        // Deleting the only entry hides the list and leaves the day's stored items empty.
        waitFor(() -> list.getVisibility() == View.GONE);
        assertTrue(MealsTesting.recipeOn(store, day).items.isEmpty());
    }
}
