/*
 * Shows the summary of a finished local drive: the duration and mileage passed in the intent, the
 * recorded route on a Huawei map and, for a shared vehicle, the fee, an appeal button and a star
 * rating. onCreate creates the MapView and asks for the map asynchronously. onMapReady stores it
 * and, if `info` is already set, setDataView turns the drive points into a polyline with start and
 * end markers. The lifecycle callbacks forward to the MapView. The appeal and rating send POST
 * requests through BaseApi, and each result code is reported with a toast.
 */
package com.wd.shijingcarshared.ui.drivelocal;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RatingBar;

import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.OnMapReadyCallback;
import com.huawei.hms.maps.model.BitmapDescriptor;
import com.huawei.hms.maps.model.BitmapDescriptorFactory;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.LatLngBounds;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;
import com.huawei.hms.maps.model.Polyline;
import com.huawei.hms.maps.model.PolylineOptions;
import com.huawei.hms.maps.model.animation.AnimationSet;
import com.huawei.hms.maps.model.animation.TranslateAnimation;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.databinding.ActivityDriveCompleteLocalBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.GMapUtils;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.SendAppealDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

public class DriveLocalCompleteActivity extends BaseActivity implements OnMapReadyCallback {

    private ActivityDriveCompleteLocalBinding binding;
    /**
     * Stays empty unless the intent marks the drive as shared; setCarScoreNet returns early while
     * it is empty, so rating outside shared mode sends nothing.
     */
    private String vehicleId = "";

