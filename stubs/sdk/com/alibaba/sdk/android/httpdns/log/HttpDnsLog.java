// Stand-in for Aliyun HTTPDNS (com.alibaba.sdk.android.httpdns.log.HttpDnsLog): the log switch.
package com.alibaba.sdk.android.httpdns.log;

public class HttpDnsLog {
    private static boolean enabled;

    public static void enable(boolean enable) {
        enabled = enable;
    }

    public static boolean isPrint() {
        return enabled;
    }
}
