package com.wd.shijingcarshared.bean;

/**
 * One line of the drive hall chat. state picks the row layout: "user" (own message), "other" or
 * "admin" (join/leave notice).
 */
public class ChatMessageInfo {

    private String message_content;
    private String sender_avatar;
    private String sender_nickname;
    private String state;
    private String vehicle_name;
    private String sender_phone;
    private String sender_role;

    public ChatMessageInfo(String sender_phone, String sender_nickname, String vehicle_name, String sender_avatar, String sender_role, String message_content, String state) {
        this.sender_phone = sender_phone;
        this.sender_nickname = sender_nickname;
        this.vehicle_name = vehicle_name;
        this.sender_avatar = sender_avatar;
        this.sender_role = sender_role;
        this.message_content = message_content;
        this.state = state;
    }

    public String getMessage_content() {
        return message_content;
    }

    public void setMessage_content(String message_content) {
        this.message_content = message_content;
    }

    public String getSender_avatar() {
        return sender_avatar;
    }

    public void setSender_avatar(String sender_avatar) {
        this.sender_avatar = sender_avatar;
    }

    public String getSender_nickname() {
        return sender_nickname;
    }

    public void setSender_nickname(String sender_nickname) {
        this.sender_nickname = sender_nickname;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getVehicle_name() {
        return vehicle_name;
    }

    public void setVehicle_name(String vehicle_name) {
        this.vehicle_name = vehicle_name;
    }

    public String getSender_phone() {
        return sender_phone;
    }

    public void setSender_phone(String sender_phone) {
        this.sender_phone = sender_phone;
    }

    public String getSender_role() {
        return sender_role;
    }

    public void setSender_role(String sender_role) {
        this.sender_role = sender_role;
    }

}
