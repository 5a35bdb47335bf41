package com.wd.shijingcarshared.rocker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 屏幕摇杆
 * 手指相对中心点的位置换算成方向、角度和距离档位回调给各个摇杆辅助类：
 * 角度以 x 轴正方向(右)为 0 度，顺时针增加(屏幕 y 轴向下)，下为 90，左为 180，上为 270；
 * 方向按回调模式回调（状态改变模式下只在方向变化时回调），角度和距离档位每次移动都回调；
 * 距离档位 0..setDistanceLevel 设置的值（水平方向为主且设置了 setDistanceLevelHorizontal 时用水平值），
 * 手指到达可移动半径即为最大档位；松手后摇杆回中，回调 DIRECTION_CENTER、档位 0 和 onFinish。
 */
public class RockerView extends View {

    private static final int DEFAULT_SIZE = 400;

    private final Paint areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rockerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Point centerPoint = new Point();
    private final Point rockerPosition = new Point();
    private int areaRadius;
    private int rockerRadius;

    private Drawable areaBackground;//摇杆背景

    private CallBackMode callBackMode = CallBackMode.CALL_BACK_MODE_MOVE;
    private DirectionMode directionMode = DirectionMode.DIRECTION_8;
    private Direction tempDirection = Direction.DIRECTION_CENTER;

    private OnShakeListener onShakeListener;
    private OnAngleChangeListener onAngleChangeListener;
    private OnDistanceLevelListener onDistanceLevelListener;

    private int distanceLevel = 100;//距离最大档位
    private int distanceLevelHorizontal = 0;//水平方向最大档位，0 表示与 distanceLevel 相同

    public RockerView(Context context) {
        this(context, null);
    }

    public RockerView(Context context, AttributeSet attrs) {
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
        if (areaBackground != null) {
            areaBackground.setBounds(centerPoint.x - areaRadius, centerPoint.y - areaRadius,
                    centerPoint.x + areaRadius, centerPoint.y + areaRadius);
            areaBackground.draw(canvas);
        } else {
            canvas.drawCircle(centerPoint.x, centerPoint.y, areaRadius, areaPaint);
        }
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
            callBackLevel(0);
            return;
        }
        double angle = getAngle(dx, dy);
        if (onAngleChangeListener != null) {
            onAngleChangeListener.angle(angle);
        }
        callBackDirection(getDirection(angle));
        int max = (distanceLevelHorizontal > 0 && Math.abs(dx) > Math.abs(dy)) ? distanceLevelHorizontal : distanceLevel;
        callBackLevel((int) Math.round(len / radius * max));
    }

    /**
     * 角度 0..360，右为 0，顺时针
     */
    static double getAngle(double dx, double dy) {
        double angle = Math.toDegrees(Math.atan2(dy, dx));
        return angle < 0 ? angle + 360 : angle;
    }

    private Direction getDirection(double angle) {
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
        if (onAngleChangeListener != null) {
            onAngleChangeListener.onStart();
        }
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
    private void callBackLevel(int level) {
        if (onDistanceLevelListener != null) {
            onDistanceLevelListener.onDistanceLevel(level);
        }
    }

    private void callBackFinish() {
        callBackDirection(Direction.DIRECTION_CENTER);
        callBackLevel(0);
        if (onAngleChangeListener != null) {
            onAngleChangeListener.onFinish();
        }
        if (onShakeListener != null) {
            onShakeListener.onFinish();
        }
    }

    /**
     * 设置摇杆背景
     */
    public void setRvBackground(Drawable drawable) {
        areaBackground = drawable;
        invalidate();
    }

    public void setCallBackMode(CallBackMode mode) {
        callBackMode = mode;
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

    public void setOnDistanceLevelListener(OnDistanceLevelListener listener) {
        onDistanceLevelListener = listener;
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
     * 方向模式：8 个方向；4 个方向（上下左右，各占 90 度）
     */
    public enum DirectionMode {
        DIRECTION_4_ROTATE_45, DIRECTION_8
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

    public interface OnAngleChangeListener {
        void onStart();

        void angle(double angle);

        void onFinish();
    }

    public interface OnDistanceLevelListener {
        void onDistanceLevel(int level);
    }
}
