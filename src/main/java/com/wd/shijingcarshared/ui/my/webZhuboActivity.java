/*
 * Shows a web page in the web view, taking the title and address from the "title" and "url"
 * extras, and links the page to WeChat login. The page calls androidJs.wechatAuth(), which sends a
 * WeChat auth request. The result arrives on the "wx" LiveEventBus channel, and wxLogin passes it
 * into the page by calling wechatAuthSuccess. After each page load, the stored nickname and avatar
 * are written into window.appParams. File-chooser requests from the page open a system picker, and
 * the saved callback is answered in onActivityResult.
 */
package com.wd.shijingcarshared.ui.my;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.databinding.ActivityWebzhuboBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.Logger;
import com.wd.shijingcarshared.utils.SPUtils;

/**
 * 主播 活动
 */
public class webZhuboActivity extends BaseActivity {
    ActivityWebzhuboBinding binding;
    LayoutTitleBinding titleBinding;
    /** 调用文件选择完成之后的回调 */
    private ValueCallback<Uri[]> uploadFiles;
    /**
     * This callback serves the single-Uri openFileChooser path. It is cleared once answered, so
     * each callback gets only one reply.
     */
    private ValueCallback<Uri> uploadFile;
    /**
     * This holds the highest load progress seen so far. Smaller values are ignored, so the bar
     * never moves backwards.
     */
    private int currProgress = 0;
    IWXAPI msgApi;
    /**
     * The observer is kept in a field so the same instance can be removed in onDestroy.
     * observeForever is not tied to the lifecycle.
     */
    private Observer observerWxLoginWeb;

    @Override
    public View initContentView() {
        binding = ActivityWebzhuboBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.includeTitle;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(v -> {
            Logger.e("sjapp","==WebOnlineServiceActivity.canGoBack()"+ binding.webView.canGoBack());
            if (binding.webView.canGoBack()) {
                // Turning the cache off before goBack makes the previous page load again from the
                // network instead of the cache.
                binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                binding.webView.goBack();
            } else {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        //设置进度条
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType,
                                        String capture) {
                uploadFile = valueCallback;
                //打开文件选择器
                openFileChooseProcess();
            }

            @Override
            public boolean onShowFileChooser(WebView webView,
                                             ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                uploadFiles = filePathCallback;
                openFileChooseProcess();
                // Returning true means the page waits for filePathCallback, which onActivityResult
                // completes.
                return true;
            }


            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress > currProgress) {
                    try {
                        currProgress = newProgress;
                        binding.seekbar.setProgress(newProgress);
                        binding.tvProgress.setText(newProgress + "%");
                        Thread.sleep(30);
                        if (newProgress >= 100) {
                            // The loading overlay hides once the progress reaches 100.
                            binding.rlLoading.setVisibility(View.GONE);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The values are escaped so quotes, backslashes or newlines in the nickname or
                // avatar cannot break the single-quoted literals. A null value becomes the text
                // null inside the quotes.
                view.evaluateJavascript(
                        "window.appParams = { userName: '" + jsEscape(SPUtils.getInstance().getNickName()) + "', avatar: '" + jsEscape(SPUtils.getInstance().getAvatar()) + "' };",
                        null
                );
            }
        });
        //note 获取页面传来的参数
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        boolean isUrl = getIntent().getBooleanExtra("isUrl", true);
        titleBinding.tvTitle.setText(title);
        binding.webView.loadUrl(url);
        LogUtil.e("url:" + url);
        //供js调用的接口
        binding.webView.addJavascriptInterface(new shop(), "androidJs");
        msgApi = WXAPIFactory.createWXAPI(mContext, null);
        // Registering the app id is needed before wxOneKeyLogin calls isWXAppInstalled or sendReq.
        msgApi.registerApp(Constants.WX_ID);
        initLiveEventBus();// 微信登录回调
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The observer is removed before the web view is destroyed, so a late WeChat result cannot
        // call evaluateJavascript on a destroyed view.
        removeLiveEventBus();
        binding.webView.destroy();
    }

    private void openFileChooseProcess() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        startActivityForResult(Intent.createChooser(intent, "test"), 0);
    }

    /**
     * 文件选择返回结果的处理
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                if (uploadFile != null) {
                    // A null data intent gives a null Uri, which the uploadFiles branch sends as
                    // an array holding one null.
                    Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                    uploadFile.onReceiveValue(result);
                    uploadFile = null;
                }
                if (uploadFiles != null) {
                    Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                    // Only the single Uri from getData is passed on. Any selection of several
                    // files is not read.
                    uploadFiles.onReceiveValue(new Uri[]{result});
                    uploadFiles = null;
                }
            }
        } else if (resultCode == RESULT_CANCELED) {
            // A cancel answers each pending callback with null and clears it.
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

    public void wxLogin(String data) {
        // The data is escaped into a single-quoted argument. For example, it's becomes
        // wechatAuthSuccess('it\'s'). The page must define wechatAuthSuccess.
        binding.webView.evaluateJavascript("wechatAuthSuccess('" + jsEscape(data) + "')", null);
    }

    /**
     * 转义后放入js单引号字符串中
     */
    private static String jsEscape(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are replaced first. Otherwise the backslashes added before quotes and
        // newlines would be doubled again. For example, a'b becomes a\'b.
        return value.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
    }

    private class shop {
        /**
         * 供web页面调用,发起微信授权登录
         */
        @JavascriptInterface
        public void wechatAuth() {
            LogUtil.e("跳转微信----");
            wxOneKeyLogin();
        }

    }

    @Override
    public void onBackPressed() {
        // The system back button follows the same rule as the title-bar back button.
        if (binding.webView.canGoBack()) {
            binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            binding.webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * 微信登录
     */
    private void initLiveEventBus() {
        // The event payload is cast to String and passed into the page through wxLogin.
        observerWxLoginWeb = data -> wxLogin((String) data);
        LiveEventBus.get("wx", String.class).observeForever(observerWxLoginWeb);
    }

    private void removeLiveEventBus() {
        // The early return handles the case where the observer was never registered or was already
        // removed.
        if (observerWxLoginWeb == null) return;
        LiveEventBus.get("wx", String.class).removeObserver(observerWxLoginWeb);
        observerWxLoginWeb = null;
    }

    /**
     * 微信登录
     */
    private void wxOneKeyLogin() {
        boolean isInstall = msgApi.isWXAppInstalled();
        if (isInstall) {
            SendAuth.Req req = new SendAuth.Req();
            // The state string is sent with the request, and WeChat returns it with the auth
            // response.
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            msgApi.sendReq(req);
        } else {
            // If WeChat is not installed, no request is sent and only this toast is shown.
            toast("请先安装微信");
        }
    }
}
