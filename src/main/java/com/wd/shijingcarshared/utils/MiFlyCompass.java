/*
 * Draws a custom view in layers: a fixed background bitmap, a dial bitmap turned to one angle, an
 * overlay bitmap turned to a second angle, and two degree labels. The constructor reads three
 * drawables from layout attributes and turns each into a bitmap plus a mode. onMeasure fixes width
 * and high, then decodes and scales the dial resource to fit. The public setters store absolute
 * angles or label text and call invalidate. onDraw then rebuilds both matrices from the stored
 * angles. width and high are shared by measuring, drawing and label placement, and mCanvas is only
 * meaningful during onDraw.
 */
package com.wd.shijingcarshared.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.App;

public class MiFlyCompass extends View {
    /**
     * Side length in pixels used for any measure mode other than EXACTLY, and for shape drawables
     * that report no intrinsic size.
     */
    private static final int DEFAULT_SIZE = 138;
    public static final float DEFAULT_DEGREE = 0f;
    private static final int AREA_BACKGROUND_MODE_PIC = 0;
    private static final int AREA_BACKGROUND_MODE_COLOR = 1;
    private static final int AREA_BACKGROUND_MODE_XML = 2;
    private static final int AREA_BACKGROUND_MODE_DEFAULT = 3;
    /**
     * Cleared by the first onDraw that reaches the overlay layer; while it is true the overlay is
     * drawn centred but not rotated.
     */
    boolean isFirstCanvas = true;
    private Bitmap mCircleBitmap;
    private Bitmap mVerticalBitmap;
    private Bitmap mHorizontalBitmap;
    private Point mCenterPoint;
    private Paint mCirclePaint;
    private Paint mTextPaint;
    private int mCenterX;
    private int mCenterY;
    private int mAreaBackgroundMode = AREA_BACKGROUND_MODE_DEFAULT;
    private int mVerticalBackgroundMode = AREA_BACKGROUND_MODE_DEFAULT;
    private int mHorizontalBackgroundMode = AREA_BACKGROUND_MODE_DEFAULT;
    /**
     * Dial transform, rebuilt by setMetrix on every draw so that it turns about the view centre.
     */
    private Matrix matrix = new Matrix();
    private Matrix Verticalmatrix = new Matrix();
    /**
     * Holds the step since the previous setVal, not an absolute angle. setMetrix rebuilds the
     * dial matrix from mDegreeAll.
     */
    private float mDegree = DEFAULT_DEGREE;
    private float mDegreeVertical = DEFAULT_DEGREE;
    /**
     * Absolute dial angle in degrees, written by setVal and setValall and read by setMetrix.
     */
    float mDegreeAll = 0;
    /**
     * Absolute overlay angle in degrees, read by setVerticalMetrix.
     */
    float mDegreeVerticalAll = 0;
    private Context mContext;
    /**
     * Size chosen in onMeasure; the matrices and label positions read these, so they stay zero
     * until the first measure.
     */
    private int width, high;
    private String leftText = "0";
    private String rightText = "0";
    private Rect mTextRect;
    /**
     * -1 means the dial resource has not been decoded yet; onMeasure tests bgWidth < 0.
     */
    int bgWidth = -1;
    int bgHeight = -1;
    /**
     * Scale last applied to the dial resource; onMeasure decodes again only when a newly computed
     * scale differs from this value exactly.
     */
    float scalebg = -1f;

    public MiFlyCompass(Context context) {
        this(context, null);
    }

