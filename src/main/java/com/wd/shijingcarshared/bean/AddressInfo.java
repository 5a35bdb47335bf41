package com.wd.shijingcarshared.bean;

import java.util.List;

/**
 * Reply of api/common/region.
 */
public class AddressInfo {

    private String code;
    private List<CountyBean> list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<CountyBean> getList() {
        return list;
    }

    public void setList(List<CountyBean> list) {
        this.list = list;
    }

    public static class CountyBean {

        private String cityName;
        private String provinceId;
        private String provinceName;
        private String region;
        private String region_id;
        private String state;

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getRegion_id() {
            return region_id;
        }

        public void setRegion_id(String region_id) {
            this.region_id = region_id;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

    }
}
