package com.wd.shijingcarshared.bean;

import java.util.List;

/**
 * Reply of api/v2/sharing/map/location.
 */
public class LoactionGarageBean {

    private String code;
    private FenceCenterDTO fence_center;
    private FenceInDTO fence_in;
    private FenceOutDTO fence_out;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public FenceCenterDTO getFence_center() {
        return fence_center;
    }

    public void setFence_center(FenceCenterDTO fence_center) {
        this.fence_center = fence_center;
    }

    public FenceInDTO getFence_in() {
        return fence_in;
    }

    public void setFence_in(FenceInDTO fence_in) {
        this.fence_in = fence_in;
    }

    public FenceOutDTO getFence_out() {
        return fence_out;
    }

    public void setFence_out(FenceOutDTO fence_out) {
        this.fence_out = fence_out;
    }

    public static class FenceCenterDTO {

        private List<Double> coordinates;

        public List<Double> getCoordinates() {
            return coordinates;
        }

        public void setCoordinates(List<Double> coordinates) {
            this.coordinates = coordinates;
        }

    }

    public static class FenceInDTO {

        private List<List<Double>> coordinates;

        public List<List<Double>> getCoordinates() {
            return coordinates;
        }

        public void setCoordinates(List<List<Double>> coordinates) {
            this.coordinates = coordinates;
        }

    }

    public static class FenceOutDTO {

        private List<List<Double>> coordinates;

        public List<List<Double>> getCoordinates() {
            return coordinates;
        }

        public void setCoordinates(List<List<Double>> coordinates) {
            this.coordinates = coordinates;
        }

    }
}
