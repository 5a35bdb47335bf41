package com.wd.shijingcarshared.bean;

public class timbreStateBean {

    private String code;
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        private String status;
        private String voice_customized_fee;
        private String voice_customized_rule;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getVoice_customized_fee() {
            return voice_customized_fee;
        }

        public void setVoice_customized_fee(String voice_customized_fee) {
            this.voice_customized_fee = voice_customized_fee;
        }

        public String getVoice_customized_rule() {
            return voice_customized_rule;
        }

        public void setVoice_customized_rule(String voice_customized_rule) {
            this.voice_customized_rule = voice_customized_rule;
        }
    }
}
