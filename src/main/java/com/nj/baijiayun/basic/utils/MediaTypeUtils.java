/*
 * Classifies a path as video or audio by its extension. The text after the last dot, lower-cased,
 * is looked up in the platform MimeTypeMap, and a short built-in list decides only when the map
 * has no type for it.
 */
package com.nj.baijiayun.basic.utils;

import android.webkit.MimeTypeMap;

import java.util.Locale;

public class MediaTypeUtils {

    /** By the path's file extension. */
    public static boolean isVideo(String path) {
        // A path without any dot is neither video nor audio.
        if (path == null || path.lastIndexOf('.') < 0) {
            return false;
        }
        // Locale.ROOT makes "MP4" become "mp4" regardless of the device locale.
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        // For "clip.MP4", ext is "mp4" and the map type starts with "video/", so the result is
        // true. A type the map knows always wins over the list.
        return mime != null ? mime.startsWith("video/")
                : ext.equals("mp4") || ext.equals("3gp") || ext.equals("mov") || ext.equals("avi") || ext.equals("mkv");
    }

    /** By the path's file extension, as isVideo. */
    public static boolean isAudio(String path) {
        if (path == null || path.lastIndexOf('.') < 0) {
            return false;
        }
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        return mime != null ? mime.startsWith("audio/")
                : ext.equals("mp3") || ext.equals("wav") || ext.equals("amr") || ext.equals("aac") || ext.equals("m4a");
    }
}
