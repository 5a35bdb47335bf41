package com.wd.shijingcarshared.bean;

import java.util.List;

public class myappointBean {

    private String code;
    private String reason;
    private String description;
    private String disable_timestamp;
    private String appointment_sn;
    private String label_name;
    private String appoint_limit_user_grade;
    private List<String> appoint_limit_user_grade_all;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDisable_timestamp() {
        return disable_timestamp;
    }

    public void setDisable_timestamp(String disable_timestamp) {
        this.disable_timestamp = disable_timestamp;
    }

    public String getAppointment_sn() {
        return appointment_sn;
    }

    public void setAppointment_sn(String appointment_sn) {
        this.appointment_sn = appointment_sn;
    }

    public String getLabel_name() {
        return label_name;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

    public String getAppoint_limit_user_grade() {
        return appoint_limit_user_grade;
    }

    public void setAppoint_limit_user_grade(String appoint_limit_user_grade) {
        this.appoint_limit_user_grade = appoint_limit_user_grade;
    }

    public List<String> getAppoint_limit_user_grade_all() {
        return appoint_limit_user_grade_all;
    }

    public void setAppoint_limit_user_grade_all(List<String> appoint_limit_user_grade_all) {
        this.appoint_limit_user_grade_all = appoint_limit_user_grade_all;
    }
}
