/*
 * Wraps a code and reason pair around one DataDTO that holds six string fields, each exposed
 * through a plain getter and setter with no checks or defaults.
 */
package com.wd.shijingcarshared.bean;

public class clubPurchasePlanListBean {

    private String code;
    private String reason;
    /**
     * Null until set, so callers reading card values must check it first; otherwise
     * getData().getCard_in() throws NullPointerException.
     */
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Static nested type, so it can be created without an enclosing instance. Its six fields are
     * independent, and nothing keeps them consistent with each other.
     */
    public static class DataDTO {

        /**
         * Stored as text even when the value looks numeric, so callers must parse it before
         * comparing or adding.
         */
        private String card_in;
        private String card_out;
        private String card_rescue;
        private String card_swap;
        private String card_repair;
        private String card_work_hour;

        public String getCard_in() {
            return card_in;
        }

        public void setCard_in(String card_in) {
            this.card_in = card_in;
        }

        public String getCard_out() {
            return card_out;
        }

        public void setCard_out(String card_out) {
            this.card_out = card_out;
        }

        public String getCard_rescue() {
            return card_rescue;
        }

        public void setCard_rescue(String card_rescue) {
            this.card_rescue = card_rescue;
        }

        public String getCard_swap() {
            return card_swap;
        }

        public void setCard_swap(String card_swap) {
            this.card_swap = card_swap;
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
