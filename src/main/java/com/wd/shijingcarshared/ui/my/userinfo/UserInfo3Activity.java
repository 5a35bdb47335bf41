/*
 * A navigation-only screen listing the kinds of information produced while the app is used. Each
 * of its ten rows opens the screen that holds that information. Loading its data sets only the
 * title, so unlike the basic-info screen it fetches nothing and shows no collected or
 * not-collected status.
 */
package com.wd.shijingcarshared.ui.my.userinfo;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.databinding.ActivityGerenxinxi3Binding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.ui.garage.VIPActivity;
import com.wd.shijingcarshared.ui.my.AppealActivity;
import com.wd.shijingcarshared.ui.my.AppointmentActivity;
import com.wd.shijingcarshared.ui.my.DrivingRecordActivity;
import com.wd.shijingcarshared.ui.my.FepListActivity;
import com.wd.shijingcarshared.ui.my.GradeActivity;
import com.wd.shijingcarshared.ui.my.WalletListActivity;
import com.wd.shijingcarshared.ui.my.drivelicense.myDrivingLicenseActivity;

public class UserInfo3Activity extends BaseActivity {
    ActivityGerenxinxi3Binding binding;
    LayoutTitleBinding titleBinding;

    @Override
    public View initContentView() {
        binding = ActivityGerenxinxi3Binding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.includeTitleUserinfo3;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        // The back arrow just closes this screen, returning to the collection list that opened it.
        titleBinding.ivBack.setOnClickListener(v -> finish());

        // Rows 1 to 3 all open the grade screen. From row 4 on, each row maps to its own
        // destination, so adding or reordering rows means editing this mapping by hand.
        binding.tvDetial1.setOnClickListener(v -> startActivity(new Intent(mContext, GradeActivity.class)));
        binding.tvDetial2.setOnClickListener(v -> startActivity(new Intent(mContext, GradeActivity.class)));
        binding.tvDetial3.setOnClickListener(v -> startActivity(new Intent(mContext, GradeActivity.class)));
        binding.tvDetial4.setOnClickListener(v -> startActivity(new Intent(mContext, AppointmentActivity.class)));
        binding.tvDetial5.setOnClickListener(v -> startActivity(new Intent(mContext, DrivingRecordActivity.class)));
        binding.tvDetial6.setOnClickListener(v -> startActivity(new Intent(mContext, AppealActivity.class)));
        binding.tvDetial7.setOnClickListener(v -> startActivity(new Intent(mContext, VIPActivity.class)));
        binding.tvDetial8.setOnClickListener(v -> startActivity(new Intent(mContext, myDrivingLicenseActivity.class)));
        binding.tvDetial9.setOnClickListener(v -> startActivity(new Intent(mContext, WalletListActivity.class)));
        binding.tvDetial10.setOnClickListener(v -> startActivity(new Intent(mContext, FepListActivity.class)));

    }


    @Override
    public void initData() {
        // Only the title is set here. Any status text on the rows comes from the layout itself,
        // not from code.
        titleBinding.tvTitle.setText("用户使用过程信息");

    }

}
