// Stand-in for the Douyin OpenSDK (com.bytedance.sdk.open.aweme.common.model.BaseReq): a request to the Douyin app.
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseReq {
    public String callerLocalEntry;

    public abstract int getType();
}
