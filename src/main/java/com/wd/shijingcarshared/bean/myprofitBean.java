/*
 * Wraps a reply in a result code, a reason and a nested DataDTO that holds payout-account and
 * earnings fields, all kept as strings. Setters store references and getters return them
 * unchanged, with no checks or conversions.
 */
package com.wd.shijingcarshared.bean;

public class myprofitBean {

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

    /**
     * Null until setData is called, so a chained read such as getData().getFee_income() throws
     * NullPointerException on a reply without data.
     */
    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        private String alipay_real_name;
        private String alipay_loginid;
        private String alipay_timestamp;
        /**
         * The count is kept as text, so comparing it with zero needs a parse first, and that parse
         * fails on null.
         */
        private String left_withdraw_counts;
        private String fee_income;
        private String wechat_auth;
        private String wechat_nickname;

        public String getAlipay_real_name() {
            return alipay_real_name;
        }

        public void setAlipay_real_name(String alipay_real_name) {
            this.alipay_real_name = alipay_real_name;
        }

        public String getAlipay_loginid() {
            return alipay_loginid;
        }

        public void setAlipay_loginid(String alipay_loginid) {
            this.alipay_loginid = alipay_loginid;
        }

        public String getAlipay_timestamp() {
            return alipay_timestamp;
        }

        public void setAlipay_timestamp(String alipay_timestamp) {
            this.alipay_timestamp = alipay_timestamp;
        }

        public String getLeft_withdraw_counts() {
            return left_withdraw_counts;
        }

        public void setLeft_withdraw_counts(String left_withdraw_counts) {
            this.left_withdraw_counts = left_withdraw_counts;
        }

        public String getFee_income() {
            return fee_income;
        }

        public void setFee_income(String fee_income) {
            this.fee_income = fee_income;
        }

        public String getWechat_auth() {
            return wechat_auth;
        }

        public void setWechat_auth(String wechat_auth) {
            this.wechat_auth = wechat_auth;
        }

        public String getWechat_nickname() {
            return wechat_nickname;
        }

        public void setWechat_nickname(String wechat_nickname) {
            this.wechat_nickname = wechat_nickname;
        }
    }
}
