package com.wd.shijingcarshared.bean;

public class RefitInfoBean {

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
        private String timestamp_check;
        private String timestamp_expired;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTimestamp_check() {
            return timestamp_check;
        }

        public void setTimestamp_check(String timestamp_check) {
            this.timestamp_check = timestamp_check;
        }

        public String getTimestamp_expired() {
            return timestamp_expired;
        }

        public void setTimestamp_expired(String timestamp_expired) {
            this.timestamp_expired = timestamp_expired;
        }
    }
}
