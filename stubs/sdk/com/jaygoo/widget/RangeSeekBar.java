// Stand-in for RangeSeekBar v3 (single-thumb use): a slider over [min, max] with one thumb. The thumb
// follows a drag or setProgress, and each change goes to the OnRangeChangedListener (leftValue is the
// value; rightValue repeats it).
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float min = 0;
    private float max = 100;
    private float value = 0;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        trackPaint.setColor(0xffd7d7d7);
        trackPaint.setStrokeWidth(2 * density);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.set(trackPaint);
        progressPaint.setColor(0xff0c9eff);
        thumbPaint.setColor(0xffffffff);
        thumbPaint.setShadowLayer(2 * density, 0, 0, 0x55000000);
    }

    /** Laid out and dragged along the view's height (min at the bottom) instead of its width. */
    protected boolean isVertical() {
        return false;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setRange(float min, float max) {
        this.min = min;
        this.max = Math.max(min, max);
        setValue(value, false);
    }

    public void setProgress(float value) {
        setValue(value, false);
    }

    private void setValue(float v, boolean fromUser) {
        float clamped = Math.max(min, Math.min(max, v));
        value = clamped;
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, clamped, clamped, fromUser);
        }
    }

    private float thumbRadius() {
        return 10 * density;
    }

    private float fraction() {
        return max > min ? (value - min) / (max - min) : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int length = (int) (200 * density);
        int thickness = (int) (2 * thumbRadius() + 4 * density);
        int w = isVertical() ? thickness : length;
        int h = isVertical() ? length : thickness;
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = thumbRadius();
        if (isVertical()) {
            float cx = getWidth() / 2f;
            float top = r, bottom = getHeight() - r;
            float y = bottom - fraction() * (bottom - top);
            canvas.drawLine(cx, top, cx, bottom, trackPaint);
            canvas.drawLine(cx, y, cx, bottom, progressPaint);
            canvas.drawCircle(cx, y, r, thumbPaint);
        } else {
            float cy = getHeight() / 2f;
            float left = r, right = getWidth() - r;
            float x = left + fraction() * (right - left);
            canvas.drawLine(left, cy, right, cy, trackPaint);
            canvas.drawLine(left, cy, x, cy, progressPaint);
            canvas.drawCircle(x, cy, r, thumbPaint);
        }
    }

    private float valueAt(MotionEvent event) {
        float r = thumbRadius();
        float f;
        if (isVertical()) {
            f = (getHeight() - r - event.getY()) / (getHeight() - 2 * r);
        } else {
            f = (event.getX() - r) / (getWidth() - 2 * r);
        }
        f = Math.max(0, Math.min(1, f));
        return min + f * (max - min);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this, true);
                }
                setValue(valueAt(event), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                setValue(valueAt(event), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setValue(valueAt(event), true);
                if (listener != null) {
                    listener.onStopTrackingTouch(this, true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
