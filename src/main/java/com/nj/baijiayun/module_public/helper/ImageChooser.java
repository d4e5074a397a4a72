package com.nj.baijiayun.module_public.helper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

/**
 * Lets the user pick images for a web page or a gallery. open() starts this screen for request
 * {@link #REQUEST_CODE}; it runs the photo picker and answers RESULT_OK with the chosen paths
 * under the extra "result" (ArrayList of String), or RESULT_CANCELED when nothing was chosen.
 */
public class ImageChooser extends Activity {
    public static final int REQUEST_CODE = 102;
    private static final int PICK = 1;

    /**
     * @param maxCount   how many images may be chosen
     * @param showCamera whether the picker offers the camera
     */
    public static void open(Activity activity, int maxCount, boolean showCamera) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, ImageChooser.class);
        intent.putExtra("maxCount", maxCount);
        intent.putExtra("showCamera", showCamera);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent picker = new BGAPhotoPickerActivity.IntentBuilder(this)
                .maxChooseCount(Math.max(1, getIntent().getIntExtra("maxCount", 1)))
                .showCamera(getIntent().getBooleanExtra("showCamera", false))
                .build();
        startActivityForResult(picker, PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> chosen = data == null ? null : BGAPhotoPickerActivity.getSelectedPhotos(data);
        if (resultCode == RESULT_OK && chosen != null && !chosen.isEmpty()) {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("result", chosen));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
