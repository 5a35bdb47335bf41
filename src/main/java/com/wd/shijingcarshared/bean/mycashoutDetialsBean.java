package com.wd.shijingcarshared.bean;

public class mycashoutDetialsBean {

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

        private String amount;
        private String status;
        private String alipay_loginid;
        private String alipay_real_name;
        private String timestamp_created;
        private String timestamp_arrival;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getAlipay_loginid() {
            return alipay_loginid;
        }

        public void setAlipay_loginid(String alipay_loginid) {
            this.alipay_loginid = alipay_loginid;
        }

        public String getAlipay_real_name() {
            return alipay_real_name;
        }

        public void setAlipay_real_name(String alipay_real_name) {
            this.alipay_real_name = alipay_real_name;
        }

        public String getTimestamp_created() {
            return timestamp_created;
        }

        public void setTimestamp_created(String timestamp_created) {
            this.timestamp_created = timestamp_created;
        }

        public String getTimestamp_arrival() {
            return timestamp_arrival;
        }

        public void setTimestamp_arrival(String timestamp_arrival) {
            this.timestamp_arrival = timestamp_arrival;
        }
    }
}
