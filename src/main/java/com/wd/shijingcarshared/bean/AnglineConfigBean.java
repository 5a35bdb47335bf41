/*
 * Holds a configuration response: a code and reason plus a nested DataBean of settings. Every
 * value is a String with a plain getter and setter, and nothing is parsed, defaulted or validated.
 */
package com.wd.shijingcarshared.bean;

/**
 * 配置接口返回数据
 */
public class AnglineConfigBean {

    /**
     * Stored as a String, so any check of the result code must compare strings rather than
     * numbers.
     */
    private String code;
    private String reason;
    /**
     * Null until set. Callers must check it before reading any DataBean field.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be created without an AnglineConfigBean instance. All of its fields stay
     * null until set.
     */
    public static class DataBean {

        /**
         * The rocker values come in force and step pairs, one pair for each of the vertical and
         * horizontal axes.
         */
        private String rocker_vertical_force;
        private String rocker_vertical_step;
        private String rocker_horizontal_force;
        private String rocker_horizontal_step;

        /**
         * Every value is kept as text even where the name suggests a number or duration, so
         * readers must convert it themselves and handle null or unparsable text.
         */
        private String groundbait_force;
        private String groundbait_duration;
        private String groundbait_freeze_duration;
        private String bait_init_freeze_duration;
        private String receipt_freeze_duration;

        /**
         * The channel fields are also Strings, and the bean does not check that different fields
         * hold different channels.
         */
        private String rocker_horizontal_channel;
        private String rocker_vertical_channel;
        private String groundbait_channel;

        //遥控
        private String rocker_rod_vertical_channel;
        private String rocker_rod_horizontal_channel;

        private String rocker_rod_vertical_force;
        private String rocker_rod_vertical_step;

        private String rocker_rod_horizontal_force;
        private String rocker_rod_horizontal_step;

        /**
         * Min and max are stored independently. Nothing here enforces that min is at most max.
         */
        private String rocker_rod_vertical_min;
        private String rocker_rod_vertical_max;

        private String rocker_rod_horizontal_min;
        private String rocker_rod_horizontal_max;

        /**
         * The rocker group keeps its own min/max pairs, separate from the rocker_rod limits above.
         */
        private String rocker_vertical_min;
        private String rocker_vertical_max;

        private String rocker_horizontal_min;
        private String rocker_horizontal_max;

        //上下竿
        private String throw_rod_vertical_target;
        private String throw_rod_vertical_step;

        private String throw_rod_horizontal_target;
        private String throw_rod_horizontal_step;

        /**
         * The lift_rod fields pair a force with a step on each axis.
         */
        private String lift_rod_vertical_force;
        private String lift_rod_vertical_step;

        private String lift_rod_horizontal_force;
        private String lift_rod_horizontal_step;


        /**
         * The accessors below only read or replace one field each. Setters accept any string,
         * including null, and getters return null until a value is set.
         */
        public String getLift_rod_horizontal_step() {
            return lift_rod_horizontal_step;
        }

        public void setLift_rod_horizontal_step(String lift_rod_horizontal_step) {
            this.lift_rod_horizontal_step = lift_rod_horizontal_step;
        }

        public String getLift_rod_horizontal_force() {
            return lift_rod_horizontal_force;
        }

        public void setLift_rod_horizontal_force(String lift_rod_horizontal_force) {
            this.lift_rod_horizontal_force = lift_rod_horizontal_force;
        }

        public String getLift_rod_vertical_force() {
            return lift_rod_vertical_force;
        }

        public void setLift_rod_vertical_force(String lift_rod_vertical_force) {
            this.lift_rod_vertical_force = lift_rod_vertical_force;
        }

        public String getLift_rod_vertical_step() {
            return lift_rod_vertical_step;
        }

        public void setLift_rod_vertical_step(String lift_rod_vertical_step) {
            this.lift_rod_vertical_step = lift_rod_vertical_step;
        }

