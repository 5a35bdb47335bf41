// Stand-in for Huawei HMS Map Kit (com.huawei.hms.maps.model.Marker): a marker kept on the stand-in map.
package com.huawei.hms.maps.model;

import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.model.animation.Animation;

public final class Marker {
    private final HuaweiMap map;
    private final String id;
    private LatLng position;
    private BitmapDescriptor icon;
    private String title;
    private String snippet;
    private boolean visible;
    private float rotation;
    private Object tag;
    private Animation animation;

    public Marker(HuaweiMap map, String id, MarkerOptions options) {
        this.map = map;
        this.id = id;
        this.position = options.position;
        this.icon = options.icon;
        this.title = options.title;
        this.snippet = options.snippet;
        this.visible = options.visible;
        this.rotation = options.rotation;
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public float getRotation() {
        return rotation;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** Runs the set animation at once: the marker ends where the animation ends. */
    public boolean startAnimation() {
        if (animation == null) return false;
        animation.notifyStart();
        LatLng end = animation.endPosition(position);
        if (end != null) position = end;
        animation.notifyEnd();
        return true;
    }

    public void remove() {
        map.removeMarker(this);
    }
}
