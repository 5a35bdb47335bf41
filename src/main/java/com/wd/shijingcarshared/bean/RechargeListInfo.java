package com.wd.shijingcarshared.bean;

import java.util.List;

public class RechargeListInfo {

    private String code;
    private String payment_version;
    private List<PlansBean> plans;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPayment_version() {
        return payment_version;
    }

    public void setPayment_version(String payment_version) {
        this.payment_version = payment_version;
    }

    public List<PlansBean> getPlans() {
        return plans;
    }

    public void setPlans(List<PlansBean> plans) {
        this.plans = plans;
    }

    public static class PlansBean {

        private String plan_id;
        private String plan_fee;
        private int plan_fee_fep;
        private int plan_fee_give;
        private String satisfaction_discount_plan_id;
        private String type;
        private boolean select;

        public String getPlan_id() {
            return plan_id;
        }

        public void setPlan_id(String plan_id) {
            this.plan_id = plan_id;
        }

        public String getPlan_fee() {
            return plan_fee;
        }

        public void setPlan_fee(String plan_fee) {
            this.plan_fee = plan_fee;
        }

        public int getPlan_fee_fep() {
            return plan_fee_fep;
        }

        public void setPlan_fee_fep(int plan_fee_fep) {
            this.plan_fee_fep = plan_fee_fep;
        }

        public int getPlan_fee_give() {
            return plan_fee_give;
        }

        public void setPlan_fee_give(int plan_fee_give) {
            this.plan_fee_give = plan_fee_give;
        }

        public String getSatisfaction_discount_plan_id() {
            return satisfaction_discount_plan_id;
        }

        public void setSatisfaction_discount_plan_id(String satisfaction_discount_plan_id) {
            this.satisfaction_discount_plan_id = satisfaction_discount_plan_id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
