package com.wd.shijingcarshared.bean;

import java.util.List;

public class youhuijuanlistBean {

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
        private String satisfaction_discount_plan_id;
        private String fee_discount;
        private String fee_satisfaction;
        private String expired_at;

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getSatisfaction_discount_plan_id() {
            return satisfaction_discount_plan_id;
        }

        public void setSatisfaction_discount_plan_id(String satisfaction_discount_plan_id) {
            this.satisfaction_discount_plan_id = satisfaction_discount_plan_id;
        }

        public String getFee_discount() {
            return fee_discount;
        }

        public void setFee_discount(String fee_discount) {
            this.fee_discount = fee_discount;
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
