package com.wd.shijingcarshared.bean;

import java.util.List;

public class timbreListBean {

    private String code;
    private List<DataDTO> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {

        private String audioId;
        private String demoAudio;
        private String text;

        public String getAudioId() {
            return audioId;
        }

        public void setAudioId(String audioId) {
            this.audioId = audioId;
        }

        public String getDemoAudio() {
            return demoAudio;
        }

        public void setDemoAudio(String demoAudio) {
            this.demoAudio = demoAudio;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
