// Stand-in for DanmakuFlameMaster's DanmakuView: a transparent view that, once prepared and started,
// scrolls each danmaku it is given from the right edge to the left on the first free row, from the
// danmaku's time on, and reports taps on danmakus (or on empty space) to its click listener.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends View implements IDanmakuView {

    /** Time a scrolling danmaku takes to cross the view at speed factor 1. */
    private static final long SCROLL_DURATION = 3800;

    private final Danmakus danmakus = new Danmakus();
    private final DanmakuTimer timer = new DanmakuTimer();
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private DanmakuContext config = DanmakuContext.create();
    private DrawHandler.Callback callback;
    private OnDanmakuClickListener clickListener;
    private boolean prepared;
    private boolean started;
    private boolean paused;
    private long startUptime;
    private long pauseUptime;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            invalidate();
        }
    };

    public DanmakuView(Context context) {
        this(context, null);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void setOnDanmakuClickListener(OnDanmakuClickListener listener) {
        this.clickListener = listener;
    }

    public void prepare(BaseDanmakuParser parser, DanmakuContext context) {
        this.config = context == null ? DanmakuContext.create() : context;
        danmakus.clear();
        IDanmakus initial = parser == null ? null : parser.getDanmakus();
        if (initial != null) {
            for (BaseDanmaku item : initial.getItems()) {
                danmakus.addItem(item);
            }
        }
        prepared = true;
        mainHandler.post(() -> {
            if (prepared && callback != null) {
                callback.prepared();
            }
        });
    }

    /** The drawing cache is a speed-up of the original renderer; this view draws each frame directly. */
    public void enableDanmakuDrawingCache(boolean enable) {
    }

    public void start() {
        if (!prepared) {
            return;
        }
        started = true;
        paused = false;
        startUptime = SystemClock.uptimeMillis();
        invalidate();
    }

    public void pause() {
        if (started && !paused) {
            paused = true;
            pauseUptime = SystemClock.uptimeMillis();
            removeCallbacks(frame);
        }
    }

    public void resume() {
        if (started && paused) {
            startUptime += SystemClock.uptimeMillis() - pauseUptime;
            paused = false;
            invalidate();
        }
    }

    public void release() {
        removeCallbacks(frame);
        danmakus.clear();
        prepared = false;
        started = false;
        paused = false;
        invalidate();
    }

    @Override
    public boolean isPrepared() {
        return prepared;
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public long getCurrentTime() {
        if (!started) {
            return 0;
        }
        return (paused ? pauseUptime : SystemClock.uptimeMillis()) - startUptime;
    }

    @Override
    public void addDanmaku(BaseDanmaku item) {
        if (danmakus.addItem(item)) {
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!started) {
            return;
        }
        long now = getCurrentTime();
        timer.update(now);
        if (callback != null) {
            callback.updateTimer(timer);
        }
        int width = getWidth();
        float duration = SCROLL_DURATION * Math.max(config.scrollSpeedFactor, 0.1f);
        List<BaseDanmaku> items = danmakus.getItems();
        for (BaseDanmaku d : items) {
            if (d.getTime() > now) {
                continue;
            }
            setUpPaint(d);
            if (!d.isMeasured()) {
                config.cacheStuffer.measure(d, paint);
            }
            if (d.line < 0) {
                d.line = findLine(d, items, width);
                if (d.line < 0) {
                    // no free row yet: it waits and starts when one frees up
                    d.setTime(now);
                    continue;
                }
            }
            float progress = (now - d.getTime()) / duration;
            if (progress >= 1f) {
                d.shown = false;
                danmakus.removeItem(d);
                continue;
            }
            if (d.getType() == BaseDanmaku.TYPE_FIX_TOP) {
                d.left = (width - d.paintWidth) / 2f;
            } else {
                d.left = width - progress * (width + d.paintWidth);
            }
            d.top = d.line * (d.paintHeight + config.danmakuMargin);
            config.cacheStuffer.drawDanmaku(d, canvas, d.left, d.top, paint);
            if (!d.shown) {
                d.shown = true;
                if (callback != null) {
                    callback.danmakuShown(d);
                }
            }
        }
        if (danmakus.isEmpty()) {
            if (callback != null) {
                callback.drawingFinished();
            }
        } else if (!paused) {
            removeCallbacks(frame);
            postDelayed(frame, config.frameUpdateRate);
        }
    }

    private void setUpPaint(BaseDanmaku d) {
        float size = d.textSize > 0 ? d.textSize
                : TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        paint.setTextSize(size);
        paint.setColor(d.textColor | 0xff000000);
    }

    /** The first row where every danmaku already placed has fully come in from the right edge (-1: none). */
    private int findLine(BaseDanmaku d, List<BaseDanmaku> items, int width) {
        int rows = config.getMaximumLines(d.getType());
        int fit = (int) (getHeight() / (d.paintHeight + config.danmakuMargin));
        if (rows <= 0 || (fit > 0 && fit < rows)) {
            rows = Math.max(fit, 1);
        }
        int leastCrowded = 0;
        float leastOverhang = Float.MAX_VALUE;
        for (int row = 0; row < rows; row++) {
            // how far the row's danmakus still reach past the right edge (plus margin)
            float overhang = 0;
            for (BaseDanmaku other : items) {
                if (other != d && other.line == row && other.getType() == d.getType() && other.shown) {
                    overhang = d.getType() == BaseDanmaku.TYPE_FIX_TOP ? Float.MAX_VALUE
                            : Math.max(overhang, other.left + other.paintWidth + config.danmakuMargin - width);
                }
            }
            if (overhang <= 0) {
                return row;
            }
            if (overhang < leastOverhang) {
                leastOverhang = overhang;
                leastCrowded = row;
            }
        }
        return config.isOverlappingPrevented(d.getType()) ? -1 : leastCrowded;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (clickListener == null) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            Danmakus hits = new Danmakus();
            for (BaseDanmaku d : danmakus.getItems()) {
                if (d.contains(event.getX(), event.getY())) {
                    hits.addItem(d);
                }
            }
            if (!hits.isEmpty()) {
                return clickListener.onDanmakuClick(hits);
            }
            return clickListener.onViewClick(this);
        }
        return true;
    }
}
