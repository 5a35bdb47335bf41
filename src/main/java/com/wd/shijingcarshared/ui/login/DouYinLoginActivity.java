/*
 * Runs a sign-in screen where the user, after ticking an agreement box, can authorize through the
 * Douyin, WeChat or Kuaishou SDKs, or move on to phone or password login. Douyin and WeChat
 * deliver their auth codes back through LiveEventBus channels. Kuaishou delivers its code to a
 * listener callback. Each code, together with the public IP fetched at start-up, is posted to the
 * backend through BaseApi. Responses come back to onSuccess, which uses the integer tag given to
 * each request to pick a per-platform handler. On success, tokens are saved, the push token is
 * reported and the app restarts at the splash screen; the bus observers registered in initData are
 * detached in onDestroy.
 */
package com.wd.shijingcarshared.ui.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kwai.auth.ILoginListener;
import com.kwai.auth.KwaiAuthAPI;
import com.kwai.auth.common.InternalResponse;
import com.kwai.auth.login.kwailogin.KwaiAuthRequest;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.app.AppManager;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.H5PageEntity;
import com.wd.shijingcarshared.bean.LoginBean;
import com.wd.shijingcarshared.bean.PublicIpBean;
import com.wd.shijingcarshared.databinding.ActivityDouyinLoginBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.my.WebActivity;
import com.wd.shijingcarshared.ui.splash.SplashActivity;
import com.wd.shijingcarshared.utils.DeviceUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.Logger;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class DouYinLoginActivity extends BaseActivity implements HttpOnNextListener<Object> {

    /**
     * View binding created in initContentView; every click handler and the agreement check read
     * their views from it.
     */
    private ActivityDouyinLoginBinding binding;

    /**
     * WeChat API handle, null until initData creates and registers it; wxOneKeyLogin calls it
     * directly.
     */
    private IWXAPI api;
    /**
     * Raw-typed observers are kept as fields because removeLiveEventBus must pass the same
     * instances back to removeObserver to detach them.
     */
    private Observer observerWxLogin, observerDYLogin;
    /**
     * Request tags passed to BaseApi and echoed back to onSuccess, which picks its branch and the
     * cast type of the response by them.
     */
    private static final int GET_H5_PAGE = 1;
    private static final int UMENG_PUSH = 2;
    private static final int WECHAT_LOGIN = 3;
    private static final int DOUYIN_LOGIN = 4;
    private static final int KUAISHOU_LOGIN = 5;
    private static final int LOGIN_TAG = 11;
    /**
     * Agreement and privacy page addresses, empty until a GET_H5_PAGE response with code "1" fills
     * them in processH5Page.
     */
    private String signupUrl, privacyUrl;

    @Override
    public View initContentView() {
        // Inflating without a parent gives a root view that BaseActivity is handed as the whole
        // content view.
        binding = ActivityDouyinLoginBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        // Each third-party login button does the same thing: it refuses with a toast unless the
        // agreement box is selected. If it is, it records a "register_start" analytics event (only
        // when the analytics SDK is initialized) and then starts that platform's authorization.
        binding.ivDouyinLogin.setOnClickListener(v -> {
            if (binding.ivSelectState.isSelected()) {
                if (App.isInItUM) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("login_type", "douyin");
                    MobclickAgent.onEventObject(App.getInstance(), "register_start", map);
                }
                dyOneKeyLogin();
            } else {
                toast(getString(R.string.tip_need_agree));
            }
        });

        binding.ivWxLogin.setOnClickListener(v -> {
            if (binding.ivSelectState.isSelected()) {
                if (App.isInItUM) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("login_type", "wx");
                    MobclickAgent.onEventObject(App.getInstance(), "register_start", map);
                }
                wxOneKeyLogin();
            } else {
                toast(getString(R.string.tip_need_agree));
            }
        });

        // Phone and password login skip the agreement check and just open their own screens.
        binding.ivOnePhoneLogin.setOnClickListener(v -> startActivity(new Intent(mContext, OneKeyLoginActivity.class)));

        binding.ivKuaishouLogin.setOnClickListener(view -> {
            if (binding.ivSelectState.isSelected()) {
                if (App.isInItUM) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("login_type", "ks");
                    MobclickAgent.onEventObject(App.getInstance(), "register_start", map);
                }
                ksLogin();
            } else {
                toast(getString(R.string.tip_need_agree));
            }
        });

        binding.ivOnePasswordLogin.setOnClickListener(view -> startActivity(new Intent(mContext, PasswordLoginActivity.class)));

        // Tapping the row flips the selected state of the check icon, and that state is the only
        // thing the login buttons test.
        binding.llSelectState.setOnClickListener(view -> {
            boolean select = !binding.ivSelectState.isSelected();
            binding.ivSelectState.setSelected(select);
        });

        binding.tvUserProtocol.setOnClickListener(view -> {
            // If the address has not been loaded yet, no page is opened; the fetch runs again with
            // the flag set to true, and the user has to tap again once processH5Page has stored
            // the URL.
            if (!TextUtils.isEmpty(signupUrl)) {
                startActivity(new Intent(mContext, WebActivity.class)
                        .putExtra("title", "用户协议")
                        .putExtra("url", signupUrl)
                        .putExtra("isUrl", true));
            } else {
                getProtocolAddress(true);
            }
        });

        binding.tvUserProtocol1.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(privacyUrl)) {
                startActivity(new Intent(mContext, WebActivity.class)
                        .putExtra("title", "隐私政策")
                        .putExtra("url", privacyUrl)
                        .putExtra("isUrl", true));
            } else {
                getProtocolAddress(true);
            }
        });
    }

    /**
     * Kuaishou authorization callback: on success the returned code goes straight to
     * ksLogin(String) for the backend exchange, while failure and cancel are only logged, so the
     * user sees no message.
     */
    final ILoginListener ksloginListener = new ILoginListener() {
        @Override
        public void onSuccess(InternalResponse internalResponse) {
            Logger.e("auth", "response code received");
            ksLogin(internalResponse.getCode());
        }

        @Override
        public void onFailed(String state, int errCode, String errMsg) {
            Logger.e("auth", "state is " + state);
            Logger.e("auth", "errCode is " + errCode);
            Logger.e("auth", "errMsg is " + errMsg);
        }

        @Override
        public void onCancel() {
            Logger.e("auth", "auth is cancel");
        }
    };

    @Override
    public void initData() {
        // The app is created and registered with the same WeChat ID; registration has to come
        // before any sendReq in wxOneKeyLogin.
        api = WXAPIFactory.createWXAPI(this, Constants.WX_ID, true);
        api.registerApp(Constants.WX_ID);
        // Observers are attached here and detached in onDestroy; because observeForever ignores
        // lifecycle, removing them is what stops a destroyed activity from still receiving codes.
        initLiveEventBus();
        // Initial protocol fetch with the flag set to false, unlike the retry from the link taps;
        // any failure still reaches onError and shows a toast.
        getProtocolAddress(false);
        updateIp();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeLiveEventBus();
    }

    /**
     * Public IP sent with every login request; it stays an empty string until updateIp's response
     * arrives, so a login started earlier sends it empty.
     */
    private String publicIp = "";

    private void initLiveEventBus() {
        // Method references are cast to Observer<String> so that a code posted on "wx" goes to
        // wxLogin and one posted on "DY_login" goes to dyLogin.
        observerWxLogin = (Observer<String>) this::wxLogin;

        observerDYLogin = (Observer<String>) this::dyLogin;

        LiveEventBus.get("DY_login", String.class).observeForever(observerDYLogin);
        LiveEventBus.get("wx", String.class).observeForever(observerWxLogin);
    }

    private void removeLiveEventBus() {
        LiveEventBus.get("DY_login", String.class).removeObserver(observerDYLogin);
        LiveEventBus.get("wx", String.class).removeObserver(observerWxLogin);
        // Clearing the fields drops the references that hold this activity after the bus has
        // released them.
        observerDYLogin = null;
        observerWxLogin = null;
    }

    private void dyOneKeyLogin() {
        // Starts Douyin authorization only; the resulting code is expected back on the "DY_login"
        // bus channel, which dyLogin observes.
        DouYinOpenApi douYinOpenApi = DouYinOpenApiFactory.create(this);
        Authorization.Request request = new Authorization.Request();
        request.scope = "user_info,mobile_alert";
        douYinOpenApi.authorize(request);
    }

    private void wxOneKeyLogin() {
        // The result only tells whether WeChat is installed; if it is not, no request is sent and
        // a toast asks the user to install it.
        boolean isPaySupported = api.isWXAppInstalled();
        if (isPaySupported) {
            SendAuth.Req request = new SendAuth.Req();
            request.scope = "snsapi_userinfo";
            request.state = "wechat_sdk_demo_test";
            // The auth code comes back asynchronously on the "wx" bus channel rather than from
            // this call.
            api.sendReq(request);
        } else {
            toast("请先安装微信");
        }
    }

    private void ksLogin() {
        // Code-mode request offered to both listed Kuaishou apps; the outcome arrives in
        // ksloginListener.
        KwaiAuthRequest request = new KwaiAuthRequest.Builder()
                .setState("state_str")
                .setAuthMode("code")
                .setLoginType(1)
                .setPlatformArray(new String[]{"kwai_app", "nebula_app"})
                .build();
        KwaiAuthAPI.getInstance().sendRequest(mContext, request, ksloginListener);
    }

    /**
     * Exchanges a Kuaishou auth code for a login; the response comes back with tag KUAISHOU_LOGIN
     * and is handled in processKSLogin.
     */
    public void ksLogin(String code) {
        LogUtil.e("快手Login code received");
        HashMap<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("ip", publicIp);

        BaseApi baseApi = new BaseApi(this, mContext, KUAISHOU_LOGIN, false,
                RetrofitClient.getInstance().getApiService().kuaishouLogin(CreateRequestBodyUtil.createRequestBody(map)));
        baseApi.sendRequestInDestroy();
    }

    public void dyLogin(String code) {
        LogUtil.e("抖音dyLogin code received");
        HashMap<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("ip", publicIp);
        // Only the Douyin request carries a user_type field in addition to code and ip.
        map.put("user_type", "new");
        BaseApi baseApi = new BaseApi(this, mContext, DOUYIN_LOGIN, false,
                RetrofitClient.getInstance().getApiService().douyinLogin(CreateRequestBodyUtil.createRequestBody(map)));
        baseApi.sendRequestInDestroy();
    }

    public void wxLogin(String code) {
        LogUtil.e("微信wxLogin code received");
        HashMap<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("ip", publicIp);

        // Unlike the Douyin and Kuaishou exchanges, this one is sent with sendRequest rather than
        // sendRequestInDestroy.
        BaseApi baseApi = new BaseApi(this, mContext, WECHAT_LOGIN, false,
                RetrofitClient.getInstance().getApiService().wechatLogin(CreateRequestBodyUtil.createRequestBody(map)));
        baseApi.sendRequest();
    }

    private void updateIp() {
        // Uses its own listener instead of the activity, so the IP response never passes through
        // onSuccess below and a failure is silently ignored. The publicIp field is only
        // overwritten when the code is "1" and the IP is non-empty.
        BaseApi baseApi = new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object object, int tag) {
                PublicIpBean publicIpBean = (PublicIpBean) object;
                if ("1".equals(publicIpBean.getCode())) {
                    if (publicIpBean.getData() != null && !TextUtils.isEmpty(publicIpBean.getData().getIp())) {
                        publicIp = publicIpBean.getData().getIp();
                    }
                }
            }

            @Override
            public void onError(String errorMsg, String code, int tag) {
            }
        }, mContext, 22, false, RetrofitClient.getInstance().getApiServiceGetIp().getPublicIP());
        baseApi.sendRequestInDestroy();
    }

    private void getProtocolAddress(boolean isShow) {
        // The isShow flag is passed through to BaseApi unchanged; the response is routed by
        // GET_H5_PAGE.
        BaseApi baseApi = new BaseApi(this, mContext, GET_H5_PAGE, isShow, RetrofitClient.getInstance().getApiService().getH5Page());
        baseApi.sendRequest();
    }

    private void updateUmengPush(String phone) {
        // Without a push device token there is nothing to report, so the call returns before any
        // request is built.
        if (TextUtils.isEmpty(App.device_token)) {
            return;
        }

        // Base parameters go as a separate argument next to the JSON body holding phone, token,
        // device model and app version.
        HashMap<String, String> baseMap = Constants.getBaseMap();
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("device_token", App.device_token);
        map.put("phone_model", DeviceUtil.getSystemModel());
        map.put("app_type", "android");
        map.put("app_version", StringUtil.getVerName(this));

        BaseApi baseApi = new BaseApi(this, mContext, UMENG_PUSH, false,
                RetrofitClient.getInstance().getApiService().updateUmengPush(baseMap, CreateRequestBodyUtil.createRequestBody(map)));
        baseApi.sendRequestInDestroy();
    }

    private void processH5Page(H5PageEntity h5PageEntity) {
        // Code "1" stores both addresses; any other code toasts the server's reason and leaves the
        // previous addresses in place.
        switch (h5PageEntity.getCode()) {
            case "1":
                signupUrl = h5PageEntity.getPage_signup();
                privacyUrl = h5PageEntity.getPage_privacy();
                break;
            default:
                toast(h5PageEntity.getReason());
                break;
        }
    }

    private void processWxLogin(LoginBean loginBean) {
        // Backend result codes: "1" logs in, and "2" means the WeChat account has no bound phone,
        // so BindPhoneActivity opens with the openid and type "wechat". Known negative codes show
        // fixed messages, and -8 adds the ban end time. Anything else shows the server's reason.
        switch (loginBean.getCode()) {
            case "1":
                loginSuccess(loginBean);
                break;
            case "2":
                startActivity(new Intent(mContext, BindPhoneActivity.class)
                        .putExtra("openid", loginBean.getOpenid())
                        .putExtra("type", "wechat"));
                break;
            case "-1":
                toast("参数格式错误");
                break;
            case "-2":
                toast("获取access_token错误,请重试");
                break;
            case "-3":
                toast("获取用户信息失败,请重试");
                break;
            case "-6":
                toast("请求过于频繁,请五分钟后重试");
                break;
            case "-8":
                toast("用户被封禁至" + loginBean.getDisable_timestamp());
                break;
            case "-16":
                toast("您已注销账户，无法登录。");
                break;
            default:
                toast(loginBean.getReason());
                break;
        }
    }

    private void processDYLogin(LoginBean loginBean) {
        // Same mapping as processWxLogin, except the unbound-phone case is "-4" instead of "2",
        // and a success also records a "register_complete" analytics event before logging in.
        switch (loginBean.getCode()) {
            case "1":
                if (App.isInItUM) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("register_type", "douyin");
                    MobclickAgent.onEventObject(App.getInstance(), "register_complete", map);
                }
                loginSuccess(loginBean);
                break;
            case "-4":
                startActivity(new Intent(mContext, BindPhoneActivity.class)
                        .putExtra("openid", loginBean.getOpenid())
                        .putExtra("type", "douyin"));
                break;
            case "-1":
                toast("参数格式错误");
                break;
            case "-2":
                toast("获取access_token错误,请重试");
                break;
            case "-3":
                toast("获取用户信息失败,请重试");
                break;
            case "-6":
                toast("请求过于频繁,请五分钟后重试");
                break;
            case "-8":
                toast("用户被封禁至" + loginBean.getDisable_timestamp());
                break;
            case "-16":
                toast("您已注销账户，无法登录。");
                break;
            default:
                toast(loginBean.getReason());
                break;
        }
    }

    private void processKSLogin(LoginBean loginBean) {
        // Same mapping as processDYLogin with no analytics event: for example, code "-4" opens
        // BindPhoneActivity with type "kuaishou", while a "2" falls to the default and toasts the
        // reason.
        switch (loginBean.getCode()) {
            case "1":
                loginSuccess(loginBean);
                break;
            case "-4":
                startActivity(new Intent(mContext, BindPhoneActivity.class)
                        .putExtra("openid", loginBean.getOpenid())
                        .putExtra("type", "kuaishou"));
                break;
            case "-1":
                toast("参数格式错误");
                break;
            case "-2":
                toast("获取access_token错误,请重试");
                break;
            case "-3":
                toast("获取用户信息失败,请重试");
                break;
            case "-6":
                toast("请求过于频繁,请五分钟后重试");
                break;
            case "-8":
                toast("用户被封禁至" + loginBean.getDisable_timestamp());
                break;
            case "-16":
                toast("您已注销账户，无法登录。");
                break;
            default:
                toast(loginBean.getReason());
                break;
        }
    }

    private void loginSuccess(LoginBean loginBean) {
        //存储信息
        SPUtils spUtils = SPUtils.getInstance();
        spUtils.putPhone(loginBean.getPhone());
        spUtils.putToken(loginBean.getToken());
        spUtils.putRefreshToken(loginBean.getRefresh_token());
        // The agreement acceptance is stored together with the credentials, since logging in
        // required the agreement box to be ticked.
        spUtils.putPrivacyPolicySate(true);
        // Reports the push token using the phone just stored; it is skipped when there is no
        // device token.
        updateUmengPush(loginBean.getPhone());
        //拿到信息后跳转启动页并清空页面栈
        startActivity(new Intent(mContext, SplashActivity.class));
        AppManager.getInstance().clear();
    }

    @Override
    public void onSuccess(Object o, int tag) {
        // The cast has to match the tag: login tags carry a LoginBean and GET_H5_PAGE an
        // H5PageEntity, so a tag paired with the wrong response type would throw
        // ClassCastException.
        if (GET_H5_PAGE == tag) {
            H5PageEntity h5PageEntity = (H5PageEntity) o;
            processH5Page(h5PageEntity);
        } else if (WECHAT_LOGIN == tag) {
            // 微信登录响应
            LoginBean loginBean = (LoginBean) o;
            processWxLogin(loginBean);
        } else if (DOUYIN_LOGIN == tag) {
            // 抖音登录响应
            LoginBean loginBean = (LoginBean) o;
            processDYLogin(loginBean);
        } else if (KUAISHOU_LOGIN == tag) {
            // 快手登录响应
            LoginBean loginBean = (LoginBean) o;
            processKSLogin(loginBean);
        } else if (UMENG_PUSH == tag) {
            LogUtil.d("上报消息推送相关信息");
        }
    }

    @Override
    public void onError(String errorMsg, String code, int tag) {
        // Any failed request sent with this activity as the listener shows its message here,
        // whatever its tag, including the background UMENG_PUSH report and the initial protocol
        // fetch.
        toast(errorMsg);
    }
}
