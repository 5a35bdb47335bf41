/*
 * Holds the decoded reply for a list of shared vehicles: a status code, a reason text and one
 * ListDTO per vehicle. Gson's @SerializedName binds each field to its JSON key. Callers read
 * getCode and getReason and then walk getList. Every accessor only returns or stores its field, so
 * nothing is checked or copied on the way in or out.
 */
package com.wd.shijingcarshared.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Keys missing from the JSON leave their fields null. getList can therefore return null rather
 * than an empty list, and callers must check it before iterating.
 */
public class ShareWatchVehicleListInfo {
    /**
     * The annotation string, not the Java name, decides which JSON key fills the field. Renaming
     * the field is harmless, but editing the string changes what gets read.
     */
    @SerializedName("code")
    private String code;
    @SerializedName("list")
    private List<ListDTO> list;
    @SerializedName("reason")
    private String reason;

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

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * One vehicle entry. It implements Serializable while the outer class does not, so single
     * entries can go through Java serialization but the whole reply cannot. Every field is a
     * String, which keeps that working; a new field of a non-serializable type would make
     * serialization throw NotSerializableException.
     */
    public static class ListDTO implements Serializable {
        @SerializedName("vehicle_id")
        private String vehicleId;
        @SerializedName("garage_brand_logo")
        private String garageBrandLogo;
        @SerializedName("garage_title")
        private String garageTitle;
        @SerializedName("garage_name")
        private String garageName;
        @SerializedName("flashid")
        private String flashid;
        @SerializedName("title")
        private String title;
        @SerializedName("model_type")
        private String modelType;
        @SerializedName("image_thumbnail")
        private String imageThumbnail;
        /**
         * Like every field here, the sharing length and status stay as the server's text. Callers
         * parse them themselves and must allow for null when a key is missing.
         */
        @SerializedName("sharing_time_length")
        private String sharingTimeLength;
        @SerializedName("status_sharing")
        private String statusSharing;
        /**
         * The four lessee fields are filled independently, so one can be present while the others
         * are null.
         */
        @SerializedName("lessee_nickname")
        private String lesseeNickname;
        @SerializedName("lessee_uid")
        private String lesseeUid;
        @SerializedName("lessee_avatar")
        private String lesseeAvatar;
        @SerializedName("lessee_grade")
        private String lesseeGrade;


        public String getGarageName() {
            return garageName;
        }

        public void setGarageName(String garageName) {
            this.garageName = garageName;
        }

        public String getGarageTitle() {
            return garageTitle;
        }

        public void setGarageTitle(String garageTitle) {
            this.garageTitle = garageTitle;
        }

        public String getGarageBrandLogo() {
            return garageBrandLogo;
        }

        public void setGarageBrandLogo(String garageBrandLogo) {
            this.garageBrandLogo = garageBrandLogo;
        }

        public String getVehicleId() {
            return vehicleId;
        }

        public void setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
        }

        public String getFlashid() {
            return flashid;
        }

        public void setFlashid(String flashid) {
            this.flashid = flashid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getModelType() {
            return modelType;
        }

        public void setModelType(String modelType) {
            this.modelType = modelType;
        }

        public String getImageThumbnail() {
            return imageThumbnail;
        }

        public void setImageThumbnail(String imageThumbnail) {
            this.imageThumbnail = imageThumbnail;
        }

        public String getSharingTimeLength() {
            return sharingTimeLength;
        }

        public void setSharingTimeLength(String sharingTimeLength) {
            this.sharingTimeLength = sharingTimeLength;
        }

        public String getStatusSharing() {
            return statusSharing;
        }

        public void setStatusSharing(String statusSharing) {
            this.statusSharing = statusSharing;
        }

        public String getLesseeUid() {
            return lesseeUid;
        }

        public void setLesseeUid(String lesseeUid) {
            this.lesseeUid = lesseeUid;
        }

        public String getLesseeNickname() {
            return lesseeNickname;
        }

        public void setLesseeNickname(String lesseeNickname) {
            this.lesseeNickname = lesseeNickname;
        }

        public String getLesseeAvatar() {
            return lesseeAvatar;
        }

        public void setLesseeAvatar(String lesseeAvatar) {
            this.lesseeAvatar = lesseeAvatar;
        }

        public String getLesseeGrade() {
            return lesseeGrade;
        }

        public void setLesseeGrade(String lesseeGrade) {
            this.lesseeGrade = lesseeGrade;
        }
    }
}
