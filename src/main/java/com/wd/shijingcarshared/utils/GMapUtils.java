package com.wd.shijingcarshared.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.model.BitmapDescriptorFactory;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.MarkerOptions;

/**
 * 地图坐标换算（WGS-84 与 GCJ-02）和在华为地图上标出当前位置。
 * 坐标换算用公开的 GCJ-02 偏移公式；中国境外两种坐标相同，不做偏移。
 */
public class GMapUtils {

    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;
    private static final float ZOOM = 17f;

    /**
     * WGS-84 转 GCJ-02，返回 [纬度, 经度]。
     */
    public static double[] wgs2GCJ(double lat, double lng) {
        if (outOfChina(lat, lng)) {
            return new double[]{lat, lng};
        }
        double[] d = delta(lat, lng);
        return new double[]{lat + d[0], lng + d[1]};
    }

    /**
     * GCJ-02 转 WGS-84（迭代求精确解，误差小于 1e-9 度），返回 [纬度, 经度]。
     */
    public static double[] gcj2WGSExactly(double gcjLat, double gcjLng) {
        if (outOfChina(gcjLat, gcjLng)) {
            return new double[]{gcjLat, gcjLng};
        }
        double wgsLat = gcjLat;
        double wgsLng = gcjLng;
        for (int i = 0; i < 30; i++) {
            double[] tmp = wgs2GCJ(wgsLat, wgsLng);
            double dLat = tmp[0] - gcjLat;
            double dLng = tmp[1] - gcjLng;
            wgsLat -= dLat;
            wgsLng -= dLng;
            if (Math.abs(dLat) < 1e-9 && Math.abs(dLng) < 1e-9) {
                break;
            }
        }
        return new double[]{wgsLat, wgsLng};
    }

    public static LatLng gcj2WGSExactlyHmap(double gcjLat, double gcjLng) {
        double[] wgs = gcj2WGSExactly(gcjLat, gcjLng);
        return new LatLng(wgs[0], wgs[1]);
    }

    /**
     * 设备上报的 WGS-84 坐标转为地图显示用的 GCJ-02 坐标。
     */
    public static LatLng setHWConverter(Context context, LatLng latLng) {
        double[] gcj = wgs2GCJ(latLng.latitude, latLng.longitude);
        return new LatLng(gcj[0], gcj[1]);
    }

    /**
     * 在 latLng 处画出车辆位置（箭头朝向 angle 度，正北为 0），并把镜头移到该处。
     */
    public static void setHCentre(HuaweiMap map, LatLng latLng, int angle) {
        addLocationMarker(map, latLng, angle, Color.parseColor("#2F7BFF"));
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM));
    }

    /**
     * 只画出车辆位置，不移动镜头。
     */
    public static void setHNOCentre(HuaweiMap map, LatLng latLng, int angle) {
        addLocationMarker(map, latLng, angle, Color.parseColor("#2F7BFF"));
    }

    /**
     * 飞行器位置（机头朝向 angle 度），并把镜头移到该处。
     */
    public static void setFlyCentre(HuaweiMap map, LatLng latLng, float angle) {
        addLocationMarker(map, latLng, angle, Color.parseColor("#FF6A00"));
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM));
    }

    private static void addLocationMarker(HuaweiMap map, LatLng latLng, float angle, int color) {
        MarkerOptions options = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(arrowBitmap(color)))
                .position(latLng)
                .anchor(0.5f, 0.5f)
                .rotation(((angle % 360) + 360) % 360)
                .draggable(false);
        map.addMarker(options);
    }

    // 朝上的箭头，白色描边
    private static Bitmap arrowBitmap(int color) {
        int size = CommonUtil.dp2px(28);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Path path = new Path();
        path.moveTo(size / 2f, size * 0.08f);
        path.lineTo(size * 0.85f, size * 0.9f);
        path.lineTo(size / 2f, size * 0.7f);
        path.lineTo(size * 0.15f, size * 0.9f);
        path.close();
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        fill.setColor(color);
        canvas.drawPath(path, fill);
        Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
        stroke.setStyle(Paint.Style.STROKE);
        stroke.setStrokeWidth(size * 0.06f);
        stroke.setColor(Color.WHITE);
        canvas.drawPath(path, stroke);
        return bitmap;
    }

    private static boolean outOfChina(double lat, double lng) {
        return lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

    private static double[] delta(double lat, double lng) {
        double dLat = transformLat(lng - 105.0, lat - 35.0);
        double dLng = transformLng(lng - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * Math.PI;
        double magic = Math.sin(radLat);
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        dLng = (dLng * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new double[]{dLat, dLng};
    }

    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLng(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }
}
