// Stand-in for Aliyun HTTPDNS (com.alibaba.sdk.android.httpdns.HttpDnsService): answers from the JVM's own resolver
// (InetAddress), so the hosts setting (-Djdk.net.hosts.file) applies. No HTTP request is made.
package com.alibaba.sdk.android.httpdns;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public class HttpDnsService {
    private final String accountId;

    HttpDnsService(String accountId) {
        this.accountId = accountId;
    }

    /** Resolves now; empty arrays when the host is unknown. */
    public HTTPDNSResult getHttpDnsResultForHostSync(String host, RequestIpType type) {
        List<String> v4 = new ArrayList<>();
        List<String> v6 = new ArrayList<>();
        try {
            for (InetAddress a : InetAddress.getAllByName(host)) {
                if (a instanceof Inet4Address && type != RequestIpType.v6) v4.add(a.getHostAddress());
                else if (a instanceof Inet6Address && type != RequestIpType.v4) v6.add(a.getHostAddress());
            }
        } catch (UnknownHostException e) {
            // nothing found: both lists stay empty
        }
        return new HTTPDNSResult(host, v4.toArray(new String[0]), v6.toArray(new String[0]));
    }
}
