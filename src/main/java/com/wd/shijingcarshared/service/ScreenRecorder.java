/*
 * Runs as a foreground service that captures one frame of the screen through MediaProjection,
 * decodes it in a background task, and posts the result on the "screen_capture" LiveEventBus
 * channel. onStartCommand reads the projection grant and the display size from intent extras and
 * puts the service in the foreground. It then mirrors the screen into an ImageReader through a
 * virtual display. After 300 ms it takes the latest frame, turns it into a Bitmap and hands it to
 * DecodeUtils.DecodeAsyncTask. The finally block then releases the capture objects and stops the
 * service, so each start produces at most one capture.
 */
package com.wd.shijingcarshared.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.utils.DecodeUtils;
import com.wd.shijingcarshared.utils.LogUtil;

import java.nio.ByteBuffer;

/**
 * 截屏识别二维码的前台服务
 */
public class ScreenRecorder extends Service {
    /**
     * Used only to turn the result code and data Intent into a MediaProjection.
     */
    private MediaProjectionManager mediaProjectionManager;
    private MediaProjection mediaProjection;
    /**
     * Result code and data Intent of the screen capture grant, passed in as the "code" and "data"
     * extras.
     */
    int mResultCode;
    Intent mResultData;
    /**
     * Capture size in pixels and density in dpi; missing extras fall back to 1080x960 at 320.
     */
    int width, height, dpii;

    /**
     * Kept as a field so the finally block can close the frame whether or not decoding was
     * reached.
     */
    private Image image;
    @Override
    public IBinder onBind(Intent intent) {
        // Started-only service; binding returns no interface.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent carries no projection grant, so the service just stops.
        if (intent != null) {
            // 创建通知（需要前台服务）
            createNotificationChannel();
            // The notification is created first so the service is already in the foreground when
            // getMediaProjection runs below.
            mResultCode = intent.getIntExtra("code", -1);
            width = intent.getIntExtra("width", 1080);
            height = intent.getIntExtra("height", 960);
            dpii = intent.getIntExtra("dpii", 320);
            mResultData = intent.getParcelableExtra("data");
            //获取管理对象
            mediaProjectionManager = (MediaProjectionManager) getApplication().getSystemService(MEDIA_PROJECTION_SERVICE);
            // RGBA_8888 has the same byte layout as an ARGB_8888 Bitmap, so bytes can be copied
            // directly; maxImages 2 lets acquireLatestImage drop an older frame.
            final ImageReader mImageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2);
            mediaProjection = mediaProjectionManager.getMediaProjection(mResultCode, mResultData);
            // AUTO_MIRROR makes the virtual display show the main screen, rendered into the
            // reader's surface.
            final VirtualDisplay virtualDisplay = mediaProjection.createVirtualDisplay("screen-mirror",
                    width, height, dpii, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                    mImageReader.getSurface(), null, null);

            // The delay gives the virtual display time to render a frame; if none has arrived,
            // image is null and nothing is posted.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        image = mImageReader.acquireLatestImage();
                        if (image != null){
                            Image.Plane[] planes = image.getPlanes();
                            ByteBuffer buffer = planes[0].getBuffer();
                            // These locals shadow the fields and use the frame's real size.
                            int width = image.getWidth();
                            int height = image.getHeight();
                            LogUtil.e("w1011", "image width=" + width + ", height=" + height);
                            int pixelStride = planes[0].getPixelStride();
                            int rowStride = planes[0].getRowStride();
                            // 每行末尾的填充字节，需要加到位图宽度上
                            int rowPadding = rowStride - pixelStride * width;
                            // Example: width 1080, pixelStride 4, rowStride 4352 gives rowPadding
                            // 32, so the bitmap is 1080 + 8 = 1088 pixels wide and each row lines
                            // up with one buffer row.
                            Bitmap bitmap = Bitmap.createBitmap(width + rowPadding / pixelStride, height, Bitmap.Config.ARGB_8888);
                            // The padding columns end up as extra pixels at the right edge of the
                            // bitmap.
                            bitmap.copyPixelsFromBuffer(buffer);
                            bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);
                            if (bitmap != null) {
                                LogUtil.e("w1011", "屏幕截图成功!");
                                // Decoding runs off the main thread; photoResult reports whether a
                                // code was found and its text.
                                new DecodeUtils.DecodeAsyncTask(){
                                    @Override
                                    public void photoResult(boolean result,String sacanResult) {
                                        LogUtil.e("w1011", "isSuccess--》" + result);
                                        LogUtil.e("w1011", "result--》" + sacanResult);
                                        if (result) {
                                            LiveEventBus.get("screen_capture").post(sacanResult);
                                        } else {
                                            // A failed decode posts an empty string, so
                                            // subscribers still get one event per decoded frame.
                                            LiveEventBus.get("screen_capture").post("");
                                        }
                                    }

                                }.execute(bitmap);
                        }
                        }
                    }catch (Exception e){
                        // Any failure is logged; the finally block still releases everything.
                        LogUtil.e("w1011", "截图出现异常：" + e.toString());
                        stopSelf();
                    }finally {
                        // The pixels were already copied into the bitmap, so the frame can be
                        // closed while the decode task is still running.
                        if (image != null) {
                            image.close();
                        }
                        if (mImageReader != null) {
                            mImageReader.close();
                        }
                        if (virtualDisplay != null) {
                            virtualDisplay.release();
                        }
                        mImageReader.setOnImageAvailableListener(null,null);
                        // Stopping the projection ends the capture grant, so a new capture needs a
                        // new start with fresh grant extras.
                        mediaProjection.stop();
                        stopSelf();
                    }
                }
            },300);
        }else {
            stopSelf();
        }
        return super.onStartCommand(intent, flags, startId);
    }


    /** 创建一个通知（必须设置channelId）然后开始前台服务  Android 8.0 自定义标题提示文本栏*/
    private void createNotificationChannel(){
        // The same id ties the builder to the channel created below.
        String channelId = "notification_id";
        String channelName = "notification_name";
        Notification.Builder builder = new Notification.Builder(getApplicationContext());
        builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher))//设置通知的图标
                .setSmallIcon(R.mipmap.ic_launcher)//设置通知小ICON（只能使用alpha图层的图片进行设置）小图标放在bar上
                .setContentText("识别二维码中...")//设置通知栏显示内容
                .setWhen(System.currentTimeMillis());//通知产生的事件、该事件将在通知信息里显示
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(channelId);
        }
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // IMPORTANCE_LOW channels make no sound on 8.0 and later.
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);}
        Notification notification = builder.build(); // 获取构建好的Notification
        notification.defaults = Notification.DEFAULT_SOUND;//设置为默认的声音
        // Id 110 is fixed, so repeated starts reuse one notification.
        startForeground(110, notification); // 开始前台服务
    }

}
