// Stand-in for FloatingX's FloatingX entry point: installs the one app-wide floating window and hands out
// its control.
package com.petterp.floatingx;

import com.petterp.floatingx.assist.helper.FxAppHelper;
import com.petterp.floatingx.impl.FxAppControl;
import com.petterp.floatingx.listener.control.IFxControl;

public class FloatingX {

    private static FxAppControl appControl;

    public static IFxControl install(FxAppHelper helper) {
        if (appControl != null) {
            appControl.uninstall();
        }
        appControl = new FxAppControl(helper);
        return appControl;
    }

    public static IFxControl control() {
        if (appControl == null) {
            throw new IllegalStateException("FloatingX.install() has not been called");
        }
        return appControl;
    }
}
