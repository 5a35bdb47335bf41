/*
 * Receives the result that the open-platform SDK sends back to the app after a login request, and
 * turns a successful authorization into an event on the bus. onCreate hands the launching intent
 * to handleIntent, which calls back into onReq, onResp or onErrorIntent.
 */
package com.wd.shijingcarshared.douyinapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wd.shijingcarshared.utils.LogUtil;

public class DouYinEntryActivity extends Activity implements IApiEventHandler {

    DouYinOpenApi douYinOpenApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        douYinOpenApi = DouYinOpenApiFactory.create(this);
        // Must come after create, because handleIntent dispatches the intent to this activity's
        // callbacks.
        douYinOpenApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Incoming requests are ignored and, unlike the other two callbacks, do not finish the
        // activity.
        return;
    }

    @Override
    public void onResp(BaseResp resp) {
        // 2: authorization response
        if (resp.getType() == 2) {
            Authorization.Response response = (Authorization.Response) resp;
            // Only a successful authorization publishes its authCode on "DY_login"; failures and
            // other response types post nothing.
            if (resp.isSuccess()) {
                LogUtil.e("授权成功，获得权限：" + response.grantedPermissions);
                LiveEventBus
                        .get("DY_login")
                        .post(response.authCode);
            }
        }
        // Runs for every response type and outcome, so the activity never stays open after a
        // response.
        finish();
    }

    @Override
    public void onErrorIntent(Intent intent) {
        Toast.makeText(this, "Intent出错", Toast.LENGTH_LONG).show();
        finish();
    }
}
