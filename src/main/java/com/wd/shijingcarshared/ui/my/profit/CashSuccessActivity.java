/*
 * Confirmation screen shown after a withdrawal is submitted; it displays the optional "tips" extra
 * and both back controls close it.
 */
package com.wd.shijingcarshared.ui.my.profit;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.databinding.ActivityCashoutsuccessBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;

/**
 *  提现提交成功页面
 */
public class CashSuccessActivity extends BaseActivity {
    ActivityCashoutsuccessBinding binding;
    LayoutTitleBinding titleBinding;
    String tips = "";

    @Override
    public View initContentView() {
        binding = ActivityCashoutsuccessBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.titleCashoutsuccess;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(view -> finish());
        // The title's back arrow and tvBack behave the same: each calls finish and returns to the
        // screen that started this one.
        binding.tvBack.setOnClickListener(view -> finish());
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("提现");
        tips = getIntent().getStringExtra("tips");
        // When no tips are passed, tvTips keeps the text from its layout.
        if (!TextUtils.isEmpty(tips)){
            binding.tvTips.setText(tips);
        }
    }
}
