package com.wd.shijingcarshared.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.utils.FileUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.SSLSocketClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 后台下载新版本安装包：地址和名称由检查更新时存入 SPUtils（putApkUrl/putApkName），
 * 下载进度显示在通知栏，下载完成后打开安装界面，然后服务停止。
 */
public class UpdateService extends Service {

    private static final String TAG = "UpdateService";
    private static final String CHANNEL_ID = "update_apk";
    private static final int NOTIFY_ID = 111;

    private NotificationManager notificationManager;
    private NotificationCompat.Builder builder;
    //正在下载时再次启动不重复下载
    private boolean isDownloading = false;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = SPUtils.getInstance().getApkUrl();
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(this, "下载地址为空", Toast.LENGTH_SHORT).show();
            stopSelf();
            return START_NOT_STICKY;
        }
        if (!isDownloading) {
            isDownloading = true;
            String name = SPUtils.getInstance().getAPKName();
            if (TextUtils.isEmpty(name)) {
                name = "update";
            }
            File apk = FileUtil.getEFile("apk", name + ".apk");
            initNotification(name);
            AppExecutors.getInstance().workThread().execute(() -> download(url, apk));
        }
        return START_NOT_STICKY;
    }

    private void initNotification(String title) {
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "版本更新", NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);
        }
        builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText("正在下载 0%")
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .setProgress(100, 0, false);
        notificationManager.notify(NOTIFY_ID, builder.build());
    }

    private void download(String url, File apk) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory(), SSLSocketClient.getTrustManager())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .build();
        Request request = new Request.Builder().url(url).build();
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            long total = body.contentLength();
            long read = 0;
            int lastProgress = -1;
            try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    read += len;
                    if (total > 0) {
                        int progress = (int) (read * 100 / total);
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            updateProgress(progress);
                        }
                    }
                }
            }
            LogUtil.d(TAG, "下载完成 " + apk.getAbsolutePath());
            AppExecutors.getInstance().mainThread().execute(() -> onDownloaded(apk));
        } catch (Exception e) {
            LogUtil.e(TAG, "下载失败 " + e.getMessage());
            if (apk.exists()) {
                apk.delete();
            }
            AppExecutors.getInstance().mainThread().execute(this::onFailed);
        }
    }

    private void updateProgress(int progress) {
        builder.setProgress(100, progress, false).setContentText("正在下载 " + progress + "%");
        notificationManager.notify(NOTIFY_ID, builder.build());
    }

    private void onDownloaded(File apk) {
        isDownloading = false;
        notificationManager.cancel(NOTIFY_ID);
        installApk(apk);
        stopSelf();
    }

    private void onFailed() {
        isDownloading = false;
        builder.setOngoing(false).setProgress(0, 0, false).setContentText("下载失败");
        notificationManager.notify(NOTIFY_ID, builder.build());
        Toast.makeText(this, "下载失败，请稍后重试", Toast.LENGTH_SHORT).show();
        stopSelf();
    }

    private void installApk(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                uri = FileProvider.getUriForFile(this, "com.wd.shijingcarshared.FileProvider", apk);
            } catch (IllegalArgumentException e) {
                LogUtil.e(TAG, "FileProvider 未配置该目录 " + e.getMessage());
                Toast.makeText(this, "安装包已下载：" + apk.getAbsolutePath(), Toast.LENGTH_LONG).show();
                return;
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        try {
            startActivity(intent);
        } catch (Exception e) {
            LogUtil.e(TAG, "打开安装界面失败 " + e.getMessage());
            Toast.makeText(this, "安装包已下载：" + apk.getAbsolutePath(), Toast.LENGTH_LONG).show();
        }
    }
}
