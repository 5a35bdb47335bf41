/*
 * Holds a mixed-control response: a code and reason pair and a list of MixedControlBean entries.
 * Each entry names a master and a slave channel, an enabled flag, and forward and backward
 * proportion values, all as strings. No field has a mapping annotation, so a name-based mapper
 * would read these field names as JSON keys.
 */
package com.wd.shijingcarshared.bean;

import java.util.List;

public class MixedChannel {

    private String code;
    private String reason;
    /**
     * The list stays null when the mixed_control key is missing, so callers must check it before
     * looping.
     */
    private List<MixedControlBean> mixed_control;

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

    public List<MixedControlBean> getMixed_control() {
        return mixed_control;
    }

    public void setMixed_control(List<MixedControlBean> mixed_control) {
        this.mixed_control = mixed_control;
    }

    /**
     * Static nested, so a deserializer can build each list element on its own.
     */
    public static class MixedControlBean {

        private String channel_master;
        private String channel_slave;
        /**
         * enabled is a string rather than a boolean, so checks must compare its text.
         */
        private String enabled;
        /**
         * Both proportion values are strings; any arithmetic on them needs parsing, and the caller
         * must handle a non-numeric value.
         */
        private String forward_proportion_value;
        private String backward_proportion_value;

        public String getChannel_master() {
            return channel_master;
        }

        public void setChannel_master(String channel_master) {
            this.channel_master = channel_master;
        }

        public String getChannel_slave() {
            return channel_slave;
        }

        public void setChannel_slave(String channel_slave) {
            this.channel_slave = channel_slave;
        }

        public String getEnabled() {
            return enabled;
        }

        public void setEnabled(String enabled) {
            this.enabled = enabled;
        }

        public String getForward_proportion_value() {
            return forward_proportion_value;
        }

        public void setForward_proportion_value(String forward_proportion_value) {
            this.forward_proportion_value = forward_proportion_value;
        }

        public String getBackward_proportion_value() {
            return backward_proportion_value;
        }

        public void setBackward_proportion_value(String backward_proportion_value) {
            this.backward_proportion_value = backward_proportion_value;
        }
    }
}
