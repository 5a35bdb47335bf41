// Stand-in for Huawei HMS Map Kit (com.huawei.hms.maps.Projection): screen <-> map positions, Web Mercator
// with 256-px tiles around the camera target.
package com.huawei.hms.maps;

import android.graphics.Point;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;

public class Projection {
    private final CameraPosition camera;
    private final Point center;

    Projection(CameraPosition camera, Point center) {
        this.camera = camera;
        this.center = center;
    }

    private double worldSize() {
        return 256.0 * Math.pow(2, camera.zoom);
    }

    private static double mercX(LatLng p) {
        return (p.longitude + 180.0) / 360.0;
    }

    private static double mercY(LatLng p) {
        double s = Math.sin(Math.toRadians(p.latitude));
        s = Math.max(-0.9999, Math.min(0.9999, s));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    public Point toScreenLocation(LatLng location) {
        double w = worldSize();
        double x = center.x + (mercX(location) - mercX(camera.target)) * w;
        double y = center.y + (mercY(location) - mercY(camera.target)) * w;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public LatLng fromScreenLocation(Point point) {
        double w = worldSize();
        double mx = mercX(camera.target) + (point.x - center.x) / w;
        double my = mercY(camera.target) + (point.y - center.y) / w;
        double lng = mx * 360.0 - 180.0;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my))));
        return new LatLng(lat, lng);
    }
}
