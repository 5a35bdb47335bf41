// Stand-in for AliRTC (Aliyun real-time voice) (com.alivc.rtc.device.utils.StringUtils): null-safe string compare.
package com.alivc.rtc.device.utils;

public class StringUtils {
    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
