// Stand-in for BGA photopicker's BGASortableNinePhotoLayout (cn.bingoogolapple.photopicker
// .widget, the fork the app uses), not served here. Holds the chosen photo paths (setData keeps the
// caller's list, adding and removing change it) and shows them (loaded with Glide) in a
// three-column grid: each cell has the photo (tap: onClickNinePhotoItem), a delete mark when
// editable (tap: onClickDeleteNinePhotoItem), its relation text if one is set (tap:
// onRelationClick) and, in photo-picker mode, a check box (onPhotoPicker). A "+" cell (tap:
// onClickAddNinePhotoItem) follows while plus is enabled and fewer than getMaxItemCount() photos
// are held. No drag sorting.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BGASortableNinePhotoLayout extends GridLayout {
    public interface Delegate {
        void onClickAddNinePhotoItem(BGASortableNinePhotoLayout layout, View view, int position, ArrayList<String> models);

        void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout layout, View view, int position, String model, ArrayList<String> models);

        void onClickNinePhotoItem(BGASortableNinePhotoLayout layout, View view, int position, String model, ArrayList<String> models);

        /**
         * This stub never calls it, since it has no drag sorting; the library calls it after a
         * drag has moved a photo from one position to another.
         */
        void onNinePhotoItemExchanged(BGASortableNinePhotoLayout layout, int fromPosition, int toPosition, ArrayList<String> models);

        default void onRelationClick(View view, String model) {
        }

        default void onPhotoPicker(CompoundButton button, String model) {
        }
    }

    private ArrayList<String> data = new ArrayList<>();
    private final Map<String, String> relationTexts = new HashMap<>();
    private Map<String, String> imageSizes = new HashMap<>();
    private final Set<String> picked = new LinkedHashSet<>();
    private boolean plusEnable = true, editable = true, photoPickerEnable;
    private int maxItemCount = 9;
    private Delegate delegate;

    public BGASortableNinePhotoLayout(Context context) {
        this(context, null);
    }

    public BGASortableNinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
        rebuild();
    }

    public void setDelegate(Delegate delegate) { this.delegate = delegate; }

    public void setData(ArrayList<String> photos) {
        data = photos == null ? new ArrayList<>() : photos;
        rebuild();
    }

    public ArrayList<String> getData() { return data; }
    public int getItemCount() { return data.size(); }
    public int getMaxItemCount() { return maxItemCount; }
    public void setMaxItemCount(int max) { maxItemCount = max; rebuild(); }
    public void setPlusEnable(boolean enable) { plusEnable = enable; rebuild(); }
    public void setEditable(boolean editable) { this.editable = editable; rebuild(); }

    public void addLastItem(String photo) {
        if (photo != null && data.size() < maxItemCount) {
            data.add(photo);
            rebuild();
        }
    }

    public void removeItem(int position) {
        if (position >= 0 && position < data.size()) {
            picked.remove(data.remove(position));
            rebuild();
        }
    }

    /** Removes the item at position if it is model, else the first item equal to model. */
    public void removeItem(int position, String model) {
        if (position >= 0 && position < data.size() && data.get(position).equals(model)) removeItem(position);
        else removeItem(data.indexOf(model));
    }

    public void clearItems() {
        data.clear();
        picked.clear();
        rebuild();
    }

    public void setRelationText(String model, String text) {
        relationTexts.put(model, text);
        rebuild();
    }

    /** Photo path -> size text, shown on the photo. */
    public void setImageSizeMap(Map<String, String> sizes) {
        imageSizes = sizes == null ? new HashMap<>() : sizes;
        rebuild();
    }

    public boolean isPhotoPickerEnable() { return photoPickerEnable; }

    public void setPhotoPickerEnable(boolean enable) {
        photoPickerEnable = enable;
        if (!enable) picked.clear();
        rebuild();
    }

    public void setPhotoPickerChecked(String model, boolean checked) {
        if (checked) picked.add(model); else picked.remove(model);
        rebuild();
    }

    /** The photos ticked in photo-picker mode, in ticking order. */
    public List<String> getPhotoPickers() { return new ArrayList<>(picked); }

    public void clearPhotoPickers() {
        picked.clear();
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        int size = (int) (90 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < data.size(); i++) {
            final int position = i;
            final String model = data.get(i);
            FrameLayout cell = new FrameLayout(getContext());
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(getContext()).load(model).into(image);
            image.setOnClickListener(v -> {
                if (delegate != null) delegate.onClickNinePhotoItem(this, v, position, model, data);
            });
            cell.addView(image, new FrameLayout.LayoutParams(size, size));
            String sizeText = imageSizes.get(model);
            if (sizeText != null) cell.addView(label(sizeText, null), new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.START));
            String relation = relationTexts.get(model);
            if (relation != null) {
                cell.addView(label(relation, v -> {
                    if (delegate != null) delegate.onRelationClick(v, model);
                }), new FrameLayout.LayoutParams(size, -2, Gravity.BOTTOM));
            }
            if (editable && !photoPickerEnable) {
                cell.addView(label("×", v -> {
                    if (delegate != null) delegate.onClickDeleteNinePhotoItem(this, v, position, model, data);
                }), new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
            }
            if (photoPickerEnable) {
                CheckBox box = new CheckBox(getContext());
                box.setChecked(picked.contains(model));
                box.setOnCheckedChangeListener((b, checked) -> {
                    if (checked) picked.add(model); else picked.remove(model);
                    if (delegate != null) delegate.onPhotoPicker(b, model);
                });
                cell.addView(box, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
            }
            addView(cell);
        }
        if (editable && plusEnable && data.size() < maxItemCount) {
            TextView plus = label("+", v -> {
                if (delegate != null) delegate.onClickAddNinePhotoItem(this, v, data.size(), data);
            });
            plus.setTextColor(Color.GRAY);
            plus.setTextSize(32);
            plus.setGravity(Gravity.CENTER);
            addView(plus, new LayoutParams(new ViewGroup.LayoutParams(size, size)));
        }
    }

    private TextView label(String text, OnClickListener click) {
        TextView t = new TextView(getContext());
        t.setText(text);
        t.setTextColor(Color.WHITE);
        t.setBackgroundColor(0x88000000);
        if (click != null) t.setOnClickListener(click);
        return t;
    }
}
