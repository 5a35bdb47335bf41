// Stand-in for Huawei HMS Map Kit (com.huawei.hms.maps.model.animation.AnimationSet): runs its animations in turn.
package com.huawei.hms.maps.model.animation;

import com.huawei.hms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class AnimationSet extends Animation {
    private final boolean shareInterpolator;
    private final List<Animation> animations = new ArrayList<>();

    public AnimationSet(boolean shareInterpolator) {
        this.shareInterpolator = shareInterpolator;
    }

    public void addAnimation(Animation animation) {
        animations.add(animation);
    }

    public void cleanAnimation() {
        animations.clear();
    }

    @Override
    public LatLng endPosition(LatLng from) {
        LatLng at = from;
        for (Animation a : animations) {
            if (shareInterpolator) a.setInterpolator(interpolator);
            LatLng next = a.endPosition(at);
            if (next != null) at = next;
        }
        return at;
    }
}
