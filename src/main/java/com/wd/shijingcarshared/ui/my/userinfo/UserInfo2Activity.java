/*
 * An identity-proof screen whose three status rows all come from one locally stored
 * id-card-verified flag, with no network call. Each of its rows opens the real-name verification
 * screen.
 */
package com.wd.shijingcarshared.ui.my.userinfo;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.databinding.ActivityGerenxinxi2Binding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.ui.garage.RealNameActivity;
import com.wd.shijingcarshared.utils.SPUtils;

public class UserInfo2Activity extends BaseActivity {
    ActivityGerenxinxi2Binding binding;
    LayoutTitleBinding titleBinding;

    @Override
    public View initContentView() {
        binding = ActivityGerenxinxi2Binding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.includeTitleUserinfo2;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(v -> finish());
        // All three rows lead to the real-name screen, where the identity data behind these labels
        // would be supplied.
        binding.tvDetial1.setOnClickListener(v -> {
                    startActivity(new Intent(mContext, RealNameActivity.class));

                }
        );
        binding.tvDetial2.setOnClickListener(v -> {
            startActivity(new Intent(mContext, RealNameActivity.class));
        });
        binding.tvDetial3.setOnClickListener(v -> {
            startActivity(new Intent(mContext, RealNameActivity.class));
        });
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("用户身份证明");

        // This single boolean drives all three labels, so they always agree: all 已收集 (collected)
        // or all 未收集 (not collected).
        boolean idCardVerified = SPUtils.getInstance().getIdCardVerified();
        if (idCardVerified) {
            binding.tvUse1.setText("已收集");
            binding.tvUse2.setText("已收集");
            binding.tvUse3.setText("已收集");
        } else {
            binding.tvUse1.setText("未收集");
            binding.tvUse2.setText("未收集");
            binding.tvUse3.setText("未收集");
        }

    }

}
