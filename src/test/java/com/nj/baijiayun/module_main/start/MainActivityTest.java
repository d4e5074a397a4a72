/*
 * Tests the home screen, MainActivity: switching between its five tabs and leaving it with two
 * presses of back, the version check, the home menu under each login state, the mine tab's rows,
 * an expired session and the banner. It also provides the helpers start, tab, next and row, which
 * HomeFeedTest uses as well. Every test talks to the shared test-server store; after each test the
 * store's offered version is cleared, so an update dialog cannot leak into a later test.
 */
package com.nj.baijiayun.module_main.start;

import com.nj.baijiayun.testing.Seen;
import static com.nj.baijiayun.testing.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.nj.baijiayun.module_main.MainActivity;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.ui.BabyFoodActivity;
import com.nj.baijiayun.module_main.ui.HealthInfoActivity;
import com.nj.baijiayun.module_main.ui.SchoolSearchActivity;
import com.nj.baijiayun.module_main.ui.TeacherContactActivity;
import com.nj.baijiayun.module_main.ui.WebviewActivity;
import com.nj.baijiayun.module_public.helper.UserManager;
import com.nj.baijiayun.module_public.ui.LoginActivity;
import com.nj.baijiayun.module_public.ui.SettingsActivity;
import com.nj.baijiayun.testing.TestServers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void noUpdateOffered() {
        // latestVersion lives in the shared server store, so a version set by one test would
        // otherwise be offered in every later test.
        TestServers.start().store().latestVersion = null;
    }

    static MainActivity start() {
        // setup runs create, start and resume; the 600 ms idle then runs main-thread work posted
        // with delays up to that long.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return activity;
    }

    static void tab(MainActivity activity, int index) {
        ((RadioButton) ((RadioGroup) activity.findViewById(R.id.rg_main)).getChildAt(index)).setChecked(true);
        // Runs the pending main-thread work, so the checked tab's content is shown before the
        // caller looks at it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent next() {
        // Each call removes and returns the oldest started intent not yet read, and null once none
        // is left.
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static View row(RecyclerView list, int position) {
        // Measuring and laying the list out at 1000×4000 makes the RecyclerView create child views
        // for the rows that fit. The child index matches the adapter position only while the list
        // is unscrolled.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.getChildAt(position);
    }

    @Test
    public void fiveTabsSwitchAndBackTwiceLeaves() {
        TestServers.loginAs("13800000001");
        MainActivity activity = start();
        waitFor(() -> "阳光幼儿园".equals(((TextView) activity.findViewById(R.id.tv_loc)).getText().toString()));
        assertEquals("王老师", ((TextView) activity.findViewById(R.id.rl_title).findViewById(R.id.tv_uname)).getText().toString());
        // Glide draws the avatar (a file of the server) circle-cropped: a clear corner, unlike the placeholder's
        ImageView head = activity.findViewById(R.id.riv_head);
        // The top-left pixel of the loaded avatar is fully transparent (0), which the
        // placeholder's is not.
        waitFor(() -> ((BitmapDrawable) head.getDrawable()).getBitmap().getPixel(0, 0) == 0);
        RadioButton home = (RadioButton) ((RadioGroup) activity.findViewById(R.id.rg_main)).getChildAt(0);
        // The home tab shows its icon as a top compound drawable, with no radio button drawable,
        // and its label fits on one line.
        assertNull(home.getButtonDrawable());
        assertNotNull(home.getCompoundDrawables()[1]);
        assertEquals(1, home.getLineCount());

        tab(activity, 1);
        RecyclerView babies = activity.findViewById(R.id.rv_baby);
        waitFor(() -> babies.getAdapter().getItemCount() > 0);
        TextView firstName = row(babies, 0).findViewById(R.id.tv_name);
        row(babies, 0).performClick();
        Intent health = next();
        assertEquals(HealthInfoActivity.class.getName(), health.getComponent().getClassName());
        // Tapping the first baby opens HealthInfoActivity, with that row's name in the studentName
        // extra.
        assertEquals(firstName.getText().toString(), health.getStringExtra("studentName"));

        tab(activity, 2);
        RecyclerView courses = activity.findViewById(R.id.recycler_view);
        // The course tab's first page holds 10 courses.
        waitFor(() -> courses.getAdapter().getItemCount() == 10);

        tab(activity, 3);
        com.tencent.smtt.sdk.WebView page = (com.tencent.smtt.sdk.WebView)
                ((android.view.ViewGroup) activity.findViewById(R.id.web_content)).getChildAt(0);
        waitFor(() -> page.getUrl() != null);
        assertTrue(page.getUrl().endsWith("/h5/News?type=1"));

        tab(activity, 4);
        assertEquals("王老师", ((TextView) activity.findViewById(R.id.tv_user_name)).getText().toString());

        activity.onBackPressed();
        // The first back press only shows the exit toast; the second finishes the activity.
        assertEquals(activity.getString(R.string.main_exit_confirm), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aNewerVersionIsOfferedTheSameIsNot() {
        TestServers.loginAs("13800000001");
        JsonObject same = new JsonObject();
        same.addProperty("versionCode", 1);
        same.addProperty("versionName", "1.0");
        TestServers.start().store().latestVersion = same;
        start();
        long end = System.currentTimeMillis() + 1500;  // the check's answer arrives, and is let pass
        waitFor(() -> System.currentTimeMillis() > end);
        // With versionCode 1 offered, no update dialog appears; with versionCode 2 below, one
        // does.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        JsonObject newer = new JsonObject();
        newer.addProperty("versionCode", 2);
        newer.addProperty("versionName", "1.1.0");
        newer.addProperty("content", "修复若干问题");
        TestServers.start().store().latestVersion = newer;
        start();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's title is "发现新版本 " followed by the offered versionName, and its message is
        // the offered content.
        assertEquals("发现新版本 1.1.0", shadowOf(dialog).getTitle().toString());
        assertEquals("修复若干问题", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void homeMenuOpensAreasOrTheLoginOrTheSchoolSearch() {
        UserManager.getInstance().clearUserData();
        TestServers.start();
        MainActivity activity = start();
        // Without a login, the home screen's nologin view opens LoginActivity.
        activity.findViewById(R.id.nologin).performClick();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());

        TestServers.loginAs("13800000009");
        MainActivity unbound = start();
        RecyclerView menu = unbound.findViewById(R.id.rv_menu);
        // For this account the third menu item opens SchoolSearchActivity, while for the teacher
        // below the third item is 校园食谱 and opens BabyFoodActivity.
        row(menu, 2).performClick();
        assertEquals(SchoolSearchActivity.class.getName(), next().getComponent().getClassName());

        TestServers.loginAs("13800000001");
        MainActivity teacher = start();
        RecyclerView grid = teacher.findViewById(R.id.rv_menu);
        assertEquals("校园食谱", ((TextView) row(grid, 2).findViewById(R.id.tv_title)).getText().toString());
        row(grid, 2).performClick();
        assertEquals(BabyFoodActivity.class.getName(), next().getComponent().getClassName());
        RecyclerView feed = teacher.findViewById(R.id.rv_dynamic);
        waitFor(() -> feed.getAdapter().getItemCount() > 0);
    }

    @Test
    public void mineTabRowsOpenTheirScreens() {
        TestServers.loginAs("13800000001");
        MainActivity activity = start();
        tab(activity, 4);
        assertEquals("阳光幼儿园", ((TextView) activity.findViewById(R.id.tv_school_name)).getText().toString());
        activity.findViewById(R.id.rl_mycontact).performClick();
        assertEquals(TeacherContactActivity.class.getName(), next().getComponent().getClassName());
        activity.findViewById(R.id.rl_setting).performClick();
        assertEquals(SettingsActivity.class.getName(), next().getComponent().getClassName());
        activity.findViewById(R.id.rl_myorder).performClick();
        AlertDialog orders = ShadowAlertDialog.getLatestAlertDialog();
        // The order row opens a list dialog, and its second item opens a web page with
        // order_type=2.
        shadowOf(orders).clickOnItem(1);
        Intent web = next();
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("/h5/order?order_type=2"));

        UserManager.getInstance().clearUserData();
        // Switching away and back makes the mine tab reflect the cleared login: settings then
        // toasts, and the unlogin text is fully visible and opens LoginActivity.
        tab(activity, 0);
        tab(activity, 4);
        activity.findViewById(R.id.rl_setting).performClick();
        assertEquals("未登录，请先登录！", ShadowToast.getTextOfLatestToast());
        assertTrue(Seen.whole(activity.findViewById(R.id.tv_unlogin)));
        activity.findViewById(R.id.tv_unlogin).performClick();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void anExpiredLoginLogsOutOnceAndOpensOneLogin() {
        // A session the server no longer knows; the home's profile refresh (phone, no password) gets no new one.
        com.nj.baijiayun.module_public.bean.UserInfoBean user = TestServers.loginAs("13800000001");
        // Saving the user with a token the server does not know makes the home screen's requests
        // fail.
        user.setToken("expired");
        UserManager.getInstance().saveUser(user);
        start();
        waitFor(() -> !UserManager.getInstance().isLoggedIn());
        long end = System.currentTimeMillis() + 1500;  // the home's other requests answer 401 too
        waitFor(() -> System.currentTimeMillis() > end);
        int logins = 0;
        // Drains every started intent and counts the LoginActivity launches; despite several
        // failing requests, exactly one login screen may open.
        for (Intent i = next(); i != null; i = next()) {
            if (LoginActivity.class.getName().equals(i.getComponent().getClassName())) logins++;
        }
        assertEquals(1, logins);
        assertFalse(UserManager.getInstance().isLoggedIn());
    }

    @Test
    public void theHomeBannerOpensItsPage() {
        TestServers.loginAs("13800000001");
        MainActivity activity = start();
        com.youth.banner.Banner banner = activity.findViewById(R.id.v_banner);
        waitFor(() -> banner.getVisibility() == View.VISIBLE);
        // The banner's ViewPager2 holds a RecyclerView as its first child, and row 0 of it is the
        // first banner page.
        row((RecyclerView) banner.getViewPager2().getChildAt(0), 0).performClick();
        Intent web = next();
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        // The page opened is a WebviewActivity whose url extra equals the first stored banner's
        // linkContent.
        assertEquals(TestServers.start().store().banners.get(0).get("linkContent").getAsString(), web.getStringExtra("url"));
    }
}
