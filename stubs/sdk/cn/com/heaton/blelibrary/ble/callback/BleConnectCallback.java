// Stand-in for Android-BLE 3.x (cn.com.heaton.blelibrary) (cn.com.heaton.blelibrary.ble.callback.BleConnectCallback).
package cn.com.heaton.blelibrary.ble.callback;

import android.bluetooth.BluetoothGatt;

public abstract class BleConnectCallback<T> {
    /** The device's state (getConnectionState) changed: connecting, connected or disconnected. */
    public abstract void onConnectionChanged(T device);

    public void onConnectFailed(T device, int errorCode) {
    }

    public void onConnectCancel(T device) {
    }

    public void onServicesDiscovered(T device, BluetoothGatt gatt) {
    }

    /** Services found and notifications on: the device can be written to. */
    public void onReady(T device) {
    }
}
