package com.wd.shijingcarshared.rocker;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 飞行器屏幕摇杆
 * 与 RockerView 相同，但竖直、水平两个分量分别回调距离档位，且每个方向可设不同的最大档位：
 * OnDistanceLevelListener 为竖直分量（向上 0..up，向下 0..down），
 * OnDistanceLevelHListener 为水平分量（向左 0..left，向右 0..right）。
 * 方向按 8 个方向回调（状态改变模式下只在方向变化时回调），距离档位每次移动都回调；
 * 手指到达可移动半径的分量即为最大档位；松手后摇杆回中，回调 DIRECTION_CENTER、档位 0 和 onFinish。
 */
public class RockerFlyView extends RockerBaseView {

    private int distanceLevelUp = 100, distanceLevelDown = 100;//竖直方向最大档位
    private int distanceLevelLeft = 100, distanceLevelRight = 100;//水平方向最大档位

    public RockerFlyView(Context context) {
        this(context, null);
    }

    public RockerFlyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    void callBackDistance(float dx, float dy, double len, int radius) {
        callBackLevel(Math.round(Math.abs(dy) / radius * (dy < 0 ? distanceLevelUp : distanceLevelDown)),
                Math.round(Math.abs(dx) / radius * (dx < 0 ? distanceLevelLeft : distanceLevelRight)));
    }

    /**
     * 设置竖直方向向上、向下的最大档位
     */
    public void setDistanceLevel_updown(int up, int down) {
        distanceLevelUp = up;
        distanceLevelDown = down;
    }

    /**
     * 设置水平方向向左、向右的最大档位
     */
    public void setDistanceLevel_leftright(int left, int right) {
        distanceLevelLeft = left;
        distanceLevelRight = right;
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
