package com.wd.shijingcarshared.utils;

import java.util.Locale;

/**
 * 字节数组与数值、十六进制之间的转换。
 * littleEndian 为 false 时按大端（高位在前，网络字节序）读写，为 true 时按小端。
 */
public class ByteUtil {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    public static byte[] byteMerger(byte[] first, byte[] second) {
        byte[] result = new byte[first.length + second.length];
        System.arraycopy(first, 0, result, 0, first.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    /**
     * 从 begin 开始截取 count 个字节。
     */
    public static byte[] subByte(byte[] src, int begin, int count) {
        byte[] result = new byte[count];
        System.arraycopy(src, begin, result, 0, count);
        return result;
    }

    /**
     * 字节数组转大写十六进制字符串，如 {0x1A, 0x1B} -> "1A1B"。
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            int v = bytes[i] & 0xFF;
            chars[i * 2] = HEX[v >>> 4];
            chars[i * 2 + 1] = HEX[v & 0x0F];
        }
        return new String(chars);
    }

    /**
     * 十六进制字符串转字节数组，如 "1A1B" -> {0x1A, 0x1B}。奇数长度时前面补 0。
     */
    public static byte[] hexToBytes(String hex) {
        String s = hex.replace(" ", "").toUpperCase(Locale.ROOT);
        if (s.length() % 2 != 0) {
            s = "0" + s;
        }
        byte[] result = new byte[s.length() / 2];
        for (int i = 0; i < result.length; i++) {
            result[i] = (byte) Integer.parseInt(s.substring(i * 2, i * 2 + 2), 16);
        }
        return result;
    }

    /**
     * int 的低 len 个字节。
     */
    public static byte[] intToBytes(int value, int len, boolean littleEndian) {
        return longToBytes(value, len, littleEndian);
    }

    /**
     * long 的低 len 个字节。
     */
    public static byte[] longToBytes(long value, int len, boolean littleEndian) {
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++) {
            byte b = (byte) ((value >>> (8 * i)) & 0xFF);
            if (littleEndian) {
                result[i] = b;
            } else {
                result[len - 1 - i] = b;
            }
        }
        return result;
    }

    /**
     * 从 offset 开始读 8 个字节为 long。
     */
    public static long bytesToInt64(byte[] bytes, int offset, boolean littleEndian) {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            int index = littleEndian ? offset + 7 - i : offset + i;
            value = (value << 8) | (bytes[index] & 0xFFL);
        }
        return value;
    }

    /**
     * 从 offset 开始读 2 个字节为无符号 16 位整数（0-65535）。
     */
    public static int bytesToUint16(byte[] bytes, int offset, boolean littleEndian) {
        int b0 = bytes[offset] & 0xFF;
        int b1 = bytes[offset + 1] & 0xFF;
        return littleEndian ? (b1 << 8) | b0 : (b0 << 8) | b1;
    }

    /**
     * 8 个开关量合成一个字节，数组第 0 个为最低位。
     */
    public static byte booleansToByte(boolean[] values) {
        int result = 0;
        for (int i = 0; i < values.length && i < 8; i++) {
            if (values[i]) {
                result |= 1 << i;
            }
        }
        return (byte) result;
    }

    /**
     * 累加和校验：所有字节相加取低 8 位。
     */
    public static byte makeChecksum(byte[] data) {
        int sum = 0;
        for (byte b : data) {
            sum += b & 0xFF;
        }
        return (byte) (sum & 0xFF);
    }

    /**
     * TCP 视频帧头：前 2 个字节为大端的包长度。
     */
    public static int getMessageLen(byte[] cache) {
        return bytesToUint16(cache, 0, false);
    }
}
