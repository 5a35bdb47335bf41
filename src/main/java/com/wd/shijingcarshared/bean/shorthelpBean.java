package com.wd.shijingcarshared.bean;

public class shorthelpBean {

    private String code;
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        private String page_guide;
        private String page_policy;

        public String getPage_guide() {
            return page_guide;
        }

        public void setPage_guide(String page_guide) {
            this.page_guide = page_guide;
        }

        public String getPage_policy() {
            return page_policy;
        }

        public void setPage_policy(String page_policy) {
            this.page_policy = page_policy;
        }
    }
}
