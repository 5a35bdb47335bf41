/*
 * Callbacks a control screen uses to report input modes, swap video source, read steering position
 * and send raw UDP control bytes.
 */
package com.wd.shijingcarshared.rocker;

/**
 * 1. 获取微调
 */
public interface RockerViewCallback {
    //方向盘要显示的位置
    public int getFineTuningOrientation();

    public void setIsHandle(boolean ishandle);  //是否有手柄

    public void sendUdp(byte[] udpData);

    public void setIsBluetooth(boolean isBlue);

    public void setIsBluetoothWorking(boolean isWorking);

    public void setIsWheel(boolean isWheel);  //是否遥控

    public void changeSource(String videoIp, String videoPort, String videoName);

}
