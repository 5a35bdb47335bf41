// Stand-in for Huawei HMS Map Kit (com.huawei.hms.maps.model.Tile): one tile image from a TileProvider.
package com.huawei.hms.maps.model;

public final class Tile {
    public final int width;
    public final int height;
    public final byte[] data;

    public Tile(int width, int height, byte[] data) {
        this.width = width;
        this.height = height;
        this.data = data;
    }
}
