// Stand-in for the Umeng phone-maker push channel (org.android.agoo.oppo.OppoRegister): register() does nothing,
// there is no such channel on the host.
package org.android.agoo.oppo;

import android.content.Context;

public class OppoRegister {
    public static void register(Context context, String appKey, String appSecret) {
    }
}
