package com.wd.shijingcarshared.rocker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 飞行器屏幕摇杆
 * 与 RockerView 相同，但竖直、水平两个分量分别回调距离档位，且每个方向可设不同的最大档位：
 * OnDistanceLevelListener 为竖直分量（向上 0..up，向下 0..down），
 * OnDistanceLevelHListener 为水平分量（向左 0..left，向右 0..right）。
 * 方向按 8 个方向回调（状态改变模式下只在方向变化时回调），距离档位每次移动都回调；
 * 手指到达可移动半径的分量即为最大档位；松手后摇杆回中，回调 DIRECTION_CENTER、档位 0 和 onFinish。
 */
public class RockerFlyView extends View {

    private static final int DEFAULT_SIZE = 400;

    private final Paint areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rockerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Point centerPoint = new Point();
    private final Point rockerPosition = new Point();
    private int areaRadius;
    private int rockerRadius;

    private CallBackMode callBackMode = CallBackMode.CALL_BACK_MODE_MOVE;
    private DirectionMode directionMode = DirectionMode.DIRECTION_8;
    private Direction tempDirection = Direction.DIRECTION_CENTER;

    private OnShakeListener onShakeListener;
    private OnDistanceLevelListener onDistanceLevelListener;
    private OnDistanceLevelHListener onDistanceLevelHListener;

    private int distanceLevelUp = 100, distanceLevelDown = 100;//竖直方向最大档位
    private int distanceLevelLeft = 100, distanceLevelRight = 100;//水平方向最大档位

    public RockerFlyView(Context context) {
        this(context, null);
    }

    public RockerFlyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        areaPaint.setColor(Color.argb(0x66, 0xFF, 0xFF, 0xFF));
        rockerPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = resolveSize(DEFAULT_SIZE, widthMeasureSpec);
        int h = resolveSize(DEFAULT_SIZE, heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerPoint.set(w / 2, h / 2);
        areaRadius = Math.min(w, h) / 2;
        rockerRadius = areaRadius / 4;
        rockerPosition.set(centerPoint.x, centerPoint.y);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(centerPoint.x, centerPoint.y, areaRadius, areaPaint);
        canvas.drawCircle(rockerPosition.x, rockerPosition.y, rockerRadius, rockerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //按下点即摇杆中心（页面会把摇杆移到按下的位置），从中心开始
                callBackStart();
                moveRocker(centerPoint.x, centerPoint.y);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveRocker(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                rockerPosition.set(centerPoint.x, centerPoint.y);
                invalidate();
                callBackFinish();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * 可移动半径：摇杆圆心离中心的最大距离
     */
    private int getMovableRadius() {
        return Math.max(areaRadius - rockerRadius, 1);
    }

    private void moveRocker(float x, float y) {
        float dx = x - centerPoint.x;
        float dy = y - centerPoint.y;
        double len = Math.sqrt(dx * dx + dy * dy);
        int radius = getMovableRadius();
        if (len > radius) {//超出范围，限制在边上
            dx = (float) (dx * radius / len);
            dy = (float) (dy * radius / len);
            len = radius;
        }
        rockerPosition.set((int) (centerPoint.x + dx), (int) (centerPoint.y + dy));
        invalidate();

        if (len == 0) {
            callBackDirection(Direction.DIRECTION_CENTER);
            callBackLevel(0, 0);
            return;
        }
        double angle = getAngle(dx, dy);
        callBackDirection(getDirection(angle));
        callBackLevel((int) Math.round(Math.abs(dy) / radius * (dy < 0 ? distanceLevelUp : distanceLevelDown)),
                (int) Math.round(Math.abs(dx) / radius * (dx < 0 ? distanceLevelLeft : distanceLevelRight)));
    }

    /**
     * 角度 0..360，右为 0，顺时针
     */
    private static double getAngle(double dx, double dy) {
        double angle = Math.toDegrees(Math.atan2(dy, dx));
        return angle < 0 ? angle + 360 : angle;
    }

    private Direction getDirection(double angle) {
        if (angle >= 22.5 && angle < 67.5) {
            return Direction.DIRECTION_DOWN_RIGHT;
        } else if (angle >= 67.5 && angle < 112.5) {
            return Direction.DIRECTION_DOWN;
        } else if (angle >= 112.5 && angle < 157.5) {
            return Direction.DIRECTION_DOWN_LEFT;
        } else if (angle >= 157.5 && angle < 202.5) {
            return Direction.DIRECTION_LEFT;
        } else if (angle >= 202.5 && angle < 247.5) {
            return Direction.DIRECTION_UP_LEFT;
        } else if (angle >= 247.5 && angle < 292.5) {
            return Direction.DIRECTION_UP;
        } else if (angle >= 292.5 && angle < 337.5) {
            return Direction.DIRECTION_UP_RIGHT;
        }
        return Direction.DIRECTION_RIGHT;
    }

    private void callBackStart() {
        tempDirection = Direction.DIRECTION_CENTER;
        if (onShakeListener != null) {
            onShakeListener.onStart();
        }
    }

    private void callBackDirection(Direction direction) {
        if (onShakeListener == null) {
            tempDirection = direction;
            return;
        }
        if (callBackMode == CallBackMode.CALL_BACK_MODE_MOVE || tempDirection != direction) {
            tempDirection = direction;
            onShakeListener.direction(direction);
        }
    }

    /**
     * 距离档位每次移动都回调（辅助类会忽略按下后的前几次回调）
     */
    private void callBackLevel(int levelV, int levelH) {
        if (onDistanceLevelListener != null) {
            onDistanceLevelListener.onDistanceLevel(levelV);
        }
        if (onDistanceLevelHListener != null) {
            onDistanceLevelHListener.onDistanceLevel(levelH);
        }
    }

    private void callBackFinish() {
        callBackDirection(Direction.DIRECTION_CENTER);
        callBackLevel(0, 0);
        if (onShakeListener != null) {
            onShakeListener.onFinish();
        }
    }

    public void setCallBackMode(CallBackMode mode) {
        callBackMode = mode;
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

    public void setOnShakeListener(DirectionMode mode, OnShakeListener listener) {
        directionMode = mode;
        onShakeListener = listener;
    }

    public void setOnDistanceLevelListener(OnDistanceLevelListener listener) {
        onDistanceLevelListener = listener;
    }

    public void setOnDistanceLevelHListener(OnDistanceLevelHListener listener) {
        onDistanceLevelHListener = listener;
    }

    /**
     * 摇杆方向
     */
    public enum Direction {
        DIRECTION_LEFT, DIRECTION_RIGHT, DIRECTION_UP, DIRECTION_DOWN,
        DIRECTION_UP_LEFT, DIRECTION_UP_RIGHT, DIRECTION_DOWN_LEFT, DIRECTION_DOWN_RIGHT,
        DIRECTION_CENTER
    }

    /**
     * 方向模式：8 个方向
     */
    public enum DirectionMode {
        DIRECTION_8
    }

    /**
     * 回调模式：每次移动都回调；状态改变时才回调
     */
    public enum CallBackMode {
        CALL_BACK_MODE_MOVE, CALL_BACK_MODE_STATE_CHANGE
    }

    public interface OnShakeListener {
        void onStart();

        void direction(Direction direction);

        void onFinish();
    }

    public interface OnDistanceLevelListener {
        void onDistanceLevel(int level);
    }

    public interface OnDistanceLevelHListener {
        void onDistanceLevel(int level);
    }
}
