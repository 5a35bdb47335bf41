/*
 * Carries a result code and reason plus a list of vehicle entries, each a flat record of vehicle
 * details, switch states, area data and the current driver's profile. Nothing is computed. Setters
 * store references as given and getters return them, so the outer list and each entry's label list
 * are shared with callers. Every field is a string or a list and stays null until set, so values
 * such as power, endurance, top speed and deposit need parsing by the caller before any
 * arithmetic.
 */
package com.wd.shijingcarshared.bean;

import java.util.List;

/**
 * Plain mutable holder, built empty and filled through setters, with no validation of any value.
 */
public class lineVehiclesBean {

    private String code;
    private String reason;
    /**
     * Null until set. An empty list and a missing list are different states that callers must each
     * handle.
     */
    private List<ListDTO> list;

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

    /**
     * Returns the stored list itself, so changes made through the result show up in this bean.
     */
    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * One vehicle record. Vehicle fields and drive_user fields share one flat object, so a vehicle
     * with no driver data leaves the driver fields null instead of holding a null nested object.
     */
    public static class ListDTO {
        /**
         * vehicle_switch_gps:车辆GPS开关#vehicle_switch_attitude:倾斜检测开关#vehicle_switch_ibeacon:靠近检测开关
         */
        private String vehicle_switch_gps;
        /**
         * The switch fields are strings, not booleans, so callers must compare them against the
         * text the source sends. The class imposes no set of allowed values.
         */
        private String vehicle_switch_attitude;
        private String vehicle_switch_ibeacon;
        private String drive_user_org_background;
        private String drive_user_org_name;
        private String vehicle_map_area;
        private String vehicle_map_area_deposit;
        /**
         * Area points are kept as one string, so any split into separate points happens outside
         * this class.
         */
        private String vehicle_map_area_points;
        private String vehicle_id;
        private String vehicle_thumbnail;
        private String vehicle_flashid;
        private String vehicle_name;
        private String vehicle_model_name;
        private String vehicle_power;
        private String vehicle_endurance;
        /**
         * The only list-valued field in an entry, stored and returned by reference like the outer
         * list.
         */
        private List<String> vehicle_label;
        private String vehicle_top_speed;
        private String vehicle_status;
        private String drive_user_phone;
        private String drive_user_nickname;
        private String drive_user_avatar;
        /**
         * Stored as text with no format enforced, so ordering entries by this value needs parsing
         * first.
         */
        private String update_at;
        private String drive_user_svip_grade;
        /**
         * Spelled drive_user_garde, and its accessors use the same spelling. Renaming the field
         * means renaming getDrive_user_garde and setDrive_user_garde with it.
         */
        private String drive_user_garde;

        public String getDrive_user_svip_grade() {
            return drive_user_svip_grade;
        }

        public void setDrive_user_svip_grade(String drive_user_svip_grade) {
            this.drive_user_svip_grade = drive_user_svip_grade;
        }

        /**
         * Declared among the methods rather than with the other fields. Its position has no effect
         * on behaviour, and it starts null like the rest.
         */
        private String drive_license_status;

        public String getDrive_license_status() {
            return drive_license_status;
        }

        public void setDrive_license_status(String drive_license_status) {
            this.drive_license_status = drive_license_status;
        }

        public String getVehicle_switch_gps() {
            return vehicle_switch_gps;
        }

        public void setVehicle_switch_gps(String vehicle_switch_gps) {
            this.vehicle_switch_gps = vehicle_switch_gps;
        }

        public String getVehicle_switch_attitude() {
            return vehicle_switch_attitude;
        }

        public void setVehicle_switch_attitude(String vehicle_switch_attitude) {
            this.vehicle_switch_attitude = vehicle_switch_attitude;
        }

        public String getVehicle_switch_ibeacon() {
            return vehicle_switch_ibeacon;
        }

        public void setVehicle_switch_ibeacon(String vehicle_switch_ibeacon) {
            this.vehicle_switch_ibeacon = vehicle_switch_ibeacon;
        }

