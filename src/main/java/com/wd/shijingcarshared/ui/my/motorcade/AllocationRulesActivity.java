/*
 * Static screen titled 分配规则 whose only behaviour is a back arrow that finishes the activity;
 * everything else it shows comes from the inflated layout.
 */
package com.wd.shijingcarshared.ui.my.motorcade;

import android.view.LayoutInflater;
import android.view.View;

import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.databinding.ActivityAllocationrulesBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;

/**
 * 分配规则
 */
public class AllocationRulesActivity extends BaseActivity {
    ActivityAllocationrulesBinding binding;
    LayoutTitleBinding titleBinding;

    @Override
    public View initContentView() {
        binding = ActivityAllocationrulesBinding.inflate(LayoutInflater.from(this));
        // The title bar is an included layout, reached through the binding so that its back icon
        // and title text can be set.
        titleBinding = binding.includeTitleRules;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("分配规则");
    }


}
