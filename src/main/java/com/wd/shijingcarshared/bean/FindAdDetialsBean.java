package com.wd.shijingcarshared.bean;

/**
 * Reply of api/owner/v2/advertisement/detail.
 */
public class FindAdDetialsBean {

    private String code;
    private String detail_image;
    private String h5_url;
    private String shop_url;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDetail_image() {
        return detail_image;
    }

    public void setDetail_image(String detail_image) {
        this.detail_image = detail_image;
    }

    public String getH5_url() {
        return h5_url;
    }

    public void setH5_url(String h5_url) {
        this.h5_url = h5_url;
    }

    public String getShop_url() {
        return shop_url;
    }

    public void setShop_url(String shop_url) {
        this.shop_url = shop_url;
    }

}
