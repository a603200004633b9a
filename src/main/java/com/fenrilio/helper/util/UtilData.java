/*
 * Measures and clears the internal and external cache directories. size adds up file lengths
 * recursively, and a null or missing directory counts as 0. delete empties a directory but keeps
 * the directory itself. formatSize turns a byte count into text.
 */
package com.fenrilio.helper.util;

import android.content.Context;

import com.fenrilio.helper.app.AppApplication;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存的大小与清除（内部与外部缓存目录）
 */
public class UtilData {

    public static String getTotalCacheSize() {
        Context context = AppApplication.INSTANCE;
        long size = size(context.getCacheDir()) + size(context.getExternalCacheDir());
        return formatSize(size);
    }

    public static void clearAllCache() {
        Context context = AppApplication.INSTANCE;
        delete(context.getCacheDir());
        delete(context.getExternalCacheDir());
    }

    private static long size(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += size(child);
            }
        }
        return size;
    }

    private static void delete(File dir) {
        if (dir == null || !dir.exists()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File child : files) {
                if (child.isDirectory()) {
                    delete(child);
                }
                // Subdirectories are emptied first because File.delete does not remove a non-empty
                // directory.
                child.delete();
            }
        }
    }

    /**
     * 不足 1K 为 "0K"，其余保留两位小数，如 "1.50M"
     */
    static String formatSize(long size) {
        // For example, 1572864 bytes is 1536 KB, which is at least 1024, so it becomes 1.5 and
        // prints as "1.50M". 500 bytes is under 1 KB and prints as "0K". Values past T keep
        // growing in T.
        double kb = size / 1024d;
        if (kb < 1) {
            return "0K";
        }
        String[] units = {"K", "M", "G", "T"};
        double value = kb;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // new BigDecimal(double) keeps the exact binary value, which HALF_UP then rounds to two
        // places.
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
