/*
 * Binds a phone number to a third-party account whose openid and type arrive in the launching
 * Intent. When data loads, the public IP is fetched in the background. Typing in either field
 * re-evaluates which buttons are enabled. The get-code button runs a captcha, sends an SMS code
 * request and starts a countdown. Login posts phone, code, openid, type and IP, and every response
 * returns to onSuccess, which branches on the request tag. On success the phone number and tokens
 * are stored, the push token is reported, the app restarts at the splash screen and the tracked
 * activity stack is cleared.
 */
package com.wd.shijingcarshared.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.alicom.gtcaptcha4.AlicomCaptcha4Client;
import com.alicom.gtcaptcha4.AlicomCaptcha4Config;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.app.AppManager;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.LoginBean;
import com.wd.shijingcarshared.bean.PublicIpBean;
import com.wd.shijingcarshared.bean.VerifyCodeBean;
import com.wd.shijingcarshared.bean.vcodeBean;
import com.wd.shijingcarshared.databinding.ActivityBindPhoneBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleNoElevationBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.splash.SplashActivity;
import com.wd.shijingcarshared.utils.DeviceUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.StringUtil;
import com.wd.shijingcarshared.widget.CountDown;

import java.util.HashMap;
import java.util.Map;

public class BindPhoneActivity extends BaseActivity implements HttpOnNextListener<Object> {

    /**
     * Request tags passed to BaseApi and handed back to onSuccess; they must stay distinct because
     * onSuccess chooses the response class to cast to from the tag alone.
     */
    private static final int SEND_VERIFY_CODE = 10;
    private static final int LOGIN_TAG = 11;
    private static final int UMENG_PUSH = 2;

