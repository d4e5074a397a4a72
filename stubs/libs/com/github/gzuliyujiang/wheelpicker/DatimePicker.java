// Stand-in for AndroidPicker's DatimePicker (com.github.gzuliyujiang.wheelpicker): a dialog with
// date and time wheels; OK reports the chosen date and time to the OnDatimePickedListener.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;

public class DatimePicker extends ModalDialog {
    private final DatimeWheelLayout wheelLayout;
    private OnDatimePickedListener listener;

    public DatimePicker(Activity activity) {
        super(activity);
        wheelLayout = new DatimeWheelLayout(activity);
    }

    @Override
    protected View createBody() {
        return wheelLayout;
    }

    public DatimeWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnDatimePickedListener(OnDatimePickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onOk() {
        if (listener != null) {
            DatimeEntity v = wheelLayout.getSelectedValue();
            listener.onDatimePicked(v.getDate().getYear(), v.getDate().getMonth(), v.getDate().getDay(),
                    v.getTime().getHour(), v.getTime().getMinute(), v.getTime().getSecond());
        }
    }
}
