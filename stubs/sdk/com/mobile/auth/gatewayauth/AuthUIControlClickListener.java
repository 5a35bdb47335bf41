// Stand-in for Aliyun Number Auth (carrier one-tap login) (com.mobile.auth.gatewayauth.AuthUIControlClickListener).
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonObj);
}
