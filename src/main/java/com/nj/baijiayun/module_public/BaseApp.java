package com.nj.baijiayun.module_public;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.mixiao.umeng.UMHelper;
import com.baijiayun.mixiao.umeng.listener.IUMMessageListener;
import com.lanrerio.netty.NettyClient;
import com.lanrerio.netty.NettyConst;
import com.nj.baijiayun.basic.provider.InitContextProvider;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.base.BaseAppActivityInjector;
import com.nj.baijiayun.module_common.base.BaseFragment;
import com.nj.baijiayun.module_common.base.BaseFragmentInjector;
import com.nj.baijiayun.module_common.base.ProviderFactory;
import com.nj.baijiayun.module_common.error.ErrorHandler;
import com.nj.baijiayun.module_public.api.ApiFactory;
import com.nj.baijiayun.module_public.bean.UmengTokenReq;
import com.nj.baijiayun.module_public.config.H5UrlConfig;
import com.nj.baijiayun.module_public.fragment.BindPhoneFragment;
import com.nj.baijiayun.module_public.fragment.LoginFragment;
import com.nj.baijiayun.module_public.helper.UserManager;
import com.nj.baijiayun.module_public.m.inject.BindPhoneSubcomponent;
import com.nj.baijiayun.module_public.m.inject.LoginSubcomponent;
import com.nj.baijiayun.module_public.m.inject.LoginTypeFactory;
import com.nj.baijiayun.module_public.m.inject.OpenIdFactory;
import com.nj.baijiayun.module_public.m.presenter.BindPhonePresenterImplFactory;
import com.nj.baijiayun.module_public.m.presenter.LoginCodePresenterImplFactory;
import com.nj.baijiayun.module_public.m.presenter.PwdLoginPresenterImplFactory;
import com.nj.baijiayun.module_public.m.presenter.ResetPwdPresenterImplFactory;
import com.nj.baijiayun.module_public.ui.BindPhoneActivity;
import com.nj.baijiayun.module_public.ui.ResetPwdActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.message.UmengNotificationClickHandler;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * The Application. It sets up what the code reads before first use (the app context for the
 * helpers and ErrorHandler, the chat server's address, the refresh layouts' header and footer)
 * and injects the activities and fragments that keep needAutoInject() true: each gets a
 * BasePresenter2 from ProviderFactory, as their subcomponents declare.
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
        initRouter();
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
        UMHelper.getInstance().preInit(this);
    }

    /**
     * ARouter reads the class names of its route tables from the app's dex files on a new version,
     * else from the cache it keeps of them. A JVM run has no dex files, so the names (ARouter's own
     * services and the app's table, ARouter$$Root$$app) are handed to it as that cache. ARouter keeps
     * the Application it started with; a process that makes another one (each Robolectric test
     * does) points it at the new one.
     */
    private void initRouter() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            Set<String> tables = new HashSet<>(Arrays.asList(
                    "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
                    "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
                    "com.alibaba.android.arouter.routes.ARouter$$Root$$app"));
            getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .putStringSet("ROUTER_MAP", tables).commit();
            ARouter.init(this);
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, this);
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public AndroidInjector<Object> androidInjector() {
        return target -> {
            if (target instanceof LoginFragment) {
                LoginSubcomponent login = fragment -> {
                    fragment.pwdPresenter = PwdLoginPresenterImplFactory.create(ApiFactory::getUserService).get();
                    fragment.codePresenter = LoginCodePresenterImplFactory.create(ApiFactory::getUserService).get();
                };
                login.inject((LoginFragment) target);
            } else if (target instanceof BindPhoneFragment) {
                BindPhoneSubcomponent bind = fragment -> {
                    Provider<BindPhoneActivity> host = () -> (BindPhoneActivity) fragment.getActivity();
                    fragment.bindPresenter = BindPhonePresenterImplFactory.create(ApiFactory::getUserService,
                            OpenIdFactory.create(host), LoginTypeFactory.create(host)).get();
                };
                bind.inject((BindPhoneFragment) target);
            } else if (target instanceof ResetPwdActivity) {
                ((ResetPwdActivity) target).resetPresenter = ResetPwdPresenterImplFactory.create(ApiFactory::getUserService).get();
            } else if (target instanceof BaseAppActivity) {
                BaseAppActivityInjector.setPresenter((BaseAppActivity) target, ProviderFactory.create());
            } else if (target instanceof BaseFragment) {
                BaseFragmentInjector.injectPresenter((BaseFragment) target, ProviderFactory.create());
            }
        };
    }

    /**
     * The push SDK's device token for the logged-in staff member. No endpoint takes it and the push
     * SDK can't be had here, so the request is only built; its constructor logs the token.
     */
    @Override
    public void updateToken() {
        if (UserManager.getInstance().isLoggedIn()) {
            new UmengTokenReq();
        }
    }

    /**
     * Starts push (UMHelper: Umeng, ACCS and the vendor channels, stand-ins here) once a user is
     * logged in, and connects the chat client, which binds the user when the link comes up.
     */
    public void initSdkAfterLogin() {
        UMHelper.getInstance().init(this);
        UMHelper.getInstance().initShare();
        UMHelper.getInstance().initUpush(this, new UmengNotificationClickHandler());
        NettyClient.getInstance().connect(null);
    }
}
