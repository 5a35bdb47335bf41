// Stand-in for Huawei HMS Map Kit (com.huawei.hms.maps.model.TileProvider): supplies the tiles of an overlay.
package com.huawei.hms.maps.model;

public interface TileProvider {
    Tile NO_TILE = new Tile(-1, -1, null);

    Tile getTile(int x, int y, int zoom);
}
