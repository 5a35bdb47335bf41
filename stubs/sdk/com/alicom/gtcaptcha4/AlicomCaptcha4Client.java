// Stand-in for the Alicom/Geetest captcha 4 (com.alicom.gtcaptcha4.AlicomCaptcha4Client): the captcha service cannot be
// reached from the host, so verifyWithCaptcha() reports a failure (OnFailureListener, on the main
// thread); it never reports a passed captcha.
package com.alicom.gtcaptcha4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AlicomCaptcha4Client {

    public interface OnSuccessListener {
        void onSuccess(boolean success, String result);
    }

    public interface OnFailureListener {
        void onFailure(String error);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String captchaId;
    private AlicomCaptcha4Config config;
    private OnSuccessListener onSuccessListener;
    private OnFailureListener onFailureListener;
    private boolean destroyed;

    public static AlicomCaptcha4Client getClient(Context context) {
        return new AlicomCaptcha4Client();
    }

    public AlicomCaptcha4Client init(String captchaId, AlicomCaptcha4Config config) {
        this.captchaId = captchaId;
        this.config = config;
        return this;
    }

    public AlicomCaptcha4Client addOnSuccessListener(OnSuccessListener listener) {
        this.onSuccessListener = listener;
        return this;
    }

    public AlicomCaptcha4Client addOnFailureListener(OnFailureListener listener) {
        this.onFailureListener = listener;
        return this;
    }

    public void verifyWithCaptcha() {
        handler.post(() -> {
            OnFailureListener listener = onFailureListener;
            if (!destroyed && listener != null) {
                listener.onFailure("{\"code\":\"-14460\",\"msg\":\"captcha service not available\"}");
            }
        });
    }

    public void destroy() {
        destroyed = true;
        onSuccessListener = null;
        onFailureListener = null;
    }
}
