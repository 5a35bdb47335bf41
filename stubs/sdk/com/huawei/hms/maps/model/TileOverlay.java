// Stand-in for Huawei HMS Map Kit (com.huawei.hms.maps.model.TileOverlay): a tile overlay kept on the stand-in map. The stand-in
// map draws no tiles; it only keeps the provider so the code can ask it.
package com.huawei.hms.maps.model;

import com.huawei.hms.maps.HuaweiMap;

public final class TileOverlay {
    private final HuaweiMap map;
    private final TileProvider tileProvider;
    private float zIndex;
    private boolean visible;

    public TileOverlay(HuaweiMap map, TileOverlayOptions options) {
        this.map = map;
        this.tileProvider = options.tileProvider;
        this.zIndex = options.zIndex;
        this.visible = options.visible;
    }

    public TileProvider getTileProvider() {
        return tileProvider;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void clearTileCache() {
    }

    public void remove() {
        map.removeShape(this);
    }
}
