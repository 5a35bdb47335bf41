/*
 * A device-attribute information screen with a single row that opens the user-info edit screen. It
 * sets only its title and loads no data.
 */
package com.wd.shijingcarshared.ui.my.userinfo;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.databinding.ActivityGerenxinxi4Binding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.ui.my.EditUserInfoActivity;

public class UserInfo4Activity extends BaseActivity {
    ActivityGerenxinxi4Binding binding;
    LayoutTitleBinding titleBinding;

    @Override
    public View initContentView() {
        binding = ActivityGerenxinxi4Binding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.includeTitleUserinfo4;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(v -> finish());
        // This is the only tappable row. It reuses the same edit screen as the basic-info rows
        // instead of a device-specific one.
        binding.tvDetial1.setOnClickListener(v -> startActivity(new Intent(mContext, EditUserInfoActivity.class)));

    }


    @Override
    public void initData() {
        titleBinding.tvTitle.setText("设备属性信息");

    }

}
