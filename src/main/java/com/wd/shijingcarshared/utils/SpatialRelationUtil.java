/*
 * Tests where a point lies relative to a polygon given as an ordered vertex list, the last vertex
 * joined back to the first. isPolygonContainsPoint1 builds a LatLngBoundsJava box from the
 * vertices and runs the crossing-count test only when the box contains the point.
 * isPointInPolygonBoundary separately tests whether the point lies on an edge; no method here
 * calls it.
 */
package com.wd.shijingcarshared.utils;

import java.util.List;

/**
 * 地理空间关系帮助类
 */
public class SpatialRelationUtil {

    /**
     * 方式一：判断点是否在多边形内
     */
    public static boolean isPolygonContainsPoint1(List<LatLngBoundsJava.JLatLng> poylgon, LatLngBoundsJava.JLatLng point) {
        // Cheap rejection: a point outside the vertices' bounds returns false without walking the
        // edges.
        LatLngBoundsJava.Builder builder = LatLngBoundsJava.builder();
        for (LatLngBoundsJava.JLatLng latLng : poylgon) {
            builder.include(latLng);
        }
        LatLngBoundsJava latLngBounds = builder.build();

        if (latLngBounds.contains(point)) {
            return isPolygonContainsPoint(poylgon, point);
        }

        return false;
    }

    /**
     * 通过射线法判断点是否在多边形内部
     * 利用射线法,计算多边形每一条边所在直线与射线是否有交点,若存在交点则与一条射线向量的反向延长线存在方向相同的交点,那么该交点是否在射线向量上,在就存在交点
     *
     * @return 交点个数为奇数时返回true，即点在多边形内部
     */
    public static boolean isPolygonContainsPoint(List<LatLngBoundsJava.JLatLng> mPoints, LatLngBoundsJava.JLatLng mTouchPoint) {
        // Counts edges whose latitude at the point's longitude exceeds the point's; odd means
        // inside. Example: vertices (lat 0, lon 0), (0, 2), (2, 2), (2, 0), point (1, 1): first
        // edge gives 0, not counted; third gives 2, counted; the rest are skipped; nCross 1, true.
        int nCross = 0;

        for (int i = 0; i < mPoints.size(); i++) {
            LatLngBoundsJava.JLatLng p1 = mPoints.get(i);
            LatLngBoundsJava.JLatLng p2 = mPoints.get((i + 1) % mPoints.size()); // 点P2是点p1的下一个点
            //求解边所在直线与点的射线向量是否存在交点
            if (p1.longitude == p2.longitude) // 要判断的点的射线与正在判断的多边形的边平行，肯定不存在交点
            {
                continue;
            }

            // Half-open range, so where the boundary passes through a vertex at the point's
            // longitude only one of the two edges meeting there counts.
            if (mTouchPoint.longitude < Math.min(p1.longitude, p2.longitude)) { // 点在边p1p2的经度范围之外，不存在交点
                continue;
            }
            if (mTouchPoint.longitude >= Math.max(p1.longitude, p2.longitude)) { // 点在边p1p2的经度范围之外，不存在交点
                continue;
            }
            double lineX = (mTouchPoint.longitude - p1.longitude) * (p2.latitude - p1.latitude) / (p2.longitude - p1.longitude) + p1.latitude;
            //交点为（x,touch.y）
            if (lineX > mTouchPoint.latitude) {
                nCross++;
            }
        }

        if (nCross % 2 == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断点是否在多边形的边上，如果在点在多边形的边上，则点在多边形内
     *
     * @return true 点在多边形的边上
     */
    public static boolean isPointInPolygonBoundary(List<LatLngBoundsJava.JLatLng> poylgon, LatLngBoundsJava.JLatLng point) {
        // Longitude range is closed, and the interpolated latitude is compared with == so only an
        // exact match counts; an empty list returns false.
        for (int i = 0; i < poylgon.size(); i++) {
            LatLngBoundsJava.JLatLng p1 = poylgon.get(i);
            LatLngBoundsJava.JLatLng p2 = poylgon.get((i + 1) % poylgon.size()); // 点P2是点p1的下一个点
            //如果点在多边形的边上，则点在多边形内
            if (point.longitude < Math.min(p1.longitude, p2.longitude)) { // 点在边p1p2的经度范围之外，不可能在此边上
                continue;
            }
            if (point.longitude > Math.max(p1.longitude, p2.longitude)) { // 点在边p1p2的经度范围之外，不可能在此边上
                continue;
            }
            if (p1.longitude == p2.longitude) { //  与边平行检查点是否在边上
                double minLat = Math.min(p1.latitude, p2.latitude);
                double maxLat = Math.max(p1.latitude, p2.latitude);

                if (point.longitude == p1.longitude && point.latitude >= minLat && point.latitude <= maxLat) {
                    // 在边上
                    return true;
                }
                continue;
            }
            double lineX = (point.longitude - p1.longitude) * (p2.latitude - p1.latitude) / (p2.longitude - p1.longitude) + p1.latitude;
            //交点为（x,touch.y）
            if (lineX == point.latitude) {
                return true;
            }
        }

        return false;
    }

}
