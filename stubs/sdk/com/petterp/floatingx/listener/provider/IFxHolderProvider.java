// Stand-in for FloatingX's IFxHolderProvider: code run on the floating window's views.
package com.petterp.floatingx.listener.provider;

import com.petterp.floatingx.view.FxViewHolder;

public interface IFxHolderProvider {
    void apply(FxViewHolder holder);
}
