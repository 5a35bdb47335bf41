package com.wd.shijingcarshared.utils;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 给人声定制录音得到的 PCM 加上 WAV 文件头。参数与 AudioTimbreRecorder 录音一致：48000Hz、单声道、16 位。
 */
public class PcmToWavUtil {

    private static volatile PcmToWavUtil instance;

    private final int sampleRate;
    private final int channels;
    private final int bytesPerSample;

    private PcmToWavUtil() {
        sampleRate = 48000;
        channels = 1;
        bytesPerSample = 2;
    }

    public static PcmToWavUtil getInstance() {
        if (instance == null) {
            synchronized (PcmToWavUtil.class) {
                if (instance == null) {
                    instance = new PcmToWavUtil();
                }
            }
        }
        return instance;
    }

    public void pcmToWav(String inFilename, String outFilename) {
        try (FileInputStream in = new FileInputStream(inFilename);
             FileOutputStream out = new FileOutputStream(outFilename)) {
            long audioLength = in.getChannel().size();
            long byteRate = (long) sampleRate * channels * bytesPerSample;
            out.write(wavHeader(audioLength, byteRate));
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            LogUtil.e("PCM 转 WAV 失败：" + e.getMessage());
        }
    }

    private byte[] wavHeader(long audioLength, long byteRate) {
        long totalLength = audioLength + 36;
        int blockAlign = channels * bytesPerSample;
        byte[] header = new byte[44];
        putAscii(header, 0, "RIFF");
        putLittle(header, 4, totalLength, 4);
        putAscii(header, 8, "WAVE");
        putAscii(header, 12, "fmt ");
        putLittle(header, 16, 16, 4);
        putLittle(header, 20, 1, 2);
        putLittle(header, 22, channels, 2);
        putLittle(header, 24, sampleRate, 4);
        putLittle(header, 28, byteRate, 4);
        putLittle(header, 32, blockAlign, 2);
        putLittle(header, 34, bytesPerSample * 8, 2);
        putAscii(header, 36, "data");
        putLittle(header, 40, audioLength, 4);
        return header;
    }

    private static void putAscii(byte[] dst, int offset, String s) {
        for (int i = 0; i < s.length(); i++) {
            dst[offset + i] = (byte) s.charAt(i);
        }
    }

    private static void putLittle(byte[] dst, int offset, long value, int len) {
        byte[] bytes = ByteUtil.longToBytes(value, len, true);
        System.arraycopy(bytes, 0, dst, offset, len);
    }
}
