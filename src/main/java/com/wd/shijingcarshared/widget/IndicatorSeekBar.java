package com.wd.shijingcarshared.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * 带指示的拖动条：进度变化时除了进度值，还回调滑块中心相对拖动条左边的 x 坐标（像素），
 * 页面用它把数值标签移到滑块上方。
 */
public class IndicatorSeekBar extends AppCompatSeekBar {

    private OnIndicatorSeekBarChangeListener indicatorListener;

    public IndicatorSeekBar(Context context) {
        super(context);
        init();
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (indicatorListener != null) {
                    indicatorListener.onProgressChanged(seekBar, progress, getIndicatorX(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (indicatorListener != null) {
                    indicatorListener.onStartTrackingTouch(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (indicatorListener != null) {
                    indicatorListener.onStopTrackingTouch(seekBar);
                }
            }
        });
    }

    /**
     * 滑块中心的 x 坐标
     */
    private float getIndicatorX(int progress) {
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        int max = getMax();
        if (max <= 0 || available <= 0) {
            return getPaddingLeft();
        }
        return getPaddingLeft() + available * (float) progress / max;
    }

    public void setOnSeekBarChangeListener(OnIndicatorSeekBarChangeListener listener) {
        indicatorListener = listener;
    }

    public interface OnIndicatorSeekBarChangeListener {
        void onProgressChanged(SeekBar seekBar, int progress, float progressFloat);

        void onStartTrackingTouch(SeekBar seekBar);

        void onStopTrackingTouch(SeekBar seekBar);
    }
}
