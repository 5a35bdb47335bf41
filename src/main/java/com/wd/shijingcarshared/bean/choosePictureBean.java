package com.wd.shijingcarshared.bean;

public class choosePictureBean {

    private int imgId;
    private boolean select;

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
