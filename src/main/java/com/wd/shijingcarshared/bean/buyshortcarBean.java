package com.wd.shijingcarshared.bean;

/**
 * Reply of api/billing/funcard/payment.
 */
public class buyshortcarBean {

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

        private PayInfo.DataWechatBean pay_info_wechat;
        private String pay_info_alipay;

        public PayInfo.DataWechatBean getPay_info_wechat() {
            return pay_info_wechat;
        }

        public void setPay_info_wechat(PayInfo.DataWechatBean pay_info_wechat) {
            this.pay_info_wechat = pay_info_wechat;
        }

        public String getPay_info_alipay() {
            return pay_info_alipay;
        }

        public void setPay_info_alipay(String pay_info_alipay) {
            this.pay_info_alipay = pay_info_alipay;
        }

    }
}
