/*
 * The entry list for the personal-information collection inventory. Its four rows each open one of
 * the four category screens: basic info, identity proof, usage process, and device attributes.
 */
package com.wd.shijingcarshared.ui.my.userinfo;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.databinding.ActivityGerenxinxiqingdanBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;

public class userInfoActivity extends BaseActivity {
    ActivityGerenxinxiqingdanBinding binding;
    LayoutTitleBinding titleBinding;

    @Override
    public View initContentView() {
        binding = ActivityGerenxinxiqingdanBinding.inflate(LayoutInflater.from(mContext));
        // The title binding comes from this layout's own included title, which is distinct from
        // the ones the category screens use.
        titleBinding = binding.includeTitleUserinfo0;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(v -> finish());
        // Rows map in order to UserInfo1 through UserInfo4, so the row order on screen must match
        // this numbering.
        binding.tvUser1.setOnClickListener(v -> startActivity(new Intent(mContext, UserInfo1Activity.class)));
        binding.tvUser2.setOnClickListener(v -> startActivity(new Intent(mContext, UserInfo2Activity.class)));
        binding.tvUser3.setOnClickListener(v -> startActivity(new Intent(mContext, UserInfo3Activity.class)));
        binding.tvUser4.setOnClickListener(v -> startActivity(new Intent(mContext, UserInfo4Activity.class)));

    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("个人信息收集清单");
    }

}
