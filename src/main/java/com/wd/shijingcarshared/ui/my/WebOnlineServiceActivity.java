/*
 * Shows a web page named by the "title" and "url" intent extras, with a back button, a button that
 * opens WeChat customer-service chat and a button that opens a help page. When the page asks for a
 * file, openFileChooseProcess opens a system content picker, and onActivityResult passes the
 * picked Uri to whichever callback (uploadFile or uploadFiles) is waiting. Two BaseApi requests
 * report back to this activity, and onSuccess tells them apart by the method code. msgApi is
 * created in initData, so the WeChat button depends on initData having run first. The page can
 * close the activity through the JavaScript object "shop_js".
 */
package com.wd.shijingcarshared.ui.my;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.base.WxServerPeopleBean;
import com.wd.shijingcarshared.bean.H5PageEntity;
import com.wd.shijingcarshared.databinding.ActivityServiceOnlineBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.Logger;
import com.wd.shijingcarshared.utils.SPUtils;

import java.util.HashMap;

public class WebOnlineServiceActivity extends BaseActivity implements HttpOnNextListener<Object> {
    private ActivityServiceOnlineBinding binding;
    IWXAPI msgApi;
    LayoutTitleBinding titleBinding;
    /**
     * Highest load progress shown so far; it is not reset between page loads, so a later load only
     * updates the bar once it passes this value.
     */
    private int currProgress = 0;
    /**
     * Pending file callback from the single-file hook; cleared once a result or null has been
     * delivered.
     */
    private ValueCallback<Uri> uploadFile;
    private ValueCallback<Uri[]> uploadFiles;
    /**
     * Help page URL cached from a successful GET_H5_PAGE response; it stays empty until then,
     * which makes the learn button fetch it first.
     */
    private String QuestionUrl = "";
    /**
     * Either 0 or WX_PAGE; WX_PAGE here means the help page should open as soon as its URL
     * arrives, not that a WeChat request is pending.
     */
    private int webType = 0;
    /**
     * Request codes passed to BaseApi and compared against the method argument in onSuccess.
     */
    private static final int GET_H5_PAGE = 1;
    private static final int WX_PAGE = 2;


    @Override
    public View initContentView() {
        binding = ActivityServiceOnlineBinding.inflate(LayoutInflater.from(this));
        titleBinding = binding.includeTitle;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(view -> {
            Logger.e("sjapp", "==WebOnlineServiceActivity.canGoBack()" + (binding.webView.canGoBack()));
            if (binding.webView.canGoBack()) {
                // No-cache is set before goBack so the previous page is loaded again rather than
                // taken from cache; the setting stays on for later loads too.
                binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                binding.webView.goBack();
            } else {
                finish();
            }
        });
        binding.ivToWecat.setOnClickListener(view -> {
            // Checking first avoids a server round trip when the chat could not be opened anyway.
            if (!msgApi.isWXAppInstalled()) {
                toast("未安装微信");
                return;
            }
            getWXServer();
        });

        binding.ivToLearn.setOnClickListener(view -> {
            // With a cached URL the help page opens at once; otherwise the URL is fetched and
            // onSuccess opens the page when the flag below is set.
            if (!TextUtils.isEmpty(QuestionUrl)) {
                startActivity(new Intent(mContext, WebHelpActivity.class)
                        .putExtra("title", "星途学堂")
                        .putExtra("url", QuestionUrl)
                        .putExtra("isUrl", true));
            } else {
                webType = WX_PAGE;
                getH5();
            }
        });
    }


    @Override
    public void initData() {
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
                // Returning true means this activity takes charge of answering filePathCallback.
                return true;
            }

