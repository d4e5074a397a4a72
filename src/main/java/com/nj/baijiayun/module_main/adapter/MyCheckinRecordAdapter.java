/*
 * Lists a user's check-in records, showing each record's time, type and body temperature. When a
 * record has a photo, its thumbnail is shown and tapping it opens ImgPreviewActivity on that
 * photo. setRecords replaces the backing list and redraws every row.
 */
package com.nj.baijiayun.module_main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nj.baijiayun.basic.utils.StringUtils2;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.CalendarRecord;
import com.nj.baijiayun.module_public.ui.ImgPreviewActivity;

import java.util.ArrayList;
import java.util.List;

public class MyCheckinRecordAdapter extends RecyclerView.Adapter<MyCheckinRecordAdapter.CheckinViewHolder> {
    private Context context;
    private List<CalendarRecord> records;

    public MyCheckinRecordAdapter(Context context) {
        this.context = context;
        records = new ArrayList<>();
    }


    @Override
    public void onBindViewHolder(@NonNull CheckinViewHolder holder, int position) {
        final CalendarRecord item = records.get(position);
        holder.dateView.setText(item.recogTime);
        holder.typeView.setText(item.recogType);
        holder.tempView.setText(item.bodyTemperature);
        // When StringUtils2.isEmpty reports no photo, the icon is hidden and is neither loaded nor
        // given a listener.
        holder.iconView.setVisibility(StringUtils2.isEmpty(item.photo) ?View.GONE:View.VISIBLE);
        if (!StringUtils2.isEmpty(item.photo)) {
            // Placeholder, error and fallback all use the same default image, so loading, failure
            // and a null model look alike.
            Glide.with(context).load(item.photo).placeholder(R.drawable.ic_default_image).error(R.drawable.ic_default_image).fallback(R.drawable.ic_default_image).into(holder.iconView);
            holder.iconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener captures this row's record, so the preview shows the photo that
                    // was just bound.
                    ImgPreviewActivity.start(context, item.photo);
                }
            });
        }
    }

    @NonNull
    @Override
    public CheckinViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_checkin_student_item, parent, false);
        return new CheckinViewHolder(view);
    }

    public void setRecords(List<CalendarRecord> records) {
        // Replaces the reference rather than copying it, so getItemCount reads whatever list was
        // passed in.
        this.records = records;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Caches the four views of a row, found once when the holder is created.
     */
    static class CheckinViewHolder extends RecyclerView.ViewHolder {
        private TextView dateView;
        private TextView typeView;
        private TextView tempView;
        private ImageView iconView;

        CheckinViewHolder(View itemView) {
            super(itemView);
            dateView = itemView.findViewById(R.id.tv_date);
            tempView = itemView.findViewById(R.id.tv_temp);
            typeView = itemView.findViewById(R.id.tv_type);
            iconView = itemView.findViewById(R.id.iv_icon);
        }
    }
}
