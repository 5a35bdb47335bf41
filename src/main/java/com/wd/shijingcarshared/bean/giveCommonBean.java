package com.wd.shijingcarshared.bean;

/**
 * Reply of api/owner/v2/vehicle/adopt/benefits.
 */
public class giveCommonBean {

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

        private String vip_days;
        private String sim_days;
        private String sim_datas;
        private String sim_original;

        public String getVip_days() {
            return vip_days;
        }

        public void setVip_days(String vip_days) {
            this.vip_days = vip_days;
        }

        public String getSim_days() {
            return sim_days;
        }

        public void setSim_days(String sim_days) {
            this.sim_days = sim_days;
        }

        public String getSim_datas() {
            return sim_datas;
        }

        public void setSim_datas(String sim_datas) {
            this.sim_datas = sim_datas;
        }

        public String getSim_original() {
            return sim_original;
        }

        public void setSim_original(String sim_original) {
            this.sim_original = sim_original;
        }

    }
}
