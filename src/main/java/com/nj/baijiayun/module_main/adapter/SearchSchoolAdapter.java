/*
 * Lists schools found by a search. Each card shows a cover image, the name, formatted phone and
 * address lines, and a distance text. setSchools swaps in the result list and rebinds. Taps on a
 * whole card go to an optional OnSchoolClickListener registered through setListener. Images load
 * through Glide, and the two formatted lines come from the fmt_phone and fmt_addr string
 * resources.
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
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_public.bean.SchoolBean;

import java.util.ArrayList;
import java.util.List;

public class SearchSchoolAdapter extends RecyclerView.Adapter<SearchSchoolAdapter.SchoolViewHolder> {

    private Context context;
    private List<SchoolBean> schools;
    /**
     * Optional receiver of card taps; while it is null, taps are ignored.
     */
    private OnSchoolClickListener listener;

    public SearchSchoolAdapter(Context context) {
        this.context = context;
        schools = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(SchoolViewHolder holder, int position) {
        final SchoolBean school = schools.get(position);
        // One default drawable covers loading, a failed load and a null cover URL (fallback). A
        // recycled card therefore shows the default image until the new cover arrives.
        Glide.with(context)
                .load(school.coverImg)
                .placeholder(R.drawable.ic_default_image)
                .error(R.drawable.ic_default_image)
                .fallback(R.drawable.ic_default_image)
                .into(holder.iconView);
        holder.titleView.setText(school.schoolName);
        // school.telephone fills the first format specifier of the fmt_phone pattern. The address
        // line below works the same way with fmt_addr.
        holder.phoneView.setText(String.format(context.getResources().getString(R.string.fmt_phone), school.telephone));
        holder.addressView.setText(String.format(context.getResources().getString(R.string.fmt_addr), school.schoolAddress));
        // The distance string is shown as given; no unit or rounding is added here.
        holder.distanceView.setText(school.distance);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read when the tap happens, not when the row is bound, so a
                // listener set after binding still receives clicks.
                if(listener!=null){
                    listener.onSchoolClick(school);
                }
            }
        });
    }

    @Override
    @NonNull
    public SchoolViewHolder onCreateViewHolder(@NonNull  ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.activity_school_search_item,parent,false);
        return new SchoolViewHolder(root);
    }

    public void setListener(OnSchoolClickListener listener) {
        this.listener = listener;
    }

    /**
     * Stored by reference and rebound in full; there is no diffing of old and new results.
     */
    public void setSchools(List<SchoolBean> schools) {
        this.schools = schools;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return schools.size();
    }

    /**
     * Called with the bean of the tapped school.
     */
    public interface OnSchoolClickListener{
        void onSchoolClick(SchoolBean schoolBean);
    }

    static class SchoolViewHolder extends RecyclerView.ViewHolder{
        private ImageView iconView;
        private TextView titleView;
        private TextView phoneView;
        private TextView addressView;
        private TextView distanceView;

        public SchoolViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            titleView = itemView.findViewById(R.id.tv_title);
            phoneView = itemView.findViewById(R.id.tv_phone);
            addressView = itemView.findViewById(R.id.tv_addr);
            distanceView = itemView.findViewById(R.id.tv_distance);
        }
    }
}
