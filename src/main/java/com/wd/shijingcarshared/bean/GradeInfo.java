/*
 * Combines two roles in one class. The first is an item built by the constructor from a picture id
 * plus orientation, accelerator and lock text. The second is a response shape with code, reason,
 * grade and a list of ListBean rows. The constructor sets only the first four fields; code,
 * reason, grade and list stay null until their setters or a deserializer fill them. No field has a
 * mapping annotation, so a name-based mapper would take these exact field names as the JSON keys.
 */
package com.wd.shijingcarshared.bean;

import java.util.List;

/**
 * 等级Bean
 */
public class GradeInfo {

    private int picId;
    private String orientation;
    private String accelerator;
    private String lock;

    /**
     * Copies the four arguments in order (id, orientation, accelerator, lock); because there is no
     * no-argument constructor, every caller that uses new must supply all four.
     */
    public GradeInfo(int id,String mOrientation,String mAccelerator,String mLock){
        this.picId = id;
        this.orientation = mOrientation;
        this.accelerator = mAccelerator;
        this.lock = mLock;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public int getPicId() {
        return picId;
    }

    public void setPicId(int picId) {
        this.picId = picId;
    }

    public String getAccelerator() {
        return accelerator;
    }

    public void setAccelerator(String accelerator) {
        this.accelerator = accelerator;
    }

    public String getLock() {
        return lock;
    }

    public void setLock(String lock) {
        this.lock = lock;
    }

    /**
     * These response fields come after the item accessors but belong to the same object, so one
     * GradeInfo can carry both sets of values at once.
     */
    private String code;
    private String reason;
    private String grade;
    /**
     * Null until set, so callers must check it before iterating the rows.
     */
    private List<ListBean> list;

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

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Each row pairs a control value with a matching _comment text for move, direction and ds. All
     * seven fields are strings, so any numeric use needs explicit parsing.
     */
    public static class ListBean {

        private String grade;
        /**
         * The underscore names double as mapping keys, so renaming a field without also renaming
         * the key breaks how the field is filled.
         */
        private String control_move;
        private String control_move_comment;
        private String control_direction;
        private String control_direction_comment;
        private String control_ds;
        private String control_ds_comment;

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getControl_move() {
            return control_move;
        }

        public void setControl_move(String control_move) {
            this.control_move = control_move;
        }

        public String getControl_move_comment() {
            return control_move_comment;
        }

        public void setControl_move_comment(String control_move_comment) {
            this.control_move_comment = control_move_comment;
        }

        public String getControl_direction() {
            return control_direction;
        }

        public void setControl_direction(String control_direction) {
            this.control_direction = control_direction;
        }

        public String getControl_direction_comment() {
            return control_direction_comment;
        }

        public void setControl_direction_comment(String control_direction_comment) {
            this.control_direction_comment = control_direction_comment;
        }

        public String getControl_ds() {
            return control_ds;
        }

        public void setControl_ds(String control_ds) {
            this.control_ds = control_ds;
        }

        public String getControl_ds_comment() {
            return control_ds_comment;
        }

        public void setControl_ds_comment(String control_ds_comment) {
            this.control_ds_comment = control_ds_comment;
        }
    }
}
