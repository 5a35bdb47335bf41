/*
 * Holds the values of one drive-completion result as plain mutable fields: a code and reason pair,
 * drive time, mileage, fee, plan type and a billing id, plus one nested fDate object of six
 * counters and ranks. Every value is text, so a caller that computes with the time, mileage or fee
 * must parse it first. The class fills in nothing itself, and each field stays null until its
 * setter is called.
 */
package com.wd.shijingcarshared.bean;

public class drivecompleteBean {

    private String code;
    private String reason;
    /**
     * Kept as text, so a value such as "90" must be parsed before any arithmetic, and an unset
     * field is null rather than zero.
     */
    private String drive_seconds;
    private String drive_mileage;
    private String drive_fee;
    private String plan_type;
    private String billing_expense_id;
    /**
     * Named fight_data but typed fDate. getFight_data returns the stored object itself, so changes
     * made through it show up here, and it is null until setFight_data runs.
     */
    private fDate fight_data;

    public fDate getFight_data() {
        return fight_data;
    }

    public void setFight_data(fDate fight_data) {
        this.fight_data = fight_data;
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

    public String getDrive_seconds() {
        return drive_seconds;
    }

    public void setDrive_seconds(String drive_seconds) {
        this.drive_seconds = drive_seconds;
    }

    public String getDrive_mileage() {
        return drive_mileage;
    }

    public void setDrive_mileage(String drive_mileage) {
        this.drive_mileage = drive_mileage;
    }

    public String getDrive_fee() {
        return drive_fee;
    }

    public void setDrive_fee(String drive_fee) {
        this.drive_fee = drive_fee;
    }

    public String getPlan_type() {
        return plan_type;
    }

    public void setPlan_type(String plan_type) {
        this.plan_type = plan_type;
    }

    public String  getBilling_expense_id() {
        return billing_expense_id;
    }

    public void setBilling_expense_id(String billing_expense_id) {
        this.billing_expense_id = billing_expense_id;
    }

    /**
     * Static nested, so it can be built without a drivecompleteBean. Its count and rank values are
     * text, like the outer ones.
     */
    public static class fDate{

        private String count_kill;
        private String count_killed;
        private String count_kill_all;
        private String count_killed_all;
        private String rank_kill;
        private String rank_killed;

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

        public String getCount_kill_all() {
            return count_kill_all;
        }

        public void setCount_kill_all(String count_kill_all) {
            this.count_kill_all = count_kill_all;
        }

        public String getCount_killed_all() {
            return count_killed_all;
        }

        public void setCount_killed_all(String count_killed_all) {
            this.count_killed_all = count_killed_all;
        }

        public String getRank_kill() {
            return rank_kill;
        }

        public void setRank_kill(String rank_kill) {
            this.rank_kill = rank_kill;
        }

        public String getRank_killed() {
            return rank_killed;
        }

        public void setRank_killed(String rank_killed) {
            this.rank_killed = rank_killed;
        }
    }


}
