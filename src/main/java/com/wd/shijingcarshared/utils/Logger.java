package com.wd.shijingcarshared.utils;

import android.util.Log;

/**
 * 简单日志输出，与 LogUtil 共用开关。
 */
public class Logger {

    private static final String TAG = "sjapp";

    public static void d(String tag, String msg) {
        if (LogUtil.isDebug) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (LogUtil.isDebug) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
