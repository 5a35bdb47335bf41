package com.wd.shijingcarshared.bean;

/**
 * Reply of api/game/vehicle/construction/control.
 */
public class ExcavatorControlInfo {

    private String code;
    private ControlConfigConstructionBean control_config_construction;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ControlConfigConstructionBean getControl_config_construction() {
        return control_config_construction;
    }

    public void setControl_config_construction(ControlConfigConstructionBean control_config_construction) {
        this.control_config_construction = control_config_construction;
    }

    public static class ControlConfigConstructionBean {

        private ChannelBean boom_up;
        private ChannelBean bucket;
        private ChannelBean left_track_advance;
        private ChannelBean left_track_retreat;
        private ChannelBean right_track_advance;
        private ChannelBean right_track_retreat;
        private ChannelBean slewing;
        private ChannelBean stick;

        public ChannelBean getBoom_up() {
            return boom_up;
        }

        public void setBoom_up(ChannelBean boom_up) {
            this.boom_up = boom_up;
        }

        public ChannelBean getBucket() {
            return bucket;
        }

        public void setBucket(ChannelBean bucket) {
            this.bucket = bucket;
        }

        public ChannelBean getLeft_track_advance() {
            return left_track_advance;
        }

        public void setLeft_track_advance(ChannelBean left_track_advance) {
            this.left_track_advance = left_track_advance;
        }

        public ChannelBean getLeft_track_retreat() {
            return left_track_retreat;
        }

        public void setLeft_track_retreat(ChannelBean left_track_retreat) {
            this.left_track_retreat = left_track_retreat;
        }

        public ChannelBean getRight_track_advance() {
            return right_track_advance;
        }

        public void setRight_track_advance(ChannelBean right_track_advance) {
            this.right_track_advance = right_track_advance;
        }

        public ChannelBean getRight_track_retreat() {
            return right_track_retreat;
        }

        public void setRight_track_retreat(ChannelBean right_track_retreat) {
            this.right_track_retreat = right_track_retreat;
        }

        public ChannelBean getSlewing() {
            return slewing;
        }

        public void setSlewing(ChannelBean slewing) {
            this.slewing = slewing;
        }

        public ChannelBean getStick() {
            return stick;
        }

        public void setStick(ChannelBean stick) {
            this.stick = stick;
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
