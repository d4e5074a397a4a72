// Stand-in for Taobao ACCS's ACCSClient (com.taobao.accs), Umeng push's channel, not served
// here: init keeps the config; no connection is made.
package com.taobao.accs;

import android.content.Context;

public class ACCSClient {
    private static AccsClientConfig config;

    public static boolean init(Context context, AccsClientConfig clientConfig) {
        config = clientConfig;
        return true;
    }
}
