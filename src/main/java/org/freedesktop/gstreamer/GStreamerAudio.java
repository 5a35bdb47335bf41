/*
 * Plays a network audio stream by pairing an AudioGstUDPClient, given the server address, port and
 * key, with a native GStreamer pipeline that listens on local UDP port gstreamerPort. Both sides
 * get the same port, so what the client delivers there is decoded and played. The constructor
 * initializes GStreamer once per process through the shared Constants.gstIsInitialized flag.
 * Native code calls onGStreamerInitialized when the pipeline is ready, which starts playback.
 * isGstPause mirrors the pipeline state, so play and pause are only sent to native code when that
 * state changes.
 */
package org.freedesktop.gstreamer;

import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.media.play.AudioGstUDPClient;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.LogUtil;

/**
 * 音频播放
 */
public class GStreamerAudio {
    private final String TAG = "GStreamer";

    private AudioGstUDPClient udpClient;

    /**
     * Shared by the client (passed in init) and the udpsrc element in getConfig; changing one side
     * alone would leave the pipeline listening on the wrong port.
     */
    private int gstreamerPort = 20000;

    private boolean isGstPause = false;

    private native void nativeInit(String videoPath);

    private native void nativeFinalize();

    private native void nativePlay();

    private native void nativePause();

    static {
        System.loadLibrary("gstreamer_android");
        System.loadLibrary("gstreamer_audio");
        nativeClassInit();
    }

    private static native boolean nativeClassInit();

    /**
     * Never read or written from Java.
     */
    @SuppressWarnings("unused")
    private long native_custom_data;


    /**
     * 初始化GStreamer
     */
    public GStreamerAudio(){
        // The flag is set before GStreamer.init runs, so if init throws, later instances will not
        // try again.
        if (!Constants.gstIsInitialized) {
            Constants.gstIsInitialized = true;
            try {
                GStreamer.init(CommonUtil.getContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void init(String ip, String tcpPort, String key) {
        udpClient = new AudioGstUDPClient();
        udpClient.init(ip, tcpPort, key, gstreamerPort);
        nativeInit(getConfig());
    }

    /**
     * 设置管道配置参数
     *
     * @return
     */
    private String getConfig() {
        // The caps describe RTP audio at 8000 Hz, mono, payload 8. sync=false makes the sink play
        // buffers as they arrive rather than waiting on timestamps.
        return "udpsrc port=" + gstreamerPort + " ! " +
                "application/x-rtp, media=audio, payload=8, clock-rate=8000, channels=1 ! " +
                "decodebin max-size-bytes=2000 max-size-buffers=0 max-size-time=0 ! " +
                "audioconvert ! audioresample ! autoaudiosink sync=false";
    }

    /**
     * 开始播放
     */
    public void start() {
        if (udpClient != null) {
            udpClient.start();
        }

        // The pipeline is resumed only after a prior pause; the first playback instead comes from
        // onGStreamerInitialized.
        if (isGstPause) {
            isGstPause = false;
            nativePlay();
        }
    }

    /**
     * 暂停播放
     */
    public void stop() {
        if (udpClient != null) {
            udpClient.stop();
        }

        if (!isGstPause) {
            isGstPause = true;
            nativePause();
        }
    }

    /**
     * 管道暂停
     */
    public void stopPlayOnly(){
        // Pauses only the native pipeline; the UDP client keeps running.
        if (!isGstPause) {
            isGstPause = true;
            nativePause();
        }
    }

    /**
     * 关闭播放
     */
    public void close() {
        // The native pipeline is finalized first. udpClient is then nulled, so start and stop skip
        // it until init creates a new one.
        nativeFinalize();
        if (udpClient != null) {
            udpClient.close();
            udpClient = null;
        }
    }

    /**
     * 视频源变化，重新连接
     *
     * @param newIp
     * @param newPort
     */
    public void changeSource(String newIp, String newPort, String key) {
        // stop leaves isGstPause true; the new pipeline from init clears it when native code calls
        // onGStreamerInitialized.
        stop();
        close();
        init(newIp, newPort, key);
    }

    // Called from native code. Only logs the message.
    private void setMessage(final String message) {
        LogUtil.d(TAG, "setMessage: " + message);
    }

    // Called from native code once the pipeline is ready; starts playback.
    private void onGStreamerInitialized() {
        LogUtil.d(TAG, "onGStreamerInitialized");
        isGstPause = false;
        nativePlay();
    }
}
