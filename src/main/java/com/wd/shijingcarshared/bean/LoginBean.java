package com.wd.shijingcarshared.bean;

/**
 * Reply of api/user/refresh_token, api/user/signin, api/user/signin/bind_phone and 5 more.
 */
public class LoginBean {

    private String code;
    private String reason;
    private String disable_timestamp;
    private String openid;
    private String phone;
    private String refresh_token;
    private String token;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getDisable_timestamp() {
        return disable_timestamp;
    }

    public void setDisable_timestamp(String disable_timestamp) {
        this.disable_timestamp = disable_timestamp;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
