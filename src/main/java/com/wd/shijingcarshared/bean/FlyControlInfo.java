package com.wd.shijingcarshared.bean;

/**
 * Reply of api/game/vehicle/construction/control.
 */
public class FlyControlInfo {

    private String code;
    private controlBean control_config_construction;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public controlBean getControl_config_construction() {
        return control_config_construction;
    }

    public void setControl_config_construction(controlBean control_config_construction) {
        this.control_config_construction = control_config_construction;
    }

    public static class controlBean {

        private ChannelBean flight_backward_forward_throttle;
        private ChannelBean flight_left_right_throttle;
        private ChannelBean flight_vertical_throttle;
        private ChannelBean flight_yaw;
        private ChannelBean gimbal_pitch;

        public ChannelBean getFlight_backward_forward_throttle() {
            return flight_backward_forward_throttle;
        }

        public void setFlight_backward_forward_throttle(ChannelBean flight_backward_forward_throttle) {
            this.flight_backward_forward_throttle = flight_backward_forward_throttle;
        }

        public ChannelBean getFlight_left_right_throttle() {
            return flight_left_right_throttle;
        }

        public void setFlight_left_right_throttle(ChannelBean flight_left_right_throttle) {
            this.flight_left_right_throttle = flight_left_right_throttle;
        }

        public ChannelBean getFlight_vertical_throttle() {
            return flight_vertical_throttle;
        }

        public void setFlight_vertical_throttle(ChannelBean flight_vertical_throttle) {
            this.flight_vertical_throttle = flight_vertical_throttle;
        }

        public ChannelBean getFlight_yaw() {
            return flight_yaw;
        }

        public void setFlight_yaw(ChannelBean flight_yaw) {
            this.flight_yaw = flight_yaw;
        }

        public ChannelBean getGimbal_pitch() {
            return gimbal_pitch;
        }

        public void setGimbal_pitch(ChannelBean gimbal_pitch) {
            this.gimbal_pitch = gimbal_pitch;
        }

    }

    public static class ChannelBean {

        private String channel;
        private String is_reverse;
        private String max;
        private String middle;
        private String min;

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getIs_reverse() {
            return is_reverse;
        }

        public void setIs_reverse(String is_reverse) {
            this.is_reverse = is_reverse;
        }

        public String getMax() {
            return max;
        }

        public void setMax(String max) {
            this.max = max;
        }

        public String getMiddle() {
            return middle;
        }

        public void setMiddle(String middle) {
            this.middle = middle;
        }

        public String getMin() {
            return min;
        }

        public void setMin(String min) {
            this.min = min;
        }

    }
}
