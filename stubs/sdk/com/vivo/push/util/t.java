// Stand-in for vivo Push SDK internals (com.vivo.push.util.t): the SDK's log.
package com.vivo.push.util;

import android.util.Log;

public final class t {
    public static void c(String tag, String msg) {
        Log.i(tag, msg);
    }
}
