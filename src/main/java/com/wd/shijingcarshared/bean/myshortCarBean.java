package com.wd.shijingcarshared.bean;

import java.util.List;

public class myshortCarBean {

    private String code;
    private List<FuncardListDTO> funcard_list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<FuncardListDTO> getFuncard_list() {
        return funcard_list;
    }

    public void setFuncard_list(List<FuncardListDTO> funcard_list) {
        this.funcard_list = funcard_list;
    }

    public static class FuncardListDTO {

        private String sn;
        private int days;
        private String start_at;
        private String expired_at;
        private List<String> maps;
        private boolean enable;
        private boolean is_choose;

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public String getStart_at() {
            return start_at;
        }

        public void setStart_at(String start_at) {
            this.start_at = start_at;
        }

        public String getExpired_at() {
            return expired_at;
        }

        public void setExpired_at(String expired_at) {
            this.expired_at = expired_at;
        }

        public List<String> getMaps() {
            return maps;
        }

        public void setMaps(List<String> maps) {
            this.maps = maps;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public boolean isIs_choose() {
            return is_choose;
        }

        public void setIs_choose(boolean is_choose) {
            this.is_choose = is_choose;
        }
    }
}