            @Override
            public void onProgressChanged(WebView webView, int progress) {
                super.onProgressChanged(webView, progress);
                // Only rising values are shown: reports of 10, 40, 40, 100 update the bar at 10,
                // 40 and 100, and the duplicate 40 is skipped.
                if (progress > currProgress) {
                    try {
                        currProgress = progress;
                        binding.seekbar.setProgress(progress);
                        binding.tvProgress.setText(progress + "%");
                        // Each shown step pauses the calling thread for 30 ms; an interrupt is
                        // only printed.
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
        // The title string picks the layout: one title hides the whole title bar, another hides
        // the llWecat row.
        if ("积分商城".equals(title)) {
            titleBinding.llTitle.setVisibility(View.GONE);
        } else if ("在线客服".equals(title)) {
            binding.llWecat.setVisibility(View.GONE);
        }
        binding.webView.loadUrl(url);
        binding.webView.addJavascriptInterface(new shop(), "shop_js");

        // The API object is created without an app id and then registered with Constants.WX_ID;
        // getWXServer's response needs it.
        msgApi = WXAPIFactory.createWXAPI(mContext, null);
        msgApi.registerApp(Constants.WX_ID);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void openFileChooseProcess() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        // Any MIME type from any openable source; request code 0 is the one onActivityResult
        // checks.
        startActivityForResult(Intent.createChooser(i, "test"), 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                if (null != uploadFile) {
                    // The resultCode test is already known to pass here, so result is null only
                    // when no intent came back.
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
            // On cancel every pending callback is answered with null and cleared; other result
            // codes leave the callbacks untouched.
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
    }

    @Override
    public void onSuccess(Object result, int method) {
        if (method == GET_H5_PAGE) {
            H5PageEntity h5PageEntity = (H5PageEntity) result;
            switch (h5PageEntity.getCode()) {
                case "1":
                    QuestionUrl = h5PageEntity.getPage_qa();
                    if (webType == WX_PAGE) {
                        webType = 0;
                        startActivity(new Intent(mContext, WebHelpActivity.class)
                                .putExtra("title", "星途学堂")
                                .putExtra("url", h5PageEntity.getPage_qa())
                                .putExtra("isUrl", true));
                    }
                    break;
                default:
                    // Any other code shows the server's reason.
                    toast(h5PageEntity.getReason());
                    break;
            }
        } else if (method == WX_PAGE) {
            WxServerPeopleBean bean = (WxServerPeopleBean) result;
            if ("1".equals(bean.getCode())) {
                // The chat opens only if data is present and the installed WeChat reports a
                // support level at or above the fixed threshold; otherwise the response is
                // silently dropped.
                if (null != bean.getData() && msgApi.getWXAppSupportAPI() >= 671090490) {
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                    req.corpId = bean.getData().getCorp_id();
                    req.url = bean.getData().getUrl();
                    msgApi.sendReq(req);
                }
            }
        }
    }

    @Override
    public void onError(String errorMessage, String errorCode, int method) {
        // Both requests fail the same way; after a failed help-URL fetch webType stays WX_PAGE, so
        // the next successful fetch opens the page.
        toast(errorMessage);
    }

    @Override
    public void onBackPressed() {
        // Same history-first logic as the title-bar back button.
        if (binding.webView.canGoBack()) {
            binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            binding.webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * 获取对接微信群 客服信息
     */
    private void getWXServer() {
        // Sends the phone stored in SPUtils; the reply comes back to onSuccess with method
        // WX_PAGE.
        String phone = SPUtils.getInstance().getPhone();
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        new BaseApi(this, mContext, WX_PAGE, true,
                RetrofitClient.getInstance().getApiService().getWXServerPeople(params)).sendRequest();
    }

    /**
     * 获取学堂页面地址
     */
    private void getH5() {
        // Same phone parameter; the reply arrives as GET_H5_PAGE and fills QuestionUrl.
        String phone = SPUtils.getInstance().getPhone();
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        new BaseApi(this, mContext, GET_H5_PAGE, false, RetrofitClient.getInstance().getApiService().getH5Net(params)).sendRequest();
    }

    /**
     * Object exposed to the page as "shop_js"; shopExit lets the page close this activity.
     */
    private class shop {
        @JavascriptInterface
        public void shopExit() {
            finish();
        }


    }
}
