// Stand-in for WsGo (WebSocket with reconnect) (com.gnepux.wsgo.WsGo): one connection at a time. connect() opens the
// configured socket; a failure, or a close the app did not ask for, is reported (onDisConnect /
// onClose) and followed by a reconnect after the retry strategy's delay (onReconnect). A close the app
// asks for (disconnectNormal, destroyInstance) stops the retries.
package com.gnepux.wsgo;

import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class WsGo {
    private static final String TAG = "WsGo";
    private static final int NORMAL_CLOSURE = 1000;

    private static WsGo instance;

    private final WsConfig config;
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "WsGo-retry");
        t.setDaemon(true);
        return t;
    });
    private boolean connected;
    private boolean connecting;
    private boolean userClosed;
    private long retryCount;
    private ScheduledFuture<?> pendingRetry;
    private int session;

    private WsGo(WsConfig config) {
        this.config = config;
    }

    /** Sets up the instance; an earlier one is closed and dropped. */
    public static synchronized void init(WsConfig config) {
        if (instance != null) instance.destroy();
        instance = new WsGo(config);
    }

    public static synchronized WsGo getInstance() {
        if (instance == null) throw new IllegalStateException("WsGo.init(config) must be called first");
        return instance;
    }

    public synchronized void connect() {
        userClosed = false;
        if (connected || connecting || scheduler.isShutdown()) return;
        if (pendingRetry != null) {
            pendingRetry.cancel(false);
            pendingRetry = null;
        }
        open();
    }

    private void open() {
        connecting = true;
        final int mySession = ++session;
        log("connect " + config.url);
        config.webSocket.connect(config, new WebSocket.Callback() {
            @Override
            public void onOpen() {
                synchronized (WsGo.this) {
                    if (mySession != session) return;
                    connecting = false;
                    connected = true;
                    retryCount = 0;
                }
                if (config.eventListener != null) config.eventListener.onConnect();
            }

            @Override
            public void onMessage(String text) {
                synchronized (WsGo.this) {
                    if (mySession != session) return;
                }
                if (config.eventListener != null) config.eventListener.onMessage(text);
            }

            @Override
            public void onClosed(int code, String reason) {
                boolean retry;
                synchronized (WsGo.this) {
                    if (mySession != session) return;
                    connecting = false;
                    connected = false;
                    retry = !userClosed;
                }
                if (config.eventListener != null) config.eventListener.onClose(code, reason);
                if (retry) scheduleRetry();
            }

            @Override
            public void onFailure(Throwable t) {
                boolean retry;
                synchronized (WsGo.this) {
                    if (mySession != session) return;
                    connecting = false;
                    connected = false;
                    retry = !userClosed;
                }
                log("failure " + t);
                if (config.eventListener != null) config.eventListener.onDisConnect(t);
                if (retry) scheduleRetry();
            }
        });
    }

    private synchronized void scheduleRetry() {
        if (userClosed || scheduler.isShutdown()) return;
        long count = retryCount++;
        long delay = config.retryStrategy != null ? config.retryStrategy.onRetry(count) : 10000;
        if (config.eventListener != null) config.eventListener.onReconnect(count, delay);
        pendingRetry = scheduler.schedule(() -> {
            synchronized (WsGo.this) {
                pendingRetry = null;
                if (userClosed || connected || connecting) return;
                open();
            }
        }, Math.max(0, delay), TimeUnit.MILLISECONDS);
    }

    public void send(String text) {
        boolean ok;
        synchronized (this) {
            ok = connected && config.webSocket.send(text);
        }
        if (config.eventListener != null) config.eventListener.onSend(text, ok);
    }

    public synchronized boolean isConnected() {
        return connected;
    }

    /** Closes the connection with the given code; no reconnect follows. */
    public synchronized void disconnect(int code, String reason) {
        userClosed = true;
        if (pendingRetry != null) {
            pendingRetry.cancel(false);
            pendingRetry = null;
        }
        if (connected) {
            config.webSocket.close(code, reason);
        } else if (connecting) {
            session++;
            connecting = false;
            config.webSocket.cancel();
        }
    }

    public void disconnectNormal(String reason) {
        disconnect(NORMAL_CLOSURE, reason);
    }

    /** Closes the connection, stops the retries and drops the instance. */
    public static synchronized void destroyInstance() {
        if (instance != null) {
            instance.destroy();
            instance = null;
        }
    }

    private synchronized void destroy() {
        disconnect(NORMAL_CLOSURE, "destroy");
        scheduler.shutdownNow();
    }

    private void log(String msg) {
        if (config.debugMode) Log.d(TAG, msg);
    }
}
