/*
 * Lets a user sign in with a phone number and an SMS verification code. On start, initData looks
 * up the public IP and loads the user-agreement and privacy URLs. A shared text watcher enables
 * the buttons. The get-code button runs the captcha, and on success it sends the SMS request and
 * starts a countdown. Login requires the agreement checkbox and sends the phone, code and IP.
 * Every request built with this activity as listener comes back to onSuccess/onError, keyed by an
 * integer tag. A successful login stores the credentials, reports the push token and opens
 * SplashActivity.
 */
package com.wd.shijingcarshared.ui.login;

import android.content.Intent;
import android.graphics.Color;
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
import com.wd.shijingcarshared.bean.H5PageEntity;
import com.wd.shijingcarshared.bean.LoginBean;
import com.wd.shijingcarshared.bean.PublicIpBean;
import com.wd.shijingcarshared.bean.VerifyCodeBean;
import com.wd.shijingcarshared.bean.vcodeBean;
import com.wd.shijingcarshared.databinding.ActivityLoginBinding;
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
import com.wd.shijingcarshared.widget.CountDown;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements HttpOnNextListener so that each BaseApi request created with this as listener reports
 * back here, and onSuccess tells the requests apart by tag.
 */
public class LoginActivity extends BaseActivity implements HttpOnNextListener<Object> {

    /**
     * Request tags dispatched in onSuccess; they only need to differ among requests that use this
     * activity as listener, since updateIp uses its own listener.
     */
    private static final int SEND_VERIFY_CODE = 10;
    private static final int LOGIN_TAG = 11;
    private static final int GET_H5_PAGE = 1;
    private static final int UMENG_PUSH = 2;


