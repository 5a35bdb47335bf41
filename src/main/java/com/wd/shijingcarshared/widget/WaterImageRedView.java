package com.wd.shijingcarshared.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * 红色水波纹头像（地图车辆列表中正在驾驶的车主）
 */
public class WaterImageRedView extends WaterImageView {

    public WaterImageRedView(Context context) {
        super(context);
    }

    public WaterImageRedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getWaveColor() {
        return Color.rgb(255, 69, 69);
    }
}
