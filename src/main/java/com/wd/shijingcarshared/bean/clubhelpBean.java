/*
 * Carries a code and reason pair plus one DataDTO with eleven string fields, all named with a
 * page_club_ prefix and each behind its own getter and setter. The outer bean and the nested one
 * follow the same pattern: private storage, no validation, no defaults, and references returned
 * exactly as stored. Values stay null until set, so a consumer showing these entries must handle
 * each one being absent on its own.
 */
package com.wd.shijingcarshared.bean;

public class clubhelpBean {

    private String code;
    private String reason;
    /**
     * Holds the caller's DataDTO instance directly. Replacing it through setData swaps all eleven
     * entries at once, while changing a single entry goes through the nested setters.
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
     * Static nested type with only independent string fields and no list or map, so adding an
     * entry means adding a field together with its getter and setter.
     */
    public static class DataDTO {

        /**
         * Each field is read only by its matching getter, and no method iterates over them, so a
         * caller needing every entry must call each getter in turn.
         */
        private String page_club_guide;
        private String page_club_plate_policy;
        private String page_club_introduction;
        private String page_club_plate_introduction;
        private String page_club_join_introduction;
        private String page_club_map_introduction;
        private String page_club_badge_introduction;
        /**
         * The two servicecare entries and the two vehicle entries are separate fields with no
         * shared value, so filling one leaves its neighbour null.
         */
        private String page_club_servicecare_policy;
        private String page_club_servicecare_card_introduction;
        private String page_club_vehicle_plan;
        private String page_club_vehicle_introduction;

        public String getPage_club_guide() {
            return page_club_guide;
        }

        public void setPage_club_guide(String page_club_guide) {
            this.page_club_guide = page_club_guide;
        }

        public String getPage_club_plate_policy() {
            return page_club_plate_policy;
        }

        public void setPage_club_plate_policy(String page_club_plate_policy) {
            this.page_club_plate_policy = page_club_plate_policy;
        }

        public String getPage_club_introduction() {
            return page_club_introduction;
        }

        public void setPage_club_introduction(String page_club_introduction) {
            this.page_club_introduction = page_club_introduction;
        }

        public String getPage_club_plate_introduction() {
            return page_club_plate_introduction;
        }

        public void setPage_club_plate_introduction(String page_club_plate_introduction) {
            this.page_club_plate_introduction = page_club_plate_introduction;
        }

        public String getPage_club_join_introduction() {
            return page_club_join_introduction;
        }

        public void setPage_club_join_introduction(String page_club_join_introduction) {
            this.page_club_join_introduction = page_club_join_introduction;
        }

        public String getPage_club_map_introduction() {
            return page_club_map_introduction;
        }

        public void setPage_club_map_introduction(String page_club_map_introduction) {
            this.page_club_map_introduction = page_club_map_introduction;
        }

        public String getPage_club_badge_introduction() {
            return page_club_badge_introduction;
        }

        public void setPage_club_badge_introduction(String page_club_badge_introduction) {
            this.page_club_badge_introduction = page_club_badge_introduction;
        }

        public String getPage_club_servicecare_policy() {
            return page_club_servicecare_policy;
        }

        public void setPage_club_servicecare_policy(String page_club_servicecare_policy) {
            this.page_club_servicecare_policy = page_club_servicecare_policy;
        }

        public String getPage_club_servicecare_card_introduction() {
            return page_club_servicecare_card_introduction;
        }

        public void setPage_club_servicecare_card_introduction(String page_club_servicecare_card_introduction) {
            this.page_club_servicecare_card_introduction = page_club_servicecare_card_introduction;
        }

        public String getPage_club_vehicle_plan() {
            return page_club_vehicle_plan;
        }

        public void setPage_club_vehicle_plan(String page_club_vehicle_plan) {
            this.page_club_vehicle_plan = page_club_vehicle_plan;
        }

        public String getPage_club_vehicle_introduction() {
            return page_club_vehicle_introduction;
        }

        public void setPage_club_vehicle_introduction(String page_club_vehicle_introduction) {
            this.page_club_vehicle_introduction = page_club_vehicle_introduction;
        }
    }
}
