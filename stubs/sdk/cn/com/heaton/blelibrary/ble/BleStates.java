// Stand-in for Android-BLE 3.x (cn.com.heaton.blelibrary) (cn.com.heaton.blelibrary.ble.BleStates): state and error codes.
package cn.com.heaton.blelibrary.ble;

public class BleStates {
    public static final int CONNECTED = 2503;
    public static final int CONNECTING = 2504;
    public static final int DISCONNECT = 2505;

    public static final int BlueToothNotEnable = 2001;
    public static final int NotInitUuid = 2002;
    public static final int NotSupportBLE = 2005;
    public static final int ScanAlready = 2020;
    public static final int ScanStopAlready = 2021;
    public static final int ScanFrequentlyError = 2022;
    public static final int ScanError = 2023;
    public static final int ConnectedAlready = 2030;
    public static final int ConnectFailed = 2031;
    public static final int ConnectError = 2032;
    public static final int ConnectException = 2033;
    public static final int MaxConnectNumException = 2034;
    public static final int ConnectTimeOut = 2035;
    public static final int NotAvailable = 2040;
    public static final int NotConnected = 2041;
    public static final int WriteFailed = 2050;
    public static final int InitAlready = 2060;
}
