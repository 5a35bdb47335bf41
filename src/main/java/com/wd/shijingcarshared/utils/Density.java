package com.wd.shijingcarshared.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;

/**
 * 屏幕适配：按设计稿宽度（dp）改写 density，使设计稿上的 1dp 在任何屏幕上都占同样比例的宽度。
 */
public class Density {

    private static float appDensity;
    private static float appScaledDensity;
    private static float designWidth;

    public static void setDensity(Application application, float designWidthDp) {
        designWidth = designWidthDp;
        DisplayMetrics appMetrics = application.getResources().getDisplayMetrics();
        if (appDensity == 0) {
            appDensity = appMetrics.density;
            appScaledDensity = appMetrics.scaledDensity;
            // 用户改系统字体大小后跟着更新
            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    if (newConfig != null && newConfig.fontScale > 0) {
                        appScaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
                    }
                }

                @Override
                public void onLowMemory() {
                }
            });
        }
        apply(appMetrics);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                apply(activity.getResources().getDisplayMetrics());
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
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

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    // 以屏幕短边为宽，横屏页面也按同一比例
    private static void apply(DisplayMetrics metrics) {
        int width = Math.min(metrics.widthPixels, metrics.heightPixels);
        if (width <= 0 || designWidth <= 0) {
            return;
        }
        float targetDensity = width / designWidth;
        float targetScaledDensity = targetDensity * (appScaledDensity / appDensity);
        metrics.density = targetDensity;
        metrics.scaledDensity = targetScaledDensity;
        metrics.densityDpi = (int) (160 * targetDensity);
    }
}
