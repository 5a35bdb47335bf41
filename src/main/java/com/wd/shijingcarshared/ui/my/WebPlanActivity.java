/*
 * Shows a web page from intent extras with the title bar hidden, and links that page to WeChat and
 * Douyin account authorization. The page calls the "plan" object; its two authorization methods
 * record which service was chosen in isChooseWX and ask the server for the current authorization
 * state. When that reply says the account is already linked, onSuccess calls a JavaScript function
 * in the page directly; otherwise it starts the matching SDK authorization. An authorization code
 * later arriving on the LiveEventBus keys "wx" or "DY_login" is posted to the server by wxLogin or
 * dyLogin, and a successful reply calls the same page function. The bus observers are registered
 * in initData and removed in onDestroy.
 */
package com.wd.shijingcarshared.ui.my;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import androidx.lifecycle.Observer;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.authStateBean;
import com.wd.shijingcarshared.databinding.ActivityServiceOnlineBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.SPUtils;

public class WebPlanActivity extends BaseActivity implements HttpOnNextListener<Object> {
    private ActivityServiceOnlineBinding binding;
    LayoutTitleBinding titleBinding;
    private int currProgress = 0;
    private ValueCallback<Uri> uploadFile;
    private ValueCallback<Uri[]> uploadFiles;
    /**
     * Request codes passed to BaseApi and switched on in onSuccess; dyLogin and wxLogin share
     * their names with the methods below.
     */
    private static final int dyLogin = 1;
    private static final int wxLogin = 2;
    private static final int AuthState = 3;
    private IWXAPI api;
    /**
     * Read once in initData; every request in this class sends it.
     */
    private String phone = "";
    /**
     * Records which page button started the auth-state query, so onSuccess can pick the WeChat or
     * Douyin branch; if both are pressed quickly, the last call decides.
     */
    private boolean isChooseWX = false;

    @Override
    public View initContentView() {
        binding = ActivityServiceOnlineBinding.inflate(LayoutInflater.from(this));
        titleBinding = binding.includeTitle;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(view -> {
            LogUtil.e("==WebOnlineServiceActivity.canGoBack()" + (binding.webView.canGoBack()));
            if (binding.webView.canGoBack()) {
                binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                binding.webView.goBack();
            } else {
                finish();
            }
        });
    }

    @Override
    public void initData() {
       // Read before anything can send a request, since every request uses it.
       phone = SPUtils.getInstance().getPhone();

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadFile = uploadMsg;
                openFileChooseProcess();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                uploadFiles = filePathCallback;
                openFileChooseProcess();
                return true;
            }

