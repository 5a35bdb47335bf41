// Stand-in for Huawei HMS Map Kit (com.huawei.hms.maps.MapsInitializer): nothing to set up for the stand-in.
package com.huawei.hms.maps;

import android.content.Context;

public final class MapsInitializer {
    private static boolean initialized;

    private MapsInitializer() {
    }

    public static synchronized void initialize(Context context) {
        initialized = true;
    }

    public static void setApiKey(String apiKey) {
    }
}
