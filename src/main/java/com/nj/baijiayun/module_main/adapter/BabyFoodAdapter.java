/*
 * Shows a RecyclerView list of meal records, each with its meal name, an icon picked by
 * recipeIndex, its content with commas turned into line breaks, and an optional photo that opens a
 * full-screen preview when tapped. Edit and delete buttons appear only while setEditable(true) is
 * in force, and both go to one OnFoodActionListener with a flag that tells them apart.
 * setFoodRecords and setEditable each rebind every row.
 */
package com.nj.baijiayun.module_main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiahulian.common.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.BabyFoodBean.FoodRecord;
import com.nj.baijiayun.module_public.ui.ImgPreviewActivity;

import java.util.ArrayList;
import java.util.List;

public class BabyFoodAdapter extends RecyclerView.Adapter<BabyFoodAdapter.FoodViewHolder> {

    private Context context;
    private List<FoodRecord> foodRecords;
    private OnFoodActionListener actionListener;
    private boolean editable;

    public BabyFoodAdapter(Context context) {
        this.context = context;
        foodRecords = new ArrayList<>();
    }

    /**
     * Indexes 0 to 3 select four specific meal icons. Any other value, for example 4 or -1, falls
     * back to ic_ms_food.
     */
    private int getFoodIcon(int recipeIndex) {
        switch (recipeIndex) {
            case 0:
                return R.drawable.ic_morning_food;
            case 1:
                return R.drawable.ic_dinle_food;
            case 2:
                return R.drawable.ic_middle_food;
            case 3:
                return R.drawable.ic_nz_food;
        }
        return R.drawable.ic_ms_food;
    }

    @Override
    public void onBindViewHolder(FoodViewHolder viewHolder, int i) {
        final FoodRecord foodRecord = foodRecords.get(i);
        viewHolder.titleView.setText(foodRecord.mealPoint);
        viewHolder.iconView.setImageResource(getFoodIcon(foodRecord.recipeIndex));

        // The "暂无" placeholder appears only when a record has neither an image URL nor text. A
        // photo-only record with null content shows empty text instead.
        if (StringUtils.isEmpty(foodRecord.mealImgUrl) && StringUtils.isEmpty(foodRecord.mealContent)) {
            viewHolder.contentView.setText("暂无");
        } else {
            // a record may have only a photo and no text
            if (foodRecord.mealContent != null) {
                // Both ASCII and full-width commas become newlines, so "rice,egg，soup" shows as
                // three lines. The record is changed in place, and a later rebind finds no commas
                // left.
                foodRecord.mealContent = foodRecord.mealContent.replaceAll(",", "\n");
                foodRecord.mealContent = foodRecord.mealContent.replaceAll("，", "\n");
            }
            viewHolder.contentView.setText(foodRecord.mealContent);
        }
        // The photo click listener is set only when a URL exists. A recycled row may keep an older
        // listener, but its photo is then GONE and cannot be tapped.
        viewHolder.photoView.setVisibility(StringUtils.isEmpty(foodRecord.mealImgUrl) ? View.GONE : View.VISIBLE);
        if (!StringUtils.isEmpty(foodRecord.mealImgUrl)) {
            // ic_default_image stands in while loading, on a failed load and when the model is
            // null.
            Glide.with(context).load(foodRecord.mealImgUrl).error(R.drawable.ic_default_image).placeholder(R.drawable.ic_default_image).fallback(R.drawable.ic_default_image).into(viewHolder.photoView);
            viewHolder.photoView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    ImgPreviewActivity.start(context, foodRecord.mealImgUrl);
                }
            });
        }
        viewHolder.editView.setVisibility(editable ? View.VISIBLE : View.GONE);
        // Edit and delete always share one visibility, driven by the editable flag.
        viewHolder.deleteView.setVisibility(editable ? View.VISIBLE : View.GONE);

        viewHolder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    // false marks a delete request, and the edit button below sends true with the
                    // same record.
                    actionListener.onFoodAction(false, foodRecord);
                }
            }
        });
        viewHolder.editView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onFoodAction(true, foodRecord);
                }
            }
        });
    }

    @Override
    public FoodViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated with no parent, so the root's layout_* attributes from XML are not
        // applied and the layout manager supplies default params.
        View inflate = View.inflate(context, R.layout.activity_babyfood_item, null);
        return new FoodViewHolder(inflate);
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        notifyDataSetChanged();
    }

    public void setFoodRecords(List<FoodRecord> foodRecords) {
        // A null argument clears the list rather than keeping the old rows, so getItemCount never
        // meets a null list.
        this.foodRecords = foodRecords == null ? new ArrayList<FoodRecord>() : foodRecords;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return foodRecords.size();
    }

    public void setOnFoodActionListener(OnFoodActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public interface OnFoodActionListener {
        void onFoodAction(boolean isEdit, FoodRecord foodRecord);
    }

    class FoodViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView editView;
        TextView contentView;
        TextView deleteView;
        ImageView photoView;
        ImageView iconView;

        FoodViewHolder(View itemView) {
            super(itemView);
            editView = itemView.findViewById(R.id.tv_edit);
            deleteView = itemView.findViewById(R.id.tv_del);
            contentView = itemView.findViewById(R.id.tv_content);
            titleView = itemView.findViewById(R.id.tv_title);
            photoView = itemView.findViewById(R.id.iv_photo);
            iconView = itemView.findViewById(R.id.iv_icon);
        }
    }
}
