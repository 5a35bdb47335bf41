/*
 * Hosts a web page in a WebView and bridges it to Douyin account authorization for an activity
 * page. The page calls into the native "plan" JavaScript object, and getAuthState asks the server
 * whether the stored phone already has Douyin authorized. Depending on the reply, the page is told
 * to open its form through goFormPage() or the Douyin SDK authorization page is launched. A code
 * arriving on the "DY_login" LiveEventBus channel goes to dyLogin, which sends it with the phone
 * to the server, and a success reply again runs goFormPage(). Both server calls report to this
 * activity's onSuccess and onError, which tell them apart by the action-type constants, while
 * file-input requests from the page wait in two callback fields until onActivityResult answers
 * them.
 */
package com.wd.shijingcarshared.ui.my;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.lifecycle.Observer;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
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

/**
 * 功能： 其他登录 参与抖音活动
 */

public class WebDouYinActivity extends BaseActivity implements HttpOnNextListener<Object>{
    /**
     * Action-type tags handed to BaseApi and echoed back to onSuccess, which switches on them to
     * tell the Douyin login reply from the auth-state reply.
     */
    private static final int dyLogin = 1;
    private static final int AuthState = 3;
    private static final int wxLogin = 2;
    private ActivityServiceOnlineBinding binding;
    LayoutTitleBinding titleBinding;
    /**
     * Pending callbacks from the page's file input: the single-Uri form comes from openFileChooser
     * and the array form from onShowFileChooser. Each is held until onActivityResult answers it
     * and is then set back to null.
     */
    private ValueCallback<Uri> uploadFile;
    private ValueCallback<Uri[]> uploadFiles;
    /**
     * Highest load progress shown so far; onProgressChanged ignores any report that is not above
     * it, so the bar never moves backwards, and nothing in this class resets it.
     */
    private int currProgress = 0;

    /**
     * Phone number read in initData; it is the key sent with both server requests, so initData
     * must run before a bridge call or a bus event reaches getAuthState or dyLogin.
     */
    private String phone = "";
    private boolean isChooseWX = false;

    @Override
    public View initContentView() {
        binding = ActivityServiceOnlineBinding.inflate(LayoutInflater.from(this));
        titleBinding = binding.includeTitle;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        // The title back arrow walks back through the page history first and closes the activity
        // only when the WebView has nowhere left to go; onBackPressed applies the same rule to the
        // system back key.
        titleBinding.ivBack.setOnClickListener(view -> {
            LogUtil.e("==WebOnlineServiceActivity.canGoBack()" + binding.webView.canGoBack());
            if (binding.webView.canGoBack()) {
                // 返回时不使用缓存
                binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                binding.webView.goBack();
            } else {
                finish();
            }
        });

    }

    @Override
    public void initData() {
        phone = SPUtils.getInstance().getPhone();

        binding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadFile = uploadMsg;
                openFileChooseProcess();
            }

            @Override
            public boolean onShowFileChooser(WebView arg0, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams arg1) {
                uploadFiles = filePathCallback;
                openFileChooseProcess();
                return true;
            }


            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                // Only rising values are applied: reports of 30, 20 and 60 move the bar to 30,
                // skip 20, then move it to 60. The loading overlay is hidden once a report of 100
                // or more arrives.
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

        // Page title and address come from the "title" and "url" extras of the launching Intent.
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        titleBinding.tvTitle.setText(title);
        // The bus observer is registered before the SDK authorization may be launched below, so a
        // returned code has a listener waiting for it.
        initLiveEventBus();

