package com.wd.shijingcarshared.bean;

/**
 * Reply of api/billing/fep/detail.
 */
public class FepInfo {

    private String code;
    private String amount;
    private String amount_sum;
    private String sn;
    private String timestamp;
    private String title;
    private String type;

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

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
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

}
