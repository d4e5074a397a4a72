/*
 * Shows a RecyclerView list with one row per Absenteeism entry, displaying its name in tv_title. A
 * tap reports the row position to an optional OnItemClickListener.
 */
package com.nj.baijiayun.module_main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.Absenteeism;

import java.util.ArrayList;
import java.util.List;

public class AbsentAdapter extends RecyclerView.Adapter<AbsentAdapter.AbsentViewHolder> {

    private OnItemClickListener itemClickListener;
    /**
     * Starts empty, so the adapter reports zero rows until setAbsenteeList gets a non-null list.
     * The caller's list object itself is stored, not a copy.
     */
    private List<Absenteeism> absenteeList = new ArrayList<>();

    public AbsentAdapter(Context context) {
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * A null list is ignored and the current entries stay.
     */
    public void setAbsenteeList(List<Absenteeism> absenteeList) {
        if (absenteeList != null) {
            this.absenteeList = absenteeList;
            notifyDataSetChanged();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public void onBindViewHolder(@NonNull AbsentViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // position is captured when the row is bound, and the click reports that value. Data
        // changes made through setAbsenteeList trigger a full rebind, which keeps it current.
        Absenteeism data = absenteeList.get(position);
        holder.titleView.setText(data.getAbsenteeismName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, taps are ignored.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public AbsentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The row is inflated against the parent without attaching it, so the XML layout params
        // are kept and RecyclerView does the attaching.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_baby_absent_item, parent, false);
        return new AbsentViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return absenteeList.size();
    }

    public class AbsentViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public AbsentViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
        }
    }
}
