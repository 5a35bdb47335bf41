// Stand-in for Aliyun HTTPDNS (com.alibaba.sdk.android.httpdns.RequestIpType): which address families to resolve.
package com.alibaba.sdk.android.httpdns;

public enum RequestIpType {
    v4, v6, both, auto
}
