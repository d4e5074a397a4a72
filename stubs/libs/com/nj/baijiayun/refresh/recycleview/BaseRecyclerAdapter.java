// Stand-in for the refresh library fork's BaseRecyclerAdapter (com.nj.baijiayun.refresh
// .recycleview), not served here. A RecyclerView.Adapter over a list of items, bound to
// BaseViewHolders that subclasses create; a tap on a row's root view reports the holder,
// position, view and item to the OnItemClickListener (unless the holder handles its own clicks).
package com.nj.baijiayun.refresh.recycleview;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(BaseViewHolder holder, int position, View view, Object item);
    }

    private final Context context;
    private final List<T> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public List<T> getAllItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addAll(Collection<? extends T> data) {
        addAll(data, false);
    }

    /** Adds the items, first removing the old ones when clear is true. */
    public void addAll(Collection<? extends T> data, boolean clear) {
        if (clear) items.clear();
        if (data != null) items.addAll(data);
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        T item = items.get(position);
        holder.bind(this, item, position);
        if (!holder.isNeedClickRootItemViewInHolder()) {
            holder.itemView.setOnClickListener(v -> {
                int p = holder.getAdapterPosition();
                if (onItemClickListener != null && p != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(holder, p, v, items.get(p));
                }
            });
        }
    }
}
