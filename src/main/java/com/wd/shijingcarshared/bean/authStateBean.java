package com.wd.shijingcarshared.bean;

/**
 * Reply of api/common/auth/auth_status.
 */
public class authStateBean {

    private String code;
    private boolean auth_douyin;
    private boolean auth_wechat;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isAuth_douyin() {
        return auth_douyin;
    }

    public void setAuth_douyin(boolean auth_douyin) {
        this.auth_douyin = auth_douyin;
    }

    public boolean isAuth_wechat() {
        return auth_wechat;
    }

    public void setAuth_wechat(boolean auth_wechat) {
        this.auth_wechat = auth_wechat;
    }

}
