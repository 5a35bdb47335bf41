/*
 * Decodes the detail reply for one shared vehicle: code and reason at the top, and a single
 * DataDTO with garage, price, sharing status, lessee, owner, score and vehicle fields. Unlike the
 * list bean in this package it has no @SerializedName. A reflective mapper such as Gson therefore
 * binds each JSON key to the field of the same name, which is why fields and accessors use
 * snake_case. Accessors only return or store values.
 */
package com.wd.shijingcarshared.bean;

public class SharingCarDetialsBean {

    private String code;
    private String reason;
    /**
     * A single object, not a list. It stays null when the reply has no data key, so check it
     * before chaining getData().getX().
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
     * Every field except vehicle_score is a String, so values such as unit_price, power and
     * endurance are left to callers to parse. Because field names are the keys, renaming a field
     * silently stops it from being filled.
     */
    public static class DataDTO {

        private String endurance;
        private String garage_name;
        private String garage_title;
        private String garage_brand_logo;
        private String title;
        private String image_thumbnail;
        private String unit_price;
        private String model_type;
        private String sharing_time_length;
        private String status_sharing;
        /**
         * Lessee and owner are separate uid/nickname pairs. lessee_avatar and lessee_grade,
         * declared further down, complete the lessee side.
         */
        private String lessee_uid;
        private String lessee_nickname;
        private String owner_uid;
        private String owner_nickname;
        /**
         * The only primitive field. An absent key leaves it at 0.0 instead of null, so a missing
         * score cannot be told apart from a real zero. A non-numeric value under this key makes
         * Gson fail the whole parse, not just this field.
         */
        private double vehicle_score;
        private String user_score_status;
        private String user_score;
        private String limit_word;
        private String power;
        private String lessee_avatar;
        private String lessee_grade;
        private String vehicle_name;

        /**
         * With default Gson naming, decoding looks only at field names. Accessor names like this
         * one can change without affecting parsing.
         */
        public String getLimit_word() {
            return limit_word;
        }

        public void setLimit_word(String limit_word) {
            this.limit_word = limit_word;
        }

        public String getVehicle_name() {
            return vehicle_name;
        }

        public void setVehicle_name(String vehicle_name) {
            this.vehicle_name = vehicle_name;
        }

        public String getLessee_avatar() {
            return lessee_avatar;
        }

        public void setLessee_avatar(String lessee_avatar) {
            this.lessee_avatar = lessee_avatar;
        }

        public String getLessee_grade() {
            return lessee_grade;
        }

        public void setLessee_grade(String lessee_grade) {
            this.lessee_grade = lessee_grade;
        }

        public String getPower() {
            return power;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public String getEndurance() {
            return endurance;
        }

        public void setEndurance(String endurance) {
            this.endurance = endurance;
        }

        public String getGarage_name() {
            return garage_name;
        }

        public void setGarage_name(String garage_name) {
            this.garage_name = garage_name;
        }

        public String getGarage_title() {
            return garage_title;
        }

        public void setGarage_title(String garage_title) {
            this.garage_title = garage_title;
        }

        public String getGarage_brand_logo() {
            return garage_brand_logo;
        }

        public void setGarage_brand_logo(String garage_brand_logo) {
            this.garage_brand_logo = garage_brand_logo;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage_thumbnail() {
            return image_thumbnail;
        }

        public void setImage_thumbnail(String image_thumbnail) {
            this.image_thumbnail = image_thumbnail;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public void setUnit_price(String unit_price) {
            this.unit_price = unit_price;
        }

        public String getModel_type() {
            return model_type;
        }

        public void setModel_type(String model_type) {
            this.model_type = model_type;
        }

        public String getSharing_time_length() {
            return sharing_time_length;
        }

        public void setSharing_time_length(String sharing_time_length) {
            this.sharing_time_length = sharing_time_length;
        }

        public String getStatus_sharing() {
            return status_sharing;
        }

        public void setStatus_sharing(String status_sharing) {
            this.status_sharing = status_sharing;
        }

        public String getLessee_uid() {
            return lessee_uid;
        }

        public void setLessee_uid(String lessee_uid) {
            this.lessee_uid = lessee_uid;
        }

        public String getLessee_nickname() {
            return lessee_nickname;
        }

        public void setLessee_nickname(String lessee_nickname) {
            this.lessee_nickname = lessee_nickname;
        }

        public String getOwner_uid() {
            return owner_uid;
        }

        public void setOwner_uid(String owner_uid) {
            this.owner_uid = owner_uid;
        }

        public String getOwner_nickname() {
            return owner_nickname;
        }

        public void setOwner_nickname(String owner_nickname) {
            this.owner_nickname = owner_nickname;
        }

        public double getVehicle_score() {
            return vehicle_score;
        }

        public void setVehicle_score(double vehicle_score) {
            this.vehicle_score = vehicle_score;
        }

        public String getUser_score_status() {
            return user_score_status;
        }

        public void setUser_score_status(String user_score_status) {
            this.user_score_status = user_score_status;
        }

        public String getUser_score() {
            return user_score;
        }

        public void setUser_score(String user_score) {
            this.user_score = user_score;
        }
    }
}
