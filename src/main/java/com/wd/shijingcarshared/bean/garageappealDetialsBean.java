package com.wd.shijingcarshared.bean;

/**
 * Reply of api/v2/user/worksheet/expense/detail.
 */
public class garageappealDetialsBean {

    private String code;
    private String reason;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String worksheet_id;
        private String worksheet_sn;
        /**
         * new 待处理，refund 已退款，refuse 已拒绝
         */
        private String status;
        private String content;
        private String drive_nickname;
        private String vehicle_name;
        private String amount;
        private int duration;
        private String timestamp_create;
        private String timestamp_handle;
        private String handle_content;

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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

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

        public String getVehicle_name() {
            return vehicle_name;
        }

        public void setVehicle_name(String vehicle_name) {
            this.vehicle_name = vehicle_name;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getTimestamp_create() {
            return timestamp_create;
        }

        public void setTimestamp_create(String timestamp_create) {
            this.timestamp_create = timestamp_create;
        }

        public String getTimestamp_handle() {
            return timestamp_handle;
        }

        public void setTimestamp_handle(String timestamp_handle) {
            this.timestamp_handle = timestamp_handle;
        }

        public String getHandle_content() {
            return handle_content;
        }

        public void setHandle_content(String handle_content) {
            this.handle_content = handle_content;
        }
    }
}
