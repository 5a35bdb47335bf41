package com.wd.shijingcarshared.bean;

/**
 * Reply of api/owner/v2/vehicle/sharing.
 */
public class LocalShareBean {

    private String code;
    private String reason;
    private String comment;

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

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

}
