/*
 * Sets up a DanmakuFlameMaster view for live scrolling messages and adds messages to it.
 * initDanmaku must run first: it configures the shared DanmakuContext, prepares the view with an
 * empty parser and starts it once prepared. addDanmaku then builds each message from that same
 * context's factory. BackgroundCacheStuffer draws each cached message over a translucent rounded
 * box instead of an outline.
 */
package com.wd.shijingcarshared.danmaku;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.wd.shijingcarshared.utils.CommonUtil;

import java.util.HashMap;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.ui.widget.DanmakuView;

public class DanmakuTool {

    /**
     * Converted from dp once, at class load, and shared by every message and by the background
     * painter.
     */
    private final static int textSize = CommonUtil.dp2px(15);
    private final static int padding = CommonUtil.dp2px(13);
    private final static int paddingReduce = CommonUtil.dp2px(3);
    private final static int margin = CommonUtil.dp2px(13);

    public static void initDanmaku(Activity activity,
                                   DanmakuContext mContext, DanmakuView danmakuView) {

        // 设置最大显示行数
        HashMap<Integer, Integer> maxLinesPair = new HashMap<>();
        maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, 5); // 滚动弹幕最大显示5行
        // 设置是否禁止重叠
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<>();
        overlappingEnablePair.put(BaseDanmaku.TYPE_SCROLL_RL, true); // 滚动弹幕禁止重叠
        overlappingEnablePair.put(BaseDanmaku.TYPE_FIX_TOP, true); // 顶部弹幕禁止重叠

        // Merging is off, so identical messages each appear separately.
        mContext.setDuplicateMergingEnabled(false)
                .setScrollSpeedFactor(2.0f)
                .setCacheStuffer(new BackgroundCacheStuffer(), null)
                .setMaximumLines(maxLinesPair)
                .preventOverlapping(overlappingEnablePair)
                .setDanmakuMargin(margin);

        //帧率
        float refreshRate = activity.getWindowManager().getDefaultDisplay().getRefreshRate();
        // Frame interval in whole milliseconds: at 60 Hz, 1000 / 60 = 16.67, truncated to 16.
        mContext.setFrameUpateRate((int) (1000 / refreshRate));

        BaseDanmakuParser mParser = getDefaultDanmakuParser();
        // The view starts only from prepared(), which follows the prepare() call below; the other
        // callbacks do nothing.
        danmakuView.setCallback(new DrawHandler.Callback() {
            @Override
            public void updateTimer(DanmakuTimer danmakuTimer) {
            }

            @Override
            public void drawingFinished() {
            }

            @Override
            public void danmakuShown(BaseDanmaku danmakuTimer) {

            }

            @Override
            public void prepared() {
                danmakuView.start();
            }
        });
        danmakuView.prepare(mParser, mContext);
        danmakuView.enableDanmakuDrawingCache(true);
    }

    /**
     * parse() returns an empty Danmakus, so the view holds only what addDanmaku adds.
     */
    private static BaseDanmakuParser getDefaultDanmakuParser() {
        return new BaseDanmakuParser() {
            @Override
            protected IDanmakus parse() {
                return new Danmakus();
            }
        };
    }

    public static void addDanmaku(DanmakuContext mContext, DanmakuView danmakuView,
                                  String msg, int type) {
        // Every message is created as right-to-left scrolling; type is used only for colour and
        // tag below.
        BaseDanmaku danmaku = mContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        // The message is dropped when the factory returns null.
        if (danmaku == null) {
            return;
        }

        danmaku.text = msg;
        danmaku.padding = padding; // 内边距
        danmaku.priority = 0;
        danmaku.isLive = true;
        danmaku.setTime(danmakuView.getCurrentTime() + 500);
        danmaku.textSize = textSize;
        // Type 0 picks the first colour and any other value the second; the tag keeps type for the
        // background painter.
        danmaku.textColor =  type== 0 ? 0xffffff : 0x07B6C9;
        danmaku.tag = type;

        danmakuView.addDanmaku(danmaku);
    }

    private static class BackgroundCacheStuffer extends SpannedCacheStuffer {

        /**
         * A single Paint reused for every background, separate from the paint the library passes
         * in.
         */
        final Paint paint = new Paint();

        @Override
        public void drawStroke(BaseDanmaku danmaku, String lineText, Canvas canvas, float left, float top, Paint paint) {
            // 禁用描边绘制
        }

        @Override
        public void drawBackground(BaseDanmaku danmaku, Canvas canvas, float left, float top) {
            // The tag must be an Integer, as addDanmaku sets it; any other tag makes this cast
            // throw.
            int speaker = (Integer) danmaku.tag;
            paint.setColor(0x50000000);
            // Full painted width, trimmed by paddingReduce top and bottom: with paintHeight 60 px
            // and paddingReduce 9 px it spans top+9 to top+51. Corner radii are twice padding.
            canvas.drawRoundRect(left, top + paddingReduce, left +
                    danmaku.paintWidth, top + danmaku.paintHeight - paddingReduce, padding * 2, padding * 2, paint);
        }
    }
}
