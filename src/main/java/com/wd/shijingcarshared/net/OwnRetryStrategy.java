/*
 * Maps the retry count to a delay in milliseconds: counts below 2 wait 2000, counts 2 to 5 wait
 * 5000, and higher counts wait 30000.
 */
package com.wd.shijingcarshared.net;

import com.gnepux.wsgo.retry.RetryStrategy;

/**
 * Description : 重试策略，前两次间隔2s，第6次以内间隔5s，之后间隔30s
 */
public class OwnRetryStrategy implements RetryStrategy {
    @Override
    public long onRetry(long retryCount) {
        if (retryCount < 2) {
            return 2000;
        } else if (retryCount <= 5) {
            return 5000;
        } else {
            return 30000;
        }
    }
}
