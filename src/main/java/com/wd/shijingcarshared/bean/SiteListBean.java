/*
 * Decodes a reply listing camera sites: code, reason and a list of DataDTO entries. Each entry
 * holds a camera's comment, banner, encode type, uuid, relay server address and port, and a time
 * length. Fields carry no annotations, so their snake_case names are the JSON keys.
 */
package com.wd.shijingcarshared.bean;

import java.util.List;

public class SiteListBean {

    private String code;
    private String reason;
    /**
     * Null, not empty, when the key is absent. An empty JSON array gives an empty list.
     */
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

        private String camera_comment;
        private String camera_banner;
        private String camera_encode_type;
        private String camera_uuid;
        private String camera_trans_server_ip;
        /**
         * Address and port are kept as separate Strings. A caller building a connection joins them
         * itself and must parse the port; either one may be null.
         */
        private String camera_trans_server_port;
        /**
         * Plain text with no unit fixed by this code.
         */
        private String time_length;

        public String getTime_length() {
            return time_length;
        }

        public void setTime_length(String time_length) {
            this.time_length = time_length;
        }

        public String getCamera_encode_type() {
            return camera_encode_type;
        }

        public void setCamera_encode_type(String camera_encode_type) {
            this.camera_encode_type = camera_encode_type;
        }

        public String getCamera_uuid() {
            return camera_uuid;
        }

        public void setCamera_uuid(String camera_uuid) {
            this.camera_uuid = camera_uuid;
        }

        public String getCamera_trans_server_ip() {
            return camera_trans_server_ip;
        }

        public void setCamera_trans_server_ip(String camera_trans_server_ip) {
            this.camera_trans_server_ip = camera_trans_server_ip;
        }

        public String getCamera_trans_server_port() {
            return camera_trans_server_port;
        }

        public void setCamera_trans_server_port(String camera_trans_server_port) {
            this.camera_trans_server_port = camera_trans_server_port;
        }

        public String getCamera_comment() {
            return camera_comment;
        }

        public void setCamera_comment(String camera_comment) {
            this.camera_comment = camera_comment;
        }

        public String getCamera_banner() {
            return camera_banner;
        }

        public void setCamera_banner(String camera_banner) {
            this.camera_banner = camera_banner;
        }
    }
}
