package com.wd.shijingcarshared.bean;

import java.util.List;

/**
 * Reply of api/club/vehicle/detail.
 */
public class ClubCarDetialsBean {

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

        private String plate_number;
        private String vehicle_image;
        private String vehicle_map_id;
        private String vehicle_name;
        private String vehicle_number;
        private String vehicle_online_status;
        private String vehicle_rating_appearance;
        private String vehicle_rating_functionality;
        private String vehicle_rating_power;
        private String vehicle_rating_rank;
        private List<VehicleStrengthListDTO> vehicle_strength_list;
        private String work_status;

        public String getPlate_number() {
            return plate_number;
        }

        public void setPlate_number(String plate_number) {
            this.plate_number = plate_number;
        }

        public String getVehicle_image() {
            return vehicle_image;
        }

        public void setVehicle_image(String vehicle_image) {
            this.vehicle_image = vehicle_image;
        }

        public String getVehicle_map_id() {
            return vehicle_map_id;
        }

        public void setVehicle_map_id(String vehicle_map_id) {
            this.vehicle_map_id = vehicle_map_id;
        }

        public String getVehicle_name() {
            return vehicle_name;
        }

        public void setVehicle_name(String vehicle_name) {
            this.vehicle_name = vehicle_name;
        }

        public String getVehicle_number() {
            return vehicle_number;
        }

        public void setVehicle_number(String vehicle_number) {
            this.vehicle_number = vehicle_number;
        }

        public String getVehicle_online_status() {
            return vehicle_online_status;
        }

        public void setVehicle_online_status(String vehicle_online_status) {
            this.vehicle_online_status = vehicle_online_status;
        }

        public String getVehicle_rating_appearance() {
            return vehicle_rating_appearance;
        }

        public void setVehicle_rating_appearance(String vehicle_rating_appearance) {
            this.vehicle_rating_appearance = vehicle_rating_appearance;
        }

        public String getVehicle_rating_functionality() {
            return vehicle_rating_functionality;
        }

        public void setVehicle_rating_functionality(String vehicle_rating_functionality) {
            this.vehicle_rating_functionality = vehicle_rating_functionality;
        }

        public String getVehicle_rating_power() {
            return vehicle_rating_power;
        }

        public void setVehicle_rating_power(String vehicle_rating_power) {
            this.vehicle_rating_power = vehicle_rating_power;
        }

        public String getVehicle_rating_rank() {
            return vehicle_rating_rank;
        }

        public void setVehicle_rating_rank(String vehicle_rating_rank) {
            this.vehicle_rating_rank = vehicle_rating_rank;
        }

        public List<VehicleStrengthListDTO> getVehicle_strength_list() {
            return vehicle_strength_list;
        }

        public void setVehicle_strength_list(List<VehicleStrengthListDTO> vehicle_strength_list) {
            this.vehicle_strength_list = vehicle_strength_list;
        }

        public String getWork_status() {
            return work_status;
        }

        public void setWork_status(String work_status) {
            this.work_status = work_status;
        }

        public static class VehicleStrengthListDTO {

            private String image;
            private String spare_part_name;
            private String status;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getSpare_part_name() {
                return spare_part_name;
            }

            public void setSpare_part_name(String spare_part_name) {
                this.spare_part_name = spare_part_name;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

        }
    }
}
