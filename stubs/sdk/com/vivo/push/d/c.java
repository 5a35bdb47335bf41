// Stand-in for vivo Push SDK internals (com.vivo.push.d.c): the task com.vivo.push.d.b queues to show the notify guide
// dialog at once. It runs b's check and reports its code (0 = could be shown) to the listener; the
// stand-in draws no dialog.
package com.vivo.push.d;

import android.app.Activity;

import com.vivo.push.IPushActionListener;

final class c implements Runnable {
    private final b manager;
    private final Activity activity;
    private final IPushActionListener listener;

    c(b manager, Activity activity, IPushActionListener listener) {
        this.manager = manager;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onStateChanged(b.access$21600(activity));
    }
}
