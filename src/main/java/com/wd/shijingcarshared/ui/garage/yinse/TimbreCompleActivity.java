/*
 * Shows the completion screen opened after the recordings are submitted successfully: it inflates
 * its view binding, titles the header, and lets the back arrow close the screen with no
 * confirmation step.
 */
package com.wd.shijingcarshared.ui.garage.yinse;

import android.view.LayoutInflater;
import android.view.View;

import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.databinding.ActivityTimbreCompleBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;

/**
 * 人声定制完成页面
 */
public class TimbreCompleActivity extends BaseActivity {
    ActivityTimbreCompleBinding binding;
    LayoutTitleBinding titleBinding;

    @Override
    public View initContentView() {
        binding = ActivityTimbreCompleBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.includeTitleTimbrecomple;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        // Back just finishes, as there is no recording state here to lose.
        titleBinding.ivBack.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("人声定制");
    }

}
