package com.wd.shijingcarshared.bean;

import java.util.List;

/**
 * Reply of api/game/rank/experience/points.
 */
public class expRankLisrBean {

    private String code;
    private List<ListDTO> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<ListDTO> getData() {
        return data;
    }

    public void setData(List<ListDTO> data) {
        this.data = data;
    }

    public static class ListDTO {

        private String experience_points;
        private String user_avatar;
        private String user_grade;
        private String user_nickname;

        public String getExperience_points() {
            return experience_points;
        }

        public void setExperience_points(String experience_points) {
            this.experience_points = experience_points;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public String getUser_grade() {
            return user_grade;
        }

        public void setUser_grade(String user_grade) {
            this.user_grade = user_grade;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

    }
}
