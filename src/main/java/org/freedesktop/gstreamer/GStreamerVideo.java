/*
 * Plays the main video: a TCP or UDP client, chosen in init, receives the stream and is handed
 * local port gstreamerPort. The native pipeline from getConfig listens on that same UDP port,
 * depacketizes H.264 or H.265 RTP and renders to the SurfaceHolder's surface. The surface reaches
 * native code through surfaceHolderCallback or an explicit surfaceInit, and is released through
 * surfaceDestroyed. Native code reports back via setMessage and onGStreamerInitialized, which
 * switch the listener's loading indicator. Only one client exists per init, and start and stop
 * forward to whichever one it is.
 */
package org.freedesktop.gstreamer;

import android.text.TextUtils;
import android.view.SurfaceHolder;

import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.media.video.VideoTCPClient;
import com.wd.shijingcarshared.media.video.VideoUDPClient;
import com.wd.shijingcarshared.tools.VideoTool;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.SPUtils;

/**
 * 主界面视频播放
 */
public class GStreamerVideo {
    private final String TAG = "GStreamer";

    private VideoTCPClient tcpClient;
    private VideoUDPClient udpClient;

    private boolean isH265; // 编码方式
    private int gstreamerPort;
    private SurfaceHolder surfaceHolder;
    private VideoListener listener;

    /**
     * Jitter buffer latency in milliseconds, kept as text because it is pasted straight into the
     * pipeline string.
     */
    private String videoCache = "500";

    private native void nativeInit(String videoPath);

    private native void nativeFinalize();

    private native void nativePlay();

    private native void nativePause();

    private native void nativeSurfaceInit(Object surface);

    private native void nativeSurfaceFinalize();

    static {
        System.loadLibrary("gstreamer_android");
        System.loadLibrary("gstreamer_video");
        nativeClassInit();
    }

    private static native boolean nativeClassInit();

    @SuppressWarnings("unused")
    private long native_custom_data;

