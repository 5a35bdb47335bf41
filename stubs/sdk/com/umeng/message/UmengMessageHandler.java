// Stand-in for Umeng Push (U-Push) (com.umeng.message.UmengMessageHandler): what to do with an arriving message.
// The defaults: the standard notification (null lets the SDK build it), custom messages ignored.
package com.umeng.message;

import android.app.Notification;
import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    public Notification getNotification(Context context, UMessage msg) {
        return null;
    }

    public void dealWithCustomMessage(Context context, UMessage msg) {
    }
}
