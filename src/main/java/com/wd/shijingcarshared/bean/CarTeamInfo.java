package com.wd.shijingcarshared.bean;

import java.util.List;

/**
 * Reply of api/interaction/team/list.
 */
public class CarTeamInfo {

    private String code;
    private String reason;
    private List<TeamsBean> teams;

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

    public List<TeamsBean> getTeams() {
        return teams;
    }

    public void setTeams(List<TeamsBean> teams) {
        this.teams = teams;
    }

    public static class TeamsBean {

        private String team_id;

        public String getTeam_id() {
            return team_id;
        }

        public void setTeam_id(String team_id) {
            this.team_id = team_id;
        }

    }
}
