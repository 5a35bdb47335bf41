/*
 * Flat record of fourteen string values with no nested type: a code and reason pair, an avatar,
 * and deposit, balance, points, violation and licence figures, each behind a plain getter and
 * setter. The accessors are ordered differently from the fields, but each one touches only its own
 * field, so nothing derives one value from another.
 */
package com.wd.shijingcarshared.bean;

public class depositBalanceDetailsBean {

    private String code;
    private String reason;
    private String avatar;
    private String deposit_all;
    private String deposit_me;
    /**
     * Stored as its own field; nothing here computes it from deposit_all and deposit_me, so
     * callers that need that comparison must parse both strings themselves.
     */
    private String deposit_insufficient;
    /**
     * Amounts are text, so summing balance_me and balance_fep_me needs parsing first. With "1.50"
     * and "2", new BigDecimal gives 3.50, while string concatenation would give 1.502.
     */
    private String balance_all;
    private String balance_me;
    private String balance_fep_all;
    private String balance_fep_me;
    private String points_me;
    private String violation_count;
    /**
     * Licence values are strings, so a flag-like value here must be compared with equals, and a
     * missing one is null rather than false.
     */
    private String my_drive_license;
    private String drive_license_need;

    public String getBalance_fep_all() {
        return balance_fep_all;
    }

    public void setBalance_fep_all(String balance_fep_all) {
        this.balance_fep_all = balance_fep_all;
    }

    public String getBalance_fep_me() {
        return balance_fep_me;
    }

    public void setBalance_fep_me(String balance_fep_me) {
        this.balance_fep_me = balance_fep_me;
    }

    public String getDrive_license_need() {
        return drive_license_need;
    }

    public void setDrive_license_need(String drive_license_need) {
        this.drive_license_need = drive_license_need;
    }

    public String getMy_drive_license() {
        return my_drive_license;
    }

    public void setMy_drive_license(String my_drive_license) {
        this.my_drive_license = my_drive_license;
    }

    public String getViolation_count() {
        return violation_count;
    }

    public void setViolation_count(String violation_count) {
        this.violation_count = violation_count;
    }

    public String getPoints_me() {
        return points_me;
    }

    public void setPoints_me(String points_me) {
        this.points_me = points_me;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    public String getDeposit_all() {
        return deposit_all;
    }

    public void setDeposit_all(String deposit_all) {
        this.deposit_all = deposit_all;
    }

    public String getDeposit_me() {
        return deposit_me;
    }

    public void setDeposit_me(String deposit_me) {
        this.deposit_me = deposit_me;
    }

    public String getDeposit_insufficient() {
        return deposit_insufficient;
    }

    public void setDeposit_insufficient(String deposit_insufficient) {
        this.deposit_insufficient = deposit_insufficient;
    }

    public String getBalance_all() {
        return balance_all;
    }

    public void setBalance_all(String balance_all) {
        this.balance_all = balance_all;
    }

    public String getBalance_me() {
        return balance_me;
    }

    public void setBalance_me(String balance_me) {
        this.balance_me = balance_me;
    }
}
