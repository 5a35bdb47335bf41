// Stand-in for the Douyin OpenSDK (com.bytedance.sdk.open.douyin.api.DouYinOpenApi): the Douyin app is not on the
// host, so authorize() reports that it cannot be opened (false) and handleIntent() finds no answer in
// the intent (onErrorIntent). Sign-in never succeeds.
package com.bytedance.sdk.open.douyin.api;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;

public class DouYinOpenApi {
    private final Activity activity;

    public DouYinOpenApi(Activity activity) {
        this.activity = activity;
    }

    public boolean isAppInstalled() {
        return false;
    }

    public boolean authorize(Authorization.Request request) {
        return false;
    }

    public boolean handleIntent(Intent intent, IApiEventHandler handler) {
        if (handler != null) handler.onErrorIntent(intent);
        return false;
    }
}
