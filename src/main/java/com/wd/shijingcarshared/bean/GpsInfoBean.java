package com.wd.shijingcarshared.bean;

/**
 * Reply of api/owner/v2/fence/information.
 */
public class GpsInfoBean {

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

        private String owner_admin_url;
        private String tips;
        private String owner_fence_status;
        private String owner_fence_expired_at;

        public String getOwner_admin_url() {
            return owner_admin_url;
        }

        public void setOwner_admin_url(String owner_admin_url) {
            this.owner_admin_url = owner_admin_url;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getOwner_fence_status() {
            return owner_fence_status;
        }

        public void setOwner_fence_status(String owner_fence_status) {
            this.owner_fence_status = owner_fence_status;
        }

        public String getOwner_fence_expired_at() {
            return owner_fence_expired_at;
        }

        public void setOwner_fence_expired_at(String owner_fence_expired_at) {
            this.owner_fence_expired_at = owner_fence_expired_at;
        }

    }
}
