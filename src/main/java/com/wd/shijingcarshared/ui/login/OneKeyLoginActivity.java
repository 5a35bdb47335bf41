/*
 * Runs carrier one-tap login. initData sets up the PhoneNumberAuthHelper with a
 * TokenResultListener, applies the custom auth page layout and asks for a login token, which makes
 * the SDK show its auth page. At the same time it fetches the agreement page URLs and the device's
 * public IP. When the SDK reports a token, that token is posted with the cached IP to the one-key
 * login endpoint, and onSuccess routes this reply and the other replies by their integer tag. On
 * success the phone number and tokens are stored, push info is reported and the app restarts at
 * SplashActivity. SDK or server failures open LoginActivity instead, except failure code 700000,
 * which only closes this screen.
 */
package com.wd.shijingcarshared.ui.login;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.umeng.analytics.MobclickAgent;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.app.AppManager;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.H5PageEntity;
import com.wd.shijingcarshared.bean.LoginBean;
import com.wd.shijingcarshared.bean.PublicIpBean;
import com.wd.shijingcarshared.databinding.ActivityOnekeyLoginBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.my.WebActivity;
import com.wd.shijingcarshared.ui.splash.SplashActivity;
import com.wd.shijingcarshared.utils.DeviceUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.StringUtil;
import com.wd.shijingcarshared.widget.NetLoadingDialog;

import java.util.HashMap;
import java.util.Map;

public class OneKeyLoginActivity extends BaseActivity implements HttpOnNextListener<Object> {
    private static final String TAG = "OneKeyLogin";
    private ActivityOnekeyLoginBinding binding;

    /**
     * Request tags handed to BaseApi and passed back to onSuccess, so one listener can tell the
     * replies apart. updateIp uses its own listener with tag 22 and never reaches this routing.
     */
    private static final int ONE_KEY_LOGIN_TAG = 10;
    private static final int GET_H5_PAGE = 1;
    private static final int UMENG_PUSH = 2;

    private Dialog mProgressDialog;
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    private TokenResultListener mTokenResultListener;
    private CustomXmlConfig mUIConfig;


    private String privacyUrl;
    private String signupUrl;

    private String tokenRetToken = "";
    /**
     * Filled in later by updateIp. If the SDK token arrives before the IP reply,
     * getResultWithToken sends an empty ip.
     */
    private String publicIp = "";

    @Override
    public View initContentView() {
        binding = ActivityOnekeyLoginBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // The order matters: sdkInit must create mPhoneNumberAuthHelper before CustomXmlConfig
        // receives it, and before oneKeyLogin configures the page and requests a token.
        sdkInit("YOUR_AUTH_SDK_SECRET");
        mUIConfig = new CustomXmlConfig(this,mPhoneNumberAuthHelper);
        showLoadingDialog("");
        oneKeyLogin();
        getProtocolAddress(false);
        updateIp();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the auth page and clears the listeners and custom UI configs registered on the
        // helper, so that none of them stay attached to this destroyed activity.
        if (mPhoneNumberAuthHelper != null){
            mPhoneNumberAuthHelper.quitLoginPage();
            mPhoneNumberAuthHelper.setAuthListener(null);
            mPhoneNumberAuthHelper.setUIClickListener(null);
            mPhoneNumberAuthHelper.removeAuthRegisterViewConfig();
            mPhoneNumberAuthHelper.removeAuthRegisterXmlConfig();
        }
    }

