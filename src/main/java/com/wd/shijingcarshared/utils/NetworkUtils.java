/*
 * Reports the current connection type. getNetType does the work and returns a two-element array
 * whose first entry is "2" for connected Wi-Fi, "1" for connected mobile data, or "Unknown"
 * otherwise. isWifi, isMobile and isNetAvailable only compare that entry.
 */
package com.wd.shijingcarshared.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    /**
     * 判断WIFI网络是否可用
     */
    public static boolean isWifi(Context context){
        if("2".equals(getNetType(context)[0])){
            return  true;
        }
        return false;
    }

    /**
     * 判断MOBILE网络是否可用
     */
    public static boolean isMobile(Context context){
        if("1".equals(getNetType(context)[0])){
            return  true;
        }
        return false;
    }

    /**
     * 判断网络是否可用
     */
    public static boolean isNetAvailable(Context context) {
        try {
            // getNetType may run twice here, and each call queries the system again; any exception
            // is caught and ends as false.
            if ("1".equals(getNetType(context)[0])||"2".equals(getNetType(context)[0])) {
                return  true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * 检查网络类型: Unknown, 1: 移动网络, 2: 无线网络
     *
     * @return [0]->1: 移动网络; [0]->2: 无线网络; [1]->移动网络的子类型名称.
     */
    public static String[] getNetType(Context context) {
        String[] result = new String[]{"Unknown", "Unknown"};
        // Without the network-state permission the method returns {"Unknown", "Unknown"} without
        // querying, so all three checks report false.
        boolean hasNetWorkStatePermission = (context.getPackageManager()
                .checkPermission(Manifest.permission.ACCESS_NETWORK_STATE,
                        context.getPackageName()) == PackageManager.PERMISSION_GRANTED);
        if (!hasNetWorkStatePermission) {
            result[0] = "Unknown";
            return result;
        }
        ConnectivityManager conn_mgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conn_mgr == null) {
            result[0] = "Unknown";
            return result;
        }
        // Wi-Fi is checked first, so when both networks are connected the result is "2" and the
        // mobile subtype stays "Unknown".
        NetworkInfo networkInfoWifi = conn_mgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (networkInfoWifi != null) {
            if (networkInfoWifi.getState() == NetworkInfo.State.CONNECTED) {
                result[0] = "2";
                return result;
            }
        }
        NetworkInfo networkInfoMobile = conn_mgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // Only the CONNECTED state counts; a network that is connecting or suspended leaves both
        // entries as "Unknown".
        if (networkInfoMobile != null
                && networkInfoMobile.getState() == NetworkInfo.State.CONNECTED) {
            result[0] = "1";
            result[1] = networkInfoMobile.getSubtypeName();
        }
        return result;
    }
}
