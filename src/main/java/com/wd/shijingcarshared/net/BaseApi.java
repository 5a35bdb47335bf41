package com.wd.shijingcarshared.net;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.wd.shijingcarshared.dialog.LoadingDialog;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

/**
 * 请求封装：在子线程发送请求，主线程把结果交给 listener.onSuccess(结果, tag) 或 onError(提示, 错误码, tag)；
 * showLoading 为 true 时请求期间显示加载框。请求随页面生命周期取消。
 *
 * @param <T> 返回实体类型（只用于声明，回调按 Object 传给 listener）
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class BaseApi<T> {

    private static final String TAG = "BaseApi";

    private final HttpOnNextListener listener;
    private final RxAppCompatActivity activity;
    private final int tag;
    private final boolean showLoading;
    private final Observable<?> observable;
    private LoadingDialog loadingDialog;

    public BaseApi(HttpOnNextListener listener, RxAppCompatActivity activity, int tag, boolean showLoading, Observable<?> observable) {
        this.listener = listener;
        this.activity = activity;
        this.tag = tag;
        this.showLoading = showLoading;
        this.observable = observable;
    }

    /**
     * 发起请求：在发起时所处生命周期的对应结束事件取消（onCreate 发起到 onDestroy，onResume 之后发起到 onPause）
     */
    public void sendRequest() {
        subscribe(observable, endEvent());
    }

    /**
     * 发起请求：页面暂停、停止时仍继续（如跳转支付、第三方登录），只在页面销毁时取消
     */
    public void sendRequestInDestroy() {
        subscribe(observable, Lifecycle.Event.ON_DESTROY);
    }

    /**
     * 下载：把返回内容写入 file，成功后 onSuccess(file, tag)
     */
    public void sendDownloadRequest(File file) {
        Observable<File> download = observable.map(body -> {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            try (InputStream in = ((ResponseBody) body).byteStream();
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            }
            return file;
        });
        subscribe(download, Lifecycle.Event.ON_DESTROY);
    }

    /**
     * RxLifecycle bindToLifecycle 的对应关系：页面在哪个阶段发起，就在对应的结束事件取消
     */
    private Lifecycle.Event endEvent() {
        if (activity == null) {
            return Lifecycle.Event.ON_DESTROY;
        }
        switch (activity.getLifecycle().getCurrentState()) {
            case RESUMED:
                return Lifecycle.Event.ON_PAUSE;
            case STARTED:
                return Lifecycle.Event.ON_STOP;
            default:
                return Lifecycle.Event.ON_DESTROY;
        }
    }

    private void subscribe(Observable<?> call, Lifecycle.Event cancelOn) {
        if (activity != null && activity.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    private Disposable disposable;
                    private LifecycleEventObserver lifecycleObserver;
                    private boolean terminated;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                        // 生命周期监听和加载框只能在主线程操作
                        AndroidSchedulers.mainThread().scheduleDirect(() -> {
                            if (terminated) {
                                return;
                            }
                            if (activity != null) {
                                lifecycleObserver = (LifecycleOwner source, Lifecycle.Event event) -> {
                                    if (event == cancelOn || event == Lifecycle.Event.ON_DESTROY) {
                                        LogUtil.d(TAG, "请求已取消 tag=" + tag);
                                        disposable.dispose();
                                        finish();
                                    }
                                };
                                activity.getLifecycle().addObserver(lifecycleObserver);
                            }
                            showLoadingDialog();
                        });
                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        if (listener != null) {
                            listener.onSuccess(o, tag);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        finish();
                        LogUtil.d(TAG, "请求失败 tag=" + tag + " " + e);
                        HandlerException.ResponseThrowable throwable = HandlerException.handleException(e);
                        if (listener != null) {
                            listener.onError(throwable.getMessage(), throwable.getCode(), tag);
                        }
                    }

                    @Override
                    public void onComplete() {
                        finish();
                    }

                    private void finish() {
                        terminated = true;
                        dismissLoadingDialog();
                        if (lifecycleObserver != null) {
                            activity.getLifecycle().removeObserver(lifecycleObserver);
                            lifecycleObserver = null;
                        }
                    }
                });
    }

    private void showLoadingDialog() {
        if (!showLoading || activity == null || activity.isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        }
        loadingDialog.show();
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
