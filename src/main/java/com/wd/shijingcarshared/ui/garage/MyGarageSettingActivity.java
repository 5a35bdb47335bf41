/*
 * Edits three text values of the user's garage, prefilled from intent extras, and submits them to
 * the server. The confirm button reads and checks the fields in order, then setGarageInfoNet sends
 * them with the stored phone. onSuccess sets RESULT_OK and finishes when the reply code is "1".
 */
package com.wd.shijingcarshared.ui.garage;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.databinding.ActivityGaragesettingBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.SPUtils;

import okhttp3.RequestBody;

public class MyGarageSettingActivity extends BaseActivity implements HttpOnNextListener<Object> {
    private static final int GARAGE_INFO = 1;
    ActivityGaragesettingBinding binding;
    LayoutTitleBinding titleBinding;
    String name = "";
    String fuName = "";
    String pinpaiName = "";

    @Override
    public View initContentView() {
        binding = ActivityGaragesettingBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.includeTitleGarageset;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(v -> {
            finish();
        });
        //确定修改
        binding.tvOk.setOnClickListener(v -> {
            // Text is taken as typed, without trimming, and the checks stop at the first empty
            // field with that field's toast.
            name = binding.etName.getText().toString();
            fuName = binding.etfuName.getText().toString();
            pinpaiName = binding.etbiaoshiName.getText().toString();
            if (TextUtils.isEmpty(name)) {
                toast("请输入场地名称");
                return;
            }
            if (TextUtils.isEmpty(fuName)) {
                toast("请输入场地副标识");
                return;
            }
            if (TextUtils.isEmpty(pinpaiName)) {
                toast("请输入品牌标识");
                return;
            }
            setGarageInfoNet();
        });
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("我的装备库修改");
        name = getIntent().getStringExtra("name");
        fuName = getIntent().getStringExtra("fuName");
        pinpaiName = getIntent().getStringExtra("pinpaiName");
        // A missing extra leaves its field null, but the confirm button overwrites all three
        // fields from the edit texts before sending.
        if (name != null) {
            binding.etName.setText(name);
        }
        if (fuName != null) {
            binding.etfuName.setText(fuName);
        }
        if (pinpaiName != null) {
            binding.etbiaoshiName.setText(pinpaiName);
        }

    }

    /**
     * 修改网络
     */
    private void setGarageInfoNet() {
        //参数
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("phone", SPUtils.getInstance().getPhone());
        // The values are sent under the server keys name, title and brand_logo.
        baseParameter.put("name", name);
        baseParameter.put("title", fuName);
        baseParameter.put("brand_logo", pinpaiName);
        // The fields travel in the request body. queryMap is a separate, fresh map passed
        // alongside it.
        BaseParameter queryMap = BaseParameter.getHashMap();
        RequestBody requestBody = CreateRequestBodyUtil.createRequestBody(baseParameter);
        //加载框
        BaseApi baseApi = new BaseApi(this, mContext, GARAGE_INFO, true, RetrofitClient.getInstance().getApiService().setGarageInfoNet(queryMap, requestBody));
        baseApi.sendRequest();
    }

    @Override
    public void onSuccess(Object result, int type) {
        switch (type) {
            case GARAGE_INFO:
                BaseInfo reply = (BaseInfo) result;
                if ("1".equals(reply.getCode())) {
                    toast("修改成功");
                    // RESULT_OK lets a caller that started this screen for a result know that the
                    // garage info changed.
                    this.setResult(RESULT_OK);
                    finish();
                } else {
                    toast("请求失败");
                }
                break;
        }
    }

    @Override
    public void onError(String msg, String code, int type) {
        toast(msg);
    }
}
