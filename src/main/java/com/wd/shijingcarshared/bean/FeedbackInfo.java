package com.wd.shijingcarshared.bean;

/**
 * Either a feedback tag (name, select) or an uploaded picture (url is the stored path sent back,
 * image_url the address shown).
 */
public class FeedbackInfo {

    private String image_url;
    private String name;
    private boolean select;
    private String url;

    public FeedbackInfo(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public FeedbackInfo(String url, String image_url) {
        this.url = url;
        this.image_url = image_url;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
