/*
 * Flat response holder with a status code, a reason and several start-related values, all kept as
 * Strings and set or read only through plain accessors with no checks.
 */
package com.wd.shijingcarshared.bean;

public class startDriveBean {
    public String getTurnover_block_seconds() {
        return turnover_block_seconds;
    }

    public void setTurnover_block_seconds(String turnover_block_seconds) {
        this.turnover_block_seconds = turnover_block_seconds;
    }

    public String getRetry_times() {
        return retry_times;
    }

    public void setRetry_times(String retry_times) {
        this.retry_times = retry_times;
    }

    private String code;
    private String random_token;
    private String drive_charging_type;
    private String reason;
    /**
     * turnover_block_seconds, remaining_driving_time and retry_times are numbers in text form that
     * a caller must parse: Integer.parseInt("3") gives 3, while null or non-numeric text throws
     * NumberFormatException.
     */
    private String turnover_block_seconds;
    private String remaining_driving_time;

    /**
     * Declared apart from the others and after two of its accessors; placement has no effect.
     */
    private String  retry_times;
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

    public String getDrive_charging_type() {
        return drive_charging_type;
    }

    public void setDrive_charging_type(String drive_charging_type) {
        this.drive_charging_type = drive_charging_type;
    }

    public String getRemaining_driving_time() {
        return remaining_driving_time;
    }

    public void setRemaining_driving_time(String remaining_driving_time) {
        this.remaining_driving_time = remaining_driving_time;
    }

    public String getRandom_token() {
        return random_token;
    }

    public void setRandom_token(String random_token) {
        this.random_token = random_token;
    }
}
