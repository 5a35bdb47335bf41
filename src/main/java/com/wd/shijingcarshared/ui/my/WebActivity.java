/*
 * Displays a web page or an HTML fragment passed in the intent, with a loading dialog and back
 * navigation inside the page history. initData reads the title, url and isUrl extras and
 * configures the WebView. It then loads one of three ways: a user-info POST for the "实暻学堂" title,
 * a plain URL, or the fragment wrapped in a viewport header. The WebViewClient cancels pages with
 * certificate errors and routes links, and the chrome client dismisses the loading dialog once.
 * Back presses from the title bar or the hardware key walk the WebView history before closing.
 */
package com.wd.shijingcarshared.ui.my;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.wang.avi.AVLoadingIndicatorView;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.UserInfo;
import com.wd.shijingcarshared.databinding.ActivityWebBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.dialog.CustomDialog;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.Logger;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.StringUtil;

/**
 * 网页类activity
 */
public class WebActivity extends BaseActivity {
    private ActivityWebBinding binding;
    private LayoutTitleBinding titleBinding;
    String urlweb;
    WebView webView;
    /**
     * Prepended to fragments when isUrl is false, so the page fits the screen width, images cannot
     * overflow it, and relative links resolve against the base tag.
     */
    private String head = "<header><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'>" +
            "<style>img{max-width:100%}</style>" +
            "<base href='https://api.app.example/v6/' /></header>";

    public AVLoadingIndicatorView loadingView;
    private CustomDialog customdialog;
    /**
     * Ensures the loading dialog is dismissed only once; later pages never reshow it because the
     * flag is not reset.
     */
    boolean isLoading = true;

    @Override
    public View initContentView() {
        binding = ActivityWebBinding.inflate(LayoutInflater.from(this));
        titleBinding=binding.includeTitle;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(view -> {
            Logger.e("sjapp", "==webView.canGoBack()" + webView.canGoBack());
            if (webView.canGoBack()) {
                /*   **************防止重复缓存了**************   */
                webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                webView.goBack();
            } else {
                finish();
            }
        });
        titleBinding.ivRight.setOnClickListener(view -> {
            finish();
        });

    }

    @Override
    public void initData() {
        webView = binding.webView;
        String title = getIntent().getStringExtra("title");
        urlweb = getIntent().getStringExtra("url");
        // Defaults to true, so callers must pass false explicitly to supply raw HTML in the "url"
        // extra.
        boolean isUrl = getIntent().getBooleanExtra("isUrl", true);
        titleBinding.tvTitle.setText(title);
        initDialog();
        titleBinding.ivRight.setImageResource(R.drawable.ic_close3);
        titleBinding.ivRight.setVisibility(View.VISIBLE);

        initWebView();
        // This title overrides isUrl: the page is loaded only after the user-info request
        // succeeds, via postUrl.
        if ("实暻学堂".equals(title)) {
            getUserInfoNet();
        } else if (isUrl) {
            webView.loadUrl(urlweb);
        } else {
            String html = head + urlweb;
            // A null base URL here relies on the base tag inside head for relative paths.
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        }

        webView.setWebViewClient(new WebViewClient() {
            //证书错误时拒绝加载
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling means a page with any certificate error is not loaded at all.
                handler.cancel();
            }

            //拦截跳转
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (url.startsWith("http://") || url.startsWith("https://")) {
                        // Below API 26 the link is loaded into this view manually; on newer
                        // versions the method returns false and WebView follows it itself.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                            view.loadUrl(url);
                            return true;
                        }
                    } else {//非http链接交给外部应用打开
                        // Schemes other than http and https, such as tel or mailto, are offered to
                        // other apps.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        try {
                            startActivity(intent);
                        } catch (Exception e) {
                        }
                        // Returns true even if no app could handle the link, so WebView never
                        // tries to load the scheme itself.
                        return true;
                    }
                } catch (Exception ignore) {
                }

                // Also reached when an exception is swallowed, for example if url is null.
                return false;
            }
        });
        showLoading();
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Logger.e("sjapp", "----WebView-----" + newProgress);
                // The dialog closes as soon as progress passes 80, before the page fully finishes.
                if (newProgress > 80) {
                    if (isLoading) {
                        isLoading = false;
                        dismissLoading();
                    }
                }
            }
        });
    }

    private void initWebView() {
        // Both zoom flags follow this extra, so zoom stays off unless the caller passes true.
        boolean canZoom = getIntent().getBooleanExtra("supportZoom", false);
        webView.getSettings().setJavaScriptEnabled(true);//支持js
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.getSettings().setSupportZoom(canZoom);// 支持缩放，默认为true。是下面那个的前提。
        webView.getSettings().setBuiltInZoomControls(canZoom);// 设置内置的缩放控件。若为false，则该WebView不可缩放
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setGeolocationEnabled(true);// 启用地理定位
        webView.getSettings().setDomStorageEnabled(true);//启用DOM存储
        webView.getSettings().setUseWideViewPort(true);//设置使用VIEWPORT
        webView.getSettings().setLoadWithOverviewMode(true);//按概览模式加载
        webView.getSettings().setTextZoom(100);//文字缩放固定为100%
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Logger.e("sjapp", "--------" + webView.canGoBack());
        // Only consumes the key while history exists; otherwise the default back handling closes
        // the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            /*   **************防止重复缓存了**************   */
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void initDialog() {
        CustomDialog.DialogBuilder builder = new CustomDialog.DialogBuilder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_custom_loading, null);
        // clickDisappear(false) keeps touches outside the dialog from closing it; it closes only
        // through dismissLoading.
        customdialog = builder.setView(view).create().clickDisappear(false);
        loadingView = view.findViewById(R.id.av_loading);
        ImageView ivLoading = view.findViewById(R.id.ivLoading);
        ImageUtil.getInstance().setImage(R.drawable.net_loading, ivLoading);
    }

    public void showLoading() {
        if (customdialog != null && !customdialog.isShowing()) {
            customdialog.showView();
        }
    }

    public void dismissLoading() {
        if (customdialog != null) {
            customdialog.dismissView();
        }
    }

    public void getUserInfoNet() {
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", phone);

        // Uses its own listener with request code 15 instead of the activity, which does not
        // implement HttpOnNextListener.
        new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object information, int worn) {
                UserInfo userInfo = (UserInfo) information;
                if ("1".equals(userInfo.getCode())) {
                    String avatar = userInfo.getAvatar();
                    // An empty avatar is replaced with a default image URL so the form always
                    // carries one.
                    if (TextUtils.isEmpty(avatar))
                        avatar = "https://cdn.app.example/app-file/v108x108.png";// 缺省图片
                    // Nickname and avatar are URL-encoded for the form body, and openid is the MD5
                    // of the phone joined with a fixed suffix.
                    String params = "nickname=" + Uri.encode(userInfo.getNickname()) + "&avatar=" + Uri.encode(avatar) + "&openid=" + StringUtil.getMD5(userInfo.getPhone() + "YOUR_OPENID_SALT");
                    // Sent as a POST body to the intent URL; the body uses the platform's default
                    // charset from getBytes().
                    webView.postUrl(urlweb, params.getBytes());
                }
            }

            @Override
            public void onError(String errorMsg, String code, int worn) {
                toast(errorMsg);
            }
        }, this, 15, true,
                RetrofitClient.getInstance().getApiService().getUserInfoNet(parameter)).sendRequest();
    }
}
