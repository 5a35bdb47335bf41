// Stand-in for FloatingX's FxScopeHelper: a floating window that belongs to one activity.
package com.petterp.floatingx.assist.helper;

import android.app.Activity;

import com.petterp.floatingx.impl.FxBasicControl;
import com.petterp.floatingx.listener.control.IFxControl;

public class FxScopeHelper extends FxBasisHelper {

    public static Builder builder() {
        return new Builder();
    }

    /** The control of this window over the given activity. */
    public IFxControl toControl(Activity activity) {
        return new FxBasicControl(this, activity);
    }

    public static class Builder {
        private final FxScopeHelper helper = new FxScopeHelper();

        public Builder setLayout(int layoutId) {
            helper.layoutId = layoutId;
            return this;
        }

        public FxScopeHelper build() {
            return helper;
        }
    }
}
