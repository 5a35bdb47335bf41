/*
 * Draws the driving screen's Huawei map layers and checks the vehicle's position against fence
 * polygons. setLocationInfo stores the server's fence data, window settings and vertex lists. The
 * draw methods then clear the map and rebuild fences, parking areas, the first operating area,
 * task markers, tile overlays and the flight route from that stored state. setFlyWayInfo prepares
 * the route and its side corridor before a draw. setCarRange, fed with position fixes, counts
 * recent fixes outside a fence within a time window and then either stops driving or shows a
 * return dialog. The host activity supplies the map, inflater, view binding and dialogs, so calls
 * need it attached until detachView.
 */
package com.wd.shijingcarshared.ui.drive;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.model.BitmapDescriptor;
import com.huawei.hms.maps.model.BitmapDescriptorFactory;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.MarkerOptions;
import com.huawei.hms.maps.model.Polygon;
import com.huawei.hms.maps.model.PolygonOptions;
import com.huawei.hms.maps.model.PolylineOptions;
import com.huawei.hms.maps.model.Tile;
import com.huawei.hms.maps.model.TileOverlay;
import com.huawei.hms.maps.model.TileOverlayOptions;
import com.huawei.hms.maps.model.TileProvider;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.bean.CarLocationInfo;
import com.wd.shijingcarshared.bean.FlywaypointBean;
import com.wd.shijingcarshared.bean.LocationListInfo;
import com.wd.shijingcarshared.dialog.VersionDialog;
import com.wd.shijingcarshared.media.mqtt.MQTTInfo;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.utils.GMapUtils;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.LatLngBoundsJava;
import com.wd.shijingcarshared.utils.LocationUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.SpatialRelationUtil;
import com.wd.shijingcarshared.utils.StringUtil;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Only setFlyLine checks for a null activity; every other method dereferences activity directly,
 * so none of them may run after detachView.
 */
public class DriveHMapPresenter {

    private DriveBaseActivity activity;
    /**
     * Shared scratch state: addMark and addMarks render whatever layout is in view at call time,
     * so view must be set just before each call.
     */
    Bitmap bitmap;
    MarkerOptions markerOption2;
    View view;
    View view_beacon;
    TextView ivflynum;
    /**
     * Handles to the polygons added by the most recent draw; each draw replaces them because
     * aMap.clear() removes the earlier ones.
     */
    private Polygon polygonIn, polygonOut ,polygonArealist;
    ImageView ivBgCar, ivAvatar;
    TextView tvMapName;
    private boolean canShowOutDialog = true;       //是否可以开启界外弹窗
    private boolean isPhysical = false;          //是否物理围栏


    private List<Long> outGpsAllList = new ArrayList<>();      //界外gps点时间合集
    /**
     * Defaults used until setLocationInfo overwrites them. gpsNum is a count of fixes; gpsTime is
     * a window in seconds, multiplied by 1000 to compare against millisecond timestamps.
     */
    private int gpsNum = 10;
    private int gpsTime = 30;

    private List<Long> inGpsAllList = new ArrayList<>();        //界内gps点时间合集
    /**
     * Number of in-window fixes found by the latest getInGpsNumList call.
     */
    private int inNum = 0;


    private List<MQTTInfo.FlyDataBean> flyDataList = new ArrayList<>();     //实时飞机数据

    private boolean isFlywayFence = false;  //是否是电子围栏 飞行航线

    /**
     * Waypoints in route order. The right and left lists hold one offset point per segment and are
     * filled only in route mode with at least three waypoints.
     */
    private List<LatLng> flyWayInfo = new ArrayList<>();
    private List<LatLng> flyWayInfoInRight = new ArrayList<>();
    private List<LatLng> flyWayInfoInLeft = new ArrayList<>();

    /**
     * Vertex lists for the point-in-polygon tests. setFenceIn and setFenceOut refill them even
     * when they are called without a map to draw on.
     */
    List<LatLngBoundsJava.JLatLng> mPointsOut = new ArrayList<>();
    List<LatLngBoundsJava.JLatLng> mPointsIn = new ArrayList<>();

    List<LatLng> listPackbag = new ArrayList<>();       //红包任务
    List<LatLng> listBeacon = new ArrayList<>();        //信标
    List<LatLng> listfly = new ArrayList<>();           //飞机

    public DriveHMapPresenter(DriveBaseActivity driveActivity) {
        activity = driveActivity;
    }

    public void detachView() {
        activity = null;

    }


    /**
     * Clears every overlay, redraws all stored layers, then centres the camera using the aircraft
     * heading or the vehicle rotation angle.
     */
    public void drawPoint(HuaweiMap aMap) {
        LogUtil.e("绘制定位点");
        aMap.clear();

        drawLine(aMap);

        // A fix counts as usable only when latitude is nonzero and longitude is positive;
        // otherwise the camera is left where it is.
        if (App.lat != 0 && App.lng > 0) {
            LatLng start = new LatLng(App.lat, App.lng);
            if (activity.model_type.equals("aircraft")) {
                GMapUtils.setFlyCentre(aMap, start, activity.flyRotangle);
            } else {
                GMapUtils.setHCentre(aMap, start, App.rotateAngle);
            }

        }
    }


