package com.wd.shijingcarshared.bean;

import java.util.List;

public class MyMessageInfo {

    private String code;
    private List<NoticeBean> notice;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<NoticeBean> getNotice() {
        return notice;
    }

    public void setNotice(List<NoticeBean> notice) {
        this.notice = notice;
    }

    public static class NoticeBean {

        private int id;
        private String title;
        private String content;
        private String label;
        private String status;
        private String type;
        private String timestamp_create_date;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTimestamp_create_date() {
            return timestamp_create_date;
        }

        public void setTimestamp_create_date(String timestamp_create_date) {
            this.timestamp_create_date = timestamp_create_date;
        }
    }
}
