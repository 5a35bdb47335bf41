// Stand-in for vivo Push SDK internals (com.vivo.push.d.e): like com.vivo.push.d.c, after waiting delay milliseconds.
package com.vivo.push.d;

import android.app.Activity;

import com.vivo.push.IPushActionListener;

final class e implements Runnable {
    private final b manager;
    private final Activity activity;
    private final IPushActionListener listener;
    private final long delay;

    e(b manager, Activity activity, IPushActionListener listener, long delay) {
        this.manager = manager;
        this.activity = activity;
        this.listener = listener;
        this.delay = delay;
    }

    @Override
    public void run() {
        if (delay > 0) {
            try {
                Thread.sleep(delay);
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        listener.onStateChanged(b.access$21600(activity));
    }
}
