/*
 * Hosts a web view that shows a customer service page, plus three buttons: one opens a WeChat
 * customer service chat, and two open learning and business cooperation pages in other activities.
 * The page URLs come from one server request (GET_H5_PAGE). If a button is pressed before that
 * reply arrives, webType records which page to open, and onSuccess opens it once the URLs are
 * known. A global layout listener watches for the soft keyboard and resizes a bottom spacer to
 * match. File choosers requested by the web page go to a system picker, and the result returns
 * through onActivityResult.
 */
package com.wd.shijingcarshared.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BaseFragment;
import com.wd.shijingcarshared.base.WxServerPeopleBean;
import com.wd.shijingcarshared.bean.H5PageEntity;
import com.wd.shijingcarshared.databinding.FragmentCustomerserviceBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.my.WebActivity;
import com.wd.shijingcarshared.ui.my.WebHelpActivity;
import com.wd.shijingcarshared.ui.my.WebOnlineServiceActivity;
import com.wd.shijingcarshared.utils.Logger;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.StringUtil;

import java.util.HashMap;

public class CustomerServiceFragment extends BaseFragment implements HttpOnNextListener<Object> {

    /**
     * Request codes given to BaseApi; they come back as b in onSuccess and onError and tell the
     * two replies apart.
     */
    private static final int GET_H5_PAGE = 1;
    private static final int WX_PAGE = 2;
    /**
     * Highest load progress shown so far. onProgressChanged ignores any value not above it, so the
     * bar only moves forward.
     */
    private int currProgress = 0;
    /**
     * Page URLs filled in from a successful GET_H5_PAGE reply. An empty value means the reply has
     * not arrived yet, so the matching button asks for it first.
     */
    private String CustomerServiceUrl = "";
    private String bannerUrl = "";
    FragmentCustomerserviceBinding binding;
    IWXAPI msgApi;
    /**
     * Set to true once a GET_H5_PAGE reply with code "1" arrives.
     */
    protected boolean hasRequested;
    // 0: 无待打开页面; 1: 详情; 2: 实暻学堂; 7: 商务合作
    private int webType = 0;
    private String cooperation = "";
    /**
     * Last keyboard state the layout listener saw. The listener acts only when the state changes,
     * and onResume reads it.
     */
    private boolean keyboardVisible = false;
    /**
     * Kept so onDestroyView can remove the same listener instance it added.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;
    /**
     * Pending web-page file chooser callbacks: single-URI form and array form. onActivityResult
     * answers each at most once and then clears it.
     */
    private ValueCallback<Uri> uploadFile;
    private ValueCallback<Uri[]> uploadFiles;
    private String QuestionUrl = "";

