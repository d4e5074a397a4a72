/*
 * Holds one shared OkHttp client with 15 s connect and 30 s read timeouts, plus an interceptor
 * that adds the login token. Each getRetrofit, getDefaultRetrofit or getApiClient call builds a
 * fresh Retrofit over that same client, so every service shares its connection pool and header
 * logic. RetrofitClient only wraps a Retrofit to create service interfaces.
 */
package com.nj.baijiayun.lib_http.client;

import com.nj.baijiayun.module_public.config.H5UrlConfig;
import com.nj.baijiayun.module_public.helper.UserManager;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit over one OkHttp client, with Gson bodies and RxJava 2 calls. While a user is logged
 * in, each request carries the header "token: <the user's token>".
 */
public class HttpClient {

    /**
     * The field is volatile so the double-checked lock in getInstance never hands out a partly
     * built client.
     */
    private static volatile HttpClient instance;

    private final OkHttpClient okHttpClient;

    private HttpClient() {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // The token is read on every request, so a login or logout takes effect
                    // without rebuilding the client. header replaces any "token" header the
                    // request already had.
                    String token = UserManager.getInstance().isLoggedIn() ? UserManager.getInstance().getToken() : null;
                    if (token != null) {
                        request = request.newBuilder().header("token", token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * building a client.
     */
    public static HttpClient getInstance() {
        if (instance == null) {
            synchronized (HttpClient.class) {
                if (instance == null) {
                    instance = new HttpClient();
                }
            }
        }
        return instance;
    }

    /**
     * @param baseUrl must end with '/'
     * @param name    unused; kept for the callers
     */
    public RetrofitClient getRetrofit(String baseUrl, String name) {
        return new RetrofitClient(newRetrofit(baseUrl));
    }

    public RetrofitClient getDefaultRetrofit() {
        return new RetrofitClient(getApiClient());
    }

    public Retrofit getApiClient() {
        // The base URL is read from H5UrlConfig on each call, not cached here.
        return newRetrofit(H5UrlConfig.getBaseUrl());
    }

    private Retrofit newRetrofit(String baseUrl) {
        // Retrofit's builder throws IllegalArgumentException when the base URL lacks a trailing
        // '/'.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static class RetrofitClient {

        private final Retrofit retrofit;

        RetrofitClient(Retrofit retrofit) {
            this.retrofit = retrofit;
        }

        public <T> T createService(Class<T> service) {
            return retrofit.create(service);
        }
    }
}
