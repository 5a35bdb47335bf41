package com.wd.shijingcarshared.bean;

/**
 * Reply of api/game/map/live.
 */
public class LiveDetailInfo {

    private String code;
    private String image_preview;
    private String status_active;
    private String status_autoplay;
    private String url_play;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getImage_preview() {
        return image_preview;
    }

    public void setImage_preview(String image_preview) {
        this.image_preview = image_preview;
    }

    public String getStatus_active() {
        return status_active;
    }

    public void setStatus_active(String status_active) {
        this.status_active = status_active;
    }

    public String getStatus_autoplay() {
        return status_autoplay;
    }

    public void setStatus_autoplay(String status_autoplay) {
        this.status_autoplay = status_autoplay;
    }

    public String getUrl_play() {
        return url_play;
    }

    public void setUrl_play(String url_play) {
        this.url_play = url_play;
    }

}
