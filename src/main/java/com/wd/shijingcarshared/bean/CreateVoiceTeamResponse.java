package com.wd.shijingcarshared.bean;

/**
 * Reply of api/v2/interaction/team/audio/create.
 */
public class CreateVoiceTeamResponse {

    private String code;
    private String reason;
    private String team_channel_id;
    private String team_id;
    private String team_name;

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

    public String getTeam_channel_id() {
        return team_channel_id;
    }

    public void setTeam_channel_id(String team_channel_id) {
        this.team_channel_id = team_channel_id;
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

}
