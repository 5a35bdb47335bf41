/*
 * Shows a queue of AnimationInfo messages as a timed barrage: each message becomes an inflated row
 * with avatar, nickname and content that slides across this layout from its right edge until it is
 * fully past the left. init or initWatch replaces the queue and schedules the first handler
 * message, after 1000 ms or 1 ms. Each handler message shows the head of the queue, drops it and,
 * while entries remain, schedules the next one 2000 ms later, so rows start two seconds apart.
 * Rows alternate between two vertical positions by the parity of currNum, in units of a line
 * height measured from the first queued message's text.
 */
package com.wd.shijingcarshared.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.bean.AnimationInfo;
import com.wd.shijingcarshared.bean.BarrageItem;
import com.wd.shijingcarshared.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class BarrageView extends RelativeLayout {

    private Context mContext;
    /**
     * Built with the no-argument Handler constructor, so handleMessage runs on the looper of the
     * thread that created this view. Every message it uses has what 0, which lets init and
     * initWatch cancel a pending one.
     */
    private BarrageHandler mHandler = new BarrageHandler();
    /**
     * maxSize is the text size applied when measuring the line height in getLineHeight.
     */
    private int maxSpeed = 6000, maxSize = 12;

    /**
     * Layout metrics are filled in on a window focus change, or lazily when the first row is
     * shown; totalLine 0 marks them as not yet computed.
     */
    private int totalHeight = 0, lineHeight = 0, totalLine = 0;
    /**
     * Queue of pending messages. Index 0 is always the next one shown, and the handler removes it
     * after showing it.
     */
    private List<AnimationInfo> itemText = new ArrayList<>();
    /**
     * Counts shown rows starting at 1; only its parity is read, to alternate rows.
     */
    private int currNum = 1;

    public BarrageView(Context context) {
        this(context, null);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarrageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    /**
     * Replaces the pending queue with the given items and restarts the schedule. Removing message
     * 0 first keeps two chains of messages from running at once.
     */
    public void init(List<AnimationInfo> items) {
        itemText.clear();
        itemText.addAll(items);
        mHandler.removeMessages(0);
        mHandler.sendEmptyMessageDelayed(0, 1000);
    }

    /**
     * Same as init, but the first row starts after 1 ms instead of one second.
     */
    public void initWatch(List<AnimationInfo> items) {
        itemText.clear();
        itemText.addAll(items);
        mHandler.removeMessages(0);
        mHandler.sendEmptyMessageDelayed(0, 1);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        // Recomputed on each focus change. getLineHeight falls back to 32 instead of returning 0,
        // so the divisor is never zero.
        totalHeight = getMeasuredHeight();
        lineHeight = getLineHeight();
        totalLine = totalHeight / lineHeight;
    }

    class BarrageHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Shows the current head before removing it. If the queue is empty, generateCustomItem
            // adds nothing and no further message is posted, which ends the chain until init is
            // called again.
            generateCustomItem();
            if (itemText.size() > 0) {
                ++currNum;
                itemText.remove(0);
                mHandler.sendEmptyMessageDelayed(0, 2000);
            }
        }
    }

    /**
     * Builds a BarrageItem from the head of the queue without removing it; the handler removes it
     * afterwards.
     */
    private void generateCustomItem() {
        BarrageItem barrageItem = new BarrageItem();

        if (itemText.size() < 1) {
            return;
        }

        String textContent = itemText.get(0).getMessage_content();

        // Inflated with no parent; layout params are attached in showBarrageCustomItem.
        barrageItem.llall = View.inflate(mContext, R.layout.item_barrage, null);

        ImageView ivHead = barrageItem.llall.findViewById(R.id.ivHead);
        TextView tvNickName = barrageItem.llall.findViewById(R.id.tvNickName);
        TextView tvContent = barrageItem.llall.findViewById(R.id.tvContent);

        tvContent.setText(textContent);
        tvNickName.setText(itemText.get(0).getMessage_sender());
        ImageUtil.getInstance().setCircleCropImage(itemText.get(0).getMessage_sender_avatar(),
                ivHead);

        // Animation duration in milliseconds. With a new row every 2000 ms, up to four rows can be
        // moving at once.
        barrageItem.moveSpeed = 8000;

        // Covers a row shown before onWindowFocusChanged has filled in the metrics.
        if (totalLine == 0) {

            totalHeight = getMeasuredHeight();
            lineHeight = getLineHeight();
            totalLine = totalHeight / lineHeight;
        }

        // Parity picks the row. With lineHeight 20, currNum 1 (odd) gives (1+2)*20 = 60 and
        // currNum 2 (even) gives (0+1)*20 = 20, so successive rows alternate between tops of 60
        // and 20.
        if (currNum % 2 == 0) {
            barrageItem.verticalPos = ((currNum % 2) + 1) * lineHeight;
        } else {
            barrageItem.verticalPos = ((currNum % 2) + 2) * lineHeight;
        }

        showBarrageCustomItem(barrageItem);
    }

    /**
     * Adds item.textView at its vertical position, slides it across the view and removes it when
     * the animation ends. Unlike showBarrageCustomItem it does not measure the view, so it uses
     * whatever textMeasuredWidth the item already holds.
     */
    private void showBarrageItem(final BarrageItem item) {
        // Start offset of the slide is the view width less the left padding, so the row begins
        // just past the right edge.
        int width = getRight() - getLeft() - getPaddingLeft();

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.topMargin = item.verticalPos;

        addView(item.textView, params);

        Animation animation = generateTranslateAnim(item, width);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                item.textView.clearAnimation();
                removeView(item.textView);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        item.textView.startAnimation(animation);
    }


    private void showBarrageCustomItem(final BarrageItem item) {

        int width = getRight() - getLeft() - getPaddingLeft();

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.topMargin = item.verticalPos;

        addView(item.llall, params);
        // Measuring with UNSPECIFIED specs gives the row's natural width before layout.
        // generateTranslateAnim needs that width to slide the row fully past the left edge.
        item.llall.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        item.textMeasuredWidth = item.llall.getMeasuredWidth();

        Animation animation = generateTranslateAnim(item, width);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removing the finished row keeps children from piling up as messages keep
                // arriving.
                item.llall.clearAnimation();
                removeView(item.llall);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        item.llall.startAnimation(animation);
    }

    /**
     * 生成平移动画
     */
    private TranslateAnimation generateTranslateAnim(BarrageItem item, int itemWidth) {
        // Moves horizontally from itemWidth to minus the row's width. For a 1000 px view and a 300
        // px row, x goes from 1000 to -300, so the row enters from the right and leaves completely
        // at the left.
        TranslateAnimation translateAnim = new TranslateAnimation(itemWidth, -item.textMeasuredWidth, 0, 0);
        translateAnim.setDuration(item.moveSpeed);
        translateAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        // Holds the row at its end offset until the listener removes it, so it does not jump back
        // to its start.
        translateAnim.setFillAfter(true);

        return translateAnim;
    }

    /**
     * 获取文字总长度
     */
    public float getTextWidth(BarrageItem item, String textContent, float textSize) {
        Rect bounds = new Rect();
        // Uses the paint of item.textView, so that TextView must already be set. The result is the
        // tight bounds width of the glyphs, not the width of the TextView.
        TextPaint textPaint = item.textView.getPaint();
        textPaint.getTextBounds(textContent, 0, textContent.length(), bounds);

        return bounds.width();
    }

    /**
     * 获取TextView的高度
     *
     * @return TextView的高度
     */
    private int getLineHeight() {
        // Measures the first queued message with a throwaway TextView at maxSize, so the height
        // reflects that text size. Returns 32 when the queue is empty or the measured bounds have
        // no height.
        BarrageItem item = new BarrageItem();
        if (itemText == null || itemText.size() < 1) {
            return 32;
        }

        String textContent = itemText.get(0).getMessage_content();

        item.textView = new TextView(mContext);
        item.textView.setText(itemText.get(0).getMessage_content());
        item.textView.setTextSize(maxSize);
        Rect bounds = new Rect();
        TextPaint textPaint = item.textView.getPaint();
        textPaint.getTextBounds(textContent, 0, textContent.length(), bounds);

        return bounds.height() > 0 ? bounds.height() : 32;
    }

}
