package com.wd.shijingcarshared.bean;

import java.util.List;

/**
 * Reply of api/v2/sharing/vehicle/blacklist.
 */
public class BlacklistBean {

    private String code;
    private List<ListsDTO> lists;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<ListsDTO> getLists() {
        return lists;
    }

    public void setLists(List<ListsDTO> lists) {
        this.lists = lists;
    }

    public static class ListsDTO {

        private String id;
        private String nickname;
        private String timestamp_create;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getTimestamp_create() {
            return timestamp_create;
        }

        public void setTimestamp_create(String timestamp_create) {
            this.timestamp_create = timestamp_create;
        }

    }
}
