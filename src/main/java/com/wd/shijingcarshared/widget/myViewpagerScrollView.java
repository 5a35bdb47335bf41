package com.wd.shijingcarshared.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * 俱乐部页的滚动布局，把竖直滚动距离回调给外层竖直 ViewPager，用于判断是否翻页
 */
public class myViewpagerScrollView extends NestedScrollView {

    private getClubScrollYListener onYListener;

    public myViewpagerScrollView(Context context) {
        super(context);
    }

    public myViewpagerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onYListener != null) {
            onYListener.getY(t);
        }
    }

    public void setOnYListener(getClubScrollYListener listener) {
        onYListener = listener;
    }

    public interface getClubScrollYListener {
        void getY(int y);
    }
}
