package com.wd.shijingcarshared.bean;

public class mfcdinfoBean {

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

        private String mfcd_sn;

        public String getMfcd_sn() {
            return mfcd_sn;
        }

        public void setMfcd_sn(String mfcd_sn) {
            this.mfcd_sn = mfcd_sn;
        }
    }
}
