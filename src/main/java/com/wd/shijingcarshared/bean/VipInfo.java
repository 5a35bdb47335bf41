package com.wd.shijingcarshared.bean;

import java.util.List;

public class VipInfo {

    private String code;
    private List<String> description;
    private VipCommonBean vip_common;
    private List<ListBean> list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<String> getDescription() {
        return description;
    }

    public void setDescription(List<String> description) {
        this.description = description;
    }

    public VipCommonBean getVip_common() {
        return vip_common;
    }

    public void setVip_common(VipCommonBean vip_common) {
        this.vip_common = vip_common;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String plan_id;
        private String title;
        private String fee;
        private String fee_original;
        private String timestamp_create;
        private boolean select;

        public String getPlan_id() {
            return plan_id;
        }

        public void setPlan_id(String plan_id) {
            this.plan_id = plan_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getFee_original() {
            return fee_original;
        }

        public void setFee_original(String fee_original) {
            this.fee_original = fee_original;
        }

        public String getTimestamp_create() {
            return timestamp_create;
        }

        public void setTimestamp_create(String timestamp_create) {
            this.timestamp_create = timestamp_create;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
    public static class VipCommonBean {

        private String price;
        private List<String> description;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public List<String> getDescription() {
            return description;
        }

        public void setDescription(List<String> description) {
            this.description = description;
        }
    }
}
