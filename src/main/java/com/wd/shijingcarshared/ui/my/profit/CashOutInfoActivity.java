/*
 * Shows the breakdown of a withdrawal using strings passed in the intent. Only "price" and
 * "amount" are parsed, and only to work out the "other" amount as their difference. The tax and
 * received amounts are shown exactly as passed, each with a ¥ prefix.
 */
package com.wd.shijingcarshared.ui.my.profit;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.databinding.ActivityCashoutinfoBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.utils.StringUtil;

/**
 *  提现明细
 */
public class CashOutInfoActivity extends BaseActivity {

    ActivityCashoutinfoBinding binding;
    LayoutTitleBinding titleBinding;
    /**
     * Both stay 0.00 when their extra is missing or fails StringUtil.isNum, so the difference then
     * uses 0 for that side.
     */
    private double pricenum = 0.00;
    private double amountnum = 0.00;


    @Override
    public View initContentView() {
        binding = ActivityCashoutinfoBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.titleCashoutinfo;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(view -> finish());
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("提现明细");
        String price = getIntent().getStringExtra("price");
        String amount = getIntent().getStringExtra("amount");
        String amount_vat = getIntent().getStringExtra("amount_vat");
        String amount_surtax = getIntent().getStringExtra("amount_surtax");
        String amount_itt = getIntent().getStringExtra("amount_itt");
        String amount_actual_receipt = getIntent().getStringExtra("amount_actual_receipt");
        if (!TextUtils.isEmpty(price) && StringUtil.isNum(price)){
            pricenum = Double.parseDouble(price);
        }
        if (!TextUtils.isEmpty(amount) && StringUtil.isNum(amount)){
            amountnum = Double.parseDouble(amount);
        }
        //  其他金额 = price - amount
        double otherandocuntnum = pricenum - amountnum;
        binding.tvOtherAmount.setText("¥"+StringUtil.format2Decimals(otherandocuntnum));
        // The amount shown here is the raw "amount" string, not the parsed amountnum, so its
        // format is whatever the caller sent.
        binding.tvAmount.setText("¥"+amount);
        binding.tvAmountVat.setText("¥"+amount_vat);
        binding.tvAmountSurtax.setText("¥"+amount_surtax);
        binding.tvAmountItt.setText("¥"+amount_itt);
        binding.tvRealNum.setText("¥"+amount_actual_receipt);
    }

}
