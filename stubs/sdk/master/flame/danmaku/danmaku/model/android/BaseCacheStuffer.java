// Stand-in for DanmakuFlameMaster's BaseCacheStuffer: measures a danmaku and draws it onto a canvas.
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Canvas;
import android.text.TextPaint;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public abstract class BaseCacheStuffer {

    /** Hooks around the original renderer's drawing cache; this view keeps no cache, so it has none. */
    public abstract static class Proxy {
    }

    /** Sets danmaku.paintWidth / paintHeight for the given paint. */
    public abstract void measure(BaseDanmaku danmaku, TextPaint paint);

    /** Draws the danmaku with its top-left corner at (left, top). */
    public abstract void drawDanmaku(BaseDanmaku danmaku, Canvas canvas, float left, float top, TextPaint paint);
}
