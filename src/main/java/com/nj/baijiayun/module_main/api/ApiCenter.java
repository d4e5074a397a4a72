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
 * and then keeps returning that instance.
 */
public class ApiCenter {

    private static MainService mainService;

    private static MXApiService mxApiService;

    private static PublicService publicMXService;

    private static ChatMarker sWanAndroidService;


    /**
     * Gson turns the map into the JSON text of a UTF-8 request body.
     */
    public static RequestBody generateJsonRequestBody(Map map) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
    }

    public static RequestBody generateJsonRequestBody(String content) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                content);
    }

    public static MXApiService getMXApiService() {
        if (mxApiService == null)
            synchronized (ApiCenter.class) {
                if (mxApiService == null) {
                    // The base URL is read only when this service is first built. Later changes do
                    // not reach the cached instance.
                    mxApiService = HttpClient.getInstance().getRetrofit(H5UrlConfig.getBaseUrl(), "").createService(MXApiService.class);
                }
            }
        return mxApiService;
    }

    public static PublicService getMXPublicService() {
        if (publicMXService == null)
            synchronized (ApiCenter.class) {
                if (publicMXService == null) {
                    publicMXService = HttpClient.getInstance().getRetrofit(H5UrlConfig.getBaseUrl(), "").createService(PublicService.class);
                }
            }
        return publicMXService;
    }

    public static MainService getMainService() {
        if (mainService == null)
            synchronized (ApiCenter.class) {
                if (mainService == null) {
                    // Built from the client's default Retrofit, not from the H5UrlConfig base URL.
                    mainService = HttpClient.getInstance().getDefaultRetrofit().createService(MainService.class);
                }
            }
        return mainService;
    }

    public static ChatMarker getWanAndroidService() {
        if (sWanAndroidService == null)
            synchronized (ApiCenter.class) {
                if (sWanAndroidService == null) {
                    sWanAndroidService = HttpClient.getInstance().getRetrofit(H5UrlConfig.getBaseUrl(), "").createService(ChatMarker.class);
                }
            }
        return sWanAndroidService;
    }

}
