// Stand-in for Android-BLE 3.x (cn.com.heaton.blelibrary) (cn.com.heaton.blelibrary.ble.model.BleDevice): a found or connected device.
package cn.com.heaton.blelibrary.ble.model;

import cn.com.heaton.blelibrary.ble.BleStates;

public class BleDevice {
    private final String bleAddress;
    private String bleName;
    private String bleAlias;
    private int connectionState = BleStates.DISCONNECT;
    private boolean autoConnect;

    public BleDevice(String address, String name) {
        this.bleAddress = address;
        this.bleName = name;
    }

    public String getBleAddress() {
        return bleAddress;
    }

    public String getBleName() {
        return bleName;
    }

    public void setBleName(String bleName) {
        this.bleName = bleName;
    }

    public String getBleAlias() {
        return bleAlias;
    }

    public void setBleAlias(String bleAlias) {
        this.bleAlias = bleAlias;
    }

    public int getConnectionState() {
        return connectionState;
    }

    public void setConnectionState(int state) {
        this.connectionState = state;
    }

    public boolean isConnected() {
        return connectionState == BleStates.CONNECTED;
    }

    public boolean isConnecting() {
        return connectionState == BleStates.CONNECTING;
    }

    public boolean isDisconnected() {
        return connectionState == BleStates.DISCONNECT;
    }

    public boolean isAutoConnect() {
        return autoConnect;
    }

    public void setAutoConnect(boolean autoConnect) {
        this.autoConnect = autoConnect;
    }

    @Override
    public String toString() {
        return "BleDevice{" + bleName + ", " + bleAddress + ", state=" + connectionState + "}";
    }
}