    public void sdkInit(String secretInfo) {
        // 创建TokenResultListener并传递至PhoneNumberAuthHelper
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(final String s) {
                // Both token callbacks first dismiss this activity's dialog and the SDK's loading
                // overlay, because either callback means the pending step has ended.
                hideLoadingDialog();
                mPhoneNumberAuthHelper.hideLoginLoading();
                try {
                    TokenRet ret = TokenRet.fromJson(s);
                    // One callback delivers several result codes. Each code is tested on its own,
                    // and only 600000 leads to a server login. 600001 is only logged, as the log
                    // text says.
                    if ("600001".equals(ret.getCode())) {
                        LogUtil.d(TAG, "唤起授权页成功：" + s);
                    }
                    if ("600024".equals(ret.getCode())) {
                        // For 600024 the page is prefetched through accelerateLoginPage with a
                        // 5000 ms timeout. Its outcome is only logged.
                        accelerateLoginPage(5000);
                    }
                    if ("600000".equals(ret.getCode())) {
                        LogUtil.d(TAG, "获取token成功");
                        if (App.isInItUM) {
                            Map<String, Object> super_properties = new HashMap<>();
                            super_properties.put("login_type", "oneKey");
                            MobclickAgent.onEventObject(App.getInstance(), "register_start", super_properties);
                        }
                        // The token goes to the backend, then the listener is removed so that a
                        // later SDK result cannot start a second login request.
                        getResultWithToken(ret.getToken());
                        mPhoneNumberAuthHelper.setAuthListener(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(final String s) {
                hideLoadingDialog();
                mPhoneNumberAuthHelper.hideLoginLoading();
                try {
                    TokenRet ret = TokenRet.fromJson(s);
                    LogUtil.d(TAG, "一键登陆失败：" + s);
                    // For example, code 700000 only finishes this activity, while any other code
                    // first opens LoginActivity. If fromJson throws, neither branch runs, but the
                    // page is still closed and the listener cleared below.
                    if ("700000".equals(ret.getCode())) {
                        OneKeyLoginActivity.this.finish();
                    } else {
                        OneKeyLoginActivity.this.startActivity(new Intent(mContext,LoginActivity.class));
                        OneKeyLoginActivity.this.finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mPhoneNumberAuthHelper.quitLoginPage();
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };
        // The listener must already exist here, because it is handed to getInstance, and both
        // callbacks above dereference mPhoneNumberAuthHelper.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(mContext, mTokenResultListener);
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(false);
        mPhoneNumberAuthHelper.setAuthSDKInfo(secretInfo);
        //检测当前网络环境是否支持一键登录功能
        mPhoneNumberAuthHelper.checkEnvAvailable(2);
    }

    /**
     * 设置授权页UI并获取token
     */
    private void oneKeyLogin() {
        // configAuthPage has to run before the token request so that the auth page shows the
        // custom layout. 3000 is the timeout passed to the SDK.
        mUIConfig.configAuthPage();
        getLoginToken(3000);
    }

    /**
     * 获取token
     */
    public void getLoginToken(int timeOut) {
        //调用此接口后，会自动弹起授权页
        mPhoneNumberAuthHelper.getLoginToken(this, timeOut);
        // The dialog appears right after the request and is dismissed by whichever token callback
        // fires first.
        showLoadingDialog("正在唤起授权页");
    }

    /**
     * 加速授权页的弹起
     */
    public void accelerateLoginPage(int timeOut) {
        mPhoneNumberAuthHelper.accelerateLoginPage(timeOut, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(final String vendor) {
                LogUtil.e(TAG, "预取号成功: " + vendor);
            }

            @Override
            public void onTokenFailed(final String vendor, final String ret) {
                LogUtil.e(TAG, "预取号失败：, " + ret);
            }
        });
    }

    /**
     * Posts the SDK token and the current publicIp as a request body without a progress dialog.
     * The reply comes back to onSuccess under ONE_KEY_LOGIN_TAG.
     */
    public void getResultWithToken(String token) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token_verify_mobile", token);
        params.put("ip", publicIp);
        BaseApi baseApi = new BaseApi(this, mContext, ONE_KEY_LOGIN_TAG, false,
                RetrofitClient.getInstance().getApiService().oneKeyLogin(CreateRequestBodyUtil.createRequestBody(params)));
        baseApi.sendRequestInDestroy();
    }

    public void showLoadingDialog(String hint) {
        // The dialog is created once and reused on later calls. The hint text is not applied to
        // it.
        if (mProgressDialog == null) {
            mProgressDialog = new NetLoadingDialog(this);
        }
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    public void hideLoadingDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }


    @Override
    public void onSuccess(Object object, int tag) {
        // Example: code "-8" shows the ban time, then the check below sees that the code is not
        // "1", closes the auth page and opens LoginActivity. Only "1" stays on the success path.
        if (tag == ONE_KEY_LOGIN_TAG) {
            LoginBean bean = (LoginBean) object;
            switch (bean.getCode()) {
                case "1"://验证成功
                    if (App.isInItUM) {
                        Map<String, Object> super_properties = new HashMap<>();
                        super_properties.put("register_type", "oneKey");
                        MobclickAgent.onEventObject(App.getInstance(), "register_complete", super_properties);
                    }
                    loginSuccess(bean);
                    break;
                case "-8"://账号被禁用
                    toast("用户被封禁至" + bean.getDisable_timestamp());
                    break;
                case "-16"://账号已注销，无法登录
                    toast("您已注销账户，无法登录。");
                    break;
                default:
                    toast("一键登陆失败，请使用其他方式");
                    break;
            }
            // Every code other than "1" ends here after its toast, including unknown codes handled
            // by default.
            if (!"1".equals(bean.getCode())) {
                mPhoneNumberAuthHelper.quitLoginPage();
                startActivity(new Intent(mContext, LoginActivity.class));
                finish();
            }
        } else if (tag == GET_H5_PAGE) {
            processH5Page((H5PageEntity) object);
        } else if (tag == UMENG_PUSH) {
            LogUtil.d("上报消息推送相关信息");
        }

    }

    @Override
    public void onError(String errorMsg, String code, int tag) {
        // Network errors for every tag, including the agreement and push requests, only show a
        // toast. This method does no fallback navigation.
        toast(errorMsg);
    }

    public void toUser() {
        // If the URL has not been loaded yet, the pages are requested again with a progress
        // dialog. processH5Page only stores the URLs, so the user has to tap again to open the
        // page.
        if (!TextUtils.isEmpty(signupUrl)) {
            startActivity(new Intent(mContext, WebActivity.class).putExtra("title", "用户协议").putExtra("url", signupUrl).putExtra("isUrl", true));
        } else {
            getProtocolAddress(true);
        }
    }

    public void toPrivacy() {
        if (!TextUtils.isEmpty(privacyUrl)) {
            startActivity(new Intent(mContext, WebActivity.class).putExtra("title", "隐私政策").putExtra("url", privacyUrl).putExtra("isUrl", true));
        } else {
            getProtocolAddress(true);
        }
    }

    /**
     * 登陆成功
     */
    private void loginSuccess(LoginBean loginBean) {
        SPUtils spUtils = SPUtils.getInstance();
        spUtils.putPhone(loginBean.getPhone());
        spUtils.putToken(loginBean.getToken());// 令牌
        spUtils.putRefreshToken(loginBean.getRefresh_token());
        // The push report is sent before this activity finishes and the AppManager stack is
        // cleared.
        updateUmengPush(loginBean.getPhone());// 消息推送
        startActivity(new Intent(mContext, SplashActivity.class));
        finish();
        AppManager.getInstance().clear();// 清除堆栈
    }

    /**
     * 更新当前公网ip
     */
    private void updateIp() {
        // An anonymous listener receives this reply instead of the activity. Failures are ignored,
        // which leaves publicIp empty.
        BaseApi baseApi = new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object object, int tag) {
                PublicIpBean bean = (PublicIpBean) object;
                // publicIp is overwritten only when the code is "1", data is present and the ip is
                // non-empty. Otherwise the earlier value stays.
                if ("1".equals(bean.getCode()) && bean.getData() != null && !TextUtils.isEmpty(bean.getData().getIp())) {
                    publicIp = bean.getData().getIp();
                }
            }

            @Override
            public void onError(String errorMsg, String code, int tag) {

            }
        }, mContext, 22, false, RetrofitClient.getInstance().getApiServiceGetIp().getPublicIP());
        baseApi.sendRequestInDestroy();
    }

    /**
     * 获取用户协议的页面地址
     */
    private void getProtocolAddress(boolean isShowProgress) {
        // isShowProgress is false for the background prefetch in initData and true when a tapped
        // agreement link finds its URL missing.
        BaseApi baseApi = new BaseApi(this, mContext, GET_H5_PAGE, isShowProgress,
                RetrofitClient.getInstance().getApiService().getH5Page()
        );
        baseApi.sendRequestInDestroy();
    }

    private void processH5Page(H5PageEntity h5PageEntity) {
        // Any code other than "1" keeps the previously stored URLs and shows the server's reason.
        switch (h5PageEntity.getCode()) {
            case "1":
                signupUrl = h5PageEntity.getPage_signup();// 用户协议
                privacyUrl = h5PageEntity.getPage_privacy();// 隐私政策
                break;
            default:
                toast(h5PageEntity.getReason());//请求失败的原因
                break;
        }
    }

    /**
     * 更新消息推送
     */
    private void updateUmengPush(String phone) {
        // Without a push device token the report is skipped, so nothing is sent for this login.
        if (TextUtils.isEmpty(App.device_token)) {
            return;
        }
        HashMap<String, String> baseMap = Constants.getBaseMap();
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);// 手机号
        params.put("device_token", App.device_token);// 消息推送token
        params.put("phone_model", DeviceUtil.getSystemModel());// 设备型号
        params.put("app_type", "android");// 平台
        params.put("app_version", StringUtil.getVerName(this));// 版本名称
        BaseApi baseApi = new BaseApi(this, mContext, UMENG_PUSH, false,
                RetrofitClient.getInstance().getApiService().updateUmengPush(baseMap, CreateRequestBodyUtil.createRequestBody(params))
        );
        baseApi.sendRequestInDestroy();
    }

}
