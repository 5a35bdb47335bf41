package com.wd.shijingcarshared.bean;

import java.util.List;

/**
 * Reply of api/club/map/task.
 */
public class ClubMapStateBean {

    private String code;
    private List<DataDTO> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {

        private String beacon_name;
        private String user_avatar;
        private String user_nickname;

        public String getBeacon_name() {
            return beacon_name;
        }

        public void setBeacon_name(String beacon_name) {
            this.beacon_name = beacon_name;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

    }
}
