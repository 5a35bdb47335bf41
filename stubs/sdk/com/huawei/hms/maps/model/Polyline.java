// Stand-in for Huawei HMS Map Kit (com.huawei.hms.maps.model.Polyline): a polyline kept on the stand-in map.
package com.huawei.hms.maps.model;

import com.huawei.hms.maps.HuaweiMap;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final HuaweiMap map;
    private List<LatLng> points;
    private int color;
    private float width;
    private boolean visible;

    public Polyline(HuaweiMap map, PolylineOptions options) {
        this.map = map;
        this.points = new ArrayList<>(options.points);
        this.color = options.color;
        this.width = options.width;
        this.visible = options.visible;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void remove() {
        map.removeShape(this);
    }
}
