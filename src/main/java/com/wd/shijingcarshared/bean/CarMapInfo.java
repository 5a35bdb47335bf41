/*
 * Holds one map response as plain fields: a result code and reason, four fence shapes, vehicle
 * counts, a tile image with two corner coordinates, and a list of per-vehicle records. There is no
 * logic beyond getters and setters, and each getter returns the stored reference, so a list handed
 * out is the same object held here and a caller's changes to it show up in this instance. Field
 * names are in snake_case, so a mapper that binds JSON keys to field names reads keys of exactly
 * these spellings, and renaming a field stops it from being filled. Fields missing from the input
 * stay null, or zero for primitives.
 */
package com.wd.shijingcarshared.bean;

import java.util.List;

public class CarMapInfo {

    /**
     * Result code kept as a String, so callers compare text rather than numbers; null when the key
     * is missing.
     */
    private String code;
    /**
     * Companion text to code; nothing here ties the two together, so either may be set without the
     * other.
     */
    private String reason;
    /**
     * Center fence holds a flat coordinate list, two levels shallower than the in and out fences;
     * its element count is not checked here.
     */
    private MapFenceCenterBean map_fence_center;
    /**
     * The in and out fences share the same three-level nesting, List of List of List of Double,
     * and differ only in which field holds them.
     */
    private MapFenceInBean map_fence_in;
    private MapFenceOutBean map_fence_out;
    /**
     * Parking fence nests one level deeper than the in and out fences, four levels of lists, so
     * code walking it needs one more loop than for them.
     */
    private MapFenceParkingBean map_fence_parking;
    /**
     * All four counts arrive as Strings rather than ints, so they must be parsed before any
     * arithmetic, and a null or non-numeric value fails only at that parse; no relation among the
     * four is enforced here.
     */
    private String map_count_all;
    private String map_count_free;
    private String map_count_busy;
    private String map_count_disable;
    /**
     * Tile image reference held as a plain String; its format is not checked.
     */
    private String map_tile_img;
    /**
     * Two corner points for the tile, each a List<Double> whose size is not enforced, so code
     * reading fixed indexes such as get(0) and get(1) must check the size first to avoid
     * IndexOutOfBoundsException.
     */
    private List<Double> map_tile_right_top;
    private List<Double> map_tile_left_bottom;
    /**
     * Null rather than empty when the key is absent, so iterate only after a null check.
     */
    private List<VehiclesBean> vehicles;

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

    public MapFenceCenterBean getMap_fence_center() {
        return map_fence_center;
    }

    public void setMap_fence_center(MapFenceCenterBean map_fence_center) {
        this.map_fence_center = map_fence_center;
    }

    public MapFenceInBean getMap_fence_in() {
        return map_fence_in;
    }

    public void setMap_fence_in(MapFenceInBean map_fence_in) {
        this.map_fence_in = map_fence_in;
    }

    public MapFenceOutBean getMap_fence_out() {
        return map_fence_out;
    }

    public void setMap_fence_out(MapFenceOutBean map_fence_out) {
        this.map_fence_out = map_fence_out;
    }

    public MapFenceParkingBean getMap_fence_parking() {
        return map_fence_parking;
    }

    public void setMap_fence_parking(MapFenceParkingBean map_fence_parking) {
        this.map_fence_parking = map_fence_parking;
    }

    public String getMap_count_all() {
        return map_count_all;
    }

    public void setMap_count_all(String map_count_all) {
        this.map_count_all = map_count_all;
    }

    public String getMap_count_free() {
        return map_count_free;
    }

    public void setMap_count_free(String map_count_free) {
        this.map_count_free = map_count_free;
    }

    public String getMap_count_busy() {
        return map_count_busy;
    }

    public void setMap_count_busy(String map_count_busy) {
        this.map_count_busy = map_count_busy;
    }

