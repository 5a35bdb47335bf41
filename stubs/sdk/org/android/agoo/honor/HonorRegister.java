// Stand-in for the Umeng phone-maker push channel (org.android.agoo.honor.HonorRegister): register() does nothing,
// there is no such channel on the host.
package org.android.agoo.honor;

import android.content.Context;

public class HonorRegister {
    public static void register(Context context) {
    }
}
