// Stand-in for the refresh library fork's BaseMultipleTypeRvAdapter (com.nj.baijiayun.refresh
// .recycleview), not served here: a BaseRecyclerAdapter over items of several classes, each shown
// by the BaseViewHolder class registered for it (built through its (ViewGroup) constructor).
package com.nj.baijiayun.refresh.recycleview;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("rawtypes")
public class BaseMultipleTypeRvAdapter extends BaseRecyclerAdapter<Object> {
    private final List<Class<?>> itemClasses = new ArrayList<>();
    private final List<Class<? extends BaseViewHolder>> holderClasses = new ArrayList<>();

    public BaseMultipleTypeRvAdapter(Context context) {
        super(context);
    }

    /** Items of itemClass (or a subclass) are shown by holderClass. */
    public BaseMultipleTypeRvAdapter register(Class<?> itemClass, Class<? extends BaseViewHolder> holderClass) {
        itemClasses.add(itemClass);
        holderClasses.add(holderClass);
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        for (int i = 0; i < itemClasses.size(); i++) if (itemClasses.get(i).isInstance(item)) return i;
        throw new IllegalStateException("no holder registered for " + item.getClass());
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            return holderClasses.get(viewType).getConstructor(ViewGroup.class).newInstance(parent);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
