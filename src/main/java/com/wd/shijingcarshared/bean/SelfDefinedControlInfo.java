package com.wd.shijingcarshared.bean;

public class SelfDefinedControlInfo {

    private String code;
    private ControlConfigDTO selfdefined;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ControlConfigDTO getSelfdefined() {
        return selfdefined;
    }

    public void setSelfdefined(ControlConfigDTO selfdefined) {
        this.selfdefined = selfdefined;
    }

    public static class ControlConfigDTO {

        private RockerDTO rocker_left_horizontal;
        private RockerDTO rocker_left_vertical;
        private RockerDTO rocker_right_horizontal;
        private RockerDTO rocker_right_vertical;
        private RockerSliderDTO rocker_slider_left_horizontal;
        private RockerSliderDTO rocker_slider_left_vertical;
        private RockerSliderDTO rocker_slider_right_horizontal;
        private RockerSliderDTO rocker_slider_right_vertical;
        private ButtonDTO button_up_1;
        private ButtonDTO button_up_2;
        private ButtonDTO button_up_3;
        private ButtonDTO button_up_4;
        private ButtonDTO button_up_5;
        private ButtonDTO button_up_6;
        private ButtonDTO button_up_7;
        private ButtonDTO button_up_8;
        private ButtonDTO button_down_1;
        private ButtonDTO button_down_2;
        private ButtonDTO button_down_3;
        private ButtonDTO button_down_4;
        private ButtonDTO button_down_5;
        private ButtonDTO button_down_6;
        private ButtonDTO button_down_7;
        private ButtonDTO button_down_8;

        public RockerDTO getRocker_left_horizontal() {
            return rocker_left_horizontal;
        }

        public void setRocker_left_horizontal(RockerDTO rocker_left_horizontal) {
            this.rocker_left_horizontal = rocker_left_horizontal;
        }

        public RockerDTO getRocker_left_vertical() {
            return rocker_left_vertical;
        }

        public void setRocker_left_vertical(RockerDTO rocker_left_vertical) {
            this.rocker_left_vertical = rocker_left_vertical;
        }

        public RockerDTO getRocker_right_horizontal() {
            return rocker_right_horizontal;
        }

        public void setRocker_right_horizontal(RockerDTO rocker_right_horizontal) {
            this.rocker_right_horizontal = rocker_right_horizontal;
        }

        public RockerDTO getRocker_right_vertical() {
            return rocker_right_vertical;
        }

        public void setRocker_right_vertical(RockerDTO rocker_right_vertical) {
            this.rocker_right_vertical = rocker_right_vertical;
        }

        public RockerSliderDTO getRocker_slider_left_horizontal() {
            return rocker_slider_left_horizontal;
        }

        public void setRocker_slider_left_horizontal(RockerSliderDTO rocker_slider_left_horizontal) {
            this.rocker_slider_left_horizontal = rocker_slider_left_horizontal;
        }

        public RockerSliderDTO getRocker_slider_left_vertical() {
            return rocker_slider_left_vertical;
        }

        public void setRocker_slider_left_vertical(RockerSliderDTO rocker_slider_left_vertical) {
            this.rocker_slider_left_vertical = rocker_slider_left_vertical;
        }

        public RockerSliderDTO getRocker_slider_right_horizontal() {
            return rocker_slider_right_horizontal;
        }

        public void setRocker_slider_right_horizontal(RockerSliderDTO rocker_slider_right_horizontal) {
            this.rocker_slider_right_horizontal = rocker_slider_right_horizontal;
        }

        public RockerSliderDTO getRocker_slider_right_vertical() {
            return rocker_slider_right_vertical;
        }

        public void setRocker_slider_right_vertical(RockerSliderDTO rocker_slider_right_vertical) {
            this.rocker_slider_right_vertical = rocker_slider_right_vertical;
        }

        public ButtonDTO getButton_up_1() {
            return button_up_1;
        }

        public void setButton_up_1(ButtonDTO button_up_1) {
            this.button_up_1 = button_up_1;
        }

        public ButtonDTO getButton_up_2() {
            return button_up_2;
        }

