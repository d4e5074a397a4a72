// Stand-in for the refresh library fork's BaseViewHolder (com.nj.baijiayun.refresh.recycleview),
// not served here. A RecyclerView.ViewHolder whose item view is a FrameLayout holding its own
// layout (bindLayout()); it finds views by id (cached), and receives its item through bindData; the adapter that
// bound it and the bound item (getClickModel) stay reachable.
package com.nj.baijiayun.refresh.recycleview;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private BaseRecyclerAdapter adapter;
    private T clickModel;

    public BaseViewHolder(ViewGroup parent) {
        super(new FrameLayout(parent.getContext()));
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(parent.getContext()).inflate(bindLayout(), (FrameLayout) itemView, true);
    }

    /** The layout this holder shows. */
    public abstract int bindLayout();

    public abstract void bindData(T model, int position, BaseRecyclerAdapter adapter);

    /** True when the holder handles clicks on its root view itself (no adapter item click). */
    public boolean isNeedClickRootItemViewInHolder() {
        return false;
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public View getConvertView() {
        return itemView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View v = views.get(id);
        if (v == null) {
            v = itemView.findViewById(id);
            if (v != null) views.put(id, v);
        }
        return (V) v;
    }

    public BaseRecyclerAdapter getAdapter() {
        return adapter;
    }

    public T getClickModel() {
        return clickModel;
    }

    public BaseViewHolder<T> setText(int id, CharSequence text) {
        TextView v = getView(id);
        if (v != null) v.setText(text);
        return this;
    }

    /** VISIBLE or GONE. */
    public BaseViewHolder<T> setVisible(int id, boolean visible) {
        View v = getView(id);
        if (v != null) v.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /** VISIBLE or INVISIBLE. */
    public BaseViewHolder<T> setVisibleInVisible(int id, boolean visible) {
        View v = getView(id);
        if (v != null) v.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    void bind(BaseRecyclerAdapter adapter, T model, int position) {
        this.adapter = adapter;
        this.clickModel = model;
        bindData(model, position, adapter);
    }
}
