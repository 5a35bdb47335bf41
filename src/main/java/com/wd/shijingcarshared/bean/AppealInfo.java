/*
 * Holds the data for an appeal against one billing expense: the status pair, the expense, map and
 * vehicle identifiers and names, the amount, a refund tip, and two label collections. refund_label
 * is a raw String array, while labelList holds LableInfo entries that each track a name and a
 * selected flag. Nothing here converts one collection into the other, so any code that offers
 * selectable labels has to fill labelList itself. All fields start null, and the accessors copy
 * nothing.
 */
package com.wd.shijingcarshared.bean;

import java.util.List;

public class AppealInfo {

    private String code;
    private String reason;
    private String billing_expense_id;
    private String billing_expense_sn;
    private String map_id;
    private String map_title;
    private String map_thumbnail;
    private String vehicle_id;
    private String vehicle_name;
    private String vehicle_model_name;
    private String billing_expense_amount;
    private String refund_tips;
    /**
     * The setter and getter pass the array reference straight through, so a change made through
     * one holder's reference is seen by every other holder.
     */
    private String[] refund_label;
    /**
     * Kept apart from refund_label; the class never creates this list, so it stays null until
     * setLabelList is called.
     */
    private List<LableInfo> labelList;

    public List<LableInfo> getLabelList() {
        return labelList;
    }

    public void setLabelList(List<LableInfo> labelList) {
        this.labelList = labelList;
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

    public String getBilling_expense_id() {
        return billing_expense_id;
    }

    public void setBilling_expense_id(String billing_expense_id) {
        this.billing_expense_id = billing_expense_id;
    }

    public String getBilling_expense_sn() {
        return billing_expense_sn;
    }

    public void setBilling_expense_sn(String billing_expense_sn) {
        this.billing_expense_sn = billing_expense_sn;
    }

    public String getMap_id() {
        return map_id;
    }

    public void setMap_id(String map_id) {
        this.map_id = map_id;
    }

    public String getMap_title() {
        return map_title;
    }

    public void setMap_title(String map_title) {
        this.map_title = map_title;
    }

    public String getMap_thumbnail() {
        return map_thumbnail;
    }

    public void setMap_thumbnail(String map_thumbnail) {
        this.map_thumbnail = map_thumbnail;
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

    public String getVehicle_model_name() {
        return vehicle_model_name;
    }

    public void setVehicle_model_name(String vehicle_model_name) {
        this.vehicle_model_name = vehicle_model_name;
    }

    public String getBilling_expense_amount() {
        return billing_expense_amount;
    }

    public void setBilling_expense_amount(String billing_expense_amount) {
        this.billing_expense_amount = billing_expense_amount;
    }

    public String getRefund_tips() {
        return refund_tips;
    }

    public void setRefund_tips(String refund_tips) {
        this.refund_tips = refund_tips;
    }

    public String[] getRefund_label() {
        return refund_label;
    }

    public void setRefund_label(String[] refund_label) {
        this.refund_label = refund_label;
    }

    /**
     * One selectable label. name starts as an empty string rather than null, so getName returns
     * null only after setName(null), and the flag starts false.
     */
    public static class LableInfo {

        /**
         * name : 1
         * isSelect : false
         */

        private String name = "";
        /**
         * The field is named isSelect but its accessors are getSelect and setSelect, which matters
         * to any code that looks them up by name.
         */
        private boolean isSelect;


        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean getSelect() {
            return isSelect;
        }

        /**
         * Overwrites the flag outright; clearing the other entries for a single choice is left to
         * the caller.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
