/*
 * Static helpers that read device identity and environment facts on Android. getDeviceId is the
 * main chain. It asks getMacAddress, which before Android M reads the Wi-Fi connection info and
 * otherwise calls getMacMoreThanM to scan network interfaces. When that yields no address,
 * getDeviceId falls back to getAndroidId. getMacAddress, getIMEI and getAndroidId get their
 * Context from CommonUtil.getContext(), while getCurrentTask and getInstalledMarket use the
 * caller's. The only shared state is the public static market package names, which
 * getInstalledMarket checks in its own fixed order.
 */
package com.wd.shijingcarshared.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public class DeviceUtil {
    /**
     * Returns true at the first running task whose base or top activity belongs to this app's
     * package, and false when no task matches or the list is empty.
     */
    public static boolean getCurrentTask(Context context) {
        boolean flag = false;

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for as many tasks as the system will report, so a matching task
        // is not cut off by a small limit.
        List<ActivityManager.RunningTaskInfo> runningTask = activityManager.getRunningTasks(Integer.MAX_VALUE);
        for (ActivityManager.RunningTaskInfo taskInfo : runningTask) {
            //查询当前运行的任务栈
            if (taskInfo.baseActivity.getPackageName().equals(context.getPackageName()) || taskInfo.topActivity.getPackageName().equals(context.getPackageName())) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    /*
     * 获取mac地址
     * */
    public static String getMacAddress() {
        Context context = CommonUtil.getContext();
        String macAddress = null;
        try {
            // Below M the address comes from the current Wi-Fi connection info and is uppercased
            // only when non-empty. Each null check leaves macAddress as null.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                if (null != wifiManager) {
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                    if (null != wifiInfo) {
                        macAddress = wifiInfo.getMacAddress();
                        if (!TextUtils.isEmpty(macAddress)) {
                            macAddress = macAddress.toUpperCase();
                        }
                    }
                }
            } else {
                macAddress = getMacMoreThanM();
            }
        } catch (Exception e) {
            LogUtil.d("获取mac地址异常，" + e.getMessage());
        }
        // A result equal to this fixed value is turned into null, so getDeviceId treats it as
        // missing and falls back to the Android-Id.
        if ("020000000000".equals(macAddress)) {
            macAddress = null;
        }
        return macAddress;
    }

    /**
     * Keeps the hex form of the wlan0 and eth0 hardware addresses only. When both are found, eth0
     * wins over wlan0, and null is returned when neither is found.
     */
    private static String getMacMoreThanM() {
        String ethMac = null;
        String wifiMac = null;
        try {
            Enumeration<NetworkInterface> enumeration = NetworkInterface.getNetworkInterfaces();
            while (enumeration.hasMoreElements()) {
                NetworkInterface networkInterface = enumeration.nextElement();
                String interfaceName = networkInterface.getName();

                byte[] addrByte = networkInterface.getHardwareAddress();
                // Interfaces with a null or empty hardware address are skipped, so bytesToHex
                // never receives one.
                if (null == addrByte || 0 == addrByte.length) {
                    continue;
                }

                if (interfaceName.equals("wlan0")) {
                    wifiMac = ByteUtil.bytesToHex(addrByte);
                    wifiMac = wifiMac.toUpperCase();
                } else if (interfaceName.equals("eth0")) {
                    ethMac = ByteUtil.bytesToHex(addrByte);
                    ethMac = ethMac.toUpperCase();

                }
            }
        } catch (Exception e) {
            LogUtil.d("获取mac地址异常，" + e.getMessage());
        }
        if (!TextUtils.isEmpty(ethMac)) {
            return ethMac;
        }
        if (!TextUtils.isEmpty(wifiMac)) {
            return wifiMac;
        }
        return null;
    }


    /*
     * 获取imei   4G网络id
     * */
    public static String getIMEI() {
        // Starts as empty, so a failure while getting the service or the id returns "" instead of
        // an exception.
        String imei = "";
        Context context = CommonUtil.getContext();
        try {
            TelephonyManager systemService = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            imei = systemService.getDeviceId();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return imei;
    }

    /**
     * 获取SN
     *
     * @return sn
     */
    public static String getSN() {
        return Build.SERIAL;
    }


    /**
     * 获取手机唯一识别码
     *
     * @return Android-Id
     */
    public static String getAndroidId() {
        return Settings.System.getString(CommonUtil.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 与后台对接设备唯一识别码：
     * 先获取设备的mac地址，如果无法获取，就通过Android-Id获取唯一识别码。
     *
     * @return 设备唯一识别码
     */
    public static String getDeviceId() {
        String macAddress = DeviceUtil.getMacAddress();
        // Both null and an empty string count as no MAC, so either case falls back to the
        // Android-Id.
        if (!TextUtils.isEmpty(macAddress)) {
            return macAddress;
        }
        return DeviceUtil.getAndroidId();
    }

    /**
     * 设备型号
     *
     * @return 设备型号
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String huaweiName="com.huawei.appmarket";
    public static String xiaomiName="com.xiaomi.market";
    public static String vivoName="com.bbk.appstore";
    public static String honorName="com.hihonor.appmarket";
    public static String oppoName="com.oppo.market";
    public static String oppoName2="com.heytap.market";
    public static String tencentName="com.tencent.android.qqdownloader";

    // 按固定优先级返回第一个已安装的应用市场包名，都没有时返回空字符串
    public static String getInstalledMarket(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        List<String> pName = new ArrayList<String>();// 用于存储所有已安装程序的包名
        // 从pinfo中将包名字逐一取出，压入pName list中
        if (pinfo != null) {
            // Copies only package names, so the contains checks below compare plain strings. A
            // null package list leaves pName empty, and the method then returns "".
            for (int i = 0; i < pinfo.size(); i++) {
            String pn = pinfo.get(i).packageName;
            pName.add(pn);
            }
        }
        // Priority differs from the field order: Tencent, then Huawei, Xiaomi, both OPPO names,
        // vivo and Honor. For example, a device with both Huawei and Tencent stores installed
        // returns tencentName. To change the priority, reorder these checks.
        if(pName.contains(tencentName)){
            return  tencentName;
        }
        if(pName.contains(huaweiName)){
            return  huaweiName;
        }
        if(pName.contains(xiaomiName)){
            return  xiaomiName;
        }
        if(pName.contains(oppoName)){
            return  oppoName;
        }
        if(pName.contains(oppoName2)){
            return  oppoName2;
        }
        if(pName.contains(vivoName)){
            return  vivoName;
        }
        if(pName.contains(honorName)){
            return  honorName;
        }
        return  "";
    }
}
