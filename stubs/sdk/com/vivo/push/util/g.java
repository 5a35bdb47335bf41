// Stand-in for vivo Push SDK internals (com.vivo.push.util.g): the SDK's single background worker.
package com.vivo.push.util;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class g implements Executor {
    private static final g INSTANCE = new g();

    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "vivo-push-worker");
        t.setDaemon(true);
        return t;
    });

    public static g a() {
        return INSTANCE;
    }

    @Override
    public void execute(Runnable command) {
        worker.execute(command);
    }
}
