// Stand-in for CompressHelper (com.nanchen.compresshelper, the fork's static form), not served
// here. compressToFile decodes the image, halves its size until the JPEG (quality 80) is at most
// maxSizeMb megabytes, and writes it into the app's cache folder; null when it can't be decoded.
package com.nanchen.compresshelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CompressHelper {
    public static File compressToFile(Context context, String srcPath, float maxSizeMb) {
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath);
        if (bitmap == null) return null;
        long limit = (long) (maxSizeMb * 1024 * 1024);
        byte[] bytes;
        while (true) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            bytes = out.toByteArray();
            if (bytes.length <= limit || bitmap.getWidth() < 2 || bitmap.getHeight() < 2) break;
            bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2, true);
        }
        String name = new File(srcPath).getName().replaceAll("\\.[^.]*$", "");
        File dst = new File(context.getCacheDir(), "compress_" + System.nanoTime() + "_" + name + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(dst)) {
            fos.write(bytes);
        } catch (IOException e) {
            return null;
        }
        return dst;
    }
}
