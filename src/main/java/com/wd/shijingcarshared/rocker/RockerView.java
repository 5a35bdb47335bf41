package com.wd.shijingcarshared.rocker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * 屏幕摇杆
 * 手指相对中心点的位置换算成方向、角度和距离档位回调给各个摇杆辅助类：
 * 角度以 x 轴正方向(右)为 0 度，顺时针增加(屏幕 y 轴向下)，下为 90，左为 180，上为 270；
 * 方向按回调模式回调（状态改变模式下只在方向变化时回调），角度和距离档位每次移动都回调；
 * 距离档位 0..setDistanceLevel 设置的值（水平方向为主且设置了 setDistanceLevelHorizontal 时用水平值），
 * 手指到达可移动半径即为最大档位；松手后摇杆回中，回调 DIRECTION_CENTER、档位 0 和 onFinish。
 */
public class RockerView extends RockerBaseView {

    private DirectionMode directionMode = DirectionMode.DIRECTION_8;

    private int distanceLevel = 100;//距离最大档位
    private int distanceLevelHorizontal = 0;//水平方向最大档位，0 表示与 distanceLevel 相同

    public RockerView(Context context) {
        this(context, null);
    }

    public RockerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    void callBackDistance(float dx, float dy, double len, int radius) {
        int max = (distanceLevelHorizontal > 0 && Math.abs(dx) > Math.abs(dy)) ? distanceLevelHorizontal : distanceLevel;
        callBackLevel((int) Math.round(len / radius * max), 0);
    }

    @Override
    Direction getDirection(double angle) {
        if (directionMode == DirectionMode.DIRECTION_4_ROTATE_45) {
            if (angle >= 45 && angle < 135) {
                return Direction.DIRECTION_DOWN;
            } else if (angle >= 135 && angle < 225) {
                return Direction.DIRECTION_LEFT;
            } else if (angle >= 225 && angle < 315) {
                return Direction.DIRECTION_UP;
            }
            return Direction.DIRECTION_RIGHT;
        }
        return super.getDirection(angle);
    }

    /**
     * 设置摇杆背景
     */
    public void setRvBackground(Drawable drawable) {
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

    public void setOnShakeListener(DirectionMode mode, OnShakeListener listener) {
        directionMode = mode;
        onShakeListener = listener;
    }

    public void setOnAngleChangeListener(OnAngleChangeListener listener) {
        onAngleChangeListener = listener;
    }

    /**
     * 方向模式：8 个方向；4 个方向（上下左右，各占 90 度）
     */
    public enum DirectionMode {
        DIRECTION_4_ROTATE_45, DIRECTION_8
    }
}
