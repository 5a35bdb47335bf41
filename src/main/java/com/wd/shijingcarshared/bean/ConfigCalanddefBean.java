/*
 * Carries a response with a code, a reason and a channel configuration made of eight numbered
 * channels, each holding a pair of String values named cal and def. Only storage and accessors are
 * defined; no value is parsed, validated or defaulted, so any field absent from the input stays
 * null and callers must check before use.
 */
package com.wd.shijingcarshared.bean;

public class ConfigCalanddefBean {

    /**
     * Result code as text; compare it with equals, not ==.
     */
    private String code;
    private String reason;
    /**
     * Null when the channel_config key is missing, so reach the per-channel values only after a
     * null check.
     */
    private ChannelConfigDTO channel_config;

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

    public ChannelConfigDTO getChannel_config() {
        return channel_config;
    }

    public void setChannel_config(ChannelConfigDTO channel_config) {
        this.channel_config = channel_config;
    }

    /**
     * Channels are separate named fields rather than an array, so choosing a channel by number
     * needs a switch or lookup over these getters, and adding a ninth channel means two more
     * fields and four more accessors.
     */
    public static class ChannelConfigDTO {

        /**
         * Each channel has exactly one cal and one def field, numbered with two digits from 01 to
         * 08; the number in the field name is the only link between a pair.
         */
        private String channel_01_cal;
        private String channel_01_def;
        private String channel_02_cal;
        private String channel_02_def;
        private String channel_03_cal;
        private String channel_03_def;
        private String channel_04_cal;
        private String channel_04_def;
        private String channel_05_cal;
        private String channel_05_def;
        private String channel_06_cal;
        private String channel_06_def;
        private String channel_07_cal;
        private String channel_07_def;
        private String channel_08_cal;
        /**
         * Last channel pair; a channel numbered above 08 has nowhere to be stored in this class.
         */
        private String channel_08_def;

        /**
         * Accessors follow the field names exactly, one get and one set per field, so the channel
         * number is written into the method name at each call site.
         */
        public String getChannel_01_cal() {
            return channel_01_cal;
        }

        public void setChannel_01_cal(String channel_01_cal) {
            this.channel_01_cal = channel_01_cal;
        }

        public String getChannel_01_def() {
            return channel_01_def;
        }

        public void setChannel_01_def(String channel_01_def) {
            this.channel_01_def = channel_01_def;
        }

        public String getChannel_02_cal() {
            return channel_02_cal;
        }

        public void setChannel_02_cal(String channel_02_cal) {
            this.channel_02_cal = channel_02_cal;
        }

        public String getChannel_02_def() {
            return channel_02_def;
        }

        public void setChannel_02_def(String channel_02_def) {
            this.channel_02_def = channel_02_def;
        }

        public String getChannel_03_cal() {
            return channel_03_cal;
        }

        public void setChannel_03_cal(String channel_03_cal) {
            this.channel_03_cal = channel_03_cal;
        }

        public String getChannel_03_def() {
            return channel_03_def;
        }

        public void setChannel_03_def(String channel_03_def) {
            this.channel_03_def = channel_03_def;
        }

        public String getChannel_04_cal() {
            return channel_04_cal;
        }

        public void setChannel_04_cal(String channel_04_cal) {
            this.channel_04_cal = channel_04_cal;
        }

        public String getChannel_04_def() {
            return channel_04_def;
        }

        public void setChannel_04_def(String channel_04_def) {
            this.channel_04_def = channel_04_def;
        }

        public String getChannel_05_cal() {
            return channel_05_cal;
        }

        public void setChannel_05_cal(String channel_05_cal) {
            this.channel_05_cal = channel_05_cal;
        }

        public String getChannel_05_def() {
            return channel_05_def;
        }

        public void setChannel_05_def(String channel_05_def) {
            this.channel_05_def = channel_05_def;
        }

        public String getChannel_06_cal() {
            return channel_06_cal;
        }

        public void setChannel_06_cal(String channel_06_cal) {
            this.channel_06_cal = channel_06_cal;
        }

        public String getChannel_06_def() {
            return channel_06_def;
        }

        public void setChannel_06_def(String channel_06_def) {
            this.channel_06_def = channel_06_def;
        }

        public String getChannel_07_cal() {
            return channel_07_cal;
        }

        public void setChannel_07_cal(String channel_07_cal) {
            this.channel_07_cal = channel_07_cal;
        }

        public String getChannel_07_def() {
            return channel_07_def;
        }

        public void setChannel_07_def(String channel_07_def) {
            this.channel_07_def = channel_07_def;
        }

        public String getChannel_08_cal() {
            return channel_08_cal;
        }

        public void setChannel_08_cal(String channel_08_cal) {
            this.channel_08_cal = channel_08_cal;
        }

        public String getChannel_08_def() {
            return channel_08_def;
        }

        public void setChannel_08_def(String channel_08_def) {
            this.channel_08_def = channel_08_def;
        }
    }
}
