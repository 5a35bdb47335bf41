/*
 * Redeems a code the user types, sending it with the stored phone number to one of two server
 * endpoints. The "isfep" intent extra, read in initData, chooses between the energy redemption
 * endpoint and the ordinary one. The server's result code is turned into a toast, and only code
 * "1" closes the screen.
 */
package com.wd.shijingcarshared.ui.my;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.databinding.ActivityExchangeBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.SPUtils;

/**
 * 兑换码
 */
public class ExchangeActivity extends BaseActivity implements HttpOnNextListener<Object> {
    ActivityExchangeBinding binding;
    LayoutTitleBinding titleBinding;
    /**
     * Read once from SPUtils in initData and sent unchanged with every redemption attempt.
     */
    private String phone = "";//手机号

    /**
     * Tag shared by both endpoints, so onSuccess handles either response the same way.
     */
    private static final int Exchange = 1;

    /**
     * Set from the "isfep" extra; true routes toExchange to getFepExchange, false or a missing
     * extra to getExchange.
     */
    private boolean isFep = false;

    @Override
    public View initContentView() {
        binding = ActivityExchangeBinding.inflate(LayoutInflater.from(this));
        titleBinding = binding.includeTitleExchange;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        //返回上一级
        titleBinding.ivBack.setOnClickListener(view -> {
            finish();
        });

        //清空
        binding.ivClear.setOnClickListener(view -> {
            binding.etExchange.setText("");
        });

        //兑换
        binding.tvExchange.setOnClickListener(view -> {
            String code = binding.etExchange.getText().toString();
            // An empty field never reaches the server; only a toast is shown. Input with spaces
            // only is not empty here and is sent as typed.
            if (!TextUtils.isEmpty(code)) {
                toExchange(code);
            } else {
                toast("请输入有效的兑换码");
            }
        });
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("兑换码");

        isFep = getIntent().getBooleanExtra("isfep", false);

        phone = SPUtils.getInstance().getPhone();
    }

    private void toExchange(String code) {
        //兑换
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", phone);
        parameter.put("sn", code);
        if (isFep) {//能量
            BaseApi baseApi = new BaseApi(this, this, Exchange, true, RetrofitClient.getInstance().getApiService().getFepExchange(parameter));
            baseApi.sendRequest();
        } else {
            BaseApi baseApi = new BaseApi(this, this, Exchange, true, RetrofitClient.getInstance().getApiService().getExchange(parameter));
            baseApi.sendRequest();
        }
    }

    @Override
    public void onSuccess(Object object, int tag) {
        if (tag == Exchange) {
            BaseInfo baseInfo = (BaseInfo) object;
            // Negative codes from -1 to -6 each map to a specific message. Any unlisted code falls
            // to the default and shows the same text as -6.
            switch (baseInfo.getCode()) {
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
                case "1":
                    toast("兑换成功");
                    // The screen stays open on every failure code, so the user can correct the
                    // code and try again.
                    finish();
                    break;
                default:
                    toast("兑换失败");
                    break;
            }
        }
    }

    @Override
    public void onError(String errorMsg, String code, int tag) {
        toast(errorMsg);
    }

}
