// Stand-in for AndroidPicker's OptionPicker (com.github.gzuliyujiang.wheelpicker): a dialog with
// one wheel over the items (shown by toString()); OK reports position and item to the
// OnOptionPickedListener.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;

import java.util.ArrayList;
import java.util.List;

public class OptionPicker extends ModalDialog {
    /**
     * The wheel is Android's NumberPicker, standing in for the library's own wheel view, so it
     * looks and scrolls like the platform widget.
     */
    private final NumberPicker wheel;
    private List<?> data = new ArrayList<>();
    private int defaultPosition;
    private OnOptionPickedListener listener;

    public OptionPicker(Activity activity) {
        super(activity);
        wheel = new NumberPicker(activity);
        wheel.setWrapSelectorWheel(false);
    }

    @Override
    protected View createBody() {
        return wheel;
    }

    public void setData(List<?> data) {
        this.data = data;
        String[] shown = new String[Math.max(1, data.size())];
        shown[0] = "";
        // Each item is shown as String.valueOf(item), whereas the library's wheel uses
        // provideText() for items that implement its TextProvider.
        for (int i = 0; i < data.size(); i++) shown[i] = String.valueOf(data.get(i));
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(shown.length - 1);
        wheel.setDisplayedValues(shown);
        setDefaultPosition(defaultPosition);
    }

    public void setDefaultPosition(int position) {
        defaultPosition = position;
        if (position >= wheel.getMinValue() && position <= wheel.getMaxValue()) wheel.setValue(position);
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onOk() {
        int position = wheel.getValue();
        if (listener != null && position < data.size()) listener.onOptionPicked(position, data.get(position));
    }
}
