/*
 * Holds two strings, cmd and origin_ip_status, each null until set and stored or returned
 * unchanged by its plain getter and setter.
 */
package com.wd.shijingcarshared.bean;

public class ProbeReceiveBean {

    private String cmd;
    private String origin_ip_status;

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getOrigin_ip_status() {
        return origin_ip_status;
    }

    public void setOrigin_ip_status(String origin_ip_status) {
        this.origin_ip_status = origin_ip_status;
    }
}
