// Stand-in for the SwitchButton interface of com.sd.lib.switchbutton (not served here).
package com.sd.lib.switchbutton;

public interface SwitchButton {
    boolean isChecked();

    /** Sets the state; notifyCallback says whether the OnCheckedChangeCallback hears of it. */
    boolean setChecked(boolean checked, boolean anim, boolean notifyCallback);

    void setOnCheckedChangeCallback(OnCheckedChangeCallback callback);

    interface OnCheckedChangeCallback {
        void onCheckedChanged(boolean checked, SwitchButton switchButton);
    }
}
