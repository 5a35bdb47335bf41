/*
 * Decodes a reply listing violation records: code, reason and a user_violation array. Each entry
 * holds map title, reason, points, fee, creation time and drive-score change, all as Strings. It
 * mirrors ViolationBean but expects an array under the same key, and its entries carry two more
 * fields.
 */
package com.wd.shijingcarshared.bean;

import java.util.List;

public class ViolationListBean {

    private String code;
    private String reason;
    /**
     * Null when the key is absent; an empty array gives an empty list. An object under this key
     * makes Gson fail instead of yielding a one-item list.
     */
    private List<UserViolationDTO> user_violation;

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

    public List<UserViolationDTO> getUser_violation() {
        return user_violation;
    }

    public void setUser_violation(List<UserViolationDTO> user_violation) {
        this.user_violation = user_violation;
    }

    public static class UserViolationDTO {

        private String map_title;
        private String reason;
        private String dealing_points;
        private String dealing_fee;
        /**
         * Stored exactly as sent. Any date handling or ordering by this value is left to the
         * caller.
         */
        private String created_at;
        private String dealing_drive_score;

        public String getDealing_drive_score() {
            return dealing_drive_score;
        }

        public void setDealing_drive_score(String dealing_drive_score) {
            this.dealing_drive_score = dealing_drive_score;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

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
