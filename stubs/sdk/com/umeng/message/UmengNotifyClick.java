// Stand-in for Umeng Push (U-Push) (com.umeng.message.UmengNotifyClick): reads the message a phone maker's push
// channel opened the activity with and hands it to onMessage. The stand-in takes the message JSON from
// the intent's "body" extra; an intent without one gives no call.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class UmengNotifyClick {
    public static final String EXTRA_BODY = "body";

    public abstract void onMessage(UMessage msg);

    public void onCreate(Activity activity, Intent intent) {
        handle(intent);
    }

    public void onNewIntent(Intent intent) {
        handle(intent);
    }

    private void handle(Intent intent) {
        if (intent == null) return;
        String body = intent.getStringExtra(EXTRA_BODY);
        if (TextUtils.isEmpty(body)) return;
        try {
            onMessage(new UMessage(new JSONObject(body)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
