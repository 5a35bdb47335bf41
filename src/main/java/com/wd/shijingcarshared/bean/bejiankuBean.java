package com.wd.shijingcarshared.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of api/club/vehicle/sparepart/list.
 */
public class bejiankuBean {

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

    public static class DataDTO implements Serializable {

        private String fee;
        private String fee_modification;
        private String fee_sparepart;
        private String id;
        private String image;
        private String name;
        private List<VehicleModelsDTO> vehicle_models;

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getFee_modification() {
            return fee_modification;
        }

        public void setFee_modification(String fee_modification) {
            this.fee_modification = fee_modification;
        }

        public String getFee_sparepart() {
            return fee_sparepart;
        }

        public void setFee_sparepart(String fee_sparepart) {
            this.fee_sparepart = fee_sparepart;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<VehicleModelsDTO> getVehicle_models() {
            return vehicle_models;
        }

        public void setVehicle_models(List<VehicleModelsDTO> vehicle_models) {
            this.vehicle_models = vehicle_models;
        }

        public static class VehicleModelsDTO implements Serializable {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

        }
    }
}