        // 每24小时重新授权一次抖音登录
        if (System.currentTimeMillis() - SPUtils.getInstance().getDouYinWebLoginTime() > 1000*60*60*24) {
            // The time is saved before authorization starts, so even a cancelled or failed attempt
            // holds off this automatic prompt for the next 86,400,000 ms (1000 × 60 × 60 × 24).
            SPUtils.getInstance().putDouYinWebLoginTime(System.currentTimeMillis());
            dyOneKeyLogin();
        }
        // Exposes the plan object to page scripts under the name "plan"; only its
        // @JavascriptInterface methods can be called. It is added before loadUrl so the first page
        // load can already reach it.
        binding.webView.addJavascriptInterface(new plan(), "plan");
        binding.webView.loadUrl(url);
    }

    @Override
    public void onResume() {
        super.onResume();
    }



    /**
     * 打开本地文件
     */
    private void openFileChooseProcess() {
        // Opens the system picker for any openable content type; request code 0 is what
        // onActivityResult matches to send the picked file back to the page.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        startActivityForResult(Intent.createChooser(i, "test"), 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK the picked Uri, or null when the picker returned no Intent, goes to
        // whichever callback is pending; on RESULT_CANCELED each pending callback gets null.
        // Clearing the fields afterwards means each callback is answered once.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    if (null != uploadFile) {
                        Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                        uploadFile.onReceiveValue(result);
                        uploadFile = null;
                    }

                    if (null != uploadFiles) {
                        Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                        // The array form wraps the single Uri from getData, so one file is
                        // delivered per pick.
                        uploadFiles.onReceiveValue(new Uri[]{result});
                        uploadFiles = null;
                    }
                    break;
                default:
                    break;
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (null != uploadFile) {
                uploadFile.onReceiveValue(null);
                uploadFile = null;
            }
            if (null != uploadFiles) {
                uploadFiles.onReceiveValue(null);
                uploadFiles = null;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.webView.destroy();
        // observeForever is not tied to the activity lifecycle, so without this removal the bus
        // would keep calling dyLogin on a destroyed activity.
        removeLiveEventBus();
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            binding.webView.goBack();
        }else{
            finish();
        }
    }

    private Observer observerDYLoginWeb;
    private void initLiveEventBus() {
        // The observer is kept in a field so removeLiveEventBus can unregister the same instance
        // it added.
        observerDYLoginWeb = (Observer<String>) this::dyLogin;
        LiveEventBus.get("DY_login", String.class).observeForever(observerDYLoginWeb);
    }
    private void removeLiveEventBus() {
        // The null check lets removal run before registration or a second time without touching
        // the bus.
        if(null == observerDYLoginWeb){
            return;
        }
        LiveEventBus.get("DY_login", String.class).removeObserver(observerDYLoginWeb);
        observerDYLoginWeb = null;
    }

    /**
     * 调用抖音登录 获取授权信息
     *
     * @param code 抖音授权返回的code
     */
    public void dyLogin(String code) {
        LogUtil.e("go------");
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", phone);
        parameter.put("code", code);
        // Tagged dyLogin so the reply lands in the login branch of onSuccess.
        BaseApi api = new BaseApi(this, this, dyLogin, true, RetrofitClient.getInstance().getApiService().getDouyinAuth(parameter));
        api.sendRequestInDestroy();
    }

    /**
     * 抖音一键授权
     */
    private void dyOneKeyLogin() {
        DouYinOpenApi douYinOpenApi = DouYinOpenApiFactory.create(this);
        //创建Authorization.Request用于调起授权页
        Authorization.Request request = new Authorization.Request();
        // Asks for the user_info and mobile_alert scopes; the SDK shows its authorization page,
        // and dyLogin takes any code that later arrives on the DY_login channel.
        request.scope = "user_info,mobile_alert";
        douYinOpenApi.authorize(request);
    }

    private class plan{
        @JavascriptInterface
        public void douYinauthorization() {
            // Both authorization entry points take the same path through getAuthState and differ
            // only in the isChooseWX value they set; the num argument of wechatAuthorization is
            // only logged.
            isChooseWX = false;
            LogUtil.e("抖音抖音抖音抖音");
            // 活动授权
            getAuthState();
        }

        @JavascriptInterface
        public void wechatAuthorization(int num) {
            isChooseWX = true;
            LogUtil.e("微信微信微信微信====" + num);
            getAuthState();
        }

        @JavascriptInterface
        public void openDouyin(String url) {
            LogUtil.e("视频预览-视频预览====" + url);
            // 视频预览
            startActivity(new Intent(mContext, WebActivity.class)
                    .putExtra("title", "视频预览")
                    .putExtra("url", url)
                    .putExtra("isUrl", true)
            );
        }

        @JavascriptInterface
        public void planExit() {
            // Lets the page close the whole activity.
            finish();
        }

    }

    /**
     * 查询授权登陆状态
     */
    public void getAuthState() {
        // Queries the authorization state for the stored phone; the AuthState branch of onSuccess
        // then chooses between goFormPage() and a fresh SDK authorization.
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", phone);
        BaseApi sendUserPhoneTextt = new BaseApi(this, this, AuthState, true, RetrofitClient.getInstance().getApiService().getAuthState(parameter));
        sendUserPhoneTextt.sendRequest();
    }

    @Override
    public void onSuccess(Object result, int actionType) {
        switch (actionType) {
            case dyLogin:
                BaseInfo baseInfo = (BaseInfo) result;
                // Code "1" means the server accepted the login, so the page's goFormPage() script
                // runs; "-5" means the Douyin account is bound to another account; any other code
                // gets the generic failure toast.
                if ("1".equals(baseInfo.getCode())) {
                    if (binding.webView != null) {
                        binding.webView.loadUrl("javascript:goFormPage()");
                    }
                } else if ("-5".equals(baseInfo.getCode())){
                    toast("该抖音号已绑定其他实暻账号,请更换抖音号参与活动");
                } else {
                    toast("授权失败,请重试");
                }
                break;
            case AuthState:
                authStateBean authStateBean = (authStateBean) result;
                // Only a "1" reply is looked at further, and within it isAuth_douyin picks between
                // opening the form and starting authorization.
                if ("1".equals(authStateBean.getCode())){
                    if (authStateBean.isAuth_douyin()){
                        // 抖音已授权,通知网页进入表单页
                        binding.webView.loadUrl("javascript:goFormPage()");
                    } else {
                        // 调起抖音授权
                        dyOneKeyLogin();

                    }
                }
                else {
                    toast("查询授权信息失败,请重试");
                }
                break;
        }
    }

    @Override
    public void onError(String error, String errorCode, int actionType) {
        // A failure from either request shows its error text as a toast, and no retry follows.
        toast(error);
    }
}
