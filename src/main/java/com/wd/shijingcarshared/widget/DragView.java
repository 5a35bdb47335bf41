/*
 * Text view that the user can drag around its parent by touch, kept inside a configurable
 * rectangle of allowed positions. On touch-down, onTouchEvent records where the finger landed
 * inside the view. On each move it shifts the view by the finger's travel, applies the new
 * position only if it fits the bounds, and reports accepted positions to an optional listener.
 */
package com.wd.shijingcarshared.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 开启控件拖动
 */
public class DragView extends AppCompatTextView {
    /**
     * Bounds for the position values (getX, getY), in pixels. A move whose new position falls
     * outside any of them is dropped, not clamped.
     */
    float minX = 0;
    float maxX = 2370;
    float minY = 135;
    float maxY = 1835;

    public void setMinX(float minX) {
        this.minX = minX;
    }

    public void setMaxX(float maxX) {
        this.maxX = maxX;
    }

    public void setMinY(float minY) {
        this.minY = minY;
    }

    public void setMaxY(float maxY) {
        this.maxY = maxY;
    }

    public DragView(@NonNull Context context) {
        super(context);
    }

    public DragView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Touch-down point in the view's own coordinates, kept so that the same spot of the view stays
     * under the finger while dragging.
     */
    float moveX;
    float moveY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                moveX = event.getX();
                moveY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Event coordinates are relative to the view, which moves with the finger: with
                // getX() at 100, a down at x 20 and a move event at x 35, left = 35 - 20 + 100 =
                // 115.
                float left = event.getX() - moveX + getX();
                float top = event.getY() - moveY + getY();

                if (left >= minX && left <= maxX && top >= minY && top <= maxY) {
                    setX(left);
                    setY(top);

                    if (onPositionChangeListener != null) {
                        onPositionChangeListener.onPositionChange((int) left, (int) top);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
        }

        // Consumes every event and never calls super, so View's own click and long-click handling
        // does not run for this view.
        return true;
    }

    OnPositionChangeListener onPositionChangeListener;

    public void setOnPositionChangeListener(OnPositionChangeListener onPositionChangeListener) {
        this.onPositionChangeListener = onPositionChangeListener;
    }

    public interface OnPositionChangeListener {
        void onPositionChange(int left, int top);
    }
}
