// Stand-in for Android-BLE 3.x (cn.com.heaton.blelibrary) (cn.com.heaton.blelibrary.ble.Ble): the entry point. Ble.options() sets up,
// create() starts it on the host's own Bluetooth (BluetoothManager/BluetoothAdapter); scans and
// connections are made by BleRequestImpl through BluetoothLeScanner and BluetoothGatt.
package cn.com.heaton.blelibrary.ble;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import java.util.List;
import java.util.UUID;

import cn.com.heaton.blelibrary.ble.callback.BleConnectCallback;
import cn.com.heaton.blelibrary.ble.callback.BleNotifyCallback;
import cn.com.heaton.blelibrary.ble.callback.BleScanCallback;
import cn.com.heaton.blelibrary.ble.callback.BleWriteCallback;
import cn.com.heaton.blelibrary.ble.model.BleDevice;

public final class Ble<T extends BleDevice> {

    public interface InitCallback {
        void success();

        void failed(int failedCode);
    }

    /** Makes the device objects (BleDevice unless the app sets its own subclass). */
    public interface BleFactory<T extends BleDevice> {
        T create(String address, String name);
    }

    private static final Options OPTIONS = new Options();
    private static volatile Ble<?> instance;

    private BleRequestImpl<T> request;

    private Ble() {
    }

    public static Options options() {
        return OPTIONS;
    }

    @SuppressWarnings("unchecked")
    public static <T extends BleDevice> Ble<T> getInstance() {
        if (instance == null) {
            synchronized (Ble.class) {
                if (instance == null) instance = new Ble<>();
            }
        }
        return (Ble<T>) instance;
    }

    /** Starts the library: success when the host has Bluetooth LE, failed(code) when not. */
    synchronized void init(Context context, Options options, InitCallback callback) {
        BleLog.init(options);
        if (request != null) {
            if (callback != null) callback.success();
            return;
        }
        BleRequestImpl<T> impl = new BleRequestImpl<>(context.getApplicationContext(), options);
        if (!impl.isSupportBle()) {
            if (callback != null) callback.failed(BleStates.NotSupportBLE);
            return;
        }
        request = impl;
        if (callback != null) callback.success();
    }

    /** Null until create() has succeeded (and again after released()). */
    public BleRequestImpl<T> getBleRequest() {
        return request;
    }

    private BleRequestImpl<T> require() {
        if (request == null) throw new IllegalStateException("Ble.options().create(...) has not succeeded");
        return request;
    }

    public boolean isSupportBle(Context context) {
        return request != null && request.isSupportBle();
    }

    public boolean isBleEnable() {
        return request != null && request.isBleEnable();
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return require().getAdapter();
    }

    public void startScan(BleScanCallback<T> callback) {
        require().startScan(callback, OPTIONS.scanPeriod);
    }

    public void startScan(BleScanCallback<T> callback, long scanPeriod) {
        require().startScan(callback, scanPeriod);
    }

    public void stopScan() {
        if (request != null) request.stopScan();
    }

    public boolean isScanning() {
        return request != null && request.isScanning();
    }

    public void connect(T device, BleConnectCallback<T> callback) {
        require().connect(device, callback);
    }

    public void connect(String address, BleConnectCallback<T> callback) {
        require().connect(require().deviceFor(address, null), callback);
    }

    public void disconnect(T device) {
        if (request != null) request.disconnect(device);
    }

    public void cancelConnecting(T device) {
        if (request != null) request.cancelConnecting(device);
    }

    public void disconnectAll() {
        if (request != null) request.disconnectAll();
    }

    public List<T> getConnectedDevices() {
        return require().getConnectedDevices();
    }

    public T getBleDevice(String address) {
        return require().deviceFor(address, null);
    }

    public boolean write(T device, byte[] data, BleWriteCallback<T> callback) {
        return require().write(device, data, OPTIONS.uuidService, OPTIONS.uuidWriteCha, callback);
    }

    public boolean writeByUuid(T device, byte[] data, UUID serviceUuid, UUID characteristicUuid, BleWriteCallback<T> callback) {
        return require().write(device, data, serviceUuid, characteristicUuid, callback);
    }

    public void enableNotify(T device, boolean enable, BleNotifyCallback<T> callback) {
        require().enableNotify(device, enable, OPTIONS.uuidService, OPTIONS.uuidNotifyCha, callback);
    }

    /** Stops scans, closes every connection and forgets the setup; create() must run again. */
    public synchronized void released() {
        if (request != null) {
            request.release();
            request = null;
        }
    }

    public static class Options {
        boolean logBleEnable = true;
        boolean throwBleException = true;
        String logTAG = "AndroidBLE";
        boolean autoConnect;
        boolean ignoreRepeat;
        int connectFailedRetryCount;
        long connectTimeout = 10000L;
        long scanPeriod = 10000L;
        int maxConnectNum = 7;
        UUID uuidService;
        UUID uuidWriteCha;
        UUID uuidReadCha;
        UUID uuidNotifyCha;
        BleFactory<?> factory;

        public Options setLogBleEnable(boolean enable) {
            logBleEnable = enable;
            return this;
        }

        public Options setThrowBleException(boolean enable) {
            throwBleException = enable;
            return this;
        }

        public Options setLogTAG(String tag) {
            logTAG = tag;
            return this;
        }

        public Options setAutoConnect(boolean enable) {
            autoConnect = enable;
            return this;
        }

        public Options setIgnoreRepeat(boolean enable) {
            ignoreRepeat = enable;
            return this;
        }

        public Options setConnectFailedRetryCount(int count) {
            connectFailedRetryCount = count;
            return this;
        }

        public Options setConnectTimeout(long millis) {
            connectTimeout = millis;
            return this;
        }

        public Options setScanPeriod(long millis) {
            scanPeriod = millis;
            return this;
        }

        public Options setMaxConnectNum(int num) {
            maxConnectNum = num;
            return this;
        }

        public Options setUuidService(UUID uuid) {
            uuidService = uuid;
            return this;
        }

        public Options setUuidWriteCha(UUID uuid) {
            uuidWriteCha = uuid;
            return this;
        }

        public Options setUuidReadCha(UUID uuid) {
            uuidReadCha = uuid;
            return this;
        }

        public Options setUuidNotifyCha(UUID uuid) {
            uuidNotifyCha = uuid;
            return this;
        }

        public Options setFactory(BleFactory<?> factory) {
            this.factory = factory;
            return this;
        }

        public UUID getUuidService() {
            return uuidService;
        }

        public UUID getUuidWriteCha() {
            return uuidWriteCha;
        }

        public UUID getUuidReadCha() {
            return uuidReadCha;
        }

        public UUID getUuidNotifyCha() {
            return uuidNotifyCha;
        }

        public <T extends BleDevice> Ble<T> create(Context context, InitCallback callback) {
            Ble<T> ble = Ble.getInstance();
            ble.init(context, this, callback);
            return ble;
        }
    }
}
