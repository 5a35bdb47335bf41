package com.wd.shijingcarshared.bean;

/**
 * Reply of api/club/servicecare/detail.
 */
public class clubPursureInfoBean {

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

        private String servicecare_type;
        private String servicecare_left_days;
        private ServicecareCardCountDTO servicecare_card_count;

        public String getServicecare_type() {
            return servicecare_type;
        }

        public void setServicecare_type(String servicecare_type) {
            this.servicecare_type = servicecare_type;
        }

        public String getServicecare_left_days() {
            return servicecare_left_days;
        }

        public void setServicecare_left_days(String servicecare_left_days) {
            this.servicecare_left_days = servicecare_left_days;
        }

        public ServicecareCardCountDTO getServicecare_card_count() {
            return servicecare_card_count;
        }

        public void setServicecare_card_count(ServicecareCardCountDTO servicecare_card_count) {
            this.servicecare_card_count = servicecare_card_count;
        }

        public static class ServicecareCardCountDTO {

            private String card_out;
            private String card_swap;
            private String card_rescue;
            private String card_in;
            private String card_repair;
            private String card_work_hour;

            public String getCard_out() {
                return card_out;
            }

            public void setCard_out(String card_out) {
                this.card_out = card_out;
            }

            public String getCard_swap() {
                return card_swap;
            }

            public void setCard_swap(String card_swap) {
                this.card_swap = card_swap;
            }

            public String getCard_rescue() {
                return card_rescue;
            }

            public void setCard_rescue(String card_rescue) {
                this.card_rescue = card_rescue;
            }

            public String getCard_in() {
                return card_in;
            }

            public void setCard_in(String card_in) {
                this.card_in = card_in;
            }

            public String getCard_repair() {
                return card_repair;
            }

            public void setCard_repair(String card_repair) {
                this.card_repair = card_repair;
            }

            public String getCard_work_hour() {
                return card_work_hour;
            }

            public void setCard_work_hour(String card_work_hour) {
                this.card_work_hour = card_work_hour;
            }

        }
    }
}
