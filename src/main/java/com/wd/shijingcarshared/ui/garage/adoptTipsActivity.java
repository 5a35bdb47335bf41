/*
 * Shows the outcome of a scan-to-claim: tapping tvGo1 hides that button and the tip and reveals
 * the content block with a second button that closes the screen. initData fills the membership and
 * data-package lines from four intent extras, and a third-party package source replaces the
 * package text.
 */
package com.wd.shijingcarshared.ui.garage;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.databinding.ActivityAdopttipsBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;

/** 领取流量包页面
 * File: adoptTipsActivity /com/wd/shijingcarshared/ui/garage
 **/
public class adoptTipsActivity extends BaseActivity {


    ActivityAdopttipsBinding binding;
    LayoutTitleBinding titleBinding;

    private String vipday = "",simday = "",simdata = "",simOriginal = "";//simOriginal 流量包，官方还是第三方

    @Override
    public View initContentView() {
        binding = ActivityAdopttipsBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.includeTitleAdopttips;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(view -> finish());
        binding.tvGo1.setOnClickListener(view -> {
            binding.tvGo1.setVisibility(View.GONE);
            binding.tvTips.setVisibility(View.GONE);
            binding.rlGo2.setVisibility(View.VISIBLE);
            binding.llContent.setVisibility(View.VISIBLE);
        });
        binding.tvGo2.setOnClickListener(view -> finish());
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("扫码认领");
        // Missing extras come back as null, replacing the empty defaults; TextUtils.isEmpty and
        // the "third".equals form both treat null as absent.
        vipday = getIntent().getStringExtra("vipday");
        simday = getIntent().getStringExtra("simday");
        simdata = getIntent().getStringExtra("simdata");
        simOriginal = getIntent().getStringExtra("simOriginal");

        if (!TextUtils.isEmpty(vipday)){
            binding.tvVipday.setText("（有效期"+vipday+"天）");
        }

        if (!TextUtils.isEmpty(simdata)){
            // Example: simdata "500" gives 已领取赠送500M流量包; with no value the size is left out of the
            // sentence.
            binding.tvSimdata.setText("已领取赠送"+simdata+"M流量包");
        }else {
            binding.tvSimdata.setText("已领取赠送流量包");
        }

        if (!TextUtils.isEmpty(simday)){
            binding.tvsimDay.setText("（有效期"+simday+"天）");
        }

        // Runs last so it overrides the package text set above and blanks the validity line.
        if ("third".equals(simOriginal)){
            binding.tvSimdata.setText("流量权益请以三方卡商为准");
            binding.tvsimDay.setText("");
        }
    }
}
