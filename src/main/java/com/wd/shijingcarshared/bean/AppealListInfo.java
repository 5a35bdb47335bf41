/*
 * Models a list of appeal worksheets: the top-level code and reason plus a list of ListBean rows,
 * one per worksheet. Each row keeps type, identifiers, label, content and creation time as
 * Strings, but types content_reply and timestamp_complete as Object. Readers must therefore check
 * those two for null and for their actual runtime type before using them. The class itself only
 * stores and returns what it is given.
 */
package com.wd.shijingcarshared.bean;

import java.util.List;

public class AppealListInfo {


    /**
     * code :
     * list : [{"type":"","worksheet_id":"","worksheet_sn":"","content_label":"","content":"","content_reply":"","timestamp_create":"","timestamp_complete":""}]
     * reason : SUCCESS
     */

    private String code;
    private String reason;
    /**
     * Stays null until setList runs; getList hands back the same list instance, not a copy.
     */
    private List<ListBean> list;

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

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One worksheet row. Every field starts null, and the only difference among them is whether it
     * is typed String or Object.
     */
    public static class ListBean {
        /**
         * type :
         * worksheet_id :
         * worksheet_sn :
         * content_label :
         * content :
         * content_reply :
         * timestamp_create :
         * timestamp_complete :
         */

        private String type;
        private String worksheet_id;
        private String worksheet_sn;
        private String content_label;
        private String content;
        /**
         * Object rather than String, so reading it as text needs a null check followed by a type
         * check or toString.
         */
        private Object content_reply;
        private String timestamp_create;
        private Object timestamp_complete;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getWorksheet_id() {
            return worksheet_id;
        }

        public void setWorksheet_id(String worksheet_id) {
            this.worksheet_id = worksheet_id;
        }

        public String getWorksheet_sn() {
            return worksheet_sn;
        }

        public void setWorksheet_sn(String worksheet_sn) {
            this.worksheet_sn = worksheet_sn;
        }

        public String getContent_label() {
            return content_label;
        }

        public void setContent_label(String content_label) {
            this.content_label = content_label;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public Object getContent_reply() {
            return content_reply;
        }

        public void setContent_reply(Object content_reply) {
            this.content_reply = content_reply;
        }

        public String getTimestamp_create() {
            return timestamp_create;
        }

        public void setTimestamp_create(String timestamp_create) {
            this.timestamp_create = timestamp_create;
        }

        /**
         * Returns whatever object was stored, possibly null; casting it to String without a check
         * throws ClassCastException if another type was set.
         */
        public Object getTimestamp_complete() {
            return timestamp_complete;
        }

        public void setTimestamp_complete(Object timestamp_complete) {
            this.timestamp_complete = timestamp_complete;
        }
    }
}
