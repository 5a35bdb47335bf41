// Stand-in for Android-BLE 3.x (cn.com.heaton.blelibrary) (the request engine behind Ble, cn.com.heaton.blelibrary.ble): scans with
// BluetoothLeScanner, connects with BluetoothGatt, writes and enables notifications on the configured
// characteristics. All callbacks to the app run on the main thread, as the library's do.
package cn.com.heaton.blelibrary.ble;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import cn.com.heaton.blelibrary.ble.callback.BleConnectCallback;
import cn.com.heaton.blelibrary.ble.callback.BleNotifyCallback;
import cn.com.heaton.blelibrary.ble.callback.BleScanCallback;
import cn.com.heaton.blelibrary.ble.callback.BleWriteCallback;
import cn.com.heaton.blelibrary.ble.model.BleDevice;

@SuppressLint("MissingPermission")
public class BleRequestImpl<T extends BleDevice> {
    private static final String TAG = "BleRequestImpl";
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final Context context;
    private final Ble.Options options;
    private final BluetoothAdapter adapter;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, T> devices = new HashMap<>();
    private final Map<String, Connection> connections = new HashMap<>();

    private BleScanCallback<T> scanCallback;
    private ScanCallback platformScanCallback;
    private final Set<String> seenInScan = new HashSet<>();
    private final Runnable stopScanTask = this::stopScan;

    private class Connection {
        final T device;
        final BleConnectCallback<T> callback;
        BluetoothGatt gatt;
        int retriesLeft;
        boolean userDisconnect;
        BleWriteCallback<T> writeCallback;
        BleNotifyCallback<T> notifyCallback;
        final Runnable timeout;

        Connection(T device, BleConnectCallback<T> callback) {
            this.device = device;
            this.callback = callback;
            this.retriesLeft = options.connectFailedRetryCount;
            this.timeout = () -> onTimeout(this);
        }
    }

    BleRequestImpl(Context context, Ble.Options options) {
        this.context = context;
        this.options = options;
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        this.adapter = manager != null ? manager.getAdapter() : BluetoothAdapter.getDefaultAdapter();
    }

