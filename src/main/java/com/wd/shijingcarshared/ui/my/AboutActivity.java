/*
 * Runs the About screen: it shows the installed version name and offers buttons that each send one
 * network request through BaseApi, with this activity receiving both success and error. Each
 * request carries an integer code (1 for the support phone, 3 for the update check, 4 for the web
 * page links), and onSuccess switches on that code to route the reply. The agreement and recharge
 * buttons first record which page was asked for in the tag field, so the code-4 reply can pick the
 * matching URL. The update check compares the server version with the installed one and shows a
 * dialog that can start UpdateService or open an app market page.
 */
package com.wd.shijingcarshared.ui.my;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.appUpdateBean;
import com.wd.shijingcarshared.databinding.ActivityAboutBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.service.UpdateService;
import com.wd.shijingcarshared.utils.DeviceUtil;
import com.wd.shijingcarshared.utils.DialogUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.StringUtil;

public class AboutActivity extends BaseActivity implements HttpOnNextListener<Object> {


    ActivityAboutBinding binding;
    LayoutTitleBinding titleBinding;
    /**
     * Request code for the update check; the other requests pass the literal codes 1 and 4, so all
     * three must stay distinct for onSuccess to route replies correctly.
     */
    private static final int UpdateApk = 3;
    /**
     * Label of the web page last asked for, set by a click just before getH5Net and read when the
     * code-4 reply arrives; the onSuccess parameter of the same name hides it, hence this.tag
     * there. Two quick clicks leave only the later label, so both replies open that page.
     */
    private String tag = "";
    /**
     * Package of an installed app market, looked up each time the update offer is built; null or
     * empty means no market button is added.
     */
    private String marketName;

    @Override
    public View initContentView() {
        binding = ActivityAboutBinding.inflate(LayoutInflater.from(this));
        titleBinding = binding.includeTitleAbout;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(view -> finish());
        // Each of these three buttons only sets the label and then fetches the whole set of links;
        // the label decides which link is opened.
        binding.tvProtocol.setOnClickListener(view -> {
            tag = "用户协议";
            getH5Net();
        });
        binding.tvProtocol2.setOnClickListener(view -> {
            tag = "隐私协议";
            getH5Net();
        });
        binding.tvRacharage.setOnClickListener(view -> {
            tag = "充值";
            getH5Net();
        });
        binding.tvKF.setOnClickListener(view -> getContactNet());
        binding.tvUpdate.setOnClickListener(view -> getApkNet());
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("关于我们");
        String verName = StringUtil.getVerName(this);
        binding.tvVersion.setText("当前版本号:" + verName);
    }

