// Stand-in for the Kuaishou (Kwai) OpenSDK auth (com.kwai.auth.ILoginListener).
package com.kwai.auth;

import com.kwai.auth.common.InternalResponse;

public interface ILoginListener {
    void onSuccess(InternalResponse response);

    void onFailed(String state, int errCode, String errMsg);

    void onCancel();
}
