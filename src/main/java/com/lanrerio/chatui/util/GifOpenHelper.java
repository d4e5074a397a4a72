package com.lanrerio.chatui.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

/**
 * Reads an emotion image for GifTextView. Only the first frame is decoded, so every image
 * counts as one frame.
 */
public class GifOpenHelper {
    private Bitmap image;

    public void read(InputStream in) {
        image = BitmapFactory.decodeStream(in);
    }

    public int getFrameCount() {
        return 1;
    }

    public Bitmap getImage() {
        return image;
    }

    public Bitmap nextBitmap() {
        return image;
    }

    public int nextDelay() {
        return 100;
    }
}