        public String getDrive_user_org_background() {
            return drive_user_org_background;
        }

        public void setDrive_user_org_background(String drive_user_org_background) {
            this.drive_user_org_background = drive_user_org_background;
        }

        public String getDrive_user_org_name() {
            return drive_user_org_name;
        }

        public void setDrive_user_org_name(String drive_user_org_name) {
            this.drive_user_org_name = drive_user_org_name;
        }

        public String getDrive_user_garde() {
            return drive_user_garde;
        }

        public void setDrive_user_garde(String drive_user_garde) {
            this.drive_user_garde = drive_user_garde;
        }

        public String getVehicle_map_area() {
            return vehicle_map_area;
        }

        public void setVehicle_map_area(String vehicle_map_area) {
            this.vehicle_map_area = vehicle_map_area;
        }

        public String getVehicle_map_area_deposit() {
            return vehicle_map_area_deposit;
        }

        public void setVehicle_map_area_deposit(String vehicle_map_area_deposit) {
            this.vehicle_map_area_deposit = vehicle_map_area_deposit;
        }

        public String getVehicle_map_area_points() {
            return vehicle_map_area_points;
        }

        public void setVehicle_map_area_points(String vehicle_map_area_points) {
            this.vehicle_map_area_points = vehicle_map_area_points;
        }

        public String getVehicle_id() {
            return vehicle_id;
        }

        public void setVehicle_id(String vehicle_id) {
            this.vehicle_id = vehicle_id;
        }

        public String getVehicle_thumbnail() {
            return vehicle_thumbnail;
        }

        public void setVehicle_thumbnail(String vehicle_thumbnail) {
            this.vehicle_thumbnail = vehicle_thumbnail;
        }

        public String getVehicle_flashid() {
            return vehicle_flashid;
        }

        public void setVehicle_flashid(String vehicle_flashid) {
            this.vehicle_flashid = vehicle_flashid;
        }

        public String getVehicle_name() {
            return vehicle_name;
        }

        public void setVehicle_name(String vehicle_name) {
            this.vehicle_name = vehicle_name;
        }

        public String getVehicle_model_name() {
            return vehicle_model_name;
        }

        public void setVehicle_model_name(String vehicle_model_name) {
            this.vehicle_model_name = vehicle_model_name;
        }

        public String getVehicle_power() {
            return vehicle_power;
        }

        public void setVehicle_power(String vehicle_power) {
            this.vehicle_power = vehicle_power;
        }

        public String getVehicle_endurance() {
            return vehicle_endurance;
        }

        public void setVehicle_endurance(String vehicle_endurance) {
            this.vehicle_endurance = vehicle_endurance;
        }

        public List<String> getVehicle_label() {
            return vehicle_label;
        }

        public void setVehicle_label(List<String> vehicle_label) {
            this.vehicle_label = vehicle_label;
        }

        public String getVehicle_top_speed() {
            return vehicle_top_speed;
        }

        public void setVehicle_top_speed(String vehicle_top_speed) {
            this.vehicle_top_speed = vehicle_top_speed;
        }

        public String getVehicle_status() {
            return vehicle_status;
        }

        public void setVehicle_status(String vehicle_status) {
            this.vehicle_status = vehicle_status;
        }

        public String getDrive_user_phone() {
            return drive_user_phone;
        }

        public void setDrive_user_phone(String drive_user_phone) {
            this.drive_user_phone = drive_user_phone;
        }

        public String getDrive_user_nickname() {
            return drive_user_nickname;
        }

        public void setDrive_user_nickname(String drive_user_nickname) {
            this.drive_user_nickname = drive_user_nickname;
        }

        public String getDrive_user_avatar() {
            return drive_user_avatar;
        }

        public void setDrive_user_avatar(String drive_user_avatar) {
            this.drive_user_avatar = drive_user_avatar;
        }

        public String getUpdate_at() {
            return update_at;
        }

        public void setUpdate_at(String update_at) {
            this.update_at = update_at;
        }
    }
}
