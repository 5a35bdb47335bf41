/*
 * Handles login with account and password. One TextWatcher enables the login button only when the
 * password passes StringUtil.isPasswordTrue and the phone field holds 11 characters. Both the
 * button and the keyboard Go action also require the agreement checkbox to be selected. Agreement
 * URLs are prefetched in initData and requested again on tap if they are still missing.
 * loginRequest posts the credentials, and onSuccess dispatches replies by tag: failure codes
 * become toasts, and code "1" stores the credentials, marks the privacy policy as accepted,
 * reports push info and restarts at SplashActivity.
 */
package com.wd.shijingcarshared.ui.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.app.AppManager;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.H5PageEntity;
import com.wd.shijingcarshared.bean.LoginBean;
import com.wd.shijingcarshared.databinding.ActivityPasswordLoginBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleNoElevationBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.my.WebActivity;
import com.wd.shijingcarshared.ui.splash.SplashActivity;
import com.wd.shijingcarshared.utils.DeviceUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.StringUtil;

import java.util.HashMap;

/**
 * 类说明：账号密码登录
 */
public class PasswordLoginActivity extends BaseActivity implements HttpOnNextListener<Object> {
    ActivityPasswordLoginBinding binding;
    private LayoutTitleNoElevationBinding titleBinding;

    /**
     * Tags passed to BaseApi and returned in onSuccess so that this single listener can tell
     * login, agreement-page and push replies apart.
     */
    private static final int GET_H5_PAGE = 1;
    private static final int LOGIN_TAG = 11;
    private static final int UMENG_PUSH = 2;

    private String privacyUrl;
    private String signupUrl;

