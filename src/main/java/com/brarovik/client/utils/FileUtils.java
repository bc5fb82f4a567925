package com.brarovik.client.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 文件工具
 */
public class FileUtils {
    /**
     * 应用文件目录 (photos taken for upload; the settings screen shows its size as the cache)
     */
    public static final String APP_DIRECTORY = Environment.getExternalStorageDirectory() + File.separator + "brarovik";

    private static final int MAX_BITMAP_SIDE = 1024;

    /**
     * Deletes a file, or a directory with everything in it.
     */
    public static void deleteFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        file.delete();
    }

    /**
     * Deletes a directory with everything in it.
     */
    public static void deleteDir(File dir) {
        deleteFile(dir);
    }

    /**
     * Total size in bytes of the given files and of everything inside the given directories; no files give 0.
     */
    public static long getSize(File[] files) {
        long size = 0;
        if (files == null) {
            return 0;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                size += getSize(file.listFiles());
            } else {
                size += file.length();
            }
        }
        return size;
    }

    /**
     * Bytes as megabytes with the given number of decimals, e.g. 1572864 and 3 give "1.500".
     */
    public static String formetFileSize(long size, int scale) {
        BigDecimal mb = new BigDecimal(size).divide(new BigDecimal(1024 * 1024), scale, BigDecimal.ROUND_HALF_UP);
        return mb.toPlainString();
    }

    /**
     * The file path behind a picked Uri; null when none can be found.
     */
    public static String uriToFilePath(Context context, Uri uri) {
        return GetImagePath.getPath(context, uri);
    }

    /**
     * Decodes an image file, scaled down by powers of two until no side exceeds 1024 px.
     */
    public static Bitmap decodeBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (options.outWidth / sampleSize > MAX_BITMAP_SIDE || options.outHeight / sampleSize > MAX_BITMAP_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }
}
