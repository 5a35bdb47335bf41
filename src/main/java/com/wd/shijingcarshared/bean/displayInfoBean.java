package com.wd.shijingcarshared.bean;

/**
 * Reply of api/owner/v2/ttm/display/device.
 */
public class displayInfoBean {

    private String code;
    private ResultDTO result;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ResultDTO getResult() {
        return result;
    }

    public void setResult(ResultDTO result) {
        this.result = result;
    }

    public static class ResultDTO {

        private String display_sn;

        public String getDisplay_sn() {
            return display_sn;
        }

        public void setDisplay_sn(String display_sn) {
            this.display_sn = display_sn;
        }

    }
}
