/*
 * One flat holder for messages tagged by cmd. Other fields cover result, revive and invincibility
 * timers, weapon cooling, health, kill counts, team totals, driver and vehicle names, and a kill
 * event with killer, killed, their vehicles, remaining health and damage. It also holds a list of
 * per-player DataDto rows. Decoding fills only the keys a given message carries and leaves the
 * rest null, so most fields are null in any one message. Every value is a String, so timers and
 * counts must be parsed before use.
 */
package com.wd.shijingcarshared.bean;

import java.util.List;

public class SocketInfo {

    private String cmd;
    private String result;
    /**
     * These timer values are Strings. Turning one into a countdown means parsing it and handling
     * null or malformed text.
     */
    private String user_killed_invincible_seconds;
    private String user_killed_revive_seconds;
    private String shoot_main_cooled_enabled_seconds;
    private String user_shoot_main_wait_seconds;
    private String health_point;
    private String count_kill;
    private String count_killed;
    /**
     * A count held as text. Compare after parsing: as strings, "10" sorts before "9".
     */
    private String user_coolingpackage_count;
    /**
     * team_id and team_name identify the team. team_count_kill and team_count_killed hold team
     * totals alongside the player's own count_kill and count_killed.
     */
    private String team_id;
    private String team_name;
    private String team_count_kill;
    private String team_count_killed;
    /**
     * Null when the message carries no data array.
     */
    private List<DataDto> data;

    /**
     * One row per player. Its count_kill, count_killed and health_point are separate storage from
     * the top-level fields of the same names; neither set updates the other.
     */
    public static class DataDto{
        private String user_avatar;
        private String user_nickname;
        private String user_grade;
        private String count_kill;
        private String count_killed;
        private String health_point;
        private String score_fight;
        /**
         * Separate from the outer vehicle_name; each row carries its own.
         */
        private String vehicle_name;

        public String getVehicle_name() {
            return vehicle_name;
        }

        public void setVehicle_name(String vehicle_name) {
            this.vehicle_name = vehicle_name;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public String getUser_grade() {
            return user_grade;
        }

        public void setUser_grade(String user_grade) {
            this.user_grade = user_grade;
        }

        public String getHealth_point() {
            return health_point;
        }

        public void setHealth_point(String health_point) {
            this.health_point = health_point;
        }

        public String getCount_kill() {
            return count_kill;
        }

        public void setCount_kill(String count_kill) {
            this.count_kill = count_kill;
        }

        public String getCount_killed() {
            return count_killed;
        }

        public void setCount_killed(String count_killed) {
            this.count_killed = count_killed;
        }

        public String getScore_fight() {
            return score_fight;
        }

        public void setScore_fight(String score_fight) {
            this.score_fight = score_fight;
        }
    }

    public List<DataDto> getData() {
        return data;
    }

    public void setData(List<DataDto> data) {
        this.data = data;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getUser_killed_invincible_seconds() {
        return user_killed_invincible_seconds;
    }

    public void setUser_killed_invincible_seconds(String user_killed_invincible_seconds) {
        this.user_killed_invincible_seconds = user_killed_invincible_seconds;
    }

    public String getUser_killed_revive_seconds() {
        return user_killed_revive_seconds;
    }

    public void setUser_killed_revive_seconds(String user_killed_revive_seconds) {
        this.user_killed_revive_seconds = user_killed_revive_seconds;
    }

    public String getShoot_main_cooled_enabled_seconds() {
        return shoot_main_cooled_enabled_seconds;
    }

    public void setShoot_main_cooled_enabled_seconds(String shoot_main_cooled_enabled_seconds) {
        this.shoot_main_cooled_enabled_seconds = shoot_main_cooled_enabled_seconds;
    }

    public String getUser_shoot_main_wait_seconds() {
        return user_shoot_main_wait_seconds;
    }

    public void setUser_shoot_main_wait_seconds(String user_shoot_main_wait_seconds) {
        this.user_shoot_main_wait_seconds = user_shoot_main_wait_seconds;
    }

    /**
     * Declared between accessors rather than with the other fields. Java and reflective decoding
     * ignore declaration order, so moving these is harmless.
     */
    private String driver_nickname;
    private String vehicle_name;

    public String getDriver_nickname() {
        return driver_nickname;
    }

    public void setDriver_nickname(String driver_nickname) {
        this.driver_nickname = driver_nickname;
    }

    public String getVehicle_name() {
        return vehicle_name;
    }

    public void setVehicle_name(String vehicle_name) {
        this.vehicle_name = vehicle_name;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    /**
     * The top-level health_point and killed_health_point are separate fields, so one message can
     * carry both.
     */
    public String getHealth_point() {
        return health_point;
    }

    public void setHealth_point(String health_point) {
        this.health_point = health_point;
    }

    public String getCount_kill() {
        return count_kill;
    }

    public void setCount_kill(String count_kill) {
        this.count_kill = count_kill;
    }

    public String getCount_killed() {
        return count_killed;
    }

    public void setCount_killed(String count_killed) {
        this.count_killed = count_killed;
    }

    public String getUser_coolingpackage_count() {
        return user_coolingpackage_count;
    }

    public void setUser_coolingpackage_count(String user_coolingpackage_count) {
        this.user_coolingpackage_count = user_coolingpackage_count;
    }

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public String getTeam_name() {
        return team_name;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public String getTeam_count_kill() {
        return team_count_kill;
    }

    public void setTeam_count_kill(String team_count_kill) {
        this.team_count_kill = team_count_kill;
    }

    public String getTeam_count_killed() {
        return team_count_killed;
    }

    public void setTeam_count_killed(String team_count_killed) {
        this.team_count_killed = team_count_killed;
    }

    public String getKiller() {
        return killer;
    }

    public void setKiller(String killer) {
        this.killer = killer;
    }

    public String getKiller_vehicle() {
        return killer_vehicle;
    }

    public void setKiller_vehicle(String killer_vehicle) {
        this.killer_vehicle = killer_vehicle;
    }

    public String getKilled() {
        return killed;
    }

    public void setKilled(String killed) {
        this.killed = killed;
    }

    public String getKilled_vehicle() {
        return killed_vehicle;
    }

    public void setKilled_vehicle(String killed_vehicle) {
        this.killed_vehicle = killed_vehicle;
    }

    public String getKilled_health_point() {
        return killed_health_point;
    }

    public void setKilled_health_point(String killed_health_point) {
        this.killed_health_point = killed_health_point;
    }

    public String getDamage_value() {
        return damage_value;
    }

    public void setDamage_value(String damage_value) {
        this.damage_value = damage_value;
    }

    /**
     * Declared after the accessors that use them, which is legal because field order inside a
     * class does not affect access.
     */
    private String killer;
    private String killer_vehicle;
    private String killed;
    private String killed_vehicle;
    private String killed_health_point;
    private String damage_value;
}
