package com.wd.shijingcarshared.bean;

import java.util.List;

/**
 * Reply of api/map/collection, api/map/list.
 */
public class CollectListInfo {

    private String code;
    private List<MapsBean> maps;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<MapsBean> getMaps() {
        return maps;
    }

    public void setMaps(List<MapsBean> maps) {
        this.maps = maps;
    }

    public static class MapsBean {

        private String count_usage;
        private List<String> labels;
        private String map_id;
        private String map_subtitle;
        private String map_thumbnail;
        private String map_title;

        public String getCount_usage() {
            return count_usage;
        }

        public void setCount_usage(String count_usage) {
            this.count_usage = count_usage;
        }

        public List<String> getLabels() {
            return labels;
        }

        public void setLabels(List<String> labels) {
            this.labels = labels;
        }

        public String getMap_id() {
            return map_id;
        }

        public void setMap_id(String map_id) {
            this.map_id = map_id;
        }

        public String getMap_subtitle() {
            return map_subtitle;
        }

        public void setMap_subtitle(String map_subtitle) {
            this.map_subtitle = map_subtitle;
        }

        public String getMap_thumbnail() {
            return map_thumbnail;
        }

        public void setMap_thumbnail(String map_thumbnail) {
            this.map_thumbnail = map_thumbnail;
        }

        public String getMap_title() {
            return map_title;
        }

        public void setMap_title(String map_title) {
            this.map_title = map_title;
        }

    }
}
