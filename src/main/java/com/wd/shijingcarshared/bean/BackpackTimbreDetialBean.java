package com.wd.shijingcarshared.bean;

/**
 * Reply of api/interaction/user/detail.
 */
public class BackpackTimbreDetialBean {

    private String code;
    private String voice_expire_date;
    private String voice_status;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getVoice_expire_date() {
        return voice_expire_date;
    }

    public void setVoice_expire_date(String voice_expire_date) {
        this.voice_expire_date = voice_expire_date;
    }

    public String getVoice_status() {
        return voice_status;
    }

    public void setVoice_status(String voice_status) {
        this.voice_status = voice_status;
    }

}
