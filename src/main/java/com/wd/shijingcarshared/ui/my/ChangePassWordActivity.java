/*
 * Lets the signed-in user set a new password. The save button checks that both entries pass
 * StringUtil.isPasswordTrue and are equal, then changepass posts the stored phone and the new
 * password to the update-info endpoint through BaseApi. The result comes back to onSuccess or
 * onError, which this activity implements as the request's listener. initListener and initData
 * read the binding fields set in initContentView, so they depend on it having run first.
 */
package com.wd.shijingcarshared.ui.my;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.databinding.ActivityChangepassBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.StringUtil;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * 修改密码
 */
public class ChangePassWordActivity extends BaseActivity implements HttpOnNextListener<Object> {

    ActivityChangepassBinding binding;
    LayoutTitleBinding titleBinding;

    @Override
    public View initContentView() {
        binding = ActivityChangepassBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.includeTitleChangepass;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(view -> finish());
        // The format check comes first, so two malformed entries report a format error rather than
        // a mismatch. Only well-formed, equal entries reach changepass.
        binding.tvSave.setOnClickListener(view -> {
            String pass1 = binding.edtNewPass1.getText().toString();
            String pass2 = binding.edtNewPass2.getText().toString();
            boolean pswTrue1 = StringUtil.isPasswordTrue(pass1);
            boolean pswTrue2 = StringUtil.isPasswordTrue(pass2);
            boolean samePass = pass1.equals(pass2);
            if (pswTrue1 && pswTrue2) {
                if (!samePass) {
                    toast("两次输入的密码不一致，请重新输入");
                    return;
                }
            } else {
                toast("输入的密码不符合格式，请重新输入");
                return;
            }
            // Every failing case has already returned above, so this condition holds whenever it
            // is reached.
            if (pswTrue1 && pswTrue2 && samePass) {
                changepass();
            }
        });
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("修改密码");
    }

    /**
     * Passed to BaseApi and handed back to onSuccess so the response can be matched to this
     * request. It is the only tag this screen sends.
     */
    private static final int CHANGE_PASS_TAG = 11;

    /**
     * 修改密码
     */
    private void changepass() {
        String pass1 = binding.edtNewPass1.getText().toString().trim();
        String pass2 = binding.edtNewPass2.getText().toString().trim();
        // Sends nothing if either field is blank after trimming.
        if (TextUtils.isEmpty(pass1) || TextUtils.isEmpty(pass2))return;
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter parameter = BaseParameter.getHashMap();
        HashMap<String,String> map = new HashMap<>();
        // The account is identified by the phone saved in SPUtils, not by anything typed here.
        // Only the first entry is sent, since both are equal by this point.
        map.put("phone",phone);
        map.put("password_new",pass1);
        RequestBody parameters = CreateRequestBodyUtil.createRequestBody(map);
        // This activity is passed as the listener, so the response is delivered to onSuccess or
        // onError below. The request is built by getUpdateInfoNet from the shared BaseParameter
        // map and the body made from the map above.
        BaseApi api = new BaseApi(ChangePassWordActivity.this, mContext,CHANGE_PASS_TAG, true
                , RetrofitClient.getInstance().getApiService().getUpdateInfoNet(parameter,parameters));
        api.sendRequest();
    }

    @Override
    public void onSuccess(Object object, int tag) {
        if (tag == CHANGE_PASS_TAG) {
            // Code "1" means success and closes the screen. Each listed negative code shows its
            // own message, and any other code falls through to a generic failure message.
            BaseInfo info = (BaseInfo) object;
            if ("1".equals(info.getCode())) {
                toast("修改成功");
                finish();
            } else {
                if ("-2".equals(info.getCode())) {
                    toast("手机号未找到");
                } else if ("-3".equals(info.getCode())) {
                    toast("没有可修改项");
                } else if ("-4".equals(info.getCode())) {
                    toast("修改失败");
                } else if ("-5".equals(info.getCode())) {
                    toast("昵称重复，不允许修改，请更换一个昵称");
                } else if ("-6".equals(info.getCode())) {
                    toast("如果修改手机号请提供验证码");
                } else if ("-7".equals(info.getCode())) {
                    toast("验证码错误");
                } else {
                    toast("修改失败");
                }
            }
        }
    }

    @Override
    public void onError(String errorMsg, String code, int tag) {
        // The error text supplied by BaseApi is shown as is. The screen stays open so the user can
        // try again.
        toast(errorMsg);
    }

}
