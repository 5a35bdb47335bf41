package com.wd.shijingcarshared.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Activity 栈管理（App 在生命周期回调里添加、移除）
 */
public class AppManager {

    private static final Stack<Activity> activityStack = new Stack<>();

    private static volatile AppManager instance;

    private AppManager() {
    }

    public static AppManager getInstance() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    /**
     * 栈是否为空（为空说明 app 没有在运行的页面）
     */
    public static boolean isStackEmpty() {
        synchronized (activityStack) {
            return activityStack.isEmpty();
        }
    }

    /**
     * 添加 Activity 到栈
     */
    public void addActivity(Activity activity) {
        synchronized (activityStack) {
            activityStack.add(activity);
        }
    }

    /**
     * 从栈中移除 Activity
     */
    public void removeActivity(Activity activity) {
        synchronized (activityStack) {
            activityStack.remove(activity);
        }
    }

    /**
     * 当前 Activity（栈顶），栈为空时返回 null
     */
    public Activity getCurrent() {
        synchronized (activityStack) {
            return activityStack.isEmpty() ? null : activityStack.lastElement();
        }
    }

    /**
     * 结束栈中所有 Activity
     */
    public void clear() {
        List<Activity> activities;
        synchronized (activityStack) {
            activities = new ArrayList<>(activityStack);
            activityStack.clear();
        }
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
