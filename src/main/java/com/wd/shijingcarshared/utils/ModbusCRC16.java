/*
 * Computes the Modbus CRC-16 of a byte array, with helpers that append it, check it against a
 * trailing pair, or format it as an int or a hex string. calculateCRC is the single core: every
 * other method calls it and reads its low-byte-first pair.
 */
package com.wd.shijingcarshared.utils;

public class ModbusCRC16 {

    // Modbus CRC16校验算法
    public static byte[] calculateCRC(byte[] buffer) {
        int crc = 0xFFFF;
        int polynomial = 0xA001;

        // Reflected bitwise form. Each byte is XORed into the low end and shifted out one bit at a
        // time, and 0xA001 is folded in whenever a 1 bit leaves. An empty buffer keeps 0xFFFF and
        // returns {0xFF, 0xFF}.
        for (byte b : buffer) {
            // Masking with 0xFF stops sign extension of negative bytes from setting the upper
            // bits.
            crc ^= (b & 0xFF);
            for (int i = 0; i < 8; i++) {
                if ((crc & 0x0001) == 1) {
                    crc = (crc >> 1) ^ polynomial;
                } else {
                    crc = crc >> 1;
                }
            }
        }
        // Modbus使用低字节在前的方式
        byte crcLo = (byte) (crc & 0xFF);
        byte crcHi = (byte) ((crc >> 8) & 0xFF);
        return new byte[]{crcLo, crcHi};
    }


    // 将CRC16校验结果添加到数据末尾
    public static byte[] addCRCToData(byte[] data) {
        byte[] crcBytes = calculateCRC(data);
        byte[] result = new byte[data.length + 2];
        System.arraycopy(data, 0, result, 0, data.length);
        result[data.length] = crcBytes[0];
        result[data.length + 1] = crcBytes[1];
        return result;
    }

    // 验证CRC16校验结果
    public static boolean verifyCRC(byte[] dataWithCRC) {
        // Fewer than two bytes cannot hold a CRC. Exactly two bytes checks an empty payload, so
        // only {0xFF, 0xFF} passes.
        if (dataWithCRC.length < 2) {
            return false;
        }
        // 分离数据和CRC校验部分
        byte[] data = new byte[dataWithCRC.length - 2];
        byte[] receivedCRC = new byte[2];
        System.arraycopy(dataWithCRC, 0, data, 0, dataWithCRC.length - 2);
        receivedCRC[0] = dataWithCRC[dataWithCRC.length - 2];
        receivedCRC[1] = dataWithCRC[dataWithCRC.length - 1];

        // 计算数据的CRC值
        byte[] calculatedCRC = calculateCRC(data);

        // 比较接收到的CRC和计算得到的CRC
        return calculatedCRC[0] == receivedCRC[0] && calculatedCRC[1] == receivedCRC[1];
    }

    // 计算CRC16并返回结果
    public static int calculateCRCInt(byte[] data) {
        byte[] crcBytes = calculateCRC(data);
        // 将两个字节的CRC值组合为一个int值
        return ((crcBytes[1] & 0xFF) << 8) | (crcBytes[0] & 0xFF);
    }

    // 计算CRC16并返回结果的十六进制字符串形式
    public static String calculateCRCHex(byte[] data) {
        byte[] crcBytes = calculateCRC(data);
        // 将两个字节的CRC值格式化为十六进制字符串
        return String.format("%02X%02X", (crcBytes[0] & 0xFF), (crcBytes[1] & 0xFF));
    }
}
