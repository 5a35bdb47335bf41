/*
 * Shows a vehicle's geofence on a Huawei map. On start the activity loads the user's garage
 * vehicle list, selects the first vehicle and requests its fence data by flashid; picking another
 * vehicle from the popup repeats that request. Both responses come back through onSuccess, and the
 * integer tag chooses the branch. A fence response is stored in locationInfo and drawn by
 * drawLine, either at once if the map is ready or later from onMapReady, so the network and map
 * callbacks may finish in either order. Each lifecycle callback the activity overrides is passed
 * on to the MapView, whose state sits in a bundle nested under its own key.
 */
package com.wd.shijingcarshared.ui.garage;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.OnMapReadyCallback;
import com.huawei.hms.maps.UiSettings;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Polygon;
import com.huawei.hms.maps.model.PolygonOptions;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.GarageVehicleListInfo;
import com.wd.shijingcarshared.bean.LoactionGarageBean;
import com.wd.shijingcarshared.databinding.ActivityGpsmapBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.CopyButtonLibrary;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.GMapUtils;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.StringUtil;
import com.wd.shijingcarshared.widget.MapChooseCarPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * GPS地图页，显示车辆围栏
 * */
public class GpsMapActivity extends BaseActivity implements HttpOnNextListener<Object>, OnMapReadyCallback {

    /**
     * Key of the nested bundle holding the MapView's own state: onSaveInstanceState writes it and
     * initGMap reads it back.
     */
    private static final String MAPVIEW_BUNDLE_KEY = "MapViewBundleKey";
    ActivityGpsmapBinding binding;

    /**
     * Request tags handed to BaseApi and returned to onSuccess, which uses them to tell the
     * vehicle-list response from the fence response.
     */
    private static final int GET_VEHICLE_LIST = 2; //获取车辆列表
    private static final int Get_Location_List = 3;
    private SPUtils sp = SPUtils.getInstance();
    /**
     * Filled from SPUtils in initData before the first request, and sent with both requests.
     */
    private String phone = "";

    /**
     * Polygons currently on the map, kept so drawLine can remove them before drawing new fences;
     * null when nothing is drawn.
     */
    private Polygon polygonIn;
    private Polygon polygonOut;

    /**
     * Taken from the "info" intent extra; shown inside the link hint and copied when tvGpsInfo is
     * tapped.
     */
    private String infotext = "";
    /**
     * Flashid of the vehicle whose fence is requested; set from the first listed vehicle and then
     * from each popup choice.
     */
    public String Choose_preset_type_id = "";
    /**
     * Stays null until a vehicle-list response succeeds with at least one vehicle; showpop does
     * nothing while it is null.
     */
    private List<GarageVehicleListInfo.VehicleListDTO> prelist;

