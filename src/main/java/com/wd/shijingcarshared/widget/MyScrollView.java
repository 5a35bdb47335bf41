package com.wd.shijingcarshared.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * 回调滚动位置的 ScrollView，页面据此改变标题栏透明度
 */
public class MyScrollView extends NestedScrollView {

    private OnScrollistener onScrollistener;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollistener != null) {
            onScrollistener.onScroll(l, t);
        }
    }

    public void setOnScrollistener(OnScrollistener listener) {
        onScrollistener = listener;
    }

    public interface OnScrollistener {
        void onScroll(int l, int t);
    }
}
