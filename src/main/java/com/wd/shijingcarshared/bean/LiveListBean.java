package com.wd.shijingcarshared.bean;

import java.util.List;

/**
 * Reply of api/game/map/lives.
 */
public class LiveListBean {

    private String code;
    private List<ListDTO> list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO {

        private String image_thumbnail;
        private String map_id;
        private String name;
        private String status_active;
        private String subtitle;

        public String getImage_thumbnail() {
            return image_thumbnail;
        }

        public void setImage_thumbnail(String image_thumbnail) {
            this.image_thumbnail = image_thumbnail;
        }

        public String getMap_id() {
            return map_id;
        }

        public void setMap_id(String map_id) {
            this.map_id = map_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStatus_active() {
            return status_active;
        }

        public void setStatus_active(String status_active) {
            this.status_active = status_active;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

    }
}
