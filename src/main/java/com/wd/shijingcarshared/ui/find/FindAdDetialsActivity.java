/*
 * Shows an ad's detail either as a tappable image or as an H5 page in the WebView, choosing by
 * which of the image, shop and H5 links are set. initData reads the id and links from the
 * launching intent; when no image comes with it, getDetials asks the server and onSuccess applies
 * the same choice to the reply. Tapping the image opens the shop link in the app whose package is
 * checked, or in a browser with the scheme prefix swapped for https. File inputs in the page park
 * their callbacks in fields that onActivityResult answers. Both back paths step through web
 * history before closing.
 */
package com.wd.shijingcarshared.ui.find;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.FindAdDetialsBean;
import com.wd.shijingcarshared.databinding.ActivityFindaddetialsBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.Logger;
import com.wd.shijingcarshared.utils.SPUtils;

import java.util.HashMap;

public class FindAdDetialsActivity extends BaseActivity implements HttpOnNextListener<Object> {

    ActivityFindaddetialsBinding binding;
    LayoutTitleBinding titleBinding;

    /**
     * Request tag handed to BaseApi and matched in onSuccess to decide how a response is read.
     */
    private final static int AD_Detials = 0x01;
    /**
     * Pending callback from the single-Uri openFileChooser path; held until onActivityResult
     * answers it, then cleared.
     */
    private ValueCallback<Uri> uploadFile;
    /**
     * Pending callback from onShowFileChooser, answered with a Uri array in onActivityResult.
     */
    private ValueCallback<Uri[]> uploadFiles;


    private String adid = "";  //id
    private String weburl = "";//H5页面链接
    private String imgurl = ""; //活动详情图片
    private String shopurl = "";//跳转淘宝链接
    /**
     * Highest progress shown so far; it is never reset, so lower values reported by a later page
     * load are not drawn.
     */
    private int currProgress = 0;  //当前进度

