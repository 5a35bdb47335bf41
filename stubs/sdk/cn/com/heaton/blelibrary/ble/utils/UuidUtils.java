// Stand-in for Android-BLE 3.x (cn.com.heaton.blelibrary) (cn.com.heaton.blelibrary.ble.utils.UuidUtils): 16-bit <-> 128-bit UUID text.
package cn.com.heaton.blelibrary.ble.utils;

import java.util.Locale;

public class UuidUtils {
    private static final String BASE_UUID_SUFFIX = "-0000-1000-8000-00805f9b34fb";

    /** "fd00" -> "0000fd00-0000-1000-8000-00805f9b34fb". */
    public static String uuid16To128(String uuid16) {
        return "0000" + uuid16.toLowerCase(Locale.ROOT) + BASE_UUID_SUFFIX;
    }

    /** "0000fd00-0000-1000-8000-00805f9b34fb" -> "fd00". */
    public static String uuid128To16(String uuid128) {
        return uuid128.substring(4, 8).toLowerCase(Locale.ROOT);
    }
}
