package com.wd.shijingcarshared.bean;

public class showQrcodeBean {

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

        private String qr_sn;

        public String getQr_sn() {
            return qr_sn;
        }

        public void setQr_sn(String qr_sn) {
            this.qr_sn = qr_sn;
        }
    }
}
