/*
 * Sets up Umeng analytics, push and sharing from one lazily created instance. preInit starts Umeng
 * early. init takes the context as an IUMMessageListener, creates a preferences store, starts the
 * ACCS channel and initialises Umeng. initShare registers WeChat sharing, and initUpush installs
 * message and click handlers, registers for a device token and enables the Xiaomi, Huawei, OPPO
 * and vivo channels. init must run before initUpush, because the registration success callback
 * writes the token through the store that init creates.
 */
package com.baijiayun.mixiao.umeng;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.baijiayun.mixiao.umeng.listener.IUMMessageListener;
import com.baijiayun.mixiao.umeng.push.UmengNotificationService;
import com.baijiayun.mixiao.umeng.sp.SharedPreferencesHelper;
import com.taobao.accs.ACCSClient;
import com.taobao.accs.AccsClientConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.entity.UMessage;
import com.umeng.message.tag.TagManager;
import com.umeng.socialize.PlatformConfig;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class UMHelper {

    /**
     * Used as the Umeng channel in preInit and init, as the log tag, as the preferences name and
     * as the prefix of the stored token key.
     */
    public static final String TAG = "MX-Teacher";

    /**
     * Appended by addAlias: alias "1001" is registered as "1001_2".
     */
    public static final String ALIAS_SIGN = "_2";
    public static final String SHARE_SIGN = "&share=2";

    public static final String UMENG_ALIAS_USER = "mx-teacher-android-user";
    public static final String[] UMENG_TAGS = new String[] {"mx-teacher", "mx-teacher-and"};

    /**
     * Passed to both UMConfigure calls, and the key also forms the ACCS app key as "umeng:" + key.
     */
    public static String UM_KEY = "YOUR_UMENG_APP_KEY";
    public static String UM_SECRET = "YOUR_UMENG_MESSAGE_SECRET";

    private static UMHelper config;
    private IUMMessageListener messageListener;

    private UMHelper() {
    }

    /**
     * Lazily creates the instance without locking.
     */
    public static UMHelper getInstance() {
        if (config == null) {
            config = new UMHelper();
        }
        return config;
    }

    public void preInit(Context context) {
        UMConfigure.setLogEnabled(true);
        UMConfigure.preInit(context, UM_KEY, TAG);
    }

    /**
     * 初始化使用此app的第三方SDK
     *
     * @param context
     */
    private SharedPreferencesHelper preferencesHelper;
    /**
     * The context must implement IUMMessageListener or the cast throws. An ACCS setup failure is
     * only printed, and Umeng initialisation still runs; uncaught-exception capture is turned off
     * and page collection is automatic.
     */
    public void init(Context context) {
        messageListener = (IUMMessageListener) context;
        preferencesHelper = new SharedPreferencesHelper(context, TAG);
        try {
            AccsClientConfig.Builder builder = new AccsClientConfig.Builder();
            builder.setAppKey("umeng:" + UMHelper.UM_KEY);
            builder.setAppSecret(UMHelper.UM_SECRET);
            builder.setTag("default");
            ACCSClient.init(context, builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        UMConfigure.init(context, UM_KEY,
                TAG, UMConfigure.DEVICE_TYPE_PHONE, UM_SECRET);

        MobclickAgent.setCatchUncaughtExceptions(false);
        UMConfigure.setProcessEvent(true);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * 在使用SDK各组件之前初始化shareappkey和secret
     */
    public void initShare() {
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        PlatformConfig.setWXFileProvider("com.baijiayun.mixiao.teacher.fileprovider");
    }

    /**
     * 初始化友盟推送
     */
    private Handler handler;
    /**
     * The handler parameter shadows the field, which is why the custom-message callback refers to
     * UMHelper.this.handler, the main-looper Handler built here.
     */
    public void initUpush(final Application application, UmengNotificationClickHandler handler) {
        this.handler = new Handler(Looper.getMainLooper());
        PushAgent mPushAgent = PushAgent.getInstance(application);
        //设置通知声音
        mPushAgent.setNotificationPlaySound(1);
        UmengMessageHandler messageHandler = new UmengMessageHandler() {
            /** Whether the notification channel of getNotification has been created. */
            private boolean isChannelSet;

            /**
             * 自定义消息的回调方法
             */
            @Override
            public void dealWithCustomMessage(final Context context, final UMessage msg) {
                // Custom messages may arrive off the main thread; posting to the main looper lets
                // the Toast show, and the message is reported as clicked first.
                UMHelper.this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        UTrack.getInstance(context).trackMsgClick(msg);
                        Toast.makeText(context, msg.custom, Toast.LENGTH_LONG).show();
                    }
                });
            }

            /**
             * 通知消息的回调方法
             */
            @Override
            public void dealWithNotificationMessage(Context context, UMessage msg) {
                super.dealWithNotificationMessage(context, msg);
            }

            /**
             * 自定义通知栏样式的回调方法
             */
            @Override
            public Notification getNotification(Context context, UMessage msg) {
                // Only builder_id 1 gets the custom RemoteViews layout; every other id falls back
                // to the default style.
                switch (msg.builder_id) {
                    case 1:
                        Notification.Builder builder = null;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            String NOTIFICATION_CHANNEL_ID = "upush_default";
                            // The flag is set before the channel is created, so the channel is
                            // attempted once per handler instance, even when no
                            // NotificationManager is returned.
                            if (!isChannelSet) {
                                isChannelSet = true;
                                String NOTIFICATION_CHANNEL_NAME = PushAgent.getInstance(context).getNotificationChannelName();
                                NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                                        NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                                if (notificationManager != null) {
                                    notificationManager.createNotificationChannel(notificationChannel);
                                }
                            }
                            builder = new Notification.Builder(context, NOTIFICATION_CHANNEL_ID);
                        } else {
                            // Before API 26 the builder takes no channel id.
                            builder = new Notification.Builder(context);
                        }
                        RemoteViews myNotificationView = new RemoteViews(context.getPackageName(),
                                R.layout.notification_view);
                        myNotificationView.setTextViewText(R.id.notification_title, msg.title);
                        myNotificationView.setTextViewText(R.id.notification_text, msg.text);
                        // getLargeIcon and getSmallIconId come from UmengMessageHandler; the small
                        // icon is used both in the layout and as the status bar icon.
                        myNotificationView.setImageViewBitmap(R.id.notification_large_icon, getLargeIcon(context, msg));
                        myNotificationView.setImageViewResource(R.id.notification_small_icon,
                                getSmallIconId(context, msg));
                        builder.setContent(myNotificationView)
                                .setSmallIcon(getSmallIconId(context, msg))
                                .setTicker(msg.ticker)
                                .setAutoCancel(true);

                        return builder.getNotification();
                    default:
                        //其他builder_id使用默认样式
                        return super.getNotification(context, msg);
                }
            }
        };
        mPushAgent.setMessageHandler(messageHandler);
        mPushAgent.setNotificationClickHandler(handler);
        mPushAgent.register(new IUmengRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                Log.d(TAG, "注册成功：deviceToken：-------->  " + deviceToken);
                // On success, tags are added, the token is stored under "MX-Teacher_deviceToken",
                // and the listener set by init, if any, is told to refresh.
                addTags(application, UMENG_TAGS);
                preferencesHelper.put(TAG+"_deviceToken", deviceToken);
                if(messageListener != null)
                messageListener.updateToken();
            }

            @Override
            public void onFailure(String s, String s1) {
                Log.d(TAG, "注册失败：-------->  " + "s:" + s + ",s1:" + s1);
            }
        });
        // Routes push intents to UmengNotificationService.
        mPushAgent.setPushIntentServiceClass(UmengNotificationService.class);
        String XIAOMI_ID = "YOUR_XIAOMI_APP_ID", XIAOMI_KEY = "YOUR_XIAOMI_APP_KEY";
        // The vendor channels are registered after the Umeng registration request, each with its
        // own credentials where the SDK needs them.
        MiPushRegistar.register(application, XIAOMI_ID, XIAOMI_KEY);//小米平台的APP_ID, Appkey

        //华为
        HuaWeiRegister.register(application);
        //OPPO
        String OPPO_KEY = "YOUR_OPPO_APP_KEY", OPPO_SECRET = "YOUR_OPPO_APP_SECRET";
        OppoRegister.register(application, OPPO_KEY, OPPO_SECRET);
        //vivo
        VivoRegister.register(application);
    }

    /**
     * Adds the tags to the device through the push agent; the result is only logged, and a failure
     * is not retried.
     */
    public static void addTags(Context context, String... tags) {
        PushAgent mPushAgent = PushAgent.getInstance(context);
        mPushAgent.getTagManager().addTags(new TagManager.TCallBack() {
            @Override
            public void onMessage(boolean b, ITagManager.Result result) {
                Log.d(UMHelper.TAG, "addTag  onMessage: " + b);
            }
        }, tags);
    }

    /**
     * 添加别名
     */
    public static void addAlias(Context context, String aliasType, String alias) {
        PushAgent.getInstance(context).addAlias(alias + ALIAS_SIGN, aliasType, new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {
                Log.d(TAG, "onMessage 添加别名：" + b + "---" + s);
            }
        });
    }

    /**
     * Returns the listener set by init, or null before init.
     */
    public IUMMessageListener getMessageListener() {
        return messageListener;
    }
}
