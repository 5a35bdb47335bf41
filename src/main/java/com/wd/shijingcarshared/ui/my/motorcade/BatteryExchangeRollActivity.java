/*
 * Lists the user's battery exchange vouchers and redeems one whenever a code arrives on the
 * EXCHANGEROLL event. initData reads the stored phone, sets up the list with an empty-state view,
 * loads the vouchers and subscribes to the event. Every request passes this activity as its
 * callback along with a numeric tag: 1 for the list, 2 for redemption and 3 for points. onSuccess
 * uses that tag to pick the cast and handling, and a successful redemption reloads the list.
 */
package com.wd.shijingcarshared.ui.my.motorcade;

import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.BatteryExchangeRollBean;
import com.wd.shijingcarshared.databinding.ActivityBatteryExchangeRollBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.EmptyView;

public class BatteryExchangeRollActivity extends BaseActivity implements HttpOnNextListener<Object> {
    ActivityBatteryExchangeRollBinding binding;
    LayoutTitleBinding titleBinding;
    /**
     * Phone number sent with every request; it stays empty until initData reads it from SPUtils,
     * so requests must come after that.
     */
    private String phone = "";
    private BaseQuickAdapter<BatteryExchangeRollBean.ListDTO, BaseViewHolder> RollAdapter;
    private static final int ExchangeList = 1; //电池当中的兑换列表
    private static final int Exchange = 2; //兑换电池
    private static final int POINTME = 3; //获取当前点数

    @Override
    public View initContentView() {
        binding = ActivityBatteryExchangeRollBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.includeTitleBatteryRoll;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("电池兑换券");
        phone = SPUtils.getInstance().getPhone();
        EmptyView emptyView = new EmptyView(this);
        emptyView.setData(R.mipmap.icon_empty_appointment, "暂无电池兑换券", 125, 92);
        RollAdapter = AdapterUtil.getBatteryExchangeRollstAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(RollAdapter);
        // Shown while the adapter holds no rows.
        RollAdapter.setEmptyView(emptyView);
        // The adapter is attached before loading, so the response always has a list to fill.
        getExchangeList();
        initEvent();
    }

    private void initEvent() {
        // Each posted string is taken as a voucher code and redeemed immediately; the observer is
        // bound to this activity as lifecycle owner.
        LiveEventBus.get("EXCHANGEROLL", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String sn) {
                toExchange(sn);
            }
        });
    }

    /**
     * 获取电池兑换券的列表
     */
    private void getExchangeList() {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("phone", phone);
        // Tag 1 routes the response to the BatteryExchangeRollBean branch of onSuccess.
        BaseApi baseApi = new BaseApi(this, this, 1, true,
                RetrofitClient.getInstance().getApiService().getExchangeList(baseParameter));
        baseApi.sendRequest();
    }

    /**
     * 电池兑换
     */
    private void toExchange(String sn) {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("phone", phone);
        baseParameter.put("sn", sn);
        // Tag 2 routes the reply to the BaseInfo branch, which maps the returned code to a
        // message.
        BaseApi baseApi = new BaseApi(this, this, 2, true,
                RetrofitClient.getInstance().getApiService().getExchange(baseParameter));
        baseApi.sendRequest();
    }

    /**
     * 当前点数
     */
    public void getPointsMe() {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("phone", phone);
        // Uses the car team service rather than the general API service the other two requests
        // use.
        BaseApi baseApi = new BaseApi(this, this, 3, false,
                RetrofitClient.getInstance().getApiCarTeamService().getPointsMe(baseParameter));
        baseApi.sendRequest();
    }

    @Override
    public void onSuccess(Object o, int ResultCode) {
        // The cast depends on the tag: a tag 1 response must be a BatteryExchangeRollBean and a
        // tag 2 response a BaseInfo, or the cast fails.
        if (ResultCode == 1) {
            BatteryExchangeRollBean bean = (BatteryExchangeRollBean) o;
            // Code "1" means success; a successful reply with a null or empty list clears the
            // adapter instead of keeping the old rows.
            if ("1".equals(bean.getCode())) {
                if (bean.getList() != null && bean.getList().size() > 0) {
                    if (RollAdapter != null) {
                        RollAdapter.setNewData(bean.getList());
                    }
                } else {
                    if (RollAdapter != null) {
                        RollAdapter.setNull();
                    }
                }
            } else {
                toast("获取信息失败");
            }
        } else if (ResultCode == 2) {
            BaseInfo bean = (BaseInfo) o;
            switch (bean.getCode()) {
                case "1":
                    toast("兑换成功");
                    // Reloading after a successful redemption lets the list reflect the voucher
                    // just used.
                    getExchangeList();
                    break;
                case "-1":
                    toast("数据格式错误");
                    break;
                case "-2":
                    toast("手机号错误");
                    break;
                case "-3":
                    toast("兑换码错误");
                    break;
                case "-4":
                    toast("兑换码已过期");
                    break;
                case "-5":
                    toast("兑换码被使用");
                    break;
                case "-6":
                    toast("兑换失败");
                    break;
                // Any code not listed, such as "-7", gets the same generic failure message as
                // "-6".
                default:
                    toast("兑换失败");
                    break;
            }
        }
    }

    @Override
    public void onError(String errMsg, String code, int ResultCode) {
        // Shared by all three requests; only the message is shown, while the code and tag are
        // ignored.
        toast(errMsg);
    }
}
