/*
 * Holds a response whose data part is a list of entries, each a flat set of String fields for one
 * grade with its fees and item values. The list is stored and returned as the same reference, so
 * edits made through getData change this bean. An unset list is null rather than empty, so loops
 * over getData need a null check.
 */
package com.wd.shijingcarshared.bean;

import java.util.List;

public class sviplistBean {

    private String code;
    private String reason;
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

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Declared after its accessors; placement has no effect on behaviour.
     */
    private List<DataDTO> data;

    /**
     * Static nested type for one list entry; it needs no enclosing sviplistBean instance.
     */
    public static class DataDTO {
        /**
         * Fees are text, so sorting or comparing them as Strings goes by characters:
         * "9".compareTo("10") is positive, which puts 9 after 10. Parse to a number first for
         * numeric order.
         */
        private String fee_month;
        private String fee_year;
        private String grade;
        /**
         * id and grade are both Strings, and nothing here enforces that they are unique across the
         * list, so duplicates are kept as given.
         */
        private String id;
        /**
         * Kept as the given text; this class attaches no meaning or format to it.
         */
        private String image_indicate;
        private String item_drive_activity;
        private String item_drive_ticket;
        private String item_fep;
        private String item_prezzie;
        private String item_service_pilot;
        private String item_service_pilot_plus;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getFee_month() {
            return fee_month;
        }

        public void setFee_month(String fee_month) {
            this.fee_month = fee_month;
        }

        public String getFee_year() {
            return fee_year;
        }

        public void setFee_year(String fee_year) {
            this.fee_year = fee_year;
        }

        public String getItem_service_pilot() {
            return item_service_pilot;
        }

        public void setItem_service_pilot(String item_service_pilot) {
            this.item_service_pilot = item_service_pilot;
        }

        public String getItem_service_pilot_plus() {
            return item_service_pilot_plus;
        }

        public void setItem_service_pilot_plus(String item_service_pilot_plus) {
            this.item_service_pilot_plus = item_service_pilot_plus;
        }

        public String getItem_fep() {
            return item_fep;
        }

        public void setItem_fep(String item_fep) {
            this.item_fep = item_fep;
        }

        public String getItem_drive_ticket() {
            return item_drive_ticket;
        }

        public void setItem_drive_ticket(String item_drive_ticket) {
            this.item_drive_ticket = item_drive_ticket;
        }

        public String getItem_drive_activity() {
            return item_drive_activity;
        }

        public void setItem_drive_activity(String item_drive_activity) {
            this.item_drive_activity = item_drive_activity;
        }

        public String getItem_prezzie() {
            return item_prezzie;
        }

        public void setItem_prezzie(String item_prezzie) {
            this.item_prezzie = item_prezzie;
        }

        public String getImage_indicate() {
            return image_indicate;
        }

        public void setImage_indicate(String image_indicate) {
            this.image_indicate = image_indicate;
        }
    }
}
