package com.wd.shijingcarshared.bean;

import java.util.List;

/**
 * Reply of api/billing/fep/list.
 */
public class FepListInfo {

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

        private String amount;
        private String sn;
        private String tag;
        private String timestamp_complete;
        private String title;
        private String type;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getTimestamp_complete() {
            return timestamp_complete;
        }

        public void setTimestamp_complete(String timestamp_complete) {
            this.timestamp_complete = timestamp_complete;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

    }
}
