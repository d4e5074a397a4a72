/*
 * Checks that a request sent with a token the test server does not know ends in a
 * LoginExpiredEvent on the app's EventBus, not in onSuccess. ClassApi is a Retrofit interface
 * created against the H5 base URL. The call goes through BasePresenter2.subscribe with a
 * BaseObserver. The test then polls the main looper until the handler registered under this test
 * instance fires, and tearDown removes that handler.
 */
package com.nj.baijiayun.module_common.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;


import com.nj.baijiayun.basic.bus.EventBus;
import com.nj.baijiayun.lib_http.client.HttpClient;
import com.nj.baijiayun.module_common.event.LoginExpiredEvent;
import com.nj.baijiayun.module_public.BaseApp;
import com.nj.baijiayun.module_public.bean.GradeBean;
import com.nj.baijiayun.module_public.bean.UserInfoBean;
import com.nj.baijiayun.module_public.config.H5UrlConfig;
import com.nj.baijiayun.module_public.helper.UserManager;
import com.nj.baijiayun.testing.TestServers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import retrofit2.http.POST;

@RunWith(RobolectricTestRunner.class)
public class BaseObserverLoginExpiredTest {

    /** An MXApiService call that needs a token, declared as MXApiService declares it. */
    interface ClassApi {
        /**
         * The path is resolved against the base URL passed to getRetrofit.
         */
        @POST("mix-biz-base/app/class/getGradeClass")
        Observable<ApiResult<List<GradeBean>>> getGradeClass();
    }

    @After
    public void tearDown() {
        // Removes the subscriber registered under this instance so it does not keep receiving
        // events after the test.
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void applicationStartsFromTheManifest() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApp);
    }

    @Test
    public void unknownTokenPostsLoginExpiredOnTheAppBus() throws Exception {
        TestServers.start();
        UserInfoBean user = new UserInfoBean();
        // A token the test server does not know, so the call must come back as an expired login.
        user.setToken("no-such-token");
        UserManager.getInstance().saveUser(user);

        AtomicBoolean expired = new AtomicBoolean();
        AtomicBoolean succeeded = new AtomicBoolean();
        EventBus.getDefault().register(this, LoginExpiredEvent.class, e -> expired.set(true));
        BasePresenter2 presenter = new BasePresenter2();
        ClassApi api = HttpClient.getInstance().getRetrofit(H5UrlConfig.getBaseUrl(), "").createService(ClassApi.class);
        presenter.subscribe(api.getGradeClass(), new BaseObserver<ApiResult<List<GradeBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Hands the subscription to the presenter so the presenter holds its disposable.
                presenter.addDisposable(d);
            }

            @Override
            public void onSuccess(ApiResult<List<GradeBean>> value) {
                succeeded.set(true);
            }

            // Left empty, because the expiry is observed only through the bus event.
            @Override
            public void onFailure(Exception e) {
            }
        });

        // Polls at most 100 times at 50 ms, about five seconds, idling the main looper each round
        // so that work posted to it, such as the bus delivery, runs.
        for (int i = 0; i < 100 && !expired.get(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(expired.get());
        assertFalse(succeeded.get());
    }
}
