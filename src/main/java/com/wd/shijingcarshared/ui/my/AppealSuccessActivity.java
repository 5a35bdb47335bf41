/*
 * Confirmation screen shown after an appeal has been submitted. It uses the same title as the
 * appeal form. Both the back arrow and the "complete" button simply close it, and since the edit
 * screen has already closed itself, that leads back past the form.
 */
package com.wd.shijingcarshared.ui.my;

import android.view.LayoutInflater;
import android.view.View;

import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.databinding.ActivityAppealSuccessBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;

public class AppealSuccessActivity extends BaseActivity {
    ActivityAppealSuccessBinding binding;
    LayoutTitleBinding titleBinding;

    @Override
    public View initContentView() {
        binding = ActivityAppealSuccessBinding.inflate(LayoutInflater.from(this));
        titleBinding = binding.includeTitleAppeealSuccess;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(v->{
            finish();
        });
        binding.tvComplete.setOnClickListener(v->{
            finish();
        });
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("订单申诉");
    }


}
