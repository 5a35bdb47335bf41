package com.wd.shijingcarshared.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;
import android.provider.Settings;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wd.shijingcarshared.utils.LogUtil;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.callback.BleConnectCallback;
import cn.com.heaton.blelibrary.ble.callback.BleNotifyCallback;
import cn.com.heaton.blelibrary.ble.callback.BleScanCallback;
import cn.com.heaton.blelibrary.ble.model.BleDevice;
import cn.com.heaton.blelibrary.ble.utils.Utils;

/**
 * 蓝牙遥控器（BLE 手柄）：扫描、连接、接收通知。服务和特征 uuid 在 App.initBlueTooth 中设置。
 * 通知数据交给 BluetoothDealClient 解析，界面通过 OnBluetoothListener 和 "BLUETOOTH_LIST" 事件更新：
 * 意外断开发 "2"，连接失败发 "3"，扫描到设备发 "5"。
 * 蓝牙未开启时以 requestCode 1 请求开启，定位服务未开启时以 requestCode 2 打开定位设置，结果由 init 传入的 Activity 处理。
 */
public class BluetoothHelperBLE {

    private static final String TAG = "BluetoothHelperBLE";
    private static volatile BluetoothHelperBLE instance;

    private Activity activity;
    private Ble<BleDevice> ble;
    private BluetoothDealClient bluetoothDealClient;
    private OnBluetoothListener onBluetoothListener;
    //当前连接的设备
    private BleDevice connectedDevice;
    //断开当前设备后要连接的设备
    private BleDevice nextDevice;
    //主动断开（release/切换设备），不当作意外断开
    private boolean userDisconnect = false;

    public interface OnBluetoothListener {
        void onScanStart();

        void onScanStop();

        void onScanResult(BleDevice device);

        //连接结果：state true 已连接，false 已断开或连接失败
        void onConnected(BleDevice device, boolean state);

        void onNotify(byte[] data);
    }

    private BluetoothHelperBLE() {
    }

    public static BluetoothHelperBLE getInstance() {
        if (instance == null) {
            synchronized (BluetoothHelperBLE.class) {
                if (instance == null) {
                    instance = new BluetoothHelperBLE();
                }
            }
        }
        return instance;
    }

    public void init(Activity activity) {
        this.activity = activity;
        ble = Ble.getInstance();
        if (ble.getBleRequest() == null) {
            ble = Ble.options().create(activity.getApplicationContext(), new Ble.InitCallback() {
                @Override
                public void success() {
                    LogUtil.d(TAG, "ble初始化成功");
                }

                @Override
                public void failed(int failedCode) {
                    LogUtil.e(TAG, "ble初始化失败：" + failedCode);
                }
            });
        }
    }

    public void setBluetoothDealClient(BluetoothDealClient bluetoothDealClient) {
        this.bluetoothDealClient = bluetoothDealClient;
    }

    public BluetoothDealClient getBluetoothDealClient() {
        return bluetoothDealClient;
    }

    public void setOnBluetoothListener(OnBluetoothListener onBluetoothListener) {
        this.onBluetoothListener = onBluetoothListener;
    }

    private boolean isReady() {
        if (ble == null) ble = Ble.getInstance();
        return ble.getBleRequest() != null;
    }