    @Override
    public View initContentView() {
        binding = ActivityPasswordLoginBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.includeTitleSetting;
        // Makes the included title bar transparent so it blends with this screen's background.
        titleBinding.llTitle.setBackgroundResource(R.color.transparency);
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        // One watcher is attached to both fields and reads both current texts, so an edit to
        // either field recomputes the button state.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String pwd = binding.edtVerifyCode.getText().toString();
                String phone = binding.edtPhone.getText().toString();
                boolean isPwd = StringUtil.isPasswordTrue(pwd);
                // Example: a 10-character phone keeps the button disabled whatever the password
                // is. The length is checked on the untrimmed text, while loginRequest trims it.
                binding.btnLogin.setEnabled(isPwd && (phone.length() == 11));
            }
        };
        titleBinding.ivBack.setOnClickListener(view -> finish());
        binding.edtPhone.addTextChangedListener(textWatcher);
        binding.edtVerifyCode.addTextChangedListener(textWatcher);
        // The Go action is consumed (true) only when the button is enabled. Returning false
        // otherwise leaves the default editor handling in place.
        binding.edtVerifyCode.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_GO) {
                if (binding.btnLogin.isEnabled()) {
                    if (binding.ivSelectState.isSelected()) {
                        loginRequest();
                    } else {
                        toast(getString(R.string.tip_need_agree));
                    }
                    return true;
                }
            }
            return false;
        });
        binding.btnLogin.setOnClickListener(view -> {
            if (binding.ivSelectState.isSelected()) {
                loginRequest();
            } else {
                toast(getString(R.string.tip_need_agree));
            }
        });
        // The agreement choice lives only in the selected state of ivSelectState, and both login
        // paths read it from there.
        binding.llSelectState.setOnClickListener(view -> {
            boolean isSelected = !binding.ivSelectState.isSelected();
            binding.ivSelectState.setSelected(isSelected);
        });
        binding.tvUserProtocol.setOnClickListener(view -> {
            // With no URL loaded yet, the pages are requested with a progress dialog.
            // processH5Page only stores the URLs, so the user has to tap again to open the page.
            if (!TextUtils.isEmpty(signupUrl)) {
                startActivity(new Intent(mContext, WebActivity.class).putExtra("title", "用户协议").putExtra("url", signupUrl).putExtra("isUrl", true));
            } else {
                getProtocolAddress(true);
            }
        });
        binding.tvUserProtocol1.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(privacyUrl)) {
                startActivity(new Intent(mContext, WebActivity.class).putExtra("title", "隐私政策").putExtra("url", privacyUrl).putExtra("isUrl", true));
            } else {
                getProtocolAddress(true);
            }
        });
    }

    @Override
    public void initData() {
        getProtocolAddress(false);
    }

    public void loginRequest() {
        String phone = binding.edtPhone.getText().toString().trim();
        String verifyCode = binding.edtVerifyCode.getText().toString().trim();
        // If either trimmed field is empty the method returns silently. The trimmed phone is sent
        // as account_id.
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(verifyCode)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("account_id", phone);
            params.put("password", verifyCode);
            // A progress dialog is shown (true) while the login request runs, and the reply
            // returns under LOGIN_TAG.
            BaseApi baseApi = new BaseApi(this, mContext, LOGIN_TAG, true,
                    RetrofitClient.getInstance().getApiService().passLogin(CreateRequestBodyUtil.createRequestBody(params))
            );
            baseApi.sendRequest();
        }
    }

    /**
     * 获取用户协议的页面地址
     */
    private void getProtocolAddress(boolean isShowProgress) {
        BaseApi baseApi = new BaseApi(this, mContext, GET_H5_PAGE, isShowProgress,
                RetrofitClient.getInstance().getApiService().getH5Page()
        );
        baseApi.sendRequest();
    }

    private void processH5Page(H5PageEntity h5PageEntity) {
        switch (h5PageEntity.getCode()) {
            case "1":
                signupUrl = h5PageEntity.getPage_signup();// 用户协议
                privacyUrl = h5PageEntity.getPage_privacy();// 隐私政策
                break;
            default:
                toast(h5PageEntity.getReason());//请求失败的原因
                break;
        }
    }

    /**
     * 更新消息推送
     */
    private void updateUmengPush(String phone) {
        // With no push device token the report is skipped entirely.
        if (TextUtils.isEmpty(App.device_token)) {
            return;
        }
        HashMap<String, String> baseMap = Constants.getBaseMap();
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);// 手机号
        params.put("device_token", App.device_token);// 消息推送token
        params.put("phone_model", DeviceUtil.getSystemModel());// 设备型号
        params.put("app_type", "android");// 平台
        params.put("app_version", StringUtil.getVerName(this));// 版本名称
        BaseApi baseApi = new BaseApi(this, mContext, UMENG_PUSH, false,
                RetrofitClient.getInstance().getApiService().updateUmengPush(baseMap, CreateRequestBodyUtil.createRequestBody(params))
        );
        baseApi.sendRequest();
    }

    @Override
    public void onSuccess(Object object, int tag) {
        if (tag == LOGIN_TAG) {
            LoginBean bean = (LoginBean) object;
            // Codes "-5" and "-6" show the same message. Unknown codes append the server's reason
            // on a new line.
            switch (bean.getCode()) {
                case "1":
                    loginSuccess(bean);
                    break;
                case "-2":
                    toast("验证失败");
                    break;
                case "-3":
                    toast("客户端异常");
                    break;
                case "-4":
                    toast("服务端异常");
                    break;
                case "-5":
                    toast("账号或密码错误");
                    break;
                case "-6":
                    toast("账号或密码错误");
                    break;
                case "-7":
                    toast("用户未注册");
                    break;
                case "-8":
                    toast("用户被封禁至" + bean.getDisable_timestamp());
                    break;
                case "-16"://账号已注销，无法登录
                    toast("您已注销账户，无法登录。");
                    break;
                default:
                    toast("登录失败\n" + bean.getReason());
                    break;
            }
        } else if (tag == GET_H5_PAGE) {
            processH5Page((H5PageEntity) object);
        } else if (tag == UMENG_PUSH) {
            LogUtil.d("上报消息推送相关信息");
        }

    }

    @Override
    public void onError(String errorMsg, String code, int tag) {
        toast(errorMsg);
    }

    /**
     * 登陆成功
     */
    private void loginSuccess(LoginBean loginBean) {
        SPUtils spUtils = SPUtils.getInstance();
        spUtils.putPhone(loginBean.getPhone());
        spUtils.putToken(loginBean.getToken());// 令牌
        spUtils.putRefreshToken(loginBean.getRefresh_token());
        // Login can only be reached with the agreement checkbox selected, and here the privacy
        // policy is also recorded as accepted. The one-key flow does not record this.
        spUtils.putPrivacyPolicySate(true);
        updateUmengPush(loginBean.getPhone());// 消息推送
        startActivity(new Intent(mContext, SplashActivity.class));
        // AppManager clears its activity stack after SplashActivity is started.
        AppManager.getInstance().clear();// 清除堆栈
    }
}
