package com.wd.shijingcarshared.bean;

public class RtcAuthInfo {

    private String code;
    private String reason;
    private String role;
    private String mic_enabled;
    private String audio_team_status;
    private String team_id;
    private String team_name;
    private String team_type;
    private String team_matching_code;
    private String team_channel_id;
    private String team_uid;
    private String team_nonce;
    private String team_timestamp;
    private String team_token;
    private String team_gslb;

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

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getMic_enabled() {
        return mic_enabled;
    }

    public void setMic_enabled(String mic_enabled) {
        this.mic_enabled = mic_enabled;
    }

    public String getAudio_team_status() {
        return audio_team_status;
    }

    public void setAudio_team_status(String audio_team_status) {
        this.audio_team_status = audio_team_status;
    }

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public String getTeam_name() {
        return team_name;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public String getTeam_type() {
        return team_type;
    }

    public void setTeam_type(String team_type) {
        this.team_type = team_type;
    }

    public String getTeam_matching_code() {
        return team_matching_code;
    }

    public void setTeam_matching_code(String team_matching_code) {
        this.team_matching_code = team_matching_code;
    }

    public String getTeam_channel_id() {
        return team_channel_id;
    }

    public void setTeam_channel_id(String team_channel_id) {
        this.team_channel_id = team_channel_id;
    }

    public String getTeam_uid() {
        return team_uid;
    }

    public void setTeam_uid(String team_uid) {
        this.team_uid = team_uid;
    }

    public String getTeam_nonce() {
        return team_nonce;
    }

    public void setTeam_nonce(String team_nonce) {
        this.team_nonce = team_nonce;
    }

    public String getTeam_timestamp() {
        return team_timestamp;
    }

    public void setTeam_timestamp(String team_timestamp) {
        this.team_timestamp = team_timestamp;
    }

    public String getTeam_token() {
        return team_token;
    }

    public void setTeam_token(String team_token) {
        this.team_token = team_token;
    }

    public String getTeam_gslb() {
        return team_gslb;
    }

    public void setTeam_gslb(String team_gslb) {
        this.team_gslb = team_gslb;
    }
}
