/*
 * Tests the school and profile screens. A teacher without a school searches nearby schools by
 * keyword and binds one, and an admin switches school. Other tests cover the school detail page
 * and its share text, the teacher profile, changing phone with an SMS code, the settings links and
 * logout, and the notice for a teacher without a class. Location is faked by granting location
 * permissions and setting a last known GPS fix in the shadow LocationManager. Tests that change
 * store records put them back in finally blocks, so they are restored even when an assertion
 * fails.
 */
package com.nj.baijiayun.module_main.ui;

import static com.nj.baijiayun.testing.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_public.helper.UserManager;
import com.nj.baijiayun.module_public.ui.SettingsActivity;
import com.nj.baijiayun.testing.TestServers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class SchoolProfileTest {

    static String rowTitle(RecyclerView list, int position) {
        // Zero specs measure the list with no size limit, and the 1000 by 2000 layout makes rows
        // exist as children. position counts laid-out children, so it matches the adapter position
        // only while the list is unscrolled.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return ((TextView) list.getChildAt(position).findViewById(R.id.tv_title)).getText().toString();
    }

    static void confirmDialog(String title) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The newest dialog's title is checked before OK is pressed, so an unexpected dialog fails
        // the test instead of being confirmed.
        assertEquals(title, ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        dialog.findViewById(R.id.btn_okay).performClick();
    }

    static void locateInGuangzhou() {
        Context app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted before the fix is set, and the fix is stamped with
        // the current time.
        shadowOf((android.app.Application) app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location guangzhou = new Location(LocationManager.GPS_PROVIDER);
        // Latitude 23.13 and longitude 113.26 place the fix in Guangzhou.
        guangzhou.setLatitude(23.13);
        guangzhou.setLongitude(113.26);
        guangzhou.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, guangzhou);
    }

    static Store.Staff staff(String phone) {
        // The test reads and restores fields on this store record, which is where the server's
        // bind and phone changes show up.
        return TestServers.start().store().staffByPhone(phone);
    }

    @Test
    public void unassignedTeacherFindsTheNearestSchoolByKeywordAndBindsIt() {
        TestServers.loginAs("13800000009");
        locateInGuangzhou();
        Store.Staff user = staff("13800000009");
        try {
            SchoolSearchActivity activity = Robolectric.buildActivity(SchoolSearchActivity.class).setup().get();
            RecyclerView list = activity.findViewById(R.id.recycler_view);
            // The screen must both list two schools and report the fix by toast before the keyword
            // search starts.
            waitFor(() -> list.getAdapter().getItemCount() == 2 && "定位成功,请下拉刷新数据！".equals(ShadowToast.getTextOfLatestToast()));
            // waitFor is called 25 more times with a condition that is already true.
            for (int i = 0; i < 25; i++) waitFor(() -> true);
            ((EditText) activity.findViewById(R.id.et_keyword)).setText("幼儿园");
            activity.findViewById(R.id.iv_search).performClick();
            // After the keyword search, the list still has two rows, with 月亮幼儿园 first.
            waitFor(() -> list.getAdapter().getItemCount() == 2 && "月亮幼儿园".equals(rowTitle(list, 0)));

            list.getChildAt(0).performClick();
            // Tapping a school asks for confirmation under 绑定提示, and OK binds it.
            confirmDialog("绑定提示");
            waitFor(activity::isFinishing);
            assertEquals("绑定成功！", ShadowToast.getTextOfLatestToast());
            // School 1002 must now be the teacher's current school in the store, and a fresh
            // profile screen shows its name.
            assertEquals(1002, user.currentSchoolId);
            TeacherInfoActivity profile = Robolectric.buildActivity(TeacherInfoActivity.class).setup().get();
            assertEquals("月亮幼儿园", ((TextView) profile.findViewById(R.id.tv_school_name)).getText().toString());
        } finally {
            // Returns the teacher to the unassigned state: no schools, both ids 0, position type
            // "-1" and an empty position name.
            user.schoolIds.clear();
            user.currentSchoolId = 0;
            user.defaultSchoolId = 0;
            user.positionType = "-1";
            user.positionName = "";
        }
    }

    @Test
    public void adminSwitchesToAnotherOfTheSchoolsTheyManage() {
        TestServers.loginAs("13800000000");
        // School 1003 is added only for this test and removed in finally.
        Store.School other = new Store.School();  // a school of the city that the principal doesn't manage
        other.schoolId = 1003;
        other.schoolName = "星星幼儿园";
        TestServers.start().store().schools.put(other.schoolId, other);
        try {
            org.robolectric.android.controller.ActivityController<SchoolConvertActivity> controller = Robolectric.buildActivity(SchoolConvertActivity.class).setup();
            SchoolConvertActivity activity = controller.get();
            RecyclerView list = activity.findViewById(R.id.recycler_view);
            // Before any fix exists, the list shows the two managed schools.
            waitFor(() -> list.getAdapter().getItemCount() == 2);
            locateInGuangzhou();  // back on the page, the device finds its position
            // The fix is set after the first load, and the resume is what lets the screen pick it
            // up.
            controller.pause().resume();
            waitFor(() -> "定位成功,请下拉刷新数据！".equals(ShadowToast.getTextOfLatestToast()));
            // No signal marks the city search's answer, so the test waits a fixed second. The list
            // must still hold two rows, so the added school 1003 is not shown.
            long end = System.currentTimeMillis() + 1000;  // the position's city search answers
            waitFor(() -> System.currentTimeMillis() > end);
            assertEquals(2, list.getAdapter().getItemCount());
            assertEquals("月亮幼儿园", rowTitle(list, 1));
            // Filter item 1 narrows the list to one row, 月亮幼儿园.
            MealsTesting.pickDropDown(activity.findViewById(R.id.v_filter), 1);
            waitFor(() -> list.getAdapter().getItemCount() == 1 && "月亮幼儿园".equals(rowTitle(list, 0)));

            list.getChildAt(0).performClick();
            confirmDialog("切换提示");
            waitFor(activity::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            // Both the freshly loaded user info and the held one must report school 1002 and its
            // name.
            assertEquals(1002, UserManager.getInstance().loadUserInfo().getSchoolId());
            assertEquals("月亮幼儿园", UserManager.getInstance().getUserInfo().getSchoolName());
        } finally {
            // The principal goes back to school 1001.
            staff("13800000000").currentSchoolId = 1001;
            TestServers.start().store().schools.remove(other.schoolId);
        }
    }

    @Test
    public void schoolDetailShowsThePageAndSharesIt() {
        TestServers.loginAs("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SchoolDetailActivity.class).putExtra("schoolId", 1001);
        SchoolDetailActivity activity = Robolectric.buildActivity(SchoolDetailActivity.class, intent).setup().get();
        String url = shadowOf((WebView) activity.findViewById(R.id.wv_info)).getLastLoadedUrl();
        // The url must start with the server's base and end with the schoolId, recruit and urlCode
        // parameters.
        assertTrue(url, url.startsWith(TestServers.start().baseUrl()) && url.endsWith("schoolId=1001&recruit=1&urlCode=1"));

        activity.findViewById(R.id.iv_right).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The share text joins the label, the school name and the page url plus "&share=2" with
        // single spaces.
        assertEquals("学位预约 阳光幼儿园 " + url + "&share=2", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void profileShowsTheTeachersClassesPhoneAndSchool() {
        TestServers.loginAs("13800000001");
        TeacherInfoActivity activity = Robolectric.buildActivity(TeacherInfoActivity.class).setup().get();
        assertEquals("个人信息", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("小一班", ((TextView) activity.findViewById(R.id.tv_class_name)).getText().toString());
        assertEquals("小班", ((TextView) activity.findViewById(R.id.tv_grade_name)).getText().toString());
        assertEquals("13800000001", ((TextView) activity.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals("阳光幼儿园", ((TextView) activity.findViewById(R.id.tv_school_name)).getText().toString());
    }

    @Test
    public void settingsChangePhoneWithSmsCode() {
        TestServers.loginAs("13800000002");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.rl_change_phone).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        TeacherPhoneModifyActivity activity = Robolectric.buildActivity(TeacherPhoneModifyActivity.class, next).setup().get();
        activity.findViewById(R.id.tv_vcode).performClick();
        // With no phone entered, the code button only shows a toast.
        waitFor(() -> "请输入手机号！".equals(ShadowToast.getTextOfLatestToast()));

        Store.Staff user = staff("13800000002");
        try {
            ((EditText) activity.findViewById(R.id.et_phone)).setText("13800000022");
            activity.findViewById(R.id.tv_vcode).performClick();
            waitFor(() -> "验证码发送成功！".equals(ShadowToast.getTextOfLatestToast()));
            TextView vcode = activity.findViewById(R.id.tv_vcode);
            // Once sent, the button shows a countdown such as 重发(59s) and stays disabled.
            assertTrue(vcode.getText().toString(), vcode.getText().toString().matches("重发\\(\\d+s\\)"));
            assertFalse(vcode.isEnabled());
            ((EditText) activity.findViewById(R.id.et_vcode)).setText(TestServers.start().store().smsCodes.get("13800000022"));
            activity.findViewById(R.id.tv_change).performClick();
            waitFor(activity::isFinishing);
            assertEquals("更换成功！", ShadowToast.getTextOfLatestToast());
            // The store record now holds the new number, and finally puts the old one back.
            assertEquals("13800000022", user.phone);
        } finally {
            user.phone = "13800000002";
        }
    }

    @Test
    public void settingsOpensAgreementAndPrivacyAndLogsOut() {
        TestServers.loginAs("13800000001");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.rl_privacy_policy).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        PrivacyAgreementActivity page = Robolectric.buildActivity(PrivacyAgreementActivity.class, next).setup().get();
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // The privacy page loads exactly the url passed in the intent's "url" extra.
        assertEquals(next.getStringExtra("url"), shadowOf((WebView) page.findViewById(R.id.webview_privacy_agreement)).getLastLoadedUrl());
        settings.findViewById(R.id.rl_user_agreement).performClick();
        // The user agreement link starts an activity with activity_flag 1.
        assertEquals(1, shadowOf(settings).getNextStartedActivity().getIntExtra("activity_flag", 0));

        // Logout clears the login and finishes settings at once, with no confirmation.
        settings.findViewById(R.id.tv_logout).performClick();
        assertFalse(UserManager.getInstance().isLoggedIn());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void attentionPageTellsATeacherWithoutAClass() {
        TestServers.loginAs("13800000009");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AttentionActivity.class).putExtra("title", "成长书");
        // Teacher "13800000009" has no class, so the screen shows the no-class notice under the
        // title given in the intent.
        AttentionActivity activity = Robolectric.buildActivity(AttentionActivity.class, intent).setup().get();
        assertEquals("成长书", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(activity.getString(R.string.main_attention_no_class), ((TextView) activity.findViewById(R.id.tv_attention)).getText().toString());
    }
}
