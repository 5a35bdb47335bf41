package com.wd.shijingcarshared.bean;

/**
 * Reply of api/common/status.
 */
public class LiveTaskSBean {

    private String code;
    private String live_status;
    private String task_status;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLive_status() {
        return live_status;
    }

    public void setLive_status(String live_status) {
        this.live_status = live_status;
    }

    public String getTask_status() {
        return task_status;
    }

    public void setTask_status(String task_status) {
        this.task_status = task_status;
    }

}
