package com.wd.shijingcarshared.utils.safe;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Debug;

import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.LogUtil;

import org.freedesktop.anti.Anti;

import java.io.File;

/**
 * 运行环境安全检测（同意隐私政策后由 App 调用）：调试器、可调试标记、root 痕迹，
 * 以及原生检测库发现的风险。发现风险时记录日志并提示用户，不影响正常使用。
 */
public class SafeCheckUtil {

    private static final String TAG = "SafeCheck";

    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su",
            "/su/bin/su", "/system/app/Superuser.apk", "/system/app/SuperSU.apk", "/sbin/.magisk"
    };

    private static boolean nativeRegistered;

    public static void safeCheck(Context context) {
        StringBuilder risks = new StringBuilder();
        if (Debug.isDebuggerConnected() || Debug.waitingForDebugger()) {
            risks.append("调试器已连接；");
        }
        if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            LogUtil.i(TAG, "应用为可调试版本");
        }
        if (isRooted()) {
            risks.append("设备已 root；");
        }
        if (risks.length() > 0) {
            report(risks.toString());
        } else {
            LogUtil.i(TAG, "安全检测通过");
        }
        registerNative();
    }

    private static boolean isRooted() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        String tags = android.os.Build.TAGS;
        return tags != null && tags.contains("test-keys");
    }

    // 原生检测库在发现注入、篡改等风险时回调
    private static synchronized void registerNative() {
        if (nativeRegistered) {
            return;
        }
        try {
            Anti.init(() -> report("原生检测发现风险；"));
            nativeRegistered = true;
        } catch (Throwable e) {
            LogUtil.e(TAG, "原生安全检测不可用：" + e);
        }
    }

    private static void report(String risks) {
        LogUtil.e(TAG, "运行环境存在风险：" + risks);
        CommonUtil.toastLong("检测到当前运行环境存在安全风险，请注意账号与支付安全");
    }
}
