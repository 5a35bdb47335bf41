// Stand-in for FloatingX's IFxControl: what the app does with a floating window.
package com.petterp.floatingx.listener.control;

import com.petterp.floatingx.listener.provider.IFxHolderProvider;

public interface IFxControl {
    void show();

    void hide();

    /** Removes the window and forgets its view. */
    void cancel();

    /** Puts the window's top-left corner at (x, y) in its activity. */
    void move(float x, float y, boolean useAnimation);

    /** Runs provider on the window's views (inflating them first if needed). */
    void updateViewContent(IFxHolderProvider provider);
}
