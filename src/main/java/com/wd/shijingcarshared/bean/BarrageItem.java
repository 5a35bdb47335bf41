/*
 * Groups the display settings for one scrolling text item with the views that show it, as public
 * fields and no methods, so callers set and read them directly.
 */
package com.wd.shijingcarshared.bean;

import android.view.View;
import android.widget.TextView;

public class BarrageItem {
    /**
     * 文本内容
     */
    public String text;

    /**
     * 文本颜色
     */
    public int textColor;
    /**
     * 文本尺寸
     */
    public int textSize;
    /**
     * 移动速度
     */
    public int moveSpeed;
    /**
     * 纵向位置
     */
    public int verticalPos;
    /**
     * 文本宽度 用于计算移动距离
     */
    public int textMeasuredWidth;
    /**
     * 弹幕显示控件
     */
    public TextView textView;

    /**
     * A second view reference kept beside textView; the class assigns neither of them.
     */
    public View llall;
}
