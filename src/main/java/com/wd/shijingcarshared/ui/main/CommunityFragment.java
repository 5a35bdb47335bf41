/*
 * Hosts the community forum in an X5 WebView and adds loading progress, full-screen video, file
 * upload and back navigation around it. initData installs the scroll and chrome callbacks and, for
 * a logged-in user, requests the forum URL with the stored phone number. onSuccess loads that URL
 * and derives homePageUrl, which onBackPressed treats as the point where in-page back navigation
 * stops. The chrome client keeps a pending upload callback in uploadFile or uploadFiles until
 * onActivityResult hands back the picked file. The more button opens a popup whose three actions
 * reload the forum URL, reload the current page or open the report screen.
 */
package com.wd.shijingcarshared.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.wd.shijingcarshared.base.BaseFragment;
import com.wd.shijingcarshared.bean.H5PageEntity;
import com.wd.shijingcarshared.databinding.FragmentCommunityBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.Logger;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.CommunityMorePopupWindow;
import com.wd.shijingcarshared.widget.X5WebView;

import java.util.HashMap;

public class CommunityFragment extends BaseFragment implements HttpOnNextListener<Object> {
    FragmentCommunityBinding binding;
    /**
     * Only one of the two upload callbacks is set per chooser, depending on which chrome callback
     * fired. Each is cleared after it receives a value.
     */
    private ValueCallback<Uri> uploadFile;
    private ValueCallback<Uri[]> uploadFiles;
    private String homePageUrl;
    /**
     * Highest load progress shown so far; onProgressChanged ignores any value not above it.
     */
    private int currProgress = 0;
    String page_forum;
    protected boolean hasRequested;
    /**
     * Scrolly follows the page's latest scroll position. Scrolloldy saves that position when video
     * goes full screen so it can be restored afterwards.
     */
    int Scrolly = 0, Scrolloldy = 0;
    private final static int GET_H5_PAGE = 1;

    @Override
    public View initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCommunityBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void initListener() {
        binding.ivMore.setOnClickListener(view -> {
            CommunityMorePopupWindow morePopupWindow = new CommunityMorePopupWindow(mContext, new CommunityMorePopupWindow.ClickCallBack() {
                @Override
                public void onFirst() {
                    if (!TextUtils.isEmpty(page_forum)) {
                        // Reloads the forum entry URL with its query parameters parsed into the
                        // map argument, the same way onSuccess does.
                        HashMap<String, String> param = urlSplit(page_forum);
                        binding.webView.loadUrl(page_forum, param);
                    }
                }

                @Override
                public void onSecond() {

                    binding.webView.reload();
                }

                @Override
                public void onThird() {

                    startActivity(new Intent(mContext, CommunityReportActivity.class));
                }
            });
            morePopupWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
        });

    }

