package com.wd.shijingcarshared.bean;

import java.util.List;

/**
 * Reply of api/game/vehicle/location.
 */
public class CarLocationInfo {

    private String code;
    private List<VehiclesBean> vehicles;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<VehiclesBean> getVehicles() {
        return vehicles;
    }

    public void setVehicles(List<VehiclesBean> vehicles) {
        this.vehicles = vehicles;
    }

    public static class VehiclesBean {

        private LocationBean location;
        private String user_avatar;
        private String user_nickname;
        private String vehicle_name;
        private String vehicle_status_online;

        public LocationBean getLocation() {
            return location;
        }

        public void setLocation(LocationBean location) {
            this.location = location;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getVehicle_name() {
            return vehicle_name;
        }

        public void setVehicle_name(String vehicle_name) {
            this.vehicle_name = vehicle_name;
        }

        public String getVehicle_status_online() {
            return vehicle_status_online;
        }

        public void setVehicle_status_online(String vehicle_status_online) {
            this.vehicle_status_online = vehicle_status_online;
        }

        public static class LocationBean {

            private List<Double> coordinates;

            public List<Double> getCoordinates() {
                return coordinates;
            }

            public void setCoordinates(List<Double> coordinates) {
                this.coordinates = coordinates;
            }

        }
    }
}
