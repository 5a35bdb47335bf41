/*
 * Carries one appeal record as fifteen String fields, each with a plain getter and setter and no
 * checks, defaults or conversion. Every value, including the two timestamps and the billed amount,
 * stays text, so parsing, formatting and null handling fall to the code that reads it. Field and
 * accessor names keep their underscores, the same spelling used by the other beans in this
 * package.
 */
package com.wd.shijingcarshared.bean;

public class AppealDesInfo {

    /**
     * code and reason are the same pair of String fields declared at the top level of AppealInfo,
     * AppealListInfo and BackpackDetialBean; here they sit beside the record's own fields.
     */
    private String code;
    private String reason;
    private String worksheet_id;
    private String worksheet_sn;
    private String content;
    private String content_label;
    private String map_thumbnail;
    /**
     * Both timestamps are stored as unparsed strings with no format enforced, and each stays null
     * until its setter runs.
     */
    private String timestamp_create;
    private String timestamp_complete;
    private String map_title;
    private String vehicle_model_name;
    private String vehicle_name;
    /**
     * The amount is text rather than a number, so summing or comparing amounts needs a parse by
     * the caller, and a blank or non-numeric value is kept exactly as given.
     */
    private String billing_expense_amount;
    private String billing_expense_sn;
    /**
     * Typed String here, whereas AppealListInfo.ListBean declares its content_reply as Object.
     */
    private String content_reply;

    /**
     * The content_reply accessors come first although the field is declared last; the order has no
     * effect, and this returns null until set.
     */
    public String getContent_reply() {
        return content_reply;
    }

    public void setContent_reply(String content_reply) {
        this.content_reply = content_reply;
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

    public String getWorksheet_id() {
        return worksheet_id;
    }

    public void setWorksheet_id(String worksheet_id) {
        this.worksheet_id = worksheet_id;
    }

    public String getWorksheet_sn() {
        return worksheet_sn;
    }

    public void setWorksheet_sn(String worksheet_sn) {
        this.worksheet_sn = worksheet_sn;
    }

    public String getMap_thumbnail() {
        return map_thumbnail;
    }

    public void setMap_thumbnail(String map_thumbnail) {
        this.map_thumbnail = map_thumbnail;
    }

    public String getContent_label() {
        return content_label;
    }

    public void setContent_label(String content_label) {
        this.content_label = content_label;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }


    public String getTimestamp_create() {
        return timestamp_create;
    }

    public void setTimestamp_create(String timestamp_create) {
        this.timestamp_create = timestamp_create;
    }

    public String getTimestamp_complete() {
        return timestamp_complete;
    }

    public void setTimestamp_complete(String timestamp_complete) {
        this.timestamp_complete = timestamp_complete;
    }

    public String getMap_title() {
        return map_title;
    }

    public void setMap_title(String map_title) {
        this.map_title = map_title;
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

    public String getBilling_expense_sn() {
        return billing_expense_sn;
    }

    public void setBilling_expense_sn(String billing_expense_sn) {
        this.billing_expense_sn = billing_expense_sn;
    }

}
