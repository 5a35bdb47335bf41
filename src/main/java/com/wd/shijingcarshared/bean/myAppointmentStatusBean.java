/*
 * Holds one appointment or queue status reply as flat string fields: a result code and reason, the
 * chosen map and plan, queue position, timing and waiting-user data, optional vehicle details, a
 * limit word and a share type. There is no logic: getters and setters only store and return
 * values, and every field is null until set.
 */
package com.wd.shijingcarshared.bean;

/**
 * Unlike myprofitBean, the result code and the payload share one level here, so a reply carrying
 * only code and reason leaves the payload fields null.
 */
public class myAppointmentStatusBean {


    private String plan_id;
    private String map_id;
    private String queue_status;
    private String queue_wait_user;
    private String map_name;
    private String plan_type;
    private String queue_timestamp;
    private String queue_sn;
    /**
     * Wait time is a string, so arithmetic on it needs a parse by the caller, and that parse
     * throws on null or non-numeric text.
     */
    private String queue_wait_seconds;
    private String code;
    private String reason;

    /**
     * Vehicle fields are separate from the map and plan fields, and nothing here requires the two
     * groups to be filled together.
     */
    private String vehicle_id;
    private String vehicle_name;
    private String vehicle_model;

    private String limit_word;
    private String share_type;


    public String getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    public String getLimit_word() {
        return limit_word;
    }

    public void setLimit_word(String limit_word) {
        this.limit_word = limit_word;
    }

    public String getPlan_type() {
        return plan_type;
    }

    public void setPlan_type(String plan_type) {
        this.plan_type = plan_type;
    }

    public String getMap_id() {
        return map_id;
    }

    public void setMap_id(String map_id) {
        this.map_id = map_id;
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

    public String getMap_name() {
        return map_name;
    }

    public void setMap_name(String map_name) {
        this.map_name = map_name;
    }

    public String getQueue_status() {
        return queue_status;
    }

    public void setQueue_status(String queue_status) {
        this.queue_status = queue_status;
    }

    public String getQueue_timestamp() {
        return queue_timestamp;
    }

    public void setQueue_timestamp(String queue_timestamp) {
        this.queue_timestamp = queue_timestamp;
    }

    public String getQueue_sn() {
        return queue_sn;
    }

    public void setQueue_sn(String queue_sn) {
        this.queue_sn = queue_sn;
    }

    public String getQueue_wait_seconds() {
        return queue_wait_seconds;
    }

    public void setQueue_wait_seconds(String queue_wait_seconds) {
        this.queue_wait_seconds = queue_wait_seconds;
    }

    public String getQueue_wait_user() {
        return queue_wait_user;
    }

    public void setQueue_wait_user(String queue_wait_user) {
        this.queue_wait_user = queue_wait_user;
    }

    public String getShare_type() {
        return share_type;
    }

    public void setShare_type(String share_type) {
        this.share_type = share_type;
    }

    public String getVehicle_id() {
        return vehicle_id;
    }

    public void setVehicle_id(String vehicle_id) {
        this.vehicle_id = vehicle_id;
    }

    public String getVehicle_name() {
        return vehicle_name;
    }

    public void setVehicle_name(String vehicle_name) {
        this.vehicle_name = vehicle_name;
    }

    public String getVehicle_model() {
        return vehicle_model;
    }

    public void setVehicle_model(String vehicle_model) {
        this.vehicle_model = vehicle_model;
    }
}
