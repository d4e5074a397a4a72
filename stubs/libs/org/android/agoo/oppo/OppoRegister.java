// Stand-in for Umeng's oppo vendor-push registration (OppoRegister, org.android.agoo.oppo), not served
// here: there is no vendor push channel, so register does nothing.
package org.android.agoo.oppo;

import android.content.Context;

public class OppoRegister {
    public static void register(Context context, String appKey, String appSecret) {
    }
}
