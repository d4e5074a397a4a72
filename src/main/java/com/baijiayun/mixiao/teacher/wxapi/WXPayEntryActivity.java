/*
 * Receives WeChat payment responses. onCreate and onNewIntent hand the intent to
 * IWXAPI.handleIntent, which calls back onResp. onResp forwards the error code to a Handler; the
 * Handler logs it, posts true to one of the LiveDataBus keys pay_success, pay_cancel or
 * pay_failed, shows a toast and finishes the activity.
 */
package com.baijiayun.mixiao.teacher.wxapi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.nj.baijiayun.basic.utils.LiveDataBus;
import com.nj.baijiayun.logger.core.Logger;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    // The errCode arrives boxed from onResp. 0 maps to success, -2 to cancel, and
                    // any other code, through default, to failure.
                    int status= (int) msg.obj;
                    switch (status){
                        case 0:
                            Logger.log("payStatus-->wx success");
                            LiveDataBus.get().with("pay_success").postValue(true);
                            Toast.makeText(WXPayEntryActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                            break;
                        default:
                            Logger.log("payStatus-->wx fail");
                            LiveDataBus.get().with("pay_failed").postValue(true);
                            Toast.makeText(WXPayEntryActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                            break;
                        case -2:
                            Logger.log("payStatus-->wx cancel");
                            LiveDataBus.get().with("pay_cancel").postValue(true);
                            Toast.makeText(WXPayEntryActivity.this, "用户取消支付", Toast.LENGTH_SHORT).show();
                            break;
                    }
                    break;
            }
            finish();
        }
    };
	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
        // setIntent keeps getIntent in step with the latest delivery before the SDK parses it.
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
        Message message = new Message();
        message.what = 1;
        message.obj = resp.errCode;
        handler.sendMessage(message);
	}
}