    /**
     * Null until onMapReady runs, so drawing code checks it before use.
     */
    HuaweiMap hMap;
    /**
     * Last successful fence response, or null after a response whose code is not "1".
     */
    LoactionGarageBean locationInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mapView is reached through binding, so this needs initContentView to have run before
        // this point.
        initGMap(savedInstanceState);
    }

    @Override
    public View initContentView() {
        binding = ActivityGpsmapBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        binding.tvClose.setOnClickListener(v -> {
            finish();
        });
        binding.tvGpsInfo.setOnClickListener(v -> {
            CopyButtonLibrary mCopyButtonLibrary = new CopyButtonLibrary(getApplicationContext(), infotext);
            mCopyButtonLibrary.init();
        });
        binding.spChooseCar.setOnClickListener(v -> {
            // The popup opens only when DateUtil.isFastClick returns false.
            if (!DateUtil.isFastClick()) {
                showpop(binding.spChooseCar);
            }
        });
    }

    @Override
    public void initData() {
        infotext = getIntent().getStringExtra("info");
        phone = sp.getPhone();
        // The hint text is replaced only when the extra is non-empty; otherwise the layout's text
        // stays.
        if(!TextUtils.isEmpty(infotext))
            binding.tvGpsInfo.setText("使用电脑端浏览器中打开此链接（ "+infotext+" ）进行围栏配置");
        // Starts the chain: the vehicle-list response triggers the fence request for the first
        // vehicle.
        getGarageVehicleList();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Reuses a bundle already stored under the key, or creates and attaches one, so the
        // MapView always writes into the nested bundle.
        Bundle mapViewBundle = outState.getBundle(MAPVIEW_BUNDLE_KEY);
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle(MAPVIEW_BUNDLE_KEY, mapViewBundle);
        }
        binding.mapView.onSaveInstanceState(mapViewBundle);
    }

    @Override
    protected void onStart() {
        super.onStart();
        binding.mapView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        binding.mapView.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.mapView.onLowMemory();
    }

    private void initGMap(Bundle savedInstanceState) {
        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY);
        }
        // mapViewBundle is null on a fresh start; MapView.onCreate must run before getMapAsync,
        // which later calls onMapReady on this activity.
        binding.mapView.onCreate(mapViewBundle);

        binding.mapView.getMapAsync(this);
    }

    public void setLocationInfo(LoactionGarageBean locationInfo) {
        this.locationInfo = locationInfo;

    }


    /**
     * 绘制围栏
     */
    private void drawLine(HuaweiMap hMap) {
        // Old polygons are removed first, so switching vehicles or a failed fence response clears
        // stale fences; with no locationInfo the method stops after clearing.
        if (polygonIn != null) {
            polygonIn.remove();
            polygonIn = null;
        }
        if (polygonOut != null) {
            polygonOut.remove();
            polygonOut = null;
        }
        if(locationInfo == null){
            return;
        }
        // Each part of the fence is optional, and only the parts present are drawn or used to
        // centre the map.
        if(locationInfo.getFence_center() != null){
            setFenceCenter(locationInfo.getFence_center(),hMap);
        }
        if(locationInfo.getFence_in() != null){
            setFenceIn(locationInfo.getFence_in(),hMap);
        }
        if(locationInfo.getFence_out() != null){
            setFenceOut(locationInfo.getFence_out(),hMap);
        }
    }

    private void setFenceCenter(LoactionGarageBean.FenceCenterDTO bean,HuaweiMap hMap) {
        if(bean == null) return;

        // 坐标顺序为 [经度, 纬度]
        List<Double> coordinates = bean.getCoordinates();
        // Coordinates are [longitude, latitude], so at least two entries are needed; for example
        // [116.4, 39.9] becomes LatLng(39.9, 116.4).
        if(coordinates != null && coordinates.size() > 1){
            double latitude = coordinates.get(1);
            double longitude = coordinates.get(0);
            LatLng carLatLng = new LatLng(latitude, longitude);
            GMapUtils.setHCentre(hMap,carLatLng, 1000);
        }
    }

    private void setFenceIn(LoactionGarageBean.FenceInDTO fenceIn,HuaweiMap hMap) {

        // Each point uses the same [longitude, latitude] order as the centre, so index 1 becomes
        // the latitude and index 0 the longitude.
        List<List<Double>> coordinates = fenceIn.getCoordinates();
        PolygonOptions polylineOptions = new PolygonOptions();
        List<LatLng> list = new ArrayList<>();
        for (int i = 0; i < coordinates.size(); i++) {

            List<Double> doubles = coordinates.get(i);
            Double latitude = doubles.get(1);
            Double longtude = doubles.get(0);
            LatLng latLng = new LatLng(latitude, longtude);
            list.add(latLng);
        }
        // Inner fence: translucent green, with stroke alpha 100 and fill alpha 99 out of 255.
        Polygon mapPolygon = hMap.addPolygon(polylineOptions
                .addAll(list)
                .strokeWidth(6)
                .strokeColor(Color.argb(100, 69, 192, 26))
                .fillColor(Color.argb(99, 69, 192, 26)));
        // Only the most recently drawn inner polygon is kept here. drawLine removes it before
        // the next fence response is drawn.
        polygonIn = mapPolygon;

    }

    private void setFenceOut(LoactionGarageBean.FenceOutDTO fenceOut,HuaweiMap hMap) {
        List<List<Double>> coordinates = fenceOut.getCoordinates();
        PolygonOptions polylineOptions = new PolygonOptions();
        List<LatLng> list = new ArrayList<>();
        for (int i = 0; i < coordinates.size(); i++) {
            List<Double> doubles = coordinates.get(i);
            Double latitude = doubles.get(1);
            Double longtude = doubles.get(0);
            LatLng latLng = new LatLng(latitude, longtude);
            list.add(latLng);
        }
        // Outer fence: same shape handling and alpha as the inner one, but red.
        Polygon mapPolygon = hMap.addPolygon(polylineOptions.addAll(list)
                .strokeWidth(6)
                .strokeColor(Color.argb(100, 233, 58, 58))
                .fillColor(Color.argb(99, 233, 58, 58)));
        // Kept so the next drawLine call can remove this polygon.
        polygonOut = mapPolygon;

    }


    //获取车辆列表
    public void getGarageVehicleList() {
        // Common parameters from Constants.getBaseMap plus the phone; this activity is the
        // listener, so the result reaches onSuccess with tag GET_VEHICLE_LIST.
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);
        BaseApi baseApi = new BaseApi(this, mContext, GET_VEHICLE_LIST, true, RetrofitClient.getInstance().getApiService().getGarageVehicleList(baseMap));
        baseApi.sendRequest();
    }

    /**
     *查询车辆围栏信息
     */
    private void getLocationList(String mflashid) {
        HashMap<String, String> newMap = Constants.getBaseMap();
        newMap.put("phone", phone);
        newMap.put("flashid", mflashid);
        // The flashid picks which vehicle's fence the server returns; the response arrives with
        // tag Get_Location_List.
        BaseApi baseApi = new BaseApi(GpsMapActivity.this, mContext, Get_Location_List, true, RetrofitClient.getInstance().getApiService().getLocalLocationListeNet(newMap));
        baseApi.sendRequest();
    }


    @Override
    public void onSuccess(Object t, int tag) {
        if (tag == GET_VEHICLE_LIST) {
            //获取车辆列表
            GarageVehicleListInfo bean = (GarageVehicleListInfo) t;
            // Only code "1" counts as success. An empty or missing list leaves prelist unchanged
            // and sends no fence request.
            if ("1".equals(bean.getCode())) {
                if (bean.getVehicleList() != null && bean.getVehicleList().size() > 0) {
                    prelist = bean.getVehicleList();
                    // The first vehicle is the default selection, and its model name becomes the
                    // selector label.
                    GarageVehicleListInfo.VehicleListDTO vecle = bean.getVehicleList().get(0);
                    Choose_preset_type_id = vecle.getFlashid();
                    binding.spChooseCar.setText(vecle.getModelName());

                    getLocationList(Choose_preset_type_id);
                }
            }
        }else if(tag == Get_Location_List){
            LoactionGarageBean bean = (LoactionGarageBean) t;
            if ("1".equals(bean.getCode())) {
                setLocationInfo(bean);
                // hMap is assigned only in onMapReady, after getMapAsync calls back. If the map
                // is not ready yet, onMapReady draws the stored fences instead.
                if (hMap != null) {
                    drawLine(hMap);
                }
            } else {
                // A non-"1" code clears the stored fence and, if the map is ready, removes the
                // drawn polygons before telling the user there is no fence data.
                setLocationInfo(null);
                if (hMap != null) {
                    drawLine(hMap);
                }
                toast("暂无围栏信息");
            }
        }
    }

    @Override
    public void onError(String errorMsg, String code, int tag) {
        // Errors for either request only show a toast; the stored and drawn fences are left as
        // they were.
        toast(errorMsg);
    }

    private void showpop(TextView v) {
        if (prelist != null) {
            MapChooseCarPopupWindow mChoolseCarPopupWindow = new MapChooseCarPopupWindow(mContext, prelist, new MapChooseCarPopupWindow.popSeleterCallBack() {
                @Override
                public void select(GarageVehicleListInfo.VehicleListDTO info) {
                    // A selection updates the stored flashid and label, then requests that
                    // vehicle's fence, which drawLine redraws on success.
                    Choose_preset_type_id = info.getFlashid();
                    binding.spChooseCar.setText(info.getModelName());
                    getLocationList(Choose_preset_type_id);
                }
            });
            // The popup is sized to the selector's width and shifted 30dp below the computed
            // position; on a screen where 30dp is 90 pixels, a computed y of 200 becomes 290.
            mChoolseCarPopupWindow.init();
            int currentWidth = v.getWidth();
            mChoolseCarPopupWindow.setWidth(currentWidth);
            int[] xoff = StringUtil.calculatePopWindowPos(v, mChoolseCarPopupWindow.getContentView());
            int pixels = StringUtil.dip2px(30,mContext);
            xoff[1] = xoff[1] +pixels;
            mChoolseCarPopupWindow.showAtLocation(v, Gravity.TOP | Gravity.START,xoff[0],xoff[1]);
        }
    }

    @Override
    public void onMapReady(HuaweiMap hMap) {
        this.hMap = hMap;
        // Uses the standard map type and hides the my-location layer and zoom buttons.
        hMap.setMapType(HuaweiMap.MAP_TYPE_NORMAL); // Set the map type to MAP_TYPE_NORMAL.
        hMap.setMyLocationEnabled(false); // Disable the my-location overlay.

        UiSettings uiSettings = hMap.getUiSettings();  // Obtain UiSettings.
        // Disable the zoom controls.
        uiSettings.setZoomControlsEnabled(false);
        // Draws any fence that arrived before the map was ready; if none has arrived, drawLine
        // only clears and returns.
        drawLine(hMap);
    }
}
