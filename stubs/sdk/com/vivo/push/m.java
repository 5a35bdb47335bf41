// Stand-in for vivo Push SDK internals (com.vivo.push.m): the call-rate check com.vivo.push.d.b uses. a(last) is true
// when at least MIN_INTERVAL_MS of elapsedRealtime have passed since last (0 = never).
package com.vivo.push;

import android.os.SystemClock;

public final class m {
    private static final long MIN_INTERVAL_MS = 2000L;
    private static final m INSTANCE = new m();

    public static m a() {
        return INSTANCE;
    }

    public boolean a(long lastShowTime) {
        return lastShowTime == 0 || SystemClock.elapsedRealtime() - lastShowTime >= MIN_INTERVAL_MS;
    }
}
