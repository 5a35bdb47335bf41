// Stand-in for the Umeng phone-maker push channel (org.android.agoo.huawei.HuaWeiRegister): register() does nothing,
// there is no such channel on the host.
package org.android.agoo.huawei;

import android.content.Context;

public class HuaWeiRegister {
    public static void register(Context context) {
    }
}
