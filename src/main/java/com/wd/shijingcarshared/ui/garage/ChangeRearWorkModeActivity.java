/*
 * Lets the user choose between two work modes for one vehicle, shown as two tappable rows whose
 * colours mark the current choice. The ishoushe flag holds that choice: the row click handlers
 * flip it and restyle both rows, and the save button reads it. A request is sent only when the
 * vehicle row is chosen. On a successful reply the screen posts a REARSET_OVER event so other
 * screens can react, then closes.
 */
package com.wd.shijingcarshared.ui.garage;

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
import java.util.Map;

import okhttp3.RequestBody;

public class ChangeRearWorkModeActivity  extends BaseActivity implements HttpOnNextListener<Object> {
    ActicityChangecarworkmodeBinding binding;
    LayoutTitleBinding titleBinding;
    /**
     * Tag matched in onSuccess to recognise the reply to setCarInfo.
     */
    private static final int SET_CAR_INFO= 0x02;
    String phone="";
    String vehicle_id="";
    /**
     * True while the llhoushe row is selected and false once llcheliang is chosen; initData styles
     * the rows to match the starting value of true.
     */
    boolean ishoushe=true;
    @Override
    public View initContentView() {
        binding= ActicityChangecarworkmodeBinding.inflate(LayoutInflater.from(mContext));
        titleBinding=binding.includeTitleChangeworkmode;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(v -> {
            finish();
        });

        binding.tvSave.setOnClickListener(v -> {
            // While the llhoushe row is still selected, no request is sent: the screen reports
            // success and closes.
            if(ishoushe) {
                toast("保存成功");
                finish();
            }
            else
            {
                setCarInfo();
            }
        });
        binding.llcheliang.setOnClickListener(v -> {
            // Acts only on a real change, so tapping the row that is already selected does
            // nothing; the colours here mirror the other handler with the two rows swapped.
            if(ishoushe) {
                ishoushe = false;
                binding.tvcheliang.setTextColor(getResources().getColor(R.color.white));
                binding.tvcheliang2.setTextColor(getResources().getColor(R.color.white));
                binding.llcheliang.setBackgroundResource(R.color.theme_color);
                binding.tvhoushe.setTextColor(getResources().getColor(R.color.black222));
                binding.tvhoushe2.setTextColor(getResources().getColor(R.color.gray_666));
                binding.llhoushe.setBackgroundResource(R.color.white);
            }
        });

        binding.llhoushe.setOnClickListener(v -> {
            if(!ishoushe) {
                ishoushe = true;
                binding.tvhoushe.setTextColor(getResources().getColor(R.color.white));
                binding.llhoushe.setBackgroundResource(R.color.theme_color);
                binding.tvhoushe2.setTextColor(getResources().getColor(R.color.white));
                binding.tvcheliang.setTextColor(getResources().getColor(R.color.black222));
                binding.llcheliang.setBackgroundResource(R.color.white);
                binding.tvcheliang2.setTextColor(getResources().getColor(R.color.gray_666));
            }
        });
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("工作模式修改");
        phone= SPUtils.getInstance().getPhone();
        // The id arrives under "vehicle_id", not "id", and phone is read here, so both are set
        // before any save can run.
        vehicle_id=getIntent().getStringExtra("vehicle_id");
        binding.tvhoushe.setTextColor(getResources().getColor(R.color.white));
        binding.tvhoushe2.setTextColor(getResources().getColor(R.color.white));
        binding.llhoushe.setBackgroundResource(R.color.theme_color);
        binding.tvcheliang.setTextColor(getResources().getColor(R.color.black222));
        binding.tvcheliang2.setTextColor(getResources().getColor(R.color.gray_666));
        binding.llcheliang.setBackgroundResource(R.color.white);
    }

    private void setCarInfo() {
        // Nothing is added to this BaseParameter map; phone, vehicle id and the fixed work_mode
        // "vehicle" travel in the request body built from hashMap.
        BaseParameter map= BaseParameter.getHashMap();
        Map<String,String> hashMap=new HashMap<>();
        hashMap.put("phone",phone);
        hashMap.put("vehicle_id", vehicle_id);
        hashMap.put("work_mode","vehicle");
        RequestBody body=CreateRequestBodyUtil.createRequestBody(hashMap);
        BaseApi btcApi = new BaseApi(this, mContext, SET_CAR_INFO, true, RetrofitClient.getInstance().getApiService().getSetGarageCarInfo(map,body));
        btcApi.sendRequest();
    }
    @Override
    public void onSuccess(Object data, int what) {
        if (what == SET_CAR_INFO) {
            BaseInfo info = (BaseInfo) data;
            if ("1".equals(info.getCode())) {
                toast("保存成功");
                // Posts on the REARSET_OVER channel with an empty payload, so subscribers learn
                // only that the mode was saved.
                LiveEventBus.get("REARSET_OVER").post("");
                finish();
            }
            else if("-3".equals(info.getCode()))
            {
                toast("没有权限");
            }
            else
            {
                toast("设置失败");
            }
        }
    }

    @Override
    public void onError(String reason, String code, int what) {
        toast(reason);
    }
}