        public String getThrow_rod_horizontal_step() {
            return throw_rod_horizontal_step;
        }

        public void setThrow_rod_horizontal_step(String throw_rod_horizontal_step) {
            this.throw_rod_horizontal_step = throw_rod_horizontal_step;
        }

        public String getThrow_rod_horizontal_target() {
            return throw_rod_horizontal_target;
        }

        public void setThrow_rod_horizontal_target(String throw_rod_horizontal_target) {
            this.throw_rod_horizontal_target = throw_rod_horizontal_target;
        }

        public String getThrow_rod_vertical_step() {
            return throw_rod_vertical_step;
        }

        public void setThrow_rod_vertical_step(String throw_rod_vertical_step) {
            this.throw_rod_vertical_step = throw_rod_vertical_step;
        }

        public String getThrow_rod_vertical_target() {
            return throw_rod_vertical_target;
        }

        public void setThrow_rod_vertical_target(String throw_rod_vertical_target) {
            this.throw_rod_vertical_target = throw_rod_vertical_target;
        }

        /**
         * These rocker min/max accessors match the rocker_vertical and rocker_horizontal fields
         * declared above, not the rocker_rod ones.
         */
        public String getRocker_vertical_min() {
            return rocker_vertical_min;
        }

        public void setRocker_vertical_min(String rocker_vertical_min) {
            this.rocker_vertical_min = rocker_vertical_min;
        }

        public String getRocker_vertical_max() {
            return rocker_vertical_max;
        }

        public void setRocker_vertical_max(String rocker_vertical_max) {
            this.rocker_vertical_max = rocker_vertical_max;
        }

        public String getRocker_horizontal_min() {
            return rocker_horizontal_min;
        }

        public void setRocker_horizontal_min(String rocker_horizontal_min) {
            this.rocker_horizontal_min = rocker_horizontal_min;
        }

        public String getRocker_horizontal_max() {
            return rocker_horizontal_max;
        }

        public void setRocker_horizontal_max(String rocker_horizontal_max) {
            this.rocker_horizontal_max = rocker_horizontal_max;
        }

        /**
         * These accessors cover the rocker_rod limits and are separate from the rocker limits
         * above.
         */
        public String getRocker_rod_vertical_min() {
            return rocker_rod_vertical_min;
        }

        public void setRocker_rod_vertical_min(String rocker_rod_vertical_min) {
            this.rocker_rod_vertical_min = rocker_rod_vertical_min;
        }

        public String getRocker_rod_vertical_max() {
            return rocker_rod_vertical_max;
        }

        public void setRocker_rod_vertical_max(String rocker_rod_vertical_max) {
            this.rocker_rod_vertical_max = rocker_rod_vertical_max;
        }

        public String getRocker_rod_horizontal_min() {
            return rocker_rod_horizontal_min;
        }

        public void setRocker_rod_horizontal_min(String rocker_rod_horizontal_min) {
            this.rocker_rod_horizontal_min = rocker_rod_horizontal_min;
        }

        public String getRocker_rod_horizontal_max() {
            return rocker_rod_horizontal_max;
        }

        public void setRocker_rod_horizontal_max(String rocker_rod_horizontal_max) {
            this.rocker_rod_horizontal_max = rocker_rod_horizontal_max;
        }

        public String getRocker_rod_vertical_force() {
            return rocker_rod_vertical_force;
        }

        public void setRocker_rod_vertical_force(String rocker_rod_vertical_force) {
            this.rocker_rod_vertical_force = rocker_rod_vertical_force;
        }

        public String getRocker_rod_vertical_step() {
            return rocker_rod_vertical_step;
        }

        public void setRocker_rod_vertical_step(String rocker_rod_vertical_step) {
            this.rocker_rod_vertical_step = rocker_rod_vertical_step;
        }

        public String getRocker_rod_horizontal_force() {
            return rocker_rod_horizontal_force;
        }

