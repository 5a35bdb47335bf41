// Stand-in for Android-BLE 3.x (cn.com.heaton.blelibrary) (cn.com.heaton.blelibrary.ble.BleLog): logging through android.util.Log,
// on when Ble.options().setLogBleEnable(true).
package cn.com.heaton.blelibrary.ble;

import android.util.Log;

public class BleLog {
    static boolean isDebug = true;
    static String TAG = "AndroidBLE";

    public static void init(Ble.Options options) {
        isDebug = options.logBleEnable;
        TAG = options.logTAG;
    }

    public static void d(String tag, String msg) {
        if (isDebug) Log.d(TAG + "-" + tag, msg);
    }

    public static void i(String tag, String msg) {
        if (isDebug) Log.i(TAG + "-" + tag, msg);
    }

    public static void w(String tag, String msg) {
        if (isDebug) Log.w(TAG + "-" + tag, msg);
    }

    public static void e(String tag, String msg) {
        if (isDebug) Log.e(TAG + "-" + tag, msg);
    }
}
