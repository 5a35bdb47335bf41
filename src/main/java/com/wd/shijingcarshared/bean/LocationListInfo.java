package com.wd.shijingcarshared.bean;

import java.util.List;

/**
 * Reply of api/anonymous/map/location, api/map/location.
 */
public class LocationListInfo {

    private String code;
    private FenceCenterBean fence_center;
    private List<FenceCompetitionBean> fence_competition_common;
    private List<FenceCompetitionBean> fence_competition_gate;
    private List<FenceCompetitionBean> fence_competition_task;
    private FenceInBean fence_in;
    private FenceOutBean fence_out;
    private FenceParkingBean fence_parking;
    private String fence_physical;
    private int fence_window_length;
    private int fence_window_threshold;
    private List<MapAreaListDTO> map_area_list;
    private String map_tile_source;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public FenceCenterBean getFence_center() {
        return fence_center;
    }

    public void setFence_center(FenceCenterBean fence_center) {
        this.fence_center = fence_center;
    }

    public List<FenceCompetitionBean> getFence_competition_common() {
        return fence_competition_common;
    }

    public void setFence_competition_common(List<FenceCompetitionBean> fence_competition_common) {
        this.fence_competition_common = fence_competition_common;
    }

    public List<FenceCompetitionBean> getFence_competition_gate() {
        return fence_competition_gate;
    }

    public void setFence_competition_gate(List<FenceCompetitionBean> fence_competition_gate) {
        this.fence_competition_gate = fence_competition_gate;
    }

    public List<FenceCompetitionBean> getFence_competition_task() {
        return fence_competition_task;
    }

    public void setFence_competition_task(List<FenceCompetitionBean> fence_competition_task) {
        this.fence_competition_task = fence_competition_task;
    }

    public FenceInBean getFence_in() {
        return fence_in;
    }

    public void setFence_in(FenceInBean fence_in) {
        this.fence_in = fence_in;
    }

    public FenceOutBean getFence_out() {
        return fence_out;
    }

    public void setFence_out(FenceOutBean fence_out) {
        this.fence_out = fence_out;
    }

    public FenceParkingBean getFence_parking() {
        return fence_parking;
    }

    public void setFence_parking(FenceParkingBean fence_parking) {
        this.fence_parking = fence_parking;
    }

    public String getFence_physical() {
        return fence_physical;
    }

    public void setFence_physical(String fence_physical) {
        this.fence_physical = fence_physical;
    }

    public int getFence_window_length() {
        return fence_window_length;
    }

    public void setFence_window_length(int fence_window_length) {
        this.fence_window_length = fence_window_length;
    }

    public int getFence_window_threshold() {
        return fence_window_threshold;
    }

    public void setFence_window_threshold(int fence_window_threshold) {
        this.fence_window_threshold = fence_window_threshold;
    }

    public List<MapAreaListDTO> getMap_area_list() {
        return map_area_list;
    }

    public void setMap_area_list(List<MapAreaListDTO> map_area_list) {
        this.map_area_list = map_area_list;
    }

    public String getMap_tile_source() {
        return map_tile_source;
    }

    public void setMap_tile_source(String map_tile_source) {
        this.map_tile_source = map_tile_source;
    }

    public static class FenceInBean {

        private List<List<List<Double>>> coordinates;

        public List<List<List<Double>>> getCoordinates() {
            return coordinates;
        }

        public void setCoordinates(List<List<List<Double>>> coordinates) {
            this.coordinates = coordinates;
        }

    }

    public static class FenceOutBean {

        private List<List<List<Double>>> coordinates;

        public List<List<List<Double>>> getCoordinates() {
            return coordinates;
        }

        public void setCoordinates(List<List<List<Double>>> coordinates) {
            this.coordinates = coordinates;
        }

    }

    public static class FenceParkingBean {

        private List<List<List<List<Double>>>> coordinates;

        public List<List<List<List<Double>>>> getCoordinates() {
            return coordinates;
        }

        public void setCoordinates(List<List<List<List<Double>>>> coordinates) {
            this.coordinates = coordinates;
        }

    }

    public static class MapAreaListDTO {

        private FenceDTO fence;

        public FenceDTO getFence() {
            return fence;
        }

        public void setFence(FenceDTO fence) {
            this.fence = fence;
        }

        public static class FenceDTO {

            private List<List<List<Double>>> coordinates;

            public List<List<List<Double>>> getCoordinates() {
                return coordinates;
            }

            public void setCoordinates(List<List<List<Double>>> coordinates) {
                this.coordinates = coordinates;
            }

        }
    }

    public static class FenceCenterBean {

        private List<Double> coordinates;

        public List<Double> getCoordinates() {
            return coordinates;
        }

        public void setCoordinates(List<Double> coordinates) {
            this.coordinates = coordinates;
        }

    }

    public static class FenceCompetitionBean {

        private LocationBean location;
        private String point_name;

        public LocationBean getLocation() {
            return location;
        }

        public void setLocation(LocationBean location) {
            this.location = location;
        }

        public String getPoint_name() {
            return point_name;
        }

        public void setPoint_name(String point_name) {
            this.point_name = point_name;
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
