/*
 * Binds first-level rows, one per semester group, each with a label, order counts, a class name
 * and a nested two-column grid of albums. The nested grid's adapter is a
 * BabyGalleryChildrenAdapter, cached in childAdapters by row position and reused when that row is
 * bound again. Because the cache is keyed by position, setMonths clears it whenever the row data
 * is replaced.
 */
package com.nj.baijiayun.module_main.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.text.Html;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.nj.baijiayun.basic.utils.ScreenUtil;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.BabyGalleryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 父相册
 */
public class BabyGalleryParentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {

    }

    private Context context;
    private List<BabyGalleryBean> months;
    /**
     * Maps a row position to its child adapter. Entries are valid only for the current months
     * list.
     */
    private SparseArray<BabyGalleryChildrenAdapter> childAdapters;

    public class MonthViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView bookCountText;
        public TextView classText;

        public RecyclerView albumList;

        public MonthViewHolder(View itemView) {
            super(itemView);

            titleText = (TextView) itemView.findViewById(R.id.tv_name);
            bookCountText = (TextView) itemView.findViewById(R.id.tv_bystatus);
            classText = (TextView) itemView.findViewById(R.id.tv_class_name);

            albumList = (RecyclerView) itemView.findViewById(R.id.rv_gallery);
            // Each album cell gets 15dp on its right and bottom, which spaces the grid.
            albumList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, int itemPosition, @NonNull RecyclerView parent) {
                    super.getItemOffsets(outRect, itemPosition, parent);
                    outRect.right = ScreenUtil.dpToPx(15.0F);
                    outRect.bottom = ScreenUtil.dpToPx(15.0F);
                }
            });

            // Vertical scrolling is turned off, so the nested grid lays out all its cells and the
            // outer list does the scrolling.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            albumList.setLayoutManager(layoutManager);
        }
    }

    public BabyGalleryParentAdapter(Context context) {
        this.context = context;
        this.months = new ArrayList<>();
        childAdapters = new SparseArray<>();
    }

    private String getSemesterLabel(BabyGalleryBean item) {
        // Only "00" gives the spring label (春季). Any other value, for example "01", falls through
        // to autumn, so that item shows albumYear followed by 秋季. A null albumSemester makes the
        // switch throw.
        switch (item.albumSemester) {
            case "00":
                return item.albumYear + "春季";
        }

        return item.albumYear + "秋季";
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_gallery_parent_item, parent, false);
        return new MonthViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MonthViewHolder monthHolder = (MonthViewHolder) holder;

        BabyGalleryBean item = months.get(position);
        monthHolder.titleText.setText(getSemesterLabel(item));
        monthHolder.bookCountText.setText(Html.fromHtml(String.format("月书订单：<font color='#ff6600'>%s</font>本，共<font color='#ff6600'>%s</font>个月份", item.monthNum, item.monthBookNum)));
        monthHolder.classText.setText("(" + item.className + ")");

        // The grid is hidden for a null or empty album list but still gets an adapter below, and
        // setAlbums turns null into an empty list.
        monthHolder.albumList.setVisibility(item.monthAlbumList == null || item.monthAlbumList.isEmpty() ? View.GONE : View.VISIBLE);
        // Reusing the cached adapter for a position keeps one child adapter per row across rebinds
        // instead of building a new one on each scroll.
        BabyGalleryChildrenAdapter adapter = childAdapters.get(position);
        if (adapter == null) {
            adapter = new BabyGalleryChildrenAdapter(context);
            childAdapters.put(position, adapter);
        }
        monthHolder.albumList.setAdapter(adapter);
        adapter.setAlbums(item.monthAlbumList);
    }

    public void setMonths(List<BabyGalleryBean> months) {
        // A null argument leaves the current rows and the cache untouched.
        if (months != null) {
            this.months = months;
            // Cached adapters are keyed by position, so they must be dropped before the new rows
            // reuse those positions.
            childAdapters.clear();
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {

    }

    @Override
    public int getItemCount() {
        return months.size();
    }
}
