package com.wd.shijingcarshared.bean;

/**
 * One built-in picture on the picture chooser; imgId is a drawable id.
 */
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
