package com.wd.shijingcarshared.bean;

public class UserTeamInfoBean {

    private String code;
    private String join_status;
    private String organization_id;
    private String is_captain;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getJoin_status() {
        return join_status;
    }

    public void setJoin_status(String join_status) {
        this.join_status = join_status;
    }

    public String getOrganization_id() {
        return organization_id;
    }

    public void setOrganization_id(String organization_id) {
        this.organization_id = organization_id;
    }

    public String getIs_captain() {
        return is_captain;
    }

    public void setIs_captain(String is_captain) {
        this.is_captain = is_captain;
    }
}
