package com.wd.shijingcarshared.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 头像水波纹：startWaterAnimation 后头像外围不断向外扩散并变淡的圆环（如正在说话），stopWaterAnimation 停止
 */
public class WaterImageView extends AppCompatImageView {

    private static final long WAVE_DURATION = 1500;//一圈水波的时长 毫秒
    private static final int WAVE_COUNT = 2;

    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean isWaving;
    private long startTime;

    public WaterImageView(Context context) {
        this(context, null);
    }

    public WaterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wavePaint.setStyle(Paint.Style.STROKE);
        wavePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        wavePaint.setColor(getWaveColor());
    }

    /**
     * 水波颜色
     */
    protected int getWaveColor() {
        return Color.rgb(38, 231, 245);
    }

    public void startWaterAnimation() {
        if (!isWaving) {
            isWaving = true;
            startTime = System.currentTimeMillis();
            invalidate();
        }
    }

    public void stopWaterAnimation() {
        isWaving = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int cx = getWidth() / 2, cy = getHeight() / 2;
        float maxRadius = Math.min(cx, cy);
        float minRadius = maxRadius * 0.7f;
        if (isWaving) {
            long elapsed = System.currentTimeMillis() - startTime;
            for (int i = 0; i < WAVE_COUNT; i++) {
                float fraction = ((elapsed + i * WAVE_DURATION / WAVE_COUNT) % WAVE_DURATION) / (float) WAVE_DURATION;
                wavePaint.setAlpha((int) (255 * (1 - fraction)));
                canvas.drawCircle(cx, cy, minRadius + (maxRadius - minRadius) * fraction, wavePaint);
            }
            postInvalidateOnAnimation();
        }
        int save = canvas.save();
        if (isWaving) {//水波时头像缩小到内圈
            canvas.scale(0.7f, 0.7f, cx, cy);
        }
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isWaving = false;
    }
}
