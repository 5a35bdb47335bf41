package com.wd.shijingcarshared.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.yanzhenjie.permission.AndPermission;

import java.util.Locale;

/**
 * 通用工具：全局 Context、吐司、尺寸换算、权限检查。使用前须在 Application 中调用 init。
 */
public class CommonUtil {

    private static Context sContext;
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getContext() {
        return sContext;
    }

    public static void toast(String msg) {
        showToast(msg, Toast.LENGTH_SHORT);
    }

    public static void toast(int resId) {
        if (sContext != null) {
            toast(sContext.getString(resId));
        }
    }

    public static void toastLong(String msg) {
        showToast(msg, Toast.LENGTH_LONG);
    }

    // 空文本不弹出；非主线程调用时切回主线程
    private static void showToast(String msg, int duration) {
        if (sContext == null || msg == null || msg.isEmpty()) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(sContext, msg, duration).show();
        } else {
            sHandler.post(() -> Toast.makeText(sContext, msg, duration).show());
        }
    }

    public static int dp2px(float dp) {
        float density = sContext != null ? sContext.getResources().getDisplayMetrics().density : 1f;
        return (int) (dp * density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 屏幕宽高（像素），[0] 为宽，[1] 为高。
     */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getRealMetrics(dm);
        } else {
            dm = context.getResources().getDisplayMetrics();
        }
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    /**
     * 沉浸式全屏：隐藏状态栏和导航栏，手势滑出后自动再隐藏。
     */
    public static void fullScreenImmersive(View view) {
        if (view == null) {
            return;
        }
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        view.setSystemUiVisibility(uiOptions);
    }

    /**
     * 是否为非负数：整数或小数（如金额 "120.00"）。
     */
    public static boolean isNum(String str) {
        return str != null && str.matches("\\d+(\\.\\d+)?");
    }

    /**
     * KB 转为 MB 文本，保留两位小数，如 1536 -> "1.50MB"。
     */
    public static String kbToMB(long kb) {
        return String.format(Locale.CHINA, "%.2fMB", kb / 1024.0);
    }

    /**
     * 全部权限都已授予时返回 true。
     */
    public static boolean checkPermission(String... permissions) {
        if (sContext == null || permissions == null) {
            return false;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(sContext, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 已有权限时直接回调；否则先弹窗说明用途，用户同意后再申请，授予后回调。
     * 被永久拒绝时引导去设置页。
     */
    public static void requestPermissionWithDialog(Context context, PermissionCallBack callBack, String title, String content, String... permissions) {
        if (checkPermission(permissions)) {
            if (callBack != null) {
                callBack.onGranted();
            }
            return;
        }
        DialogUtil dialogUtil = new DialogUtil(context, 1);
        dialogUtil.setTitle(title);
        dialogUtil.setMessage(content);
        dialogUtil.setTwoConfirmBtn("开启", v -> AndPermission.with(context)
                .runtime()
                .permission(permissions)
                .onGranted(granted -> {
                    if (callBack != null) {
                        callBack.onGranted();
                    }
                })
                .onDenied(denied -> {
                    if (AndPermission.hasAlwaysDeniedPermission(context, denied)) {
                        PermissionUtil.showSettingDialog(context, denied);
                    }
                })
                .start());
        dialogUtil.setTwoCancelBtn("拒绝", v -> {
        });
        dialogUtil.setCancelable(false);
        dialogUtil.show();
    }

    public interface PermissionCallBack {
        void onGranted();
    }
}
