package com.wd.shijingcarshared.bean;

import java.util.List;

public class MatchDetialsBean {

    private String code;
    private String title;
    private String detail_top_img;
    private String h5_url;
    private String time_start;
    private String time_end;
    private List<StagesDTO> stages;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail_top_img() {
        return detail_top_img;
    }

    public void setDetail_top_img(String detail_top_img) {
        this.detail_top_img = detail_top_img;
    }

    public String getH5_url() {
        return h5_url;
    }

    public void setH5_url(String h5_url) {
        this.h5_url = h5_url;
    }

    public String getTime_start() {
        return time_start;
    }

    public void setTime_start(String time_start) {
        this.time_start = time_start;
    }

    public String getTime_end() {
        return time_end;
    }

    public void setTime_end(String time_end) {
        this.time_end = time_end;
    }

    public List<StagesDTO> getStages() {
        return stages;
    }

    public void setStages(List<StagesDTO> stages) {
        this.stages = stages;
    }

    public static class StagesDTO {

        private String id;
        private String name;
        private String status;
        private String time_start;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTime_start() {
            return time_start;
        }

        public void setTime_start(String time_start) {
            this.time_start = time_start;
        }
    }
}
