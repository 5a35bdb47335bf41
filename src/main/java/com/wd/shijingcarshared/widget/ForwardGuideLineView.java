/*
 * Draws a dashed, open polyline through four points, and each vertex is shifted 40 px left and 40
 * px down from its point. The first onDraw fills any missing live points and reset points from
 * fractions of the measured size. After that, updatePos swaps in new live points and redraws. The
 * reset copies keep the first-draw layout and are exposed through getters so a caller can put the
 * shape back.
 */
package com.wd.shijingcarshared.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import com.wd.shijingcarshared.R;

public class ForwardGuideLineView extends View {
    /**
     * Live vertices, null until the first onDraw or an updatePos call. The getters return these
     * same objects, so a caller that mutates one changes the next frame.
     */
    Point point1,point2,point3,point4;
    //保存的是每个点原始的绝对位置
    Point pointReset1,pointReset2,pointReset3,pointReset4;
    /**
     * Measured size, refreshed at the start of every onDraw.
     */
    int width,height;
    public ForwardGuideLineView(Context context) {
        super(context);
    }

    public Point getPoint1() {
        return point1;
    }

    public Point getPoint2() {
        return point2;
    }

    public Point getPoint3() {
        return point3;
    }

    public Point getPoint4() {
        return point4;
    }
    public Point getPointReset1() {
        return pointReset1;
    }

    public Point getPointReset2() {
        return pointReset2;
    }

    public Point getPointReset3() {
        return pointReset3;
    }

    public Point getPointReset4() {
        return pointReset4;
    }


    public ForwardGuideLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForwardGuideLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
         width = this.getMeasuredWidth();
         height = this.getMeasuredHeight();
        // Defaults form a trapezoid that is narrower at the top, for example width 600 and height
        // 400 give (200,100), (100,300), (500,300), (400,100). The integer divisions run before
        // the multiplications, so 601 wide still gives 601/6*5 = 500.
        if (point1==null)
            point1 = new Point(width/3,height/4);
        if (point2==null)
            point2 = new Point(width/6,height/4*3);
        if (point3==null)
            point3 = new Point(width/6*5,height/4*3);
        if (point4 == null)
            point4 = new Point(width/3*2,height/4);
        // The same formulas, but they are filled only once and updatePos never touches them, so
        // they keep the first-draw layout even if the view is later resized.
        if (pointReset1==null)
            pointReset1 = new Point(width/3,height/4);
        if (pointReset2==null)
            pointReset2 = new Point(width/6,height/4*3);
        if (pointReset3==null)
            pointReset3 = new Point(width/6*5,height/4*3);
        if (pointReset4 == null)
            pointReset4 = new Point(width/3*2,height/4);
        Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(getResources().getColor(R.color.green_a4ffef));
        mPaint.setStrokeWidth(4);
        mPaint.setPathEffect(new                  DashPathEffect(new float[]{20,5,10}, 0));
        Path path = new Path();
        // Four vertices with no close(), so the last edge (point4) is not joined back to point1.
        path.moveTo(point1.x-40,point1.y+40);
        path.lineTo(point2.x-40,point2.y+40);
        path.lineTo(point3.x-40,point3.y+40);
        path.lineTo(point4.x-40,point4.y+40);
        canvas.drawPath(path,mPaint);
    }

    /**
     * A null argument keeps the current point. Given points are stored by reference, not copied.
     */
    public void updatePos(Point point1,Point point2,Point point3,Point point4){
        if (point1!=null)
            this.point1 = point1;
        if (point2!=null)
            this.point2 = point2;
        if (point3!=null)
            this.point3 = point3;
        if (point4!=null)
            this.point4 = point4;
        invalidate();
    }

    /**
     * CLEAR erases every pixel of the given canvas to transparent. The invalidate then schedules
     * onDraw, which redraws the path from the unchanged points.
     */
    public void clear(Canvas canvas){
        Paint paint= new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawPaint(paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        invalidate();
    }


}
