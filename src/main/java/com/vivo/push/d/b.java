/*
 * Singleton that passes guide-dialog requests for an Activity, with their listener and optionally
 * a delay, to g.a().execute. The delayed overload first checks the previous request time through
 * m.a().a and answers 1002 instead of queuing when that check fails. A static helper maps the
 * activity's state to 0 or an error code.
 */
package com.vivo.push.d;

import android.app.Activity;
import android.os.SystemClock;

import com.vivo.push.IPushActionListener;
import com.vivo.push.m;
import com.vivo.push.restructure.a_2;
import com.vivo.push.util.g;
import com.vivo.push.util.t;

public final class b {

    /**
     * Elapsed-realtime stamp of the last accepted delayed request; it is 0 until the first one.
     */
    private long lastShowTime = 0;

    /**
     * Holder idiom: INSTANCE is built on the first a() call, under the JVM's class-initialization
     * locking.
     */
    private static final class SingletonHolder {
        private static final b INSTANCE = new b();
    }

    public static b a() {
        return SingletonHolder.INSTANCE;
    }

    private b() {
    }

    public final void a(Activity activity, IPushActionListener iPushActionListener) {
        if (iPushActionListener == null) {
            return;
        }
        g.a().execute(new c(this, activity, iPushActionListener));
    }

    public final void a(Activity activity, IPushActionListener iPushActionListener, long delay) {
        if (iPushActionListener == null) {
            return;
        }
        if (!m.a().a(this.lastShowTime)) {
            t.c("NotifyGuideDialogManage", "tryShowGuideDialog: isCallingTooQuick, return");
            iPushActionListener.onStateChanged(1002);
            return;
        }
        // Stamped only after the check passes, so rejected calls do not move the reference time.
        this.lastShowTime = SystemClock.elapsedRealtime();
        g.a().execute(new e(this, activity, iPushActionListener, delay));
    }

    /**
     * Checks whether the guide dialog can be shown on the activity; returns 0 if so, otherwise an error code.
     */
    static int access$21600(Activity activity) {
        // Visibility 0 is View.VISIBLE. The checks run in order, so a hidden activity yields 8105
        // before 8106 or 8107 are tried.
        boolean visible = activity != null && !activity.isFinishing() && activity.getWindow() != null
                && activity.getWindow().getDecorView() != null
                && activity.getWindow().getDecorView().getVisibility() == 0;
        if (!visible) {
            return 8105;
        }
        if (!a_2.a().g().a(16384)) {
            return 8106;
        }
        if (a_2.a().f().b(activity)) {
            return 8107;
        }
        return 0;
    }

}
