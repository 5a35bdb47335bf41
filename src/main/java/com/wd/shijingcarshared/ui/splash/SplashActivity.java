package com.wd.shijingcarshared.ui.splash;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.smtt.sdk.QbSdk;
import com.tencent.tauth.Tencent;
import com.umeng.commonsdk.UMConfigure;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.H5PageEntity;
import com.wd.shijingcarshared.dialog.PrivacyPolicyDialog;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.main.MainActivity;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.safe.SafeCheckUtil;

import java.util.HashMap;

/**
 * 启动页：首次启动先弹隐私政策，同意后补做 App 中需同意隐私政策才初始化的 SDK，再进入首页。
 * 登录、退出登录、注销账号后都会重新打开此页。
 */
public class SplashActivity extends BaseActivity implements HttpOnNextListener<Object> {
    private static final int GET_H5_PAGE = 1;
    private PrivacyPolicyDialog privacyPolicyDialog;

    @Override
    public View initContentView() {
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundResource(R.color.white);
        return root;
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        if (SPUtils.getInstance().getPrivacyPolicyState()) {
            toMain();
            return;
        }
        privacyPolicyDialog = new PrivacyPolicyDialog(this, "", "", v -> {
            SPUtils.getInstance().putPrivacyPolicySate(true);
            initPrivacySdk();
            toMain();
        });
        privacyPolicyDialog.show();
        //用户协议、隐私政策地址
        new BaseApi(this, mContext, GET_H5_PAGE, false,
                RetrofitClient.getInstance().getApiService().getH5Page()).sendRequest();
    }

    /**
     * 同意隐私政策后初始化友盟、X5内核和安全检测（与 App 启动时已同意的情况相同）
     */
    private void initPrivacySdk() {
        if (!App.isInItUM) {
            App.isInItUM = true;
            UMConfigure.preInit(getApplicationContext(), "YOUR_UMENG_APPKEY", null);
            UMConfigure.init(getApplicationContext(), "YOUR_UMENG_APPKEY", null, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
            Tencent.setIsPermissionGranted(true);
        }
        if (!App.isInItX5) {
            App.isInItX5 = true;
            HashMap<String, Object> map = new HashMap<>();
            map.put("use_speedy_classloader", true);
            map.put("use_dexloader_service", true);
            QbSdk.initTbsSettings(map);
        }
        if (!App.isInItSafe) {
            App.isInItSafe = true;
            SafeCheckUtil.safeCheck(getApplication());
        }
    }

    private void toMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onSuccess(Object model, int type) {
        if (type == GET_H5_PAGE && privacyPolicyDialog != null) {
            H5PageEntity entity = (H5PageEntity) model;
            if ("1".equals(entity.getCode())) {
                privacyPolicyDialog.setUrl(entity.getPage_signup(), entity.getPage_privacy());
            }
        }
    }

    @Override
    public void onError(String errorMsg, String code, int type) {
    }
}
