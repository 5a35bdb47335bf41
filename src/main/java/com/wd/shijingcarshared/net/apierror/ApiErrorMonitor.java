/*
 * Holds the process-wide monitoring state in static volatile fields: the application context, the
 * active Config and the recorder built from them. init must run first. Until it has set both the
 * context and the recorder, isInitialized is false, the interceptor passes responses through
 * untouched, the count reads as 0 and the log path as an empty string. The interceptor reads the
 * config and recorder from here and hands each failure to the recorder. It then shows the returned
 * running total through toastOnMain.
 */
package com.wd.shijingcarshared.net.apierror;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Retrofit/OkHttp 接口异常监控工具（仅负责记录，不主动退出）
 * <p>
 * 支持两类异常：
 * 1) http 状态码 = 500
 * 2) 业务返回 code != 配置的 successCode（默认 "1"）
 * <p>
 * 每次异常：
 * - Toast 弹出提示
 * - SharedPreferences 累计计数
 * - 日记本文件（ExternalCacheDir/{logDir}/api_error_yyyyMMdd.log）
 * <p>
 * 使用：
 * 1) Application 中调用 {@link #init(Context, Config)}
 * 2) OkHttp 添加 {@link ApiErrorMonitorInterceptor} 拦截器
 * <p>
 * 查看当前异常总数：{@link #getTotalCount()}
 * 清零：{@link #clearCount()}
 */
public final class ApiErrorMonitor {

    /**
     * The interceptor picks the toast wording by comparing against TYPE_HTTP_500; any other type
     * gets the code-style message.
     */
    public static final String TYPE_HTTP_500 = "HTTP_500";
    public static final String TYPE_BIZ_CODE = "BIZ_CODE";

    private static volatile Context appContext;
    /**
     * Starts as a default instance, so getConfig never returns null before init, and init with a
     * null cfg keeps whatever object is here.
     */
    private static volatile Config config = new Config();
    private static volatile ApiErrorRecorder recorder;
    /**
     * Bound to the main looper so toasts can be posted from OkHttp worker threads.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** 可选配置：总访问次数等数据按此配置存储 */
    public static class Config {
        /** 业务成功码，默认 "1" */
        public String successCode = "1";
        /** 是否 Toast 弹窗，默认 true */
        public boolean enableToast = true;
        /** 单段最大记录长度（字符），超出截断，默认 8192 */
        public int maxBodyLogLength = 8192;
        /** SharedPreferences 名称 */
        public String prefsName = "api_error_monitor";
        /** 日记本文件夹名（相对 ExternalCacheDir） */
        public String logDirName = "api_error_logs";

        public Config setSuccessCode(String successCode) {
            this.successCode = successCode;
            return this;
        }

        public Config setEnableToast(boolean enableToast) {
            this.enableToast = enableToast;
            return this;
        }

        public Config setMaxBodyLogLength(int maxBodyLogLength) {
            this.maxBodyLogLength = maxBodyLogLength;
            return this;
        }

        public Config setPrefsName(String prefsName) {
            this.prefsName = prefsName;
            return this;
        }

        public Config setLogDirName(String logDirName) {
            this.logDirName = logDirName;
            return this;
        }
    }

    private ApiErrorMonitor() {
    }

    /**
     * 使用默认配置初始化
     */
    public static void init(Context context) {
        // Passes a fresh default Config, so this overload replaces any config set by an earlier
        // init.
        init(context, new Config());
    }

    /**
     * 初始化
     */
    public static void init(Context context, Config cfg) {
        if (context == null) {
            throw new IllegalArgumentException("ApiErrorMonitor.init: context == null");
        }
        // Stores the application context, so the static field does not keep the caller's activity
        // or service.
        appContext = context.getApplicationContext();
        if (cfg != null) {
            config = cfg;
        }
        // A new recorder is built on every call and keeps a reference to this config. Its prefs
        // file is opened now, so changing prefsName afterwards does not move the counter.
        recorder = new ApiErrorRecorder(appContext, config);
    }

    /**
     * 是否已初始化
     */
    public static boolean isInitialized() {
        return appContext != null && recorder != null;
    }

    public static Config getConfig() {
        return config;
    }

    public static Context getAppContext() {
        return appContext;
    }

    static ApiErrorRecorder getRecorder() {
        return recorder;
    }

    /**
     * 获取当前异常访问总次数
     */
    public static long getTotalCount() {
        // Reads the field once into a local, so a concurrent init cannot swap it between the null
        // check and the call.
        ApiErrorRecorder r = recorder;
        return r != null ? r.getTotalCount() : 0L;
    }

    /**
     * 清零
     */
    public static void clearCount() {
        ApiErrorRecorder r = recorder;
        if (r != null) {
            r.clearCount();
        }
    }

    /**
     * 获取日记本文件目录路径（便于查看）
     */
    public static String getLogDirPath() {
        ApiErrorRecorder r = recorder;
        return r != null ? r.getLogDirPath() : "";
    }

    static void toastOnMain(final String message) {
        // Does nothing when toasts are disabled, before init, or for a null message. The check
        // runs on the caller's thread, not when the toast is shown.
        if (!config.enableToast || appContext == null || message == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
