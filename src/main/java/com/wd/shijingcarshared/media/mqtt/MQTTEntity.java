package com.wd.shijingcarshared.media.mqtt;

/**
 * MQTT 连接参数：服务器地址、用户名、密码
 */
public class MQTTEntity {

    private String host;
    private String userName;
    private String passWord;

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }
}