    /**
     * Same as drawPoint, except the vehicle camera uses the supplied first value as its angle, and
     * the camera still moves when there is no usable fix.
     */
    public void drawPointFirst(HuaweiMap aMap, int first) {
        LogUtil.e("绘制定位点");
        aMap.clear();

        drawLine(aMap);

        if (App.lat != 0 && App.lng > 0) {
            LatLng start = new LatLng(App.lat, App.lng);
            if (activity.model_type.equals("aircraft")) {
                GMapUtils.setFlyCentre(aMap, start, activity.flyRotangle);
            } else {
                GMapUtils.setHCentre(aMap, start, first);
            }

        } else {
            // With no usable fix, the camera jumps to a fixed coordinate at zoom 15.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(39.90960456, 116.39722824), 15f));
        }
    }

    /**
     * Same redraw as drawPoint, plus beacon markers.
     */
    public void drawPointAndBeacon(HuaweiMap aMap) {
        aMap.clear();

        drawLine(aMap);

        if (App.lat != 0 && App.lng > 0) {
            LatLng start = new LatLng(App.lat, App.lng);
            if (activity.model_type.equals("aircraft")) {
                GMapUtils.setFlyCentre(aMap, start, activity.flyRotangle);
            } else {
                GMapUtils.setHCentre(aMap, start, App.rotateAngle);
            }

        }
        // Beacons are added after aMap.clear(); adding them earlier would wipe them out.
        showAllBeacon();
    }


