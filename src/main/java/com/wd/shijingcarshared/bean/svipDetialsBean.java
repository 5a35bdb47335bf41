/*
 * Wraps one response: a status code, a reason and a single nested data object whose fields are all
 * Strings. Nothing is parsed or validated, and each accessor reads or replaces one field. Data is
 * null until setData is called, so callers must check it before reading the nested values.
 */
package com.wd.shijingcarshared.bean;

public class svipDetialsBean {

    private String reason;
    private DataDTO data;
    private String code;
    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Static nested type, so it can be created without an enclosing svipDetialsBean instance.
     */
    public static class DataDTO {
        public String getSvip_privacy_url() {
            return svip_privacy_url;
        }

        public void setSvip_privacy_url(String svip_privacy_url) {
            this.svip_privacy_url = svip_privacy_url;
        }

        /**
         * The expiry is stored as text and this class does not parse it, so any date comparison
         * needs parsing by the caller. A null means it was never set.
         */
        private String svip_expired_at;
        /**
         * These item_ fields carry the same names as those in sviplistBean.DataDTO, but the two
         * classes share no type. A field added or renamed in one must be changed in the other to
         * keep them aligned.
         */
        private String item_fep;
        private String item_prezzie;
        private String item_drive_ticket;
        private String item_service_pilot;
        private String item_drive_activity;
        private String svip_grade;
        private String item_service_pilot_plus;
        /**
         * Both URL fields are plain Strings with no format check; a caller opening them must
         * handle null.
         */
        private String svip_privacy_url;
        private String svip_huoke_url;

        public String getSvip_huoke_url() {
            return svip_huoke_url;
        }

        public void setSvip_huoke_url(String svip_huoke_url) {
            this.svip_huoke_url = svip_huoke_url;
        }

        public String getSvip_grade() {
            return svip_grade;
        }

        public void setSvip_grade(String svip_grade) {
            this.svip_grade = svip_grade;
        }

        public String getSvip_expired_at() {
            return svip_expired_at;
        }

        public void setSvip_expired_at(String svip_expired_at) {
            this.svip_expired_at = svip_expired_at;
        }

        public String getItem_service_pilot() {
            return item_service_pilot;
        }

        public void setItem_service_pilot(String item_service_pilot) {
            this.item_service_pilot = item_service_pilot;
        }

        public String getItem_service_pilot_plus() {
            return item_service_pilot_plus;
        }

        public void setItem_service_pilot_plus(String item_service_pilot_plus) {
            this.item_service_pilot_plus = item_service_pilot_plus;
        }

        public String getItem_fep() {
            return item_fep;
        }

        public void setItem_fep(String item_fep) {
            this.item_fep = item_fep;
        }

        public String getItem_drive_ticket() {
            return item_drive_ticket;
        }

        public void setItem_drive_ticket(String item_drive_ticket) {
            this.item_drive_ticket = item_drive_ticket;
        }

        public String getItem_drive_activity() {
            return item_drive_activity;
        }

        public void setItem_drive_activity(String item_drive_activity) {
            this.item_drive_activity = item_drive_activity;
        }

        public String getItem_prezzie() {
            return item_prezzie;
        }

        public void setItem_prezzie(String item_prezzie) {
            this.item_prezzie = item_prezzie;
        }
    }
}