    boolean isSupportBle() {
        return adapter != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    boolean isBleEnable() {
        return adapter != null && adapter.isEnabled();
    }

    BluetoothAdapter getAdapter() {
        return adapter;
    }

    @SuppressWarnings("unchecked")
    synchronized T deviceFor(String address, String name) {
        T device = devices.get(address);
        if (device == null) {
            device = options.factory != null
                    ? ((Ble.BleFactory<T>) options.factory).create(address, name)
                    : (T) new BleDevice(address, name);
            devices.put(address, device);
        } else if (name != null && device.getBleName() == null) {
            device.setBleName(name);
        }
        return device;
    }

    // ---- scan ----

    synchronized void startScan(BleScanCallback<T> callback, long scanPeriod) {
        if (!isBleEnable()) {
            post(() -> callback.onScanFailed(BleStates.BlueToothNotEnable));
            return;
        }
        if (platformScanCallback != null) {
            post(() -> callback.onScanFailed(BleStates.ScanAlready));
            return;
        }
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        if (scanner == null) {
            post(() -> callback.onScanFailed(BleStates.ScanError));
            return;
        }
        scanCallback = callback;
        seenInScan.clear();
        platformScanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                onFound(result);
            }

            @Override
            public void onBatchScanResults(List<ScanResult> results) {
                for (ScanResult r : results) onFound(r);
            }

            @Override
            public void onScanFailed(int errorCode) {
                BleScanCallback<T> cb;
                synchronized (BleRequestImpl.this) {
                    cb = scanCallback;
                    platformScanCallback = null;
                    scanCallback = null;
                }
                if (cb != null) post(() -> cb.onScanFailed(errorCode));
            }
        };
        ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
        scanner.startScan(null, settings, platformScanCallback);
        post(callback::onStart);
        if (scanPeriod > 0) main.postDelayed(stopScanTask, scanPeriod);
    }

    private void onFound(ScanResult result) {
        BluetoothDevice remote = result.getDevice();
        if (remote == null) return;
        BleScanCallback<T> cb;
        T device;
        synchronized (this) {
            cb = scanCallback;
            if (cb == null) return;
            String address = remote.getAddress();
            if (options.ignoreRepeat && !seenInScan.add(address)) return;
            device = deviceFor(address, remote.getName());
        }
        byte[] record = result.getScanRecord() != null ? result.getScanRecord().getBytes() : null;
        int rssi = result.getRssi();
        post(() -> cb.onLeScan(device, rssi, record));
    }

    synchronized boolean isScanning() {
        return platformScanCallback != null;
    }

    void stopScan() {
        BleScanCallback<T> cb;
        synchronized (this) {
            main.removeCallbacks(stopScanTask);
            if (platformScanCallback == null) return;
            BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
            if (scanner != null && adapter.isEnabled()) scanner.stopScan(platformScanCallback);
            platformScanCallback = null;
            cb = scanCallback;
            scanCallback = null;
        }
        if (cb != null) post(cb::onStop);
    }

    // ---- connect ----

    void connect(T device, BleConnectCallback<T> callback) {
        synchronized (this) {
            if (!isBleEnable()) {
                post(() -> callback.onConnectFailed(device, BleStates.BlueToothNotEnable));
                return;
            }
            Connection existing = connections.get(device.getBleAddress());
            if (existing != null && (device.isConnected() || device.isConnecting())) {
                post(() -> callback.onConnectFailed(device, BleStates.ConnectedAlready));
                return;
            }
            if (connections.size() >= options.maxConnectNum) {
                post(() -> callback.onConnectFailed(device, BleStates.MaxConnectNumException));
                return;
            }
            devices.put(device.getBleAddress(), device);
            Connection c = new Connection(device, callback);
            connections.put(device.getBleAddress(), c);
            open(c);
        }
    }

    private void open(Connection c) {
        BluetoothDevice remote;
        try {
            remote = adapter.getRemoteDevice(c.device.getBleAddress());
        } catch (IllegalArgumentException e) {
            connections.remove(c.device.getBleAddress());
            post(() -> c.callback.onConnectFailed(c.device, BleStates.ConnectException));
            return;
        }
        c.device.setConnectionState(BleStates.CONNECTING);
        post(() -> c.callback.onConnectionChanged(c.device));
        c.gatt = remote.connectGatt(context, options.autoConnect, new GattCallback(c), BluetoothDevice.TRANSPORT_LE);
        if (c.gatt == null) {
            connections.remove(c.device.getBleAddress());
            c.device.setConnectionState(BleStates.DISCONNECT);
            post(() -> c.callback.onConnectFailed(c.device, BleStates.ConnectError));
            return;
        }
        if (options.connectTimeout > 0) main.postDelayed(c.timeout, options.connectTimeout);
    }

    private void onTimeout(Connection c) {
        synchronized (this) {
            if (!c.device.isConnecting() || connections.get(c.device.getBleAddress()) != c) return;
            if (c.gatt != null) {
                c.gatt.disconnect();
                c.gatt.close();
            }
            connections.remove(c.device.getBleAddress());
            c.device.setConnectionState(BleStates.DISCONNECT);
        }
        c.callback.onConnectFailed(c.device, BleStates.ConnectTimeOut);
        c.callback.onConnectionChanged(c.device);
    }

    private class GattCallback extends BluetoothGattCallback {
        private final Connection c;

        GattCallback(Connection c) {
            this.c = c;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                main.removeCallbacks(c.timeout);
                c.device.setConnectionState(BleStates.CONNECTED);
                post(() -> c.callback.onConnectionChanged(c.device));
                gatt.discoverServices();
                return;
            }
            if (newState != BluetoothProfile.STATE_DISCONNECTED && status == BluetoothGatt.GATT_SUCCESS) return;
            main.removeCallbacks(c.timeout);
            boolean retry;
            synchronized (BleRequestImpl.this) {
                gatt.close();
                retry = !c.userDisconnect && status != BluetoothGatt.GATT_SUCCESS && c.retriesLeft > 0
                        && connections.get(c.device.getBleAddress()) == c;
                if (retry) {
                    c.retriesLeft--;
                } else if (connections.get(c.device.getBleAddress()) == c) {
                    connections.remove(c.device.getBleAddress());
                }
                c.device.setConnectionState(BleStates.DISCONNECT);
            }
            if (retry) {
                BleLog.w(TAG, "connect failed (" + status + "), retrying " + c.device.getBleAddress());
                main.post(() -> {
                    synchronized (BleRequestImpl.this) {
                        if (connections.get(c.device.getBleAddress()) == c) open(c);
                    }
                });
                return;
            }
            final boolean failed = status != BluetoothGatt.GATT_SUCCESS && !c.userDisconnect;
            post(() -> {
                if (failed) c.callback.onConnectFailed(c.device, BleStates.ConnectFailed);
                c.callback.onConnectionChanged(c.device);
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status != BluetoothGatt.GATT_SUCCESS) return;
            post(() -> {
                c.callback.onServicesDiscovered(c.device, gatt);
                c.callback.onReady(c.device);
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            BleWriteCallback<T> cb = c.writeCallback;
            if (cb == null) return;
            if (status == BluetoothGatt.GATT_SUCCESS) post(() -> cb.onWriteSuccess(c.device, characteristic));
            else post(() -> cb.onWriteFailed(c.device, status));
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            BleNotifyCallback<T> cb = c.notifyCallback;
            if (cb != null) post(() -> cb.onChanged(c.device, characteristic));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            BleNotifyCallback<T> cb = c.notifyCallback;
            if (cb == null || status != BluetoothGatt.GATT_SUCCESS) return;
            byte[] value = descriptor.getValue();
            boolean enabled = value != null && value.length > 0 && value[0] != 0;
            post(() -> {
                if (enabled) cb.onNotifySuccess(c.device);
                else cb.onNotifyCanceled(c.device);
            });
        }
    }

    void disconnect(T device) {
        Connection c;
        synchronized (this) {
            c = connections.get(device.getBleAddress());
            if (c == null || c.gatt == null) return;
            c.userDisconnect = true;
        }
        main.removeCallbacks(c.timeout);
        c.gatt.disconnect();
    }

    void cancelConnecting(T device) {
        Connection c;
        synchronized (this) {
            c = connections.get(device.getBleAddress());
            if (c == null || !device.isConnecting()) return;
            c.userDisconnect = true;
            connections.remove(device.getBleAddress());
            device.setConnectionState(BleStates.DISCONNECT);
        }
        main.removeCallbacks(c.timeout);
        if (c.gatt != null) {
            c.gatt.disconnect();
            c.gatt.close();
        }
        post(() -> c.callback.onConnectCancel(device));
    }

    void disconnectAll() {
        List<T> all;
        synchronized (this) {
            all = new ArrayList<>();
            for (Connection c : connections.values()) all.add(c.device);
        }
        for (T d : all) disconnect(d);
    }

    synchronized List<T> getConnectedDevices() {
        List<T> list = new ArrayList<>();
        for (Connection c : connections.values()) {
            if (c.device.isConnected()) list.add(c.device);
        }
        return list;
    }

    // ---- read / write ----

    private BluetoothGattCharacteristic characteristic(Connection c, UUID service, UUID cha) {
        if (c == null || c.gatt == null || service == null || cha == null) return null;
        BluetoothGattService s = c.gatt.getService(service);
        return s == null ? null : s.getCharacteristic(cha);
    }

    @SuppressWarnings("deprecation")
    boolean write(T device, byte[] data, UUID service, UUID cha, BleWriteCallback<T> callback) {
        Connection c;
        BluetoothGattCharacteristic ch;
        synchronized (this) {
            c = connections.get(device.getBleAddress());
            ch = device.isConnected() ? characteristic(c, service, cha) : null;
        }
        if (ch == null) {
            if (callback != null) post(() -> callback.onWriteFailed(device, BleStates.NotAvailable));
            return false;
        }
        c.writeCallback = callback;
        ch.setValue(data);
        boolean ok = c.gatt.writeCharacteristic(ch);
        if (!ok && callback != null) post(() -> callback.onWriteFailed(device, BleStates.WriteFailed));
        return ok;
    }

    @SuppressWarnings("deprecation")
    void enableNotify(T device, boolean enable, UUID service, UUID cha, BleNotifyCallback<T> callback) {
        Connection c;
        BluetoothGattCharacteristic ch;
        synchronized (this) {
            c = connections.get(device.getBleAddress());
            ch = device.isConnected() ? characteristic(c, service, cha) : null;
        }
        if (ch == null) return;
        c.notifyCallback = callback;
        c.gatt.setCharacteristicNotification(ch, enable);
        BluetoothGattDescriptor d = ch.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
        if (d != null) {
            d.setValue(enable ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            c.gatt.writeDescriptor(d);
        } else if (callback != null) {
            post(() -> {
                if (enable) callback.onNotifySuccess(device);
                else callback.onNotifyCanceled(device);
            });
        }
    }

    void release() {
        stopScan();
        List<Connection> all;
        synchronized (this) {
            all = new ArrayList<>(connections.values());
            connections.clear();
        }
        for (Connection c : all) {
            main.removeCallbacks(c.timeout);
            c.userDisconnect = true;
            if (c.gatt != null) {
                c.gatt.disconnect();
                c.gatt.close();
            }
            c.device.setConnectionState(BleStates.DISCONNECT);
        }
    }

    private void post(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else main.post(r);
    }
}
