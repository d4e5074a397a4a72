// Stand-in for Umeng's vivo vendor-push registration (VivoRegister, org.android.agoo.vivo), not served
// here: there is no vendor push channel, so register does nothing.
package org.android.agoo.vivo;

import android.content.Context;

public class VivoRegister {
    public static void register(Context context) {
    }
}
