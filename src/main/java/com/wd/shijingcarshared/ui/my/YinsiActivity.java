/*
 * A privacy settings screen with two switches whose states are saved to SPUtils under "GeXingHua"
 * and "global_push". Each change is written as soon as it happens, with no separate save step, and
 * a missing key counts as on.
 */
package com.wd.shijingcarshared.ui.my;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.databinding.ActivityYinsiBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.utils.SPUtils;

public class YinsiActivity extends BaseActivity {

    ActivityYinsiBinding binding;
    LayoutTitleBinding titleBinding;

    @Override
    public View initContentView() {
        binding = ActivityYinsiBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.includeTitleYinsiset;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(view -> {
            finish();
        });

        binding.switchGexinghua.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This key must match the one read in initData, or the switch will show the
                // default instead.
                SPUtils.getInstance().putBoolean("GeXingHua",isChecked) ;
            }
        });

        binding.switchGlobalPush.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SPUtils.getInstance().putBoolean("global_push",isChecked) ;
            }
        });
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("隐私设置");

        // Default true: before the user has touched a switch, both settings read as enabled.
        boolean geXingHuaChecked = SPUtils.getInstance().getBoolean("GeXingHua", true);
        boolean globalPushChecked = SPUtils.getInstance().getBoolean("global_push",true) ;

        // If the listeners are already attached, these calls write the same stored value back,
        // which changes nothing.
        binding.switchGexinghua.setChecked(geXingHuaChecked);
        binding.switchGlobalPush.setChecked(globalPushChecked);
    }
}
