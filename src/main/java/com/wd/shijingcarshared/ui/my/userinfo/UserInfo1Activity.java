/*
 * A screen showing whether each basic personal-information item has been collected for the current
 * user. Loading its data sets the title and posts the phone number kept in local preferences to
 * the user-info endpoint. On a success code it marks four rows as collected or not collected,
 * depending on whether the matching field came back empty. Any other code, or a failed request,
 * only shows a toast. Every detail row opens the same edit screen.
 */
package com.wd.shijingcarshared.ui.my.userinfo;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.UserInfo;
import com.wd.shijingcarshared.databinding.ActivityGerenxinxiBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.my.EditUserInfoActivity;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.SPUtils;

public class UserInfo1Activity extends BaseActivity {
    ActivityGerenxinxiBinding binding;
    LayoutTitleBinding titleBinding;

    @Override
    public View initContentView() {
        binding = ActivityGerenxinxiBinding.inflate(LayoutInflater.from(mContext));
        // The title bar is an included layout, so its back button and title text are reached
        // through this nested binding rather than through the root binding.
        titleBinding = binding.includeTitleUserinfo1;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(v -> finish());
        // All seven detail rows share goInfo, so tapping any of them lands on the same edit
        // screen.
        binding.tvDetial1.setOnClickListener(v -> goInfo());
        binding.tvDetial2.setOnClickListener(v -> goInfo());
        binding.tvDetial3.setOnClickListener(v -> goInfo());
        binding.tvDetial4.setOnClickListener(v -> goInfo());
        binding.tvDetial5.setOnClickListener(v -> goInfo());
        binding.tvDetial6.setOnClickListener(v -> goInfo());
        binding.tvDetial7.setOnClickListener(v -> goInfo());
    }

    private void goInfo() {
        startActivity(new Intent(mContext, EditUserInfoActivity.class));
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("用户基本信息");
        getUserInfoNet();
    }

    private void getUserInfoNet() {
        // The stored phone number is the only parameter sent, so the result belongs to whichever
        // phone is saved in preferences.
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        // The listener, the context, tag 1, a false flag and the Retrofit call are handed to
        // BaseApi together, and nothing is requested until sendRequest runs below.
        BaseApi baseApi = new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object o, int tag) {
                // The cast assumes this call yields a UserInfo; any other result type would throw
                // a ClassCastException here.
                UserInfo userInfo = (UserInfo) o;
                // Comparing the constant against the code means a null code counts as a failure
                // rather than throwing.
                if ("1".equals(userInfo.getCode())) {
                    // TextUtils.isEmpty treats null and "" alike, so a missing introduction and an
                    // empty one both show 未收集 (not collected). Rows 1 to 3 are not set by this
                    // response.
                    binding.tvIsUse4.setText(TextUtils.isEmpty(userInfo.getIntroduction()) ? "未收集" : "已收集");
                    binding.tvIsUse5.setText(TextUtils.isEmpty(userInfo.getGender()) ? "未收集" : "已收集");
                    binding.tvIsUse6.setText(TextUtils.isEmpty(userInfo.getBirthday()) ? "未收集" : "已收集");
                    binding.tvIsUse7.setText(TextUtils.isEmpty(userInfo.getRegion()) ? "未收集" : "已收集");

                } else {
                    CommonUtil.toast("请求失败");
                }
            }

            @Override
            public void onError(String errorMsg, String errorCode, int tag) {
                CommonUtil.toast("请求失败");
            }
        }, mContext, 1, false, RetrofitClient.getInstance().getApiService().getUserInfoNet(hashMap));
        baseApi.sendRequest();
    }

}
