// Stand-in for Huawei HMS Map Kit (com.huawei.hms.maps.model.animation.TranslateAnimation): moves a marker to a target.
package com.huawei.hms.maps.model.animation;

import com.huawei.hms.maps.model.LatLng;

public class TranslateAnimation extends Animation {
    private final LatLng target;

    public TranslateAnimation(LatLng target) {
        this.target = target;
    }

    @Override
    public LatLng endPosition(LatLng from) {
        if (target == null) return null;
        if (from == null) return target;
        float f = endFraction();
        return new LatLng(from.latitude + (target.latitude - from.latitude) * f,
                from.longitude + (target.longitude - from.longitude) * f);
    }
}
