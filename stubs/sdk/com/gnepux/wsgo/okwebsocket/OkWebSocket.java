// Stand-in for WsGo (WebSocket with reconnect) (com.gnepux.wsgo.okwebsocket.OkWebSocket): the socket, handed on to
// OkHttp 3's WebSocket with the configured timeouts and ping interval.
package com.gnepux.wsgo.okwebsocket;

import com.gnepux.wsgo.WebSocket;
import com.gnepux.wsgo.WsConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocketListener;

public class OkWebSocket implements WebSocket {
    private okhttp3.WebSocket socket;

    public static OkWebSocket create() {
        return new OkWebSocket();
    }

    @Override
    public synchronized void connect(WsConfig config, Callback callback) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(config.getConnectTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(config.getReadTimeout(), TimeUnit.MILLISECONDS)
                .writeTimeout(config.getWriteTimeout(), TimeUnit.MILLISECONDS)
                .pingInterval(config.getPingInterval(), TimeUnit.MILLISECONDS)
                .build();
        Request request = new Request.Builder().url(config.getUrl()).build();
        socket = client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(okhttp3.WebSocket webSocket, Response response) {
                callback.onOpen();
            }

            @Override
            public void onMessage(okhttp3.WebSocket webSocket, String text) {
                callback.onMessage(text);
            }

            @Override
            public void onClosing(okhttp3.WebSocket webSocket, int code, String reason) {
                webSocket.close(code, reason);
            }

            @Override
            public void onClosed(okhttp3.WebSocket webSocket, int code, String reason) {
                callback.onClosed(code, reason);
            }

            @Override
            public void onFailure(okhttp3.WebSocket webSocket, Throwable t, Response response) {
                callback.onFailure(t);
            }
        });
        client.dispatcher().executorService().shutdown();
    }

    @Override
    public synchronized boolean send(String text) {
        return socket != null && socket.send(text);
    }

    @Override
    public synchronized void close(int code, String reason) {
        if (socket != null) socket.close(code, reason);
    }

    @Override
    public synchronized void cancel() {
        if (socket != null) socket.cancel();
    }
}
