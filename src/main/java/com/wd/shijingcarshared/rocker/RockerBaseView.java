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
 * 屏幕摇杆的公共部分（RockerView、RockerViewTank、RockerFlyView）：
 * 测量、绘制、触摸，手指相对中心点的位置换算成角度和 8 个方向并回调；
 * 距离档位由各子类按手指的偏移换算（callBackDistance），监听由各子类按需开放设置方法。
 */
public abstract class RockerBaseView extends View {

    private static final int DEFAULT_SIZE = 400;

    private final Paint areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rockerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Point centerPoint = new Point();
    private final Point rockerPosition = new Point();
    private int areaRadius;
    private int rockerRadius;

    Drawable areaBackground;//摇杆背景

    private CallBackMode callBackMode = CallBackMode.CALL_BACK_MODE_MOVE;
    private Direction tempDirection = Direction.DIRECTION_CENTER;

    OnShakeListener onShakeListener;
    OnAngleChangeListener onAngleChangeListener;
    private OnDistanceLevelListener onDistanceLevelListener;
    OnDistanceLevelHListener onDistanceLevelHListener;

    RockerBaseView(Context context, AttributeSet attrs) {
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
            callBackLevel(0, 0);
            return;
        }
        double angle = getAngle(dx, dy);
        if (onAngleChangeListener != null) {
            onAngleChangeListener.angle(angle);
        }
        callBackDirection(getDirection(angle));
        callBackDistance(dx, dy, len, radius);
    }

    /**
     * 按手指偏移（已限制在可移动半径 radius 内，len 为其长度）换算距离档位，用 callBackLevel 回调
     */
    abstract void callBackDistance(float dx, float dy, double len, int radius);

    /**
     * 角度 0..360，右为 0，顺时针
     */
    static double getAngle(double dx, double dy) {
        double angle = Math.toDegrees(Math.atan2(dy, dx));
        return angle < 0 ? angle + 360 : angle;
    }

    /**
     * 8 个方向，各占 45 度
     */
    Direction getDirection(double angle) {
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
     * 距离档位每次移动都回调（辅助类会忽略按下后的前几次回调）：竖直/整体档位、水平档位
     */
    void callBackLevel(int levelV, int levelH) {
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
        if (onAngleChangeListener != null) {
            onAngleChangeListener.onFinish();
        }
        if (onShakeListener != null) {
            onShakeListener.onFinish();
        }
    }

    public void setCallBackMode(CallBackMode mode) {
        callBackMode = mode;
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

    /**
     * 角度监听（RockerView 可设置）
     */
    public interface OnAngleChangeListener {
        void onStart();

        void angle(double angle);

        void onFinish();
    }

    public interface OnDistanceLevelListener {
        void onDistanceLevel(int level);
    }

    /**
     * 水平分量的距离档位监听（RockerViewTank、RockerFlyView 可设置）
     */
    public interface OnDistanceLevelHListener {
        void onDistanceLevel(int level);
    }
}
