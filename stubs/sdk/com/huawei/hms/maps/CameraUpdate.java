// Stand-in for Huawei HMS Map Kit (com.huawei.hms.maps.CameraUpdate): a camera change made by CameraUpdateFactory.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Change {
        CameraPosition apply(CameraPosition from, HuaweiMap map);
    }

    private final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }

    CameraPosition apply(CameraPosition from, HuaweiMap map) {
        return change.apply(from, map);
    }
}
