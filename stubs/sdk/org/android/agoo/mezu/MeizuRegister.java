// Stand-in for the Umeng phone-maker push channel (org.android.agoo.mezu.MeizuRegister): register() does nothing,
// there is no such channel on the host.
package org.android.agoo.mezu;

import android.content.Context;

public class MeizuRegister {
    public static void register(Context context, String appKey, String appSecret) {
    }
}
