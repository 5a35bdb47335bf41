/*
 * Shows the closing screen that OnlookersActivity opens after a spectator session ends. The back
 * icon and the complete button both just finish it, and each resume reapplies immersive full
 * screen; it loads no data.
 */
package com.wd.shijingcarshared.ui.drive;

import android.view.LayoutInflater;
import android.view.View;

import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.databinding.ActivityOnlookersCompleteBinding;
import com.wd.shijingcarshared.utils.CommonUtil;

/**
 * 观赛结束界面
 */
public class OnlookersCompleteActivity extends BaseActivity {

    public ActivityOnlookersCompleteBinding binding;

    @Override
    public View initContentView() {
        binding = ActivityOnlookersCompleteBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        // Finishing reveals whatever activity is below, since OnlookersActivity finishes itself
        // right after starting this one.
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvComplete.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        CommonUtil.fullScreenImmersive(getWindow().getDecorView());
    }

    @Override
    protected void initImmersionBar() {

    }

}
