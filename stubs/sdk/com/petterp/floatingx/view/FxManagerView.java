// Stand-in for FloatingX's FxManagerView: the frame that holds the floating window's layout. A drag
// (beyond the touch slop) moves it; taps still reach its children. On release it snaps to the nearer
// side edge when edge adsorption is on.
package com.petterp.floatingx.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.petterp.floatingx.assist.helper.FxBasisHelper;

public class FxManagerView extends FrameLayout {

    /** Told where the window came to rest after a drag. */
    public interface OnMovedListener {
        void onMoved(float x, float y);
    }

    private final FxBasisHelper helper;
    private final int touchSlop;
    private OnMovedListener onMovedListener;
    private float downRawX, downRawY, downX, downY;
    private boolean dragging;

    public FxManagerView(Context context, FxBasisHelper helper) {
        super(context);
        this.helper = helper;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnMovedListener(OnMovedListener listener) {
        this.onMovedListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = ev.getRawX();
                downRawY = ev.getRawY();
                downX = getX();
                downY = getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.hypot(ev.getRawX() - downRawX, ev.getRawY() - downRawY) > touchSlop) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onInterceptTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                setX(downX + ev.getRawX() - downRawX);
                setY(downY + ev.getRawY() - downRawY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                settle();
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void settle() {
        float x = getX();
        float y = getY();
        View parent = (View) getParent();
        if (parent != null) {
            float maxX = parent.getWidth() - getWidth();
            float maxY = parent.getHeight() - getHeight() - helper.bottomBorderMargin;
            if (helper.enableEdgeAdsorption) {
                x = x + getWidth() / 2f < parent.getWidth() / 2f
                        ? helper.leftBorderMargin + helper.edgeOffset
                        : maxX - helper.rightBorderMargin - helper.edgeOffset;
            }
            if (!helper.enableScrollOutsideScreen) {
                y = Math.max(0, Math.min(y, maxY));
            }
        }
        moveTo(x, y, helper.enableAnimation);
        if (onMovedListener != null) {
            onMovedListener.onMoved(x, y);
        }
    }

    public void moveTo(float x, float y, boolean animate) {
        if (animate) {
            animate().x(x).y(y).setDuration(200).start();
        } else {
            setX(x);
            setY(y);
        }
    }
}
