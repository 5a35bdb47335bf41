// Stand-in for DanmakuFlameMaster's IDanmakuView: what a danmaku view offers, and its click listener.
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;

public interface IDanmakuView {

    interface OnDanmakuClickListener {
        /** Taps on one or more danmakus (in the order they were added). */
        boolean onDanmakuClick(IDanmakus danmakus);

        boolean onDanmakuLongClick(IDanmakus danmakus);

        /** Taps on the view where no danmaku is. */
        boolean onViewClick(IDanmakuView view);
    }

    void addDanmaku(BaseDanmaku item);

    long getCurrentTime();

    boolean isPrepared();

    boolean isPaused();

    void setOnDanmakuClickListener(OnDanmakuClickListener listener);
}
