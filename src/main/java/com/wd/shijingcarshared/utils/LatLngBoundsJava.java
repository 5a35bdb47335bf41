package com.wd.shijingcarshared.utils;

/**
 * 不依赖地图 SDK 的经纬度矩形范围，用于判断点是否落在一组点的外接矩形内。
 */
public class LatLngBoundsJava {

    public final JLatLng southwest;
    public final JLatLng northeast;

    LatLngBoundsJava(JLatLng southwest, JLatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * 点是否在范围内（含边界）。范围跨过 180 度经线时按跨越处理。
     */
    public boolean contains(JLatLng point) {
        if (point == null) {
            return false;
        }
        boolean latIn = southwest.latitude <= point.latitude && point.latitude <= northeast.latitude;
        double lng = point.longitude;
        boolean lngIn;
        if (southwest.longitude <= northeast.longitude) {
            lngIn = southwest.longitude <= lng && lng <= northeast.longitude;
        } else {
            lngIn = southwest.longitude <= lng || lng <= northeast.longitude;
        }
        return latIn && lngIn;
    }

    public static class Builder {
        private double minLat = Double.POSITIVE_INFINITY;
        private double maxLat = Double.NEGATIVE_INFINITY;
        private double minLng = Double.POSITIVE_INFINITY;
        private double maxLng = Double.NEGATIVE_INFINITY;

        public Builder include(JLatLng point) {
            minLat = Math.min(minLat, point.latitude);
            maxLat = Math.max(maxLat, point.latitude);
            minLng = Math.min(minLng, point.longitude);
            maxLng = Math.max(maxLng, point.longitude);
            return this;
        }

        /**
         * 至少 include 过一个点，否则抛出 IllegalStateException。
         */
        public LatLngBoundsJava build() {
            if (minLat > maxLat) {
                throw new IllegalStateException("no included points");
            }
            return new LatLngBoundsJava(new JLatLng(minLat, minLng), new JLatLng(maxLat, maxLng));
        }
    }

    /**
     * 经纬度点。
     */
    public static class JLatLng {
        public final double latitude;
        public final double longitude;

        public JLatLng(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }
}
