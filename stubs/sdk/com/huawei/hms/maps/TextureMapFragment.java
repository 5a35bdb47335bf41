// Stand-in for Huawei HMS Map Kit (com.huawei.hms.maps.TextureMapFragment): a platform Fragment showing a
// stand-in map view; getMapAsync hands its map over on the main thread, before or after the view exists (the
// view is made on the activity the fragment was attached to, also when the app calls onAttach itself).
package com.huawei.hms.maps;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class TextureMapFragment extends Fragment {
    private HuaweiMapOptions options;
    private TextureMapView mapView;
    private Activity attached;

    public static TextureMapFragment newInstance() {
        return new TextureMapFragment();
    }

    public static TextureMapFragment newInstance(HuaweiMapOptions options) {
        TextureMapFragment fragment = new TextureMapFragment();
        fragment.options = options;
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        attached = activity;
    }

    private TextureMapView mapView() {
        if (mapView == null) mapView = new TextureMapView(getActivity() != null ? getActivity() : attached, options);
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
