// Stand-in for Umeng Push (U-Push) (com.umeng.message.entity.UMessage): a push message, kept as its raw JSON.
package com.umeng.message.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class UMessage {
    private final JSONObject raw;

    public UMessage(JSONObject raw) throws JSONException {
        if (raw == null) throw new JSONException("message is null");
        this.raw = raw;
    }

    public JSONObject getRaw() {
        return raw;
    }
}
