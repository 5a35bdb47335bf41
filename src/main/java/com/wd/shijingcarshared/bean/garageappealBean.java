package com.wd.shijingcarshared.bean;

import java.util.List;

/**
 * Reply of api/v2/user/worksheet/expense/list.
 */
public class garageappealBean {

    private String code;
    private List<ListBean> list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String content;
        private String drive_nickname;
        private String status;
        private String timestamp_create;
        private String worksheet_id;
        private String worksheet_sn;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDrive_nickname() {
            return drive_nickname;
        }

        public void setDrive_nickname(String drive_nickname) {
            this.drive_nickname = drive_nickname;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTimestamp_create() {
            return timestamp_create;
        }

        public void setTimestamp_create(String timestamp_create) {
            this.timestamp_create = timestamp_create;
        }

        public String getWorksheet_id() {
            return worksheet_id;
        }

        public void setWorksheet_id(String worksheet_id) {
            this.worksheet_id = worksheet_id;
        }

        public String getWorksheet_sn() {
            return worksheet_sn;
        }

        public void setWorksheet_sn(String worksheet_sn) {
            this.worksheet_sn = worksheet_sn;
        }

    }
}
