/*
 * Opens other apps through custom-scheme URIs. checkAppInstalled scans the installed packages for
 * an exact name. Each launcher tries its package names in a fixed order and starts an activity for
 * the first one found, using a URI built from the given id. When none is installed it shows a
 * short toast instead. Every launch sets FLAG_ACTIVITY_NEW_TASK, which the platform requires when
 * the context is not an Activity.
 */
package com.wd.shijingcarshared.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import java.util.List;

public class MyDouYin {

    /**
     * Linear scan over getInstalledPackages(0). A null or empty name, or an empty package list,
     * returns false without any match.
     */
    public static boolean checkAppInstalled(Context context, String pkgName) {
        if (pkgName == null || pkgName.isEmpty()) {
            return false;
        }
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        if (packageInfos == null || packageInfos.isEmpty()) {
            return false;
        }

        for (int i = 0; i < packageInfos.size(); i++) {
            if (pkgName.equals(packageInfos.get(i).packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @param context
     * @param roomID  直播间ID
     */
    public static void godouyin_other(Context context, String roomID) {
        // Only the first installed package in this chain is used; the second and third branches
        // build the same URI.
        if (checkAppInstalled(context, "com.ss.android.ugc.aweme")) { //抖音
            Intent intent = new Intent();
            intent.setData(Uri.parse(roomID));
            intent.setData(Uri.parse("snssdk1128://live?room_id=" + roomID));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // If no activity handles the URI, startActivity throws ActivityNotFoundException, and
            // this method does not catch it.
            context.startActivity(intent);
        } else if (checkAppInstalled(context, "com.ss.android.article.video")) {//西瓜
            Intent intent = new Intent();
            intent.setData(Uri.parse("snssdk1112://live?room_id=" + roomID));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (checkAppInstalled(context, "com.ss.android.ugc.live")) {//火山
            Intent intent = new Intent();
            intent.setData(Uri.parse("snssdk1112://live?room_id=" + roomID));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            // When no listed package is found, the toast is the only feedback: nothing is started
            // and nothing is returned to the caller.
            Toast.makeText(context, "请先安装抖音", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * @param context
     * @param roomID  完整的跳转链接
     */
    public static void godouyin_other_hudong(Context context, String roomID) {
        // Here the id is parsed as a complete URI and sent unchanged to whichever package is found
        // first; no prefix is added.
        if (checkAppInstalled(context, "com.ss.android.ugc.aweme")) { //抖音
            Intent intent = new Intent();
            intent.setData(Uri.parse(roomID));
            intent.setData(Uri.parse(roomID));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (checkAppInstalled(context, "com.ss.android.article.video")) {//西瓜
            Intent intent = new Intent();
            intent.setData(Uri.parse(roomID));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (checkAppInstalled(context, "com.ss.android.ugc.live")) {//火山
            Intent intent = new Intent();
            intent.setData(Uri.parse(roomID));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "请先安装抖音", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * @param context
     * @param uid     用户ID
     */
    public static void godouyin_index(Context context, String uid) {
        if (checkAppInstalled(context, "com.ss.android.ugc.aweme")) { //抖音
            Intent intent = new Intent();
            intent.setData(Uri.parse(uid));
            intent.setData(Uri.parse("snssdk1128://user/profile/" + uid));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (checkAppInstalled(context, "com.ss.android.article.video")) {//西瓜
            Intent intent = new Intent();
            intent.setData(Uri.parse("snssdk1112://user/profile/" + uid));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (checkAppInstalled(context, "com.ss.android.ugc.live")) {//火山
            Intent intent = new Intent();
            intent.setData(Uri.parse("snssdk1112://user/profile/" + uid));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "请先安装抖音", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * @param context
     * @param uid     直播间ID
     */
    public static void gokuaishou_index(Context context, String uid) {
        // Only one package is checked, and the id is appended to a fixed live-play path.
        if (checkAppInstalled(context, "com.smile.gifmaker")) { //快手
            Intent intent = new Intent();
            intent.setData(Uri.parse("kwai://live/play/" + uid));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }else {
            Toast.makeText(context, "请先安装快手", Toast.LENGTH_SHORT).show();
        }
    }
}
