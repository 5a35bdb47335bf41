// Stand-in for vivo Push SDK internals (com.vivo.push.restructure.a_2): the SDK state com.vivo.push.d.b asks before
// showing its guide dialog. g().a(flag): whether the push service's config enables a feature flag; no
// vivo push service runs on the host, so none is. f().b(activity): whether a guide dialog already shows
// on the activity; the stand-in never shows one.
package com.vivo.push.restructure;

import android.app.Activity;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    private final Config config = new Config();
    private final Dialogs dialogs = new Dialogs();

    public static a_2 a() {
        return INSTANCE;
    }

    public Config g() {
        return config;
    }

    public Dialogs f() {
        return dialogs;
    }

    public static final class Config {
        private int flags;

        public boolean a(int flag) {
            return (flags & flag) == flag;
        }
    }

    public static final class Dialogs {
        public boolean b(Activity activity) {
            return false;
        }
    }
}
