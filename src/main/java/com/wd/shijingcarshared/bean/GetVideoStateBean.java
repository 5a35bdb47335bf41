/*
 * Holds a video-state response: a code and reason pair, the video switch, vertical and horizontal
 * camera flip flags, the camera resolution, and a list of resolution options. Gson's
 * @SerializedName annotations tie each field to its JSON key, so renaming a Java field is safe but
 * changing an annotation string is not.
 */
package com.wd.shijingcarshared.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetVideoStateBean {

    @SerializedName("code")
    private String code;
    @SerializedName("reason")
    private String reason;
    @SerializedName("switch_video")
    private String switchVideo;
    /**
     * Both flip flags are kept as strings, so callers must compare their text rather than treat
     * them as booleans.
     */
    @SerializedName("camera_vflip")
    private String cameraVflip;
    @SerializedName("camera_hflip")
    private String cameraHflip;
    @SerializedName("camera_resolution")
    private String cameraResolution;
    /**
     * Despite the Java name, this field is a List<String> bound to the camera_resolution_options
     * key; a JSON object at that key would make Gson fail instead of filling a map.
     */
    @SerializedName("camera_resolution_options")
    private List<String> mapCameraResolution;

    public List<String> getMapCameraResolution() {
        return mapCameraResolution;
    }

    public void setMapCameraResolution(List<String> mapCameraResolution) {
        this.mapCameraResolution = mapCameraResolution;
    }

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

    public String getSwitchVideo() {
        return switchVideo;
    }

    public void setSwitchVideo(String switchVideo) {
        this.switchVideo = switchVideo;
    }

    public String getCameraVflip() {
        return cameraVflip;
    }

    public void setCameraVflip(String cameraVflip) {
        this.cameraVflip = cameraVflip;
    }

    public String getCameraHflip() {
        return cameraHflip;
    }

    public void setCameraHflip(String cameraHflip) {
        this.cameraHflip = cameraHflip;
    }

    public String getCameraResolution() {
        return cameraResolution;
    }

    public void setCameraResolution(String cameraResolution) {
        this.cameraResolution = cameraResolution;
    }
}
