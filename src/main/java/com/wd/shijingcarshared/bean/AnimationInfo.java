/*
 * Holds a message's content, type, repeat count, sender and sender avatar as plain fields, with a
 * getter and setter for each and no other logic.
 */
package com.wd.shijingcarshared.bean;

public class AnimationInfo {

    private String message_content;
    private String message_type;
    /**
     * An int, so it reads 0 when never set, while the String fields read null.
     */
    private int message_repeat;
    private String message_sender;
    private String message_sender_avatar;

    public String getMessage_content() {
        return message_content;
    }

    public void setMessage_content(String message_content) {
        this.message_content = message_content;
    }

    public String getMessage_type() {
        return message_type;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public int getMessage_repeat() {
        return message_repeat;
    }

    public void setMessage_repeat(int message_repeat) {
        this.message_repeat = message_repeat;
    }

    public String getMessage_sender() {
        return message_sender;
    }

    public void setMessage_sender(String message_sender) {
        this.message_sender = message_sender;
    }

    public String getMessage_sender_avatar() {
        return message_sender_avatar;
    }

    public void setMessage_sender_avatar(String message_sender_avatar) {
        this.message_sender_avatar = message_sender_avatar;
    }
}
