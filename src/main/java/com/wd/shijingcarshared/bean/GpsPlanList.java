package com.wd.shijingcarshared.bean;

import java.util.List;

/**
 * Reply of api/owner/v2/fence/plans.
 */
public class GpsPlanList {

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

        private List<PlansDTO> plans;
        private List<String> tips;

        public List<PlansDTO> getPlans() {
            return plans;
        }

        public void setPlans(List<PlansDTO> plans) {
            this.plans = plans;
        }

        public List<String> getTips() {
            return tips;
        }

        public void setTips(List<String> tips) {
            this.tips = tips;
        }

        public static class PlansDTO {

            private String fee;
            private String id;
            private boolean select;
            private String validity_days;

            public String getFee() {
                return fee;
            }

            public void setFee(String fee) {
                this.fee = fee;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public boolean getSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getValidity_days() {
                return validity_days;
            }

            public void setValidity_days(String validity_days) {
                this.validity_days = validity_days;
            }

        }
    }
}
