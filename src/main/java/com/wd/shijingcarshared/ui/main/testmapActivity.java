/*
 * Shows a Huawei map with the built-in base map turned off. Two tile overlays are drawn from a
 * WMTS service: imagery at zIndex 0 and annotation labels at zIndex 1. When the map is ready, the
 * camera moves to a fixed coordinate at zoom 15 and a marker is placed there. Each overlay's
 * TileProvider downloads one tile per call by column, row and matrix, then decodes it and
 * re-encodes it as PNG. Location permissions are also requested, and the map view's lifecycle
 * follows the activity's.
 */
package com.wd.shijingcarshared.ui.main;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.MapsInitializer;
import com.huawei.hms.maps.OnMapReadyCallback;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;
import com.huawei.hms.maps.model.Tile;
import com.huawei.hms.maps.model.TileOverlay;
import com.huawei.hms.maps.model.TileOverlayOptions;
import com.huawei.hms.maps.model.TileProvider;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.databinding.ActivityTesthuaweimapBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.utils.LogUtil;

import java.io.ByteArrayOutputStream;

import okhttp3.ResponseBody;

public class testmapActivity extends BaseActivity implements OnMapReadyCallback {
    /**
     * Key under which the map view's own state is nested inside outState.
     */
    private static final String MAPVIEW_BUNDLE_KEY = "MapViewBundleKey";
    ActivityTesthuaweimapBinding binding;
    LayoutTitleBinding titleBinding;
    HuaweiMap hMap;

    private Marker mMarker;

    /**
     * Base WMTS URLs. TILECOL, TILEROW, TILEMATRIX and the key are appended per tile.
     */
    String maptileurl = "https://t2.tianditu.gov.cn/img_w/wmts?SERVICE=WMTS&REQUEST=GetTile&VERSION=1.0.0&LAYER=img&STYLE=default&TILEMATRIXSET=w&FORMAT=tiles";
    String maptileurlbiaozu = "https://t2.tianditu.gov.cn/cia_w/wmts?SERVICE=WMTS&REQUEST=GetTile&VERSION=1.0.0&LAYER=cia&STYLE=default&TILEMATRIXSET=w&FORMAT=tiles";
    int mTileSize = 256;
    final int mScale = 1;
    /**
     * Tile edge in pixels: 256 × 1 = 256, used for both width and height of every Tile.
     */
    final int mDimension = mTileSize * mScale;
    /**
     * Holds only the overlay added last, which is the annotation layer after setTile.
     */
    TileOverlay mTileOverlay;
    double[] ab;

