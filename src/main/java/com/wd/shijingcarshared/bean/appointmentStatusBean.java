/*
 * Flat record of thirteen string values with no nested types: a code and reason pair next to
 * counters, working-state texts and queue figures, each kept private behind a plain getter and
 * setter. The getters are listed in a different order from the fields, but each simply returns its
 * own field, so that order has no effect on behaviour.
 */
package com.wd.shijingcarshared.bean;

public class appointmentStatusBean {

    private String code;
    private String reason;
    /**
     * Counts are held as String, so a difference such as count_map_vehicle minus
     * count_map_vehicle_busy needs Integer.parseInt on both. For example, "5" and "2" give 3,
     * while null or non-digit text throws NumberFormatException.
     */
    private String count_map_user;
    private String count_map_vehicle_busy;
    private String count_map_vehicle;
    private String count_map_vehicle_all;
    /**
     * Status and the tip texts are separate fields with no link enforced between them, so setting
     * one never updates another.
     */
    private String map_working_status;
    private String map_working_tips;
    private String map_working_reservation;
    private String map_working_tips_dialog;
    /**
     * Queue values are strings as well. Comparing queue_me with queue_size as text gives lexical
     * order, so "10" sorts before "9" unless both are parsed to numbers first.
     */
    private String queue_all;
    private String queue_size;
    private String queue_me;

    public String getCount_map_user() {
        return count_map_user;
    }

    public void setCount_map_user(String count_map_user) {
        this.count_map_user = count_map_user;
    }

    public String getMap_working_tips_dialog() {
        return map_working_tips_dialog;
    }

    public void setMap_working_tips_dialog(String map_working_tips_dialog) {
        this.map_working_tips_dialog = map_working_tips_dialog;
    }

    public String getCount_map_vehicle_all() {
        return count_map_vehicle_all;
    }

    public void setCount_map_vehicle_all(String count_map_vehicle_all) {
        this.count_map_vehicle_all = count_map_vehicle_all;
    }

    public String getMap_working_tips() {
        return map_working_tips;
    }

    public void setMap_working_tips(String map_working_tips) {
        this.map_working_tips = map_working_tips;
    }

    public String getMap_working_reservation() {
        return map_working_reservation;
    }

    public void setMap_working_reservation(String map_working_reservation) {
        this.map_working_reservation = map_working_reservation;
    }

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

    public String getQueue_all() {
        return queue_all;
    }

    public void setQueue_all(String queue_all) {
        this.queue_all = queue_all;
    }

    public String getQueue_size() {
        return queue_size;
    }

    public void setQueue_size(String queue_size) {
        this.queue_size = queue_size;
    }

    public String getQueue_me() {
        return queue_me;
    }

    public void setQueue_me(String queue_me) {
        this.queue_me = queue_me;
    }

    public String getCount_map_vehicle() {
        return count_map_vehicle;
    }

    public void setCount_map_vehicle(String count_map_vehicle) {
        this.count_map_vehicle = count_map_vehicle;
    }

    public String getCount_map_vehicle_busy() {
        return count_map_vehicle_busy;
    }

    public void setCount_map_vehicle_busy(String count_map_vehicle_busy) {
        this.count_map_vehicle_busy = count_map_vehicle_busy;
    }

    public String getMap_working_status() {
        return map_working_status;
    }

    public void setMap_working_status(String map_working_status) {
        this.map_working_status = map_working_status;
    }
}
