package com.wd.shijingcarshared.bluetooth;

import com.wd.shijingcarshared.rocker.RockerViewCallback;
import com.wd.shijingcarshared.utils.ByteUtil;
import com.wd.shijingcarshared.utils.LogUtil;

/**
 * 蓝牙遥控器（BLE 手柄，通知特征 fd03）数据解析，摇杆控制类从这里读取方向和油门。
 * <p>
 * 帧格式（7 字节）：A5 5A | transportType | 方向 | 油门 | 方向微调 | 校验和
 * <ul>
 * <li>transportType：1 按键/心跳帧，2 摇杆帧（只有摇杆帧更新摇杆值）</li>
 * <li>方向、油门、方向微调：有符号字节 -100..100（方向向右为正，油门向前为正）</li>
 * <li>校验和：前 6 个字节的累加和低 8 位（ByteUtil.makeChecksum）</li>
 * </ul>
 * 一次通知可能只有半帧或多帧，按 ControlDealClient 的方式缓存拼接。
 */
public class BluetoothDealClient {

    private final static String TAG = "BluetoothDealClient";
    private final byte HEAD_1 = (byte) 0xA5;
    private final byte HEAD_2 = (byte) 0x5A;
    private final int FRAME_LEN = 7;

    private final int mBufferSize = 240;
    private byte[] cache = new byte[mBufferSize];
    private int unDisposeLen = 0;

    //摇杆控制对象（读取本类的值）
    private final RockerViewCallback rockerViewCallback;

    //最近一帧的类型，2 表示摇杆数据有效
    public volatile int transportType = 0;
    //方向 -1..1
    public volatile float direction_value_ble = 0;
    //油门 -1..1
    public volatile float move_value_ble = 0;
    //方向微调 -100..100
    public volatile float direction_trim_ble = 0;

    public BluetoothDealClient(RockerViewCallback rockerViewCallback) {
        this.rockerViewCallback = rockerViewCallback;
    }

    public synchronized void dealData(byte[] buffer, int len) {
        if (buffer == null || len <= 0) return;
        len = Math.min(len, buffer.length);
        int start = 0;
        if (len > mBufferSize) {
            // 只保留最后一段，足够容纳若干整帧
            start = len - mBufferSize;
            len = mBufferSize;
        }
        int bufCopyPos = unDisposeLen;
        if (len + unDisposeLen > cache.length) {
            bufCopyPos = 0;
            LogUtil.d(TAG, "cache满时清空有效数据");
        }
        System.arraycopy(buffer, start, cache, bufCopyPos, len);
        unDisposeLen = len + bufCopyPos;

        int index = 0;
        while (index <= unDisposeLen - FRAME_LEN) {
            if (cache[index] == HEAD_1 && cache[index + 1] == HEAD_2) {
                byte[] check = new byte[FRAME_LEN - 1];
                System.arraycopy(cache, index, check, 0, check.length);
                if (ByteUtil.makeChecksum(check) == cache[index + FRAME_LEN - 1]) {
                    updateData(check);
                    index += FRAME_LEN;
                    continue;
                }
            }
            index++;
        }

        // 剩余不足一帧的数据移到缓存开头，等待下一次通知
        int left = unDisposeLen - index;
        if (left > 0) {
            System.arraycopy(cache, index, cache, 0, left);
            unDisposeLen = left;
        } else {
            unDisposeLen = 0;
        }
    }

    private void updateData(byte[] frame) {
        int type = frame[2] & 0xFF;
        if (type == 2) {
            direction_value_ble = limit(frame[3]) / 100f;
            move_value_ble = limit(frame[4]) / 100f;
            direction_trim_ble = limit(frame[5]);
        }
        transportType = type;
    }

    private static int limit(byte value) {
        return Math.max(-100, Math.min(100, value));
    }

    /**
     * 断开或重连时清空：摇杆回中，transportType 置 0（摇杆类不再使用蓝牙值）。
     */
    public synchronized void clear() {
        unDisposeLen = 0;
        transportType = 0;
        direction_value_ble = 0;
        move_value_ble = 0;
        direction_trim_ble = 0;
    }
}
