// Stand-in for Huawei HMS Map Kit (com.huawei.hms.maps.MapView): a plain view holding a stand-in map; the lifecycle
// calls are accepted, getMapAsync hands the map over on the main thread.
package com.huawei.hms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

public class MapView extends StandInMapLayout {

    public MapView(Context context) {
        super(context, null, 0, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, null);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, null);
    }

    public MapView(Context context, HuaweiMapOptions options) {
        super(context, null, 0, options);
    }

    @Override
    public void getMapAsync(OnMapReadyCallback callback) {
        super.getMapAsync(callback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
