package com.wd.shijingcarshared.app;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 全局线程池
 * work*：普通后台任务；drive*：驾驶页面用，退出驾驶时 shutdown，下次使用时重新创建
 */
public class AppExecutors {

    private static volatile AppExecutors instance;

    private ExecutorService workThread;
    private ScheduledExecutorService scheduledWork;
    private ExecutorService driveWorkThread;
    private ScheduledExecutorService driveRockerWork;
    private ScheduledExecutorService driveScheduledWork;
    private final MainThreadExecutor mainThread = new MainThreadExecutor();

    private AppExecutors() {
    }

    public static AppExecutors getInstance() {
        if (instance == null) {
            synchronized (AppExecutors.class) {
                if (instance == null) {
                    instance = new AppExecutors();
                }
            }
        }
        return instance;
    }

    /**
     * 普通后台任务
     */
    public synchronized ExecutorService workThread() {
        if (workThread == null || workThread.isShutdown()) {
            workThread = Executors.newCachedThreadPool(factory("work"));
        }
        return workThread;
    }

    /**
     * 普通定时任务
     */
    public synchronized ScheduledExecutorService scheduledWork() {
        if (scheduledWork == null || scheduledWork.isShutdown()) {
            scheduledWork = Executors.newScheduledThreadPool(2, factory("scheduled"));
        }
        return scheduledWork;
    }

    /**
     * 主线程
     */
    public MainThreadExecutor mainThread() {
        return mainThread;
    }

    /**
     * 驾驶：后台任务（收发数据等）
     */
    public synchronized ExecutorService driveWorkThread() {
        if (driveWorkThread == null || driveWorkThread.isShutdown()) {
            driveWorkThread = Executors.newCachedThreadPool(factory("drive-work"));
        }
        return driveWorkThread;
    }

    /**
     * 驾驶：摇杆控制数据定时发送
     */
    public synchronized ScheduledExecutorService driveRockerWork() {
        if (driveRockerWork == null || driveRockerWork.isShutdown()) {
            driveRockerWork = Executors.newScheduledThreadPool(2, factory("drive-rocker"));
        }
        return driveRockerWork;
    }

    /**
     * 驾驶：定时任务（心跳、音频、网络质量等）
     */
    public synchronized ScheduledExecutorService driveScheduledWork() {
        if (driveScheduledWork == null || driveScheduledWork.isShutdown()) {
            driveScheduledWork = Executors.newScheduledThreadPool(4, factory("drive-scheduled"));
        }
        return driveScheduledWork;
    }

    public synchronized void shutdownWorkThread() {
        if (workThread != null) {
            workThread.shutdownNow();
            workThread = null;
        }
    }

    public synchronized void shutdownDriveWorkThread() {
        if (driveWorkThread != null) {
            driveWorkThread.shutdownNow();
            driveWorkThread = null;
        }
    }

    public synchronized void shutdownDriveRockerWork() {
        if (driveRockerWork != null) {
            driveRockerWork.shutdownNow();
            driveRockerWork = null;
        }
    }

    public synchronized void shutdownDriveScheduledWork() {
        if (driveScheduledWork != null) {
            driveScheduledWork.shutdownNow();
            driveScheduledWork = null;
        }
    }

    private static ThreadFactory factory(String name) {
        AtomicInteger count = new AtomicInteger();
        return r -> {
            Thread thread = new Thread(r, name + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
    }

    /**
     * 主线程执行器
     */
    public static class MainThreadExecutor implements Executor {
        private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            mainThreadHandler.post(command);
        }

        public void postDelayed(Runnable command, long delayMillis) {
            mainThreadHandler.postDelayed(command, delayMillis);
        }
    }
}
