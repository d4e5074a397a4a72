// Stand-in for BGA photopicker's BGAPhotoPreviewActivity (cn.bingoogolapple.photopicker
// .activity), not served here. Shows the photos given to the builder one at a time (loaded with
// Glide), starting at currentPosition, with "n/total" above; a tap on the photo shows the next.
// saveImgDir is accepted but nothing is downloaded.
package cn.bingoogolapple.photopicker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

public class BGAPhotoPreviewActivity extends Activity {
    private static final String EXTRA_PREVIEW_PHOTOS = "EXTRA_PREVIEW_PHOTOS";
    private static final String EXTRA_CURRENT_POSITION = "EXTRA_CURRENT_POSITION";
    private static final String EXTRA_SAVE_IMG_DIR = "EXTRA_SAVE_IMG_DIR";

    public static class IntentBuilder {
        private final Intent intent;

        public IntentBuilder(Context context) {
            intent = new Intent(context, BGAPhotoPreviewActivity.class);
        }

        public IntentBuilder previewPhotos(ArrayList<String> photos) {
            intent.putStringArrayListExtra(EXTRA_PREVIEW_PHOTOS, photos);
            return this;
        }

        public IntentBuilder currentPosition(int position) {
            intent.putExtra(EXTRA_CURRENT_POSITION, position);
            return this;
        }

        public IntentBuilder saveImgDir(File dir) {
            intent.putExtra(EXTRA_SAVE_IMG_DIR, dir);
            return this;
        }

        public Intent build() {
            return intent;
        }
    }

    private ArrayList<String> photos;
    private int position;
    private TextView counter;
    private ImageView image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photos = getIntent().getStringArrayListExtra(EXTRA_PREVIEW_PHOTOS);
        if (photos == null) photos = new ArrayList<>();
        position = getIntent().getIntExtra(EXTRA_CURRENT_POSITION, 0);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        counter = new TextView(this);
        counter.setGravity(Gravity.CENTER);
        image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(v -> {
            if (!photos.isEmpty()) {
                // A tap on the last photo wraps round to the first (with three photos, position 2
                // becomes 0). The library pages through the photos by swiping a ViewPager instead.
                position = (position + 1) % photos.size();
                show();
            }
        });
        root.addView(counter);
        root.addView(image, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(root);
        show();
    }

    private void show() {
        if (photos.isEmpty()) return;
        position = Math.max(0, Math.min(position, photos.size() - 1));
        counter.setText((position + 1) + "/" + photos.size());
        Glide.with(this).load(photos.get(position)).into(image);
    }
}
