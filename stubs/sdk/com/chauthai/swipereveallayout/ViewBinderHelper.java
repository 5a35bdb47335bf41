// Stand-in for SwipeRevealLayout's ViewBinderHelper: remembers, per item id, whether its row was left
// open, so a recycled SwipeRevealLayout shows the state of the item it is bound to.
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.Map;

public class ViewBinderHelper {

    private final Map<String, Boolean> openStates = new HashMap<>();

    public void bind(SwipeRevealLayout swipeLayout, String id) {
        swipeLayout.setOnStateChangeListener(null);
        Boolean open = openStates.get(id);
        if (open != null && open) {
            swipeLayout.open(false);
        } else {
            swipeLayout.close(false);
        }
        swipeLayout.setOnStateChangeListener((layout, isOpen) -> openStates.put(id, isOpen));
    }
}