        public void setRocker_rod_horizontal_force(String rocker_rod_horizontal_force) {
            this.rocker_rod_horizontal_force = rocker_rod_horizontal_force;
        }

        public String getRocker_rod_horizontal_step() {
            return rocker_rod_horizontal_step;
        }

        public void setRocker_rod_horizontal_step(String rocker_rod_horizontal_step) {
            this.rocker_rod_horizontal_step = rocker_rod_horizontal_step;
        }

        public String getRocker_rod_vertical_channel() {
            return rocker_rod_vertical_channel;
        }

        public void setRocker_rod_vertical_channel(String rocker_rod_vertical_channel) {
            this.rocker_rod_vertical_channel = rocker_rod_vertical_channel;
        }

        public String getRocker_rod_horizontal_channel() {
            return rocker_rod_horizontal_channel;
        }

        public void setRocker_rod_horizontal_channel(String rocker_rod_horizontal_channel) {
            this.rocker_rod_horizontal_channel = rocker_rod_horizontal_channel;
        }

        public String getRocker_vertical_force() {
            return rocker_vertical_force;
        }

        public void setRocker_vertical_force(String rocker_vertical_force) {
            this.rocker_vertical_force = rocker_vertical_force;
        }

        public String getRocker_vertical_step() {
            return rocker_vertical_step;
        }

        public void setRocker_vertical_step(String rocker_vertical_step) {
            this.rocker_vertical_step = rocker_vertical_step;
        }

        public String getRocker_horizontal_force() {
            return rocker_horizontal_force;
        }

        public void setRocker_horizontal_force(String rocker_horizontal_force) {
            this.rocker_horizontal_force = rocker_horizontal_force;
        }

        public String getRocker_horizontal_step() {
            return rocker_horizontal_step;
        }

        public void setRocker_horizontal_step(String rocker_horizontal_step) {
            this.rocker_horizontal_step = rocker_horizontal_step;
        }

        /**
         * Groundbait and freeze-duration values are returned as raw strings, so any conversion to
         * a time unit happens in the caller.
         */
        public String getGroundbait_force() {
            return groundbait_force;
        }

        public void setGroundbait_force(String groundbait_force) {
            this.groundbait_force = groundbait_force;
        }

        public String getGroundbait_duration() {
            return groundbait_duration;
        }

        public void setGroundbait_duration(String groundbait_duration) {
            this.groundbait_duration = groundbait_duration;
        }

        public String getGroundbait_freeze_duration() {
            return groundbait_freeze_duration;
        }

        public void setGroundbait_freeze_duration(String groundbait_freeze_duration) {
            this.groundbait_freeze_duration = groundbait_freeze_duration;
        }

        public String getBait_init_freeze_duration() {
            return bait_init_freeze_duration;
        }

        public void setBait_init_freeze_duration(String bait_init_freeze_duration) {
            this.bait_init_freeze_duration = bait_init_freeze_duration;
        }

        public String getReceipt_freeze_duration() {
            return receipt_freeze_duration;
        }

        public void setReceipt_freeze_duration(String receipt_freeze_duration) {
            this.receipt_freeze_duration = receipt_freeze_duration;
        }

        public String getRocker_vertical_channel() {
            return rocker_vertical_channel;
        }

        public void setRocker_vertical_channel(String rocker_vertical_channel) {
            this.rocker_vertical_channel = rocker_vertical_channel;
        }

        public String getRocker_horizontal_channel() {
            return rocker_horizontal_channel;
        }

        public void setRocker_horizontal_channel(String rocker_horizontal_channel) {
            this.rocker_horizontal_channel = rocker_horizontal_channel;
        }

        public String getGroundbait_channel() {
            return groundbait_channel;
        }

        public void setGroundbait_channel(String groundbait_channel) {
            this.groundbait_channel = groundbait_channel;
        }
    }
}
