// Stand-in for Huawei HMS Map Kit: the plain map view behind MapView, TextureMapView and TextureMapFragment.
// It draws a plain background, owns one HuaweiMap, hands it to getMapAsync callbacks on the main
// thread and turns taps into the map's marker/map clicks.
package com.huawei.hms.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

class StandInMapLayout extends FrameLayout {
    private final HuaweiMap map = new HuaweiMap(this);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private float downX;
    private float downY;

    StandInMapLayout(Context context, AttributeSet attrs, int defStyle, HuaweiMapOptions options) {
        super(context, attrs, defStyle);
        setBackgroundColor(Color.rgb(0xE8, 0xE6, 0xDF));
        if (options != null) options.applyTo(map);
    }

    void getMapAsync(OnMapReadyCallback callback) {
        handler.post(() -> callback.onMapReady(map));
    }

    void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
                    map.onTap(event.getX(), event.getY());
                }
                return true;
            default:
                return true;
        }
    }
}
