/*
 * Shows a vehicle's position on a Huawei map and checks it against two geofences. setLocationInfo
 * stores the fence data and fills the outer and inner point lists. drawPoint and drawPointFirst
 * clear the map, then drawLine re-adds two tile layers and both fence polygons before the camera
 * is centred. setCarRange tests each reported position against the point lists. Repeated positions
 * outside the outer fence within a time window stop the vehicle, and repeated positions between
 * the fences raise a warning dialog. Every UI update goes through the activity reference, which
 * detachView sets to null.
 */
package com.wd.shijingcarshared.ui.drivelocal;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Polygon;
import com.huawei.hms.maps.model.PolygonOptions;
import com.huawei.hms.maps.model.Tile;
import com.huawei.hms.maps.model.TileOverlay;
import com.huawei.hms.maps.model.TileOverlayOptions;
import com.huawei.hms.maps.model.TileProvider;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.bean.LoactionGarageBean;
import com.wd.shijingcarshared.dialog.VersionDialog;
import com.wd.shijingcarshared.utils.GMapUtils;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.LatLngBoundsJava;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.SpatialRelationUtil;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class DriveLocalHWMapPresenter {

    private DriveLocalBaseActivity activity;

    /**
     * Gates the between-fences counting in setCarRange. getInGpsNumList clears it when it shows a
     * dialog, and it is set back to true once the vehicle is inside the inner fence or the count
     * stays under the threshold.
     */
    private boolean canShowOutDialog = true;

    private Polygon polygonOut;
    private Polygon polygonIn;

    /**
     * Last fence data passed to setLocationInfo. drawLine redraws from it after every map clear
     * and draws no fences while it is null.
     */
    LoactionGarageBean locationInfo;

    public DriveLocalHWMapPresenter(DriveLocalBaseActivity activity) {
        this.activity = activity;
    }

    public void detachView() {
        activity = null;
    }

    public void drawPoint(HuaweiMap aMap) {
        LogUtil.e("绘制定位点");
        // clear() removes every polygon and tile overlay, so drawLine must add them again on each
        // call.
        aMap.clear();
        drawLine(aMap);
        // The camera moves only when there is a fix with a nonzero latitude and a positive
        // longitude; otherwise it stays where it is.
        if (App.lat != 0 && App.lng > 0) {
            //定位到指定地点
            GMapUtils.setHCentre(aMap, new LatLng(App.lat, App.lng), App.rotateAngle);
        }
    }

    public void drawPointFirst(HuaweiMap aMap, int first) {
        LogUtil.e("绘制定位点");
        aMap.clear();
        drawLine(aMap);
        //定位到指定地点
        if (App.lat != 0 && App.lng > 0) {
            GMapUtils.setHCentre(aMap, new LatLng(App.lat, App.lng), 1200);
        } else {
            // With no usable fix, the camera jumps to a fixed position at zoom level 15.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(39.90960456, 116.39722824), 15));
        }
    }

    public void setLocationInfo(LoactionGarageBean locationInfo) {
        this.locationInfo = locationInfo;

        // Passing a null map only rebuilds mPointsIn and mPointsOut for setCarRange; the polygons
        // are drawn later by drawLine.
        if (locationInfo.getFence_in() != null) {
            setFenceIn(locationInfo.getFence_in(), null);
        }
        if (locationInfo.getFence_out() != null) {
            setFenceOut(locationInfo.getFence_out(), null);
        }
    }


    private void drawLine(HuaweiMap aMap) {
        // Tiles go on before the fences, on a map the caller has just cleared.
        setTile(aMap);
        if (locationInfo == null) {
            return;
        }
        if (locationInfo.getFence_in() != null) {
            setFenceIn(locationInfo.getFence_in(), aMap);
        }
        if (locationInfo.getFence_out() != null) {
            setFenceOut(locationInfo.getFence_out(), aMap);
        }
    }

    private void setFenceIn(LoactionGarageBean.FenceInDTO fence_in, HuaweiMap aMap) {

        List<List<Double>> coordinates = fence_in.getCoordinates();
        PolygonOptions polygonOptions = new PolygonOptions();
        List<LatLng> mPoints = new ArrayList<>();
        // Clearing first means repeated calls from setLocationInfo and drawLine replace the fence
        // points instead of appending duplicates.
        mPointsIn.clear();
        for (int i = 0; i < coordinates.size(); i++) {
            List<Double> doubles = coordinates.get(i);
            // Each coordinate entry is read as index 1, then index 0, and the converted pair is
            // used as latitude, longitude. The drawn polygon and the containment list get the same
            // converted points.
            double[] ggs = GMapUtils.gcj2WGSExactly(doubles.get(1),
                    doubles.get(0));
            LatLng latLng = new LatLng(ggs[0], ggs[1]);
            mPoints.add(latLng);
            mPointsIn.add(new LatLngBoundsJava.JLatLng(ggs[0], ggs[1]));
        }
        if (aMap != null) {
            // Semi-transparent green inner fence; the outer fence uses the same stroke width in
            // red.
            polygonIn = aMap.addPolygon(polygonOptions.addAll(mPoints).strokeWidth(MAP_DRAW_LINE_WIDTH).strokeColor(Color.argb(100, 69, 192, 26)).fillColor(Color.argb(99, 69, 192, 26)));
        }
    }

    private void setFenceOut(LoactionGarageBean.FenceOutDTO fence_out, HuaweiMap aMap) {
        List<List<Double>> coordinates = fence_out.getCoordinates();
        PolygonOptions polygonOptions = new PolygonOptions();
        List<LatLng> mPoints = new ArrayList<>();
        mPointsOut.clear();
        for (int i = 0; i < coordinates.size(); i++) {
            List<Double> doubles = coordinates.get(i);
            double[] ggs = GMapUtils.gcj2WGSExactly(doubles.get(1), doubles.get(0));
            LatLng latLng = new LatLng(ggs[0], ggs[1]);
            mPoints.add(latLng);
            mPointsOut.add(new LatLngBoundsJava.JLatLng(ggs[0], ggs[1]));
        }
        if (aMap != null) {
            polygonOut = aMap.addPolygon(polygonOptions.addAll(mPoints).strokeWidth(MAP_DRAW_LINE_WIDTH).strokeColor(Color.argb(100, 233, 58, 58)).fillColor(Color.argb(99, 233, 58, 58)));
        }
    }

    List<LatLngBoundsJava.JLatLng> mPointsOut = new ArrayList<LatLngBoundsJava.JLatLng>();
    List<LatLngBoundsJava.JLatLng> mPointsIn = new ArrayList<LatLngBoundsJava.JLatLng>();
    private static final int MAP_DRAW_LINE_WIDTH = 6;

    public void setCarRange(LatLngBoundsJava.JLatLng location) {
        if (mPointsOut == null || mPointsIn == null) {
            return;
        }
        // Nothing is checked until both fences have points, so a position that arrives before
        // setLocationInfo is ignored.
        if (mPointsOut.size() == 0 || mPointsIn.size() == 0) {
            return;
        }


        boolean jPointInPoly1 = false;
        boolean jPointInPoly2 = false;

        jPointInPoly1 = SpatialRelationUtil.isPolygonContainsPoint1(mPointsOut, location);
        jPointInPoly2 = SpatialRelationUtil.isPolygonContainsPoint1(mPointsIn, location);

        // Outside the outer fence: show the hint and count toward stopping the vehicle. This
        // branch counts on every call, whatever canShowOutDialog holds.
        if (!jPointInPoly1) {
            if (activity.binding.rlHint.getVisibility() == View.GONE) {
                activity.binding.rlHint.setVisibility(View.VISIBLE);
            }

            getOutGpsNumList();

        } else {
            // Between the fences: count toward the warning only while canShowOutDialog is true.
            // After a dialog is shown, nothing is counted until the vehicle is back inside the
            // inner fence.
            if (!jPointInPoly2) {
                if (canShowOutDialog) {
                    getInGpsNumList();
                }
            } else {
                //全在
                canShowOutDialog = true;
                if (activity.binding.rlHint.getVisibility() == View.VISIBLE) {
                    activity.binding.rlHint.setVisibility(View.GONE);
                }
            }
        }

    }

    private int gpsNum = 10;
    private int gpsTime = 30;
    private List<Long> outGpsAllList = new ArrayList<>();
    private int inNum = 0;
    private List<Long> inGpsAllList = new ArrayList<>();

    public void getOutGpsNumList() {
        outNum = 0;
        long now = System.currentTimeMillis();
        outGpsAllList.add(now);
        // The window starts 30 s before now, and every stored timestamp newer than that counts.
        // With gpsNum 10, ten out-of-fence reports within 30 s (for example one every 2 s for 20
        // s) reach the threshold.
        long time = now - (gpsTime * 1000L);
        for (Long locationTime : outGpsAllList) {
            if (locationTime > time) {
                // 统计 gpsTime 秒内的越界次数
                outNum = outNum + 1;
            }
        }
        // Once the threshold is reached, each later out-of-fence report inside the window also
        // meets it, so forbidDrive and the dialog run again on each one.
        if (outNum >= gpsNum) {
            activity.forbidDrive();
            activity.showForbidDriveDialog("提示", "车辆超出最大范围，车辆将会停止。", false, false);
        }
    }

    private int outNum = 0;//超出围栏次数

    public void getInGpsNumList() {
        inNum = 0;
        long now = System.currentTimeMillis();
        inGpsAllList.add(now);
        long time = now - (gpsTime * 1000L);
        for (Long locationTime : inGpsAllList) {
            if (locationTime > time) {
                // 统计 gpsTime 秒内的越界次数
                inNum = inNum + 1;
            }
        }
        if (inNum >= gpsNum) {
            if (activity.binding.rlHint.getVisibility() == View.GONE) {
                activity.binding.rlHint.setVisibility(View.VISIBLE);
            }
            // Clearing canShowOutDialog stops setCarRange from calling this again. The dialog
            // therefore appears once until the vehicle re-enters the inner fence.
            canShowOutDialog = false;
            VersionDialog versionDialog = new VersionDialog(activity);
            versionDialog.setMsg("提示", "车辆超出围栏区域,请返回。", "3");
            versionDialog.create();
            versionDialog.showFullScreen();
        } else {
            canShowOutDialog = true;
        }
    }


    TileOverlay mTileOverlay;
    final int mScale = 1;
    /**
     * Tile edge in pixels is 256 times mScale, so 256 here; both providers report this size.
     */
    final int mDimension = 256 * mScale;
    int mTileSize = 256;
    // 天地图图源
    TileProvider mTileProvider = new TileProvider() {
        @Override
        public Tile getTile(int x, int y, int zoom) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Builds a WMTS GetTile request whose TILECOL, TILEROW and TILEMATRIX are the map's x,
            // y and zoom passed through unchanged.
            String urla = "https://t2.tianditu.gov.cn/img_w/wmts?SERVICE=WMTS&REQUEST=GetTile&VERSION=1.0.0&LAYER=img&STYLE=default&TILEMATRIXSET=w&FORMAT=tiles&TILECOL=" +
                    x + "&TILEROW=" +
                    (y) + "&TILEMATRIX=" +
                    (zoom) + "&tk=YOUR_TIANDITU_TOKEN";
            Bitmap bitmap = ImageUtil.getInstance().getTiandituImage(urla);
            // If the download yields no bitmap, the tile is returned with an empty byte array
            // rather than null.
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            }
            return new Tile(mDimension, mDimension, baos.toByteArray());
        }
    };

    TileProvider mTileProviderbiaozu = new TileProvider() {
        @Override
        public Tile getTile(int x, int y, int zoom) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Same request as the base layer, but for the cia layer, which is stacked above it by
            // zIndex 1.
            String urla = "https://t2.tianditu.gov.cn/cia_w/wmts?SERVICE=WMTS&REQUEST=GetTile&VERSION=1.0.0&LAYER=cia&STYLE=default&TILEMATRIXSET=w&FORMAT=tiles&TILECOL=" +
                    x + "&TILEROW=" +
                    (y) + "&TILEMATRIX=" +
                    (zoom) + "&tk=YOUR_TIANDITU_TOKEN";
            Bitmap bitmap = ImageUtil.getInstance().getTiandituImage(urla);
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            }
            return new Tile(mDimension, mDimension, baos.toByteArray());
        }
    };

    private void setTile(HuaweiMap hMap) {
        if (hMap != null) {
            TileOverlayOptions ts = new TileOverlayOptions().tileProvider(mTileProvider).transparency(0.0f).fadeIn(true).zIndex(0);//底层瓦片图
            TileOverlayOptions ts2 = new TileOverlayOptions().tileProvider(mTileProviderbiaozu).transparency(0.0f).fadeIn(true).zIndex(1);//标注图
            // Both overlays stay on the map; mTileOverlay ends up holding only the second one.
            mTileOverlay = hMap.addTileOverlay(ts);
            mTileOverlay = hMap.addTileOverlay(ts2);
            LogUtil.e("设置瓦片图完成");
        }
    }

}
