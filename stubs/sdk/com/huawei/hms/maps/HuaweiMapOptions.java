// Stand-in for Huawei HMS Map Kit (com.huawei.hms.maps.HuaweiMapOptions): the options a map is created with.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;

public final class HuaweiMapOptions {
    boolean compassEnabled = true;
    boolean zoomControlsEnabled = true;
    boolean liteMode;
    int mapType = HuaweiMap.MAP_TYPE_NORMAL;
    CameraPosition camera;

    public HuaweiMapOptions compassEnabled(boolean enabled) {
        compassEnabled = enabled;
        return this;
    }

    public HuaweiMapOptions zoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
        return this;
    }

    public HuaweiMapOptions liteMode(boolean enabled) {
        liteMode = enabled;
        return this;
    }

    public HuaweiMapOptions mapType(int type) {
        mapType = type;
        return this;
    }

    public HuaweiMapOptions camera(CameraPosition camera) {
        this.camera = camera;
        return this;
    }

    void applyTo(HuaweiMap map) {
        map.getUiSettings().setCompassEnabled(compassEnabled);
        map.getUiSettings().setZoomControlsEnabled(zoomControlsEnabled);
        map.setMapType(mapType);
        if (camera != null) map.moveCamera(CameraUpdateFactory.newCameraPosition(camera));
    }
}
