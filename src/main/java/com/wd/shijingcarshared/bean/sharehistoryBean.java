package com.wd.shijingcarshared.bean;

public class sharehistoryBean {

    private String code;
    private ListDTO list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ListDTO getList() {
        return list;
    }

    public void setList(ListDTO list) {
        this.list = list;
    }

    public static class ListDTO {

        private String title;
        private String image_thumbnail;
        private String id_verified;
        private String limit_word;
        private String limit_user_low_grade;
        private String limit_user_drive_license;
        private int sharing_time_length;
        private String unit_price;
        private String unit_price_max;
        private String unit_price_min;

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

        public String getId_verified() {
            return id_verified;
        }

        public void setId_verified(String id_verified) {
            this.id_verified = id_verified;
        }

        public String getLimit_word() {
            return limit_word;
        }

        public void setLimit_word(String limit_word) {
            this.limit_word = limit_word;
        }

        public String getLimit_user_low_grade() {
            return limit_user_low_grade;
        }

        public void setLimit_user_low_grade(String limit_user_low_grade) {
            this.limit_user_low_grade = limit_user_low_grade;
        }

        public String getLimit_user_drive_license() {
            return limit_user_drive_license;
        }

        public void setLimit_user_drive_license(String limit_user_drive_license) {
            this.limit_user_drive_license = limit_user_drive_license;
        }

        public int getSharing_time_length() {
            return sharing_time_length;
        }

        public void setSharing_time_length(int sharing_time_length) {
            this.sharing_time_length = sharing_time_length;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public void setUnit_price(String unit_price) {
            this.unit_price = unit_price;
        }

        public String getUnit_price_max() {
            return unit_price_max;
        }

        public void setUnit_price_max(String unit_price_max) {
            this.unit_price_max = unit_price_max;
        }

        public String getUnit_price_min() {
            return unit_price_min;
        }

        public void setUnit_price_min(String unit_price_min) {
            this.unit_price_min = unit_price_min;
        }
    }
}
