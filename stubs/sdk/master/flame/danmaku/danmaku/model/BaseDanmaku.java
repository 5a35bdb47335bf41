// Stand-in for DanmakuFlameMaster's BaseDanmaku: one bullet comment, its text, look, start time and,
// once on screen, where it is drawn.
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {

    public static final int TYPE_SCROLL_RL = 1;
    public static final int TYPE_FIX_TOP = 5;

    public CharSequence text;
    public Object tag;
    public float textSize = -1;
    public int textColor;
    public byte priority;
    public int padding;
    public boolean isLive;
    /** Size of the drawn box (text plus padding), set when the view measures it. */
    public float paintWidth = -1;
    public float paintHeight = -1;

    private final int type;
    private long time;

    // Where the view placed it: its row and its current left/top edge.
    public int line = -1;
    public float left;
    public float top;
    public boolean shown;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isMeasured() {
        return paintWidth >= 0 && paintHeight >= 0;
    }

    public boolean contains(float x, float y) {
        return shown && x >= left && x <= left + paintWidth && y >= top && y <= top + paintHeight;
    }
}
