// Stand-in for Umeng Push (U-Push) (com.umeng.message.UmengNotificationClickHandler): what a notification click does.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {
    public void dealWithCustomAction(Context context, UMessage msg) {
    }
}
