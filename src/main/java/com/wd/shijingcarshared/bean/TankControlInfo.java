package com.wd.shijingcarshared.bean;

public class TankControlInfo {

    private String code;
    private ControlConfigConstructionDTO control_config_construction;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ControlConfigConstructionDTO getControl_config_construction() {
        return control_config_construction;
    }

    public void setControl_config_construction(ControlConfigConstructionDTO control_config_construction) {
        this.control_config_construction = control_config_construction;
    }

    public static class ControlConfigConstructionDTO {

        private String have_gun_turn;
        private AxisDTO gun_turn;
        private AxisDTO gun_up_down;
        private AxisDTO tank_move;
        private AxisDTO tank_turn;
        private KeyDTO key_A;
        private KeyDTO key_B;

        public String getHave_gun_turn() {
            return have_gun_turn;
        }

        public void setHave_gun_turn(String have_gun_turn) {
            this.have_gun_turn = have_gun_turn;
        }

        public AxisDTO getGun_turn() {
            return gun_turn;
        }

        public void setGun_turn(AxisDTO gun_turn) {
            this.gun_turn = gun_turn;
        }

        public AxisDTO getGun_up_down() {
            return gun_up_down;
        }

        public void setGun_up_down(AxisDTO gun_up_down) {
            this.gun_up_down = gun_up_down;
        }

        public AxisDTO getTank_move() {
            return tank_move;
        }

        public void setTank_move(AxisDTO tank_move) {
            this.tank_move = tank_move;
        }

        public AxisDTO getTank_turn() {
            return tank_turn;
        }

        public void setTank_turn(AxisDTO tank_turn) {
            this.tank_turn = tank_turn;
        }

        public KeyDTO getKey_A() {
            return key_A;
        }

        public void setKey_A(KeyDTO key_A) {
            this.key_A = key_A;
        }

        public KeyDTO getKey_B() {
            return key_B;
        }

        public void setKey_B(KeyDTO key_B) {
            this.key_B = key_B;
        }

        public static class AxisDTO {

            private String channel;
            private String max;
            private String middle;
            private String min;
            private String is_reverse;

            public String getChannel() {
                return channel;
            }

            public void setChannel(String channel) {
                this.channel = channel;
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

            public String getIs_reverse() {
                return is_reverse;
            }

            public void setIs_reverse(String is_reverse) {
                this.is_reverse = is_reverse;
            }
        }
        public static class KeyDTO {

            private String channel;

            public String getChannel() {
                return channel;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }
        }
    }
}