    /**
     * 初始化主视频界面播放器
     */
    public GStreamerVideo(){
        if (!Constants.gstIsInitialized) {
            Constants.gstIsInitialized = true;
            try {
                GStreamer.init(CommonUtil.getContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void init(String ip, String port, String uuid, boolean isH265, boolean isTcp, int mGstPort,
                     SurfaceHolder holder, VideoListener listener) {
        this.isH265 = isH265;
        this.gstreamerPort = mGstPort;

        // Re-read on every init; an empty stored value falls back to "500", so a stored "" gives
        // latency=500.
        String buffer = SPUtils.getInstance().getString("PlayerGstBuffer", "500");
        videoCache = !TextUtils.isEmpty(buffer) ? buffer : "500";
        LogUtil.e("videoCache---:" + videoCache);

        this.surfaceHolder = holder;
        this.listener = listener;
        // Added here and removed in close, so each init and close pair leaves the holder with no
        // extra callbacks.
        this.surfaceHolder.addCallback(surfaceHolderCallback);

        // Both the network client and the udpsrc in getConfig receive mGstPort, which ties the two
        // ends together.
        if (isTcp) {
            tcpClient = new VideoTCPClient();
            tcpClient.init(ip, port, uuid, mGstPort, listener);
        } else {
            udpClient = new VideoUDPClient();
            udpClient.init(ip, port, uuid, mGstPort, listener);
        }
        nativeInit(getConfig());
    }

    /**
     * 设置管道配置参数
     *
     * @return
     */
    private String getConfig() {
        String encoding = isH265 ? "H265" : "H264";
        // VideoTool picks the decoder element text for the encoding, and it is inserted verbatim
        // into the pipeline.
        String decoder = VideoTool.getDecoder(encoding);
        LogUtil.d(TAG, "解码器选择---" + decoder);

        // Example: H264, port 5000 and cache "500" give "udpsrc port=5000 ! application/x-rtp,
        // media=video, clock-rate=90000, encoding-name=H264 ! rtpjitterbuffer latency=500
        // drop-on-latency=true <decoder> ! autovideosink sync=false". drop-on-latency discards
        // packets that would exceed that latency.
        return "udpsrc port=" + gstreamerPort + " ! " +
                "application/x-rtp, media=video, clock-rate=90000, encoding-name=" + encoding + " ! " +
                "rtpjitterbuffer latency=" + videoCache + " drop-on-latency=true " + decoder + " ! autovideosink sync=false";
    }

    /**
     * 开始播放
     */
    public void start() {
        if (tcpClient != null) {
            tcpClient.start();
        } else if (udpClient != null) {
            udpClient.start();
        }
    }

    /**
     * 暂停播放
     */
    public void stop() {
        if (tcpClient != null) {
            tcpClient.stop();
        } else if (udpClient != null) {
            udpClient.stop();
        }
    }

    /**
     * 关闭播放
     */
    public void close() {
        // The native pipeline goes first, then the surface callback is removed, then the clients
        // are closed and nulled. After that, start and stop do nothing until init runs again.
        nativeFinalize();
        if (surfaceHolder != null) {
            surfaceHolder.removeCallback(surfaceHolderCallback);
            surfaceHolder = null;
        }
        listener = null;

        if (tcpClient != null) {
            tcpClient.close();
            tcpClient = null;
        }

        if (udpClient != null) {
            udpClient.close();
            udpClient = null;
        }
    }

    /**
     * 视频源变化，重新连接
     * 重新绑定surfaceHolder回调
     *
     * @param newIp
     * @param newPort
     */
    public void changeSource(String newIp, String newPort, String uuid, boolean isH265, boolean isTcp) {
        // Saved because close nulls surfaceHolder and listener; gstreamerPort survives close and
        // is reused for the new pipeline.
        SurfaceHolder holder = surfaceHolder;
        VideoListener listener = this.listener;

        stop();
        // The native surface is released before the old pipeline is finalized. After init,
        // surfaceInit passes the existing surface to the new pipeline, because the callback only
        // passes one on surfaceChanged.
        surfaceDestroyed();
        close();
        init(newIp, newPort, uuid, isH265, isTcp, gstreamerPort, holder, listener);
        surfaceInit();
    }

    /**
     * surfaceholder callback
     */
    private SurfaceHolder.Callback surfaceHolderCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            LogUtil.d(TAG, "Surface created");
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            LogUtil.d(TAG, "Surface changed to format " + format + " width "
                    + width + " height " + height);
            // The surface goes to native code on surfaceChanged rather than surfaceCreated, so it
            // is sent again on every format or size change.
            nativeSurfaceInit(holder.getSurface());
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            LogUtil.d(TAG, "Surface destroyed");
            nativeSurfaceFinalize();
        }
    };

    public void surfaceInit() {
        if (surfaceHolder != null) {
            nativeSurfaceInit(surfaceHolder.getSurface());
        }
    }

    public void surfaceDestroyed() {
        nativeSurfaceFinalize();
    }

    private void setMessage(final String message) {
        LogUtil.d(TAG, "setMessage: " + message);
        // Any native message containing the substring "PLAYING" hides the loading indicator.
        if (message.contains("PLAYING")) {
            if (listener != null)
                listener.showLoading(false);
        }
    }

    // Called from native code. Native code calls this once it has created its pipeline and
    // the main loop is running, so it is ready to accept commands.
    private void onGStreamerInitialized() {
        LogUtil.d(TAG, "onGStreamerInitialized");
        // Loading is shown from pipeline readiness until a "PLAYING" message hides it.
        if (listener != null)
            listener.showLoading(true);
    }

    public interface VideoListener {
        void showLoading(boolean isLoading);

        /**
         * Not called in this class; the listener is also passed to the TCP or UDP client in init.
         */
        void showNoSignal(boolean noSignal);
    }
}
