/*
 * Holds a code and reason pair with a list of DataDTO entries. Each entry carries two flags and a
 * set of text values such as a serial, time bounds, expiry, and map title and id. getData hands
 * back the stored list itself, so callers that add, remove or reorder entries change this bean's
 * contents. The list is null until setData is called.
 */
package com.wd.shijingcarshared.bean;

import java.util.List;

public class driveticketListBean {

    private String code;
    private String reason;
    private List<DataDTO> data;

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

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {

        /**
         * The accessors setEnable and isEnable follow JavaBeans boolean naming, which yields a
         * property called enable while the field is named isEnable. Both flags default to false
         * when never set.
         */
        private boolean isEnable;
        private boolean is_choose;
        private String sn;
        private String time_use_after;
        private String time_use_before;
        /**
         * Time values are text, so any comparison with the current time needs the caller to parse
         * them first.
         */
        private String timestamp_expired;
        private String time_length;
        private String timestamp_exchanged;
        private String map_title;
        private String map_id;

        public String getTimestamp_exchanged() {
            return timestamp_exchanged;
        }

        public void setTimestamp_exchanged(String timestamp_exchanged) {
            this.timestamp_exchanged = timestamp_exchanged;
        }

        public boolean isEnable() {
            return isEnable;
        }

        public void setEnable(boolean enable) {
            isEnable = enable;
        }

        public boolean isIs_choose() {
            return is_choose;
        }

        /**
         * Stores the flag directly with no other side effect. The getter keeps the is prefix in
         * front of the field name, giving isIs_choose.
         */
        public void setIs_choose(boolean is_choose) {
            this.is_choose = is_choose;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getTime_use_after() {
            return time_use_after;
        }

        public void setTime_use_after(String time_use_after) {
            this.time_use_after = time_use_after;
        }

        public String getTime_use_before() {
            return time_use_before;
        }

        public void setTime_use_before(String time_use_before) {
            this.time_use_before = time_use_before;
        }

        public String getTimestamp_expired() {
            return timestamp_expired;
        }

        public void setTimestamp_expired(String timestamp_expired) {
            this.timestamp_expired = timestamp_expired;
        }

        public String getMap_title() {
            return map_title;
        }

        public void setMap_title(String map_title) {
            this.map_title = map_title;
        }

        public String getMap_id() {
            return map_id;
        }

        public void setMap_id(String map_id) {
            this.map_id = map_id;
        }

        public String getTime_length() {
            return time_length;
        }

        public void setTime_length(String time_length) {
            this.time_length = time_length;
        }
    }
}
