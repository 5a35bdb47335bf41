package com.wd.shijingcarshared.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Random;

/**
 * PCM 采样率转换：构造时即从 in 读入交织的 PCM（小端有符号，8 位为无符号），
 * 用 Kaiser 窗 sinc 低通插值把 sfrq 转为 dfrq，按 dbps 字节写到 out。
 * length 为最多读入的字节数，att 为输出衰减（dB），dither 非 0 时量化前加三角分布抖动，quiet 为 false 时打印进度。
 */
public class SSRC {

    // 阻带衰减 96dB 对应的 Kaiser 窗参数
    private static final double KAISER_BETA = 0.1102 * (96 - 8.7);
    // 每侧取低采样率下的过零点数
    private static final int ZERO_CROSSINGS = 16;

    public SSRC(InputStream in, OutputStream out, int sfrq, int dfrq, int bps, int dbps, int nch,
                int length, double att, int dither, boolean quiet) throws IOException {
        if (sfrq <= 0 || dfrq <= 0 || nch <= 0 || bps < 1 || bps > 4 || dbps < 1 || dbps > 4) {
            throw new IllegalArgumentException("unsupported format: " + sfrq + "->" + dfrq + " bps=" + bps + "->" + dbps + " nch=" + nch);
        }
        byte[] data = readAll(in, length);
        int frames = data.length / (bps * nch);
        double[][] input = new double[nch][frames];
        for (int f = 0; f < frames; f++) {
            for (int c = 0; c < nch; c++) {
                input[c][f] = readSample(data, (f * nch + c) * bps, bps);
            }
        }

        double gain = Math.pow(10, -att / 20);
        int outFrames = (int) ((long) frames * dfrq / sfrq);
        // 降采样时把截止频率降到目标的奈奎斯特频率
        double cutoff = Math.min(1.0, (double) dfrq / sfrq);
        double halfWidth = ZERO_CROSSINGS / cutoff;
        double i0Beta = I0Bessel.value(KAISER_BETA);
        Random random = new Random(0);
        double maxOut = (1L << (dbps * 8 - 1)) - 1;

        byte[] outBuf = new byte[outFrames * nch * dbps];
        for (int o = 0; o < outFrames; o++) {
            double pos = (double) o * sfrq / dfrq;
            int first = (int) Math.ceil(pos - halfWidth);
            int last = (int) Math.floor(pos + halfWidth);
            for (int c = 0; c < nch; c++) {
                double sum = 0;
                for (int k = Math.max(0, first); k <= last && k < frames; k++) {
                    double t = k - pos;
                    sum += input[c][k] * cutoff * sinc(t * cutoff) * kaiser(t / halfWidth, i0Beta);
                }
                double v = sum * gain * maxOut;
                if (dither != 0) {
                    v += random.nextDouble() - random.nextDouble();
                }
                long q = Math.round(v);
                q = Math.max((long) -maxOut - 1, Math.min((long) maxOut, q));
                writeSample(outBuf, (o * nch + c) * dbps, dbps, q);
            }
            if (!quiet && o % dfrq == 0) {
                LogUtil.d("SSRC", "resample " + o + "/" + outFrames);
            }
        }
        out.write(outBuf);
        out.flush();
    }

    private static byte[] readAll(InputStream in, int length) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        long remain = length <= 0 ? 0 : length;
        int len;
        while (remain > 0 && (len = in.read(buffer, 0, (int) Math.min(buffer.length, remain))) != -1) {
            bos.write(buffer, 0, len);
            remain -= len;
        }
        return bos.toByteArray();
    }

    // 归一化到 [-1, 1)
    private static double readSample(byte[] data, int offset, int bps) {
        if (bps == 1) {
            return ((data[offset] & 0xFF) - 128) / 128.0;
        }
        long v = 0;
        for (int i = bps - 1; i >= 0; i--) {
            v = (v << 8) | (data[offset + i] & 0xFF);
        }
        int shift = 64 - bps * 8;
        v = (v << shift) >> shift;
        return v / (double) (1L << (bps * 8 - 1));
    }

    private static void writeSample(byte[] data, int offset, int bps, long value) {
        if (bps == 1) {
            data[offset] = (byte) (value + 128);
            return;
        }
        for (int i = 0; i < bps; i++) {
            data[offset + i] = (byte) (value >> (8 * i));
        }
    }

    private static double sinc(double x) {
        if (x == 0) {
            return 1;
        }
        double px = Math.PI * x;
        return Math.sin(px) / px;
    }

    private static double kaiser(double x, double i0Beta) {
        if (x < -1 || x > 1) {
            return 0;
        }
        return I0Bessel.value(KAISER_BETA * Math.sqrt(1 - x * x)) / i0Beta;
    }
}
