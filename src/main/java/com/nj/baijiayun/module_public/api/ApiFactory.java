/*
 * Each getter asks HttpClient for a Retrofit on the base URL read at the moment of the call, with
 * an empty second argument, and creates the service interface from it.
 */
package com.nj.baijiayun.module_public.api;

import com.nj.baijiayun.lib_http.client.HttpClient;
import com.nj.baijiayun.module_public.config.H5UrlConfig;

/**
 * The services of module_public, built on the current base URL.
 */
public class ApiFactory {

    public static PublicService getPublicService() {
        return HttpClient.getInstance().getRetrofit(H5UrlConfig.getBaseUrl(), "").createService(PublicService.class);
    }

    public static UserService getUserService() {
        return HttpClient.getInstance().getRetrofit(H5UrlConfig.getBaseUrl(), "").createService(UserService.class);
    }
}
