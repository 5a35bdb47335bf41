/*
 * Lets the user pick one of two control ports, s0 or s1, for a vehicle and saves that choice.
 * initData reads the vehicle id, the current port and a per-port availability flag from the
 * Intent, hides any port whose flag is not "1", and highlights the current port. The two row
 * listeners flip the shared isS1 flag and swap the highlight. Save posts phone, vehicle_id and the
 * port derived from isS1, and onSuccess maps the result code to a toast, closing the screen only
 * on "1".
 */
package com.wd.shijingcarshared.ui.garage;

import android.view.LayoutInflater;
import android.view.View;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.databinding.ActicityChangecarcontrolportmodeBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.SPUtils;

import java.util.HashMap;

import okhttp3.RequestBody;

public class ChangeCarControlPortModeActivity extends BaseActivity implements HttpOnNextListener<Object> {
    ActicityChangecarcontrolportmodeBinding binding;
    LayoutTitleBinding titleBinding;
    /**
     * Tag for the save request, matched in onSuccess.
     */
    private static final int SET_CAR_INFO = 2;
    String phone = "";
    String vehicle_id = "";
    /**
     * Current port from the Intent; "s1" selects S1, and any other value, including null, falls
     * back to S0.
     */
    String serial_control_port = "";
    /**
     * Availability flags from the Intent; a row is shown only when its flag is exactly "1".
     */
    String serial_control_port_s0 = "";
    String serial_control_port_s1 = "";
    /**
     * Holds the selection, where true means S1. setCarInfo sends it, and both listeners keep the
     * highlight in step with it.
     */
    boolean isS1 = false;

    @Override
    public View initContentView() {
        binding = ActicityChangecarcontrolportmodeBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.includeTitleChangeworkmode;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(view -> {
            finish();
        });
        binding.tvSave.setOnClickListener(view -> {
            setCarInfo();
        });
        binding.llS0.setOnClickListener(view -> {
            // Acts only when switching away from S1, so tapping the row that is already selected
            // does nothing.
            if (isS1) {
                isS1 = false;
                // Selected row: white title and subtitle on theme_color. Unselected row: black222
                // title, gray_666 subtitle, white background. initData repeats the same scheme.
                binding.tvcheliang.setTextColor(getResources().getColor(R.color.white));
                binding.tvcheliang2.setTextColor(getResources().getColor(R.color.white));
                binding.llS0.setBackgroundResource(R.color.theme_color);
                binding.tvhoushe.setTextColor(getResources().getColor(R.color.black222));
                binding.tvhoushe2.setTextColor(getResources().getColor(R.color.gray_666));
                binding.llS1.setBackgroundResource(R.color.white);
            }
        });
        binding.llS1.setOnClickListener(view -> {
            if (!isS1) {
                isS1 = true;
                binding.tvhoushe.setTextColor(getResources().getColor(R.color.white));
                binding.tvhoushe2.setTextColor(getResources().getColor(R.color.white));
                binding.llS1.setBackgroundResource(R.color.theme_color);
                binding.tvcheliang.setTextColor(getResources().getColor(R.color.black222));
                binding.tvcheliang2.setTextColor(getResources().getColor(R.color.gray_666));
                binding.llS0.setBackgroundResource(R.color.white);
            }
        });
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("控制口选择");
        phone = SPUtils.getInstance().getPhone();
        // getStringExtra returns null for an absent extra, and such a null is put into the request
        // map as it is.
        vehicle_id = getIntent().getStringExtra("vehicle_id");
        serial_control_port = getIntent().getStringExtra("serial_control_port");
        serial_control_port_s0 = getIntent().getStringExtra("serial_control_port_s0");
        serial_control_port_s1 = getIntent().getStringExtra("serial_control_port_s1");
        // "1".equals tolerates a null flag, so a missing flag hides the row.
        if ("1".equals(serial_control_port_s0)) {
            binding.llS0.setVisibility(View.VISIBLE);
        } else {
            binding.llS0.setVisibility(View.GONE);
        }
        if ("1".equals(serial_control_port_s1)) {
            binding.llS1.setVisibility(View.VISIBLE);
        } else {
            binding.llS1.setVisibility(View.GONE);
        }
        // Sets both isS1 and the colours, so the first Save sends the current port unchanged if
        // the user taps nothing.
        if ("s1".equals(serial_control_port)) {
            isS1 = true;
            binding.tvhoushe.setTextColor(getResources().getColor(R.color.white));
            binding.tvhoushe2.setTextColor(getResources().getColor(R.color.white));
            binding.llS1.setBackgroundResource(R.color.theme_color);
            binding.tvcheliang.setTextColor(getResources().getColor(R.color.black222));
            binding.tvcheliang2.setTextColor(getResources().getColor(R.color.gray_666));
            binding.llS0.setBackgroundResource(R.color.white);
        } else {
            isS1 = false;
            binding.tvcheliang.setTextColor(getResources().getColor(R.color.white));
            binding.tvcheliang2.setTextColor(getResources().getColor(R.color.white));
            binding.llS0.setBackgroundResource(R.color.theme_color);
            binding.tvhoushe.setTextColor(getResources().getColor(R.color.black222));
            binding.tvhoushe2.setTextColor(getResources().getColor(R.color.gray_666));
            binding.llS1.setBackgroundResource(R.color.white);
        }
    }

    private void setCarInfo() {
        // The request fields travel in the body built from params; baseParameter is passed
        // alongside with nothing added to it here.
        BaseParameter baseParameter = BaseParameter.getHashMap();
        HashMap params = new HashMap<>();
        params.put("phone", phone);
        params.put("vehicle_id", vehicle_id);
        // Maps the flag back to the server's port string, e.g. isS1 true sends "s1".
        params.put("serial_control_port", isS1 ? "s1" : "s0");
        RequestBody body = CreateRequestBodyUtil.createRequestBody(params);
        BaseApi baseApi = new BaseApi(this, mContext, SET_CAR_INFO, true, RetrofitClient.getInstance().getApiService().getSetGarageCarInfo(baseParameter, body));
        baseApi.sendRequest();
    }

    @Override
    public void onSuccess(Object o, int tag) {
        if (tag == SET_CAR_INFO) {
            BaseInfo baseInfo = (BaseInfo) o;
            // Only "1" closes the screen. Every other code keeps it open so the user can choose
            // again; "-4" and unknown codes show the same message.
            if ("1".equals(baseInfo.getCode())) {
                toast("保存成功");
                finish();
            } else if ("-3".equals(baseInfo.getCode())) {
                toast("没有权限");
            } else if ("-4".equals(baseInfo.getCode())) {
                toast("设置失败");
            } else if ("-5".equals(baseInfo.getCode())) {
                toast("该设备不支持设置S1口");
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
