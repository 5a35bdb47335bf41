package com.wd.shijingcarshared.bean;

public class UserInfo {

    private String code;
    private String phone;
    private String nickname;
    private String avatar;
    private String gender;
    private String birthday;
    private String region;
    private String introduction;
    private String grade;
    private String member_type;
    private String vip_expired_date;
    private String fee;
    private String fee_ep;
    private String id_card_verified;
    private String id_card_cert_name;
    private String id_card_cert_no;
    private String phone_notice;
    private String record_times;
    private String record_duration;
    private String record_length;
    private String record_length_raw;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getMember_type() {
        return member_type;
    }

    public void setMember_type(String member_type) {
        this.member_type = member_type;
    }

    public String getVip_expired_date() {
        return vip_expired_date;
    }

    public void setVip_expired_date(String vip_expired_date) {
        this.vip_expired_date = vip_expired_date;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getFee_ep() {
        return fee_ep;
    }

    public void setFee_ep(String fee_ep) {
        this.fee_ep = fee_ep;
    }

    public String getId_card_verified() {
        return id_card_verified;
    }

    public void setId_card_verified(String id_card_verified) {
        this.id_card_verified = id_card_verified;
    }

    public String getId_card_cert_name() {
        return id_card_cert_name;
    }

    public void setId_card_cert_name(String id_card_cert_name) {
        this.id_card_cert_name = id_card_cert_name;
    }

    public String getId_card_cert_no() {
        return id_card_cert_no;
    }

    public void setId_card_cert_no(String id_card_cert_no) {
        this.id_card_cert_no = id_card_cert_no;
    }

    public String getPhone_notice() {
        return phone_notice;
    }

    public void setPhone_notice(String phone_notice) {
        this.phone_notice = phone_notice;
    }

    public String getRecord_times() {
        return record_times;
    }

    public void setRecord_times(String record_times) {
        this.record_times = record_times;
    }

    public String getRecord_duration() {
        return record_duration;
    }

    public void setRecord_duration(String record_duration) {
        this.record_duration = record_duration;
    }

    public String getRecord_length() {
        return record_length;
    }

    public void setRecord_length(String record_length) {
        this.record_length = record_length;
    }

    public String getRecord_length_raw() {
        return record_length_raw;
    }

    public void setRecord_length_raw(String record_length_raw) {
        this.record_length_raw = record_length_raw;
    }
}
