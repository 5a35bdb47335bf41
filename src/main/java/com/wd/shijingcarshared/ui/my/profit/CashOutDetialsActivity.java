/*
 * Shows the details of one withdrawal record. It reads the record id from the launching intent and
 * requests that record's details for the phone number held in SPUtils. The reply then fills in the
 * account, the amount, the times and a row of status steps. initData sends the request and relies
 * on initContentView having already set binding and titleBinding. The reply comes back through
 * onSuccess or onError, and the request tag tells them which request it answers.
 */
package com.wd.shijingcarshared.ui.my.profit;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.mycashoutDetialsBean;
import com.wd.shijingcarshared.databinding.ActivityCashoutdetialsBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.SPUtils;

/**
 *  提现详情
 */
public class CashOutDetialsActivity extends BaseActivity implements HttpOnNextListener<Object> {

    /**
     * Tag handed to BaseApi with the detail request and compared in onSuccess, so a reply is only
     * cast to mycashoutDetialsBean when it belongs to this request.
     */
    private static final int CASHOUT_DETIALS = 1;
    ActivityCashoutdetialsBinding binding;
    LayoutTitleBinding titleBinding;
    /**
     * Holds the "id" extra; it is sent to the server as withdraw_id.
     */
    String sn = "";


    @Override
    public View initContentView() {
        binding = ActivityCashoutdetialsBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.titleMyCashoutDetials;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(view -> finish());
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("提现详情");
        sn = getIntent().getStringExtra("id");
        // getStringExtra gives null when the extra is absent, and TextUtils.isEmpty treats null
        // and "" alike, so in both cases no request is sent and only the toast appears.
        if (!TextUtils.isEmpty(sn)){
            getgetcashoutDetials();
        }else {
            toast("获取详情失败,请重新进入");
        }
    }

    private void getgetcashoutDetials() {
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        hashMap.put("withdraw_id",sn);
        // This activity is both the context and the listener, so the result arrives in onSuccess
        // or onError carrying CASHOUT_DETIALS as its tag.
        new BaseApi(this, this, CASHOUT_DETIALS, true,
                RetrofitClient.getInstance().getApiService().getGetMyCashoutDetials(hashMap))
                .sendRequest();
    }


    @Override
    public void onSuccess(Object object, int tag) {
        if (tag == CASHOUT_DETIALS){
            mycashoutDetialsBean bean = (mycashoutDetialsBean) object;
            // Only code "1" counts as success; any other code shows a toast. A success with null
            // data leaves every view at its layout defaults.
            if ("1".equals(bean.getCode())){
                if (bean.getData() != null){
                    binding.tvTixianPhone.setText(bean.getData().getAlipay_loginid());
                    binding.tvTixianName.setText(bean.getData().getAlipay_real_name());
                    binding.tvCashoutNum.setText(bean.getData().getAmount());
                    binding.tvCashTimeStart.setText(bean.getData().getTimestamp_created());
                    binding.tvCashTimeMid.setText(bean.getData().getTimestamp_arrival());
                    // "new" changes only the top label and leaves step rows 2 to 4 as the layout
                    // draws them. "complete" and "failed" set the icon and text of rows 2 to 4.
                    // Any other status leaves all status views untouched.
                    if ("new".equals(bean.getData().getStatus())){
                        binding.tvCashoutStateTop.setText("审核中");
                    }else if ("complete".equals(bean.getData().getStatus())){
                        binding.tvCashoutStateTop.setText("提现成功");
                        binding.ivCashoutState2.setImageResource(R.mipmap.icon_cashout_state_yes);
                        binding.tvCashoutState2.setText("审核成功");
                        binding.ivCashoutState3.setImageResource(R.mipmap.icon_cashout_state_yes);
                        // Rows 3 and 4 are recoloured to black222; row 2 keeps its layout color.
                        binding.tvCashoutState3.setTextColor(getResources().getColor(R.color.black222));
                        binding.tvCashoutState3.setText("结算成功");
                        binding.ivCashoutState4.setImageResource(R.mipmap.icon_cashout_state_yes);
                        binding.tvCashoutState4.setTextColor(getResources().getColor(R.color.black222));
                        binding.tvCashoutState4.setText("提现成功");
                    }else if ("failed".equals(bean.getData().getStatus())){
                        binding.tvCashoutStateTop.setText("提现失败");
                        binding.ivCashoutState2.setImageResource(R.mipmap.icon_cashout_state_fail);
                        binding.tvCashoutState2.setText("审核失败");
                        binding.ivCashoutState3.setImageResource(R.mipmap.icon_cashout_state_fail);
                        binding.tvCashoutState3.setTextColor(getResources().getColor(R.color.black222));
                        binding.tvCashoutState3.setText("结算失败");
                        binding.ivCashoutState4.setImageResource(R.mipmap.icon_cashout_state_fail);
                        binding.tvCashoutState4.setTextColor(getResources().getColor(R.color.black222));
                        binding.tvCashoutState4.setText("提现失败");
                    }
                }
            }else {
                toast("获取详情失败");
            }
        }
    }

    @Override
    public void onError(String errorMsg, String code,int tag) {
        // Ignores the tag and code and shows the message as it was given.
        toast(errorMsg);
    }
}
