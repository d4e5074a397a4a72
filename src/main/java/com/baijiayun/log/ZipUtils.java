/*
 * Writes a single zip archive at zipPath from either one file or a whole folder tree. compress
 * checks that the source exists, opens the archive, and picks the folder or file route; addFolder
 * walks the tree recursively and hands each plain file to addFile, which streams its bytes into
 * one entry. The zip stream is closed once compress returns or throws.
 */
package com.baijiayun.log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Packs a log file, or every file of a log folder (its sub-folders by relative path), into one zip
 * archive.
 */
public class ZipUtils {

    /**
     * The existence check comes before the FileOutputStream is opened, so a missing source leaves
     * any earlier file at zipPath untouched.
     */
    public static void compress(String srcPath, String zipPath) throws IOException {
        File src = new File(srcPath);
        if (!src.exists()) {
            throw new IOException(srcPath + " does not exist");
        }
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipPath))) {
            if (src.isDirectory()) {
                // The folder's own name is left out of entry names: for logs/a/b.txt the entry is
                // a/b.txt.
                addFolder(out, src, "");
            } else {
                addFile(out, src, src.getName());
            }
        }
    }

    private static void addFolder(ZipOutputStream out, File folder, String prefix) throws IOException {
        File[] children = folder.listFiles();
        // listFiles returns null for an unreadable folder, which is then skipped. Empty folders
        // add no entry.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                addFolder(out, child, prefix + child.getName() + "/");
            } else {
                addFile(out, child, prefix + child.getName());
            }
        }
    }

    private static void addFile(ZipOutputStream out, File file, String name) throws IOException {
        // Each entry must be closed before the next putNextEntry, so addFile opens and closes
        // exactly one entry.
        out.putNextEntry(new ZipEntry(name));
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
        out.closeEntry();
    }
}