    private ActivityBindPhoneBinding binding;
    private LayoutTitleNoElevationBinding titleBinding;
    private CountDown countDown;
    /**
     * Written by the countdown callbacks and read by the text watcher, so typing during a
     * countdown cannot re-enable the get-code button.
     */
    private boolean isCountDown;
    AlicomCaptcha4Client alicomCaptcha4Client;
    private String openid = "";
    private String openid_type = "wechat";
    /**
     * Filled asynchronously by updateIp; if the lookup fails or has not returned before login, the
     * bind request carries an empty string.
     */
    private String publicIp = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The captcha client is created once per activity, reused by every codeclick call and
        // released in onDestroy.
        super.onCreate(savedInstanceState);
        //极验4 初始配置信息
        AlicomCaptcha4Config config = new AlicomCaptcha4Config.Builder()
                .setDebug(false)   //是否显示日志
                .setLanguage("zh")  //语言
                .setTimeOut(10000) //设置请求超时时间
                .setCanceledOnTouchOutside(true) //点击空白处是否可以关闭
                .build();
        //极验4 初始化AlicomCaptcha4Client
        alicomCaptcha4Client = AlicomCaptcha4Client.getClient(mContext).init("YOUR_CAPTCHA_ID", config);
    }


    @Override
    public View initContentView() {
        binding = ActivityBindPhoneBinding.inflate(LayoutInflater.from(this));
        titleBinding = binding.includeTitleSetting;
        titleBinding.llTitle.setBackgroundResource(R.color.transparency);
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads both fields instead of using s, because one watcher is shared by the phone
                // and code EditTexts; e.g. a valid mobile with code "123" keeps login disabled,
                // and "1234" enables it.
                String phone = binding.edtPhone.getText().toString();
                String verifyCode = binding.edtVerifyCode.getText().toString();
                boolean isMobile = StringUtil.isMobile(phone);
                binding.btnGetVerifyCode.setEnabled(isMobile && !isCountDown);
                binding.btnLogin.setEnabled(isMobile && verifyCode.length() >= 4);
            }
        };

        titleBinding.ivBack.setOnClickListener(v -> finish());
        binding.edtPhone.addTextChangedListener(textWatcher);

        binding.edtVerifyCode.addTextChangedListener(textWatcher);
        binding.edtVerifyCode.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard "go" action submits only when the login button is already enabled, so
            // it follows the same phone and code checks; returning false lets the default action
            // run.
            if (actionId == EditorInfo.IME_ACTION_GO) {
                if (binding.btnLogin.isEnabled()) {
                    loginRequest();
                    return true;
                }
            }
            return false;
        });

        binding.btnGetVerifyCode.setOnClickListener(v -> {
            // Only checks for non-empty text here; the mobile-format check is applied through the
            // button's enabled state.
            if(!TextUtils.isEmpty(binding.edtPhone.getText().toString().trim())){
                codeclick();
            }
        });

        binding.btnLogin.setOnClickListener(v -> {
            loginRequest();
        });


    }

    private void codeclick() {
        alicomCaptcha4Client.addOnSuccessListener(new AlicomCaptcha4Client.OnSuccessListener() {
            @Override
            public void onSuccess(boolean result, String jsonstr) {
                // The SMS request is sent only after the captcha reports success; its JSON result
                // supplies the four verification fields that accompany the phone number.
                if (result) {
                    vcodeBean bean = new Gson().fromJson(jsonstr, vcodeBean.class);
                    String phone = binding.edtPhone.getText().toString();
                    HashMap<String, String> params = new HashMap<>();
                    params.put("phone", phone);
                    //极验验证回调信息
                    params.put("lot_number", bean.getLot_number());
                    params.put("captcha_output", bean.getCaptcha_output());
                    params.put("pass_token", bean.getPass_token());
                    params.put("gen_time", bean.getGen_time());
                    new BaseApi(BindPhoneActivity.this, mContext, SEND_VERIFY_CODE, true, RetrofitClient.getInstance().getApiService().sendVerifyCode(params)).sendRequest();

                    // The countdown starts as soon as the request is queued, before the server
                    // replies, so the button stays locked even if sending fails.
                    startCountDown();

                }

            }
        }).addOnFailureListener(new AlicomCaptcha4Client.OnFailureListener() {
            @Override
            public void onFailure(final String msg) {
            }
        }).verifyWithCaptcha();


    }

    @Override
    public void initData() {
        // An empty or absent openid makes loginRequest return without sending anything.
        openid = getIntent().getStringExtra("openid");
        openid_type = getIntent().getStringExtra("type");
        updateIp();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消倒计时
        if (countDown != null) {
            countDown.cancel();
        }
        //销毁AlicomCaptcha4Client
        if(alicomCaptcha4Client != null){
            alicomCaptcha4Client.destroy();
        }


    }

    @Override
    public void onSuccess(Object response, int tag) {
        if (tag == SEND_VERIFY_CODE) {
            // The cast is valid only because this tag is used solely by the sendVerifyCode
            // request; "-5" marks a deregistered account.
            VerifyCodeBean bean = (VerifyCodeBean) response;
            if ("1".equals(bean.getCode())) {
                toast("发送成功");
            } else if ("-5".equals(bean.getCode())) {
                toast("发送失败，您已注销账户。");
            } else {
                toast("发送失败");
            }
        } else if (tag == LOGIN_TAG) {
            LoginBean bean = (LoginBean) response;
            String code = bean.getCode();
            // Server result codes map to fixed messages; only "1" completes login, and any
            // unlisted code shows the server's reason text.
            switch (code) {
                case "1":
                    loginSuccess(bean);
                    break;
                case "-3":
                    toast("请使用最新验证码");
                    break;
                case "-2":
                    toast("验证码过期");
                    break;
                case "-4":
                    toast("错误openid");
                    break;
                case "-1":
                    toast("参数格式错误");
                    break;
                case "-16":
                    toast("您已注销账户，无法登录。");
                    toast(bean.getReason());
                    break;
                case "-6":
                    toast("请求过于频繁,请五分钟后重试");
                    break;
                default:
                    toast(bean.getReason());
            }
        } else if (tag == UMENG_PUSH) {
            LogUtil.d("上报消息推送相关信息");
        }
    }

    @Override
    public void onError(String e, String message, int tag) {
        toast(e);
    }

    public void loginRequest() {
        // Without an openid there is no account to bind the phone to.
        if (TextUtils.isEmpty(openid)) {
            return;
        }
        String phone = binding.edtPhone.getText().toString().trim();
        String code = binding.edtVerifyCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("captcha", code);
        params.put("openid", openid);
        params.put("openid_type", openid_type);
        params.put("ip", publicIp);
        // The bind call sends the map as a built request body, whereas sendVerifyCode receives the
        // map directly.
        new BaseApi(this, mContext, LOGIN_TAG, true, RetrofitClient.getInstance().getApiService().wechatBind(CreateRequestBodyUtil.createRequestBody(params))).sendRequest();
    }
    private void updateIp() {
        // Uses its own listener with tag 22, so the response never reaches the activity's
        // onSuccess; errors are ignored and publicIp keeps its previous value.
        new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object response, int tag) {
                PublicIpBean bean = (PublicIpBean) response;
                if ("1".equals(bean.getCode())) {
                    if (bean.getData() != null && !TextUtils.isEmpty(bean.getData().getIp())) {
                        publicIp = bean.getData().getIp();
                    }
                }
            }

            @Override
            public void onError(String e, String message, int tag) {

            }
        }, mContext, 22, false, RetrofitClient.getInstance().getApiServiceGetIp().getPublicIP()).sendRequestInDestroy();
    }

    private void startCountDown() {
        // Created lazily on the first send and restarted on later sends, so one callback instance
        // drives isCountDown and the button label.
        if (countDown == null) {
            countDown = new CountDown(60, 1, new CountDown.CountDownCallback() {
                @Override
                public void ongoingCallback(long mills) {
                    isCountDown = true;
                    binding.btnGetVerifyCode.setEnabled(false);
                    // Each tick disables the button and shows the remaining count followed by "s".
                    binding.btnGetVerifyCode.setText(mills + "s");
                }

                @Override
                public void onFinish() {
                    isCountDown = false;
                    String phone = binding.edtPhone.getText().toString();
                    // After the countdown the button is re-enabled only if the field still holds a
                    // valid mobile number.
                    binding.btnGetVerifyCode.setEnabled(StringUtil.isMobile(phone));
                    binding.btnGetVerifyCode.setText("重新获取");
                }
            });
        }
        countDown.start();
    }

    private void loginSuccess(LoginBean loginBean) {
        // The registration analytics event is sent only when the analytics SDK was initialised.
        if (App.isInItUM) {
            Map<String, Object> params = new HashMap<>();
            params.put("register_type", "bindPhone");
            MobclickAgent.onEventObject(App.getInstance(), "register_complete", params);
        }
        // Phone and both tokens are persisted before the splash screen starts, so it can read the
        // logged-in state.
        SPUtils instance = SPUtils.getInstance();
        instance.putPhone(loginBean.getPhone());
        instance.putToken(loginBean.getToken());
        instance.putRefreshToken(loginBean.getRefresh_token());
        updateUmengPush(loginBean.getPhone());
        startActivity(new Intent(mContext, SplashActivity.class));
        // Clearing the tracked activities after launching splash keeps back navigation from
        // returning to the login screens.
        AppManager.getInstance().clear();
    }

    private void updateUmengPush(String phone) {
        // Push registration is skipped when no device token is known yet.
        if (TextUtils.isEmpty(App.device_token)) {
            return;
        }
        HashMap<String, String> baseMap = Constants.getBaseMap();
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("device_token", App.device_token);
        params.put("phone_model", DeviceUtil.getSystemModel());
        params.put("app_type", "android");
        params.put("app_version", StringUtil.getVerName(BindPhoneActivity.this));
        // The reply comes back to onSuccess under UMENG_PUSH and is only logged.
        new BaseApi(BindPhoneActivity.this, mContext, UMENG_PUSH, true, RetrofitClient.getInstance().getApiService().updateUmengPush(baseMap, CreateRequestBodyUtil.createRequestBody(params))).sendRequest();
    }
}
