package com.wd.shijingcarshared.bean;

/**
 * Reply of api/game/vehicle/construction/control.
 */
public class DumperControlInfo {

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

        private ChannelBean direction;
        private ChannelBean dump_bed_down;
        private ChannelBean dump_bed_up;
        private ChannelBean move;

        public ChannelBean getDirection() {
            return direction;
        }

        public void setDirection(ChannelBean direction) {
            this.direction = direction;
        }

        public ChannelBean getDump_bed_down() {
            return dump_bed_down;
        }

        public void setDump_bed_down(ChannelBean dump_bed_down) {
            this.dump_bed_down = dump_bed_down;
        }

        public ChannelBean getDump_bed_up() {
            return dump_bed_up;
        }

        public void setDump_bed_up(ChannelBean dump_bed_up) {
            this.dump_bed_up = dump_bed_up;
        }

        public ChannelBean getMove() {
            return move;
        }

        public void setMove(ChannelBean move) {
            this.move = move;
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
