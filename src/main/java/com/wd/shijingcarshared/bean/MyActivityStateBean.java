/*
 * Carries a state record as plain fields with getters and setters: status code and reason, open
 * and entry status, match and stage ids, a time length and two progress lists. Nothing is
 * validated or derived.
 */
package com.wd.shijingcarshared.bean;

import java.util.List;
import java.util.Map;

public class MyActivityStateBean {

    /**
     * There are no naming annotations, so a mapper that binds by field name, as Gson does by
     * default, expects keys spelled exactly like these snake_case fields. Renaming a field changes
     * the key it reads.
     */
    private String code;
    private String open_status;
    /**
     * This is a primitive int, so it reads 0, not null, when never set. A zero cannot be told
     * apart from an absent value.
     */
    private int time_length;
    private String reason;
    private String entry_status;
    private String match_stage_id;
    private String match_id;
    /**
     * Each element is a string-to-string map. The setter stores the caller's list reference and
     * the getter hands back that same list, so a change made on either side shows up in this bean.
     */
    private List<Map<String, String>> point_progress_all;
    private List<String> point_progress;

    public String getMatch_stage_id() {
        return match_stage_id;
    }

    public void setMatch_stage_id(String match_stage_id) {
        this.match_stage_id = match_stage_id;
    }

    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getOpen_status() {
        return open_status;
    }

    public void setOpen_status(String open_status) {
        this.open_status = open_status;
    }

    public int getTime_length() {
        return time_length;
    }

    public void setTime_length(int time_length) {
        this.time_length = time_length;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getEntry_status() {
        return entry_status;
    }

    public void setEntry_status(String entry_status) {
        this.entry_status = entry_status;
    }

    public List<Map<String, String>> getPoint_progress_all() {
        return point_progress_all;
    }

    public void setPoint_progress_all(List<Map<String, String>> point_progress_all) {
        this.point_progress_all = point_progress_all;
    }

    public List<String> getPoint_progress() {
        return point_progress;
    }

    public void setPoint_progress(List<String> point_progress) {
        this.point_progress = point_progress;
    }
}
