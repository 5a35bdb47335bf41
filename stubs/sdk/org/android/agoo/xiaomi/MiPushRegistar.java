// Stand-in for the Umeng phone-maker push channel (org.android.agoo.xiaomi.MiPushRegistar): register() does nothing,
// there is no such channel on the host.
package org.android.agoo.xiaomi;

import android.content.Context;

public class MiPushRegistar {
    public static void register(Context context, String appId, String appKey, boolean checkDevice) {
    }
}
