// Stand-in for WsGo (WebSocket with reconnect) (the socket WsGo drives, com.gnepux.wsgo): what an implementation such as
// okwebsocket.OkWebSocket offers.
package com.gnepux.wsgo;

public interface WebSocket {

    interface Callback {
        void onOpen();

        void onMessage(String text);

        void onClosed(int code, String reason);

        void onFailure(Throwable t);
    }

    void connect(WsConfig config, Callback callback);

    boolean send(String text);

    void close(int code, String reason);

    void cancel();
}
