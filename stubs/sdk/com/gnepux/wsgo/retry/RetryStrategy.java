// Stand-in for WsGo (WebSocket with reconnect) (com.gnepux.wsgo.retry.RetryStrategy): how long to wait before retry number retryCount.
package com.gnepux.wsgo.retry;

public interface RetryStrategy {
    long onRetry(long retryCount);
}
