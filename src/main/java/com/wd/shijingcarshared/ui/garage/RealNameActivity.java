package com.wd.shijingcarshared.ui.garage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.UserInfo;
import com.wd.shijingcarshared.databinding.ActivityRealnameBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.SPUtils;

/**
 * 实名认证：已认证显示姓名、证件号（脱敏），未认证可开始认证（RealnameYinsiActivity → 拍摄证件）
 */
public class RealNameActivity extends BaseActivity implements HttpOnNextListener<Object> {
    private static final int USERINFO = 1;
    ActivityRealnameBinding binding;

    @Override
    public View initContentView() {
        binding = ActivityRealnameBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        binding.titleRealname.ivBack.setOnClickListener(v -> finish());
        binding.tvStart.setOnClickListener(v -> startActivity(new Intent(mContext, RealnameYinsiActivity.class)));
    }

    @Override
    public void initData() {
        binding.titleRealname.tvTitle.setText("实名认证");
        showState(SPUtils.getInstance().getIdCardVerified(), "", "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        //认证结果以服务端为准
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", SPUtils.getInstance().getPhone());
        new BaseApi(this, mContext, USERINFO, false,
                RetrofitClient.getInstance().getApiService().getUserInfoNet(parameter)).sendRequest();
    }

    private void showState(boolean verified, String name, String idNo) {
        binding.llContent1.setVisibility(verified ? View.GONE : View.VISIBLE);
        binding.tvStart.setVisibility(verified ? View.GONE : View.VISIBLE);
        binding.llContent2.setVisibility(verified ? View.VISIBLE : View.GONE);
        binding.tvName.setVisibility(verified ? View.VISIBLE : View.GONE);
        binding.tvId.setVisibility(verified ? View.VISIBLE : View.GONE);
        binding.tvName.setText("姓名：" + mask(name, 1, 0));
        binding.tvId.setText("证件号：" + mask(idNo, 3, 4));
    }

    /**
     * 保留前 head 位、后 tail 位，其余用 * 代替
     */
    private static String mask(String s, int head, int tail) {
        if (TextUtils.isEmpty(s) || s.length() <= head + tail) {
            return s == null ? "" : s;
        }
        StringBuilder sb = new StringBuilder(s.substring(0, head));
        for (int i = head; i < s.length() - tail; i++) {
            sb.append('*');
        }
        return sb.append(s.substring(s.length() - tail)).toString();
    }

    @Override
    public void onSuccess(Object model, int type) {
        if (type == USERINFO) {
            UserInfo userInfo = (UserInfo) model;
            if ("1".equals(userInfo.getCode())) {
                boolean verified = "yes".equals(userInfo.getId_card_verified());
                SPUtils.getInstance().putIdCardVerified(verified);
                showState(verified, userInfo.getId_card_cert_name(), userInfo.getId_card_cert_no());
            }
        }
    }

    @Override
    public void onError(String errorMsg, String code, int type) {
        toast(errorMsg);
    }
}
