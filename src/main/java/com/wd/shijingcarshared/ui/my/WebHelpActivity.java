/*
 * Shows an external help link in a WebView with a close button and back handling that follows the
 * page history. For the "实暻学堂" title it first fetches the user's profile, then loads the link by
 * POSTing nickname, avatar and a derived openid as a form body; the page is loaded only through
 * that POST. Links the page opens in a new window go to WebActivity instead. File-input requests
 * wait in callback fields and are answered from onActivityResult after the system picker returns.
 */
package com.wd.shijingcarshared.ui.my;

import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.UserInfo;
import com.wd.shijingcarshared.databinding.ActivityWebhelpBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.StringUtil;

/**
 * 功能： 打开外部帮助 链接
 */

public class WebHelpActivity extends BaseActivity {
    private ActivityWebhelpBinding binding;
    LayoutTitleBinding titleBinding;
    private ValueCallback<Uri> uploadFile;
    private ValueCallback<Uri[]> uploadFiles;
    private String phone = "";
    /**
     * Target address from the "url" extra; getUserInfoNet posts to it once the profile arrives, so
     * it is set in initData before that request is sent.
     */
    private String urlweb = "";
    private int currProgress = 0;

    @Override
    public View initContentView() {
        binding = ActivityWebhelpBinding.inflate(LayoutInflater.from(this));
        titleBinding = binding.includeTitle;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        // The loading overlay is hidden at once, since onProgressChanged here does not drive any
        // progress display.
        binding.rlLoading.setVisibility(View.GONE);
        titleBinding.ivBack.setOnClickListener(view -> {
            LogUtil.e("==WebHelpActivity.canGoBack()" + binding.webView.canGoBack());
            if (binding.webView.canGoBack()) {
                // 返回时不使用缓存
                binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                binding.webView.goBack();
            } else {
                finish();
            }
        });
        // The right-hand close icon leaves the activity immediately, skipping the page history
        // that the back arrow walks.
        titleBinding.ivRight.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public void initData() {
        phone = SPUtils.getInstance().getPhone();
        titleBinding.ivRight.setImageResource(R.drawable.ic_close3);
        titleBinding.ivRight.setVisibility(View.VISIBLE);

        binding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {

                // The new-window request is answered from the current view: its hit test reports
                // what was last touched, and only link targets are opened.
                WebView newWebView = view;

                WebView.HitTestResult result = newWebView.getHitTestResult();//获取所点击内容的结果
                String url = null;

                int type = result.getType();    //获取内容类型
                // 7: 超链接, 8: 带链接的图片
                if (type == 7 ||
                        type == 8) {
                    url = result.getExtra();    //那么获取超链接的url
                }

                // If the touch was on neither kind of link, the window request is declined.
                if (url == null) {
                    return false;
                }
                // The link opens in a separate WebActivity titled "学堂"; returning true claims the
                // request, and resultMsg is never sent, so this WebView opens no child window.
                startActivity(new Intent(mContext, WebActivity.class)
                        .putExtra("title", "学堂")
                        .putExtra("url", url)
                        .putExtra("isUrl", true)
                );

                return true;

            }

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
            }
        });

        String title = getIntent().getStringExtra("title");
        urlweb = getIntent().getStringExtra("url");
        getIntent().getBooleanExtra("isUrl", true);
        titleBinding.tvTitle.setText(title);
        // Only this exact title triggers the profile fetch and the POST load.
        if ("实暻学堂".equals(title)){
            // 把用户信息post 到网页
            getUserInfoNet();
        }

    }


    /**
     * 获取用户信息
     */
    public void getUserInfoNet() {
        // This local shadows the phone field but comes from the same SPUtils call.
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", phone);
        // An inline listener takes the reply, since this activity does not itself implement
        // HttpOnNextListener; 15 is just the action tag passed back to onSuccess.
        BaseApi corporateVerification = new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object result, int actionType) {
                UserInfo baseInfo = (UserInfo) result;
                // For any code other than "1", nothing is posted, the page stays unloaded and a message is shown.
                if ("1".equals(baseInfo.getCode())) {
                    String avatar = baseInfo.getAvatar();
                    // TextUtils.isEmpty covers both null and "", so a missing avatar is replaced
                    // with a fixed image address and the field is never blank.
                    if (TextUtils.isEmpty(avatar)) {
                        avatar = "https://cdn.app.example/app-file/v108x108.png";
                    }
                    // Fields are joined as key=value pairs with each value percent-encoded. openid is the MD5
                    // of the phone plus a fixed suffix, so the same phone always gives the same
                    // openid.
                    String test = "nickname=" + Uri.encode(baseInfo.getNickname()) + "&avatar=" + Uri.encode(avatar) + "&openid=" + StringUtil.getMD5(baseInfo.getPhone()+"YOUR_OPENID_SALT");
                    // postUrl sends the bytes as a POST body to urlweb and shows the response in
                    // the WebView. After Uri.encode every field is ASCII, for example nickname "A
                    // B" becomes nickname=A%20B, so the default charset used by getBytes does not
                    // change the body.
                    binding.webView.postUrl(urlweb, test.getBytes());
                } else {
                    toast("获取用户信息失败");
                }
            }

            @Override
            public void onError(String error, String errorCode, int actionType) {
                toast(error);
            }
        }, this, 15, true, RetrofitClient.getInstance().getApiService().getUserInfoNet(parameter));
        corporateVerification.sendRequest();
    }

    /**
     * 打开本地文件
     */
    private void openFileChooseProcess() {
        // Opens the system picker for any openable type; request code 0 is the one
        // onActivityResult routes back to the page.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        startActivityForResult(Intent.createChooser(i, "test"), 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK the picked Uri, or null when no Intent came back, goes to the pending
        // callback; on RESULT_CANCELED each pending callback gets null, and every field is cleared
        // once it has been answered.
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
        // The WebView is destroyed after the base teardown; this activity registers no bus
        // observer, so nothing else needs removing.
        binding.webView.destroy();
    }

    @Override
    public void onBackPressed() {
        // Turns off the cache before going back, as the title arrow does, and closes the activity
        // when there is no history left.
        if (binding.webView.canGoBack()) {
            binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            binding.webView.goBack();
        }else{
            finish();
        }
    }

}
