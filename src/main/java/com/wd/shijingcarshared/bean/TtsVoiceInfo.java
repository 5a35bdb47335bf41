package com.wd.shijingcarshared.bean;

import java.util.List;

public class TtsVoiceInfo {

    private String code;
    private String my_voice;
    private String myVoiceBeep;
    private List<ListDTO> list;
    private List<ListBeepDTO> voiceBeepList;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMy_voice() {
        return my_voice;
    }

    public void setMy_voice(String my_voice) {
        this.my_voice = my_voice;
    }

    public String getMyVoiceBeep() {
        return myVoiceBeep;
    }

    public void setMyVoiceBeep(String myVoiceBeep) {
        this.myVoiceBeep = myVoiceBeep;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public List<ListBeepDTO> getVoiceBeepList() {
        return voiceBeepList;
    }

    public void setVoiceBeepList(List<ListBeepDTO> voiceBeepList) {
        this.voiceBeepList = voiceBeepList;
    }

    public static class ListBeepDTO {

        private String id;
        private String name;
        private String voiceFile;
        private boolean choose;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getVoiceFile() {
            return voiceFile;
        }

        public void setVoiceFile(String voiceFile) {
            this.voiceFile = voiceFile;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }
    }
    public static class ListDTO {

        private String id;
        private String uid;
        private String name;
        private String voice;
        private String description;
        private boolean choose;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getVoice() {
            return voice;
        }

        public void setVoice(String voice) {
            this.voice = voice;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }
    }
}