    @Override
    public View initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCustomerserviceBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * 监听事件
     */
    @Override
    public void initListener() {
        setupKeyboardBottomSpace();
        // The WeChat button needs msgApi, which initData creates.
        binding.ivToWecat.setOnClickListener(v -> {
            if (!msgApi.isWXAppInstalled()) {
                toast("未安装微信");
                return;
            }
            getWXServer();
        });
        binding.ivToLearn.setOnClickListener(v -> {
            // When the URL is known, opens it at once. Otherwise it stores 2 in webType and
            // requests the URLs, and onSuccess opens the page.
            if (!TextUtils.isEmpty(QuestionUrl)) {
                startActivity(new Intent(getActivity(), WebHelpActivity.class)
                        .putExtra("title", "实暻学堂")
                        .putExtra("url", QuestionUrl)
                        .putExtra("isUrl", true));
            } else {
                webType = 2;
                getH5();
            }
        });
        binding.ivBusinessCooperation.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(cooperation)) {
                startActivity(new Intent(getActivity(), WebOnlineServiceActivity.class)
                        .putExtra("title", "商务合作")
                        .putExtra("url", cooperation)
                        .putExtra("isUrl", true));
            } else {
                webType = 7;
                getH5();
            }

        });
    }

    /**
     * 客服页 tabs bottom 在软键盘收起状态下的占位（像素）。
     */
    private int resolveClosedBottomSpace() {
        // MainActivity supplies its own spacer height. Any other host gets 40dp.
        if (getActivity() instanceof MainActivity) {
            return ((MainActivity) getActivity()).getCustomerServiceBottomSpace();
        }
        return StringUtil.dp2px(mContext, 40);
    }

    private void syncClosedBottomInset() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).clearFalseKeyboardPadding();
        }
        applyBottomSpace(false);
    }

    /**
     * With the keyboard shown the spacer collapses to 0. Layout params are written only when the
     * height differs, so an unchanged height does not request another layout.
     */
    private void applyBottomSpace(boolean keyboardOn) {
        if (binding == null) {
            return;
        }
        int targetPx = keyboardOn ? 0 : resolveClosedBottomSpace();

        ViewGroup.LayoutParams lp = binding.bottomSpace.getLayoutParams();
        if (lp.height != targetPx) {
            lp.height = targetPx;
            binding.bottomSpace.setLayoutParams(lp);
        }
    }

    private void setupKeyboardBottomSpace() {
        final View root = binding.getRoot();
        // Applies the closed inset after the first layout and again 300 ms later, in case the
        // value from MainActivity changes shortly after.
        root.post(this::syncClosedBottomInset);
        root.postDelayed(this::syncClosedBottomInset, 300);

        // 可见区域底部与根视图高度差超过 15% 视为软键盘弹出
        keyboardLayoutListener = () -> {
            Rect r = new Rect();
            root.getWindowVisibleDisplayFrame(r);
            int screenHeight = root.getRootView().getHeight();
            // Example: root height 2000 and visible bottom 1400 give 600 > 300, so the keyboard
            // counts as shown. A 100 px navigation bar gives 100 < 300, so it counts as hidden.
            boolean nowVisible = screenHeight - r.bottom > screenHeight * 0.15f;
            if (nowVisible == keyboardVisible) {
                return;
            }
            keyboardVisible = nowVisible;
            if (nowVisible) {
                applyBottomSpace(true);
            } else {
                // When the keyboard hides, the reset is posted so it runs after the current layout
                // pass.
                binding.bottomSpace.post(this::syncClosedBottomInset);
            }
        };
        root.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the spacer on return only while the keyboard is down, so an open keyboard keeps
        // a 0 spacer.
        if (binding != null && !keyboardVisible) {
            binding.getRoot().post(this::syncClosedBottomInset);
        }
    }

    @Override
    public void onDestroyView() {
        if (binding != null && keyboardLayoutListener != null) {
            binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
            keyboardLayoutListener = null;
        }
        super.onDestroyView();
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                // Callback for the single-URI file chooser.
                uploadFile = uploadMsg;
                openFileChooseProcess();
            }

            @Override
            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback,
                    WebChromeClient.FileChooserParams fileChooserParams) {
                // Returning true tells the web view this fragment will answer filePathCallback.
                uploadFiles = filePathCallback;
                openFileChooseProcess();
                return true;
            }


            @Override
            public void onProgressChanged(WebView webView, int progress) {
                super.onProgressChanged(webView, progress);
                try {
                    // Example: after 30, a report of 20 is ignored and the bar stays at 30.
                    if (progress > currProgress) {
                        currProgress = progress;
                        binding.seekbar.setProgress(progress);
                        binding.tvProgress.setText(progress + "%");
                        // Pauses the callback thread for 30 ms after each forward step.
                        Thread.sleep(30);
                        if (progress >= 100) {
                            binding.rlLoading.setVisibility(View.GONE);
                        }
                    }

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        // Requests the page URLs at start only when a token is stored. Otherwise they stay empty
        // until a button triggers getH5.
        if (!"".equals(SPUtils.getInstance().getToken()))
            getH5();
        // The API object is created without an app id and then registered under Constants.WX_ID.
        msgApi = WXAPIFactory.createWXAPI(mContext, null);
        // 将该app注册到微信
        msgApi.registerApp(Constants.WX_ID);

    }

    /**
     * 客服 获取微信客服接口
     */
    private void getWXServer() {
        String phone = SPUtils.getInstance().getPhone();
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        // Casting mContext requires the host activity to be an RxAppCompatActivity.
        BaseApi baseApi = new BaseApi(this, (RxAppCompatActivity) mContext, WX_PAGE, true, RetrofitClient.getInstance().getApiService().getWXServerPeople(params));
        baseApi.sendRequest();
    }

    /**
     * 客服H5
     */
    private void getH5() {
        String phone = SPUtils.getInstance().getPhone();
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        BaseApi baseApi = new BaseApi(this, (RxAppCompatActivity) mContext, GET_H5_PAGE, false, RetrofitClient.getInstance().getApiService().getH5Net(params));
        baseApi.sendRequest();
    }

    @Override
    public void onSuccess(Object o, int b) {
        if (b == GET_H5_PAGE) {
            H5PageEntity bean = (H5PageEntity) o;
            // Code "1" means success. Any other code shows the server's reason and leaves the URLs
            // unchanged.
            switch (bean.getCode()) {
                case "1":
                    hasRequested = true;
                    CustomerServiceUrl = bean.getPage_customer_service();
                    bannerUrl = bean.getPage_h5billing_details();
                    QuestionUrl = bean.getPage_qa();
                    cooperation = bean.getPage_cooperation();
                    Logger.e("jrq", "-----h5page------" + CustomerServiceUrl);
                    // Every successful reply reloads the customer service page. webType is reset
                    // to 0 before opening a pending page, so a later reply does not open it again.
                    binding.webView.loadUrl(CustomerServiceUrl);
                    if (webType == 1) {
                        webType = 0;
                        startActivity(new Intent(mContext, WebActivity.class).putExtra("title", "详情").putExtra("url", bannerUrl).putExtra("isUrl", true));
                    } else if(webType == 2){
                        webType = 0;
                        startActivity(new Intent(getActivity(), WebHelpActivity.class)
                                .putExtra("title", "实暻学堂")
                                .putExtra("url", bean.getPage_qa())
                                .putExtra("isUrl", true));
                    }else if(webType == 7){
                        webType = 0;
                        startActivity(new Intent(getActivity(), WebOnlineServiceActivity.class)
                                .putExtra("title", "商务合作")
                                .putExtra("url", bean.getPage_cooperation())
                                .putExtra("isUrl", true));
                    }
                    break;
                default:
                    toast(bean.getReason());
                    break;
            }
        } else if (b == WX_PAGE) {
            WxServerPeopleBean mData = (WxServerPeopleBean) o;
            if ("1".equals(mData.getCode())) {
                // Opens the chat only when data is present and the installed WeChat reports at
                // least this API level. Otherwise, or when the code is not "1", nothing visible
                // happens.
                if (mData.getData() != null && msgApi.getWXAppSupportAPI() >= 671090490) {
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                    req.corpId = mData.getData().getCorp_id();
                    req.url = mData.getData().getUrl();
                    msgApi.sendReq(req);
                }
            }
        }
    }

    @Override
    public void onError(String message, String s, int b) {
        // webType is not reset here, so a pending page still opens on a later successful reply.
        toast(message);
    }


    /**
     * 调用文件选择软件来选择文件
     **/

    private void openFileChooseProcess() {

        // Lets the user pick any openable file. Request code 0 is matched in onActivityResult.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);

        i.addCategory(Intent.CATEGORY_OPENABLE);

        i.setType("*/*");

        startActivityForResult(Intent.createChooser(i, "test"), 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // On success, a null intent gives a null URI. The array callback then receives a
        // one-element array that may hold null. Result codes other than OK and CANCELED leave both
        // callbacks pending.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {
                if (null != uploadFile) {
                    Uri result = intent == null || resultCode != Activity.RESULT_OK ? null
                            : intent.getData();

                    uploadFile.onReceiveValue(result);

                    uploadFile = null;

                }
                if (null != uploadFiles) {

                    Uri result = intent == null || resultCode != Activity.RESULT_OK ? null
                            : intent.getData();

                    uploadFiles.onReceiveValue(new Uri[]{result});

                    uploadFiles = null;

                }

            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // Answering with null on cancel releases the web page's chooser so it can be opened
            // again.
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
        // The web view is destroyed here, after onDestroyView, through the binding that still
        // references it.
        binding.webView.destroy();
    }

    /**
     * 返回按键事件判断
     */
    public boolean onBackPressed() {
        // Returns true when the web view consumed the back press. On false the caller handles it.
        if (binding != null && binding.webView.canGoBack()) {// 返回键退回
            // 不使用缓存
            binding.webView.getSettings().setCacheMode(2);
            binding.webView.goBack(); // 后退
            return true;
        } else {
            return false;
        }
    }
}