    public MiFlyCompass(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MiFlyCompass(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read before the paints exist; initAttribute sets only bitmaps and modes,
        // so this order works.
        initAttribute(context, attrs);
        mContext = context;
        mCirclePaint = new Paint();
        //设置画笔为空心
        mCirclePaint.setStyle(Paint.Style.STROKE);
        //抗锯齿
        mCirclePaint.setAntiAlias(true);
        //字笔
        mTextPaint = new Paint();
        //设置画笔为实心
        mTextPaint.setStyle(Paint.Style.FILL);
        //抗锯齿
        mTextPaint.setAntiAlias(true);
        // Label size is in raw pixels and is not scaled for screen density.
        mTextPaint.setTextSize(25);
        mTextPaint.setColor(context.getResources().getColor(R.color.white));
        mCenterPoint = new Point();//认为是圆心
        mTextRect = new Rect();
    }

    private void initAttribute(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FlyCompass);
        // Index 0 of the styleable is the dial, 1 the bottom background and 2 the overlay. A
        // bitmap gives PIC mode, a shape is rendered through drawable2Bitmap and gives XML mode,
        // and any other drawable or none gives DEFAULT mode, which onDraw never paints.
        Drawable areaBackground = typedArray.getDrawable(0);
        if (areaBackground != null) {
            if (areaBackground instanceof BitmapDrawable) {//判断是图片
                mCircleBitmap = ((BitmapDrawable) areaBackground).getBitmap();
                mAreaBackgroundMode = AREA_BACKGROUND_MODE_PIC;
            } else if (areaBackground instanceof GradientDrawable) {//判断是xml
                mCircleBitmap = drawable2Bitmap(areaBackground);
                mAreaBackgroundMode = AREA_BACKGROUND_MODE_XML;
            } else {//其Drawable
                mAreaBackgroundMode = AREA_BACKGROUND_MODE_DEFAULT;
            }
        } else {
            mAreaBackgroundMode = AREA_BACKGROUND_MODE_DEFAULT;
        }


        Drawable VerticalBackground = typedArray.getDrawable(2);
        if (VerticalBackground != null) {
            if (VerticalBackground instanceof BitmapDrawable) {//判断是图片
                mVerticalBitmap = ((BitmapDrawable) VerticalBackground).getBitmap();
                mVerticalBackgroundMode = AREA_BACKGROUND_MODE_PIC;
            } else if (VerticalBackground instanceof GradientDrawable) {//判断是xml
                mVerticalBitmap = drawable2Bitmap(VerticalBackground);
                mVerticalBackgroundMode = AREA_BACKGROUND_MODE_XML;
            } else {//其Drawable
                mVerticalBackgroundMode = AREA_BACKGROUND_MODE_DEFAULT;
            }
        } else {
            mVerticalBackgroundMode = AREA_BACKGROUND_MODE_DEFAULT;
        }

        Drawable HorizonalBackground = typedArray.getDrawable(1);
        if (HorizonalBackground != null) {
            if (HorizonalBackground instanceof BitmapDrawable) {//判断是图片
                mHorizontalBitmap = ((BitmapDrawable) HorizonalBackground).getBitmap();
                mHorizontalBackgroundMode = AREA_BACKGROUND_MODE_PIC;
            } else if (HorizonalBackground instanceof GradientDrawable) {//判断是xml
                mHorizontalBitmap = drawable2Bitmap(HorizonalBackground);
                mHorizontalBackgroundMode = AREA_BACKGROUND_MODE_XML;
            } else {//其Drawable
                mHorizontalBackgroundMode = AREA_BACKGROUND_MODE_DEFAULT;
            }
        } else {
            mHorizontalBackgroundMode = AREA_BACKGROUND_MODE_DEFAULT;
        }
        // Recycled only after all three drawables have been read; the array must not be used after
        // this.
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // AT_MOST and UNSPECIFIED both fall back to DEFAULT_SIZE, so wrap_content gives a 138 by
        // 138 view whatever the bitmaps measure.
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            width = DEFAULT_SIZE;
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            high = heightSize;
        } else {
            high = DEFAULT_SIZE;
        }
        //背景按较小的边缩放
        if (bgWidth < 0) {
            // The dial always comes from this fixed resource and replaces any bitmap read from the
            // attributes, but the mode set in initAttribute still decides whether it is drawn.
            Bitmap bp = BitmapFactory.decodeResource(App.getInstance().getResources(), R.mipmap.icon_zhinan_bg_3);
            bgWidth = bp.getWidth();
            bgHeight = bp.getHeight();
            // Taking the smaller ratio keeps the whole dial inside the view. For example, a
            // 200x100 resource in a 300x100 view gives min(1.5, 1.0) = 1.0.
            float scale = Math.min((float) width * 1.0f / (float) bgWidth, (float) high * 1.0f / (float) bgHeight);
            mCircleBitmap = scaleBitmap(bp, scale);
            scalebg = scale;
        } else {
            float scale = Math.min((float) width * 1.0f / (float) bgWidth, (float) high * 1.0f / (float) bgHeight);
            if (scalebg != scale) {
                // scaleBitmap recycles its source, so the resource is decoded again instead of
                // rescaling the already scaled bitmap.
                Bitmap bp = BitmapFactory.decodeResource(App.getInstance().getResources(), R.mipmap.icon_zhinan_bg_3);
                bgWidth = bp.getWidth();
                bgHeight = bp.getHeight();
                mCircleBitmap = scaleBitmap(bp, scale);
                scalebg = scale;
            }
        }
        setMeasuredDimension(width, high);

    }

    private Canvas mCanvas;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Kept so that drawTextLeft and drawTextRight can reach the canvas; it is valid only while
        // this call runs.
        mCanvas = canvas;
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        // Uses the measured size, while the matrices and labels use width and high; the two agree
        // once setMeasuredDimension has run.
        int cx = measuredWidth / 2;
        int cy = measuredHeight / 2;
        mCenterPoint.set(cx, cy);

        //先把背景画了
        if (mHorizontalBackgroundMode == AREA_BACKGROUND_MODE_PIC || AREA_BACKGROUND_MODE_XML == mHorizontalBackgroundMode) {
            // Returning here also skips the dial, overlay and labels for this frame; the same
            // holds for the early returns below.
            if (mHorizontalBitmap == null) {
                return;
            }
            Rect fromRect = new Rect(0, 0, mHorizontalBitmap.getWidth(), mHorizontalBitmap.getHeight());
            // Centres the bitmap using integer halves. A 101-pixel-wide bitmap maps to cx-50
            // through cx+50, which squeezes it into 100 pixels.
            Rect toRect = new Rect(mCenterPoint.x - mHorizontalBitmap.getWidth() / 2, mCenterPoint.y - mHorizontalBitmap.getHeight() / 2,
                    mCenterPoint.x + mHorizontalBitmap.getWidth() / 2, mCenterPoint.y + mHorizontalBitmap.getHeight() / 2);
            // 绘制底图
            canvas.drawBitmap(mHorizontalBitmap, fromRect, toRect, mCirclePaint);
        }
        // Runs on every draw and rebuilds the matrix from the absolute angle.
        setMetrix();
        if (mAreaBackgroundMode == AREA_BACKGROUND_MODE_PIC || AREA_BACKGROUND_MODE_XML == mAreaBackgroundMode) {

            if (mCircleBitmap == null) {
                return;
            }
            // 按旋转矩阵绘制表盘
            canvas.drawBitmap(mCircleBitmap, matrix, mCirclePaint);
        }


        //先判断模式，看看是不是正确的，然后判断bitmap，不为空的时候，先按圆心绘制，然后再按角度旋转
        if (mVerticalBackgroundMode == AREA_BACKGROUND_MODE_PIC || AREA_BACKGROUND_MODE_XML == mVerticalBackgroundMode) {
            if (mVerticalBitmap == null) {
                return;
            }
            // The first draw sets the centring translate only. Later draws rebuild it and rotate by
            // mDegreeVerticalAll.
            if (isFirstCanvas) {
                isFirstCanvas = false;
                // An angle already stored in mDegreeVerticalAll only shows from the next draw
                // onward.
                Verticalmatrix.setTranslate(width / 2 - mVerticalBitmap.getWidth() / 2, high / 2 - mVerticalBitmap.getHeight() / 2);
                canvas.drawBitmap(mVerticalBitmap, Verticalmatrix, mCirclePaint);
            } else {
                setVerticalMetrix();
                canvas.drawBitmap(mVerticalBitmap, Verticalmatrix, mCirclePaint);
            }
        }
        // Labels come last so that they sit above every bitmap layer.
        drawTextLeft();
        drawTextRight();
    }

    /**
     * 按比例缩放图片
     *
     * @param origin 原图
     * @param ratio  比例
     * @return 新的bitmap
     */
    private Bitmap scaleBitmap(Bitmap origin, float ratio) {
        if (origin == null) {
            return null;
        }
        int height = origin.getHeight();
        int width = origin.getWidth();
        Matrix matrix = new Matrix();
        matrix.postScale(ratio, ratio);
        // A filter value of false means no bilinear smoothing while scaling.
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false);
        if (!origin.isRecycled()) {
            // The source is recycled here, so callers must not use origin after this call.
            origin.recycle();
        }
        return newBM;
    }

    private void drawTextLeft() {
        // The left label starts 80 pixels from the left edge, with its baseline 10 pixels above
        // the vertical centre.
        mCanvas.drawText(leftText+"°", 80, high / 2 - 10, mTextPaint);
    }

    private void drawTextRight() {
        String str = rightText+"°";
        mTextPaint.getTextBounds(str, 0, str.length(), mTextRect);
        // The text is measured so that the right label ends 80 pixels from the right edge. With
        // width 400 and a 40-pixel text, drawing starts at x = 280.
        int r = mTextRect.width();
        mCanvas.drawText(rightText+"°", width - r - 80, high / 2 - 10, mTextPaint);
    }

    /**
     * 通过Matrix（矩阵）来保存图片的旋转角度，并且对图片进行旋转操作
     */
    private void setMetrix() {
        // Resetting first applies the absolute angle once, instead of adding to the rotation of
        // earlier frames.
        matrix.reset();

        // 2.修改矩阵的位置
        // 2.1 先修改位移 --- 参考系是在画布的坐标系中
        matrix.postTranslate(-width / 2, -high / 2);

        // 2.2 旋转矩阵
        matrix.postRotate(mDegreeAll);

        // 2.3 在修正位置
        matrix.postTranslate(width / 2, high / 2);
    }

    /**
     * Same rotate-about-centre step as setMetrix, for the vertical layer, rebuilt from the
     * absolute angle.
     */
    private void setVerticalMetrix() {
        // setTranslate replaces the whole matrix, so it acts as the reset before the centring
        // step.
        Verticalmatrix.setTranslate(width / 2 - mVerticalBitmap.getWidth() / 2, high / 2 - mVerticalBitmap.getHeight() / 2);
        Verticalmatrix.postTranslate(-width / 2, -high / 2);

        // 2.2 旋转矩阵
        Verticalmatrix.postRotate(mDegreeVerticalAll);

        // 2.3 在修正位置
        Verticalmatrix.postTranslate(width / 2, high / 2);

    }

    /**
     * Example: setVal(30) then setVal(45) stores a step of 15, and the dial is drawn at 45
     * degrees.
     */
    public void setVal(float degree) {
        mDegree = degree - mDegreeAll;
        mDegreeAll = degree;
        // 重绘
        invalidate();
    }
    public void setVerticalVal(float degree) {
        // Example: starting from 10, setVerticalVal(25) stores a step of 15 and draws the overlay
        // at 25 degrees.
        mDegreeVertical = degree-mDegreeVerticalAll;
        mDegreeVerticalAll = degree;
        // 重绘
        invalidate();
    }
    /**
     * Updates both angles before one invalidate, so both layers change in the same frame.
     */
    public void setValall(float degree,float Verticaldegree) {
        mDegree = degree - mDegreeAll;
        mDegreeAll = degree;
        mDegreeVertical = Verticaldegree - mDegreeVerticalAll;
        mDegreeVerticalAll = Verticaldegree;
        // 重绘
        invalidate();

    }
    public void settextLeft(String value) {
        leftText = value;
        invalidate();
    }
    public void settextRight(String value) {
        rightText = value;
        invalidate();
    }
    /**
     * Sets both labels with one redraw; the degree sign is added at draw time, so passing "12"
     * shows 12°.
     */
    public void settextAll(String value1,String value) {
            leftText = value1;
            rightText = value;
            invalidate();
    }

    /**
     * Renders the drawable at its intrinsic size. A shape with no declared size reports -1, and
     * is rendered at DEFAULT_SIZE instead.
     */
    private Bitmap drawable2Bitmap(Drawable drawable) {
        Bitmap bitmap;
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : DEFAULT_SIZE;
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : DEFAULT_SIZE;
        // Opaque drawables use RGB_565, which has no alpha channel; anything else keeps alpha with
        // ARGB_8888.
        Bitmap.Config config =
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565;
        bitmap = Bitmap.createBitmap(w, h, config);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before draw, or the drawable paints into whatever bounds it had
        // before.
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
