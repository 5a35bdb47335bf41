/*
 * Holds a vehicle-list response: a code and reason pair, the user's nickname, and a list of
 * VehicleListDTO entries. Each entry describes one vehicle's identity, model, firmware, online,
 * sharing and power state, and its images. Gson's @SerializedName annotations bind each field to a
 * snake_case JSON key, so the Java names can change freely but the annotation strings must match
 * the incoming keys exactly. Callers get the list through getVehicleList and read each entry
 * through its getters; nothing here validates, converts or derives values.
 */
package com.wd.shijingcarshared.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GarageVehicleListInfo {

    /**
     * Code and reason stay as the raw strings from the response, so any success check must compare
     * strings rather than numbers.
     */
    @SerializedName("code")
    private String code;
    @SerializedName("reason")
    private String reason;
    @SerializedName("user_nickname")
    private String userNickname;
    /**
     * Gson leaves this null when the vehicle_list key is absent, and gives an empty list for an
     * empty array, so callers that iterate it need a null check.
     */
    @SerializedName("vehicle_list")
    private List<VehicleListDTO> vehicleList;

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

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public List<VehicleListDTO> getVehicleList() {
        return vehicleList;
    }

    public void setVehicleList(List<VehicleListDTO> vehicleList) {
        this.vehicleList = vehicleList;
    }

    /**
     * Static nested, so Gson can build each list element without an enclosing
     * GarageVehicleListInfo instance.
     */
    public static class VehicleListDTO {

        /**
         * This is the only int field in the entry: a missing key leaves it at 0, so 0 cannot be
         * told apart from an absent value, and a non-numeric JSON value makes Gson throw while
         * parsing.
         */
        @SerializedName("status_power")
        private int statusPower;
        @SerializedName("flashid")
        private String flashid;
        @SerializedName("model_type")
        private String modelType;
        @SerializedName("vehicle_id")
        private String vehicleId;
        @SerializedName("model_name")
        private String modelName;
        @SerializedName("hardware_model_name")
        private String hardwareModelName;
        @SerializedName("mark")
        private String mark;
        /**
         * Online and sharing states arrive as strings, so checks against them must use string
         * equality, not numeric comparison.
         */
        @SerializedName("status_online")
        private String statusOnline;
        @SerializedName("firmware_version")
        private String firmwareVersion;
        @SerializedName("status_sharing")
        private String statusSharing;
        @SerializedName("sharing_drive_user")
        private String sharingDriveUser;
        /**
         * Thumbnail and introduce_image are stored exactly as received; nothing here checks their
         * format or presence.
         */
        @SerializedName("thumbnail")
        private String thumbnail;
        @SerializedName("introduce_image")
        private String introduceImage;

        public String getFirmwareVersion() {
            return firmwareVersion;
        }

        public void setFirmwareVersion(String firmwareVersion) {
            this.firmwareVersion = firmwareVersion;
        }

        public String getVehicleId() {
            return vehicleId;
        }

        public void setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public String getModelType() {
            return modelType;
        }

        public void setModelType(String modelType) {
            this.modelType = modelType;
        }

        public String getFlashid() {
            return flashid;
        }

        public void setFlashid(String flashid) {
            this.flashid = flashid;
        }

        public String getHardwareModelName() {
            return hardwareModelName;
        }

        public void setHardwareModelName(String hardwareModelName) {
            this.hardwareModelName = hardwareModelName;
        }

        public int getStatusPower() {
            return statusPower;
        }

        public void setStatusPower(int statusPower) {
            this.statusPower = statusPower;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getStatusOnline() {
            return statusOnline;
        }

        public void setStatusOnline(String statusOnline) {
            this.statusOnline = statusOnline;
        }

        public String getStatusSharing() {
            return statusSharing;
        }

        public void setStatusSharing(String statusSharing) {
            this.statusSharing = statusSharing;
        }

        public String getSharingDriveUser() {
            return sharingDriveUser;
        }

        public void setSharingDriveUser(String sharingDriveUser) {
            this.sharingDriveUser = sharingDriveUser;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getIntroduceImage() {
            return introduceImage;
        }

        public void setIntroduceImage(String introduceImage) {
            this.introduceImage = introduceImage;
        }
    }
}
