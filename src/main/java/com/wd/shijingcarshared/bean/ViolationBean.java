/*
 * Decodes a reply carrying a code, a reason and one violation record: map title, reason, points
 * and fee, all as Strings. Field names are the JSON keys, matching ViolationListBean, which reads
 * the same user_violation key as an array.
 */
package com.wd.shijingcarshared.bean;

public class ViolationBean {

    private String code;
    private String reason;
    /**
     * A single object. A reply whose user_violation is a JSON array must be read with
     * ViolationListBean instead, since Gson fails when an array meets an object field.
     */
    private UserViolationDTO user_violation;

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

    public UserViolationDTO getUser_violation() {
        return user_violation;
    }

    public void setUser_violation(UserViolationDTO user_violation) {
        this.user_violation = user_violation;
    }

    public static class UserViolationDTO {

        private String map_title;
        /**
         * The record's own reason is separate from the outer reason field of the reply.
         */
        private String reason;
        private String dealing_points;
        private String dealing_fee;

        public String getMap_title() {
            return map_title;
        }

        public void setMap_title(String map_title) {
            this.map_title = map_title;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getDealing_points() {
            return dealing_points;
        }

        public void setDealing_points(String dealing_points) {
            this.dealing_points = dealing_points;
        }

        public String getDealing_fee() {
            return dealing_fee;
        }

        public void setDealing_fee(String dealing_fee) {
            this.dealing_fee = dealing_fee;
        }
    }
}
