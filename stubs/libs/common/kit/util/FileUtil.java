// Stand-in for the vendor kit's FileUtil (common.kit.util), not served here. New files go to
// <app external files>/<type> (the internal files folder when there is no external storage). The
// record folder, <type>/record, holds the recorder's own files: RecorderDialog clears it at each
// new recording, while the recordings it hands on are kept.
package common.kit.util;

import android.content.Context;

import java.io.File;

public class FileUtil {
    private static File recordDir;

    /** A new file path in the folder of the given type, named by time, with the suffix. */
    public static String createFilePath(Context context, String type, String suffix) {
        File base = context.getExternalFilesDir(type);
        if (base == null) base = new File(context.getFilesDir(), type);
        recordDir = new File(base, "record");
        recordDir.mkdirs();
        return new File(base, System.currentTimeMillis() + suffix).getAbsolutePath();
    }

    /** The record folder of the type last used by createFilePath, or null. */
    public static File getRecordDir() {
        return recordDir;
    }

    /** Deletes a file or a folder with its content; null is ignored. */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) return false;
        File[] children = file.listFiles();
        if (children != null) for (File c : children) delete(c);
        return file.delete();
    }
}
