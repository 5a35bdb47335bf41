package com.wd.shijingcarshared.bean;

import java.util.List;

/**
 * Reply of api/anonymous/map/detail, api/map/detail.
 */
public class LineDesInfo {

    private String code;
    private String business_status;
    private String business_time_begin;
    private String business_time_end;
    private String count_usage;
    private List<DriveConditionsDTO> drive_conditions;
    private FenceCenterDTO fence_center;
    private List<String> labels;
    private String map_deposit;
    private String map_detail;
    private List<String> map_images;
    private String map_mileage;
    private String map_slogan;
    private String map_slogan_title;
    private String map_subtitle;
    private String map_title;
    private String match_entrance_image;
    private String match_id;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getBusiness_status() {
        return business_status;
    }

    public void setBusiness_status(String business_status) {
        this.business_status = business_status;
    }

    public String getBusiness_time_begin() {
        return business_time_begin;
    }

    public void setBusiness_time_begin(String business_time_begin) {
        this.business_time_begin = business_time_begin;
    }

    public String getBusiness_time_end() {
        return business_time_end;
    }

    public void setBusiness_time_end(String business_time_end) {
        this.business_time_end = business_time_end;
    }

    public String getCount_usage() {
        return count_usage;
    }

    public void setCount_usage(String count_usage) {
        this.count_usage = count_usage;
    }

    public List<DriveConditionsDTO> getDrive_conditions() {
        return drive_conditions;
    }

    public void setDrive_conditions(List<DriveConditionsDTO> drive_conditions) {
        this.drive_conditions = drive_conditions;
    }

    public FenceCenterDTO getFence_center() {
        return fence_center;
    }

    public void setFence_center(FenceCenterDTO fence_center) {
        this.fence_center = fence_center;
    }

    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public String getMap_deposit() {
        return map_deposit;
    }

    public void setMap_deposit(String map_deposit) {
        this.map_deposit = map_deposit;
    }

    public String getMap_detail() {
        return map_detail;
    }

    public void setMap_detail(String map_detail) {
        this.map_detail = map_detail;
    }

    public List<String> getMap_images() {
        return map_images;
    }

    public void setMap_images(List<String> map_images) {
        this.map_images = map_images;
    }

    public String getMap_mileage() {
        return map_mileage;
    }

    public void setMap_mileage(String map_mileage) {
        this.map_mileage = map_mileage;
    }

    public String getMap_slogan() {
        return map_slogan;
    }

    public void setMap_slogan(String map_slogan) {
        this.map_slogan = map_slogan;
    }

    public String getMap_slogan_title() {
        return map_slogan_title;
    }

    public void setMap_slogan_title(String map_slogan_title) {
        this.map_slogan_title = map_slogan_title;
    }

    public String getMap_subtitle() {
        return map_subtitle;
    }

    public void setMap_subtitle(String map_subtitle) {
        this.map_subtitle = map_subtitle;
    }

    public String getMap_title() {
        return map_title;
    }

    public void setMap_title(String map_title) {
        this.map_title = map_title;
    }

    public String getMatch_entrance_image() {
        return match_entrance_image;
    }

    public void setMatch_entrance_image(String match_entrance_image) {
        this.match_entrance_image = match_entrance_image;
    }

    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public static class DriveConditionsDTO {

        private String description;
        private String status;
        private String tag;
        private String type;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

    }

    public static class FenceCenterDTO {

        private List<Double> coordinates;

        public List<Double> getCoordinates() {
            return coordinates;
        }

        public void setCoordinates(List<Double> coordinates) {
            this.coordinates = coordinates;
        }

    }
}
