/*
 * Holds a parsed response made of a status code, a reason text and one nested data object, which
 * itself nests a gate configuration. Every value is kept as a plain String or a List of String,
 * and nothing is converted or checked. Data moves only through the getters and setters, so the
 * object keeps whatever it was last given, including null. Callers read the status fields first
 * and then walk down through getData and getGate_config, each of which can return null when never
 * set.
 */
package com.wd.shijingcarshared.bean;

import java.util.List;

public class openDoorBean {

    /**
     * Status value kept as text; any comparison against expected codes happens in the caller and
     * needs equals, since == compares String references.
     */
    private String code;
    private String reason;
    /**
     * Stays null until setData is called, so a caller that goes on to
     * getData().getGate_control_ip() must check it first or get a NullPointerException.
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
     * Nested payload type; being static it needs no enclosing openDoorBean instance and can be
     * built or filled on its own.
     */
    public static class DataDTO {
        /**
         * Address and port are both Strings, so a caller that opens a connection must parse the
         * port itself: Integer.parseInt("8080") gives 8080, while null or non-numeric text throws
         * NumberFormatException.
         */
        private String gate_control_ip;
        private String gate_control_port;
        private String gate_control_uuid;
        /**
         * Nested settings object; null unless set, and the getter hands back the same instance, so
         * edits made through it change this bean.
         */
        private GateConfigDTO gate_config;
        /**
         * Fee kept as text with no unit or format fixed here; numeric use needs parsing by the
         * caller.
         */
        private String gate_entrance_fee;
        private String user_grade;
        private String random_token;
        private String user_svip;
        /**
         * The two List fields pair with the single-valued user_svip and user_grade, but this class
         * does no matching between them. The getters return the stored list itself and the setters
         * keep the passed reference, so changes to that list on either side show up in both. An
         * unset list is null rather than empty.
         */
        private List<String> gate_user_svip;
        private List<String> gate_user_grade;
        private String gate_type;
        private String gate_user_club_grade;

        public String getUser_club_grade() {
            return user_club_grade;
        }

        public void setUser_club_grade(String user_club_grade) {
            this.user_club_grade = user_club_grade;
        }

        /**
         * Declared after its accessors; in Java field placement has no effect on behaviour, so
         * this field and user_fee below act like the fields at the top.
         */
        private  String user_club_grade;

        public String getGate_user_club_grade() {
            return gate_user_club_grade;
        }

        public void setGate_user_club_grade(String gate_user_club_grade) {
            this.gate_user_club_grade = gate_user_club_grade;
        }

        public String getUser_fee() {
            return user_fee;
        }

        public void setUser_fee(String user_fee) {
            this.user_fee = user_fee;
        }

        private String user_fee;

        public String getGate_type() {
            return gate_type;
        }

        public void setGate_type(String gate_type) {
            this.gate_type = gate_type;
        }

        public String getRandom_token() {
            return random_token;
        }

        public void setRandom_token(String random_token) {
            this.random_token = random_token;
        }

        public String getUser_svip() {
            return user_svip;
        }

        public void setUser_svip(String user_svip) {
            this.user_svip = user_svip;
        }

        public List<String> getGate_user_svip() {
            return gate_user_svip;
        }

        public void setGate_user_svip(List<String> gate_user_svip) {
            this.gate_user_svip = gate_user_svip;
        }

        public String getGate_entrance_fee() {
            return gate_entrance_fee;
        }

        public void setGate_entrance_fee(String gate_entrance_fee) {
            this.gate_entrance_fee = gate_entrance_fee;
        }

        public String getUser_grade() {
            return user_grade;
        }

        public void setUser_grade(String user_grade) {
            this.user_grade = user_grade;
        }

        public String getGate_control_port() {
            return gate_control_port;
        }

        public void setGate_control_port(String gate_control_port) {
            this.gate_control_port = gate_control_port;
        }

        public List<String> getGate_user_grade() {
            return gate_user_grade;
        }

        public void setGate_user_grade(List<String> gate_user_grade) {
            this.gate_user_grade = gate_user_grade;
        }

        public String getGate_control_uuid() {
            return gate_control_uuid;
        }

        public void setGate_control_uuid(String gate_control_uuid) {
            this.gate_control_uuid = gate_control_uuid;
        }

        public String getGate_control_ip() {
            return gate_control_ip;
        }

        public void setGate_control_ip(String gate_control_ip) {
            this.gate_control_ip = gate_control_ip;
        }

        public GateConfigDTO getGate_config() {
            return gate_config;
        }

        public void setGate_config(GateConfigDTO gate_config) {
            this.gate_config = gate_config;
        }

        /**
         * Two parallel groups of five settings, one for a and one for b, with the same shape. All
         * values, including durations and open or close values, are Strings whose units and ranges
         * this class does not define.
         */
        public static class GateConfigDTO {
            private String gate_a_channel;
            private String gate_a_close_value;
            private String gate_a_open_value;
            private String gate_a_action_duration;
            private String gate_a_autoclose_waitting_duration;

            public String getGate_a_channel() {
                return gate_a_channel;
            }

            public void setGate_a_channel(String gate_a_channel) {
                this.gate_a_channel = gate_a_channel;
            }

            public String getGate_a_close_value() {
                return gate_a_close_value;
            }

            public void setGate_a_close_value(String gate_a_close_value) {
                this.gate_a_close_value = gate_a_close_value;
            }

            public String getGate_a_open_value() {
                return gate_a_open_value;
            }

            public void setGate_a_open_value(String gate_a_open_value) {
                this.gate_a_open_value = gate_a_open_value;
            }

            public String getGate_a_action_duration() {
                return gate_a_action_duration;
            }

            public void setGate_a_action_duration(String gate_a_action_duration) {
                this.gate_a_action_duration = gate_a_action_duration;
            }

            public String getGate_a_autoclose_waitting_duration() {
                return gate_a_autoclose_waitting_duration;
            }

            public void setGate_a_autoclose_waitting_duration(String gate_a_autoclose_waitting_duration) {
                this.gate_a_autoclose_waitting_duration = gate_a_autoclose_waitting_duration;
            }

            public String getGate_b_channel() {
                return gate_b_channel;
            }

            public void setGate_b_channel(String gate_b_channel) {
                this.gate_b_channel = gate_b_channel;
            }

            public String getGate_b_close_value() {
                return gate_b_close_value;
            }

            public void setGate_b_close_value(String gate_b_close_value) {
                this.gate_b_close_value = gate_b_close_value;
            }

            public String getGate_b_open_value() {
                return gate_b_open_value;
            }

            public void setGate_b_open_value(String gate_b_open_value) {
                this.gate_b_open_value = gate_b_open_value;
            }

            public String getGate_b_action_duration() {
                return gate_b_action_duration;
            }

            public void setGate_b_action_duration(String gate_b_action_duration) {
                this.gate_b_action_duration = gate_b_action_duration;
            }

            public String getGate_b_autoclose_waitting_duration() {
                return gate_b_autoclose_waitting_duration;
            }

            public void setGate_b_autoclose_waitting_duration(String gate_b_autoclose_waitting_duration) {
                this.gate_b_autoclose_waitting_duration = gate_b_autoclose_waitting_duration;
            }

            /**
             * The b group is declared after its accessors; as above, placement does not change
             * behaviour.
             */
            private String gate_b_channel;
            private String gate_b_close_value;
            private String gate_b_open_value;
            private String gate_b_action_duration;
            private String gate_b_autoclose_waitting_duration;

        }
    }
}
