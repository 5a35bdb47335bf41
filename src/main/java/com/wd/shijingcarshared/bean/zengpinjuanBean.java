package com.wd.shijingcarshared.bean;

import java.util.List;

public class zengpinjuanBean {

    private String code;
    private List<ListDTO> list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO {

        private String sn;
        private String amount;
        private String fee_satisfaction;
        private String expired_at;

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getFee_satisfaction() {
            return fee_satisfaction;
        }

        public void setFee_satisfaction(String fee_satisfaction) {
            this.fee_satisfaction = fee_satisfaction;
        }

        public String getExpired_at() {
            return expired_at;
        }

        public void setExpired_at(String expired_at) {
            this.expired_at = expired_at;
        }
    }
}
