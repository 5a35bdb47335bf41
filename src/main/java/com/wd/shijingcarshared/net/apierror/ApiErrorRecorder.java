/*
 * Keeps the persistent error counter in SharedPreferences and appends one text entry per error to
 * a daily log file. record increments the counter on the caller's thread and returns the new
 * total. It then queues the file write onto a single background thread, so entries are appended
 * one at a time in the order recorded. getLogDirPath and writeLogLine choose the directory the
 * same way: the external cache dir when external storage is mounted, otherwise the internal cache
 * dir.
 */
package com.wd.shijingcarshared.net.apierror;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 内部：负责累计计数、日记本写入（单线程池）
 */
final class ApiErrorRecorder {

    private static final String KEY_TOTAL_COUNT = "total_count";

    private final Context context;
    private final ApiErrorMonitor.Config config;
    private final SharedPreferences prefs;
    private final ExecutorService writer = Executors.newSingleThreadExecutor();
    /**
     * dayFmt is used only on the writer thread and timeFmt only inside synchronized record, so
     * neither SimpleDateFormat is used by two threads at once.
     */
    private final SimpleDateFormat dayFmt = new SimpleDateFormat("yyyyMMdd", Locale.US);
    private final SimpleDateFormat timeFmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    ApiErrorRecorder(Context context, ApiErrorMonitor.Config config) {
        this.context = context;
        this.config = config;
        // The prefs file name is fixed here from the config.
        this.prefs = context.getSharedPreferences(config.prefsName, Context.MODE_PRIVATE);
    }

    long getTotalCount() {
        return prefs.getLong(KEY_TOTAL_COUNT, 0L);
    }

    void clearCount() {
        prefs.edit().putLong(KEY_TOTAL_COUNT, 0L).apply();
    }

    String getLogDirPath() {
        File dir = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                ? context.getExternalCacheDir()
                : context.getCacheDir();
        File logDir = new File(dir, config.logDirName);
        return logDir.getAbsolutePath();
    }

    synchronized long record(String type, String url, String requestPrint, String responsePrint, String bizCode) {
        // synchronized makes the read, increment and write one step for concurrent OkHttp threads.
        // apply saves to disk asynchronously, but the in-memory value updates at once, so the next
        // read sees it.
        long total = prefs.getLong(KEY_TOTAL_COUNT, 0L) + 1L;
        prefs.edit().putLong(KEY_TOTAL_COUNT, total).apply();
        final long finalTotal = total;

        final String t = type != null ? type : "";
        final String u = url != null ? url : "";
        final String req = requestPrint != null ? requestPrint : "";
        final String res = responsePrint != null ? responsePrint : "";
        final String code = bizCode != null ? bizCode : "";
        // The timestamp is taken now, but the day in the file name is taken later, when the queued
        // write runs.
        final String time = timeFmt.format(new Date());

        writer.execute(new Runnable() {
            @Override
            public void run() {
                writeLogLine(time, t, u, req, res, code, finalTotal);
            }
        });
        return total;
    }

    private void writeLogLine(String time, String type, String url, String requestPrint,
                              String responsePrint, String bizCode, long totalCount) {
        File dir = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                ? context.getExternalCacheDir()
                : context.getCacheDir();
        File logDir = new File(dir, config.logDirName);
        // If the directory cannot be created the entry is dropped, though the counter has already
        // been incremented.
        if (!logDir.exists() && !logDir.mkdirs()) {
            return;
        }
        String day = dayFmt.format(new Date());
        File file = new File(logDir, "api_error_" + day + ".log");

        StringBuilder sb = new StringBuilder(512);
        // Each entry has a "======== time ========" header, then a line with type, an optional
        // bizCode and totalCount, then the url, the request section and the response section, and
        // finally a blank line.
        sb.append("======== ").append(time).append(" ========\n");
        sb.append("type=").append(type);
        if (!TextUtils.isEmpty(bizCode)) {
            sb.append(" bizCode=").append(bizCode);
        }
        sb.append(" totalCount=").append(totalCount).append('\n');
        sb.append("url=").append(url).append('\n');
        sb.append("--- request ---\n").append(requestPrint).append('\n');
        sb.append("--- response ---\n").append(responsePrint).append('\n');
        sb.append('\n');

        FileWriter fw = null;
        try {
            // Opens in append mode, so a day's entries accumulate in one file. Write errors are
            // ignored.
            fw = new FileWriter(file, true);
            fw.write(sb.toString());
            fw.flush();
        } catch (IOException e) {
            // ignore
        } finally {
            if (fw != null) {
                try {
                    fw.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }
    }
}
