package com.wd.shijingcarshared.bean;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

/**
 * One match banner on the games screen; open marks the expanded one.
 */
public class gamebannerInfoBean implements BaseBannerInfo {

    private String h5_url;
    private String match_id;
    private String time;
    private String title;
    private String url;
    private boolean open;

    public String getH5_url() {
        return h5_url;
    }

    public void setH5_url(String h5_url) {
        this.h5_url = h5_url;
    }

    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

}
