/*
 * Lists medicine-giving entries in a RecyclerView. Each row shows the time, the content, an
 * optional remark, the name of who gave it, and a nine-grid of photos. Tapping a photo, or the
 * grid's expand cell, opens BGAPhotoPreviewActivity on the full photo list, starting at the tapped
 * index. setMedicines replaces the list and rebinds every row.
 */
package com.nj.baijiayun.module_main.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.TakeMedicineBean;

import java.util.ArrayList;
import java.util.List;

public class TakeMedicineAdapter extends RecyclerView.Adapter<TakeMedicineAdapter.MedicineViewHolder> {

    private Context context;
    private List<TakeMedicineBean> medicines;

    public TakeMedicineAdapter(Context context) {
        this.context = context;
        medicines = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(MedicineViewHolder holder, int position) {
        TakeMedicineBean medicine = medicines.get(position);
        holder.dateView.setText(medicine.medicineTime);
        holder.descView.setText(medicine.medicineContent);
        holder.remarkView.setText(medicine.remark);
        // When the remark is null or empty the line is set to GONE, so it takes up no space in the
        // row.
        holder.remarkView.setVisibility(TextUtils.isEmpty(medicine.remark) ? View.GONE : View.VISIBLE);
        // A fixed Chinese label is placed in front of the giver's name.
        holder.teacherView.setText("喂药人："+medicine.medicineUserName);
        // The grid is cleared with null before the new list is set, so a recycled holder drops the
        // previous entry's photos.
        holder.photoLayout.setData(null);
        // The cast needs medicinePhotos to be an ArrayList at runtime; any other List type throws
        // ClassCastException.
        holder.photoLayout.setData((ArrayList<String>) medicine.medicinePhotos);
        // A new delegate is installed on each bind, so its callbacks always preview the photo list
        // of the entry just bound.
        holder.photoLayout.setDelegate(new BGANinePhotoLayout.Delegate() {
            @Override
            public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
                BGAPhotoPreviewActivity.IntentBuilder previewBuilder = new BGAPhotoPreviewActivity.IntentBuilder(context);
                previewBuilder.previewPhotos((ArrayList<String>) models);
                // Here position is the tapped photo's index within the grid, not the row position,
                // so the preview opens on that photo. E.g. tapping the third photo opens at index
                // 2.
                previewBuilder.currentPosition(position);
                Intent photoIntent = previewBuilder.build();
                context.startActivity(photoIntent);
            }

            @Override
            public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
                BGAPhotoPreviewActivity.IntentBuilder previewBuilder = new BGAPhotoPreviewActivity.IntentBuilder(context);
                previewBuilder.previewPhotos((ArrayList<String>) models);
                previewBuilder.currentPosition(position);
                Intent photoIntent = previewBuilder.build();
                context.startActivity(photoIntent);
            }

            @Override
            public void onRelationClick(View anchorView, int relationshipValue) {

            }
        });
    }

    @Override
    public MedicineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No parent is passed, so the row is inflated without the RecyclerView's layout params.
        View root = View.inflate(context,R.layout.activity_takemedicine_item,null);
        return new MedicineViewHolder(root);
    }

    public void setMedicines(List<TakeMedicineBean> medicines) {
        this.medicines = medicines;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return medicines.size();
    }


    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    class MedicineViewHolder extends RecyclerView.ViewHolder{
        TextView dateView;
        TextView teacherView;
        TextView descView;
        TextView remarkView;
        BGANinePhotoLayout photoLayout;

        MedicineViewHolder(View itemView) {
            super(itemView);
            dateView = itemView.findViewById(R.id.tv_date);
            teacherView = itemView.findViewById(R.id.tv_teacher);
            descView = itemView.findViewById(R.id.tv_desc);
            remarkView = itemView.findViewById(R.id.tv_remark);
            photoLayout = itemView.findViewById(R.id.ps_layout);
        }
    }
}
