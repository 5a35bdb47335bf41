/*
 * Shows the summary of a finished drive and lets the user share it. initData reads the map id and
 * name, requests the completion data and subscribes to the share events. A successful completion
 * reply fills in mileage, time, the fee notice and the appeal button, and then requests the H5
 * page URLs. The first H5 reply loads the share page into the WebView and registers the "complete"
 * bridge. When the page calls sharing(id), the id is stored and either the URLs are fetched again,
 * after which the second reply opens the share popup, or the popup opens at once. A platform
 * picked in the popup arrives as a LiveEventBus event that triggers the Umeng share.
 */
package com.wd.shijingcarshared.ui.drive;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.H5PageEntity;
import com.wd.shijingcarshared.bean.drivecompleteBean;
import com.wd.shijingcarshared.databinding.ActivityDrivecompleteBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.my.AppealEditActivity;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.SharePopupwindow;

import java.util.HashMap;
import java.util.Locale;

/**
 * 行程完成
 */
public class DriveCompleteActivity extends BaseActivity implements HttpOnNextListener<Object> {
    ActivityDrivecompleteBinding binding;
    /**
     * Request tags that onSuccess uses to tell the completion reply from the H5 URL reply.
     */
    private static final int Complete_Drive = 8;
    private static final int H5 = 2;
    private SharePopupwindow sharePopupwindow;
    private String phone = "";
    private String mapName = "";
    private String mapId = "";
    private String share_id = "";
    private String share_url = "";
    private String billId = "";
    /**
     * False until the first H5 reply loads the share page, after which every H5 reply opens the
     * share popup instead.
     */
    boolean isLoadH5 = false;

