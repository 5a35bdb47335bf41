// Stand-in for DanmakuFlameMaster's IDanmakus: an ordered collection of danmakus.
package master.flame.danmaku.danmaku.model;

import java.util.List;

public interface IDanmakus {

    boolean addItem(BaseDanmaku item);

    boolean removeItem(BaseDanmaku item);

    BaseDanmaku last();

    int size();

    boolean isEmpty();

    void clear();

    /** A copy of the items, in order. */
    List<BaseDanmaku> getItems();
}
