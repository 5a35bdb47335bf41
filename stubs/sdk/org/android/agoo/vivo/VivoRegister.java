// Stand-in for the Umeng phone-maker push channel (org.android.agoo.vivo.VivoRegister): register() does nothing,
// there is no such channel on the host.
package org.android.agoo.vivo;

import android.content.Context;

public class VivoRegister {
    public static void register(Context context) {
    }
}
