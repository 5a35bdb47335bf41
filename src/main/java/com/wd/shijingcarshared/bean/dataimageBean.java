/*
 * Holds a code and reason pair plus a list of ResultDTO records, each with six string fields
 * behind plain accessors. The list is the only collection, and getResult returns the same instance
 * that was set.
 */
package com.wd.shijingcarshared.bean;

import java.util.List;

public class dataimageBean {

    private String code;
    private String reason;
    /**
     * May be null as well as empty, so check for null before looping, since iterating a null list
     * throws NullPointerException. Edits to the returned list change the stored one because the
     * getter returns the field itself.
     */
    private List<ResultDTO> result;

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

    public List<ResultDTO> getResult() {
        return result;
    }

    public void setResult(List<ResultDTO> result) {
        this.result = result;
    }

    /**
     * Each entry is independent, and nothing enforces unique device_id values, so duplicates are
     * kept exactly as given.
     */
    public static class ResultDTO {

        private String device_id;
        /**
         * The two option fields are separate strings with no link enforced between them.
         */
        private String device_s0;
        private String device_s1;
        private String device_flashid;
        private String device_name;
        private String tt_cap_mode;

        public String getDevice_id() {
            return device_id;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public String getDevice_s0() {
            return device_s0;
        }

        public void setDevice_s0(String device_s0) {
            this.device_s0 = device_s0;
        }

        public String getDevice_s1() {
            return device_s1;
        }

        public void setDevice_s1(String device_s1) {
            this.device_s1 = device_s1;
        }

        public String getDevice_flashid() {
            return device_flashid;
        }

        public void setDevice_flashid(String device_flashid) {
            this.device_flashid = device_flashid;
        }

        public String getDevice_name() {
            return device_name;
        }

        public void setDevice_name(String device_name) {
            this.device_name = device_name;
        }

        public String getTt_cap_mode() {
            return tt_cap_mode;
        }

        public void setTt_cap_mode(String tt_cap_mode) {
            this.tt_cap_mode = tt_cap_mode;
        }
    }
}