    /**
     * Redraws the layers, then adds one marker per online vehicle that has a location. Markers for
     * vehicles with a nickname appear later, after their avatar loads.
     */
    public void drawVehiclesList(HuaweiMap aMap, List<CarLocationInfo.VehiclesBean> vehiclesBeans, boolean isShowBeacon) {
        aMap.clear();

        drawLine(aMap);
        if (App.lat != 0 && App.lng > 0) {
            LatLng start = new LatLng(App.lat, App.lng);
            GMapUtils.setHNOCentre(aMap, start, App.rotateAngle);
        }

        if (isShowBeacon) {
            showAllBeacon();
        }

        for (int i = 0; i < vehiclesBeans.size(); i++) {
            CarLocationInfo.VehiclesBean vehiclesBean = vehiclesBeans.get(i);
            // Vehicles reported as "offline" get no marker, and neither do vehicles without a
            // location object.
            if ("offline".equals(vehiclesBean.getVehicle_status_online())) {
                continue;
            }
            CarLocationInfo.VehiclesBean.LocationBean location = vehiclesBean.getLocation();
            if (location == null) {
                continue;
            }
            // Each vehicle gets a freshly inflated layout because the Glide callback may render it
            // long after the loop has moved on. The final locals pin this vehicle's views.
            view = activity.getLayoutInflater().inflate(R.layout.map_select_car, null);
            ivBgCar = view.findViewById(R.id.ivBgCar);
            ivAvatar = view.findViewById(R.id.ivAvatar);
            tvMapName = view.findViewById(R.id.tvMapName);
            final View itemView = view;
            final ImageView itemBgCar = ivBgCar;
            final ImageView itemAvatar = ivAvatar;
            final TextView itemMapName = tvMapName;
            if (!TextUtils.isEmpty(vehiclesBean.getUser_nickname())) {
                SimpleTarget<Drawable> target = new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // addMark renders the shared view field, which later loop iterations may
                        // have overwritten by the time the avatar arrives. So the callback
                        // restores this vehicle's views first.
                        view = itemView;
                        ivBgCar = itemBgCar;
                        ivAvatar = itemAvatar;
                        tvMapName = itemMapName;
                        List<Double> coordinates = location.getCoordinates();
                        // Coordinates come as [longitude, latitude], so index 1 is the latitude.
                        LatLng latLng = new LatLng(coordinates.get(1), coordinates.get(0));
                        ivAvatar.setImageDrawable(resource);
                        ivBgCar.setImageResource(R.drawable.bg_car);
                        tvMapName.setBackground(activity.getResources().getDrawable(R.drawable.icon_map_bg));
                        tvMapName.setText(vehiclesBean.getUser_nickname() + "-" + vehiclesBean.getVehicle_name());
                        addMark(latLng);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // If the avatar fails to load, the default head image is used. The name
                        // background is not set on this path, so the layout's own background
                        // stays.
                        super.onLoadFailed(errorDrawable);
                        view = itemView;
                        ivBgCar = itemBgCar;
                        ivAvatar = itemAvatar;
                        tvMapName = itemMapName;
                        List<Double> coordinates = location.getCoordinates();
                        LatLng latLng = new LatLng(coordinates.get(1), coordinates.get(0));
                        ivAvatar.setImageResource(R.mipmap.icon_default_head);
                        ivBgCar.setImageResource(R.drawable.bg_car);
                        tvMapName.setText(vehiclesBean.getUser_nickname() + "-" + vehiclesBean.getVehicle_name());
                        addMark(latLng);
                    }
                };
                RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
                // The avatar is circle-cropped before it reaches the target.
                Glide.with(activity).load(vehiclesBean.getUser_avatar()).apply(options).into(target);
            } else {
                // Without a nickname the vehicle gets the free-car styling and its marker is added
                // right away, with no image load.
                ivBgCar.setImageResource(R.drawable.icon_free2);
                tvMapName.setBackground(activity.getResources().getDrawable(R.drawable.icon_map_bg2));
                tvMapName.setText(vehiclesBean.getVehicle_name());
                List<Double> coordinates = location.getCoordinates();
                LatLng latLng = new LatLng(coordinates.get(1), coordinates.get(0));
                addMark(latLng);
            }
        }
    }


    /**
     * 绘制围栏 和 运营区域
     */
    private void drawLine(HuaweiMap aMap) {
        // Draw order is inner fence, outer fence, first operating area only, parking areas, then
        // task markers. Tiles and the flight route are added whether or not locationInfo is set.
        if (locationInfo != null) {
            if (locationInfo.getFence_in() != null) {
                setFenceIn(locationInfo.getFence_in(), aMap);
            }
            if (locationInfo.getFence_out() != null) {
                setFenceOut(locationInfo.getFence_out(), aMap);
            }
            if (locationInfo.getMap_area_list().size() > 0) {
                if (locationInfo.getMap_area_list().get(0).getFence()!=null){
                    setAreaList(locationInfo.getMap_area_list().get(0).getFence(), aMap);
                }
            }
            if (locationInfo.getFence_parking() != null) {
                setFenceParking(locationInfo.getFence_parking(), aMap);
            }
            linePackbag();
        }
        setTile(aMap);
        setFlyLine(aMap);
    }

    /**
     * 绘制飞机航线
     */
    private void setFlyLine(HuaweiMap aMap) {
        // Nothing is drawn until setFlyWayInfo has supplied waypoints and the activity still has a
        // map.
        if (activity == null || activity.hMap == null || flyWayInfo.isEmpty()) {
            return;
        }
        // In fence mode the waypoints form one closed polygon with a red outline.
        if (isFlywayFence) {
            //多边形
            aMap.addPolygon(new PolygonOptions()
                    .addAll(flyWayInfo)
                    .strokeWidth(6)
                    .strokeColor(0xffff0000)
                    .fillColor(Color.argb(50, 255, 255, 107)));
        } else {
            //线路航线
            view = activity.getLayoutInflater().inflate(R.layout.map_fly_num_car, null);
            ivflynum = view.findViewById(R.id.ivflynum);
            ivflynum.setText("起");
            addMarks(flyWayInfo.get(0));
            view = activity.getLayoutInflater().inflate(R.layout.map_fly_num_car, null);
            ivflynum = view.findViewById(R.id.ivflynum);
            ivflynum.setText("降");
            addMarks(flyWayInfo.get(flyWayInfo.size() - 1));
            // The centre line goes onto activity.hMap rather than the aMap parameter.
            activity.hMap.addPolyline(new PolylineOptions()
                    .addAll(flyWayInfo)
                    .color(0xffffff00)
                    .width(2));

            // Corridor vertices run start, right points forward, end, then left points reversed,
            // so the outline goes around the route. Example: 4 waypoints give 3 segments, hence 3
            // right and 3 left points, for 8 vertices.
            List<LatLng> list = new ArrayList<>();
            list.add(flyWayInfo.get(0));
            list.addAll(flyWayInfoInRight);
            list.add(flyWayInfo.get(flyWayInfo.size() - 1));
            for (int i = flyWayInfoInLeft.size() - 1; i >= 0; i--) {
                list.add(flyWayInfoInLeft.get(i));
            }
            aMap.addPolygon(new PolygonOptions()
                    .addAll(list)
                    .strokeWidth(0)
                    .fillColor(Color.argb(99, 69, 192, 26)));
        }
    }

    /**
     * 设置界内数据 GPS点提升
     */
    LocationListInfo locationInfo;

    /**
     * Must run before the draw and fence methods have anything to work with. Any fence_physical
     * value other than "off", null included, marks the fence as physical, which disables
     * setCarRange.
     */
    public void setLocationInfo(LocationListInfo locationInfo) {
        this.locationInfo = locationInfo;
        gpsNum = locationInfo.getFence_window_threshold();
        gpsTime = locationInfo.getFence_window_length();
        isPhysical = !"off".equals(locationInfo.getFence_physical());
        if (locationInfo.getFence_in() != null) {
            // A null map means only mPointsIn and mPointsOut are refreshed; nothing is drawn here.
            setFenceIn(locationInfo.getFence_in(), null);
        }
        if (locationInfo.getFence_out() != null) {
            setFenceOut(locationInfo.getFence_out(), null);
        }
    }

    /**
     * 设置飞机航线的两侧点
     *
     * @param mode       飞行模式，围栏模式时按多边形绘制
     * @param waypoints  绘制航线的图形点
     */

    public void setFlyWayInfo(String mode, List<FlywaypointBean.WaypointDTO> waypoints) {
        // Each waypoint's coordinate is [longitude, latitude]. The side lists are cleared on every
        // call so old offsets never mix with a new route.
        flyWayInfo.clear();
        for (int i = 0; i < waypoints.size(); i++) {
            List<Double> coordinates = waypoints.get(i).getCoordinate();
            flyWayInfo.add(new LatLng(coordinates.get(1), coordinates.get(0)));
        }
        flyWayInfoInRight.clear();
        flyWayInfoInLeft.clear();
        // Only the exact mode string "aircraft_fly_mode_fence" selects polygon drawing; any other
        // value, null included, selects route mode.
        if ("aircraft_fly_mode_fence".equals(mode)) {
            //多边形
            isFlywayFence = true;
        } else {
            //线路航线
            isFlywayFence = false;
            // With fewer than three waypoints the side lists stay empty, and setFlyLine's corridor
            // then has only the two end points.
            if (flyWayInfo.size() < 3) {
                return;
            }

            //计算两点中间点
            for (int i = 0; i < flyWayInfo.size() - 1; i++) {
                LatLng point1 = flyWayInfo.get(i);
                LatLng point2 = flyWayInfo.get(i + 1);
                LatLng pointCent = new LatLng((point1.latitude + point2.latitude) / 2f, (point1.longitude + point2.longitude) / 2f);
                float fenceInHor = (waypoints.get(i).getFenceInHor() + waypoints.get(i + 1).getFenceInHor()) / 2f;
                double degree = LocationUtil.getAzimuth(point1.latitude, point1.longitude, point2.latitude, point2.longitude);
                // The sine and cosine of the azimuth split the width into latitude and longitude
                // parts. Dividing by LocationUtil.PerLatDistance turns a distance into latitude
                // degrees, and the longitude part is also divided by cos(latitude). The right and
                // left points mirror each other around the midpoint.
                double tan = Math.sin(degree) * fenceInHor;
                double tan1 = Math.cos(degree) * fenceInHor;
                double lat = pointCent.latitude - (tan / LocationUtil.PerLatDistance);
                double lat1 = pointCent.latitude + (tan / LocationUtil.PerLatDistance);
                double lng = pointCent.longitude + (tan1 / LocationUtil.PerLatDistance / Math.cos(Math.toRadians(lat)));
                double lng1 = pointCent.longitude - (tan1 / LocationUtil.PerLatDistance / Math.cos(Math.toRadians(lat1)));//经度计算
                flyWayInfoInRight.add(new LatLng(lat, lng));//两侧点
                flyWayInfoInLeft.add(new LatLng(lat1, lng1));//两侧点

            }
        }

    }

    /**
     * 设置飞机数据点
     *
     * @param infoList 实时飞机数据
     */
    public void setFlyDataInfo(List<MQTTInfo.FlyDataBean> infoList) {
        // Keeps the caller's list itself, not a copy, so later changes by the caller are visible
        // here.
        flyDataList = infoList;

    }

    /**
     * Rebuilds listfly from the live data. Entries that are null or have empty latitude or
     * longitude strings are skipped. The rest are parsed, converted and marked with the gate icon.
     * A non-numeric string makes parseDouble throw.
     */
    private void setFlyMark(List<MQTTInfo.FlyDataBean> flyMapList) {
        listfly.clear();
        for (int k = 0; k < flyMapList.size(); k++) {
            if (flyMapList.get(k) != null && !TextUtils.isEmpty(flyMapList.get(k).getLat()) && !TextUtils.isEmpty(flyMapList.get(k).getLng())) {
                LatLng latLng = GMapUtils.gcj2WGSExactlyHmap(Double.parseDouble(flyMapList.get(k).getLat()), Double.parseDouble(flyMapList.get(k).getLng()));
                listfly.add(latLng);
                addBeaconMarker(latLng, "闸机");
            }
        }
    }

    private void addMark(LatLng latLng) {
        // Renders the current view into a 95 dp square bitmap, centred on the position. The marker
        // is added only while the activity has a map, and the bitmap is recycled after the
        // descriptor is built.
        int px = StringUtil.dip2px(95f, activity);
        bitmap = getBitmapFromView(view, px, px);
        markerOption2 = new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(bitmap)).position(latLng).anchor(0.5f, 0.5f).draggable(false);
        if (activity.hMap != null) {
            activity.hMap.addMarker(markerOption2);
        }
        bitmap.recycle();
    }

    private void addMarks(LatLng latLng) {
        // Same as addMark but with a 15 dp square, used for the route's start and landing labels.
        int px = StringUtil.dip2px(15f, activity);
        bitmap = getBitmapFromView(view, px, px);
        markerOption2 = new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(bitmap)).position(latLng).anchor(0.5f, 0.5f).draggable(false);
        if (activity.hMap != null) {
            activity.hMap.addMarker(markerOption2);
        }
        bitmap.recycle();
    }


    /**
     * view转bitmap
     */
    public Bitmap getBitmapFromView(View view, int width, int height) {
        // 指定 View 的大小
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        // 设置 View 的布局
        view.layout(0, 0, width, height);
        // 创建一个 Bitmap 对象，并使用 draw() 方法来将 View 绘制到 Bitmap 上
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // ARGB_8888 keeps an alpha channel, so the transparent parts of the layout stay
        // transparent in the marker icon.
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }


    /**
     * 设置界内路线，并设置线路外禁止回调
     */
    private void setFenceIn(LocationListInfo.FenceInBean fenceIn, HuaweiMap aMap) {
        // Only the first ring of the fence geometry is used. Each [longitude, latitude] pair is
        // converted by gcj2WGSExactly, which returns [latitude, longitude]. The same points fill
        // both the drawn polygon and mPointsIn.
        List<List<Double>> lists = fenceIn.getCoordinates().get(0);
        PolygonOptions lineOptions = new PolygonOptions();
        List<LatLng> points = new ArrayList<>();
        mPointsIn.clear();
        for (int i = 0; i < lists.size(); i++) {
            List<Double> point = lists.get(i);
            double[] location = GMapUtils.gcj2WGSExactly(point.get(1), point.get(0));
            points.add(new LatLng(location[0], location[1]));
            mPointsIn.add(new LatLngBoundsJava.JLatLng(location[0], location[1]));
        }
        if (aMap != null) {
            polygonIn = aMap.addPolygon(lineOptions.addAll(points).strokeWidth(6).strokeColor(Color.argb(100, 69, 192, 26)).fillColor(Color.argb(99, 69, 192, 26)));
        }
    }

    private void setFenceParking(LocationListInfo.FenceParkingBean fenceIn, HuaweiMap aMap) {
        // Parking is a list of polygons. Each one is drawn from its first ring in blue, and a
        // non-null map is required.
        List<List<List<List<Double>>>> fence = fenceIn.getCoordinates();
        for (int m = 0; m < fence.size(); m++) {
            addFenceParking(fence.get(m), aMap);
        }
    }

    private void addFenceParking(List<List<List<Double>>> mlist, HuaweiMap aMap) {
        List<List<Double>> lists = mlist.get(0);
        PolygonOptions lineOptions = new PolygonOptions();
        List<LatLng> points = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            List<Double> point = lists.get(i);
            points.add(GMapUtils.gcj2WGSExactlyHmap(point.get(1), point.get(0)));
        }
        aMap.addPolygon(lineOptions
                .addAll(points)
                .strokeWidth(6)
                .strokeColor(Color.argb(100, 48, 116, 249))
                .fillColor(Color.argb(99, 48, 116, 249)));
    }

    /**
     * 设置界外路线
     */
    private void setFenceOut(LocationListInfo.FenceOutBean fenceOut, HuaweiMap aMap) {
        // Mirror of setFenceIn for the outer boundary: red fill, and the vertices go to
        // mPointsOut.
        List<List<Double>> lists = fenceOut.getCoordinates().get(0);
        PolygonOptions lineOptions = new PolygonOptions();
        List<LatLng> points = new ArrayList<>();
        mPointsOut.clear();
        for (int i = 0; i < lists.size(); i++) {
            List<Double> point = lists.get(i);
            double[] location = GMapUtils.gcj2WGSExactly(point.get(1), point.get(0));
            points.add(new LatLng(location[0], location[1]));
            mPointsOut.add(new LatLngBoundsJava.JLatLng(location[0], location[1]));
        }
        if (aMap != null) {
            polygonOut = aMap.addPolygon(lineOptions.addAll(points).strokeWidth(6).strokeColor(Color.argb(100, 233, 58, 58)).fillColor(Color.argb(99, 233, 58, 58)));
        }
    }

    /**
     * 设置运营区域
     *
     * @param fenceDTO 运营区域开始点
     */
    private void setAreaList(LocationListInfo.MapAreaListDTO.FenceDTO fenceDTO, HuaweiMap aMap) {
        // Draws only the first ring of the area in green. Unlike the fence setters it needs a
        // non-null map.
        List<List<Double>> lists = fenceDTO.getCoordinates().get(0);
        PolygonOptions lineOptions = new PolygonOptions();
        List<LatLng> points = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            List<Double> point = lists.get(i);
            points.add(GMapUtils.gcj2WGSExactlyHmap(point.get(1), point.get(0)));
        }
        polygonArealist = aMap.addPolygon(lineOptions.addAll(points).strokeWidth(6).strokeColor(Color.argb(100, 26, 188, 115)).fillColor(Color.argb(99, 26, 188, 115)));
    }


    /**
     * 绘制信标
     */
    public void showAllBeacon() {
        // Both the gate list and the common list must be present. If either is null, nothing is
        // drawn and listBeacon keeps its old contents. Gates are drawn before common beacons, and
        // entries without a location or coordinates are skipped.
        if (locationInfo != null && locationInfo.getFence_competition_gate() != null && locationInfo.getFence_competition_common() != null) {
            //绘制信标闸机
            listBeacon.clear();
            for (int i = 0; i < locationInfo.getFence_competition_gate().size(); i++) {
                if (locationInfo.getFence_competition_gate().get(i) != null && locationInfo.getFence_competition_gate().get(i).getLocation() != null) {
                    List<Double> coordinates = locationInfo.getFence_competition_gate().get(i).getLocation().getCoordinates();
                    if (coordinates != null) {
                        LatLng latLng = GMapUtils.gcj2WGSExactlyHmap(coordinates.get(1), coordinates.get(0));
                        listBeacon.add(latLng);
                        addBeaconMarker(latLng, "闸机");
                    }
                }
            }
            //绘制信标点位
            for (int i = 0; i < locationInfo.getFence_competition_common().size(); i++) {
                if (locationInfo.getFence_competition_common().get(i) != null && locationInfo.getFence_competition_common().get(i).getLocation() != null) {
                    List<Double> coordinates = locationInfo.getFence_competition_common().get(i).getLocation().getCoordinates();
                    if (coordinates != null) {
                        LatLng latLng = GMapUtils.gcj2WGSExactlyHmap(coordinates.get(1), coordinates.get(0));
                        listBeacon.add(latLng);
                        addBeaconMarker(latLng, "普通");
                    }
                }
            }
        }
    }

    BitmapDescriptor bitmapDescriptorPackbag;

    private void addBeaconMarker(LatLng latLng, String type) {
        // Any type other than the two keys keeps whichever icon was chosen last, which is null if
        // none was chosen yet.
        switch (type) {
            case "闸机":
                bitmapDescriptorPackbag = BitmapDescriptorFactory.fromResource(R.drawable.icon_door_beacon);
                break;
            case "普通":
                bitmapDescriptorPackbag = BitmapDescriptorFactory.fromResource(R.drawable.icon_common_beacon);
                break;
        }

        MarkerOptions options = new MarkerOptions().icon(bitmapDescriptorPackbag).position(latLng).anchor(0.5f, 0.5f).draggable(false);
        if (activity.hMap != null) {
            activity.hMap.addMarker(options);
        }
    }

    /**
     * 绘制红包任务
     */
    private void linePackbag() {
        // Rebuilds listPackbag and adds one labelled marker per task that has coordinates; null
        // entries and entries without a location are skipped.
        if (locationInfo != null && locationInfo.getFence_competition_task() != null) {
            listPackbag.clear();
            for (int i = 0; i < locationInfo.getFence_competition_task().size(); i++) {
                if (locationInfo.getFence_competition_task().get(i) != null && locationInfo.getFence_competition_task().get(i).getLocation() != null) {
                    List<Double> coordinates = locationInfo.getFence_competition_task().get(i).getLocation().getCoordinates();
                    if (coordinates != null) {
                        LatLng latLng = GMapUtils.gcj2WGSExactlyHmap(coordinates.get(1), coordinates.get(0));
                        listPackbag.add(latLng);
                        addPackbagMarker(latLng, locationInfo.getFence_competition_task().get(i).getPoint_name());
                    }
                }
            }
        }
    }

    private void addPackbagMarker(LatLng latLng, String mapName) {
        // Renders the task marker from its own layout field, view_beacon, not the shared view
        // field, at 95 dp square.
        view_beacon = activity.getLayoutInflater().inflate(R.layout.map_activity_beacon, null);
        TextView tvMapName2 = view_beacon.findViewById(R.id.tvMapName);
        if (!TextUtils.isEmpty(mapName)) {
            tvMapName2.setText(mapName);
        } else {
            // An empty or null point name gives a blank label.
            tvMapName2.setText("");
        }
        int px = StringUtil.dip2px(95f, activity);
        bitmap = getBitmapFromView(view_beacon, px, px);
        markerOption2 = new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(bitmap)).position(latLng).anchor(0.5f, 0.5f).draggable(false);
        activity.hMap.addMarker(markerOption2);
        bitmap.recycle();
    }


    /**
     * 车辆围栏区域判断
     */
    public void setCarRange(LatLngBoundsJava.JLatLng latLng) {
        // Aircraft, physical fences and fences with no vertices skip the check entirely.
        if (activity.model_type.equals("aircraft")) {
            return;
        }
        if (isPhysical) {
            return;
        }
        if (mPointsOut == null || mPointsIn == null || mPointsOut.size() == 0 || mPointsIn.size() == 0) {
            return;
        }
        // isOut is true when the fix lies inside the outer fence; isIn is true when it lies inside
        // the operating area.
        boolean isOut = SpatialRelationUtil.isPolygonContainsPoint1(mPointsOut, latLng);
        boolean isIn = SpatialRelationUtil.isPolygonContainsPoint1(mPointsIn, latLng);
        // A fix outside the outer polygon shows the hint and counts toward stopping the vehicle.
        if (!isOut) {
            //超出最大范围
            if (activity.binding.rlHint.getVisibility() == View.GONE) {
                activity.binding.rlHint.setVisibility(View.VISIBLE);
            }
            getOutGpsNumList();
        } else {
            if (!isIn) {
                //超出运营区域
                if (canShowOutDialog) {
                    getInGpsNumList();
                }
            } else {
                //运营区域内
                canShowOutDialog = true;
                if (activity.binding.rlHint.getVisibility() == View.VISIBLE) {
                    activity.binding.rlHint.setVisibility(View.GONE);
                }
            }
        }
    }

    private int outNum = 0;

    /**
     * 界外弹窗系统逻辑
     */
    public void getOutGpsNumList() {
        // Records this fix's time, then counts the recorded times that fall within the last
        // gpsTime seconds. Example: with gpsTime 30 and gpsNum 10, the tenth outside fix within 30
        // seconds stops driving.
        outNum = 0;
        long currentTime = System.currentTimeMillis();
        outGpsAllList.add(currentTime);
        currentTime = currentTime - gpsTime * 1000;
        for (Long aLong : outGpsAllList) {
            if (aLong > currentTime) {
                outNum++;
            }
        }
        // Recorded times are kept, so every later call stops driving and shows the dialog again
        // for as long as the window still holds gpsNum or more fixes.
        if (outNum >= gpsNum) {
            //禁止驾驶
            activity.forbidDrive();
            activity.showForbidDriveDialog("提示", "车辆超出最大范围，车辆将会停止。", false, false);
        }
    }

    /**
     * 界内弹窗系统逻辑
     */
    public void getInGpsNumList() {
        // Same sliding-window count as getOutGpsNumList, over its own list of fixes outside the
        // operating area, using the same gpsTime and gpsNum.
        inNum = 0;
        long currentTime = System.currentTimeMillis();
        inGpsAllList.add(currentTime);
        currentTime = currentTime - gpsTime * 1000;
        for (Long aLong : inGpsAllList) {
            if (aLong > currentTime) {
                inNum++;
            }
        }
        if (inNum >= gpsNum) {
            if (activity.binding.rlHint.getVisibility() == View.GONE) {
                activity.binding.rlHint.setVisibility(View.VISIBLE);
            }
            // Blocks further calls from setCarRange so the full-screen dialog is not stacked once
            // per fix.
            canShowOutDialog = false;
            VersionDialog versionDialog = new VersionDialog(activity);
            versionDialog.setMsg("提示", "车辆超出运营区域,请返回。", "3");
            versionDialog.create();
            versionDialog.showFullScreen();
        } else {
            // Below the threshold the flag stays true, so the next fix outside the area is counted
            // again.
            canShowOutDialog = true;
        }
    }

    /**
     * Holds only the most recently added overlay; when two layers are added it points at the label
     * layer.
     */
    TileOverlay mTileOverlay;

    private void addOverlayToMap(HuaweiMap hMap) {

    }

    final int mScale = 1;

    /**
     * Every tile is reported as 256 by 256 pixels, because mScale is 1.
     */
    final int mDimension = 256 * mScale;
    TileProvider mTileProvider;
    TileProvider mTileProviderbiaozu;
    TileProvider mTileProviderGoogle;
    int mTileSize = 256;

    /**
     * Runs from drawLine after aMap.clear(), so overlays are re-added on every redraw. With no
     * locationInfo, or any source other than "google", imagery goes at z 0 and labels at z 1;
     * "google" uses a single layer.
     */
    private void setTile(HuaweiMap aMap) {
        if (aMap == null) return;
        if (locationInfo == null) {
            TileOverlayOptions overlayOptions1 = new TileOverlayOptions()
                    .tileProvider(mTileProvider)
                    .transparency(0.0f)
                    .fadeIn(true)
                    .zIndex(0);
            TileOverlayOptions overlayOptions2 = new TileOverlayOptions()
                    .tileProvider(mTileProviderbiaozu)
                    .transparency(0.0f)
                    .fadeIn(true)
                    .zIndex(1);
            mTileOverlay = aMap.addTileOverlay(overlayOptions1);
            mTileOverlay = aMap.addTileOverlay(overlayOptions2);
            LogUtil.e("设置天地图瓦片图完成");
            return;
        }
        if ("google".equals(locationInfo.getMap_tile_source())) {
            TileOverlayOptions overlayOptions = new TileOverlayOptions()
                    .tileProvider(mTileProviderGoogle)
                    .transparency(0.0f)
                    .fadeIn(true)
                    .zIndex(0);
            mTileOverlay = aMap.addTileOverlay(overlayOptions);
            LogUtil.e("设置google瓦片图完成");
        } else {
            TileOverlayOptions overlayOptions1 = new TileOverlayOptions()
                    .tileProvider(mTileProvider)
                    .transparency(0.0f)
                    .fadeIn(true)
                    .zIndex(0);
            TileOverlayOptions overlayOptions2 = new TileOverlayOptions()
                    .tileProvider(mTileProviderbiaozu)
                    .transparency(0.0f)
                    .fadeIn(true)
                    .zIndex(1);
            mTileOverlay = aMap.addTileOverlay(overlayOptions1);
            mTileOverlay = aMap.addTileOverlay(overlayOptions2);
            LogUtil.e("设置天地图瓦片图完成");
        }
    }


    /**
     * Makes a blocking network call on the calling thread. Returns the decoded imagery tile, or
     * null on an empty body, bytes that cannot be decoded, or any exception, which is logged.
     */
    private Bitmap getPointsMe(int x, int y, int z) {
        Bitmap bitmap = null;

        try {
            String urlString = "https://t2.tianditu.gov.cn/img_w/wmts?SERVICE=WMTS&REQUEST=GetTile&VERSION=1.0.0&LAYER=img&STYLE=default&TILEMATRIXSET=w&FORMAT=tiles&TILECOL=" + x + "&TILEROW=" + y + "&TILEMATRIX=" + z + "&tk=YOUR_TIANDITU_KEY";
            Response<ResponseBody> bodyResponse = RetrofitClient.getInstance().getApiServiceAli().download(urlString).execute();
            ResponseBody body = bodyResponse.body();

            if (body != null) {
                byte[] bytes = body.bytes();
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
        } catch (Exception e) {
            LogUtil.d("瓦片图请求失败，" + e.getMessage());
        }
        return bitmap;
    }

    /**
     * Same as getPointsMe, but for the label layer.
     */
    private Bitmap getPointsMebiaozu(int x, int y, int z) {
        Bitmap bitmap = null;

        try {
            String urlString = "https://t2.tianditu.gov.cn/cia_w/wmts?SERVICE=WMTS&REQUEST=GetTile&VERSION=1.0.0&LAYER=cia&STYLE=default&TILEMATRIXSET=w&FORMAT=tiles&TILECOL=" + x + "&TILEROW=" + y + "&TILEMATRIX=" + z + "&tk=YOUR_TIANDITU_KEY";
            Response<ResponseBody> bodyResponse = RetrofitClient.getInstance().getApiServiceAli().download(urlString).execute();
            ResponseBody body = bodyResponse.body();

            if (body != null) {
                byte[] bytes = body.bytes();
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
        } catch (Exception e) {
            LogUtil.d("瓦片图请求失败，" + e.getMessage());
        }
        return bitmap;
    }


    {
        // The instance initializer builds all three providers when the presenter is constructed.
        // Each fetch is re-encoded as PNG at quality 100; when the fetch returns null, the tile
        // carries zero bytes of data.
        mTileProvider = new TileProvider() {
            @Override
            public Tile getTile(int x, int y, int z) {
                ByteArrayOutputStream stream = null;
                Bitmap image = null;
                stream = new ByteArrayOutputStream();
                String urlString = "https://t2.tianditu.gov.cn/img_w/wmts?SERVICE=WMTS&REQUEST=GetTile&VERSION=1.0.0&LAYER=img&STYLE=default&TILEMATRIXSET=w&FORMAT=tiles&TILECOL=" + x + "&TILEROW=" + y + "&TILEMATRIX=" + z + "&tk=YOUR_TIANDITU_KEY";
                image = ImageUtil.getInstance().getTiandituImage(urlString);
                if (image != null) {
                    image.compress(Bitmap.CompressFormat.PNG, 100, stream);
                }

                byte[] bitmapdata = stream.toByteArray();
                return new Tile(mDimension, mDimension, bitmapdata);
            }
        };
        // The label layer's provider, drawn above the imagery.
        mTileProviderbiaozu = new TileProvider() {
            @Override
            public Tile getTile(int x, int y, int z) {
                ByteArrayOutputStream stream = null;
                Bitmap image = null;
                stream = new ByteArrayOutputStream();
                String urlString = "https://t2.tianditu.gov.cn/cia_w/wmts?SERVICE=WMTS&REQUEST=GetTile&VERSION=1.0.0&LAYER=cia&STYLE=default&TILEMATRIXSET=w&FORMAT=tiles&TILECOL=" + x + "&TILEROW=" + y + "&TILEMATRIX=" + z + "&tk=YOUR_TIANDITU_KEY";
                image = ImageUtil.getInstance().getTiandituImage(urlString);
                if (image != null) {
                    image.compress(Bitmap.CompressFormat.PNG, 100, stream);
                }

                byte[] bitmapdata = stream.toByteArray();
                return new Tile(mDimension, mDimension, bitmapdata);
            }
        };
        // Builds its path as zoom, column, row, whereas the other two providers put the same
        // values into query parameters.
        mTileProviderGoogle = new TileProvider() {
            @Override
            public Tile getTile(int x, int y, int z) {
                ByteArrayOutputStream stream = null;
                Bitmap image = null;
                stream = new ByteArrayOutputStream();
                String urlWrite = "http://maptiles.example/api/common/gm/tile/" + z + "/" + x + "/" + y;

                image = ImageUtil.getInstance().getTiandituImage(urlWrite);
                if (image != null) {
                    image.compress(Bitmap.CompressFormat.PNG, 100, stream);
                }

                byte[] bitmapdata = stream.toByteArray();
                return new Tile(mDimension, mDimension, bitmapdata);
            }
        };
    }
}
