package com.wd.shijingcarshared.bean;

public class UserRankLisrBean {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
