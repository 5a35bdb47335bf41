// Stand-in for WsGo (WebSocket with reconnect) (com.gnepux.wsgo.EventListener): the connection's events.
package com.gnepux.wsgo;

public interface EventListener {
    void onConnect();

    void onDisConnect(Throwable throwable);

    void onClose(int code, String reason);

    void onMessage(String text);

    void onReconnect(long retryCount, long delayMillSec);

    void onSend(String text, boolean isSucceed);
}