        public void setButton_up_2(ButtonDTO button_up_2) {
            this.button_up_2 = button_up_2;
        }

        public ButtonDTO getButton_up_3() {
            return button_up_3;
        }

        public void setButton_up_3(ButtonDTO button_up_3) {
            this.button_up_3 = button_up_3;
        }

        public ButtonDTO getButton_up_4() {
            return button_up_4;
        }

        public void setButton_up_4(ButtonDTO button_up_4) {
            this.button_up_4 = button_up_4;
        }

        public ButtonDTO getButton_up_5() {
            return button_up_5;
        }

        public void setButton_up_5(ButtonDTO button_up_5) {
            this.button_up_5 = button_up_5;
        }

        public ButtonDTO getButton_up_6() {
            return button_up_6;
        }

        public void setButton_up_6(ButtonDTO button_up_6) {
            this.button_up_6 = button_up_6;
        }

        public ButtonDTO getButton_up_7() {
            return button_up_7;
        }

        public void setButton_up_7(ButtonDTO button_up_7) {
            this.button_up_7 = button_up_7;
        }

        public ButtonDTO getButton_up_8() {
            return button_up_8;
        }

        public void setButton_up_8(ButtonDTO button_up_8) {
            this.button_up_8 = button_up_8;
        }

        public ButtonDTO getButton_down_1() {
            return button_down_1;
        }

        public void setButton_down_1(ButtonDTO button_down_1) {
            this.button_down_1 = button_down_1;
        }

        public ButtonDTO getButton_down_2() {
            return button_down_2;
        }

        public void setButton_down_2(ButtonDTO button_down_2) {
            this.button_down_2 = button_down_2;
        }

        public ButtonDTO getButton_down_3() {
            return button_down_3;
        }

        public void setButton_down_3(ButtonDTO button_down_3) {
            this.button_down_3 = button_down_3;
        }

        public ButtonDTO getButton_down_4() {
            return button_down_4;
        }

        public void setButton_down_4(ButtonDTO button_down_4) {
            this.button_down_4 = button_down_4;
        }

        public ButtonDTO getButton_down_5() {
            return button_down_5;
        }

        public void setButton_down_5(ButtonDTO button_down_5) {
            this.button_down_5 = button_down_5;
        }

        public ButtonDTO getButton_down_6() {
            return button_down_6;
        }

        public void setButton_down_6(ButtonDTO button_down_6) {
            this.button_down_6 = button_down_6;
        }

        public ButtonDTO getButton_down_7() {
            return button_down_7;
        }

        public void setButton_down_7(ButtonDTO button_down_7) {
            this.button_down_7 = button_down_7;
        }

        public ButtonDTO getButton_down_8() {
            return button_down_8;
        }

        public void setButton_down_8(ButtonDTO button_down_8) {
            this.button_down_8 = button_down_8;
        }

        public static class ButtonDTO {

            private String type;
            private String channel;
            private String icon;
            private String defaultX;
            private String state_one;
            private String state_two;
            private String state_three;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getChannel() {
                return channel;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getDefaultX() {
                return defaultX;
            }

            public void setDefaultX(String defaultX) {
                this.defaultX = defaultX;
            }

            public String getState_one() {
                return state_one;
            }

            public void setState_one(String state_one) {
                this.state_one = state_one;
            }

            public String getState_two() {
                return state_two;
            }

            public void setState_two(String state_two) {
                this.state_two = state_two;
            }

            public String getState_three() {
                return state_three;
            }

            public void setState_three(String state_three) {
                this.state_three = state_three;
            }
        }
        public static class RockerDTO {

            private String type;
            private String channel;
            private String max;
            private String middle;
            private String min;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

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
        }
        public static class RockerSliderDTO {

            private String type;
            private String channel;
            private String max;
            private String min;
            private String defaultX;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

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

            public String getMin() {
                return min;
            }

            public void setMin(String min) {
                this.min = min;
            }

            public String getDefaultX() {
                return defaultX;
            }

            public void setDefaultX(String defaultX) {
                this.defaultX = defaultX;
            }
        }
    }
}
