// Stand-in for WsGo (WebSocket with reconnect) (com.gnepux.wsgo.WsConfig): where and how to connect.
package com.gnepux.wsgo;

import com.gnepux.wsgo.retry.RetryStrategy;

public class WsConfig {
    final String url;
    final long connectTimeout;
    final long readTimeout;
    final long writeTimeout;
    final long pingInterval;
    final WebSocket webSocket;
    final RetryStrategy retryStrategy;
    final EventListener eventListener;
    final boolean debugMode;

    private WsConfig(Builder b) {
        url = b.url;
        connectTimeout = b.connectTimeout;
        readTimeout = b.readTimeout;
        writeTimeout = b.writeTimeout;
        pingInterval = b.pingInterval;
        webSocket = b.webSocket;
        retryStrategy = b.retryStrategy;
        eventListener = b.eventListener;
        debugMode = b.debugMode;
    }

    public String getUrl() {
        return url;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public long getWriteTimeout() {
        return writeTimeout;
    }

    public long getPingInterval() {
        return pingInterval;
    }

    public static class Builder {
        private String url;
        private long connectTimeout = 10000;
        private long readTimeout = 10000;
        private long writeTimeout = 10000;
        private long pingInterval;
        private WebSocket webSocket;
        private RetryStrategy retryStrategy = retryCount -> 10000;
        private EventListener eventListener;
        private boolean debugMode;

        public Builder debugMode(boolean debugMode) {
            this.debugMode = debugMode;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        /** Milliseconds. */
        public Builder setConnectTimeout(long connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public Builder setReadTimeout(long readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        public Builder setWriteTimeout(long writeTimeout) {
            this.writeTimeout = writeTimeout;
            return this;
        }

        public Builder setPingInterval(long pingInterval) {
            this.pingInterval = pingInterval;
            return this;
        }

        public Builder setWebSocket(WebSocket webSocket) {
            this.webSocket = webSocket;
            return this;
        }

        public Builder setRetryStrategy(RetryStrategy retryStrategy) {
            this.retryStrategy = retryStrategy;
            return this;
        }

        public Builder setEventListener(EventListener eventListener) {
            this.eventListener = eventListener;
            return this;
        }

        public WsConfig build() {
            if (url == null || url.isEmpty()) throw new IllegalArgumentException("url is empty");
            if (webSocket == null) throw new IllegalArgumentException("webSocket is null");
            return new WsConfig(this);
        }
    }
}
