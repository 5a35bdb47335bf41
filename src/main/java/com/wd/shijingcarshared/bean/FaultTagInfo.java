package com.wd.shijingcarshared.bean;

/**
 * A fault tag on the fault report screen; select marks it chosen.
 */
public class FaultTagInfo {

    private String content;
    private boolean select;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
