/*
 * Tests the notice screens. A tabbed pager lists school bulletins whose rows open a web page, and
 * a dialog lists parents who have not read an activity. The web view activities load a page, share
 * it, handle back and full-screen video, and answer a page's file input with a picked image or a
 * settings prompt. Web behaviour goes through the shadow WebView and its WebChromeClient, so
 * onShowCustomView and onShowFileChooser are called by hand in place of a page doing it. Every
 * test starts logged in as the same teacher.
 */
package com.nj.baijiayun.module_main.ui;

import static com.nj.baijiayun.testing.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_public.helper.ImageChooser;
import com.nj.baijiayun.testing.TestServers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class NoticesTest {

    @Before
    public void login() {
        // Runs before each test, so every screen is built for this user.
        TestServers.loginAs("13800000001");
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The list of the pager's page at index, once it shows rows. */
    private static RecyclerView listOf(MyNoticeActivity activity, int index) {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // The page is made current before its fragment's view is read; the method then waits until
        // the list has laid out at least one row, so callers can read child 0 at once.
        pager.setCurrentItem(index);
        RecyclerView list = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(index)
                .getView().findViewById(R.id.recycler_view);
        RecyclerView found = list;
        waitFor(() -> found.getChildCount() > 0);
        return found;
    }

    @Test
    public void tabsListTheSchoolsBulletinsAndARowOpensItsPage() {
        MyNoticeActivity activity = Robolectric.buildActivity(MyNoticeActivity.class).setup().get();
        RecyclerView activities = listOf(activity, 0);
        View row = activities.getChildAt(0);
        assertEquals("春季亲子运动会", text(row, R.id.tv_title));
        // The reading count is shown as read over total, "2/6" for this activity.
        assertEquals("本园阅读学员数：2/6", text(row, R.id.tv_schoolNum));
        // A tap opens the web activity with the tab's title, the activity's page url and sharing
        // turned on.
        row.performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("活动", page.getStringExtra("title"));
        assertTrue(page.getStringExtra("url").contains("h5/activity/6001"));
        assertTrue(page.getBooleanExtra("share", false));

        // Tabs can be visited in any order, here 3 then 2, because listOf selects each page before
        // reading it.
        View vote = listOf(activity, 3).getChildAt(0);
        assertEquals("六一节目投票", text(vote, R.id.tv_title));
        assertEquals("未投票", text(vote, R.id.tv_fill));
        assertEquals("膳食满意度问卷", text(listOf(activity, 2).getChildAt(0), R.id.tv_title));
    }

    @Test
    public void readListShowsWhoHasNotReadTheActivityInTheClass() {
        MyNoticeActivity activity = Robolectric.buildActivity(MyNoticeActivity.class).setup().get();
        listOf(activity, 0).getChildAt(0).findViewById(R.id.tv_readManu).performClick();
        Dialog dialog = null;
        // Several dialogs may have been shown; the last one that holds the unread list is kept.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.findViewById(R.id.rv_unread) != null) dialog = d;
        assertEquals("春季亲子运动会", ((TextView) dialog.findViewById(R.id.tv_name)).getText().toString());
        // Under 未读: the parents in 小一班 who have not read it (刘爸爸 and 陈妈妈 have).
        View unread = dialog.findViewById(R.id.rl_unread);
        // The label is checked by its place: the view just before the unread block in their shared
        // parent must read 未读.
        ViewGroup box = (ViewGroup) unread.getParent();
        assertEquals("未读", ((TextView) box.getChildAt(box.indexOfChild(unread) - 1)).getText().toString());
        RecyclerView readers = dialog.findViewById(R.id.rv_unread);
        // Rows come from the server, so the test waits on the adapter count; exactly one parent
        // has not read it.
        waitFor(() -> readers.getAdapter().getItemCount() == 1);
        // The dialog's recycler is not laid out for the test, so a manual measure and layout make
        // it create its row before it is read.
        readers.measure(0, 0);
        readers.layout(0, 0, 600, 800);
        assertEquals("赵妈妈", text(readers.getChildAt(0), R.id.tv_name));
    }

    private static WebviewActivity openPage(String url) {
        // The share url is the page url with "&share=1" appended, and the share test below checks
        // for exactly that suffix.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebviewActivity.class)
                .putExtra("url", url).putExtra("title", "活动").putExtra("subtitle", "春季亲子运动会")
                .putExtra("shareUrl", url + "&share=1").putExtra("share", true);
        return Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
    }

    @Test
    public void webPageLoadsSharesGoesBackAndPlaysVideoFullScreen() {
        String url = TestServers.start().baseUrl() + "h5/activity/6001?id=6001";
        WebviewActivity activity = openPage(url);
        WebView webView = activity.findViewById(R.id.webView);
        // The activity must load exactly the url it was given.
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());

        // The share icon starts a chooser wrapping a send intent, and its text must end with the
        // share url.
        activity.findViewById(R.id.iv_right).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(url + "&share=1"));

        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        View video = new View(activity);
        // The activity must attach the video view to its window and set FLAG_FULLSCREEN.
        chrome.onShowCustomView(video, () -> { });
        assertNotNull(video.getParent());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // The first back only leaves full screen: the video's container is detached and the flag
        // cleared, with no page navigation.
        activity.onBackPressed();
        assertEquals(null, ((View) video.getParent()).getParent());
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // With history, back calls goBack once and keeps the activity open; once history is gone,
        // back finishes it.
        shadowOf(webView).setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        shadowOf(webView).setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fileInputPicksAnImageAndARefusalOpensTheAppSettings() {
        String url = TestServers.start().baseUrl() + "h5/questionnaire/6003";
        // With image permissions granted, the file input goes straight to ImageChooser.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(BaseAppActivity.IMAGE_PERMISSIONS);
        WebviewActivity activity = openPage(url);
        WebView webView = activity.findViewById(R.id.webView);
        // A one-element array lets the lambda store the Uris it receives.
        Uri[][] chosen = new Uri[1][];
        ValueCallback<Uri[]> callback = uris -> chosen[0] = uris;
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, callback, params("image/*"));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ImageChooser.class.getName(), pick.getComponent().getClassName());
        ArrayList<String> paths = new ArrayList<>();
        paths.add("/sdcard/Pictures/a.png");
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", paths));
        assertEquals("file:///sdcard/Pictures/a.png", chosen[0][0].toString());

        // With permissions denied, the file input shows a dialog whose OK opens this app's details
        // page in system settings.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(BaseAppActivity.IMAGE_PERMISSIONS);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebviewActivity1.class).putExtra("url", url);
        WebviewActivity1 page1 = Robolectric.buildActivity(WebviewActivity1.class, intent).setup().get();
        WebView webView1 = page1.findViewById(R.id.webView);
        assertEquals(url, shadowOf(webView1).getLastLoadedUrl());
        shadowOf(webView1).getWebChromeClient().onShowFileChooser(webView1, callback, params("image/*"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_okay).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(page1).getNextStartedActivity().getAction());
    }

    private static WebChromeClient.FileChooserParams params(String accept) {
        // Single-file open mode with one accept type; title, filename hint and createIntent return
        // null, so the activities are expected not to use them.
        return new WebChromeClient.FileChooserParams() {
            @Override
            public int getMode() {
                return MODE_OPEN;
            }

            @Override
            public String[] getAcceptTypes() {
                return new String[]{accept};
            }

            @Override
            public boolean isCaptureEnabled() {
                return false;
            }

            @Override
            public CharSequence getTitle() {
                return null;
            }

            @Override
            public String getFilenameHint() {
                return null;
            }

            @Override
            public Intent createIntent() {
                return null;
            }
        };
    }
}
