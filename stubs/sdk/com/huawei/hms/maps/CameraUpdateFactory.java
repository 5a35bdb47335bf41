// Stand-in for Huawei HMS Map Kit (com.huawei.hms.maps.CameraUpdateFactory): makes the camera changes the code uses.
package com.huawei.hms.maps;

import android.graphics.Point;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private static final float MAX_ZOOM = 20f;
    private static final float MIN_ZOOM = 3f;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate((from, map) -> new CameraPosition(latLng, from.zoom, from.tilt, from.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((from, map) -> new CameraPosition(latLng, clamp(zoom), from.tilt, from.bearing));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((from, map) -> new CameraPosition(from.target, clamp(zoom), from.tilt, from.bearing));
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate((from, map) -> position);
    }

    /** Moves the camera by (x, y) screen pixels. */
    public static CameraUpdate scrollBy(float x, float y) {
        return new CameraUpdate((from, map) -> {
            Projection projection = new Projection(from, new Point(0, 0));
            LatLng target = projection.fromScreenLocation(new Point(Math.round(x), Math.round(y)));
            return new CameraPosition(target, from.zoom, from.tilt, from.bearing);
        });
    }

    /** Centres the bounds and picks the largest zoom that shows them inside the view less padding. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((from, map) -> {
            int w = Math.max(1, map.viewWidth() - 2 * padding);
            int h = Math.max(1, map.viewHeight() - 2 * padding);
            float zoom = MAX_ZOOM;
            while (zoom > MIN_ZOOM) {
                Projection p = new Projection(new CameraPosition(bounds.getCenter(), zoom, 0f, 0f), new Point(0, 0));
                Point sw = p.toScreenLocation(bounds.southwest);
                Point ne = p.toScreenLocation(bounds.northeast);
                if (Math.abs(ne.x - sw.x) <= w && Math.abs(sw.y - ne.y) <= h) break;
                zoom -= 0.5f;
            }
            return new CameraPosition(bounds.getCenter(), zoom, from.tilt, from.bearing);
        });
    }

    private static float clamp(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }
}
