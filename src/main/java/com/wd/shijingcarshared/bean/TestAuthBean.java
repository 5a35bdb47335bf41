package com.wd.shijingcarshared.bean;

public class TestAuthBean {

    private String code;
    private String trial_auth;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTrial_auth() {
        return trial_auth;
    }

    public void setTrial_auth(String trial_auth) {
        this.trial_auth = trial_auth;
    }
}
