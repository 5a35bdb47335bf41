package com.wd.shijingcarshared.bean;

import java.util.List;

public class shortcarLstrBean {

    private String code;
    private List<PlansDTO> plans;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<PlansDTO> getPlans() {
        return plans;
    }

    public void setPlans(List<PlansDTO> plans) {
        this.plans = plans;
    }

    public static class PlansDTO {

        private String id;
        private String fee;
        private int days;
        private List<String> maps;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public List<String> getMaps() {
            return maps;
        }

        public void setMaps(List<String> maps) {
            this.maps = maps;
        }
    }
}
