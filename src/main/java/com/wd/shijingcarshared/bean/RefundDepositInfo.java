package com.wd.shijingcarshared.bean;

public class RefundDepositInfo {

    private String name;
    private boolean select;

    public RefundDepositInfo(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
