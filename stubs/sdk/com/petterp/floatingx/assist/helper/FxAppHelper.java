// Stand-in for FloatingX's FxAppHelper: settings of the app-wide floating window.
package com.petterp.floatingx.assist.helper;

import android.app.Activity;
import android.content.Context;

import com.petterp.floatingx.assist.FxDisplayMode;
import com.petterp.floatingx.assist.FxGravity;
import com.petterp.floatingx.assist.FxScopeType;
import com.petterp.floatingx.listener.IFxViewLifecycle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FxAppHelper extends FxBasisHelper {

    public Context context;
    public FxScopeType scopeType = FxScopeType.APP;
    public boolean enableLog;
    public String logTag;
    public boolean enableAllInstall = true;
    public final List<Class<?>> installWhiteClasses = new ArrayList<>();

    public static Builder builder() {
        return new Builder();
    }

    /** Whether the window may appear over this activity (a white-listed class or a subclass of one). */
    public boolean isAllowed(Activity activity) {
        if (enableAllInstall) {
            return true;
        }
        for (Class<?> c : installWhiteClasses) {
            if (c.isInstance(activity)) {
                return true;
            }
        }
        return false;
    }

    public static class Builder {
        private final FxAppHelper h = new FxAppHelper();

        public Builder setContext(Context context) {
            h.context = context;
            return this;
        }

        public Builder setLayout(int layoutId) {
            h.layoutId = layoutId;
            return this;
        }

        public Builder setScopeType(FxScopeType scopeType) {
            h.scopeType = scopeType;
            return this;
        }

        public Builder setEnableLog(boolean enableLog, String tag) {
            h.enableLog = enableLog;
            h.logTag = tag;
            return this;
        }

        public Builder setEnableAllInstall(boolean enable) {
            h.enableAllInstall = enable;
            return this;
        }

        public Builder addInstallWhiteClass(Class<?>... classes) {
            h.installWhiteClasses.addAll(Arrays.asList(classes));
            return this;
        }

        public Builder setEnableEdgeAdsorption(boolean enable) {
            h.enableEdgeAdsorption = enable;
            return this;
        }

        public Builder setGravity(FxGravity gravity) {
            h.gravity = gravity;
            return this;
        }

        public Builder setOffsetXY(float x, float y) {
            h.offsetX = x;
            h.offsetY = y;
            return this;
        }

        public Builder setEdgeOffset(float edgeOffset) {
            h.edgeOffset = edgeOffset;
            return this;
        }

        public Builder setEnableScrollOutsideScreen(boolean enable) {
            h.enableScrollOutsideScreen = enable;
            return this;
        }

        public Builder setEnableAnimation(boolean enable) {
            h.enableAnimation = enable;
            return this;
        }

        public Builder setBottomBorderMargin(float margin) {
            h.bottomBorderMargin = margin;
            return this;
        }

        public Builder setLeftBorderMargin(float margin) {
            h.leftBorderMargin = margin;
            return this;
        }

        public Builder setRightBorderMargin(float margin) {
            h.rightBorderMargin = margin;
            return this;
        }

        public Builder setDisplayMode(FxDisplayMode mode) {
            h.displayMode = mode;
            return this;
        }

        public Builder setViewLifecycle(IFxViewLifecycle lifecycle) {
            h.viewLifecycle = lifecycle;
            return this;
        }

        public FxAppHelper build() {
            return h;
        }
    }
}
