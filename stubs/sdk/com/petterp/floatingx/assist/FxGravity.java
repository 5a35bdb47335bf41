// Stand-in for FloatingX's FxGravity: where the floating window first appears in its activity.
package com.petterp.floatingx.assist;

import android.view.Gravity;

public enum FxGravity {
    RIGHT_OR_CENTER(Gravity.END | Gravity.CENTER_VERTICAL);

    public final int value;

    FxGravity(int value) {
        this.value = value;
    }
}
