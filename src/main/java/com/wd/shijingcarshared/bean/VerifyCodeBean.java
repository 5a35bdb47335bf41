package com.wd.shijingcarshared.bean;

public class VerifyCodeBean {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
