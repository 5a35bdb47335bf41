package com.wd.shijingcarshared.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.App;

/**
 * Text view drawn as a bar: a white background, then a blue fill whose width is progress percent of
 * the measured width, then the text over them.
 */
public class MyProgressText extends AppCompatTextView {

    Paint paint = new Paint();
    Rect rect;
    int progress;
    public MyProgressText(Context context) {
        super(context);
        initView();
    }

    public MyProgressText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MyProgressText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public  void  initView(){
        rect = new Rect();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        rect.set(0 ,0, getMeasuredWidth(),getMeasuredHeight());

        canvas.drawRect(rect,paint);

        paint.setColor(App.getInstance().getResources().getColor(R.color.blue_34db));
        if (progress != 100){
            // Multiplying before dividing keeps integer precision. For example, width 300 and progress
            // 40 gives 300*40/100 = 120 px. progress is not clamped.
            canvas.drawRect(0,0, getMeasuredWidth()*progress/100 ,getMeasuredHeight(), paint);
        }else {
            paint.setColor(App.getInstance().getResources().getColor(R.color.blue_34db));
            canvas.drawRect(0,0, getMeasuredWidth()*progress/100 ,getMeasuredHeight(), paint);
        }
        super.onDraw(canvas);

    }

    /**
     * progress is a percentage, expected in 0..100. invalidate() makes the new value show on the
     * next draw.
     */
    public void setProgress(int progress){
        this.progress = progress;
        invalidate();
    }
}
