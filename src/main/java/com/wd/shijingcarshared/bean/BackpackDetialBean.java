/*
 * Wraps a backpack detail result: code, reason and a DataDTO carrying counts, a fee, a ratio and a
 * duration. In DataDTO, three counts and the duration are int and the ratio is double, so they
 * read as zero when never set. coolingpackage_count, nitrogen_colling_time and fee are Strings and
 * read as null when unset. Code that shows these values must handle the two kinds differently.
 */
package com.wd.shijingcarshared.bean;

public class BackpackDetialBean {


    /**
     * code : SUCCESS
     * data : {"coolingpackage_count":"","nitrogen_colling_time":"","nitrogen_num":0,"trumpet_num":0,"fee":"","card_num":0,"nitrogen_ratio":0,"duration_time":0}
     * reason :
     */

    private String code;
    private String reason;
    /**
     * Stays null until setData runs, so callers must check getData before reading any of its
     * fields.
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

    public static class DataDTO {
        /**
         * coolingpackage_count :
         * nitrogen_colling_time :
         * nitrogen_num : 0
         * trumpet_num : 0
         * fee :
         * card_num : 0
         * nitrogen_ratio : 0.0
         * duration_time : 0
         */

        private String coolingpackage_count;
        private String nitrogen_colling_time;
        /**
         * Primitive ints default to 0, so an unset count and a real zero look the same.
         */
        private int nitrogen_num;
        private int trumpet_num;
        /**
         * A String, unlike the numeric fields around it, so any arithmetic on the fee needs a
         * parse first.
         */
        private String fee;
        private int card_num;
        /**
         * Declared double, so both the sample's 0 and the field comment's 0.0 fit; the default is
         * 0.0.
         */
        private double nitrogen_ratio;
        private int duration_time;

        public String getCoolingpackage_count() {
            return coolingpackage_count;
        }

        public void setCoolingpackage_count(String coolingpackage_count) {
            this.coolingpackage_count = coolingpackage_count;
        }

        public String getNitrogen_colling_time() {
            return nitrogen_colling_time;
        }

        public void setNitrogen_colling_time(String nitrogen_colling_time) {
            this.nitrogen_colling_time = nitrogen_colling_time;
        }

        public int getNitrogen_num() {
            return nitrogen_num;
        }

        public void setNitrogen_num(int nitrogen_num) {
            this.nitrogen_num = nitrogen_num;
        }

        public int getTrumpet_num() {
            return trumpet_num;
        }

        public void setTrumpet_num(int trumpet_num) {
            this.trumpet_num = trumpet_num;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public int getCard_num() {
            return card_num;
        }

        public void setCard_num(int card_num) {
            this.card_num = card_num;
        }

        public double getNitrogen_ratio() {
            return nitrogen_ratio;
        }

        public void setNitrogen_ratio(double nitrogen_ratio) {
            this.nitrogen_ratio = nitrogen_ratio;
        }

        public int getDuration_time() {
            return duration_time;
        }

        public void setDuration_time(int duration_time) {
            this.duration_time = duration_time;
        }
    }
}