    @Override
    public void initData() {
        binding.webView.setOnScrollChangeListener(new X5WebView.OnScrollChangeListener() {
            @Override
            public void onScrollChanged(int l) {

                Scrolly = l;
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            IX5WebChromeClient.CustomViewCallback mCallBack;

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                LogUtil.e("onShowCustomView-------------全屏");
                // Taken before the web view is hidden, because the scroll listener keeps
                // overwriting Scrolly.
                Scrolloldy = Scrolly;
                ((MainActivity) mContext).hideBottom(true);
                binding.webView.setVisibility(View.GONE);
                binding.videoContainer.setVisibility(View.VISIBLE);
                binding.videoContainer.addView(view);
                mCallBack = customViewCallback; //退出全屏时用它通知内核
            }

            @Override
            public void onHideCustomView() {//页面全屏播放转成该页面时回调
                LogUtil.e("onHideCustomView-------------回来");
                // The kernel is told the custom view is gone before the container is emptied and
                // the web view is shown again.
                if (mCallBack != null) {
                    mCallBack.onCustomViewHidden();
                }
                binding.videoContainer.removeAllViews();
                binding.videoContainer.setVisibility(View.GONE);
                ((MainActivity) mContext).hideBottom(false);
                binding.webView.setVisibility(View.VISIBLE);
                // The scroll is restored after 500 ms rather than at once, giving the re-shown web
                // view time to lay out. The null check skips the restore when the X5 extension is
                // unavailable.
                binding.webView.postDelayed(() -> {
                    if (binding.webView.getX5WebViewExtension() != null) {
                        binding.webView.getX5WebViewExtension().scrollTo(0, Scrolloldy);
                    }

                }, 500);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType /*optional*/, String capture /*optional*/) {
                uploadFile = uploadMsg;
                openFileChooseProcess();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                uploadFiles = filePathCallback;
                openFileChooseProcess();
                // Returning true keeps the callback pending until onActivityResult answers it.
                return true;
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                // Example: reports of 40, 30 and 70 update the bar to 40 and then 70, and 30 is
                // dropped. At 100 the loading overlay is hidden and the more button is shown.
                if (i > currProgress) {
                    try {
                        currProgress = i;
                        binding.seekbar.setProgress(i);
                        binding.tvProgress.setText(i + "%");
                        Thread.sleep(30);
                        if (i >= 100) {
                            binding.rlLoading.setVisibility(View.GONE);
                            binding.ivMore.setVisibility(View.VISIBLE);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }


            }
        });

        // Runs only when the stored token is not the empty string. The variable named timestamp
        // holds the stored phone number sent as "phone".
        if (!"".equals(SPUtils.getInstance().getToken())) {
            /*查询H5跳转页面*/
            String timestamp = SPUtils.getInstance().getPhone();
            HashMap<String, String> param = new HashMap<>();
            param.put("phone", timestamp);
            BaseApi baseApi = new BaseApi(this, (RxAppCompatActivity) mContext, GET_H5_PAGE, false,
                    RetrofitClient.getInstance().getApiService().getH5Net(param));
            baseApi.sendRequest();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onSuccess(Object object, int tag) {
        switch (tag) {
            case GET_H5_PAGE:
                H5PageEntity entity = (H5PageEntity) object;
                switch (entity.getCode()) {
                    case "1":
                        hasRequested = true;
                        page_forum = entity.getPage_forum();
                        HashMap<String, String> param = urlSplit(page_forum);
                        Logger.e("jrq", "-----page_forum------" + page_forum);
                        binding.webView.loadUrl(page_forum, param);
                        // Keeps everything before the first "?" and adds a slash, so "h/forum?a=1"
                        // becomes "h/forum/". onBackPressed stops going back once the current URL
                        // equals this.
                        homePageUrl = (page_forum.contains("?") ? page_forum.substring(0, page_forum.indexOf("?")) : page_forum) + "/";
                        break;
                    default:
                        toast(entity.getReason());
                        break;
                }
        }
    }

    @Override
    public void onError(String errorMsg, String code, int tag) {
        toast(errorMsg);
    }

    private void openFileChooseProcess() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        startActivityForResult(Intent.createChooser(i, "test"), 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK and RESULT_CANCELED are handled. A cancel answers each pending callback
        // with null so the page's upload can end.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {
                if (null != uploadFile) {
                    // With no returned intent the callback gets null; for uploadFiles that means a
                    // one-element array holding null.
                    Uri result = data != null && resultCode == Activity.RESULT_OK ? data.getData() : null;
                    uploadFile.onReceiveValue(result);
                    uploadFile = null;
                }
                if (null != uploadFiles) {
                    Uri result = data != null && resultCode == Activity.RESULT_OK ? data.getData() : null;
                    uploadFiles.onReceiveValue(new Uri[]{result});
                    uploadFiles = null;
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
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
        // The X5 web view is destroyed together with the fragment.
        binding.webView.destroy();
    }

    /**
     * Returns true when the web view used the back press to go back one page. It returns false
     * when the current page is the forum home page or there is no history, leaving the caller to
     * handle the press.
     */
    public boolean onBackPressed() {
        if (binding != null) {
            String CurrentUrl = binding.webView.getUrl();
            if (binding.webView.canGoBack() && !(CurrentUrl.equals(homePageUrl))) {
                binding.webView.goBack();
                return true;
            }
        }
        return false;
    }

    /**
     * Splits the query string into a key-value map. Example: "p?A=1&b&&c=2=3" becomes {a=1, b="",
     * c=2}. TruncateUrlPage lowercases keys and values, a bare key maps to "", empty pieces are
     * skipped and anything after a second "=" is dropped. A URL without "?" gives an empty map.
     */
    public HashMap<String, String> urlSplit(String URL) {
        HashMap<String, String> mapRequest = new HashMap<String, String>();
        String[] arrSplit = null;
        String strUrlParam = TruncateUrlPage(URL);
        if (strUrlParam == null) {
            return mapRequest;
        }
        arrSplit = strUrlParam.split("[&]");
        for (String strSplit : arrSplit) {
            String[] arrSplitEqual = null;
            arrSplitEqual = strSplit.split("[=]");

            if (arrSplitEqual.length > 1) {
                mapRequest.put(arrSplitEqual[0], arrSplitEqual[1]);

            } else {
                if (!"".equals(arrSplitEqual[0])) {
                    mapRequest.put(arrSplitEqual[0], "");
                }
            }
        }
        return mapRequest;
    }

    // 返回最后一个"?"之后的参数部分
    private String TruncateUrlPage(String strURL) {
        String strAllParam = null;
        String[] arrSplit = null;
        // The whole URL is trimmed and lowercased, so parameter values lose their case too.
        strURL = strURL.trim().toLowerCase();
        arrSplit = strURL.split("[?]");
        if (strURL.length() > 1) {
            if (arrSplit.length > 1) {
                // The loop leaves the segment after the last "?" in strAllParam. A URL of at most
                // one character, or one with no text after a "?", returns null.
                for (int i = 1; i < arrSplit.length; i++) {
                    strAllParam = arrSplit[i];
                }
            }
        }

        return strAllParam;
    }


}
