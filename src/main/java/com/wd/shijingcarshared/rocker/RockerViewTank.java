package com.wd.shijingcarshared.rocker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * 坦克屏幕摇杆（左摇杆炮塔，右摇杆车身）
 * 与 RockerView 相同，但竖直、水平两个分量分别回调距离档位：
 * OnDistanceLevelListener 为竖直分量 0..setDistanceLevel，OnDistanceLevelHListener 为水平分量 0..setDistanceLevelHorizontal。
 * 方向按 8 个方向回调（状态改变模式下只在方向变化时回调），距离档位每次移动都回调；
 * 手指到达可移动半径的分量即为最大档位；松手后摇杆回中，回调 DIRECTION_CENTER、档位 0 和 onFinish。
 */
public class RockerViewTank extends RockerBaseView {

    private int distanceLevel = 100;//距离最大档位
    private int distanceLevelHorizontal = 100;//水平方向最大档位

    public RockerViewTank(Context context) {
        this(context, null);
    }

    public RockerViewTank(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    void callBackDistance(float dx, float dy, double len, int radius) {
        callBackLevel(Math.round(Math.abs(dy) / radius * distanceLevel),
                Math.round(Math.abs(dx) / radius * distanceLevelHorizontal));
    }

    /**
     * 设置摇杆背景
     */
    public void setRvBackground2(Drawable drawable) {
        areaBackground = drawable;
        invalidate();
    }

    /**
     * 设置距离最大档位（竖直方向 / 整体）
     */
    public void setDistanceLevel(int level) {
        distanceLevel = level;
    }

    /**
     * 设置水平方向的距离最大档位
     */
    public void setDistanceLevelHorizontal(int level) {
        distanceLevelHorizontal = level;
    }

    /**
     * 只有 8 个方向，mode 不影响方向换算
     */
    public void setOnShakeListener(DirectionMode mode, OnShakeListener listener) {
        onShakeListener = listener;
    }

    public void setOnDistanceLevelHListener(OnDistanceLevelHListener listener) {
        onDistanceLevelHListener = listener;
    }

    /**
     * 方向模式：8 个方向
     */
    public enum DirectionMode {
        DIRECTION_8
    }
}
