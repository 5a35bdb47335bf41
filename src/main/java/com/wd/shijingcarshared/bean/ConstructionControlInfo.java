package com.wd.shijingcarshared.bean;

/**
 * Reply of api/owner/game/vehicle/construction/control.
 */
public class ConstructionControlInfo {

    private String code;
    private DateBean config;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DateBean getConfig() {
        return config;
    }

    public void setConfig(DateBean config) {
        this.config = config;
    }

    public static class DateBean {

        private DumperControlInfo dumper_wl_001;
        private ExcavatorControlInfo excavator_wl_001;
        private LoaderControlInfo loader_wl_001;
        private TankControlInfo tank_hl_001;

        public DumperControlInfo getDumper_wl_001() {
            return dumper_wl_001;
        }

        public void setDumper_wl_001(DumperControlInfo dumper_wl_001) {
            this.dumper_wl_001 = dumper_wl_001;
        }

        public ExcavatorControlInfo getExcavator_wl_001() {
            return excavator_wl_001;
        }

        public void setExcavator_wl_001(ExcavatorControlInfo excavator_wl_001) {
            this.excavator_wl_001 = excavator_wl_001;
        }

        public LoaderControlInfo getLoader_wl_001() {
            return loader_wl_001;
        }

        public void setLoader_wl_001(LoaderControlInfo loader_wl_001) {
            this.loader_wl_001 = loader_wl_001;
        }

        public TankControlInfo getTank_hl_001() {
            return tank_hl_001;
        }

        public void setTank_hl_001(TankControlInfo tank_hl_001) {
            this.tank_hl_001 = tank_hl_001;
        }

        public static class DumperControlInfo {

            private ChannelBean dump_bed_down;
            private ChannelBean dump_bed_up;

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

        }

        public static class ExcavatorControlInfo {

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

        public static class LoaderControlInfo {

            private ChannelBean boom;
            private ChannelBean bucket;

            public ChannelBean getBoom() {
                return boom;
            }

            public void setBoom(ChannelBean boom) {
                this.boom = boom;
            }

            public ChannelBean getBucket() {
                return bucket;
            }

            public void setBucket(ChannelBean bucket) {
                this.bucket = bucket;
            }

        }

        public static class TankControlInfo {

            private ChannelBean gun_turn;
            private ChannelBean gun_up_down;
            private ChannelBean key_A;
            private ChannelBean key_B;
            private ChannelBean key_G;
            private ChannelBean key_K;
            private ChannelBean key_LOCK;
            private ChannelBean key_S;
            private ChannelBean key_V;
            private ChannelBean tank_move;
            private ChannelBean tank_turn;

            public ChannelBean getGun_turn() {
                return gun_turn;
            }

            public void setGun_turn(ChannelBean gun_turn) {
                this.gun_turn = gun_turn;
            }

            public ChannelBean getGun_up_down() {
                return gun_up_down;
            }

            public void setGun_up_down(ChannelBean gun_up_down) {
                this.gun_up_down = gun_up_down;
            }

            public ChannelBean getKey_A() {
                return key_A;
            }

            public void setKey_A(ChannelBean key_A) {
                this.key_A = key_A;
            }

            public ChannelBean getKey_B() {
                return key_B;
            }

            public void setKey_B(ChannelBean key_B) {
                this.key_B = key_B;
            }

            public ChannelBean getKey_G() {
                return key_G;
            }

            public void setKey_G(ChannelBean key_G) {
                this.key_G = key_G;
            }

            public ChannelBean getKey_K() {
                return key_K;
            }

            public void setKey_K(ChannelBean key_K) {
                this.key_K = key_K;
            }

            public ChannelBean getKey_LOCK() {
                return key_LOCK;
            }

            public void setKey_LOCK(ChannelBean key_LOCK) {
                this.key_LOCK = key_LOCK;
            }

            public ChannelBean getKey_S() {
                return key_S;
            }

            public void setKey_S(ChannelBean key_S) {
                this.key_S = key_S;
            }

            public ChannelBean getKey_V() {
                return key_V;
            }

            public void setKey_V(ChannelBean key_V) {
                this.key_V = key_V;
            }

            public ChannelBean getTank_move() {
                return tank_move;
            }

            public void setTank_move(ChannelBean tank_move) {
                this.tank_move = tank_move;
            }

            public ChannelBean getTank_turn() {
                return tank_turn;
            }

            public void setTank_turn(ChannelBean tank_turn) {
                this.tank_turn = tank_turn;
            }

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
