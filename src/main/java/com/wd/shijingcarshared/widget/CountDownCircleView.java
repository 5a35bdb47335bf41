/*
 * Draws a ring that empties clockwise from the top over a set number of seconds, with an optional
 * bitmap centred inside it. Attributes give the ring color and width, the duration and the inner
 * drawable. onLayout sizes the ring and the bitmap area from the measured size. startCountDown
 * runs an animator that updates the progress and redraws, then tells the listener when the run
 * ends.
 */
package com.wd.shijingcarshared.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.utils.StringUtil;

/*
 * 带动画过渡的 进度圆环
 */
public class CountDownCircleView extends View {

    // 宽,高
    private int mWidth, mHeight;
    // 绘制圆环画笔
    private Paint mPaint;
    // 绘制区域背景画笔
    private Paint mRockerPaint;
    // 当前进度
    private float mCurrentProgress;
    // 圆环颜色
    private int mRingColor;
    private int mProgessTextColor;
    private int mRingProgessTextSize;
    // 圆环宽度
    private float mRingWidth;
    // 区域背景图片
    private Bitmap mAreaBitmap;
    // 矩形
    private RectF mRectF;

    Rect src;
    Rect dst;


    /**
     * Duration in seconds, 15 unless set by the attribute or setCountdownTime.
     */
    private int mCountdownTime = 15;

    //是否在倒计时
    boolean isCountDowning = false;

    /**
     * Takes seconds; the value is read only when a countdown starts, so a change during a run
     * applies from the next start.
     */
    public void setCountdownTime(int time) {
        this.mCountdownTime = time;
    }

    public CountDownCircleView(Context context) {
        this(context, null);
    }

    public CountDownCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Values are read by position in the styleable array, so each index must match the
        // attribute order in that array.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CountDownCircleView);
        mRingColor = ta.getColor(4, context.getResources().getColor(R.color.colorAccent));
        // Read as a plain float, not a dimension, so the width is in pixels without density
        // scaling; the default is 40.
        mRingWidth = ta.getFloat(5, 40);

        mRingProgessTextSize = ta.getDimensionPixelSize(3, StringUtil.sp2px(context, 20));
        mProgessTextColor = ta.getColor(2, context.getResources().getColor(R.color.colorAccent));

        mCountdownTime = ta.getInteger(0, 15);

        // 获取区域背景drawable
        Drawable areaDrawable = ta.getDrawable(1);
        // Only bitmap and gradient drawables are used; any other type leaves the area bitmap null,
        // and nothing is drawn in the centre.
        if(areaDrawable != null){
            // 位图drawable
            if(areaDrawable instanceof BitmapDrawable){
                mAreaBitmap = ((BitmapDrawable)areaDrawable).getBitmap();
                // 渐变色GradientDrawable
            }else if(areaDrawable instanceof GradientDrawable){
                mAreaBitmap = drawable2Bitmap(areaDrawable);
            }
        }

        ta.recycle();

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setAntiAlias(true);

        mRockerPaint = new Paint();
        mRockerPaint.setAntiAlias(true);

        // Keeps onDraw enabled for this view.
        setWillNotDraw(false);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The ring rectangle is inset by half the stroke so the whole stroke stays inside the
        // view; for a 200 px view with a 40 px ring it spans 20 to 180.
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();

        // centre
        mRectF = new RectF(0 + mRingWidth / 2, 0 + mRingWidth / 2, mWidth - mRingWidth / 2, mHeight - mRingWidth / 2);

        // 未设置区域背景时不绘制
        if (mAreaBitmap != null) {
            src = new Rect(0, 0, mAreaBitmap.getWidth(), mAreaBitmap.getHeight());
            // The bitmap target sits a further full ring width inside the stroke centre line; in
            // the same example it spans 60 to 140.
            dst = new Rect((int) (mRectF.left + mRingWidth), (int) (mRectF.top + mRingWidth), (int) (mRectF.right - mRingWidth), (int) (mRectF.bottom - mRingWidth));
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The sweep is mCurrentProgress minus 360, negative so the remaining arc runs
        // counter-clockwise from the top. Progress 0 draws the full ring, 90 draws -270 degrees
        // (three quarters), and 360 draws nothing.
        mPaint.setColor(mRingColor); // 设置圆环的颜色
        mPaint.setStyle(Paint.Style.STROKE); // 设置空心
        mPaint.setStrokeWidth(mRingWidth); // 设置圆环的宽度

        // canvas
        if (mRectF != null) {
            // 从顶部(-90度)开始绘制剩余部分的圆弧
            canvas.drawArc(mRectF, -90, mCurrentProgress - 360, false, mPaint);
        }

        // 区域背景
        if(src!=null&&dst!=null){
            // Drawn after the arc, so the bitmap is on top of the ring.
            canvas.drawBitmap(mAreaBitmap, src, dst, mRockerPaint);
        }
    }


    /**
     * A single linear pass from 0 to 100 over time milliseconds.
     */
    private ValueAnimator getValA(long time) {
        ValueAnimator mAnimA = ValueAnimator.ofFloat(0, 100);
        mAnimA.setDuration(time);
        mAnimA.setInterpolator(new LinearInterpolator());
        mAnimA.setRepeatCount(0);
        return mAnimA;
    }

    /**
     * A call made while a run is in progress returns without effect, so only one animator runs at
     * a time.
     */
    public void startCountDown() {
        //如果正在倒计时,直接return
        if (isCountDowning)return;

        isCountDowning=true;
        // Seconds become milliseconds; for example, 15 gives 15000.
        ValueAnimator mValAnimator = getValA(mCountdownTime * 1000);
        mValAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated value is read as a float through its string form.
                float current = Float.valueOf(String.valueOf(animation.getAnimatedValue()));  //  获取当前进度
                // Maps the percentage to whole degrees, so 50 becomes 180 and 99.9 becomes 359.
                mCurrentProgress = (int) ((current / 100) * 360);
                invalidate();
            }
        });
        mValAnimator.start();
        // The flag is cleared only after the listener returns, so calling startCountDown from
        // inside countDownFinished returns without starting.
        mValAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                //动画完成
                if (mListener != null) mListener.countDownFinished();
                isCountDowning=false;
            }
        });
    }

    private OnCountDownFinishListener mListener;

    public interface OnCountDownFinishListener {
        void countDownFinished();
    }

    /**
     * Holds one listener; a later call replaces it, and null stops notification.
     */
    public void setAddCountDownListener(OnCountDownFinishListener listener) {
        mListener = listener;
    }

    /**
     * The drawable needs a positive intrinsic size. A GradientDrawable without an explicit size
     * reports -1, and then null is returned so no area background is drawn.
     */
    private Bitmap drawable2Bitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        // Non-opaque drawables get ARGB_8888 so transparency is kept, and opaque ones use the
        // smaller RGB_565.
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // The bounds must be set so the drawable fills the new bitmap when drawn into it.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
