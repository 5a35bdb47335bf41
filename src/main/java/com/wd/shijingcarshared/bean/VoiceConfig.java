/*
 * Decodes a reply with a code, a reason, a matching_code value and two string lists, user_counts
 * and user_grades. Nothing here ties the lengths of the two lists together or links their entries,
 * and either list is null when its key is absent.
 */
package com.wd.shijingcarshared.bean;

import java.util.List;

public class VoiceConfig {

    private String code;
    private String reason;
    private String matching_code;
    /**
     * Counts are held as Strings, so callers parse each entry before doing arithmetic or
     * comparisons.
     */
    private List<String> user_counts;
    private List<String> user_grades;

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

    public String getMatching_code() {
        return matching_code;
    }

    public void setMatching_code(String matching_code) {
        this.matching_code = matching_code;
    }

    public List<String> getUser_counts() {
        return user_counts;
    }

    public void setUser_counts(List<String> user_counts) {
        this.user_counts = user_counts;
    }

    public List<String> getUser_grades() {
        return user_grades;
    }

    public void setUser_grades(List<String> user_grades) {
        this.user_grades = user_grades;
    }
}