    @Override
    public View initContentView() {
        binding = ActivityDrivecompleteBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initListener() {
        binding.btnComplete.setOnClickListener(v -> {
            finish();
        });

        //申诉
        binding.tvShenshu.setOnClickListener(v -> {
            // billId stays empty until a successful completion reply, so a tap before then only
            // shows a toast.
            if (!TextUtils.isEmpty(billId)) {
                startActivity(new Intent(mContext, AppealEditActivity.class)
                        .putExtra("billing_expense_id", billId));
            } else {
                toast("暂无订单");
            }
        });
    }


    @Override
    public void initData() {
        phone = SPUtils.getInstance().getPhone();
        // mapId is sent as "map_id", and mapName appears in the share title.
        mapId = getIntent().getStringExtra("mapId");
        mapName = getIntent().getStringExtra("mapName");
        getCompleteDrive();

        initEvent();
    }

    /**
     * 分享回调
     */
    private void initEvent() {
        // Observing with this activity ties both subscriptions to its lifecycle. An event is
        // ignored until share_url has been set by an H5 reply.
        LiveEventBus.get("SHARE_WECAT", String.class).observe(this, s -> {
            if (!TextUtils.isEmpty(share_url)) {
                toshare(share_id, SHARE_MEDIA.WEIXIN);
            }
        });
        LiveEventBus.get("SHARE_QQ", String.class).observe(this, s -> {
            if (!TextUtils.isEmpty(share_url)) {
                toshare(share_id, SHARE_MEDIA.QQ);
            }
        });
    }

    /**
     * 分享
     */
    private void showShare() {
        //显示分享弹窗
        if (sharePopupwindow == null) {
            sharePopupwindow = new SharePopupwindow(mContext);
        }
        // tvLen only anchors the popup to this window, and the gravity places it at the bottom
        // centre.
        sharePopupwindow.showAtLocation(binding.tvLen, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 分享跳转
     */
    private void toshare(String idd, SHARE_MEDIA shareMedia) {
        // The link appends phone and the id from the page. A share_url of S, a phone of P and an
        // id of 7 give "S?phone=P&id=7".
        UMWeb web = new UMWeb(share_url + "?phone=" + phone + "&id=" + idd);
        web.setTitle("您的好友邀请你一块来"+mapName+"飙车。");//标题
        web.setThumb(new UMImage(mContext, R.mipmap.icon_drivelicense_default));  //缩略图
        web.setDescription("足不出户，发现更多精彩~");//描述
        new ShareAction(mContext)
                .setPlatform(shareMedia)//传入平台
                .withMedia(web)
                .setCallback(shareListener)//回调监听器
                .share();
    }


    /**
     * 获取h5分享页链接
     */
    private void getWebUrl() {
        // The map is empty, so unlike getCompleteDrive this request carries no BaseParameter
        // fields.
        HashMap<String, String> map = new HashMap<>();
        new BaseApi(this, mContext, H5, false, RetrofitClient.getInstance().getApiService().getH5Net(map)).sendRequest();
    }

    /**
     * 获取行程完成资料
     */
    public void getCompleteDrive() {
        String tel = SPUtils.getInstance().getPhone();
        HashMap map = BaseParameter.getHashMap();
        map.put("phone", tel);
        map.put("map_id", mapId);
        new BaseApi(this, mContext, Complete_Drive, true,
                RetrofitClient.getInstance().getApiService().getCompleteDriveNet(map))
                .sendRequest();
    }

    @Override
    public void onSuccess(Object object, int tag) {

        if (tag == H5) {
            H5PageEntity bean = (H5PageEntity) object;
            if ("1".equals(bean.getCode())) {
                // share_url is refreshed on every successful reply, and both the event handlers
                // and the bridge depend on it.
                share_url = bean.getPage_drive_share_detail();
                if (!isLoadH5) {
                    isLoadH5 = true;
                    // The token and phone are passed to the page as query parameters.
                    binding.webView.loadUrl(bean.getPage_drive_share() + "?token=" + SPUtils.getInstance().getToken() + "&phone=" + phone);
                    // Exposes the inner class to the page's JavaScript under the name "complete",
                    // which is how the page's share button reaches sharing(id).
                    binding.webView.addJavascriptInterface(new complete(), "complete");
                } else {
                    showShare();
                }
            }
        } else if (tag == Complete_Drive) {
            drivecompleteBean bean = (drivecompleteBean) object;
            if ("1".equals(bean.getCode())) {
                billId = bean.getBilling_expense_id();
                binding.tvLen.setText(bean.getDrive_mileage() + "km");
                // The raw value is shown first and then replaced by the formatted time when it is
                // non-empty, which requires an integer string because Integer.parseInt throws
                // otherwise.
                binding.tvTime.setText(bean.getDrive_seconds());
                if (!TextUtils.isEmpty(bean.getDrive_seconds())) {
                    binding.tvTime.setText(getStringTime(Integer.parseInt(bean.getDrive_seconds())));
                }

                //仅freedom计费方案显示扣费提示
                if (bean.getPlan_type() != null && bean.getPlan_type().equals("freedom")) {

                    if(!TextUtils.isEmpty(bean.getDrive_fee())){

                        // A fee that parses to zero hides both the notice and the appeal button.
                        // For example, "0.00" hides both, while "2.5" shows the notice with 2.5 in
                        // it.
                        if (Double.parseDouble(bean.getDrive_fee()) == 0) {

                            binding.tvShenshu.setVisibility(View.GONE);
                            binding.tvMoney.setVisibility(View.GONE);
                            binding.tvMoney.setText("");
                        } else {
                            binding.tvShenshu.setVisibility(View.VISIBLE);
                            binding.tvMoney.setVisibility(View.VISIBLE);
                            binding.tvMoney.setText("友情提示:本次驾驶需要支付" + bean.getDrive_fee() + "电池,已进行自动扣费。");
                        }

                    }else {
                        // An empty fee hides only the notice and leaves the appeal button as it
                        // was.
                        binding.tvMoney.setVisibility(View.GONE);
                        binding.tvMoney.setText("");
                    }

                }else{
                    binding.tvMoney.setVisibility(View.GONE);
                    binding.tvMoney.setText("");
                }

                // These checks run after the fee logic, so an empty bill id or a "fep_fixed" plan
                // hides the appeal button whatever the fee was.
                if (TextUtils.isEmpty(bean.getBilling_expense_id())) binding.tvShenshu.setVisibility(View.GONE);

                if ("fep_fixed".equals(bean.getPlan_type())){
                    binding.tvShenshu.setVisibility(View.GONE);
                }

                // Share URLs are fetched only after a successful completion reply.
                getWebUrl();
            } else if ("2".equals(bean.getCode())) {
            } else if ("-1".equals(bean.getCode())) {
                toast("数据格式错误");
            } else if ("-2".equals(bean.getCode())) {
                // Code "-2" means the drive ended early, so the screen closes right after the
                // toast.
                toast("因网络或余额不足,驾驶已提前结束");
                finish();
            } else {
                toast("请求失败");
            }
        }
    }

    @Override
    public void onError(String errorMsg, String code, int tag) {
        toast(errorMsg);
    }


    /**
     * 友盟分享监听器
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            toast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            toast("分享失败");
            LogUtil.e(throwable.getMessage());
            LogUtil.e(throwable.toString());

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the activity result on to UMShareAPI, which the share SDK needs in order to
        // deliver its callbacks to shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Splits a count of seconds into hours, minutes and seconds. For example, 3725 gives 1 hour,
     * 125 / 60 = 2 minutes and 5 seconds, which is "01:02:05". Hours have no cap, so 360000
     * seconds gives "100:00:00".
     */
    private String getStringTime(int cnt) {
        int hour = cnt / 3600;
        int min = cnt % 3600 / 60;
        int second = cnt % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, second);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the WebView after super.onDestroy and releases the share SDK's hold on this
        // activity.
        binding.webView.destroy();
        UMShareAPI.get(this).release();
    }

    /**
     * H5页面分享按钮回调
     */
    private class complete {
        @JavascriptInterface
        public void sharing(String id) {
            LogUtil.e("分享id---" + id);
            share_id = id;
            if (TextUtils.isEmpty(share_url)) {
                // When no share URL is known yet, it is fetched first. Since isLoadH5 is already
                // true, that reply opens the popup.
                getWebUrl();
            } else {
                runOnUiThread(() -> showShare());
            }
        }
    }

}
