// Stand-in for Umeng Push (U-Push) (com.umeng.message.api.UPushRegisterCallback): the result of register().
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
