package com.wd.shijingcarshared.bean;

/**
 * Reply of api/club/vehicle/plate/plan.
 */
public class clubPlatePlanBean {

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

        private String plate_fee_renew;
        private String plate_fee_apply;

        public String getPlate_fee_renew() {
            return plate_fee_renew;
        }

        public void setPlate_fee_renew(String plate_fee_renew) {
            this.plate_fee_renew = plate_fee_renew;
        }

        public String getPlate_fee_apply() {
            return plate_fee_apply;
        }

        public void setPlate_fee_apply(String plate_fee_apply) {
            this.plate_fee_apply = plate_fee_apply;
        }

    }
}
