package com.nj.baijiayun.module_public.helper;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * File helpers of the web gallery: the Uri of a local image for the cropper, and a file's name
 * for messages.
 */
public class FileUtils {

    /** A file:// Uri of the local path; a path that already is a Uri is parsed as one. */
    public static Uri getFileUri(Context context, String path) {
        if (path.startsWith("file:") || path.startsWith("content:")) {
            return Uri.parse(path);
        }
        return Uri.fromFile(new File(path));
    }

    /** The last segment of a path or URL; "" for null. */
    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
