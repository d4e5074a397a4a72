// Stand-in for Umeng's huawei vendor-push registration (HuaWeiRegister, org.android.agoo.huawei), not served
// here: there is no vendor push channel, so register does nothing.
package org.android.agoo.huawei;

import android.content.Context;

public class HuaWeiRegister {
    public static void register(android.app.Application application) {
    }
}
