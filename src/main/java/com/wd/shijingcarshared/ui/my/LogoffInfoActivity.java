/*
 * Runs the account cancellation screen. It loads the agreement URLs, requires the consent toggle
 * before offering cancellation, and guards the last step with a dialog whose confirm label counts
 * down from 15. getProtocolAddress fills logoffUrl and logoffAssetsUrl, and isNoUrl records a tap
 * on the agreement link made before a URL was known, so the reply can open the page. Confirming
 * calls logoffRequest; on success it clears local data and all activities and starts the splash
 * screen. countDown and deleteDialogUtils are built once and reused on later attempts.
 */
package com.wd.shijingcarshared.ui.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.wd.shijingcarshared.app.AppManager;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.H5PageEntity;
import com.wd.shijingcarshared.databinding.ActivityLogoffinfoBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.splash.SplashActivity;
import com.wd.shijingcarshared.utils.DeleteDialog;
import com.wd.shijingcarshared.utils.DialogUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.CountDown;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * 用户注销页面
 */
public class LogoffInfoActivity extends BaseActivity {

    ActivityLogoffinfoBinding binding;
    LayoutTitleBinding titleBinding;
    /**
     * Empty until the H5 page reply arrives; the agreement link checks it to choose between
     * opening the page and fetching the URL first.
     */
    private String logoffUrl = "";
    DeleteDialog deleteDialogUtils;
    //倒计时
    private CountDown countDown;
    /**
     * Set when the agreement link is tapped before logoffUrl is known, so the next H5 reply opens
     * the page; the reply clears it once it has done so.
     */
    private boolean isNoUrl = false;

    private String logoffAssetsUrl = "";

