package com.wd.shijingcarshared.bean;

import java.util.List;

public class myprofitBeanList {

    private String code;
    private List<ListDTO> list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO {

        private String title;
        private String amount;
        private String status;
        private String timestamp_complete;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTimestamp_complete() {
            return timestamp_complete;
        }

        public void setTimestamp_complete(String timestamp_complete) {
            this.timestamp_complete = timestamp_complete;
        }
    }
}
