// Stand-in for Huawei HMS Map Kit (com.huawei.hms.maps.TextureMapFragment): a platform Fragment showing a
// stand-in map view; getMapAsync hands its map over on the main thread, before or after the view exists.
package com.huawei.hms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class TextureMapFragment extends Fragment {
    private HuaweiMapOptions options;
    private TextureMapView mapView;

    public static TextureMapFragment newInstance() {
        return new TextureMapFragment();
    }

    public static TextureMapFragment newInstance(HuaweiMapOptions options) {
        TextureMapFragment fragment = new TextureMapFragment();
        fragment.options = options;
        return fragment;
    }

    private TextureMapView mapView() {
        if (mapView == null) mapView = new TextureMapView(getActivity(), options);
        return mapView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextureMapView view = mapView();
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        return view;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        mapView().getMapAsync(callback);
    }
}
