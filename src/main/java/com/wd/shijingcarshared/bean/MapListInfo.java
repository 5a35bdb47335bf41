/*
 * Holds a map-list response: a code and reason pair and a list of MapsBean entries. Each entry
 * describes one map: its id, title, subtitle, thumbnail and labels, business hours and status,
 * match way, trial switch, queue size, counts of all, free, busy, disabled and online units, and a
 * fence center. The fence center is a nested MapFenceCenterBean with a type string and a list of
 * coordinates. No field has a mapping annotation, so a name-based mapper would take the field
 * names as JSON keys.
 */
package com.wd.shijingcarshared.bean;

import java.util.List;

public class MapListInfo {

    private String code;
    private String reason;
    /**
     * Null when the maps key is absent, so callers must check it before iterating.
     */
    private List<MapsBean> maps;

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

    public List<MapsBean> getMaps() {
        return maps;
    }

    public void setMaps(List<MapsBean> maps) {
        this.maps = maps;
    }

    public static class MapsBean {

        /**
         * Business hours arrive as strings; nothing here parses them or checks that begin comes
         * before end.
         */
        private String business_time_begin;
        private String map_match_way;
        /**
         * Every count field is a string, so arithmetic such as comparing count_free with count_all
         * needs parsing first, and a non-numeric value must be handled by the caller.
         */
        private String count_disable;
        private String business_status;
        private String count_all;
        private String count_busy;
        private String count_free;
        /**
         * The trial switch and queue size are kept as raw strings, the same way as the other
         * status fields.
         */
        private String map_trial_switch;
        private String queue_size;

        public String getMap_trial_switch() {
            return map_trial_switch;
        }

        public void setMap_trial_switch(String map_trial_switch) {
            this.map_trial_switch = map_trial_switch;
        }

        public String getQueue_size() {
            return queue_size;
        }

        public void setQueue_size(String queue_size) {
            this.queue_size = queue_size;
        }

        /**
         * These fields are declared after the first accessors but belong to the same entry.
         */
        private String map_thumbnail;
        /**
         * Holds the nested fence center object, which stays null if the key is missing.
         */
        private MapFenceCenterBean map_fence_center;
        /**
         * map_id is the only int in the entry: an absent key leaves it at 0, so 0 cannot be told
         * apart from a missing id.
         */
        private int map_id;
        private String map_title;
        private String business_time_end;
        private String count_online;
        /**
         * labels is a list of strings that stays null when absent, so a caller that shows them
         * must check it first.
         */
        private List<String> labels;
        private String map_subtitle;

        public String getCount_online() {
            return count_online;
        }

        public void setCount_online(String count_online) {
            this.count_online = count_online;
        }

        public List<String> getLabels() {
            return labels;
        }

        public void setLabels(List<String> labels) {
            this.labels = labels;
        }

        public String getMap_subtitle() {
            return map_subtitle;
        }

        public void setMap_subtitle(String map_subtitle) {
            this.map_subtitle = map_subtitle;
        }

        public int getMap_id() {
            return map_id;
        }

        public void setMap_id(int map_id) {
            this.map_id = map_id;
        }

        public String getMap_title() {
            return map_title;
        }

        public void setMap_title(String map_title) {
            this.map_title = map_title;
        }

        public String getCount_all() {
            return count_all;
        }

        public void setCount_all(String count_all) {
            this.count_all = count_all;
        }

        public String getCount_free() {
            return count_free;
        }

        public void setCount_free(String count_free) {
            this.count_free = count_free;
        }

        public String getCount_busy() {
            return count_busy;
        }

        public void setCount_busy(String count_busy) {
            this.count_busy = count_busy;
        }

        public MapFenceCenterBean getMap_fence_center() {
            return map_fence_center;
        }

        public void setMap_fence_center(MapFenceCenterBean map_fence_center) {
            this.map_fence_center = map_fence_center;
        }

        public String getMap_thumbnail() {
            return map_thumbnail;
        }

        public void setMap_thumbnail(String map_thumbnail) {
            this.map_thumbnail = map_thumbnail;
        }

        public String getCount_disable() {
            return count_disable;
        }

        public void setCount_disable(String count_disable) {
            this.count_disable = count_disable;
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

        public String getMap_match_way() {
            return map_match_way;
        }

        public void setMap_match_way(String map_match_way) {
            this.map_match_way = map_match_way;
        }

        /**
         * Static nested so each map entry's fence center can be built on its own; it pairs a type
         * string with a coordinates list.
         */
        public static class MapFenceCenterBean {

            private String type;
            /**
             * Coordinates are boxed Doubles, so unboxing a null element throws
             * NullPointerException, and the order of values within the list is not fixed by this
             * class.
             */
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
    }
}
