package com.wd.shijingcarshared.bean;

import java.util.List;

/**
 * Reply of api/v2/sharing/record/drive.
 */
public class garageDriverecordlistBean {

    private String code;
    private List<ListsDTO> lists;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<ListsDTO> getLists() {
        return lists;
    }

    public void setLists(List<ListsDTO> lists) {
        this.lists = lists;
    }

    public static class ListsDTO {

        private String drive_nickname;
        private String drive_record_id;
        private int duration;
        private String timestamp_create;
        private String vehicle_name;

        public String getDrive_nickname() {
            return drive_nickname;
        }

        public void setDrive_nickname(String drive_nickname) {
            this.drive_nickname = drive_nickname;
        }

        public String getDrive_record_id() {
            return drive_record_id;
        }

        public void setDrive_record_id(String drive_record_id) {
            this.drive_record_id = drive_record_id;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getTimestamp_create() {
            return timestamp_create;
        }

        public void setTimestamp_create(String timestamp_create) {
            this.timestamp_create = timestamp_create;
        }

        public String getVehicle_name() {
            return vehicle_name;
        }

        public void setVehicle_name(String vehicle_name) {
            this.vehicle_name = vehicle_name;
        }

    }
}
