/*
 * Supplies list rows for a set of classes, one text row per ClassBean showing its className.
 * setClasses swaps in a new list and resets the highlight to the first row. Callers may change the
 * public selectedPosition, then must call notifyDataSetChanged to repaint. getView tints only the
 * row at that index light gray and clears the tint on every other row.
 */
package com.nj.baijiayun.module_main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_public.bean.ClassBean;

import java.util.ArrayList;
import java.util.List;

public class ReadCommitClassAdapter extends BaseAdapter {

    private List<ClassBean> classList;
    private Context context;
    /**
     * Index of the highlighted row. getView reads it on every bind, and it is reset to 0 whenever
     * a non-null list is set.
     */
    public int selectedPosition;

    public ReadCommitClassAdapter(Context context) {
        this.context = context;
        classList = new ArrayList<>();
    }

    /**
     * A null argument is ignored, which keeps the old list and selection. A non-null list is kept
     * by reference, not copied.
     */
    public void setClasses(List<ClassBean> classes) {
        if (classes != null) {
            selectedPosition = 0;
            this.classList = classes;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return classList.size();
    }

    @Override
    public Object getItem(int position) {
        return classList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ClassItemHolder holder;
        final ClassBean classBean = classList.get(position);
        // A new row is inflated, and its holder stored in the view tag, only when no recycled view
        // is offered; otherwise the cached holder is read back from the tag.
        if (convertView == null){
            holder = new ClassItemHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.dialog_readmanu_class_item,parent,false);
            holder.nameView = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        }else {
            holder = (ClassItemHolder)convertView.getTag();
        }
        holder.nameView.setText(classBean.className);
        // The background is set on every bind, not only for the selected row, so a recycled view
        // that was highlighted before loses its tint.
        holder.nameView.setBackgroundColor(selectedPosition == position ? context.getResources().getColor(R.color.light_gray) : context.getResources().getColor(R.color.transparent));
        return convertView;
    }

    private static class ClassItemHolder{
        TextView nameView;
    }
}