    private ActivityLoginBinding binding;
    private LayoutTitleNoElevationBinding titleBinding;
    /**
     * Stays empty until updateIp succeeds; loginRequest sends whatever value is present at that
     * moment, so a login before the lookup returns sends an empty IP.
     */
    private String publicIp = "";
    private CountDown countDown;
    /**
     * Written by the countdown callbacks (true on each tick, false on finish) and read by the text
     * watcher, which keeps the get-code button disabled while it is true.
     */
    private boolean isCountDown;
    /**
     * Null until a GET_H5_PAGE response with code "1" arrives; the protocol click handlers test it
     * to decide between opening the page and refetching.
     */
    private String signupUrl;
    private String privacyUrl;
    AlicomCaptcha4Client alicomCaptcha4Client;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The captcha client is created once per onCreate with this config and released in
        // onDestroy.
        AlicomCaptcha4Config alicomCaptcha4Config = new AlicomCaptcha4Config.Builder()
                .setDebug(false).setLanguage("zh").setTimeOut(10000).setCanceledOnTouchOutside(true).build();
        alicomCaptcha4Client = AlicomCaptcha4Client.getClient(mContext).init("YOUR_CAPTCHA_ID", alicomCaptcha4Config);
    }

    /**
     * Registers both listeners on the shared client and then starts verification; nothing is sent
     * until the captcha reports success.
     */
    private void codeclick() {
        alicomCaptcha4Client.addOnSuccessListener(new AlicomCaptcha4Client.OnSuccessListener() {
            @Override
            public void onSuccess(boolean b, String s) {
                // The success string is parsed as JSON into vcodeBean, and its four fields are
                // forwarded with the phone number. The phone is read when the callback fires, not
                // when the button was tapped.
                if (b) {
                    vcodeBean bean = new Gson().fromJson(s, vcodeBean.class);
                    String phoneInput = binding.edtPhone.getText().toString();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("phone", phoneInput);
                    map.put("lot_number", bean.getLot_number());
                    map.put("captcha_output", bean.getCaptcha_output());
                    map.put("pass_token", bean.getPass_token());
                    map.put("gen_time", bean.getGen_time());
                    BaseApi baseApi = new BaseApi(LoginActivity.this, mContext, SEND_VERIFY_CODE, true,
                            RetrofitClient.getInstance().getApiService().sendVerifyCode(map));
                    baseApi.sendRequest();
                    // The countdown starts as soon as the request is dispatched, before any reply,
                    // so the button stays locked even if sending fails.
                    startCountDown();
                }
            }
        }).addOnFailureListener(new AlicomCaptcha4Client.OnFailureListener() {
            @Override
            public void onFailure(String s) {
            }
        }).verifyWithCaptcha();
    }

    @Override
    public View initContentView() {
        binding = ActivityLoginBinding.inflate(LayoutInflater.from(this));
        titleBinding = binding.includeTitleSetting;
        titleBinding.llTitle.setBackgroundResource(R.color.transparency);
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        TextWatcher loginTextWatch = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // One watcher serves both fields and recomputes everything from both current
                // values on every edit.
                String phoneInput = binding.edtPhone.getText().toString();
                String verifyCode = binding.edtVerifyCode.getText().toString();
                boolean isPhoneNumber = StringUtil.isMobile(phoneInput);
                binding.btnGetVerifyCode.setEnabled(isPhoneNumber && !isCountDown);
                if (isPhoneNumber && !isCountDown) {
                    binding.btnGetVerifyCode.setTextColor(Color.parseColor("#24242F"));
                } else {
                    binding.btnGetVerifyCode.setTextColor(Color.parseColor("#24242F"));
                }
                // Login needs a valid mobile and a code of at least 4 characters; for example,
                // "123" keeps the button disabled and "1234" enables it.
                binding.btnLogin.setEnabled(isPhoneNumber && verifyCode.length() >= 4);
            }
        };
        titleBinding.ivBack.setOnClickListener(v -> finish());
        binding.edtPhone.addTextChangedListener(loginTextWatch);
        binding.edtVerifyCode.addTextChangedListener(loginTextWatch);
        // The IME "Go" action on the code field triggers login only when the button is already
        // enabled; returning true consumes the action.
        binding.edtVerifyCode.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_GO && binding.btnLogin.isEnabled()) {
                binding.btnLogin.performClick();
                return true;
            }
            return false;
        });
        binding.btnGetVerifyCode.setOnClickListener(v -> {
            String phone = binding.edtPhone.getText().toString().trim();
            // Only emptiness is checked here; phone validity is already enforced by the button's
            // enabled state from the watcher.
            if (!TextUtils.isEmpty(phone)) {
                codeclick();
            }
        });
        //登录按钮点击事件
        binding.btnLogin.setOnClickListener(v -> {
            // Agreement is tracked by the selected state of ivSelectState, which the llSelectState
            // row toggles.
            if (binding.ivSelectState.isSelected()) {
                loginRequest();
            } else {
                toast(getString(R.string.tip_need_agree));
            }
        });
        //单选框被点击
        binding.llSelectState.setOnClickListener(v -> binding.ivSelectState.setSelected(!binding.ivSelectState.isSelected()));
        binding.tvUserProtocol.setOnClickListener(v -> {//用户协议
            if (!TextUtils.isEmpty(signupUrl)) {
                startActivity(new Intent(mContext, WebActivity.class)
                        .putExtra("title", "用户协议")
                        .putExtra("url", signupUrl)
                        .putExtra("isUrl", true));
            } else {
                // When the URL has not loaded yet, the addresses are fetched again with a dialog.
                // processH5Page only stores the URLs, so the user has to tap again to open the
                // page.
                getProtocolAddress(true);
            }
        });
        binding.tvUserProtocol1.setOnClickListener(v -> {//隐私政策
            if (!TextUtils.isEmpty(privacyUrl)) {
                startActivity(new Intent(mContext, WebActivity.class)
                        .putExtra("title", "隐私政策")
                        .putExtra("url", privacyUrl)
                        .putExtra("isUrl", true));
            } else {
                getProtocolAddress(true);
            }
        });
    }

    @Override
    public void initData() {
        // Both lookups start together; the protocol fetch here shows no dialog.
        updateIp();
        getProtocolAddress(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the countdown stops its callbacks from touching the binding after the
        // activity is gone.
        if (countDown != null) {
            countDown.cancel();
        }
        if (alicomCaptcha4Client != null) {
            alicomCaptcha4Client.destroy();
        }
    }

    @Override
    public void onSuccess(Object o, int tag) {
        // Response codes are compared as strings; any code other than "1" or "-5" counts as a
        // generic send failure.
        if (tag == SEND_VERIFY_CODE) {//获取短信验证码
            VerifyCodeBean verifyCodeBean = (VerifyCodeBean) o;
            if ("1".equals(verifyCodeBean.getCode())) {
                toast("发送成功");
            } else if (("-5").equals(verifyCodeBean.getCode())) {
                toast("发送失败，您已注销账户。");
            } else {
                toast("发送失败");
            }
        } else if (tag == LOGIN_TAG) {//提交验证码
            LoginBean loginBean = (LoginBean) o;
            switch (loginBean.getCode()) {
                case "1":      //登录成功
                    // The analytics event is logged only when App.isInItUM is set.
                    if (App.isInItUM) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("register_type", "captcha");//短信验证码注册完成
                        MobclickAgent.onEventObject(App.getInstance(), "register_complete", map);
                    }
                    // Only code "1" proceeds; every other code just shows a message and leaves the
                    // user on this screen.
                    loginSuccess(loginBean);
                    break;
                case "-2":
                    toast("验证码过期");
                    break;
                case "-3":
                    toast("请使用新验证码");
                    break;
                case "-4":
                    toast("注册失败");
                    break;
                case "-5":
                    toast("手机号已经过期,无需重复注册");
                    break;
                case "-6":
                    toast("请求过于频繁,请五分钟后重试");
                    break;
                case "-7":
                    toast("用户未注册");
                    break;
                case "-8":
                    // The disable timestamp is appended to the message exactly as the server
                    // returned it.
                    toast("用户被封禁至" + loginBean.getDisable_timestamp());
                    break;
                case "-16":
                    toast("您已注销账户，无法登录。");
                    break;
                default:
                    toast("登录失败\n" + loginBean.getReason());
                    break;
            }
        } else if (tag == GET_H5_PAGE) {
            H5PageEntity h5PageEntity = (H5PageEntity) o;
            processH5Page(h5PageEntity);
        } else if (tag == UMENG_PUSH) {
            LogUtil.d("上报消息推送相关信息");
        }
    }

    @Override
    public void onError(String errorMsg, String code, int tag) {
        // Every tag shares this handler, so failures of the protocol or push requests also show
        // their message to the user.
        toast(errorMsg);
    }

    /**
     * 登录接口
     */
    public void loginRequest() {
        // The start event is logged before the inputs are checked, so it is counted even when no
        // request follows.
        if (App.isInItUM) {
            Map<String, Object> map = new HashMap<>();
            map.put("login_type", "captcha");//短信验证码注册开始
            MobclickAgent.onEventObject(App.getInstance(), "register_start", map);
        }

        String phone = binding.edtPhone.getText().toString().trim();
        String captcha = binding.edtVerifyCode.getText().toString().trim();
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(captcha)) {
            // The raw map is turned into a request body by CreateRequestBodyUtil; the IP comes
            // from the field updateIp fills in asynchronously.
            HashMap map = new HashMap<>();
            map.put("phone", phone);
            map.put("captcha", captcha);
            map.put("ip", publicIp);
            BaseApi baseApi = new BaseApi(this, mContext, LOGIN_TAG, true,
                    RetrofitClient.getInstance().getApiService().login(CreateRequestBodyUtil.createRequestBody(map)));
            baseApi.sendRequest();
        }
    }

    //获取公网IP地址
    private void updateIp() {
        // Uses its own anonymous listener, so the response never reaches this activity's
        // onSuccess. Errors are ignored, and publicIp keeps its previous value unless code is "1"
        // and a non-empty IP is present.
        BaseApi baseApi = new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object obj, int tag) {
                PublicIpBean bean = (PublicIpBean) obj;
                if ("1".equals(bean.getCode())) {
                    if ((bean.getData() != null) && !TextUtils.isEmpty(bean.getData().getIp())) {
                        publicIp = bean.getData().getIp();
                    }
                }
            }

            @Override
            public void onError(String errorMsg, String code, int tag) {

            }
        }, mContext, 22, false, RetrofitClient.getInstance().getApiServiceGetIp().getPublicIP());
        baseApi.sendRequestInDestroy();
    }

    //开始倒计时
    private void startCountDown() {
        // The CountDown is created lazily once and then reused; each later tap calls start on the
        // same instance.
        if (countDown == null) {
            countDown = new CountDown(60L, 1L, new CountDown.CountDownCallback() {
                @Override
                public void ongoingCallback(long millisRemaining) {
                    isCountDown = true;
                    binding.btnGetVerifyCode.setEnabled(false);
                    binding.btnGetVerifyCode.setTextColor(Color.parseColor("#24242F"));
                    // The remaining value from the callback is shown directly followed by "s".
                    binding.btnGetVerifyCode.setText(millisRemaining + "s" + "后重新获取");
                }

                @Override
                public void onFinish() {
                    isCountDown = false;
                    String phone = binding.edtPhone.getText().toString();
                    // When the countdown ends, the button is re-enabled only if the current phone
                    // text is a valid mobile.
                    binding.btnGetVerifyCode.setEnabled(StringUtil.isMobile(phone));
                    binding.btnGetVerifyCode.setTextColor(Color.parseColor("#24242F"));
                    binding.btnGetVerifyCode.setText("重新获取");
                }
            });
        }
        countDown.start();
    }

    /**
     * 登录成功后保存登录信息并跳转启动页
     */
    private void loginSuccess(LoginBean accounts) {
        // Credentials and the privacy flag are saved before SplashActivity starts, so that screen
        // can read them.
        SPUtils spUtils = SPUtils.getInstance();
        spUtils.putPhone(accounts.getPhone());
        spUtils.putToken(accounts.getToken());
        spUtils.putRefreshToken(accounts.getRefresh_token());
        //添加隐私协议状态
        spUtils.putPrivacyPolicySate(true);
        //上报账号到友盟推送
        updateUmengPush(accounts.getPhone());
        startActivity(new Intent(mContext, SplashActivity.class));
        // Clearing through AppManager happens after SplashActivity has been started.
        AppManager.getInstance().clear();
    }

    /**
     * 请求获取H5协议地址
     */
    private void getProtocolAddress(boolean showDialog) {
        BaseApi baseApi = new BaseApi(this, mContext, GET_H5_PAGE, showDialog,
                RetrofitClient.getInstance().getApiService().getH5Page());
        baseApi.sendRequest();
    }

    /**
     * 处理获取H5页面逻辑，
     */
    private void processH5Page(H5PageEntity h5PageEntity) {
        // Only code "1" stores the two URLs; otherwise the reason is shown and any previously
        // loaded URLs remain.
        switch (h5PageEntity.getCode()) {
            case "1":
                signupUrl = h5PageEntity.getPage_signup();
                privacyUrl = h5PageEntity.getPage_privacy();
                break;
            default:
                toast(h5PageEntity.getReason());
                break;
        }
    }

    /**
     * 请求更新友盟消息推送
     */
    private void updateUmengPush(String phone) {
        // Without a device token there is nothing to report, so no request is made.
        if (TextUtils.isEmpty(App.device_token)) return;
        // The base map is passed as a separate argument next to the JSON body built from the
        // phone, device and version data.
        HashMap<String, String> requestMap = Constants.getBaseMap();
        HashMap map = new HashMap<>();
        map.put("phone", phone);
        map.put("device_token", App.device_token);
        map.put("phone_model", DeviceUtil.getSystemModel());
        map.put("app_type", "android");
        map.put("app_version", StringUtil.getVerName(LoginActivity.this));
        BaseApi baseApi = new BaseApi(this, mContext, UMENG_PUSH, false,
                RetrofitClient.getInstance().getApiService()
                        .updateUmengPush(requestMap, CreateRequestBodyUtil.createRequestBody(map)));
        baseApi.sendRequest();
    }
}
