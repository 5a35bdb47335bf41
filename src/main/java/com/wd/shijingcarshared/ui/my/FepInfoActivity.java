/*
 * Shows the details of one energy transaction, identified by the "sn" and "type" intent extras.
 * initData reads the extras. onResume then asks the server for details using them and the stored
 * phone number, so the data is fetched again each time the screen comes back to the front. A
 * successful reply fills the balance layout, with the sign and income/expense label chosen from
 * the record type.
 */
package com.wd.shijingcarshared.ui.my;

import android.view.LayoutInflater;
import android.view.View;

import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.FepInfo;
import com.wd.shijingcarshared.databinding.ActivityBalanceBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.SPUtils;

/**
 * 能量明细详情
 */
public class FepInfoActivity extends BaseActivity implements HttpOnNextListener<Object> {
    ActivityBalanceBinding balanceBinding;
    LayoutTitleBinding titleBinding;
    private static final int BALANCE = 1;
    String sn = "";
    String type = "";
    String state = "";

    @Override
    public View initContentView() {
        balanceBinding = ActivityBalanceBinding.inflate(LayoutInflater.from(this));
        titleBinding = balanceBinding.includeTitleBalance;
        return balanceBinding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("明细详情");
        // These extras must be read in initData before onResume sends them as request parameters.
        sn = getIntent().getStringExtra("sn");
        type = getIntent().getStringExtra("type");
        state = getIntent().getStringExtra("state");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, not just once, so the shown details follow the server each
        // time the screen returns.
        getInfoNet();
    }

    private void getInfoNet() {
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", phone);
        parameter.put("sn", sn);
        parameter.put("type", type);
        BaseApi baseApi = new BaseApi(this, this, BALANCE, true, RetrofitClient.getInstance().getApiService().getFepDesNet(parameter));
        baseApi.sendRequest();
    }

    @Override
    public void onSuccess(Object object, int tag) {
        switch (tag) {
            case BALANCE:
                FepInfo balanceInfo = (FepInfo) object;
                // Only code "1" fills the views; any other code leaves them unchanged and shows a
                // retry toast.
                if ("1".equals(balanceInfo.getCode())) {
                    setDataView(balanceInfo);
                } else {
                    toast("请稍后重试");
                }
                break;
        }
    }

    @Override
    public void onError(String errorMsg, String code, int tag) {
        toast(errorMsg);
    }

    private void setDataView(FepInfo balanceInfo) {
        balanceBinding.tvTitleType.setText(balanceInfo.getTitle());//类型
        // Only "charge" and "award_signin" count as income with a "+" sign; every other type,
        // known or not, is shown as an expense with "-".
        if ("charge".equals(balanceInfo.getType())) {
            balanceBinding.tvPrice1.setText("+" + balanceInfo.getAmount());//账户变动
            balanceBinding.tvType.setText("收入");//收入支出
        } else if ("award_signin".equals(balanceInfo.getType())) {
            balanceBinding.tvPrice1.setText("+" + balanceInfo.getAmount());//账户变动
            balanceBinding.tvType.setText("收入");//收入支出
        } else if ("sell_expense".equals(balanceInfo.getType())) {
            balanceBinding.tvPrice1.setText("-" + balanceInfo.getAmount());//账户变动
            balanceBinding.tvType.setText("支出");//收入支出
        } else {
            balanceBinding.tvPrice1.setText("-" + balanceInfo.getAmount());//账户变动
            balanceBinding.tvType.setText("支出");//收入支出
        }
        // The total must be a numeric string, because Double.valueOf throws on anything else. It
        // is printed with two decimals, so "12.5" becomes "12.50能量".
        String priceStr = String.format("%.2f", Double.valueOf(balanceInfo.getAmount_sum())) + "能量";
        balanceBinding.tvPrice.setText(priceStr);//账户总额
        balanceBinding.tvTime.setText(balanceInfo.getTimestamp());//流水时间
        balanceBinding.tvSn.setText(balanceInfo.getSn());//流水编号

        //隐藏备注
        balanceBinding.llRemark.setVisibility(View.GONE);
    }

}
