package com.wd.shijingcarshared.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 权限被永久拒绝后，提示用户去系统设置页手动开启。
 */
public class PermissionUtil {

    public static void showSettingDialog(Context context, List<String> permissions) {
        if (context == null) {
            return;
        }
        Set<String> names = new LinkedHashSet<>();
        if (permissions != null) {
            for (String permission : permissions) {
                names.add(getPermissionName(permission));
            }
        }
        StringBuilder message = new StringBuilder("请在设置中开启以下权限：\n");
        message.append(String.join("、", names));
        DialogUtil dialogUtil = new DialogUtil(context, 1);
        dialogUtil.setTitle("权限申请");
        dialogUtil.setMessage(message.toString());
        dialogUtil.setTwoConfirmBtn("去设置", v -> {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });
        dialogUtil.setTwoCancelBtn("取消", v -> {
        });
        dialogUtil.show();
    }

    private static String getPermissionName(String permission) {
        if (permission == null) {
            return "";
        }
        if (permission.endsWith("CAMERA")) {
            return "相机";
        } else if (permission.endsWith("RECORD_AUDIO")) {
            return "录音";
        } else if (permission.contains("LOCATION")) {
            return "定位";
        } else if (permission.contains("BLUETOOTH")) {
            return "附近的设备（蓝牙）";
        } else if (permission.contains("STORAGE") || permission.contains("MEDIA")) {
            return "存储";
        } else if (permission.endsWith("READ_PHONE_STATE")) {
            return "电话";
        }
        return permission.substring(permission.lastIndexOf('.') + 1);
    }
}
