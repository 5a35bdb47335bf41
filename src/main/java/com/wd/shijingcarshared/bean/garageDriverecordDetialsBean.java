/*
 * Holds a code and reason pair with one ListDTO object, which carries a nickname, a vehicle name,
 * a duration, a lessee uid, a blacklist status text and a creation timestamp. Although the field
 * is named list, it holds a single object rather than a collection.
 */
package com.wd.shijingcarshared.bean;

public class garageDriverecordDetialsBean {

    private String code;
    private String reason;
    private ListDTO list;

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

    public ListDTO getList() {
        return list;
    }

    public void setList(ListDTO list) {
        this.list = list;
    }

    public static class ListDTO {

        private String drive_nickname;
        private String vehicle_name;
        /**
         * duration and lessee_uid are primitive ints, so a missing value reads as 0 and cannot be
         * told apart from a real 0. The remaining fields are strings that stay null until set.
         */
        private int duration;
        private int lessee_uid;
        /**
         * Kept as text rather than a boolean, so callers compare it against the exact string
         * values it arrives with.
         */
        private String join_blacklist_status;
        private String timestamp_create;

        public String getDrive_nickname() {
            return drive_nickname;
        }

        public void setDrive_nickname(String drive_nickname) {
            this.drive_nickname = drive_nickname;
        }

        public String getVehicle_name() {
            return vehicle_name;
        }

        public void setVehicle_name(String vehicle_name) {
            this.vehicle_name = vehicle_name;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getLessee_uid() {
            return lessee_uid;
        }

        public void setLessee_uid(int lessee_uid) {
            this.lessee_uid = lessee_uid;
        }

        public String getJoin_blacklist_status() {
            return join_blacklist_status;
        }

        public void setJoin_blacklist_status(String join_blacklist_status) {
            this.join_blacklist_status = join_blacklist_status;
        }

        public String getTimestamp_create() {
            return timestamp_create;
        }

        public void setTimestamp_create(String timestamp_create) {
            this.timestamp_create = timestamp_create;
        }
    }
}
