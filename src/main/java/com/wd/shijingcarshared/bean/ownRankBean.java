package com.wd.shijingcarshared.bean;

public class ownRankBean {

    private String code;
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        private String user_nickname;
        private String user_avatar;
        private String user_grade;
        private String experience_points;
        private String count_kill_all;
        private String count_killed_all;

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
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

        public String getExperience_points() {
            return experience_points;
        }

        public void setExperience_points(String experience_points) {
            this.experience_points = experience_points;
        }

        public String getCount_kill_all() {
            return count_kill_all;
        }

        public void setCount_kill_all(String count_kill_all) {
            this.count_kill_all = count_kill_all;
        }

        public String getCount_killed_all() {
            return count_killed_all;
        }

        public void setCount_killed_all(String count_killed_all) {
            this.count_killed_all = count_killed_all;
        }
    }
}
