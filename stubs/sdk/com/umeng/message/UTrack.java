// Stand-in for Umeng Push (U-Push) (com.umeng.message.UTrack): message statistics; the stand-in counts the clicks.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UTrack {
    private static UTrack instance;
    private int clicks;

    public static synchronized UTrack getInstance(Context context) {
        if (instance == null) instance = new UTrack();
        return instance;
    }

    public synchronized void trackMsgClick(UMessage msg) {
        clicks++;
    }
}
