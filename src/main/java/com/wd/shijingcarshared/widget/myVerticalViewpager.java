/*
 * Turns a horizontal ViewPager into a vertically paging one by mirroring touch coordinates across
 * the view's proportions before the pager handles them, while DefaultTransformer cancels the
 * horizontal slide and moves and fades each page along Y instead. onScrollChanged records the
 * pager's horizontal offset, and setScrollviewY receives an outside vertical offset.
 * onInterceptTouchEvent reads both values to decide whether a downward drag is taken by the pager.
 * setShowFirst(false) turns interception off completely.
 */
package com.wd.shijingcarshared.widget;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.utils.LogUtil;

public class myVerticalViewpager extends ViewPager {
    boolean isShowFirst = true;
    /**
     * Default used until the constructor replaces it with getScreenWidth(), which can be -1 when
     * no WindowManager is available.
     */
    int screenWidth = 1080;
    int pageScrollX = 0;
    float oldy = 0.0f;
    int scrollY = 0;

    public myVerticalViewpager(Context context) {
        this(context, null);
    }

    public myVerticalViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Holds the screen width, compared with the horizontal scroll offset kept in pageScrollX.
        screenWidth = getScreenWidth();
        LogUtil.e("g高--" + screenWidth);
        setPageTransformer(true, new DefaultTransformer());
    }

    public void setShowFirst(boolean showFirst){
        isShowFirst = showFirst;
    }

    /**
     * 获取手机宽度
     */
    public static int getScreenWidth() {
        // On API 17 and later, getRealSize reports the full display including system bars, while
        // getSize on older versions may exclude them.
        WindowManager wm = (WindowManager) App.getInstance().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return -1;
        }

        Point point = new Point();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.getDefaultDisplay().getRealSize(point);
        } else {
            wm.getDefaultDisplay().getSize(point);
        }

        return point.x;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When the flag is off, touches are never intercepted here and go to the children.
        if(!isShowFirst){
            return false;
        }
        boolean intercept = super.onInterceptTouchEvent(swapRvent(ev));
        // The swap is its own inverse, so calling it a second time restores the event's real
        // coordinates; the check below and oldy then read the true Y.
        swapRvent(ev);
        // A downward move (Y larger than the previous event's) is claimed when the horizontal
        // scroll is no more than one screen width and the outside scroll offset is at or below
        // zero. In that case oldy is left unchanged.
        if (pageScrollX <= screenWidth && scrollY <= 0&&ev.getAction() == MotionEvent.ACTION_MOVE&&ev.getY()-oldy>0 ) {
            return true;
        }
        oldy = ev.getY();
        return intercept;

    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        pageScrollX = l;
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapRvent(ev));
    }

    /**
     * 触发事件向量切换
     */
    private MotionEvent swapRvent(MotionEvent event) {
        // On a 1080x1920 view, a touch at (100, 960) becomes x = 960/1920*1080 = 540 and y =
        // 100/1080*1920 ≈ 177.8. The event is changed in place.
        float width = getWidth();
        float height = getHeight();
        float swapXY = event.getY() / height * width;
        float swapYX = event.getX() / width * height;
        event.setLocation(swapXY, swapYX);
        return event;
    }

    public void setScrollviewY(int y) {
        scrollY = y;
    }

    class DefaultTransformer implements PageTransformer {
        public static final String TAG = "simple";

        @Override
        public void transformPage(View view, float position) {

            float alpha = 0;
            // Position 0.25 gives alpha 0.75, translationX -0.25*width, which cancels the pager's
            // own horizontal shift, and translationY 0.25*height. Positions at or below -1, or
            // above 1, get alpha 0.
            if (0 <= position && position <= 1) {
                alpha = 1 - position;
            } else if (-1 < position && position < 0) {
                alpha = position + 1;
            }
            view.setAlpha(alpha);
            view.setTranslationX(view.getWidth() * -position);
            view.setTranslationY(position * view.getHeight());
        }
    }
}
