package com.wd.shijingcarshared.bean;

import java.util.List;

/**
 * Reply of api/game/aircraft/waypoint.
 */
public class FlywaypointBean {

    private String code;
    private String aircraft_fly_mode;
    private List<WaypointDTO> waypoint;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAircraft_fly_mode() {
        return aircraft_fly_mode;
    }

    public void setAircraft_fly_mode(String aircraft_fly_mode) {
        this.aircraft_fly_mode = aircraft_fly_mode;
    }

    public List<WaypointDTO> getWaypoint() {
        return waypoint;
    }

    public void setWaypoint(List<WaypointDTO> waypoint) {
        this.waypoint = waypoint;
    }

    public static class WaypointDTO {

        private List<Double> coordinate;
        private float fenceInHor;

        public List<Double> getCoordinate() {
            return coordinate;
        }

        public void setCoordinate(List<Double> coordinate) {
            this.coordinate = coordinate;
        }

        public float getFenceInHor() {
            return fenceInHor;
        }

        public void setFenceInHor(float fenceInHor) {
            this.fenceInHor = fenceInHor;
        }

    }
}
