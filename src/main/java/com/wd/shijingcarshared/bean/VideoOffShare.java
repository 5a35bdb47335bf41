/*
 * Decodes a reply with code and reason plus camera video settings: a video switch value, vertical
 * and horizontal flip flags, the current resolution and a list of resolution options. All values
 * are Strings, including the flip flags, so callers compare or parse text rather than read
 * booleans.
 */
package com.wd.shijingcarshared.bean;

import java.util.List;

public class VideoOffShare {

    private String code;
    private String reason;
    private String switch_video;
    private String camera_vflip;
    private String camera_hflip;
    private String camera_resolution;
    /**
     * Null when the key is absent. Nothing here checks that camera_resolution appears in this
     * list.
     */
    private List<String> map_camera_resolution;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getSwitch_video() {
        return switch_video;
    }

    public void setSwitch_video(String switch_video) {
        this.switch_video = switch_video;
    }

    public String getCamera_vflip() {
        return camera_vflip;
    }

    public void setCamera_vflip(String camera_vflip) {
        this.camera_vflip = camera_vflip;
    }

    public String getCamera_hflip() {
        return camera_hflip;
    }

    public void setCamera_hflip(String camera_hflip) {
        this.camera_hflip = camera_hflip;
    }

    public String getCamera_resolution() {
        return camera_resolution;
    }

    public void setCamera_resolution(String camera_resolution) {
        this.camera_resolution = camera_resolution;
    }

    public List<String> getMap_camera_resolution() {
        return map_camera_resolution;
    }

    public void setMap_camera_resolution(List<String> map_camera_resolution) {
        this.map_camera_resolution = map_camera_resolution;
    }
}
