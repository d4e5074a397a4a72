/*
 * Shows course categories as an icon and a title, loading the checked icon URL for the selected
 * row and the unchecked one for the rest. selectedPosition holds the single selection, or -1 for
 * none. A tap toggles it, reports the new value to OnTypeClickListener and redraws all rows 100 ms
 * later. setCourseTypes resets the selection to -1.
 */
package com.nj.baijiayun.module_main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.CourseTypeBean;

import java.util.List;

public class CourseTypeAdapter extends RecyclerView.Adapter<CourseTypeAdapter.CourseTypeViewHolder> {

    private Context context;
    private List<CourseTypeBean> courseTypes;

    /**
     * Starts at 0 from the field default, so the first row counts as selected until setCourseTypes
     * sets it to -1.
     */
    private int selectedPosition;

    public CourseTypeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull CourseTypeViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        CourseTypeBean typeBean = courseTypes.get(position);
        holder.titleView.setText(typeBean.courseClassifyName);
        String iconUrl = selectedPosition == position ? typeBean.checkedIconUrl : typeBean.notCheckedIconUrl;
        Glide.with(context).load(iconUrl).into(holder.iconView);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the selected row clears the selection. With row 2 selected, tapping 2
                // gives -1 and tapping 4 gives 4.
                selectedPosition = selectedPosition == position ? -1 : position;
                // The full redraw waits 100 ms on this row's view, so the listener below is told
                // first; the new icons appear only after that redraw.
                holder.itemView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        notifyDataSetChanged();
                    }
                }, 100);

                if (clickListener != null) {
                    // Gets the updated selection, which is -1 after a deselect.
                    clickListener.onTypeClick(selectedPosition);
                }
            }
        });

    }

    @NonNull
    @Override
    public CourseTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CourseTypeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.course_type_item, parent, false));
    }

    public class CourseTypeViewHolder extends RecyclerView.ViewHolder {

        public ImageView iconView;
        public TextView titleView;

        public CourseTypeViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            titleView = itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * courseTypes starts null (no types yet: an empty grid). A null list is not replaced.
     */
    public void setCourseTypes(List<CourseTypeBean> types) {

        // The list is stored as given, including null, and the selection goes back to none.
        this.courseTypes = types;
        this.selectedPosition=-1;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return courseTypes == null ? 0 : courseTypes.size();
    }

    private OnTypeClickListener clickListener;

    public void setClickListener(OnTypeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnTypeClickListener {

        void onTypeClick(int position);
    }
}
