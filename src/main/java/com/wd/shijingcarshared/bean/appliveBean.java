/*
 * Holds a response made of a code string, a reason string and one nested DataDTO record. The outer
 * getters and setters only store and return references, and DataDTO does the same for its twelve
 * string fields. Nothing is checked or defaulted, so every value stays null until a setter fills
 * it. Callers must test getData() for null before reading any nested field.
 */
package com.wd.shijingcarshared.bean;

public class appliveBean {

    private String code;
    private String reason;
    /**
     * Shared by reference: setData stores the caller's object and getData returns that same
     * instance, so edits made through either side are seen by both.
     */
    private DataDTO data;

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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Static nested type, so instances exist on their own without an appliveBean around them and
     * can be built or held independently of the outer record.
     */
    public static class DataDTO {

        private String map_id;
        private String shop_url;
        private String name;
        /**
         * Status values are kept as text, so a caller checking them must compare with equals
         * rather than ==, and a missing value is null rather than false.
         */
        private String status_active;
        private String status_autoplay;
        private String label;
        private String subtitle;
        private String image_thumbnail;
        private String image_preview;
        /**
         * Three playback address fields are stored side by side with no preference among them.
         * Choosing which one to use is left to the caller, and any of them may be null while the
         * others are set.
         */
        private String url_play;
        private String url_play_flv;
        private String url_play_m3u8;

        public String getMap_id() {
            return map_id;
        }

        public void setMap_id(String map_id) {
            this.map_id = map_id;
        }

        public String getShop_url() {
            return shop_url;
        }

        public void setShop_url(String shop_url) {
            this.shop_url = shop_url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStatus_active() {
            return status_active;
        }

        public void setStatus_active(String status_active) {
            this.status_active = status_active;
        }

        public String getStatus_autoplay() {
            return status_autoplay;
        }

        public void setStatus_autoplay(String status_autoplay) {
            this.status_autoplay = status_autoplay;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getImage_thumbnail() {
            return image_thumbnail;
        }

        public void setImage_thumbnail(String image_thumbnail) {
            this.image_thumbnail = image_thumbnail;
        }

        public String getImage_preview() {
            return image_preview;
        }

        public void setImage_preview(String image_preview) {
            this.image_preview = image_preview;
        }

        public String getUrl_play() {
            return url_play;
        }

        public void setUrl_play(String url_play) {
            this.url_play = url_play;
        }

        public String getUrl_play_flv() {
            return url_play_flv;
        }

        public void setUrl_play_flv(String url_play_flv) {
            this.url_play_flv = url_play_flv;
        }

        public String getUrl_play_m3u8() {
            return url_play_m3u8;
        }

        public void setUrl_play_m3u8(String url_play_m3u8) {
            this.url_play_m3u8 = url_play_m3u8;
        }
    }
}