    private void call(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * 版本更新
     */
    private void getApkNet() {
        BaseParameter hashMap = BaseParameter.getHashMap();
        // The server gets the platform, the app kind and the installed version name; the version
        // in the reply is later compared against this same version name.
        hashMap.put("type", "android");
        hashMap.put("app_type", "shared");
        hashMap.put("app_version", StringUtil.getVerName(this));
        new BaseApi(this, this, UpdateApk, true, RetrofitClient.getInstance().getUpdateApiService().getUpdateApkNet(hashMap)).sendRequest();
    }

    /**
     * 联系客服
     */
    private void getContactNet() {
        new BaseApi(this, this, 1, false, RetrofitClient.getInstance().getApiService().getContactNet()).sendRequest();
    }

    /**
     * 获取链接
     */
    private void getH5Net() {
        new BaseApi(this, this, 4, false, RetrofitClient.getInstance().getApiService().getH5Net()).sendRequest();
    }

    @Override
    public void onSuccess(Object object, int tag) {
        switch (tag) {
            case 1:
                BaseInfo baseInfo = (BaseInfo) object;
                // Code "1" marks success in the replies handled here; any other code, including
                // null, only shows a toast.
                if ("1".equals(baseInfo.getCode())) {
                    call(((BaseInfo) object).getPhone_mibile());
                } else {
                    toast("请求失败");
                }
                break;
            case UpdateApk:
                appUpdateBean aub = (appUpdateBean) object;
                if (aub.getCode().equals("1")) {
                    String verName = StringUtil.getVerName(this);
                    // Both versions are compared part by part between the dots, each part as a
                    // number. For example, server "1.10.0" against installed "1.9.0" gives
                    // 10 > 9, so the update dialog is shown.
                    if (compareVersion(aub.getVersion(), verName) > 0) {
                        // The download URL and a file name of a fixed prefix plus "V" and the
                        // server version are saved before the dialog appears; the intent that
                        // later starts UpdateService carries no extras.
                        SPUtils.getInstance().putApkUrl(aub.getUrl());
                        SPUtils.getInstance().putApkName("实暻飞车V" + aub.getVersion());
                        showVersionDialog("新版本" + aub.getVersion(), aub.getComment(), true);
                    } else {                        /*已经是最新版*/
                        // An equal or older server version gets a notice dialog with a single
                        // button.
                        showVersionDialog("提示", "您所使用的已是最新版本", false);
                    }
                } else {
                    toast("请求失败");
                }
                break;
            case 4:
                BaseInfo info = (BaseInfo) object;
                if ("1".equals(info.getCode())) {
                    // The label from the last click picks one of the three URLs in the reply; a
                    // label matching none of the cases opens nothing.
                    switch (this.tag) {
                        case "用户协议":
                            startActivity(new Intent(this, WebActivity.class)
                                    .putExtra("title", "用户协议")
                                    .putExtra("url", info.getPage_signup())
                                    .putExtra("isUrl", true));
                            break;
                        case "充值":
                            startActivity(new Intent(this, WebActivity.class)
                                    .putExtra("title", "充值协议")
                                    .putExtra("url", info.getPage_charge())
                                    .putExtra("isUrl", true));
                            break;
                        case "隐私协议":
                            startActivity(new Intent(this, WebActivity.class)
                                    .putExtra("title", "隐私政策")
                                    .putExtra("url", info.getPage_privacy())
                                    .putExtra("isUrl", true));
                            break;
                    }
                } else {
                    toast("请求失败");
                }
                break;
        }

    }

    @Override
    public void onError(String errorMsg, String code, int tag) {
        // Every failure, whatever its code or request, only shows the message.
        toast(errorMsg);
    }

    /**
     * Returns a positive number when a is newer than b, negative when older and zero when equal;
     * only the sign matters. Each dot-separated part keeps just its digits and drops leading
     * zeros, then a longer digit string is larger and equal lengths compare character by
     * character, so long parts need no int parsing. A missing part counts as empty, the same as
     * zero: "1.2" against "1.2.0" compares "" with "" for the third part and returns 0, while
     * "2.0.5" against "2.0" compares "5" with "" and returns 1.
     */
    private static int compareVersion(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String p = i < x.length ? x[i].replaceAll("\\D", "").replaceFirst("^0+", "") : "";
            String q = i < y.length ? y[i].replaceAll("\\D", "").replaceFirst("^0+", "") : "";
            int c = p.length() != q.length() ? p.length() - q.length() : p.compareTo(q);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    /**
     * With isShow true the dialog offers the update, a postpone button and possibly a market
     * button; with false it is a one-button notice. It is made non-cancelable in both cases.
     */
    private void showVersionDialog(String name, String des, boolean isShow) {
        DialogUtil dialogUtil = new DialogUtil(mContext);
        dialogUtil.setTitle(name);
        dialogUtil.setMessage(des);
        if (isShow) {
            dialogUtil.setTwoConfirmBtn("立即更新", view -> {
                toast("已在后台下载");
                mContext.startService(new Intent(mContext, UpdateService.class));
            });

            dialogUtil.setTwoCancelBtn("下次提醒", view -> {
            });

            // The market button is added only when a market package was found, and it opens this
            // app's details page inside that market.
            marketName = DeviceUtil.getInstalledMarket(mContext);
            if (!TextUtils.isEmpty(marketName)) {
                dialogUtil.setRecommendBtn(view -> {
                    if (!TextUtils.isEmpty(marketName)) {
                        launchAppDetail("com.wd.shijingcarshared", marketName, false);
                    }
                });
            }

        } else {
            dialogUtil.setOneConfirmBtn("确定", view -> {
            });
        }
        dialogUtil.setCancelable(false);
        dialogUtil.show();
    }

    /**
     * 跳转到应用市场应用详情页
     *
     * @param appPkg    应用包名
     * @param marketPkg 应用市场包名，传空为跳转到默认应用市场，需要加try catch，系统处理不了会抛出异常
     */
    public void launchAppDetail(String appPkg, String marketPkg, Boolean isSearch) {
        try {
            if (TextUtils.isEmpty(appPkg)) return;

            // isSearch picks a market search by the app's name instead of the details page for
            // appPkg; the only call here passes false.
            Uri uri = isSearch ? Uri.parse("market://search?q=" + "实暻飞车") : Uri.parse("market://details?id=" + appPkg);

            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // setPackage limits the link to that market; without it the system chooses among the
            // apps that handle market: links.
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
