package com.wd.shijingcarshared.bean;

import java.util.List;

public class RankingBean {

    private String code;
    private int my_uid;
    private MyRankDTO my_rank;
    private List<ListDTO> list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getMy_uid() {
        return my_uid;
    }

    public void setMy_uid(int my_uid) {
        this.my_uid = my_uid;
    }

    public MyRankDTO getMy_rank() {
        return my_rank;
    }

    public void setMy_rank(MyRankDTO my_rank) {
        this.my_rank = my_rank;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO {

        private int uid;
        private int rank;
        private String nickname;
        private String avatar;
        private int time_length;
        private boolean myRank;

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getTime_length() {
            return time_length;
        }

        public void setTime_length(int time_length) {
            this.time_length = time_length;
        }

        public boolean isMyRank() {
            return myRank;
        }

        public void setMyRank(boolean myRank) {
            this.myRank = myRank;
        }
    }
    public static class MyRankDTO {

        private int uid;
        private int rank;
        private String nickname;
        private String avatar;
        private String time_length;

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getTime_length() {
            return time_length;
        }

        public void setTime_length(String time_length) {
            this.time_length = time_length;
        }
    }
}