    @Override
    public View initContentView() {
        // The initializer must run before the map view is inflated. onCreate(null) restores no
        // saved map state, and getMapAsync later calls onMapReady.
        MapsInitializer.initialize(mContext);
        binding = ActivityTesthuaweimapBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.includeTitleTesthuaei;
        binding.mapviewMapviewdemo.onCreate(null);
        binding.mapviewMapviewdemo.getMapAsync(this);
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(v -> {
            this.finish();
        });
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("华为地图测试");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            LogUtil.i("sdk >= 23 M");
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // Asks for both location permissions when either one is missing, with request code
                // 1.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Reuses a nested bundle if one is already present, else creates and attaches one.
        Bundle mapViewBundle = outState.getBundle(MAPVIEW_BUNDLE_KEY);
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle(MAPVIEW_BUNDLE_KEY, mapViewBundle);
        }
        binding.mapviewMapviewdemo.onSaveInstanceState(mapViewBundle);
    }


    @Override
    public void onMapReady(HuaweiMap huaweiMap) {
        LogUtil.d("onMapReady: ");
        hMap = huaweiMap;
        // MAP_TYPE_NONE hides the built-in map, so only the tile overlays are visible.
        hMap.setMapType(HuaweiMap.MAP_TYPE_NONE);
        hMap.setMyLocationEnabled(false);
        hMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(29.56782092, 106.58828259), 15));
        addMarker();
        setTile();
    }

    public void addMarker() {
        // Removing the previous marker leaves exactly one marker after repeated calls.
        if (mMarker != null) {
            mMarker.remove();
        }
        MarkerOptions options = new MarkerOptions()
                .position(new LatLng(29.56782092, 106.58828259))
                .title("test");
        mMarker = hMap.addMarker(options);
    }

    TileProvider mTileProvider = new TileProvider() {
        @Override
        public Tile getTile(int x, int y, int zoom) {
            Bitmap bitmap;
            bitmap = getPointsMe(x, y, zoom);
            if (bitmap == null) {
                return TileProvider.NO_TILE;
            }
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            return new Tile(mDimension, mDimension, stream.toByteArray());
        }
    };
    TileProvider mTileProviderbiaozu = new TileProvider() {
        @Override
        public Tile getTile(int x, int y, int zoom) {
            Bitmap bitmap;
            bitmap = getPointsMebiaozu(x, y, zoom);
            if (bitmap == null) {
                return TileProvider.NO_TILE;
            }
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            return new Tile(mDimension, mDimension, stream.toByteArray());
        }
    };

    private void setTile() {
        if (hMap != null) {
            // Both layers are opaque with fade-in. The annotation layer's zIndex 1 draws it above
            // the imagery.
            TileOverlayOptions opt = new TileOverlayOptions()
                    .tileProvider(mTileProvider)
                    .transparency(0.0f)
                    .fadeIn(true)
                    .zIndex(0f);
            TileOverlayOptions optbiaozu = new TileOverlayOptions()
                    .tileProvider(mTileProviderbiaozu)
                    .transparency(0.0f)
                    .fadeIn(true)
                    .zIndex(1f);
            mTileOverlay = hMap.addTileOverlay(opt);
            mTileOverlay = hMap.addTileOverlay(optbiaozu);
            LogUtil.e("设置瓦片图完成");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each lifecycle method forwards to the map view after calling super.
        binding.mapviewMapviewdemo.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapviewMapviewdemo.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapviewMapviewdemo.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        binding.mapviewMapviewdemo.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mapviewMapviewdemo.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.mapviewMapviewdemo.onLowMemory();
    }


    /**
     * Blocks on the HTTP call on the provider's calling thread. Example: x=53, y=26, zoom=6
     * appends "&TILECOL=53&TILEROW=26&TILEMATRIX=6". Any exception is logged and null is returned.
     */
    private Bitmap getPointsMe(int xx, int yy, int roomm) {
        Bitmap bt = null;
        try {
            String queryUrl = maptileurl + "&TILECOL=" + xx + "&TILEROW=" + yy + "&TILEMATRIX=" + roomm + "&tk=YOUR_TIANDITU_KEY";
            ResponseBody responseBody = RetrofitClient.getInstance().getApiServiceAli().download(queryUrl).execute().body();
            if (responseBody != null) {
                byte[] bytes = responseBody.bytes();
                bt = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
        } catch (Exception e) {
            LogUtil.d("瓦片图请求失败，" + e.getMessage());
        }
        return bt;
    }

    /**
     * Same download and decode as getPointsMe, but against the annotation layer URL.
     */
    private Bitmap getPointsMebiaozu(int xx, int yy, int roomm) {
        Bitmap bt = null;
        try {
            String queryUrl = maptileurlbiaozu + "&TILECOL=" + xx + "&TILEROW=" + yy + "&TILEMATRIX=" + roomm + "&tk=YOUR_TIANDITU_KEY";
            ResponseBody responseBody = RetrofitClient.getInstance().getApiServiceAli().download(queryUrl).execute().body();
            if (responseBody != null) {
                byte[] bytes = responseBody.bytes();
                bt = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
        } catch (Exception e) {
            LogUtil.d("瓦片图请求失败，" + e.getMessage());
        }
        return bt;
    }


}
