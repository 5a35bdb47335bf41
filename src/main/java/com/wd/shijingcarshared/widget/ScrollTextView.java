package com.wd.shijingcarshared.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 横向滚动的公告文字：从右向左移动，每帧移动 speed 像素，滚动 times 遍后自动隐藏
 */
public class ScrollTextView extends View {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private int speed = 4;//每帧移动像素
    private int times = 1;//剩余滚动次数
    private float offsetX;//文字左边的位置
    private boolean isScrolling;

    public ScrollTextView(Context context) {
        this(context, null);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        int h = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(h, heightMeasureSpec));
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        offsetX = getWidth();
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    /**
     * 设置滚动次数并从右侧重新开始滚动
     */
    public void setTimes(int times) {
        this.times = times;
        offsetX = getWidth();
        isScrolling = times > 0;
        if (isScrolling) {
            setVisibility(VISIBLE);
        }
        invalidate();
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isScrolling || text.isEmpty()) {
            return;
        }
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, offsetX, baseline, textPaint);
        offsetX -= speed;
        if (offsetX < -textPaint.measureText(text)) {//滚完一遍
            times--;
            if (times <= 0) {
                isScrolling = false;
                setVisibility(GONE);
                return;
            }
            offsetX = getWidth();
        }
        postInvalidateOnAnimation();
    }
}
