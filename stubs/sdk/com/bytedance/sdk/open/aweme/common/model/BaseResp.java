// Stand-in for the Douyin OpenSDK (com.bytedance.sdk.open.aweme.common.model.BaseResp): an answer from the Douyin app.
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseResp {
    public static final int ERR_OK = 0;
    public static final int ERR_CANCEL = -2;

    public int errorCode;
    public String errorMsg;

    public abstract int getType();

    public boolean isSuccess() {
        return errorCode == ERR_OK;
    }

    public boolean isCancel() {
        return errorCode == ERR_CANCEL;
    }
}
