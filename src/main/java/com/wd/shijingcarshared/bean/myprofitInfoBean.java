package com.wd.shijingcarshared.bean;

public class myprofitInfoBean {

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
        private String amount_actual_receipt;
        private String amount_itt;
        private String amount_surtax;
        private String amount_vat;
        private String tips;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getAmount_actual_receipt() {
            return amount_actual_receipt;
        }

        public void setAmount_actual_receipt(String amount_actual_receipt) {
            this.amount_actual_receipt = amount_actual_receipt;
        }

        public String getAmount_itt() {
            return amount_itt;
        }

        public void setAmount_itt(String amount_itt) {
            this.amount_itt = amount_itt;
        }

        public String getAmount_surtax() {
            return amount_surtax;
        }

        public void setAmount_surtax(String amount_surtax) {
            this.amount_surtax = amount_surtax;
        }

        public String getAmount_vat() {
            return amount_vat;
        }

        public void setAmount_vat(String amount_vat) {
            this.amount_vat = amount_vat;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }
    }
}
