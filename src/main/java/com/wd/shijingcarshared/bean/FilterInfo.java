package com.wd.shijingcarshared.bean;

/**
 * Reply of api/map/filter.
 */
public class FilterInfo {

    public static class MapFeatureBean {

        private String feature_id;
        private String feature_name;
        private String mileage_id;
        private String mileage_name;
        private boolean select;
        private String type_id;
        private String type_name;

        public String getFeature_id() {
            return feature_id;
        }

        public void setFeature_id(String feature_id) {
            this.feature_id = feature_id;
        }

        public String getFeature_name() {
            return feature_name;
        }

        public void setFeature_name(String feature_name) {
            this.feature_name = feature_name;
        }

        public String getMileage_id() {
            return mileage_id;
        }

        public void setMileage_id(String mileage_id) {
            this.mileage_id = mileage_id;
        }

        public String getMileage_name() {
            return mileage_name;
        }

        public void setMileage_name(String mileage_name) {
            this.mileage_name = mileage_name;
        }

        public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getType_id() {
            return type_id;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

    }
}
