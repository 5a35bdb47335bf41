package com.wd.shijingcarshared.bean;

import java.util.List;

public class SimListBean {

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

        private String iccid;
        private String vehicle_id;
        private String model_name;
        private String mark;
        private String sim_original;
        private String sim_plan_flow_all;
        private String sim_plan_flow_used;

        public String getIccid() {
            return iccid;
        }

        public void setIccid(String iccid) {
            this.iccid = iccid;
        }

        public String getVehicle_id() {
            return vehicle_id;
        }

        public void setVehicle_id(String vehicle_id) {
            this.vehicle_id = vehicle_id;
        }

        public String getModel_name() {
            return model_name;
        }

        public void setModel_name(String model_name) {
            this.model_name = model_name;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getSim_original() {
            return sim_original;
        }

        public void setSim_original(String sim_original) {
            this.sim_original = sim_original;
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
    }
}
