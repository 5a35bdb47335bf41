// Stand-in for DanmakuFlameMaster's BaseCacheStuffer: measures a danmaku and draws it onto a canvas.
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Canvas;
import android.text.TextPaint;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public abstract class BaseCacheStuffer {

    /** Hooks called around the drawing cache of each danmaku; the view here keeps no cache. */
    public abstract static class Proxy {
        public abstract void prepareDrawing(BaseDanmaku danmaku, boolean fromWorkerThread);

        public abstract void releaseResource(BaseDanmaku danmaku);
    }

    /** Sets danmaku.paintWidth / paintHeight for the given paint. */
    public abstract void measure(BaseDanmaku danmaku, TextPaint paint);

    /** Draws the danmaku with its top-left corner at (left, top). */
    public abstract void drawDanmaku(BaseDanmaku danmaku, Canvas canvas, float left, float top, TextPaint paint);
}
