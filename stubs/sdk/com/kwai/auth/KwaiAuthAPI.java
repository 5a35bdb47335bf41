// Stand-in for the Kuaishou (Kwai) OpenSDK auth (com.kwai.auth.KwaiAuthAPI): no Kuaishou app is on the host, so every sign-in
// request fails with "not installed" (onFailed, on the main thread). Sign-in never succeeds.
package com.kwai.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kwai.auth.login.kwailogin.KwaiAuthRequest;

public class KwaiAuthAPI {
    public static final int ERR_APP_NOT_INSTALLED = -1005;

    private static KwaiAuthAPI instance;

    public static synchronized void init(Context context) {
        if (instance == null) instance = new KwaiAuthAPI();
    }

    public static synchronized KwaiAuthAPI getInstance() {
        if (instance == null) instance = new KwaiAuthAPI();
        return instance;
    }

    public void sendRequest(Context context, KwaiAuthRequest request, ILoginListener listener) {
        if (listener == null) return;
        String state = request == null ? null : request.getState();
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onFailed(state, ERR_APP_NOT_INSTALLED, "kwai app not installed"));
    }
}
