/*
 * Feeds WXPayEntryActivity the intents WeChat would send for a paid and a cancelled payment. For
 * each, it checks the toast text and that the matching LiveDataBus key is set to true, and for the
 * paid one that the screen finishes. Each intent is made by the WeChat SDK's own send call and
 * caught from the Robolectric application as the next activity it started.
 */
package com.baijiayun.mixiao.teacher.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.nj.baijiayun.basic.utils.LiveDataBus;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    /**
     * WeChat's answer to a payment: the message intent its SDK channel builds (content, checksum,
     * the response bundle) with the token key WeChat adds.
     */
    private static Intent payResult(int errCode) {
        Application app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        // The response's fields, errCode among them, travel in this bundle.
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.token = "com.tencent.mm.openapi.token";
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        // The captured intent is the one send started; the token extra is added on top of it.
        return shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
    }

    @Test
    public void paymentResultIsPostedWithAToastAndTheScreenCloses() {
        ActivityController<WXPayEntryActivity> paid = Robolectric.buildActivity(WXPayEntryActivity.class, payResult(0)).setup();
        // The toast and bus value are checked only after the main looper runs what the activity
        // posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(true, LiveDataBus.get().with("pay_success").getValue());
        assertTrue(paid.get().isFinishing());

        // errCode -2 takes the cancel path; only the toast and bus key are checked here, not
        // whether this screen finishes.
        Robolectric.buildActivity(WXPayEntryActivity.class, payResult(-2)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("用户取消支付", ShadowToast.getTextOfLatestToast());
        assertEquals(true, LiveDataBus.get().with("pay_cancel").getValue());
    }
}
