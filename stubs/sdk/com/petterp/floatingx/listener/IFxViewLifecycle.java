// Stand-in for FloatingX's IFxViewLifecycle: events of the floating window's view.
package com.petterp.floatingx.listener;

import android.view.View;

import com.petterp.floatingx.view.FxViewHolder;

public interface IFxViewLifecycle {
    /** The layout has been inflated. */
    void initView(View view);

    void initView(FxViewHolder holder);

    /** The window has been added to an activity. */
    void attach();

    /** View.VISIBLE when shown, View.GONE when hidden. */
    void windowsVisibility(int visibility);

    /** The window has been removed from its activity. */
    void detached();
}
