package com.wd.shijingcarshared.bean;

import java.util.List;

/**
 * Reply of api/owner/cockpit/box/personal/list.
 */
public class cockpitListBean {

    private String code;
    private List<DataDTO> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {

        private String cockpit_sn;
        private String comment;

        public String getCockpit_sn() {
            return cockpit_sn;
        }

        public void setCockpit_sn(String cockpit_sn) {
            this.cockpit_sn = cockpit_sn;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

    }
}
