package com.wd.shijingcarshared.bean;

/**
 * A message from the live-room WebSocket; cmd says what it is.
 */
public class LiveSocketInfo {

    private String cmd;
    private String content;
    private String user_nickname;

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

}
