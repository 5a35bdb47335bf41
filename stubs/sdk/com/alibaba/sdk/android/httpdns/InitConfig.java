// Stand-in for Aliyun HTTPDNS (com.alibaba.sdk.android.httpdns.InitConfig): the settings of an account's service.
// The stand-in resolves through the JVM, so they are kept but change nothing.
package com.alibaba.sdk.android.httpdns;

import java.util.HashMap;
import java.util.Map;

public class InitConfig {
    private static final Map<String, InitConfig> CONFIGS = new HashMap<>();

    private final String region;
    private final boolean enableHttps;
    private final int timeoutMillis;
    private final boolean enableCacheIp;
    private final boolean enableExpiredIp;
    private final boolean preResolveAfterNetworkChanged;

    private InitConfig(Builder b) {
        region = b.region;
        enableHttps = b.enableHttps;
        timeoutMillis = b.timeoutMillis;
        enableCacheIp = b.enableCacheIp;
        enableExpiredIp = b.enableExpiredIp;
        preResolveAfterNetworkChanged = b.preResolveAfterNetworkChanged;
    }

    public static class Builder {
        private String region = "";
        private boolean enableHttps;
        private int timeoutMillis = 2000;
        private boolean enableCacheIp;
        private boolean enableExpiredIp;
        private boolean preResolveAfterNetworkChanged;

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder setEnableHttps(boolean enableHttps) {
            this.enableHttps = enableHttps;
            return this;
        }

        public Builder setTimeoutMillis(int timeoutMillis) {
            this.timeoutMillis = timeoutMillis;
            return this;
        }

        public Builder setEnableCacheIp(boolean enableCacheIp) {
            this.enableCacheIp = enableCacheIp;
            return this;
        }

        public Builder setEnableExpiredIp(boolean enableExpiredIp) {
            this.enableExpiredIp = enableExpiredIp;
            return this;
        }

        public Builder setPreResolveAfterNetworkChanged(boolean enable) {
            this.preResolveAfterNetworkChanged = enable;
            return this;
        }

        /** Registers this configuration for the account. */
        public InitConfig buildFor(String accountId) {
            InitConfig config = new InitConfig(this);
            synchronized (CONFIGS) {
                CONFIGS.put(accountId, config);
            }
            return config;
        }
    }
}
