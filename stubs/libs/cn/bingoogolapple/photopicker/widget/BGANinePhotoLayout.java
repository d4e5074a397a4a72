// Stand-in for BGA photopicker's BGANinePhotoLayout (cn.bingoogolapple.photopicker.widget, a
// fork of it), not served here: shows up to nine photos (paths or URLs, loaded with Glide) in a
// three-column grid, with an optional relation label under each; past nine, the ninth cell shows
// "+n" and opens onClickExpand. A tap on a photo reports onClickNinePhotoItem.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class BGANinePhotoLayout extends GridLayout {
    public interface Delegate {
        void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models);

        void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models);

        default void onRelationClick(View view, int position) {
        }
    }

    private static final int MAX_SHOWN = 9;
    private ArrayList<String> data = new ArrayList<>();
    private SparseArray<String> relations = new SparseArray<>();
    private Delegate delegate;

    public BGANinePhotoLayout(Context context) {
        this(context, null);
    }

    public BGANinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void setData(ArrayList<String> photos) {
        data = photos == null ? new ArrayList<>() : new ArrayList<>(photos);
        relations = new SparseArray<>();
        rebuild();
    }

    public ArrayList<String> getData() {
        return data;
    }

    public void setRelations(SparseArray<String> relations) {
        this.relations = relations == null ? new SparseArray<>() : relations;
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        setVisibility(data.isEmpty() ? GONE : VISIBLE);
        // Every cell is a fixed 90dp square with no spacing between cells, whatever the layout's
        // width. The library works out its cell size from the width the layout gets and its item
        // spacing.
        int size = (int) (90 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < Math.min(data.size(), MAX_SHOWN); i++) {
            final int position = i;
            final String model = data.get(i);
            FrameLayout cell = new FrameLayout(getContext());
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(getContext()).load(model).into(image);
            cell.addView(image, new FrameLayout.LayoutParams(size, size));
            boolean expand = i == MAX_SHOWN - 1 && data.size() > MAX_SHOWN;
            if (expand) {
                TextView more = new TextView(getContext());
                more.setText("+" + (data.size() - MAX_SHOWN));
                more.setTextColor(Color.WHITE);
                more.setBackgroundColor(0x88000000);
                more.setGravity(Gravity.CENTER);
                cell.addView(more, new FrameLayout.LayoutParams(size, size));
            }
            String relation = relations.get(i);
            if (relation != null) {
                TextView label = new TextView(getContext());
                label.setText(relation);
                label.setOnClickListener(v -> {
                    if (delegate != null) delegate.onRelationClick(v, position);
                });
                cell.addView(label, new FrameLayout.LayoutParams(size, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            }
            cell.setOnClickListener(v -> {
                if (delegate == null) return;
                if (expand) delegate.onClickExpand(this, v, position, model, data);
                else delegate.onClickNinePhotoItem(this, v, position, model, data);
            });
            addView(cell);
        }
    }
}
