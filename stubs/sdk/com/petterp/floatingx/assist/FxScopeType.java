// Stand-in for FloatingX's FxScopeType: where an app-wide floating window may appear.
package com.petterp.floatingx.assist;

public enum FxScopeType {
    /** Over the activities of the app (those allowed by the install list). */
    APP
}
