package com.wd.shijingcarshared.bean;

/**
 * One member's share in a team's battery distribution, sent as a list in the request body.
 */
public class DisbutionUpBean {

    private String member_id;
    private String num;

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

}
