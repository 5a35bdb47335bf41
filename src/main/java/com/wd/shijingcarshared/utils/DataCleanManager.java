package com.wd.shijingcarshared.utils;

import android.content.Context;

import java.io.File;

/**
 * 清除应用缓存。
 */
public class DataCleanManager {

    /**
     * 删除内部与外部缓存目录下的全部内容（目录本身保留）。
     */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    private static void deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteDir(child);
            }
            child.delete();
        }
    }
}
