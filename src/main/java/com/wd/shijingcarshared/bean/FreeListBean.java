package com.wd.shijingcarshared.bean;

import java.util.List;

/**
 * Reply of api/owner/v2/targeted-free/list.
 */
public class FreeListBean {

    private String code;
    private DateBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DateBean getData() {
        return data;
    }

    public void setData(DateBean data) {
        this.data = data;
    }

    public static class DateBean {

        private int left_times;
        private List<ListsDTO> list;
        private String max_count;
        private String max_times;

        public int getLeft_times() {
            return left_times;
        }

        public void setLeft_times(int left_times) {
            this.left_times = left_times;
        }

        public List<ListsDTO> getList() {
            return list;
        }

        public void setList(List<ListsDTO> list) {
            this.list = list;
        }

        public String getMax_count() {
            return max_count;
        }

        public void setMax_count(String max_count) {
            this.max_count = max_count;
        }

        public String getMax_times() {
            return max_times;
        }

        public void setMax_times(String max_times) {
            this.max_times = max_times;
        }

        public static class ListsDTO {

            private String comment;
            private String id;
            private String phone_targeted;
            private String timestamp;

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPhone_targeted() {
                return phone_targeted;
            }

            public void setPhone_targeted(String phone_targeted) {
                this.phone_targeted = phone_targeted;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public void setTimestamp(String timestamp) {
                this.timestamp = timestamp;
            }

        }
    }
}
