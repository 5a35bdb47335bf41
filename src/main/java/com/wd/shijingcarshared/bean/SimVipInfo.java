package com.wd.shijingcarshared.bean;

import java.util.List;

public class SimVipInfo {

    private String code;
    private String sim_isp;
    private String sim_status;
    private String sim_subscribe_status;
    private String sim_plan_flow_all;
    private String sim_plan_flow_used;
    private String sim_plan_flow_surplus;
    private String sim_plan_expired_timestamp;
    private List<String> description;
    private List<ListBean> list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSim_isp() {
        return sim_isp;
    }

    public void setSim_isp(String sim_isp) {
        this.sim_isp = sim_isp;
    }

    public String getSim_status() {
        return sim_status;
    }

    public void setSim_status(String sim_status) {
        this.sim_status = sim_status;
    }

    public String getSim_subscribe_status() {
        return sim_subscribe_status;
    }

    public void setSim_subscribe_status(String sim_subscribe_status) {
        this.sim_subscribe_status = sim_subscribe_status;
    }

    public String getSim_plan_flow_all() {
        return sim_plan_flow_all;
    }

    public void setSim_plan_flow_all(String sim_plan_flow_all) {
        this.sim_plan_flow_all = sim_plan_flow_all;
    }

    public String getSim_plan_flow_used() {
        return sim_plan_flow_used;
    }

    public void setSim_plan_flow_used(String sim_plan_flow_used) {
        this.sim_plan_flow_used = sim_plan_flow_used;
    }

    public String getSim_plan_flow_surplus() {
        return sim_plan_flow_surplus;
    }

    public void setSim_plan_flow_surplus(String sim_plan_flow_surplus) {
        this.sim_plan_flow_surplus = sim_plan_flow_surplus;
    }

    public String getSim_plan_expired_timestamp() {
        return sim_plan_expired_timestamp;
    }

    public void setSim_plan_expired_timestamp(String sim_plan_expired_timestamp) {
        this.sim_plan_expired_timestamp = sim_plan_expired_timestamp;
    }

    public List<String> getDescription() {
        return description;
    }

    public void setDescription(List<String> description) {
        this.description = description;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String plan_id;
        private String title;
        private String fee;
        private String fee_original;
        private String flow;
        private boolean select;

        public String getPlan_id() {
            return plan_id;
        }

        public void setPlan_id(String plan_id) {
            this.plan_id = plan_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getFee_original() {
            return fee_original;
        }

        public void setFee_original(String fee_original) {
            this.fee_original = fee_original;
        }

        public String getFlow() {
            return flow;
        }

        public void setFlow(String flow) {
            this.flow = flow;
        }

        public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
