/*
 * Logs in through LoginActivity.loginByMixiao with a push token supplied as a system property. It
 * then checks that the token is kept in the "MX-Teacher" preferences and that a custom push
 * message is shown as a toast with its text.
 */
package com.baijiayun.mixiao.umeng;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.lanrerio.netty.NettyClient;
import com.nj.baijiayun.module_public.ui.LoginActivity;
import com.nj.baijiayun.testing.TestServers;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UMHelperTest {

    @After
    public void tearDown() {
        // The login starts the chat link, so the link is disconnected after each test.
        NettyClient.getInstance().disconnect();
    }

    @Test
    public void pushStartsAfterLoginKeepsTheDeviceTokenAndToastsACustomMessage() {
        System.setProperty("mx.push_token", "device-token-1");
        try {
            // What the login screen does with the user its login call returned.
            Robolectric.buildActivity(LoginActivity.class).setup().get().loginByMixiao(TestServers.loginAs("13800000001"), "");
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // The property is cleared in finally, so a failed login does not leave it set for
            // later tests.
            System.clearProperty("mx.push_token");
        }
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("device-token-1", app.getSharedPreferences("MX-Teacher", 0).getString("MX-Teacher_deviceToken", null));

        UMessage message = new UMessage();
        message.custom = "园所通知：明天放假";
        // The custom message goes straight to the handler registered on the push agent, and its
        // text is expected back unchanged as the toast.
        PushAgent.getInstance(app).getMessageHandler().dealWithCustomMessage(app, message);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("园所通知：明天放假", ShadowToast.getTextOfLatestToast());
    }
}
