package com.wd.shijingcarshared.bean;

import java.util.List;

/**
 * Reply of api/deposit/plan.
 */
public class DepositPlanInfo {

    private String code;
    private List<PlansBean> plans;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<PlansBean> getPlans() {
        return plans;
    }

    public void setPlans(List<PlansBean> plans) {
        this.plans = plans;
    }

    public static class PlansBean {

        private String plan_amount;
        private String plan_id;
        private boolean select;

        public String getPlan_amount() {
            return plan_amount;
        }

        public void setPlan_amount(String plan_amount) {
            this.plan_amount = plan_amount;
        }

        public String getPlan_id() {
            return plan_id;
        }

        public void setPlan_id(String plan_id) {
            this.plan_id = plan_id;
        }

        public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

    }
}
