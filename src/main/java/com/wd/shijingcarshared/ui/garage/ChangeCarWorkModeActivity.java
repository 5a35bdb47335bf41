/*
 * Lets the user choose between two work modes for a vehicle, tracked by ishoushe, and sends a
 * request only when the llhoushe row is picked. The row listeners flip ishoushe and swap the
 * highlight. Save either calls setCarInfo, which sends work_mode "camera", or, while the
 * llcheliang row is still selected, toasts success and closes without any request. On a "1" reply
 * it posts the CARSET_OVER event, opens RearCreameActivity and closes itself.
 */
package com.wd.shijingcarshared.ui.garage;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.databinding.ActicityChangecarworkmodeBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.SPUtils;

import java.util.HashMap;

import okhttp3.RequestBody;

public class ChangeCarWorkModeActivity extends BaseActivity implements HttpOnNextListener<Object> {
    ActicityChangecarworkmodeBinding binding;
    LayoutTitleBinding titleBinding;
    private static final int SET_CAR_INFO = 2;
    String phone = "";
    String vehicle_id = "";
    String Control_board_type = "";
    String Drive_interface = "";
    /**
     * initData never changes this, so each visit starts with ishoushe false.
     */
    boolean ishoushe = false;

    @Override
    public View initContentView() {
        binding = ActicityChangecarworkmodeBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.includeTitleChangeworkmode;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(view -> {
            finish();
        });
        binding.tvSave.setOnClickListener(view -> {
            // Only the llhoushe choice triggers a network call; the other choice just reports
            // success and closes.
            if (ishoushe) {
                setCarInfo();
            } else {
                toast("保存成功");
                finish();
            }
        });
        binding.llcheliang.setOnClickListener(view -> {
            // Guard so tapping the already selected row does not repaint it.
            if (ishoushe) {
                ishoushe = false;
                binding.tvcheliang.setTextColor(getResources().getColor(R.color.white));
                binding.tvcheliang2.setTextColor(getResources().getColor(R.color.white));
                binding.llcheliang.setBackgroundResource(R.color.theme_color);
                binding.tvhoushe.setTextColor(getResources().getColor(R.color.black222));
                binding.tvhoushe2.setTextColor(getResources().getColor(R.color.gray_666));
                binding.llhoushe.setBackgroundResource(R.color.white);
            }
        });
        binding.llhoushe.setOnClickListener(view -> {
            if (!ishoushe) {
                ishoushe = true;
                binding.tvhoushe.setTextColor(getResources().getColor(R.color.white));
                binding.tvhoushe2.setTextColor(getResources().getColor(R.color.white));
                binding.llhoushe.setBackgroundResource(R.color.theme_color);
                binding.tvcheliang.setTextColor(getResources().getColor(R.color.black222));
                binding.tvcheliang2.setTextColor(getResources().getColor(R.color.gray_666));
                binding.llcheliang.setBackgroundResource(R.color.white);
            }
        });
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("工作模式修改");
        phone = SPUtils.getInstance().getPhone();
        vehicle_id = getIntent().getStringExtra("vehicle_id");
        Control_board_type = getIntent().getStringExtra("Control_board_type");
        Drive_interface = getIntent().getStringExtra("Drive_interface");
    }

    private void setCarInfo() {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        HashMap params = new HashMap<>();
        params.put("phone", phone);
        params.put("vehicle_id", vehicle_id);
        // The work mode sent is fixed; "camera" is the only value this screen ever sends.
        params.put("work_mode", "camera");
        RequestBody body = CreateRequestBodyUtil.createRequestBody(params);
        BaseApi baseApi = new BaseApi(this, mContext, SET_CAR_INFO, true, RetrofitClient.getInstance().getApiService().getSetGarageCarInfo(baseParameter, body));
        baseApi.sendRequest();
    }

    @Override
    public void onSuccess(Object o, int tag) {
        if (tag == SET_CAR_INFO) {
            BaseInfo baseInfo = (BaseInfo) o;
            if ("1".equals(baseInfo.getCode())) {
                toast("保存成功");
                // Observers registered under the CARSET_OVER key receive an empty-string payload,
                // so the key must match theirs exactly.
                LiveEventBus.get("CARSET_OVER").post("");
                Intent mIntent = new Intent(mContext, RearCreameActivity.class);
                startActivity(mIntent);
                // finish comes after startActivity, so this screen leaves the back stack and Back
                // from RearCreameActivity does not return here.
                finish();
            } else if ("-3".equals(baseInfo.getCode())) {
                toast("没有权限");
            } else {
                toast("设置失败");
            }
        }
    }

    @Override
    public void onError(String errorMsg, String errCode, int tag) {
        toast(errorMsg);
    }
}
