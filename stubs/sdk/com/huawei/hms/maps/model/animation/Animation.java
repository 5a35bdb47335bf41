// Stand-in for Huawei HMS Map Kit (com.huawei.hms.maps.model.animation.Animation): a marker animation. The
// stand-in runs it at once: Marker.startAnimation() moves the marker where the animation ends.
package com.huawei.hms.maps.model.animation;

import android.view.animation.Interpolator;

import com.huawei.hms.maps.model.LatLng;

public abstract class Animation {
    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();
    }

    protected long duration;
    protected Interpolator interpolator;
    private AnimationListener listener;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setAnimationListener(AnimationListener listener) {
        this.listener = listener;
    }

    /** The end fraction (interpolator at 1, or 1). */
    protected float endFraction() {
        return interpolator != null ? interpolator.getInterpolation(1f) : 1f;
    }

    /** Where a marker at from ends after this animation, or null for no move. */
    public abstract LatLng endPosition(LatLng from);

    public void notifyStart() {
        if (listener != null) listener.onAnimationStart();
    }

    public void notifyEnd() {
        if (listener != null) listener.onAnimationEnd();
    }
}
