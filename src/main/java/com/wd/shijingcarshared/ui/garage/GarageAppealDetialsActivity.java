package com.wd.shijingcarshared.ui.garage;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.garageappealDetialsBean;
import com.wd.shijingcarshared.databinding.ActivityGarageappealDetialsBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.GarageRefundDialog;

/**
 * 车库申诉详情：待处理的申诉可退款或拒绝，已处理的显示处理结果。
 */
public class GarageAppealDetialsActivity extends BaseActivity implements HttpOnNextListener<Object> {
    ActivityGarageappealDetialsBinding binding;
    LayoutTitleBinding titleBinding;
    private static final int Appeal_Detials = 1;
    private static final int Appeal_Refund = 2;
    private static final int Appeal_Refuse = 3;
    private String worksheetId = "";

    @Override
    public View initContentView() {
        binding = ActivityGarageappealDetialsBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.includeTitleGarageappealDetials;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(view -> finish());
        // 同意退款
        binding.tvYes.setOnClickListener(view -> handle(Appeal_Refund));
        // 拒绝退款：先确认
        binding.tvNo.setOnClickListener(view -> new GarageRefundDialog(mContext, true, () -> handle(Appeal_Refuse)).show());
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("申诉详情");
        worksheetId = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(worksheetId)) {
            getDetials();
        } else {
            toast("获取详情失败,请重新进入");
        }
    }

    private void getDetials() {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("phone", SPUtils.getInstance().getPhone());
        baseParameter.put("worksheet_id", worksheetId);
        new BaseApi(this, mContext, Appeal_Detials, true, RetrofitClient.getInstance().getApiService().getGarageExpenseDetials(baseParameter)).sendRequest();
    }

    private void handle(int tag) {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("phone", SPUtils.getInstance().getPhone());
        baseParameter.put("worksheet_id", worksheetId);
        baseParameter.put("content", binding.etContent.getText().toString().trim());
        new BaseApi(this, mContext, tag, true, tag == Appeal_Refund
                ? RetrofitClient.getInstance().getApiService().getGarageAppealRefund(baseParameter)
                : RetrofitClient.getInstance().getApiService().getGarageAppealRefuse(baseParameter)).sendRequest();
    }

    private void show(garageappealDetialsBean.DataBean data) {
        binding.tvUserName.setText("用户:" + data.getDrive_nickname());
        binding.tvDanHao.setText("单号:" + data.getWorksheet_sn());
        binding.tvTime.setText(data.getTimestamp_create());
        binding.tvCarName.setText(data.getVehicle_name());
        binding.tvDriveTime.setText("驾驶: " + DateUtil.getStringTimeMinSecond(data.getDuration()));
        binding.tvDriveMoney.setText("费用: " + data.getAmount() + "元");
        binding.tvDetials.setText(data.getContent());
        // 待处理：可以退款或拒绝；已处理：显示处理结果
        if ("new".equals(data.getStatus())) {
            binding.llbackContent.setVisibility(View.VISIBLE);
            binding.llOverContent.setVisibility(View.GONE);
        } else {
            binding.llbackContent.setVisibility(View.GONE);
            binding.llOverContent.setVisibility(View.VISIBLE);
            if ("refund".equals(data.getStatus())) {
                binding.tvOverState.setText("已退款");
                binding.tvtvHandleText.setText("已退还驾驶费用" + data.getAmount() + "元");
            } else {
                binding.tvOverState.setText("已拒绝");
                binding.tvtvHandleText.setText("已拒绝退款");
            }
            binding.tvOverDetials.setText(TextUtils.isEmpty(data.getHandle_content()) ? "无" : data.getHandle_content());
            binding.tvHandleTime.setText("处理时间:" + data.getTimestamp_handle());
        }
    }

    @Override
    public void onSuccess(Object o, int tag) {
        if (tag == Appeal_Detials) {
            garageappealDetialsBean bean = (garageappealDetialsBean) o;
            if ("1".equals(bean.getCode()) && bean.getData() != null) {
                show(bean.getData());
            } else {
                toast("获取详情失败");
            }
        } else {
            BaseInfo info = (BaseInfo) o;
            if ("1".equals(info.getCode())) {
                if (tag == Appeal_Refund) {
                    new GarageRefundDialog(mContext, false, null).show();
                } else {
                    toast("已拒绝退款");
                }
                // 处理后重新加载，显示处理结果
                getDetials();
            } else {
                toast((tag == Appeal_Refund ? "退款失败" : "拒绝失败") + info.getReason());
            }
        }
    }

    @Override
    public void onError(String errorMsg, String errCode, int tag) {
        toast(errorMsg);
    }
}
