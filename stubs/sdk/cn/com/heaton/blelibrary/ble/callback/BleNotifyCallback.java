// Stand-in for Android-BLE 3.x (cn.com.heaton.blelibrary) (cn.com.heaton.blelibrary.ble.callback.BleNotifyCallback).
package cn.com.heaton.blelibrary.ble.callback;

import android.bluetooth.BluetoothGattCharacteristic;

public abstract class BleNotifyCallback<T> {
    public abstract void onChanged(T device, BluetoothGattCharacteristic characteristic);

    public void onNotifySuccess(T device) {
    }

    public void onNotifyCanceled(T device) {
    }
}
