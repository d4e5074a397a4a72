/*
 * Hands out shared Retrofit service proxies for the main module's APIs, all aimed at the base URL
 * that H5UrlConfig reports at the time of the call. Callers reach the services only through the
 * static getters, and each getter resets stale services before building its own. The two
 * generateJsonRequestBody overloads make the JSON request bodies these services send, either by
 * serialising a map with Gson or by wrapping text that is already JSON.
 */
package com.nj.baijiayun.module_main.api;

import com.google.gson.Gson;
import com.nj.baijiayun.lib_http.client.HttpClient;
import com.nj.baijiayun.module_main.contract.ChatMarker;
import com.nj.baijiayun.module_public.api.PublicService;
import com.nj.baijiayun.module_public.config.H5UrlConfig;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.Map;

/**
 * Each getter builds its Retrofit service on the first call, checks again inside the class lock,
 * and then keeps returning that instance until the base URL changes.
 */
public class ApiCenter {

    private static MainService mainService;

    private static MXApiService mxApiService;

    private static PublicService publicMXService;

    private static ChatMarker sWanAndroidService;

    /**
     * The base URL the cached services were built for. It is null before the first getter call, so
     * the first checkBaseUrl records the current URL.
     */
    private static String builtForUrl;


    /**
     * A new Gson is used on each call; for example a map holding id = 3 becomes the body {"id":3}
     * with content type application/json; charset=utf-8.
     */
    public static RequestBody generateJsonRequestBody(Map map) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
    }

    /**
     * The text is sent unchanged, so the caller must pass text that is already valid JSON.
     */
    public static RequestBody generateJsonRequestBody(String content) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                content);
    }

    /**
     * Drops the services built for another base URL, so that a run that points the app at other
     * servers reaches them.
     */
    private static synchronized void checkBaseUrl() {
        // getBaseUrl must return non-null, since equals is called on the result.
        String url = H5UrlConfig.getBaseUrl();
        if (!url.equals(builtForUrl)) {
            mxApiService = null;
            publicMXService = null;
            mainService = null;
            sWanAndroidService = null;
            builtForUrl = url;
        }
    }

    public static MXApiService getMXApiService() {
        checkBaseUrl();
        // The field is read once into a local, so the null check and the return use the same value
        // even if another thread resets the field in between.
        MXApiService service = mxApiService;
        // The lock is the same class monitor that the static synchronized checkBaseUrl holds, so a
        // reset and a build never run at the same time.
        if (service == null)
            synchronized (ApiCenter.class) {
                // Reading again inside the lock means two threads that both saw null build only
                // one service.
                service = mxApiService;
                if (service == null) {
                    // Built against the base URL current at this moment, so it matches the
                    // builtForUrl just recorded unless the URL changes again.
                    service = HttpClient.getInstance().getRetrofit(H5UrlConfig.getBaseUrl(), "").createService(MXApiService.class);
                    mxApiService = service;
                }
            }
        return service;
    }

    public static PublicService getMXPublicService() {
        checkBaseUrl();
        PublicService service = publicMXService;
        if (service == null)
            synchronized (ApiCenter.class) {
                service = publicMXService;
                if (service == null) {
                    service = HttpClient.getInstance().getRetrofit(H5UrlConfig.getBaseUrl(), "").createService(PublicService.class);
                    publicMXService = service;
                }
            }
        return service;
    }

    public static MainService getMainService() {
        checkBaseUrl();
        MainService service = mainService;
        if (service == null)
            synchronized (ApiCenter.class) {
                service = mainService;
                if (service == null) {
                    // Built from the client's default Retrofit, which also uses the H5UrlConfig base URL.
                    service = HttpClient.getInstance().getDefaultRetrofit().createService(MainService.class);
                    mainService = service;
                }
            }
        return service;
    }

    public static ChatMarker getWanAndroidService() {
        checkBaseUrl();
        ChatMarker service = sWanAndroidService;
        if (service == null)
            synchronized (ApiCenter.class) {
                service = sWanAndroidService;
                if (service == null) {
                    service = HttpClient.getInstance().getRetrofit(H5UrlConfig.getBaseUrl(), "").createService(ChatMarker.class);
                    sWanAndroidService = service;
                }
            }
        return service;
    }

}
