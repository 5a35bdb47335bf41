package com.wd.shijingcarshared.utils;

import android.util.Log;

/**
 * 日志工具。没有传 tag 的调用统一使用 TAG。
 */
public class LogUtil {

    public static final String TAG = "sjapp";

    /**
     * 为 false 时不再输出日志。
     */
    public static boolean isDebug = true;

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (isDebug) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    /**
     * isSplit 为 true 时把长文本按 3000 字符分段输出，避免 logcat 截断单条日志。
     */
    public static void d(String tag, String msg, boolean isSplit) {
        if (!isDebug) {
            return;
        }
        String text = String.valueOf(msg);
        if (!isSplit || text.length() <= 3000) {
            Log.d(tag, text);
            return;
        }
        for (int start = 0; start < text.length(); start += 3000) {
            Log.d(tag, text.substring(start, Math.min(text.length(), start + 3000)));
        }
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (isDebug) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, String.valueOf(msg));
        }
    }
}
