package com.wd.shijingcarshared.bean;

import java.util.List;

public class thirdSimBean {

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

        private String iccid;
        private String data_all;
        private String data_usage;
        private String data_left;
        private List<String> charge_step;
        private List<String> tips;

        public String getIccid() {
            return iccid;
        }

        public void setIccid(String iccid) {
            this.iccid = iccid;
        }

        public String getData_all() {
            return data_all;
        }

        public void setData_all(String data_all) {
            this.data_all = data_all;
        }

        public String getData_usage() {
            return data_usage;
        }

        public void setData_usage(String data_usage) {
            this.data_usage = data_usage;
        }

        public String getData_left() {
            return data_left;
        }

        public void setData_left(String data_left) {
            this.data_left = data_left;
        }

        public List<String> getCharge_step() {
            return charge_step;
        }

        public void setCharge_step(List<String> charge_step) {
            this.charge_step = charge_step;
        }

        public List<String> getTips() {
            return tips;
        }

        public void setTips(List<String> tips) {
            this.tips = tips;
        }
    }
}