    public List<VehiclesBean> getVehicles() {
        return vehicles;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getVehicles.
     */
    public void setVehicles(List<VehiclesBean> vehicles) {
        this.vehicles = vehicles;
    }

    public String getMap_count_disable() {
        return map_count_disable;
    }

    public void setMap_count_disable(String map_count_disable) {
        this.map_count_disable = map_count_disable;
    }

    public String getMap_tile_img() {
        return map_tile_img;
    }

    public void setMap_tile_img(String map_tile_img) {
        this.map_tile_img = map_tile_img;
    }

    public List<Double> getMap_tile_right_top() {
        return map_tile_right_top;
    }

    public void setMap_tile_right_top(List<Double> map_tile_right_top) {
        this.map_tile_right_top = map_tile_right_top;
    }

    public List<Double> getMap_tile_left_bottom() {
        return map_tile_left_bottom;
    }

    public void setMap_tile_left_bottom(List<Double> map_tile_left_bottom) {
        this.map_tile_left_bottom = map_tile_left_bottom;
    }

    /**
     * Center fence: a type label plus a single-level coordinate list.
     */
    public static class MapFenceCenterBean {

        private String type;
        private List<Double> coordinates;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<Double> getCoordinates() {
            return coordinates;
        }

        public void setCoordinates(List<Double> coordinates) {
            this.coordinates = coordinates;
        }
    }

    /**
     * Identical in shape to MapFenceOutBean but a separate class, so the two are not assignable to
     * each other and a change to one must be mirrored by hand.
     */
    public static class MapFenceInBean {

        private String type;
        private List<List<List<Double>>> coordinates;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<List<List<Double>>> getCoordinates() {
            return coordinates;
        }

        public void setCoordinates(List<List<List<Double>>> coordinates) {
            this.coordinates = coordinates;
        }
    }

    public static class MapFenceOutBean {

        private String type;
        private List<List<List<Double>>> coordinates;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<List<List<Double>>> getCoordinates() {
            return coordinates;
        }

        public void setCoordinates(List<List<List<Double>>> coordinates) {
            this.coordinates = coordinates;
        }
    }

    /**
     * Same type and coordinates pair as the other fence beans with one more level of list nesting;
     * the input's array depth must match this exact type to bind.
     */
    public static class MapFenceParkingBean {

        private String type;
        private List<List<List<List<Double>>>> coordinates;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<List<List<List<Double>>>> getCoordinates() {
            return coordinates;
        }

        public void setCoordinates(List<List<List<List<Double>>>> coordinates) {
            this.coordinates = coordinates;
        }
    }

    /**
     * Per-vehicle record mixing primitive and String fields: ints and doubles default to 0 and 0.0
     * when a key is missing, which cannot be told apart from a real zero, while Strings and lists
     * default to null.
     */
    public static class VehiclesBean {

        /**
         * Numeric identifier held as an int, so a value beyond int range or with a fraction cannot
         * be stored here.
         */
        private int vehicle_id;
        /**
         * Power status is an int while the other status fields are Strings, so this one is
         * compared with == and the rest with equals.
         */
        private int status_power;
        private String status_available;
        /**
         * Two price fields exist, unit_price and unit_price_text, both Strings; this class never
         * derives one from the other.
         */
        private String unit_price;
        private String location;
        /**
         * queue_count and queue_count_max are plain ints with no check that the count stays at or
         * below the max.
         */
        private int queue_count;
        /**
         * Length values here are Strings, not numbers, so any arithmetic on them needs parsing
         * first.
         */
        private String queue_time_length;
        private String battery_time_length;
        /**
         * Held as a double, 0.0 when the key is absent.
         */
        private double vehicle_high_speed;
        private String drive_user_avatar;
        private String drive_user_nickname;
        private String map_title;
        private String status_experience;
        private String status_drive;
        private double fee_deposit_threshold;
        private String drive_user_id;
        private String unit_price_text;
        private int queue_count_max;
        private String status_appointment_show;
        /**
         * Feature and scene lists of Strings, null when absent, and returned by their getters
         * without copying.
         */
        private List<String> map_feature;
        private List<String> map_scene;
        /**
         * Model id is an int like vehicle_id; the model name and vehicle name are separate Strings
         * not checked against it.
         */
        private int vehicle_model_id;
        private String vehicle_model_name;
        private String vehicle_name;
        private String vehicle_thumbnail;

        public int getVehicle_id() {
            return vehicle_id;
        }

        public void setVehicle_id(int vehicle_id) {
            this.vehicle_id = vehicle_id;
        }

        public int getVehicle_model_id() {
            return vehicle_model_id;
        }

        public void setVehicle_model_id(int vehicle_model_id) {
            this.vehicle_model_id = vehicle_model_id;
        }

        public String getVehicle_model_name() {
            return vehicle_model_name;
        }

        public void setVehicle_model_name(String vehicle_model_name) {
            this.vehicle_model_name = vehicle_model_name;
        }

        public String getVehicle_name() {
            return vehicle_name;
        }

        public void setVehicle_name(String vehicle_name) {
            this.vehicle_name = vehicle_name;
        }

        public String getVehicle_thumbnail() {
            return vehicle_thumbnail;
        }

        public void setVehicle_thumbnail(String vehicle_thumbnail) {
            this.vehicle_thumbnail = vehicle_thumbnail;
        }

        public int getStatus_power() {
            return status_power;
        }

        public void setStatus_power(int status_power) {
            this.status_power = status_power;
        }

        public String getStatus_available() {
            return status_available;
        }

        public void setStatus_available(String status_available) {
            this.status_available = status_available;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public void setUnit_price(String unit_price) {
            this.unit_price = unit_price;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public int getQueue_count() {
            return queue_count;
        }

        public void setQueue_count(int queue_count) {
            this.queue_count = queue_count;
        }

        public String getQueue_time_length() {
            return queue_time_length;
        }

        public void setQueue_time_length(String queue_time_length) {
            this.queue_time_length = queue_time_length;
        }

        public String getBattery_time_length() {
            return battery_time_length;
        }

        public void setBattery_time_length(String battery_time_length) {
            this.battery_time_length = battery_time_length;
        }

        public double getVehicle_high_speed() {
            return vehicle_high_speed;
        }

        public void setVehicle_high_speed(double vehicle_high_speed) {
            this.vehicle_high_speed = vehicle_high_speed;
        }

        public List<String> getMap_feature() {
            return map_feature;
        }

        public void setMap_feature(List<String> map_feature) {
            this.map_feature = map_feature;
        }

        public List<String> getMap_scene() {
            return map_scene;
        }

        public void setMap_scene(List<String> map_scene) {
            this.map_scene = map_scene;
        }

        public String getDrive_user_avatar() {
            return drive_user_avatar;
        }

        public void setDrive_user_avatar(String drive_user_avatar) {
            this.drive_user_avatar = drive_user_avatar;
        }

        public String getDrive_user_nickname() {
            return drive_user_nickname;
        }

        public void setDrive_user_nickname(String drive_user_nickname) {
            this.drive_user_nickname = drive_user_nickname;
        }

        public String getMap_title() {
            return map_title;
        }

        public void setMap_title(String map_title) {
            this.map_title = map_title;
        }

        public String getStatus_experience() {
            return status_experience;
        }

        public void setStatus_experience(String status_experience) {
            this.status_experience = status_experience;
        }

        public String getStatus_drive() {
            return status_drive;
        }

        public void setStatus_drive(String status_drive) {
            this.status_drive = status_drive;
        }

        public double getFee_deposit_threshold() {
            return fee_deposit_threshold;
        }

        public void setFee_deposit_threshold(double fee_deposit_threshold) {
            this.fee_deposit_threshold = fee_deposit_threshold;
        }

        public String getDrive_user_id() {
            return drive_user_id;
        }

        public void setDrive_user_id(String drive_user_id) {
            this.drive_user_id = drive_user_id;
        }

        public String getUnit_price_text() {
            return unit_price_text;
        }

        public void setUnit_price_text(String unit_price_text) {
            this.unit_price_text = unit_price_text;
        }

        public int getQueue_count_max() {
            return queue_count_max;
        }

        public void setQueue_count_max(int queue_count_max) {
            this.queue_count_max = queue_count_max;
        }

        public String getStatus_appointment_show() {
            return status_appointment_show;
        }

        public void setStatus_appointment_show(String status_appointment_show) {
            this.status_appointment_show = status_appointment_show;
        }
    }
}