    /**
     * Request codes passed to BaseApi as the `what` value for the appeal and scoring requests.
     */
    private static final int Appeal = 1;
    private static final int CAR_SCORE = 5;
    HuaweiMap hMap;
    private BaseInfo info;
    private Polyline mPolyline;
    private static final String MAPVIEW_BUNDLE_KEY = "MapViewBundleKey";
    /**
     * Filled from `info` in initData; it stays 0 when no info was passed, and startMove uses it to
     * pick the animation's total time.
     */
    private double mileage = 0;  //驾驶里程
    /**
     * Converted route points; setDataView rebuilds the list, and addPolylineInPlayGround and
     * startMove read it.
     */
    List<LatLng> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes any saved map state to the MapView; getMapAsync later calls onMapReady, which
        // draws the route.
        initGMap(savedInstanceState);
    }

    @Override
    public View initContentView() {
        binding = ActivityDriveCompleteLocalBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        //完成
        binding.btnComplete.setOnClickListener(v -> finish());

        //申诉
        binding.ivAppeal.setOnClickListener(v -> toAppeal());

        //评价
        binding.rbSaveStar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The cast truncates the float rating, so 3.5 stars is sent as "3".
                int carValue = (int) rating;
                // Only changes made by the user send a score; changes from code do not.
                if (fromUser) {
                    // While DateUtil.isLastSave() returns true, no request is sent and a toast is
                    // shown instead.
                    if (!DateUtil.isLastSave()) {
                        setCarScoreNet(carValue + "");
                    } else {
                        toast("请不要频繁点击");
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        // A null duration leaves tvTime as laid out, and a null `info` leaves the mileage text and
        // route empty.
        String drive_duration = getIntent().getStringExtra("drive_duration");
        info = (BaseInfo) getIntent().getSerializableExtra("info");

        //是否是分享
        boolean isShare = getIntent().getBooleanExtra("isShare", false);
        // Shared mode shows the appeal button, the second tip and the score row; the fee line is
        // set only when a non-empty fee is present.
        if (isShare) {
            vehicleId=getIntent().getStringExtra("vehicleId");
            binding.ivAppeal.setVisibility(View.VISIBLE);
            binding.tvTips1.setVisibility(View.GONE);
            binding.tvTips2.setVisibility(View.VISIBLE);
            if (null != info && !TextUtils.isEmpty(info.getDrive_fee())) {
                binding.tvMoney.setText("本次驾驶需支付" + info.getDrive_fee() + "电池，已进行自动扣费");
            }
            binding.llscore.setVisibility(View.VISIBLE);
        } else {
            binding.ivAppeal.setVisibility(View.GONE);
            binding.tvTips1.setVisibility(View.VISIBLE);
            binding.tvTips2.setVisibility(View.GONE);
            binding.llscore.setVisibility(View.GONE);
        }

        if (drive_duration != null) {
            binding.tvTime.setText(drive_duration);
        }

        if (info != null) {
            mileage = info.getDrive_mileage();
            binding.tvLen.setText(mileage + "m");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Reuses the bundle already under the key or adds a new one, so the MapView's state lands
        // where initGMap reads it back.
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
    public void onLowMemory() {
        super.onLowMemory();
        binding.mapView.onLowMemory();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
    }

    /**
     * Sends the phone, the typed content and, when `info` is set, its billing expense id. Code "1"
     * shows success and closes the screen, codes -2 to -5 each get their own toast, and any other
     * code gets the generic failure toast.
     */
    private void setAppeal(String content) {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", SPUtils.getInstance().getPhone());
        map.put("content", content);
        if (info != null) map.put("billing_expense_id", info.getBilling_expense_id());
        RequestBody requestBody = CreateRequestBodyUtil.createRequestBody(map);
        BaseApi baseApi = new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object object, int what) {
                // This local `info` is the response and shadows the field holding the drive data.
                BaseInfo info = (BaseInfo) object;
                if ("1".equals(info.getCode())) {
                    //申诉成功
                    toast("申诉成功");
                    finish();
                }else if ("-2".equals(info.getCode())){
                    //当前消费订单不存在
                    toast("当前消费订单不存在");
                }else if ("-3".equals(info.getCode())){
                    //该订单已经申诉过
                    toast("该订单已经申诉过");
                }else if ("-4".equals(info.getCode())){
                    //申诉失败
                    toast("申诉失败");
                }else if ("-5".equals(info.getCode())){
                    //已过申诉日期
                    toast("已过申诉日期");
                } else {
                    toast("申诉失败");
                }
            }

            @Override
            public void onError(String msg, String code, int what) {
                toast(msg);
            }
        }, mContext, Appeal, false, RetrofitClient.getInstance().getApiService().setGarageExpense(baseParameter, requestBody));
        baseApi.sendRequest();
    }

    /**
     * 共享车打分
     */
    private void setCarScoreNet(String score) {
        // Without a vehicle id no score request is built.
        if (TextUtils.isEmpty(vehicleId)){
            return;
        }
        BaseParameter baseParameter = BaseParameter.getHashMap();
        HashMap<String, String> map = new HashMap<>();
        map.put("score", score);
        map.put("phone", SPUtils.getInstance().getPhone());
        map.put("vehicle_id", vehicleId);
        RequestBody requestBody = CreateRequestBodyUtil.createRequestBody(map);
        BaseApi baseApi = new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object object, int what) {
                BaseInfo info = (BaseInfo) object;
                if ("1".equals(info.getCode())) {
                    // After a successful score the bar becomes an indicator, so the user cannot
                    // change or resend it.
                    binding.rbSaveStar.setIsIndicator(true);
                    toast("打分成功");
                } else {
                    toast("打分失败");
                }
            }

            @Override
            public void onError(String msg, String code, int what) {
                toast(msg);
            }
        }, mContext, CAR_SCORE, true, RetrofitClient.getInstance().getApiService().setShareScore(baseParameter, requestBody));
        baseApi.sendRequest();
    }

    /**
     * 申诉
     */
    private void toAppeal() {
        // The dialog hands the entered text to setAppeal.
        new SendAppealDialog(mContext, new SendAppealDialog.SendAppealDialogClickCallBack() {
            @Override
            public void clickNext(String content) {
                setAppeal(content);
            }
        }).show();
    }

    /**
     * 设置显示
     */
    private void setDataView() {
        // Cleared first so that a repeated call does not append points twice.
        list.clear();
        if (info.getDrive_points() != null && info.getDrive_points().size() > 0) {
            for (BaseInfo.DrivePointsBean bean : info.getDrive_points()) {
                String str = bean.getLocation();
                // Each location is "lng,lat": index 1 is the latitude and index 0 the longitude,
                // so "120.1,30.2" becomes LatLng(30.2, 120.1). Entries with fewer than two parts
                // or an empty part are skipped.
                String[] lngLat = str.trim().split("\\,");
                if (lngLat.length >= 2 && !lngLat[1].equals("") && !lngLat[0].equals("")) {
                    LatLng startLatLng = new LatLng(Double.parseDouble(lngLat[1]), Double.parseDouble(lngLat[0]));
                    // Each parsed point goes through GMapUtils.setHWConverter before it is stored.
                    LatLng newLatLng = GMapUtils.setHWConverter(DriveLocalCompleteActivity.this, startLatLng);
                    list.add(newLatLng);
                }
            }
        }
        //画线
        if (list.size() > 0) {
            // Nothing is drawn when no usable point was found.
            LatLng startLatLng = list.get(0);
            LatLng endLatLng;
            // A single point is duplicated so the list always holds at least two entries.
            // addPolylineInPlayGround reads list.get(size - 1) as the route's end.
            if (list.size() == 1) {
                endLatLng = list.get(0);
                list.add(startLatLng);
            } else {
                endLatLng = list.get(list.size() - 1);
            }
            // The line is drawn first, then the origin and destination markers.
            addPolylineInPlayGround();
            //起点经纬度
            addMarker(startLatLng, true);
            //终点经纬度
            addMarker(endLatLng, false);
        }
    }

    //移动
    public void startMove() {
        // mPolyline is set only after addPolylineInPlayGround ran with a ready map, so this also
        // guarantees that hMap and a non-empty list exist.
        if (mPolyline == null) {
            return;
        }
        // A car marker, centred on its icon, is placed at the route's first point.
        Marker marker = hMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_car2)).anchor(0.5f, 0.5f).position(list.get(0)));

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setInterpolator(new LinearInterpolator());

        // The time per step is a total chosen by mileage, divided by the number of points using
        // integer division. For example, mileage 80 with 25 points gives 5000 / 25 = 200 ms per
        // step. The value 50 is kept only when the list is empty.
        long duration = 50;
        if (list.size() > 0) {
            if (mileage <= 20.0) {
                duration = (long) (3000 / list.size());
            } else if (mileage > 20.0 && mileage <= 100.0) {
                duration = (long) (5000 / list.size());
            } else if (mileage > 100.0 && mileage <= 500.0) {
                duration = (long) (8000 / list.size());
            } else if (mileage > 500.0 && mileage <= 1500.0) {
                duration = (long) (10000 / list.size());
            } else if (mileage > 1500.0 && mileage <= 5000.0) {
                duration = (long) (15000 / list.size());
            } else if (mileage > 5000.0) {
                duration = (long) (20000 / list.size());
            }

            // Each point gets one translate animation of that duration in the set.
            for (int i = 0; i < list.size(); i++) {
                TranslateAnimation translateAnimation = new TranslateAnimation(list.get(i));
                translateAnimation.setDuration(duration);
                animationSet.addAnimation(translateAnimation);
            }
        }

        marker.setAnimation(animationSet);
        marker.startAnimation();
    }

    private void addMarker(LatLng position, boolean isStart) {

        // Origin icon for the start and destination icon for the end, both centred on the point.
        BitmapDescriptor startSrc = isStart ? BitmapDescriptorFactory.fromResource(R.mipmap.icon_origin) : BitmapDescriptorFactory.fromResource(R.mipmap.icon_destination);
        MarkerOptions markerOption = new MarkerOptions()
                .icon(startSrc)
                .position(position)
                .anchor(0.5f, 0.5f)
                .draggable(false);
        // Without a ready map the marker is silently skipped.
        if (hMap != null) {
            hMap.addMarker(markerOption);
        }
    }

    /**
     * 画线
     */
    private void addPolylineInPlayGround() {
        if (hMap != null) {
            // Draws the whole list as an 18 px line whose colour has alpha 100 of 255.
            mPolyline = hMap.addPolyline(new PolylineOptions().color(Color.argb(100, 127, 255, 241)).addAll(list).width(18f));
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(list.get(0));
            // Fits the camera to the first point and the last entry, with 100 px padding.
            builder.include(list.get(list.size() - 1));
            // Replaces the fixed camera position set in onMapReady with the route's bounds.
            hMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
        }
    }

    private void initGMap(Bundle savedInstanceState) {
        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY);
        }
        // The MapView must receive onCreate before getMapAsync and the forwarded lifecycle calls.
        binding.mapView.onCreate(mapViewBundle);
        binding.mapView.getMapAsync(this);
    }

    @Override
    public void onMapReady(HuaweiMap huaweiMap) {
        hMap = huaweiMap;
        // Normal map type, no my-location layer and no zoom buttons; the camera starts at a fixed
        // default centre at zoom 14 until a route is drawn.
        hMap.setMapType(HuaweiMap.MAP_TYPE_NORMAL);
        hMap.setMyLocationEnabled(false);
        hMap.getUiSettings().setZoomControlsEnabled(false);
        hMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(39.90960456, 116.39722824), 14));
        // If `info` is not set yet, no route is drawn for this map.
        if (info != null) {
            setDataView();
        }
    }
}
