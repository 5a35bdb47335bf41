package com.wd.shijingcarshared.bean;

import java.util.List;

/**
 * Reply of api/v2/competition/match/banner/list, api/v2/competition/match/list,
 * api/v2/competition/match/recommend/list.
 */
public class EventsListBean {

    private String code;
    private String reason;
    private List<RecordsDTO> records;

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

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    public static class RecordsDTO {

        private String banner_img;
        private String featured_first_img;
        private String h5_link_url;
        private String h5_url;
        private String live_interaction_url;
        private String live_room_douyin_uri;
        private String live_room_kuaishou_uri;
        private String live_room_local_map_id;
        private String match_id;
        private String status_show;
        private String task_id;
        private String time_end;
        private String time_start;
        private String title;
        private String type;
        private String weixin_miniapp_url;

        public String getBanner_img() {
            return banner_img;
        }

        public void setBanner_img(String banner_img) {
            this.banner_img = banner_img;
        }

        public String getFeatured_first_img() {
            return featured_first_img;
        }

        public void setFeatured_first_img(String featured_first_img) {
            this.featured_first_img = featured_first_img;
        }

        public String getH5_link_url() {
            return h5_link_url;
        }

        public void setH5_link_url(String h5_link_url) {
            this.h5_link_url = h5_link_url;
        }

        public String getH5_url() {
            return h5_url;
        }

        public void setH5_url(String h5_url) {
            this.h5_url = h5_url;
        }

        public String getLive_interaction_url() {
            return live_interaction_url;
        }

        public void setLive_interaction_url(String live_interaction_url) {
            this.live_interaction_url = live_interaction_url;
        }

        public String getLive_room_douyin_uri() {
            return live_room_douyin_uri;
        }

        public void setLive_room_douyin_uri(String live_room_douyin_uri) {
            this.live_room_douyin_uri = live_room_douyin_uri;
        }

        public String getLive_room_kuaishou_uri() {
            return live_room_kuaishou_uri;
        }

        public void setLive_room_kuaishou_uri(String live_room_kuaishou_uri) {
            this.live_room_kuaishou_uri = live_room_kuaishou_uri;
        }

        public String getLive_room_local_map_id() {
            return live_room_local_map_id;
        }

        public void setLive_room_local_map_id(String live_room_local_map_id) {
            this.live_room_local_map_id = live_room_local_map_id;
        }

        public String getMatch_id() {
            return match_id;
        }

        public void setMatch_id(String match_id) {
            this.match_id = match_id;
        }

        public String getStatus_show() {
            return status_show;
        }

        public void setStatus_show(String status_show) {
            this.status_show = status_show;
        }

        public String getTask_id() {
            return task_id;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

        public String getTime_end() {
            return time_end;
        }

        public void setTime_end(String time_end) {
            this.time_end = time_end;
        }

        public String getTime_start() {
            return time_start;
        }

        public void setTime_start(String time_start) {
            this.time_start = time_start;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getWeixin_miniapp_url() {
            return weixin_miniapp_url;
        }

        public void setWeixin_miniapp_url(String weixin_miniapp_url) {
            this.weixin_miniapp_url = weixin_miniapp_url;
        }

    }
}
