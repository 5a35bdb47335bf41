/*
 * Holds a code and reason pair together with a license record in one flat object: creation time,
 * nickname, license status, school subject, license serial, points, a wechat value and a school
 * open status. Unlike the neighbouring beans in this package, there is no nested data object, so
 * every value sits at the top level. Each value stays null until its setter is called.
 */
package com.wd.shijingcarshared.bean;

public class licenseDetialsBean {

    private String code;
    private String reason;
    private String timestamp_create;
    private String nickname;
    private String driving_license_status;
    private String driving_school_subject;
    private String driving_license_sn;
    /**
     * Points are text, so a value such as "12" must be parsed before any arithmetic or comparison,
     * because a text comparison would put "9" after "12".
     */
    private String driving_license_points;
    private String wechat;
    private String driving_school_open_status;

    /**
     * Open status is text, and the class defines no allowed values, so callers match it against
     * the strings it arrives with.
     */
    public String getDriving_school_open_status() {
        return driving_school_open_status;
    }

    public void setDriving_school_open_status(String driving_school_open_status) {
        this.driving_school_open_status = driving_school_open_status;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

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

    public String getTimestamp_create() {
        return timestamp_create;
    }

    public void setTimestamp_create(String timestamp_create) {
        this.timestamp_create = timestamp_create;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getDriving_license_status() {
        return driving_license_status;
    }

    public void setDriving_license_status(String driving_license_status) {
        this.driving_license_status = driving_license_status;
    }

    public String getDriving_school_subject() {
        return driving_school_subject;
    }

    public void setDriving_school_subject(String driving_school_subject) {
        this.driving_school_subject = driving_school_subject;
    }

    public String getDriving_license_sn() {
        return driving_license_sn;
    }

    public void setDriving_license_sn(String driving_license_sn) {
        this.driving_license_sn = driving_license_sn;
    }

    public String getDriving_license_points() {
        return driving_license_points;
    }

    public void setDriving_license_points(String driving_license_points) {
        this.driving_license_points = driving_license_points;
    }

}
