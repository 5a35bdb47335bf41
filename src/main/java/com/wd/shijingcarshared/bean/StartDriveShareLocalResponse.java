package com.wd.shijingcarshared.bean;

public class StartDriveShareLocalResponse {

    private String code;
    private String reason;
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        private String randomToken;

        public String getRandomToken() {
            return randomToken;
        }

        public void setRandomToken(String randomToken) {
            this.randomToken = randomToken;
        }
    }
}
