package com.wd.shijingcarshared.bean;

/**
 * One row of two work-order types (name and drawable for each).
 */
public class clubworkerTypeBean {

    private int imageId;
    private int imageId2;
    private String name;
    private String name2;

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public int getImageId2() {
        return imageId2;
    }

    public void setImageId2(int imageId2) {
        this.imageId2 = imageId2;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName2() {
        return name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

}
