package com.nj.baijiayun.basic.provider;

import android.content.Context;

/**
 * Holds the application context for helpers that have no other context; the Application sets it
 * first thing.
 */
public class InitContextProvider {

    private static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
