package com.wd.shijingcarshared.bean;

import java.util.List;

/**
 * Reply of api/club/badge/list.
 */
public class ClubBadgeBean {

    private String code;
    private List<DataDTO> data_all;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataDTO> getData_all() {
        return data_all;
    }

    public void setData_all(List<DataDTO> data_all) {
        this.data_all = data_all;
    }

    public static class DataDTO {

        private String badge_id;
        private String image_acquired;
        private String name;

        public String getBadge_id() {
            return badge_id;
        }

        public void setBadge_id(String badge_id) {
            this.badge_id = badge_id;
        }

        public String getImage_acquired() {
            return image_acquired;
        }

        public void setImage_acquired(String image_acquired) {
            this.image_acquired = image_acquired;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }
}
