package com.wd.shijingcarshared.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 提示条样式的文字：半透明黑色圆角底、白字、居中
 */
public class ToastFormat extends AppCompatTextView {

    public ToastFormat(Context context) {
        this(context, null);
    }

    public ToastFormat(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.argb(0xB3, 0, 0, 0));
        bg.setCornerRadius(6 * density);
        setBackground(bg);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        int pad = (int) (10 * density);
        setPadding(pad, pad / 2, pad, pad / 2);
    }
}