    @Override
    public View initContentView() {
        binding = ActivityLogoffinfoBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.includeTitleLogoffinfo;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(v -> {
            finish();
        });
        //切换是否勾选同意
        binding.llSelectState.setOnClickListener(v -> {
            // The selected state of ivSelectState serves as the consent flag, and tvOk reads it
            // back instead of keeping a separate field.
            boolean seleState = !binding.ivSelectState.isSelected();
            binding.ivSelectState.setSelected(seleState);
        });
        //注销协议
        binding.tvLogoffProtocol.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(logoffUrl)) {
                startActivity(new Intent(mContext, WebActivity.class)
                        .putExtra("title", "注销协议")
                        .putExtra("url", logoffUrl)
                        .putExtra("isUrl", true)
                );
            } else {
                isNoUrl = true;
                getProtocolAddress();
            }
        });
        //确定注销
        binding.tvOk.setOnClickListener(v -> {
            if (binding.ivSelectState.isSelected()) {
                showdelete2();
            } else {
                toast("请先阅读并勾选同意后再注销");
            }
        });
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("账号注销");
        getProtocolAddress();
    }

    /**
     * 注销请求
     */
    private void logoffRequest() {
        // The phone number goes in the request body; params stays empty and is passed alongside
        // it.
        String userId = SPUtils.getInstance().getPhone();
        BaseParameter params = BaseParameter.getHashMap();
        HashMap<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("phone", userId);
        RequestBody formBody = CreateRequestBodyUtil.createRequestBody(bodyMap);

        BaseApi baseApi = new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object object, int whichApi) {
                BaseInfo baseInfo = (BaseInfo) object;
                // Code "1" means the account was removed; logoutClear runs before the activity
                // stack is cleared, so local data is gone before SplashActivity starts.
                if ("1".equals(baseInfo.getCode())) {
                    toast("注销成功");
                    //清除本地数据
                    SPUtils.getInstance().logoutClear();
                    //销毁所有activity
                    AppManager.getInstance().clear();
                    //跳转到开屏页
                    startActivity(new Intent(mContext, SplashActivity.class));
                } else {
                    toast("请求失败");
                }
            }

            // A failure shows nothing and leaves the stored data in place.
            @Override
            public void onError(String reason, String code, int whichApi) {

            }
        }, this, 1, true,
                RetrofitClient.getInstance().getApiService().deleteUserNet(params, formBody));
        baseApi.sendRequest();
    }

    /**
     * 获取协议动态H5
     */
    private void getProtocolAddress() {
        BaseApi baseApi = new BaseApi(new HttpOnNextListener<Object>() {

            @Override
            public void onSuccess(Object object, int whichApi) {
                H5PageEntity h5PageEntity = (H5PageEntity) object;
                String code = h5PageEntity.getCode();
                // Any code other than "1" toasts the server's reason and leaves both URLs as they
                // were.
                switch (code) {
                    case "1":
                        logoffUrl = h5PageEntity.getPage_privacy_account_cancel();
                        logoffAssetsUrl = h5PageEntity.getPage_privacy_account_cancel_assets();
                        // For a reply to a tap, the agreement opens at once; on the initial load,
                        // the assets page is loaded into the embedded WebView instead.
                        if (isNoUrl) {
                            isNoUrl = false;
                            startActivity(new Intent(mContext, WebActivity.class)
                                    .putExtra("title", "注销协议")
                                    .putExtra("url", logoffUrl)
                                    .putExtra("isUrl", true)
                            );
                        } else {
                            //本地协议
                            //提前加载,跳转隐私时候先显示本地的
                            binding.webView.loadUrl(logoffAssetsUrl);
                        }
                        break;
                    default:
                        toast(h5PageEntity.getReason());
                        break;
                }
            }

            @Override
            public void onError(String reason, String code, int whichApi) {

            }
        }, mContext, 2, true,
                RetrofitClient.getInstance().getApiService().getH5Page());
        baseApi.sendRequest();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to the dialog once the activity is being
        // destroyed.
        if (countDown != null) {
            countDown.cancel();
            countDown = null;
        }
    }

    /**
     * 开始倒计时
     */
    private void startTime() {
        // The first call builds the countdown; later calls cancel and restart the same instance,
        // so only one timer writes to the dialog.
        if (countDown == null) {
            countDown = new CountDown(15, 1, new CountDown.CountDownCallback() {

                @Override
                public void ongoingCallback(long num) {
                    // Each tick writes the remaining count into the confirm label with false;
                    // onFinish writes the plain label with true.
                    if (deleteDialogUtils != null) {
                        deleteDialogUtils.setcontents("确定注销(" + num + ")", false);
                    }
                }

                @Override
                public void onFinish() {
                    if (deleteDialogUtils != null) {
                        deleteDialogUtils.setcontents("确定注销", true);
                    }
                }
            });
            countDown.start();
        } else {
            countDown.cancel();
            countDown.start();
        }
    }

    private void showdelete1() {
        DialogUtil deleteDialogUtils = new DialogUtil(mContext, 0);
        deleteDialogUtils.setTitle("提示");
        deleteDialogUtils.setMessage("您是否真的需要注销账号？");
        deleteDialogUtils.setTwoConfirmBtn("需要",
                view1 -> {
                    showdelete2();
                });
        deleteDialogUtils.setTwoCancelBtn("不需要",
                view12 -> {
                });
        deleteDialogUtils.setCancelable(false);
        deleteDialogUtils.show();
    }

    private void showdelete2() {

        // The dialog is built once; later calls only reset its label to the starting text "(15)",
        // which matches the first CountDown argument, and show it again.
        if (deleteDialogUtils == null) {
            deleteDialogUtils = new DeleteDialog(mContext, 0);
            deleteDialogUtils.setTitle("账号注销");
            deleteDialogUtils.setMessage("如果您坚持需要注销，点击“确定注销”后账号将会注销，操作不可逆！");
            deleteDialogUtils.setTwoConfirmBtn("",
                    view1 -> {
                        // Either button stops the countdown; confirm then sends the cancellation
                        // request.
                        if (countDown != null) {
                            countDown.cancel();
                        }
                        logoffRequest();
                    });
            deleteDialogUtils.setTwoCancelBtn("返回",
                    view12 -> {
                        if (countDown != null) {
                            countDown.cancel();
                        }
                    });
            deleteDialogUtils.setCancelable(false);
        }
        deleteDialogUtils.setcontents("确定注销(15)", false);
        deleteDialogUtils.show();
        startTime();
    }
}
