/*
 * Shows the GPS fence state for the stored phone: the admin URL, the on/off switch and the expiry
 * date. From here the user can flip the switch, copy the URL, open the map or go buy the service.
 * onResume reloads the state each time the screen comes back, so a purchase made in GpsBuyActivity
 * shows up on return. isCanUse, derived from the expiry date, gates copying, the map and the
 * switch. isWeiLanOpen mirrors the server's fence state and changes only when the server confirms
 * an update.
 */
package com.wd.shijingcarshared.ui.garage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.GpsInfoBean;
import com.wd.shijingcarshared.databinding.ActivityGpsinfoBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.CopyButtonLibrary;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.SPUtils;

import java.util.Date;
import java.util.HashMap;

/**
 * GPS围栏信息
 */
public class GpsInfoActivity extends BaseActivity implements HttpOnNextListener<Object> {
    ActivityGpsinfoBinding binding;
    LayoutTitleBinding titleBinding;
    private String phone;
    /**
     * Fence state as last reported or confirmed by the server.
     */
    private boolean isWeiLanOpen = false;
    /**
     * State asked for by the pending update request; it is copied into isWeiLanOpen only when the
     * server answers "1".
     */
    private boolean isNowSetOpen = false;
    private boolean isCanUse = false;//是否可用
    private static final int GET_GPS_INFO = 1;
    private static final int GET_GPS_INFO_UPDATE = 2;
    /**
     * Admin URL from the last load, copied by the URL tap and passed to GpsMapActivity as the
     * "info" extra.
     */
    private String infotext = "";

    @Override
    public View initContentView() {
        binding = ActivityGpsinfoBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.includeTitleGaragegpsinfo;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(v -> {
            finish();
        });
        binding.tvGpsWebUrl.setOnClickListener(v -> {
            if (isCanUse) {
                CopyButtonLibrary copyButLibrary = new CopyButtonLibrary(getApplicationContext(), infotext);
                copyButLibrary.init();
            } else {
                toast("请先购买服务后再操作围栏");
            }
        });

        binding.llBuyGps.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, GpsBuyActivity.class);
            startActivity(intent);
        });

        binding.llLookGps.setOnClickListener(v -> {
            if (isCanUse) {
                Intent intent = new Intent(mContext, GpsMapActivity.class);
                intent.putExtra("info", infotext);
                startActivity(intent);
            } else {
                toast("请先购买服务后再操作围栏");
            }

        });
        binding.siWeiLanOpen.setOnClickListener(v -> {
            if (isCanUse) {
                // Taps for which DateUtil.isFastClick returns true send no request.
                if (!DateUtil.isFastClick()) {
                    if (isWeiLanOpen) {
                        // Asks for the opposite of the confirmed state; the switch is redrawn from
                        // the server reply, not from this tap.
                        isNowSetOpen = false;
                    } else {
                        isNowSetOpen = true;
                    }
                    getGpsInfoUpdate(isNowSetOpen);
                }
            } else {
                toast("请先购买服务后再操作围栏");
            }

        });
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("电子围栏");
        phone = SPUtils.getInstance().getPhone();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loaded on every resume rather than once in initData, so returning from the purchase or
        // map screens refreshes expiry and switch state.
        getGpsInfo();
    }

    /* 获取围栏信息 */
    public void getGpsInfo() {
        HashMap<String, String> params = Constants.getBaseMap();
        params.put("phone", phone);
        BaseApi baseApi = new BaseApi(this, mContext, GET_GPS_INFO, true, RetrofitClient.getInstance().getApiService().getGpsInfo(params));
        baseApi.sendRequest();
    }

    /* 更新围栏开关状态 */
    public void getGpsInfoUpdate(boolean isenable) {
        HashMap<String, String> params = Constants.getBaseMap();
        params.put("phone", phone);
        params.put("status", isenable ? "enable" : "disable");
        BaseApi baseApi = new BaseApi(this, mContext, GET_GPS_INFO_UPDATE, true, RetrofitClient.getInstance().getApiService().getGpsInfoUpdate(params));
        baseApi.sendRequest();
    }

    @Override
    public void onSuccess(Object data, int apiCode) {
        if (apiCode == GET_GPS_INFO) {
            GpsInfoBean bean = (GpsInfoBean) data;
            if ("1".equals(bean.getCode())) {
                if (bean.getData() != null) {
                    infotext = bean.getData().getOwner_admin_url();
                    binding.tvGpsWebUrlTips.setText(bean.getData().getTips());
                    binding.tvGpsWebUrl.setText(bean.getData().getOwner_admin_url());
                    // Any status other than "enable" counts as off, and both the switch and the
                    // map entry follow that value.
                    isWeiLanOpen = "enable".equals(bean.getData().getOwner_fence_status());
                    binding.siWeiLanOpen.toggle(isWeiLanOpen);
                    binding.llLookGps.setVisibility(isWeiLanOpen ? View.VISIBLE : View.GONE);
                    if (!TextUtils.isEmpty(bean.getData().getOwner_fence_expired_at())) {
                        Date enddata = DateUtil.getDate(bean.getData().getOwner_fence_expired_at(), "yyyy-MM-dd HH:mm:ss");
                        // A negative DateUtil.dayDifftime(now, expiry) is taken as still valid,
                        // which shows the expiry date and the renew label. Any other result is
                        // treated as expired.
                        if (DateUtil.dayDifftime(new Date(), enddata) < 0) {
                            binding.tvGpsBuyTime.setText("有效期至" + bean.getData().getOwner_fence_expired_at());
                            binding.tvBuyText.setText("续费");
                            isCanUse = true;
                        } else {
                            binding.tvGpsBuyTime.setText("已到期");
                            binding.tvBuyText.setText("购买");
                            isCanUse = false;
                        }
                    } else {
                        // An empty or missing expiry is shown as never purchased and disables the
                        // fence actions.
                        binding.tvGpsBuyTime.setText("未购买");
                        binding.tvBuyText.setText("购买");
                        isCanUse = false;
                    }
                }

            } else {
                toast("获取围栏信息失败");
            }
        } else if (apiCode == GET_GPS_INFO_UPDATE) {
            BaseInfo bean = (BaseInfo) data;
            if ("1".equals(bean.getCode())) {
                toast("设置成功");
                // Only a "1" code commits the requested state. On "-3", "-4" or any other code,
                // isWeiLanOpen keeps its old value and the switch is not redrawn here.
                isWeiLanOpen = isNowSetOpen;
                binding.siWeiLanOpen.toggle(isWeiLanOpen);
                binding.llLookGps.setVisibility(isWeiLanOpen ? View.VISIBLE : View.GONE);
            } else if ("-3".equals(bean.getCode())) {
                toast("设置失败");
            } else if ("-4".equals(bean.getCode())) {
                toast("服务已经到期设置失败");
            } else {
                toast("设置失败");
            }
        }
    }

    @Override
    public void onError(String msg, String code, int apiCode) {
        toast(msg);
    }
}
