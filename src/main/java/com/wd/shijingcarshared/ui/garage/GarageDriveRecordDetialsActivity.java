package com.wd.shijingcarshared.ui.garage;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.garageDriverecordDetialsBean;
import com.wd.shijingcarshared.databinding.ActivityGarageDriverecorddetialsBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.SPUtils;

/**
 * 车库驾驶记录详情：谁开了我的分享车辆、开了多久；可把驾驶人加入黑名单。
 */
public class GarageDriveRecordDetialsActivity extends BaseActivity implements HttpOnNextListener<Object> {
    ActivityGarageDriverecorddetialsBinding binding;
    LayoutTitleBinding titleBinding;
    private static final int Record_Detials = 1;
    private static final int Set_Black = 2;
    private String recordId = "";
    private int lesseeUid;

    @Override
    public View initContentView() {
        binding = ActivityGarageDriverecorddetialsBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.includeTitleGarageDriveRecordDetials;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(view -> finish());
        binding.tvback.setOnClickListener(view -> finish());
        binding.tvback2.setOnClickListener(view -> finish());
        // 加入黑名单
        binding.tvNo.setOnClickListener(view -> setBlack());
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("驾驶记录详情");
        recordId = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(recordId)) {
            getDetials();
        } else {
            toast("获取详情失败,请重新进入");
        }
    }

    private void getDetials() {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("phone", SPUtils.getInstance().getPhone());
        baseParameter.put("drive_record_id", recordId);
        new BaseApi(this, mContext, Record_Detials, true, RetrofitClient.getInstance().getApiService().getGaragedriverecorddetials(baseParameter)).sendRequest();
    }

    private void setBlack() {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("phone", SPUtils.getInstance().getPhone());
        baseParameter.put("drive_record_id", recordId);
        baseParameter.put("lessee_uid", lesseeUid);
        new BaseApi(this, mContext, Set_Black, true, RetrofitClient.getInstance().getApiService().getGarageSetBlacklist(baseParameter)).sendRequest();
    }

    @Override
    public void onSuccess(Object o, int tag) {
        if (tag == Record_Detials) {
            garageDriverecordDetialsBean bean = (garageDriverecordDetialsBean) o;
            if ("1".equals(bean.getCode()) && bean.getList() != null) {
                garageDriverecordDetialsBean.ListDTO info = bean.getList();
                lesseeUid = info.getLessee_uid();
                binding.tvCarName.setText(info.getVehicle_name());
                binding.tvUserName.setText("驾驶人:" + info.getDrive_nickname());
                binding.tvdrivetime.setText("驾驶: " + DateUtil.getStringTimeMinSecond(info.getDuration()));
                binding.tvtime.setText(info.getTimestamp_create());
                // 已在黑名单：不再显示拉黑按钮
                if ("yes".equals(info.getJoin_blacklist_status())) {
                    binding.llBottomButton.setVisibility(View.GONE);
                    binding.llBottomBlacked.setVisibility(View.VISIBLE);
                    binding.tvBlackContent.setText("已将" + info.getDrive_nickname() + "加入黑名单，TA将无法再驾驶你的车辆");
                } else {
                    binding.llBottomButton.setVisibility(View.VISIBLE);
                    binding.llBottomBlacked.setVisibility(View.GONE);
                }
            } else {
                toast("获取详情失败");
            }
        } else if (tag == Set_Black) {
            BaseInfo info = (BaseInfo) o;
            if ("1".equals(info.getCode())) {
                toast("已加入黑名单");
                getDetials();
            } else {
                toast("加入黑名单失败" + info.getReason());
            }
        }
    }

    @Override
    public void onError(String errorMsg, String errCode, int tag) {
        toast(errorMsg);
    }
}