            @Override
            public void onProgressChanged(WebView webView, int progress) {
                super.onProgressChanged(webView, progress);
                if (progress > currProgress) {
                    try {
                        currProgress = progress;
                        binding.seekbar.setProgress(progress);
                        binding.tvProgress.setText(progress + "%");
                        Thread.sleep(30);
                        if (progress >= 100) {
                            binding.rlLoading.setVisibility(View.GONE);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        boolean isUrl = getIntent().getBooleanExtra("isUrl", true);
        titleBinding.tvTitle.setText(title);
        // api must exist before the page can trigger wxOneKeyLogin.
        loginToWX();
        // Observers are in place before the page loads, so an authorization code can reach wxLogin
        // or dyLogin.
        initLiveEventBus();
        // With the title bar always hidden, the page is left through the system back key or the
        // page calling planExit.
        titleBinding.llTitle.setVisibility(View.GONE);
        binding.webView.loadUrl(url);
        // Methods of plan are reachable from the page as window.plan.
        binding.webView.addJavascriptInterface(new plan(), "plan");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void openFileChooseProcess() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        // Request code 0 is the only one onActivityResult handles.
        startActivityForResult(Intent.createChooser(i, "test"), 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                if (null != uploadFile) {
                    Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
                    uploadFile.onReceiveValue(result);
                    uploadFile = null;
                }
                if (null != uploadFiles) {
                    Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
                    // A single pick is wrapped in a one-element array; with no intent the array
                    // holds one null.
                    uploadFiles.onReceiveValue(new Uri[]{result});
                    uploadFiles = null;
                }
            }
        } else if (resultCode == RESULT_CANCELED) {
            // Cancelling answers each pending callback with null and clears it.
            if (uploadFile != null) {
                uploadFile.onReceiveValue(null);
                uploadFile = null;
            }
            if (uploadFiles != null) {
                uploadFiles.onReceiveValue(null);
                uploadFiles = null;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.webView.destroy();
        // observeForever observers are not tied to the activity lifecycle, so they are removed
        // here by hand.
        removeLiveEventBus();
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            binding.webView.goBack();
        } else {
            finish();
        }
    }

    private class plan {
        @JavascriptInterface
        public void douYinauthorization() {
            // Douyin branch: the auth-state reply decides between calling goFormPage and starting
            // Douyin authorization.
            isChooseWX = false;
            LogUtil.e("抖音抖音抖音抖音");
          getAuthState();
        }

        @JavascriptInterface
        public void wechatAuthorization(int num) {
            isChooseWX = true;
            LogUtil.e("微信微信微信微信====" + num);
            getAuthState();
        }

        @JavascriptInterface
        public void openDouyin(String urlPath) {
            LogUtil.e("视频预览-视频预览====" + urlPath);
            startActivity(new Intent(mContext, WebActivity.class)
                    .putExtra("title", "视频预览")
                    .putExtra("url", urlPath)
                    .putExtra("isUrl", true));
        }

        @JavascriptInterface
        public void planExit() {
            finish();
        }
    }

    /**
     * 微信登录授权
     */
    private void loginToWX() {
        // Created with signature checking on and registered under Constants.WX_ID, which
        // wxOneKeyLogin depends on.
        api = WXAPIFactory.createWXAPI(this, Constants.WX_ID, true);
        api.registerApp(Constants.WX_ID);
    }

    private Observer<String> observerWxLoginWeb;
    private Observer<String> observerDYLoginWeb;

    private void initLiveEventBus() {
        // The method references are kept in fields because removeObserver needs the same
        // instances; a new this::wxLogin would be a different object and would not be removed.
        observerWxLoginWeb = this::wxLogin;
        observerDYLoginWeb = this::dyLogin;
        LiveEventBus.get("DY_login", String.class).observeForever(observerDYLoginWeb);
        LiveEventBus.get("wx", String.class).observeForever(observerWxLoginWeb);
    }

    private void removeLiveEventBus() {
        // Both fields are set and cleared together, so checking one is enough; a second call, or
        // one before initLiveEventBus, does nothing.
        if (observerDYLoginWeb == null) return;
        LiveEventBus.get("DY_login", String.class).removeObserver(observerDYLoginWeb);
        LiveEventBus.get("wx", String.class).removeObserver(observerWxLoginWeb);
        observerDYLoginWeb = null;
        observerWxLoginWeb = null;
    }

    /**
     * 获取授权状态
     */
    public void getAuthState() {
        // The reply arrives in onSuccess with method AuthState, where isChooseWX picks the branch.
        BaseParameter param = BaseParameter.getHashMap();
        param.put("phone", phone);
        new BaseApi(this, this, AuthState, true, RetrofitClient.getInstance().getApiService().getAuthState(param)).sendRequest();
    }

    /**
     * 抖音一键登录
     *
     * @param code code
     */
    public void dyLogin(String code) {
        // Runs when a String arrives on "DY_login"; the reply comes back with method dyLogin.
        LogUtil.e("go------");
        BaseParameter param = BaseParameter.getHashMap();
        param.put("phone", phone);
        param.put("code", code);
        new BaseApi(this, this, dyLogin, true, RetrofitClient.getInstance().getApiService().getDouyinAuth(param))
                .sendRequestInDestroy();
    }

    /**
     * 微信一键登录
     *
     * @param code code
     */
    public void wxLogin(String code) {
        // Runs when a String arrives on "wx"; the reply comes back with method wxLogin.
        BaseParameter param = BaseParameter.getHashMap();
        param.put("phone", phone);
        param.put("code", code);
        new BaseApi(this, this, wxLogin, true, RetrofitClient.getInstance().getApiService().getWXAuth(param))
                .sendRequestInDestroy();
    }

    private void dyOneKeyLogin() {
        DouYinOpenApi douYinOpenApi = DouYinOpenApiFactory.create(this);
        Authorization.Request request = new Authorization.Request();
        // Scopes requested from Douyin, joined by commas; the result is not handled here but comes
        // back as a code on "DY_login".
        request.scope = "user_info,mobile_alert,video.list,video.data";
        douYinOpenApi.authorize(request);
    }

    private void wxOneKeyLogin() {
        // Without WeChat installed only a toast is shown, and no code will arrive on "wx".
        boolean wxSuccess = api.isWXAppInstalled();
        if (wxSuccess) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            api.sendReq(req);
        } else {
            toast("请先安装微信");
        }
    }

    @Override
    public void onSuccess(Object result, int method) {
        // In both login replies, code "1" means linked and calls the page function, "-5" means the
        // account is already bound to another user, and anything else is a general failure toast.
        switch (method) {
            case dyLogin:
                BaseInfo dyBean = (BaseInfo) result;
                if ("1".equals(dyBean.getCode())) {
                    if (binding.webView != null)
                        binding.webView.loadUrl("javascript:goFormPage()");
                } else if ("-5".equals(dyBean.getCode())) {
                    toast("该抖音号已绑定其他星途账号,请更换抖音号参与活动");
                } else {
                    toast("授权失败,请重试");
                }
                break;
            case wxLogin:
                BaseInfo wxBean = (BaseInfo) result;
                if ("1".equals(wxBean.getCode())) {
                    if (binding.webView != null)
                        binding.webView.loadUrl("javascript:remitFun()");
                } else if ("-5".equals(wxBean.getCode())) {
                    toast("该微信号已绑定其他星途账号,请更换微信号提现");
                } else {
                    toast("微信授权失败,请重试");
                }
                break;
            case AuthState:
                authStateBean authBean = (authStateBean) result;
                if ("1".equals(authBean.getCode())) {
                    boolean auth_wechat = authBean.isAuth_wechat();
                    boolean auth_douyin = authBean.isAuth_douyin();
                    // For example, WeChat chosen with auth_wechat true calls remitFun at once, and
                    // with false it starts WeChat login; the Douyin branch does the same with
                    // auth_douyin and goFormPage.
                    if (isChooseWX) {
                        if (auth_wechat) {
                            binding.webView.loadUrl("javascript:remitFun()");
                        } else {
                            wxOneKeyLogin();
                        }
                    } else {
                        if (auth_douyin) {
                            binding.webView.loadUrl("javascript:goFormPage()");
                        } else {
                            dyOneKeyLogin();
                        }
                    }
                } else {
                    toast("查询授权信息失败,请重试");
                }
                break;
        }

    }

    @Override
    public void onError(String errorMessage, String errorCode, int method) {
        // All three requests fail the same way: only the message is shown and the page is not
        // told.
        toast(errorMessage);
    }
}
