package com.wd.shijingcarshared.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import com.huawei.hms.maps.HuaweiMapOptions;
import com.huawei.hms.maps.TextureMapView;

public class CustomMapView extends TextureMapView {

    /**
     * When null, the view three levels up receives the disallow requests.
     */
    private ViewParent mViewParent;

    public CustomMapView(Context context) {
        super(context);
    }

    public CustomMapView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CustomMapView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    public CustomMapView(Context context, HuaweiMapOptions aMapOptions) {
        super(context, aMapOptions);
    }

    /**
     * Sets the parent that must stop intercepting touches while the map is dragged.
     * Without it, the great-grandparent view is used.
     */
    public void setViewParent(final ViewParent viewParent) {
        mViewParent = viewParent;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                /**
                 * While the map is dragged, the parent must not intercept the touch events.
                 */
                if (mViewParent == null) {
                    // This requires at least three ancestors, or getParent() returns null and the
                    // call fails. The request also propagates to every ancestor above that view.
                    getParent().getParent().getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    mViewParent.requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                /**
                 * After the drag is completed, the parent may intercept touch events again.
                 */
                if (mViewParent == null) {
                    getParent().getParent().getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    mViewParent.requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                break;
        }
        // Only ancestors are blocked. The map still gets the full gesture through the default
        // handling.
        return super.onInterceptTouchEvent(ev);
    }
}
