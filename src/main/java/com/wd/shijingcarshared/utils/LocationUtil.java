/*
 * Estimates distance and bearing between two nearby latitude/longitude points on a flat
 * approximation: degree differences become metres via PerLatDistance, with longitude scaled by the
 * cosine of the first latitude. main prints both for fixed points.
 */
package com.wd.shijingcarshared.utils;

public class LocationUtil {
    /**
     * Public and not final, so any caller can change the scale every method uses.
     */
    public  static  int PerLatDistance = 110948;//每纬度距离(米)

    public static void main(String args[]){
        double currentLo = 117.14477 ;
        double currentLa = 36.66407 ;
        double myLo = 117.14633904028 ;
        double myLa = 36.665270278196 ;
        double h = getAzimuth(currentLa,currentLo,myLa,myLo);
        System.out.println("方位角1："+h);
        double lian = getHorizontalDistance(currentLa,currentLo,myLa,myLo);
        System.out.println("距离1："+lian);
    }

    /**
     * 获取两地之间的东西距离(经纬度导致的距离)
     */
    public static double getEastDistance(double lat1 ,double log1, double lat2, double log2){
        // At latitude 36.664 cos is about 0.802, so main's 0.001569° of longitude becomes about
        // 139.6 m.
        return (log2-log1)*PerLatDistance*Math.cos(Math.toRadians(lat1));
    }
    /**
     * 获取两地之间的南北距离(经纬度导致的距离)
     */
    public static double getNorthDistance(double lat1 ,double log1, double lat2, double log2){
        return  (lat2-lat1)*PerLatDistance;
    }
    /**
     * 获取两地之间的平行距离
     */
    public static double getHorizontalDistance(double lat1 ,double log1, double lat2, double log2){
        double n = getEastDistance(lat1,log1,lat2,log2);
        double m = getNorthDistance(lat1,log1,lat2,log2);
        return Math.sqrt(n*n+m*m);
    }
    /**
     * 计算两点之间的方位角(x轴为正北端)
     * @return 相对与正北方向的偏角(单位： 弧度)
     */
    public static double getAzimuth(double lat1 ,double log1, double lat2, double log2){
        double sita = 0.0;//方位角(弧度)

        //北偏东为正,北偏西为负
        double offsetX = getEastDistance(lat1, log1, lat2, log2);
        double offsetY = getNorthDistance(lat1, log1, lat2, log2);
        // 0 means due north, positive east; main's 139.6 m east, 133.2 m north gives about 0.81
        // rad.
        sita = Math.atan2(offsetX, offsetY);

        return sita;
    }
    /**
     * 大于1时减2，小于-1时加2
     */
    public static double formatDegree(double sita){
        // Adjusts once only: 1.5 becomes -0.5, 3.5 becomes 1.5, exactly 1 stays.
        if (sita >1)
        sita = sita - 2;
        else if (sita < -1)
            sita = sita + 2;
        return sita;
    }
}
