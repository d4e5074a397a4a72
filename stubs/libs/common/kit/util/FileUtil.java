// Stand-in for the vendor kit's FileUtil (common.kit.util), not served here. Recordings go to
// the record folder: <app external files>/<type>/record (the internal files folder when there is
// no external storage).
package common.kit.util;

import android.content.Context;

import java.io.File;

public class FileUtil {
    private static File recordDir;

    /** A new file path in the record folder of the given type, named by time, with the suffix. */
    public static String createFilePath(Context context, String type, String suffix) {
        File base = context.getExternalFilesDir(type);
        if (base == null) base = new File(context.getFilesDir(), type);
        recordDir = new File(base, "record");
        recordDir.mkdirs();
        return new File(recordDir, System.currentTimeMillis() + suffix).getAbsolutePath();
    }

    /** The record folder last used by createFilePath, or null. */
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
