package com.wd.shijingcarshared.base;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.wd.shijingcarshared.utils.CommonUtil;

/**
 * 基类Activity
 */
public abstract class BaseActivity extends RxAppCompatActivity {
    /**
     * Set to this in onCreate, before initContentView, so subclasses can use it while inflating
     * and pass it wherever an RxAppCompatActivity is needed (BaseApi).
     */
    protected BaseActivity mContext;

    public abstract View initContentView();

    public abstract void initListener();

    public abstract void initData();

    /**
     * setContentView runs before initListener and initData so subclasses can find views in the
     * layout there.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(initContentView());
        initImmersionBar();// 状态栏
        initListener();
        initData();
    }

    //沉浸式状态栏
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    public void toast(String str) {
        CommonUtil.toast(str);
    }
}
