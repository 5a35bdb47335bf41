package com.wd.shijingcarshared.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 左上角斜角标签（如试驾地图）：在左上角画一条 45 度的斜带，带上写 android:text 的文字
 */
public class mySlantedTextView extends AppCompatTextView {

    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public mySlantedTextView(Context context) {
        this(context, null);
    }

    public mySlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bandPaint.setColor(Color.rgb(255, 69, 69));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(getTextSize());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float band = size / 2.5f;//斜带宽度
        path.reset();
        path.moveTo(0, size - band);
        path.lineTo(size - band, 0);
        path.lineTo(size, 0);
        path.lineTo(0, size);
        path.close();
        canvas.drawPath(path, bandPaint);

        CharSequence text = getText();
        if (text != null && text.length() > 0) {
            float centre = size - band / 2;//斜带中线到左上角的距离(沿 x 轴)
            canvas.save();
            canvas.rotate(-45, centre / 2, centre / 2);
            float baseline = centre / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(text.toString(), centre / 2, baseline, textPaint);
            canvas.restore();
        }
    }
}