    @Override
    public View initContentView() {
        binding = ActivityFindaddetialsBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.includeTitleFindAdDetials;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        // The title back arrow steps back through web history first and closes the screen only
        // when there is none, the same as onBackPressed.
        titleBinding.ivBack.setOnClickListener(v -> {
            Logger.e("sjapp", "==WebOnlineServiceActivity.canGoBack()" + binding.webView.canGoBack());
            if (binding.webView.canGoBack()) {
                // Sets no-cache mode before going back; the setting stays on the WebView for later
                // loads too.
                binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                binding.webView.goBack();
            } else {
                finish();
            }
        });


        binding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadFile = valueCallback;
                openFileChooseProcess();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                uploadFiles = valueCallback;
                openFileChooseProcess();
                // Returning true tells the WebView the callback will be answered, which happens in
                // onActivityResult.
                return true;
            }

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                // Progress that does not exceed the stored peak is ignored, so the bar only moves
                // forward.
                if (newProgress > currProgress) {
                    try {
                        currProgress = newProgress;
                        binding.seekbar.setProgress(newProgress);
                        binding.tvProgress.setText(newProgress + "%");
                        Thread.sleep(30);
                        // Reaching 100 hides the loading overlay that initData or onSuccess showed
                        // when the WebView load began.
                        if (newProgress >= 100) {
                            binding.rlLoading.setVisibility(View.GONE);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        binding.ivAd.setOnClickListener(view -> {
            // isFastClick screens out rapid repeat taps; with an empty shop link a tap does
            // nothing.
            if (!DateUtil.isFastClick()) {
                if (!TextUtils.isEmpty(shopurl)) {
                    toTaoBao(shopurl);
                }
            }
        });
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("详情");
        adid = getIntent().getStringExtra("id");
        shopurl = getIntent().getStringExtra("shop_url");
        imgurl = getIntent().getStringExtra("detail_image");
        weburl = getIntent().getStringExtra("h5_url");

        // With an image and a shop link, the tappable image is shown; with an image but no shop
        // link, the H5 page is shown if there is one, else the plain image. Example: detail_image
        // "a", shop_url empty, h5_url "b" loads "b" in the WebView with the overlay visible.
        if (!TextUtils.isEmpty(imgurl)) {//图片不为空
            if (!TextUtils.isEmpty(shopurl)) {//shopurl不为空显示图片
                binding.ivAd.setVisibility(View.VISIBLE);
                binding.webView.setVisibility(View.GONE);
                binding.rlLoading.setVisibility(View.GONE);
                ImageUtil.getInstance().setImage(imgurl, binding.ivAd);
            } else {//图片不为空，url为空
                if (!TextUtils.isEmpty(weburl)) {//weburl存在加载weburl
                    binding.ivAd.setVisibility(View.GONE);
                    binding.webView.setVisibility(View.VISIBLE);
                    binding.rlLoading.setVisibility(View.VISIBLE);
                    binding.webView.loadUrl(weburl);
                } else {
                    binding.ivAd.setVisibility(View.VISIBLE);
                    binding.webView.setVisibility(View.GONE);
                    binding.rlLoading.setVisibility(View.GONE);
                    ImageUtil.getInstance().setImage(imgurl, binding.ivAd);
                }
            }
        } else {
            // With no image from the intent, the detail is fetched from the server and onSuccess
            // makes the same choice.
            getDetials();
        }
    }

    public void getDetials() {
        // The base map is extended with the stored phone and the ad id taken from the intent.
        HashMap<String, String> params = Constants.getBaseMap();
        //手机号
        params.put("phone", SPUtils.getInstance().getPhone());
        //广告id
        params.put("advertisement_id", adid);
        // The response comes back to this activity's onSuccess or onError tagged AD_Detials.
        BaseApi baseApi = new BaseApi(this, mContext, AD_Detials, true, RetrofitClient.getInstance().getApiService().getFindAdDetials(params));
        baseApi.sendRequest();
    }

    @Override
    public void onSuccess(Object o, int tag) {
        switch (tag) {
            case AD_Detials:
                FindAdDetialsBean findAdDetialsBean = (FindAdDetialsBean) o;
                // A code of "1" means success; any other code only shows a toast and leaves the
                // current view as it is.
                if ("1".equals(findAdDetialsBean.getCode())) {
                    shopurl = findAdDetialsBean.getShop_url();
                    imgurl = findAdDetialsBean.getDetail_image();
                    weburl = findAdDetialsBean.getH5_url();
                    // The three fields are overwritten by the response, so later image taps use
                    // the server's shop link.
                    if (!TextUtils.isEmpty(imgurl)) {//图片不为空
                        if (!TextUtils.isEmpty(shopurl)) {//shopurl不为空显示图片
                            binding.ivAd.setVisibility(View.VISIBLE);
                            binding.webView.setVisibility(View.GONE);
                            binding.rlLoading.setVisibility(View.GONE);
                            ImageUtil.getInstance().setImage(imgurl, binding.ivAd);
                        } else {//图片不为空，url为空
                            if (!TextUtils.isEmpty(weburl)) {//weburl存在加载weburl
                                binding.ivAd.setVisibility(View.GONE);
                                binding.webView.setVisibility(View.VISIBLE);
                                binding.rlLoading.setVisibility(View.VISIBLE);
                                binding.webView.loadUrl(weburl);
                            } else {
                                binding.ivAd.setVisibility(View.VISIBLE);
                                binding.webView.setVisibility(View.GONE);
                                binding.rlLoading.setVisibility(View.GONE);
                                ImageUtil.getInstance().setImage(imgurl, binding.ivAd);
                            }
                        }
                    } else {
                        // Unlike initData, a missing image here can still open the H5 page; if
                        // both the image and the H5 link are empty, no view is changed.
                        if (!TextUtils.isEmpty(weburl)) {//图片为空，weburl不为空
                            binding.ivAd.setVisibility(View.GONE);
                            binding.webView.setVisibility(View.VISIBLE);
                            binding.rlLoading.setVisibility(View.VISIBLE);
                            binding.webView.loadUrl(weburl);
                        }
                    }
                } else {
                    toast("请求失败");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(String message, String oder, int tag) {
        toast(message);
    }

    /**
     * 调用默认文件选择器，系统的默认选择器
     */
    private void openFileChooseProcess() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        startActivityForResult(Intent.createChooser(i, "test"), 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {

                if (null != uploadFile) {
                    // resultCode is already RESULT_OK here, so the result is null only when no
                    // data intent came back.
                    Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                    uploadFile.onReceiveValue(result);
                    uploadFile = null;
                }

                if (null != uploadFiles) {
                    Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                    // 这里是针对从文件中选图片的处理
                    Uri[] results = new Uri[]{result};
                    uploadFiles.onReceiveValue(results);
                    // Clearing each callback after answering it keeps it from being called twice.
                    uploadFiles = null;
                }
            }
        } else if (resultCode == RESULT_CANCELED) {

            // On cancel, both pending callbacks get null so the page's file input is released;
            // this branch does not check the request code.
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

    /**
     * 点击跳转淘宝
     */
    private void toTaoBao(String url) {
        // The app's package name decides between handing the link to the installed app and opening
        // it in a browser.
        if (isPkgInstalled(this, "com.taobao.taobao")) {
            Logger.e("跳淘宝客户端" + url);
            gotoShop(url);
        } else {
            Logger.e("没安装淘宝客户端" + url);
            String onlyUrl = getOnlyUrl(url);
            if (!TextUtils.isEmpty(getOnlyUrl(url))) {
                openBrowser("https://" + onlyUrl);
            }
        }
    }

    /**
     * 判断是否安装了指定包名的应用
     */
    public boolean isPkgInstalled(Context context, String pkgName) {
        if (TextUtils.isEmpty(pkgName)) {
            return false;
        }
        PackageInfo pi = null;
        try {
            // getPackageInfo throws when the package is missing; the catch leaves pi null, so the
            // method returns false.
            pi = context.getPackageManager().getPackageInfo(pkgName, 0);
        } catch (Exception e) {
        }
        if (pi != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 跳转店铺主页
     */
    public void gotoShop(String url) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            // FLAG_ACTIVITY_NEW_TASK starts the target in its own task; any failure, including no
            // handler, is only logged.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            Logger.e("跳转淘宝店铺主页失败");
        }
    }

    /**
     * 使用浏览器，跳转到开放链接
     */
    public void openBrowser(String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        try {
            // When no app can view the URL, the user is told to install a browser.
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            toast("请下载浏览器");
        }
    }

    /**
     * 去掉淘宝链接的头部taobao://
     */
    public String getOnlyUrl(String url) {
        // replace removes every occurrence of the prefix, not only a leading one.
        return url.replace("taobao://", "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after super.onDestroy to free its resources.
        binding.webView.destroy();//释放内存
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


}
