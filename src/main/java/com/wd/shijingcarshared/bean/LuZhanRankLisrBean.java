/*
 * Holds a ranking response: a code and reason pair and a data list of ListDTO rows, one per ranked
 * user. Each row carries kill and killed counts, a rank id, the user's avatar, grade, grade value,
 * nickname and fight score, all as strings. No field has a mapping annotation, so a name-based
 * mapper would use these field names as the JSON keys.
 */
package com.wd.shijingcarshared.bean;

import java.util.List;

public class LuZhanRankLisrBean {

    private String code;
    private String reason;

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

    /**
     * Returns the list as stored; it stays null if the data key was absent.
     */
    public List<ListDTO> getData() {
        return data;
    }

    public void setData(List<ListDTO> data) {
        this.data = data;
    }

    /**
     * Declared after its accessors; the response list sits under the key data, not list.
     */
    private List<ListDTO> data;
    /**
     * Static nested, so a deserializer can build each row on its own.
     */
    public static class ListDTO {
        /**
         * Counts and scores are strings, so sorting or adding them needs parsing first; text order
         * ranks "10" before "9".
         */
        private String count_kill_all;
        private String count_killed_all;
        /**
         * rand_id is kept as received and used as it stands.
         */
        private String rand_id;
        private String user_avatar;
        private String user_grade;
        private String user_grade_value;
        private String user_nickname;
        private String user_score_fight;

        public String getRand_id() {
            return rand_id;
        }

        public void setRand_id(String rand_id) {
            this.rand_id = rand_id;
        }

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

        public String getUser_grade_value() {
            return user_grade_value;
        }

        public void setUser_grade_value(String user_grade_value) {
            this.user_grade_value = user_grade_value;
        }

        public String getUser_score_fight() {
            return user_score_fight;
        }

        public void setUser_score_fight(String user_score_fight) {
            this.user_score_fight = user_score_fight;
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
