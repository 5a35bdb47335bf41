// Stand-in for FloatingX's app-wide control: follows the resumed activity and shows the window over it
// when the install list allows that activity.
package com.petterp.floatingx.impl;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.petterp.floatingx.assist.helper.FxAppHelper;

public class FxAppControl extends FxBasicControl implements Application.ActivityLifecycleCallbacks {

    private final FxAppHelper appHelper;

    public FxAppControl(FxAppHelper helper) {
        super(helper, helper.context.getApplicationContext(), null);
        this.appHelper = helper;
        ((Application) helper.context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
    }

    public void uninstall() {
        cancel();
        ((Application) appHelper.context.getApplicationContext()).unregisterActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        setActivity(appHelper.isAllowed(activity) ? activity : null);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (getActivity() == activity) {
            setActivity(null);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
