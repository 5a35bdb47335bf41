// Stand-in for AliRTC (Aliyun real-time voice) (com.alivc.rtc.AliRtcAuthInfo): what a channel is joined with.
package com.alivc.rtc;

public class AliRtcAuthInfo {
    private String channelId;
    private String appId;
    private String nonce;
    private long timestamp;
    private String userId;
    private String[] gslb;
    private String token;

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /** The code passes the backend's text; it is kept as seconds, 0 when not a number. */
    public void setTimestamp(String timestamp) {
        try {
            this.timestamp = timestamp == null ? 0 : Long.parseLong(timestamp.trim());
        } catch (NumberFormatException e) {
            this.timestamp = 0;
        }
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String[] getGslb() {
        return gslb;
    }

    public void setGslb(String[] gslb) {
        this.gslb = gslb;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
