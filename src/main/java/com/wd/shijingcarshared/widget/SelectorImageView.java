package com.wd.shijingcarshared.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可选中的图片：选中/未选中各显示一张图；未设置图片时用 selected 状态驱动布局中的 selector 图片
 */
public class SelectorImageView extends AppCompatImageView implements Checkable {

    private boolean isChecked;
    private Drawable seleteDrawable;//选中图片
    private Drawable noSeleteDrawable;//未选中图片

    public SelectorImageView(Context context) {
        super(context);
    }

    public SelectorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public void setChecked(boolean checked) {
        isChecked = checked;
        setSelected(checked);
        Drawable drawable = checked ? seleteDrawable : noSeleteDrawable;
        if (drawable != null) {
            setImageDrawable(drawable);
        }
    }

    @Override
    public void toggle() {
        setChecked(!isChecked);
    }

    public void toggle(boolean checked) {
        setChecked(checked);
    }

    public void setSeleteImageDrawable(Drawable drawable) {
        seleteDrawable = drawable;
        setChecked(isChecked);
    }

    public void setNoSeleteDrawable(Drawable drawable) {
        noSeleteDrawable = drawable;
        setChecked(isChecked);
    }
}
