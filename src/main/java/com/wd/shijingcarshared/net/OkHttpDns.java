/*
 * A custom OkHttp DNS resolver. When App.isOpenHttpDns is set, it resolves through the HttpDns
 * service and caches the addresses for one host. The cache is refreshed after five seconds or when
 * the hostname changes. When HttpDns is off or gives no addresses, it falls back to system DNS.
 */
package com.wd.shijingcarshared.net;

import android.content.Context;

import com.alibaba.sdk.android.httpdns.HTTPDNSResult;
import com.alibaba.sdk.android.httpdns.HttpDns;
import com.alibaba.sdk.android.httpdns.RequestIpType;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.utils.LogUtil;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Dns;

public class OkHttpDns implements Dns {

    private Context mContext;
    /**
     * Holds the addresses of the last cached host only, and each refresh replaces the whole list.
     */
    CopyOnWriteArrayList<InetAddress> inetAddresses = new CopyOnWriteArrayList<>();
    /**
     * Time of the last successful refresh in milliseconds. It is static, so every instance shares
     * it, and its initial 0 makes the first lookup refresh.
     */
    private static long isEnquityRefresh;
    private String cachedHost;

    public OkHttpDns(Context context) {
        mContext = context;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        if (App.isOpenHttpDns) {
            //如果超过5秒就重新加载
            if (isEnquityRefresh() || !hostname.equals(cachedHost)) {
                //步骤1：从httpdns中获取ip
                HTTPDNSResult httpdnsResult = HttpDns.getService(mContext, Constants.HTTPDNS_ID).getHttpDnsResultForHostSync(hostname, RequestIpType.both);
                CopyOnWriteArrayList<InetAddress> myLookup = new CopyOnWriteArrayList<>();
                //步骤2：检查httpdns返回结果，如果存在，则使用HttpDNS返回的IP；不存在，则使用Local DNS解析。
                try {
                    //使用ipv4
                    if (httpdnsResult.getIps() != null) {
                        for (String url : httpdnsResult.getIps()) {
                            // getByName on an IP literal only checks the format and does no
                            // lookup; one invalid entry ends both loops and keeps the addresses
                            // added so far.
                            myLookup.add(InetAddress.getByName(url));
                        }
                    }
                    if (httpdnsResult.getIpv6s() != null) {
                        for (String url : httpdnsResult.getIpv6s()) {
                            myLookup.add(InetAddress.getByName(url));
                        }
                    }
                } catch (UnknownHostException e) {
                }
                // An empty result keeps the old cache and timestamp, so the next lookup tries
                // HttpDns again.
                if (!myLookup.isEmpty()) {
                    //重新赋值
                    inetAddresses = myLookup;
                    cachedHost = hostname;
                    isEnquityRefresh = System.currentTimeMillis();
                }
            }
            // The hostname check keeps a lookup from getting another host's cached addresses.
            if (!inetAddresses.isEmpty() && hostname.equals(cachedHost)) {
                LogUtil.e("走了httpDns");
                return inetAddresses;
            }
        }
        //步骤3：降级自动 fail back to local DNS
        return Dns.SYSTEM.lookup(hostname);
    }

    /**
     * For example, after a refresh at 10000 ms, a check at 14999 returns false and one at 15000
     * returns true.
     */
    public synchronized static boolean isEnquityRefresh() {
        long now = System.currentTimeMillis();
        return (now - isEnquityRefresh) >= 5 * 1000;
    }
}
