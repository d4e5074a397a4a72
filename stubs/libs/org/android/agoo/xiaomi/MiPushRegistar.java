// Stand-in for Umeng's xiaomi vendor-push registration (MiPushRegistar, org.android.agoo.xiaomi), not served
// here: there is no vendor push channel, so register does nothing.
package org.android.agoo.xiaomi;

import android.content.Context;

public class MiPushRegistar {
    public static void register(Context context, String appId, String appKey) {
    }
}
