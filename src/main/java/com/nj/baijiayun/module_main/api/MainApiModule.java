/*
 * Supplies MainService to dependency injection by creating it from the Retrofit instance it is
 * given.
 */
package com.nj.baijiayun.module_main.api;

import retrofit2.Retrofit;

public class MainApiModule {

    static MainService provideApi(Retrofit retrofit) {
        return retrofit.create(MainService.class);
    }

}
