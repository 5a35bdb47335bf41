package com.wd.shijingcarshared.bean;

/**
 * Reply of api/billing/wallet/detail, api/deposit/list/detail.
 */
public class BalanceInfo {

    private String code;
    private String amount;
    private String amount_sum;
    private String balance;
    private String billing_expense_id;
    private String charge_type;
    private String comment;
    private String sn;
    private String status_worksheet;
    private String timestamp;
    private String timestamp_create;
    private String title;
    private String type;
    private String worksheet_id;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount_sum() {
        return amount_sum;
    }

    public void setAmount_sum(String amount_sum) {
        this.amount_sum = amount_sum;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getBilling_expense_id() {
        return billing_expense_id;
    }

    public void setBilling_expense_id(String billing_expense_id) {
        this.billing_expense_id = billing_expense_id;
    }

    public String getCharge_type() {
        return charge_type;
    }

    public void setCharge_type(String charge_type) {
        this.charge_type = charge_type;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getStatus_worksheet() {
        return status_worksheet;
    }

    public void setStatus_worksheet(String status_worksheet) {
        this.status_worksheet = status_worksheet;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getTimestamp_create() {
        return timestamp_create;
    }

    public void setTimestamp_create(String timestamp_create) {
        this.timestamp_create = timestamp_create;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWorksheet_id() {
        return worksheet_id;
    }

    public void setWorksheet_id(String worksheet_id) {
        this.worksheet_id = worksheet_id;
    }

}
