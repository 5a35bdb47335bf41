/*
 * A view that fills from the bottom up to a percentage of its height, outlines its bounds and
 * writes a label just under the top edge of the fill. setProgress stores the percentage and label
 * and requests a redraw, onMeasure caches the drawable size, and onDraw derives the fill and text
 * positions from both.
 */
package com.wd.shijingcarshared.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class VerticalProgressBar extends View {

    private Paint paint;
    private Paint paintLine;
    private Paint paintText;
    private String num = "暂 无";
    private int progress;
    private int width;
    private int height;

    public VerticalProgressBar(Context context) {
        super(context);
        init();
    }

    public VerticalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerticalProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setColor(Color.rgb(38, 231, 245));

        paintLine = new Paint();
        int color = Color.parseColor("#FFD0D0D0");
        paintLine.setColor(color);

        paintText = new Paint();
        paintText.setColor(Color.parseColor("#FF044952"));
        paintText.setAntiAlias(true);
        paintText.setStyle(Paint.Style.FILL);
        paintText.setTextSize(30);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // One pixel less than the measured size, so that lines drawn at x = width and y = height
        // stay inside the view.
        width = getMeasuredWidth() - 1;
        height = getMeasuredHeight() - 1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Top of the fill: with height 199 and progress 50, l = 199 - 0.5 * 199 = 99.5. Progress
        // is not clamped, so values over 100 give a negative l.
        float l = height - (progress / 100f) * height;
        canvas.drawRect(0, l, width, height, paint);

        canvas.drawLine(0, 0, width, 0, paintLine);
        canvas.drawLine(0, 0, 0, height, paintLine);
        canvas.drawLine(width, 0, width, height, paintLine);
        canvas.drawLine(0, height, width, height, paintLine);

        float y = l + 25;
        String text = "" + num;
        // Keeps the baseline inside the view: at progress 0, l = 199 and y = 224, so y becomes
        // 197.
        if (y > height) {
            y = height - 2;
        }
        canvas.drawText(text, 0, y, paintText);

        super.onDraw(canvas);
    }

    private int getTextWidth(String str) {
        Rect rect = new Rect();
        paint.getTextBounds(str, 0, str.length(), rect);
        return rect.width();
    }

    /***
     *
     * @param progress 百分比
     * @param num 分数
     */
    public void setProgress(int progress, String num) {
        //进度和文字都没有变化就不进行刷新
        if (progress == this.progress && num.equals(this.num)) return;
        this.progress = progress;
        this.num = num;
        // postInvalidate lets this be called from a non-UI thread.
        postInvalidate();
    }
}
