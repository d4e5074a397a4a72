/*
 * Runs login, phone binding, password reset and logout under Robolectric against the test servers.
 * Screens are filled by setting text and tapping, then waitFor pumps the main looper until a
 * toast, a finished activity or a Store change appears. SMS codes are read straight from the
 * Store's smsCodes map. setUp clears the saved user so each test starts logged out, and tearDown
 * disconnects the NettyClient so a chat connection does not outlive its test.
 */
package com.nj.baijiayun.module_public.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.lanrerio.netty.NettyClient;
import com.lanrerio.netty.NettyConst;
import com.lanrerio.netty.bean.Packet;
import com.lanrerio.netty.listener.NettyClientListener;
import com.nj.baijiayun.basic.utils.PreferenceUtils;
import com.nj.baijiayun.module_public.BaseApp;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.helper.UserManager;
import com.nj.baijiayun.testing.TestServers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import standin.Store;

/** Log in (password, SMS code), bind a phone, reset the password and log out against the stand-in servers. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * bound turns true once a message with command CMD_BIND_CHAT_R arrives and stays true after
     * that. It is volatile because messages can come from the client's own thread while the test
     * thread polls.
     */
    static class BindListener implements NettyClientListener {
        volatile boolean bound;

        @Override
        public void onMessage(Packet msg, int command) {
            // The packet's own command is checked; the command parameter is ignored.
            bound |= msg.getCommand() == NettyConst.CMD_BIND_CHAT_R;
        }

        @Override
        public void onStatusChanged(int pos, int status) {
        }
    }

    private Store store;

    @Before
    public void setUp() {
        store = TestServers.start().store();
        // Logs out any user left by an earlier test or a loginAs call.
        UserManager.getInstance().clearUserData();
    }

    @After
    public void tearDown() {
        // Runs even when a test fails, so the client never stays connected into the next test.
        NettyClient.getInstance().disconnect();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls 300 times at 50 ms, about 15 seconds, idling the looper; a timeout is left to the
        // caller's assertion.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * ShadowToast is not reset here, so each wait in a test must look for a different text than
     * the one before it.
     */
    private static void waitForToast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** Taps the screen's get-code button and reads the code the server sent. */
    private String smsCode(Activity a, String phone) throws InterruptedException {
        // Any old code is dropped first, so the wait sees only the code this tap asked for.
        store.smsCodes.remove(phone);
        tap(a, R.id.tv_get_code);
        waitFor(() -> store.smsCodes.containsKey(phone));
        return store.smsCodes.get(phone);
    }

    private static String savedPhone() {
        String json = PreferenceUtils.getString(BaseApp.getAppContext(), "save_user_login", "save_user_login", "");
        // An empty preference string under "save_user_login" means no saved user and gives null;
        // otherwise the phone comes from the loaded user info.
        return json.isEmpty() ? null : UserManager.getInstance().loadUserInfo().getUserPhone();
    }

    private Activity loginWithPassword(String phone, String pwd) {
        // A fresh LoginActivity each call, so an earlier failed attempt leaves no state behind.
        Activity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(a, R.id.et_phone, phone);
        type(a, R.id.et_pwd, pwd);
        tap(a, R.id.btn_login);
        return a;
    }

    @Test
    public void passwordLoginSavesTheUserClosesAndBindsTheChat() throws Exception {
        BindListener chat = new BindListener();
        NettyClient.getInstance().registListener(chat);
        // An empty phone is refused with the string public_check_phone.
        Activity a = loginWithPassword("", "123456");
        waitForToast(a.getString(R.string.public_check_phone));

        a = loginWithPassword("13800000001", "wrong");
        waitForToast("账号或密码错误");
        // A wrong password leaves the screen open.
        assertFalse(a.isFinishing());

        Activity ok = loginWithPassword("13800000001", "123456");
        // Waits for both the finish and the chat bind, since the bind follows the login
        // asynchronously.
        waitFor(() -> ok.isFinishing() && chat.bound);
        assertTrue(ok.isFinishing());
        assertEquals("13800000001", savedPhone());
        // A new UserManager reads the persisted state instead of the singleton's memory.
        assertTrue("kept across a restart", new UserManager().isLoggedIn());
        assertTrue(chat.bound);
    }

    @Test
    public void codeLoginWithTheSmsCode() throws Exception {
        Activity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Switches the screen to code login, which uses et_code in place of et_pwd.
        tap(a, R.id.tv_switch_login);
        type(a, R.id.et_phone, "13800000002");
        tap(a, R.id.tv_get_code);
        waitForToast(a.getString(R.string.public_send_sms_code_success));
        type(a, R.id.et_code, "000000");
        tap(a, R.id.btn_login);
        // A made-up code is refused by the server.
        waitForToast("验证码错误");

        // smsCode taps get-code again, so the code entered is the newest one sent.
        type(a, R.id.et_code, smsCode(a, "13800000002"));
        tap(a, R.id.btn_login);
        waitFor(a::isFinishing);
        assertEquals("13800000002", savedPhone());
    }

    @Test
    public void bindPhoneAfterAThirdPartyLogin() throws Exception {
        // openId and loginType arrive as they would after a third-party login.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class)
                .putExtra("openId", "wx-union-1").putExtra("loginType", 1);
        Activity a = Robolectric.buildActivity(BindPhoneActivity.class, open).setup().get();
        tap(a, R.id.btn_submit);
        waitForToast(a.getString(R.string.public_check_phone));

        type(a, R.id.et_phone, "13800000001");
        type(a, R.id.et_code, smsCode(a, "13800000001"));
        type(a, R.id.et_pwd, "123456");
        tap(a, R.id.btn_submit);
        waitFor(a::isFinishing);
        assertTrue(a.isFinishing());
        assertEquals("13800000001", savedPhone());
        // The bind stores the openId as unionId on the staff found by that phone.
        assertEquals("wx-union-1", store.staffByPhone("13800000001").unionId);
    }

    @Test
    public void resetPasswordThenTheNewOneLogsIn() throws Exception {
        Activity a = Robolectric.buildActivity(ResetPwdActivity.class).setup().get();
        type(a, R.id.et_phone, "13800000009");
        tap(a, R.id.btn_submit);
        // With a phone but no code, submit is refused with public_check_code.
        waitForToast(a.getString(R.string.public_check_code));

        type(a, R.id.et_code, smsCode(a, "13800000009"));
        type(a, R.id.et_pwd, "654321");
        tap(a, R.id.btn_submit);
        waitForToast("找回密码成功");
        assertTrue(a.isFinishing());
        try {
            // Logs in with the new password to prove the reset reached the server.
            Activity login = loginWithPassword("13800000009", "654321");
            waitFor(login::isFinishing);
            assertEquals("13800000009", savedPhone());
        } finally {
            // Restores the Store's password in finally, so other tests and runs log in as this
            // phone with the old password even if an assert fails.
            store.staffByPhone("13800000009").password = "123456";
        }
    }

    @Test
    public void logoutClearsTheUserAndOpensLogin() {
        TestServers.loginAs("13800000001");
        // The logout is followed by an idle so the login screen it starts is recorded.
        UserManager.getInstance().logout();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(UserManager.getInstance().isLoggedIn());
        assertEquals(null, savedPhone());
        // The login screen is started from the application context, so the intent is read from the
        // application's shadow.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
