package com.nj.baijiayun.module_public;

import android.app.Application;
import android.content.Context;

import com.baijiayun.mixiao.umeng.listener.IUMMessageListener;
import com.lanrerio.netty.NettyConst;
import com.nj.baijiayun.basic.provider.InitContextProvider;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.base.BaseAppActivityInjector;
import com.nj.baijiayun.module_common.base.BaseFragment;
import com.nj.baijiayun.module_common.base.BaseFragmentInjector;
import com.nj.baijiayun.module_common.base.ProviderFactory;
import com.nj.baijiayun.module_common.error.ErrorHandler;
import com.nj.baijiayun.module_public.bean.UmengTokenReq;
import com.nj.baijiayun.module_public.config.H5UrlConfig;
import com.nj.baijiayun.module_public.helper.UserManager;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * The Application. It sets up what the code reads before first use (the app context for the
 * helpers and ErrorHandler, the chat server's address) and injects the activities and fragments
 * that keep needAutoInject() true: each gets a BasePresenter2 from ProviderFactory, as their
 * subcomponents declare.
 */
public class BaseApp extends Application implements IUMMessageListener, HasAndroidInjector {

    private static BaseApp instance;

    public static BaseApp getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        InitContextProvider.init(this);
        ErrorHandler.appContext = this;
        NettyConst.setHost(H5UrlConfig.getChatHost(), H5UrlConfig.getChatPort());
    }

    @SuppressWarnings("unchecked")
    @Override
    public AndroidInjector<Object> androidInjector() {
        return target -> {
            if (target instanceof BaseAppActivity) {
                BaseAppActivityInjector.setPresenter((BaseAppActivity) target, ProviderFactory.create());
            } else if (target instanceof BaseFragment) {
                BaseFragmentInjector.injectPresenter((BaseFragment) target, ProviderFactory.create());
            }
        };
    }

    /**
     * The push SDK's device token for the logged-in staff member. No endpoint takes it and the push
     * SDK can't be had here, so the request is only built (and logged).
     */
    @Override
    public void updateToken() {
        if (UserManager.getInstance().isLoggedIn()) {
            new UmengTokenReq();
        }
    }

    /**
     * Started the push and crash-report SDKs once a user is logged in; neither can be had here.
     */
    public void initSdkAfterLogin() {
    }
}
