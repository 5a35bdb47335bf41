/*
 * Models a response as a three-level Gson tree. The top level holds a code and reason. A data
 * object holds watch, role, voice, token and flash values. Inside that, a transfer-server object
 * holds the front video switch, uuid, server ip and port, encode types for both cameras, and two
 * audio uuids. Gson fills the fields by reflection from each SerializedName key, and callers walk
 * down through getData() and then getTransferServer(). No method validates or converts anything,
 * and every value stays a String as received.
 */
package com.wd.shijingcarshared.bean;

import com.google.gson.annotations.SerializedName;

/**
 * @description: 围观车共享应答
 */
public class OnLookerCarShareLocalResponse {

    /**
     * The annotation value, not the Java name, is the JSON key. A field can be renamed freely, but
     * changing a string here changes which key is read.
     */
    @SerializedName("code")
    private String code;
    @SerializedName("reason")
    private String reason;
    /**
     * Stays null when the response has no data key, because Gson leaves absent fields unset.
     * Callers must check it before reading anything nested.
     */
    @SerializedName("data")
    private DataDTO data;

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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Static so it can be instantiated without an enclosing response object, which Gson needs when
     * building it from JSON.
     */
    public static class DataDTO {

        /**
         * Kept as a String, so a caller needing a number must parse it and handle a null or
         * non-numeric value.
         */
        @SerializedName("watch_time_length")
        private String watchTimeLength;
        @SerializedName("user_role")
        private String userRole;
        @SerializedName("vehicle_voice_type")
        private String vehicleVoiceType;
        @SerializedName("random_token")
        private String randomToken;
        @SerializedName("flashid")
        private String flashid;
        /**
         * Null when the key is missing, so a getData().getTransferServer() chain needs a null
         * check at each level.
         */
        @SerializedName("transfer_server")
        private TransferServerDTO transferServer;

        public String getUserRole() {
            return userRole;
        }

        public void setUserRole(String userRole) {
            this.userRole = userRole;
        }

        public TransferServerDTO getTransferServer() {
            return transferServer;
        }

        public void setTransferServer(TransferServerDTO transferServer) {
            this.transferServer = transferServer;
        }

        public String getVehicleVoiceType() {
            return vehicleVoiceType;
        }

        public void setVehicleVoiceType(String vehicleVoiceType) {
            this.vehicleVoiceType = vehicleVoiceType;
        }

        public String getWatchTimeLength() {
            return watchTimeLength;
        }

        public void setWatchTimeLength(String watchTimeLength) {
            this.watchTimeLength = watchTimeLength;
        }

        public String getFlashid() {
            return flashid;
        }

        public void setFlashid(String flashid) {
            this.flashid = flashid;
        }

        public String getRandomToken() {
            return randomToken;
        }

        public void setRandomToken(String randomToken) {
            this.randomToken = randomToken;
        }

        /**
         * Nested as a static class inside DataDTO to match the transfer_server object's place in
         * the JSON tree. Like DataDTO, Gson builds it without an enclosing instance.
         */
        public static class TransferServerDTO {

            @SerializedName("video_front_uuid_switch")
            private String videoFrontUuidSwitch;
            @SerializedName("video_front_uuid")
            private String videoFrontUuid;
            @SerializedName("video_front_server_ip")
            private String videoFrontServerIp;
            /**
             * Also a String. Any numeric use needs parsing, and a null or non-numeric value
             * surfaces only at that point, since nothing here checks it.
             */
            @SerializedName("video_front_server_port")
            private String videoFrontServerPort;
            @SerializedName("camera_back_encode_type")
            private String cameraBackEncodeType;
            @SerializedName("camera_front_encode_type")
            private String cameraFrontEncodeType;
            @SerializedName("uuid_audio_gst")
            private String uuidAudioGst;
            @SerializedName("uuid_audio_self")
            private String uuidAudioSelf;

            public String getVideoFrontUuidSwitch() {
                return videoFrontUuidSwitch;
            }

            public void setVideoFrontUuidSwitch(String videoFrontUuidSwitch) {
                this.videoFrontUuidSwitch = videoFrontUuidSwitch;
            }

            public String getVideoFrontUuid() {
                return videoFrontUuid;
            }

            public void setVideoFrontUuid(String videoFrontUuid) {
                this.videoFrontUuid = videoFrontUuid;
            }

            public String getVideoFrontServerIp() {
                return videoFrontServerIp;
            }

            public void setVideoFrontServerIp(String videoFrontServerIp) {
                this.videoFrontServerIp = videoFrontServerIp;
            }

            public String getVideoFrontServerPort() {
                return videoFrontServerPort;
            }

            public void setVideoFrontServerPort(String videoFrontServerPort) {
                this.videoFrontServerPort = videoFrontServerPort;
            }

            public String getCameraBackEncodeType() {
                return cameraBackEncodeType;
            }

            public void setCameraBackEncodeType(String cameraBackEncodeType) {
                this.cameraBackEncodeType = cameraBackEncodeType;
            }

            public String getCameraFrontEncodeType() {
                return cameraFrontEncodeType;
            }

            public void setCameraFrontEncodeType(String cameraFrontEncodeType) {
                this.cameraFrontEncodeType = cameraFrontEncodeType;
            }

            public String getUuidAudioGst() {
                return uuidAudioGst;
            }

            public void setUuidAudioGst(String uuidAudioGst) {
                this.uuidAudioGst = uuidAudioGst;
            }

            public String getUuidAudioSelf() {
                return uuidAudioSelf;
            }

            public void setUuidAudioSelf(String uuidAudioSelf) {
                this.uuidAudioSelf = uuidAudioSelf;
            }
        }
    }
}
