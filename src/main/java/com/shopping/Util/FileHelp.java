package com.shopping.Util;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * File helpers for staging images before a share.
 */
public class FileHelp {

    /**
     * Deletes a file, or a folder with all it holds. A path that does not exist is no error.
     */
    public static void RecursionDeleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                RecursionDeleteFile(child);
            }
        }
        file.delete();
    }

    /**
     * The image's type as a file extension, read from its first bytes, since downloaded files carry
     * none. A file that can't be read or isn't known gives "jpg".
     */
    public static String fileImageType(String path) {
        byte[] head = new byte[12];
        try (InputStream in = new FileInputStream(path)) {
            if (in.read(head) < head.length) {
                return "jpg";
            }
        } catch (IOException e) {
            return "jpg";
        }
        String ascii = new String(head, StandardCharsets.ISO_8859_1);
        if (ascii.startsWith("\u0089PNG")) {
            return "png";
        } else if (ascii.startsWith("GIF8")) {
            return "gif";
        } else if (ascii.startsWith("BM")) {
            return "bmp";
        } else if (ascii.startsWith("RIFF") && ascii.startsWith("WEBP", 8)) {
            return "webp";
        }
        return "jpg";
    }

    /**
     * Copies the bytes of from to the path to, making its missing folders. An IOException is logged.
     */
    public static void copyFile(File from, String to) {
        File target = new File(to);
        target.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            Log.e("FileHelp", "copyFile " + from + " to " + to, e);
        }
    }
}
