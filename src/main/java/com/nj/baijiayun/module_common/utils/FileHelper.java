package com.nj.baijiayun.module_common.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

public class FileHelper {

    /**
     * A file under the app's own storage folder of the given type (e.g. Pictures), the folder
     * created; an empty name gives the folder itself.
     */
    public static File createFile(Context context, String dir, String name) {
        File folder = context.getExternalFilesDir(dir);
        if (folder == null) {
            folder = new File(context.getFilesDir(), dir);
        }
        folder.mkdirs();
        return name == null || name.isEmpty() ? folder : new File(folder, name);
    }

    /**
     * The file's size in the unit: 1 bytes, 2 KB, 3 MB, 4 GB; 0 for a missing file.
     */
    public static double getFileSize(String path, int unit) {
        double size = path == null ? 0 : new File(path).length();
        for (int i = 1; i < unit; i++) {
            size /= 1024;
        }
        return size;
    }

    /** The last path segment of a path or URL. */
    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        int q = path.indexOf('?');
        String p = q < 0 ? path : path.substring(0, q);
        return p.substring(p.lastIndexOf('/') + 1);
    }

    public static boolean isImage(String path) {
        String name = getFileName(path).toLowerCase(Locale.ROOT);
        return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                || name.endsWith(".gif") || name.endsWith(".webp") || name.endsWith(".bmp");
    }
}
