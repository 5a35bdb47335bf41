package com.wd.shijingcarshared.tools;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import com.wd.shijingcarshared.utils.LogUtil;

import java.util.Locale;

/**
 * 视频解码器选择：为 GStreamer 管道生成 rtp 解包 + 解码部分。
 */
public class VideoTool {

    private static final String TAG = "VideoTool";

    /**
     * 返回接在 rtpjitterbuffer 之后的管道片段（以 "! " 开头），
     * 例如 "! rtph264depay ! h264parse ! amcviddec-omxqcomvideodecoderavc"。
     * 有硬件解码器时用 androidmedia 插件的硬解元素，否则用软解 avdec_h264 / avdec_h265。
     *
     * @param encoding "H264" 或 "H265"
     */
    public static String getDecoder(String encoding) {
        boolean isH265 = "H265".equalsIgnoreCase(encoding);
        String depay = isH265 ? "rtph265depay ! h265parse" : "rtph264depay ! h264parse";
        String decoder = findHardwareDecoder(isH265 ? "video/hevc" : "video/avc");
        if (decoder == null) {
            decoder = isH265 ? "avdec_h265" : "avdec_h264";
        }
        return "! " + depay + " ! " + decoder;
    }

    /**
     * 查找支持 mime 的硬件解码器，返回 GStreamer androidmedia 插件中的元素名
     * （"amcviddec-" + 小写且去掉非字母数字的编解码器名），没有时返回 null。
     */
    private static String findHardwareDecoder(String mime) {
        try {
            MediaCodecInfo[] infos = new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos();
            for (MediaCodecInfo info : infos) {
                if (info.isEncoder()) continue;
                String name = info.getName();
                String lower = name.toLowerCase(Locale.ROOT);
                // 软件解码器跳过
                if (lower.startsWith("omx.google.") || lower.startsWith("c2.android.")) continue;
                for (String type : info.getSupportedTypes()) {
                    if (type.equalsIgnoreCase(mime)) {
                        return "amcviddec-" + lower.replaceAll("[^a-z0-9]", "");
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "查询解码器失败 " + e.getMessage());
        }
        return null;
    }
}
