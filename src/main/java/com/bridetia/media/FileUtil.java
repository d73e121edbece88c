/*
 * Static java.io helpers: whole-file reads decoded with a chosen charset, UTF-8 by default, plus
 * single and recursive deletes.
 */
package com.bridetia.media;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * File reads and deletes behind AppHelper's path-based helpers.
 */
public final class FileUtil {

    public static String readWithCharset(File file, String charset) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at end of stream, which ends the loop; chunks of up to 8192 bytes
            // are appended, so the whole file is held in memory before decoding.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString(charset);
        } finally {
            // Runs even when reading or decoding throws, so the stream is always closed.
            in.close();
        }
    }

    public static String readToString(File file) throws IOException {
        return readWithCharset(file, "UTF-8");
    }

    public static boolean delete(File file) {
        return file.delete();
    }

    /**
     * Deletes the folder and everything under it.
     */
    public static boolean deleteDirectory(File folder) {
        // listFiles returns null for a non-directory or an unreadable folder; the loop is then
        // skipped and only folder.delete runs.
        File[] children = folder.listFiles();
        if (children != null) {
            // Contents are deleted first because File.delete removes only empty directories; the
            // returned value reflects only the folder's own delete.
            for (File child : children) {
                if (child.isDirectory()) deleteDirectory(child);
                else child.delete();
            }
        }
        return folder.delete();
    }
}
