package com.nj.baijiayun.basic.widget.attrtab;

import android.content.Context;
import android.view.View;

/**
 * Partial Tab that stores the indicator's callback and a state listener, passes selection changes
 * on to the listener, and supplies a null content view and a layout weight of 1. Because
 * getContent returns null, TabIndicatorView calls createContent and init on every click unless a
 * subclass overrides it.
 */
public abstract class BaseTab implements Tab {

    TabCallback callback;

    @Override
    public void setCallback(TabCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setSelected(boolean isSelected) {
        // Without a listener this does nothing, and no selection state is kept here.
        if (getListener() != null) {
            getListener().onSelectChanged(isSelected);
        }
    }

    public TabCallback getCallback() {
        return callback;
    }

    @Override
    public View createContent(Context context) {
        return null;
    }

    @Override
    public int weight() {
        return 1;
    }

    @Override
    public View getContent() {
        return null;
    }

    protected TabStateListener listener;

    public TabStateListener getListener() {
        return listener;
    }

    public void setListener(TabStateListener listener) {
        this.listener = listener;
    }
}