    /**
     * 扫描遥控器（扫描时长见 App.initBlueTooth）。
     */
    public void scan() {
        if (!isReady()) {
            LogUtil.e(TAG, "ble未初始化");
            if (onBluetoothListener != null) onBluetoothListener.onScanStop();
            return;
        }
        if (!ble.isBleEnable()) {
            if (activity != null) {
                activity.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 1);
            }
            return;
        }
        if (activity != null && !Utils.isGpsOpen(activity)) {
            activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 2);
            return;
        }
        if (ble.isScanning()) {
            ble.stopScan();
        }
        ble.startScan(scanCallback);
    }

    private final BleScanCallback<BleDevice> scanCallback = new BleScanCallback<BleDevice>() {
        @Override
        public void onStart() {
            if (onBluetoothListener != null) onBluetoothListener.onScanStart();
        }

        @Override
        public void onStop() {
            if (onBluetoothListener != null) onBluetoothListener.onScanStop();
        }

        @Override
        public void onScanFailed(int errorCode) {
            LogUtil.e(TAG, "扫描失败：" + errorCode);
            if (onBluetoothListener != null) onBluetoothListener.onScanStop();
        }

        @Override
        public void onLeScan(BleDevice device, int rssi, byte[] scanRecord) {
            if (device == null) return;
            if (onBluetoothListener != null) onBluetoothListener.onScanResult(device);
            LiveEventBus.get("BLUETOOTH_LIST").post("5");
        }
    };

    public void connect(BleDevice device) {
        if (device == null || !isReady()) return;
        if (ble.isScanning()) ble.stopScan();
        userDisconnect = false;
        ble.connect(device, connectCallback);
    }

    /**
     * 断开当前遥控器后连接 device。
     */
    public void disConnectAndConnect(BleDevice device) {
        if (connectedDevice != null && isReady()) {
            nextDevice = device;
            userDisconnect = true;
            ble.disconnect(connectedDevice);
        } else {
            connect(device);
        }
    }

    public boolean isConnected() {
        return connectedDevice != null && connectedDevice.isConnected();
    }

    private final BleConnectCallback<BleDevice> connectCallback = new BleConnectCallback<BleDevice>() {
        @Override
        public void onConnectionChanged(BleDevice device) {
            if (!device.isDisconnected()) return;
            boolean wasConnected = connectedDevice != null
                    && connectedDevice.getBleAddress().equals(device.getBleAddress());
            if (!wasConnected) return;
            connectedDevice = null;
            if (bluetoothDealClient != null) bluetoothDealClient.clear();
            if (onBluetoothListener != null) onBluetoothListener.onConnected(device, false);
            if (nextDevice != null) {
                BleDevice next = nextDevice;
                nextDevice = null;
                connect(next);
            } else if (!userDisconnect) {
                LiveEventBus.get("BLUETOOTH_LIST").post("2");
            }
        }

        @Override
        public void onConnectFailed(BleDevice device, int errorCode) {
            LogUtil.e(TAG, "连接失败：" + errorCode);
            if (connectedDevice != null && connectedDevice.getBleAddress().equals(device.getBleAddress())) {
                return;//断开由 onConnectionChanged 处理
            }
            if (onBluetoothListener != null) onBluetoothListener.onConnected(device, false);
            if (!userDisconnect) LiveEventBus.get("BLUETOOTH_LIST").post("3");
        }

        @Override
        public void onReady(BleDevice device) {
            connectedDevice = device;
            if (bluetoothDealClient != null) bluetoothDealClient.clear();
            ble.enableNotify(device, true, notifyCallback);
            if (onBluetoothListener != null) onBluetoothListener.onConnected(device, true);
        }
    };

    private final BleNotifyCallback<BleDevice> notifyCallback = new BleNotifyCallback<BleDevice>() {
        @Override
        public void onChanged(BleDevice device, BluetoothGattCharacteristic characteristic) {
            byte[] data = characteristic.getValue();
            if (data == null) return;
            if (bluetoothDealClient != null) bluetoothDealClient.dealData(data, data.length);
            if (onBluetoothListener != null) onBluetoothListener.onNotify(data);
        }
    };

    /**
     * 停止扫描并断开遥控器（主动断开，不发 "2"），摇杆值回中。
     */
    public void release() {
        nextDevice = null;
        userDisconnect = true;
        if (ble != null && ble.getBleRequest() != null) {
            ble.stopScan();
            ble.disconnectAll();
        }
        if (bluetoothDealClient != null) bluetoothDealClient.clear();
    }
}
