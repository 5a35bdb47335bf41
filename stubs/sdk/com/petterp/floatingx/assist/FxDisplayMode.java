// Stand-in for FloatingX's FxDisplayMode: how the floating window responds to the user.
package com.petterp.floatingx.assist;

public enum FxDisplayMode {
    /** Can be dragged and its children can be tapped. */
    Normal
}
