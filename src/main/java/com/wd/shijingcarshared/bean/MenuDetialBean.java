package com.wd.shijingcarshared.bean;

public class MenuDetialBean {

    private String code;
    private String self_driving_map_id;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSelf_driving_map_id() {
        return self_driving_map_id;
    }

    public void setSelf_driving_map_id(String self_driving_map_id) {
        this.self_driving_map_id = self_driving_map_id;
    }
}
