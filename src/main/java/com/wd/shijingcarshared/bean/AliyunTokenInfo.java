package com.wd.shijingcarshared.bean;

/**
 * Reply of api/v2/weplay/aliyun/nls.
 */
public class AliyunTokenInfo {

    private String code;
    private String aliyun_nls_app_key;
    private NlsBean nls;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAliyun_nls_app_key() {
        return aliyun_nls_app_key;
    }

    public void setAliyun_nls_app_key(String aliyun_nls_app_key) {
        this.aliyun_nls_app_key = aliyun_nls_app_key;
    }

    public NlsBean getNls() {
        return nls;
    }

    public void setNls(NlsBean nls) {
        this.nls = nls;
    }

    public static class NlsBean {

        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

    }
}
