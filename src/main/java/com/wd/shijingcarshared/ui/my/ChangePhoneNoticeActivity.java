/*
 * Changes the contact phone number in two steps. Tapping the get-code button runs a captcha
 * challenge in codeclick; if the challenge passes, its JSON result is parsed with Gson and sent
 * with the typed number to sendVerifyCode, and a countdown disables the button. Saving then checks
 * the number and a code of at least four characters, and posts the account phone, the new number
 * and the code to the update-info endpoint. Both responses arrive at onSuccess, told apart by
 * SEND_VERIFY_CODE and CHANGE_PHONE_TAG. The text watcher, save handler and countdown share the
 * isCountDown flag so the button stays off while counting.
 */
package com.wd.shijingcarshared.ui.my;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.alicom.gtcaptcha4.AlicomCaptcha4Client;
import com.alicom.gtcaptcha4.AlicomCaptcha4Config;
import com.google.gson.Gson;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.VerifyCodeBean;
import com.wd.shijingcarshared.bean.vcodeBean;
import com.wd.shijingcarshared.databinding.ActivityChangephoneBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.StringUtil;
import com.wd.shijingcarshared.widget.CountDown;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * 修改联系手机号码
 */
public class ChangePhoneNoticeActivity extends BaseActivity implements HttpOnNextListener<Object> {

    ActivityChangephoneBinding binding;
    LayoutTitleBinding titleBinding;

    @Override
    public View initContentView() {
        binding = ActivityChangephoneBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.includeTitleSetting;
        return binding.getRoot();
    }

    /**
     * Created in onCreate after super.onCreate. codeclick uses it, and onDestroy releases it.
     */
    AlicomCaptcha4Client alicomCaptcha4Client;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The captcha is configured with debug off, Chinese language, a timeout of 10000 and
        // dismissal on an outside touch.
        AlicomCaptcha4Config build = new AlicomCaptcha4Config.Builder()
                .setDebug(false)
                .setLanguage("zh")
                .setTimeOut(10000)
                .setCanceledOnTouchOutside(true)
                .build();
        String captchaId = "YOUR_CAPTCHA_ID";//场景id
        alicomCaptcha4Client = AlicomCaptcha4Client.getClient(mContext).init(captchaId, build);
    }

    /**
     * 点击验证码获取按钮之后的回调
     */
    private void codeclick() {
        // The request for an SMS code is sent only when the challenge reports result true. A
        // failed challenge does nothing, because the failure listener is empty.
        alicomCaptcha4Client.addOnSuccessListener(new AlicomCaptcha4Client.OnSuccessListener() {
            @Override
            public void onSuccess(boolean result, String jsonStr) {
                if (result) {
                    Gson gson = new Gson();
                    // The challenge output supplies lot_number, captcha_output, pass_token and
                    // gen_time. These are forwarded unchanged with the typed phone in the
                    // sendVerifyCode request.
                    vcodeBean vcodeBean = gson.fromJson(jsonStr, vcodeBean.class);
                    String phone = binding.edtPhone.getText().toString();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("phone", phone);
                    map.put("lot_number", vcodeBean.getLot_number());
                    map.put("captcha_output", vcodeBean.getCaptcha_output());
                    map.put("pass_token", vcodeBean.getPass_token());
                    map.put("gen_time", vcodeBean.getGen_time());
                    BaseApi api = new BaseApi(ChangePhoneNoticeActivity.this, mContext,
                            SEND_VERIFY_CODE, true, RetrofitClient.getInstance().getApiService().sendVerifyCode(map));
                    api.sendRequest();
                    // The countdown starts as soon as the request is sent, without waiting for its
                    // response, so the button is disabled even if sending later fails.
                    startCountDown();
                }
            }
        }).addOnFailureListener(new AlicomCaptcha4Client.OnFailureListener() {
            @Override
            public void onFailure(String s) {

            }
        }).verifyWithCaptcha();//验证时调用
    }

    @Override
    public void initListener() {
        TextWatcher watcher1 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs on every edit. The button is enabled only for a valid mobile number while no
            // countdown runs, so editing during a countdown cannot re-enable it.
            @Override
            public void afterTextChanged(Editable s) {
                String phone = binding.edtPhone.getText().toString();
                boolean mobile = StringUtil.isMobile(phone);
                binding.btnGetVerifyCode.setEnabled(mobile && !isCountDown);
            }
        };
        titleBinding.ivBack.setOnClickListener(view -> finish());
        binding.edtPhone.addTextChangedListener(watcher1);
        binding.tvClearPhone.setOnClickListener(view -> binding.edtPhone.setText(""));
        // Besides the button's enabled state, this handler also skips an empty trimmed number.
        binding.btnGetVerifyCode.setOnClickListener(view -> {
            String phone = binding.edtPhone.getText().toString().trim();
            if (!TextUtils.isEmpty(phone)) {
                codeclick();
            }
        });
        // The number is checked first, then the code length. For example, "123" gets the code
        // error, while "1234" with a valid number goes on to changePhone.
        binding.tvSave.setOnClickListener(view -> {
            String phone = binding.edtPhone.getText().toString();
            String code = binding.edtVerifyCode.getText().toString();
            boolean mobile = StringUtil.isMobile(phone);
            // Refreshes the button state from the current number, using the same rule as the text
            // watcher.
            binding.btnGetVerifyCode.setEnabled(mobile && !isCountDown);
            if (!mobile) {
                toast("请输入正确的手机号");
                return;
            } else {
                if (code.length() < 4) {
                    toast("请输入正确的验证码");
                    return;
                }
            }
            if (mobile && code.length() >= 4) {
                changePhone();
            }
        });
    }

    /**
     * Set by the countdown callbacks and read by the text watcher and save handler, so neither
     * enables the button mid-count.
     */
    private boolean isCountDown;//是否进行倒计时
    private CountDown countDown;

    /**
     * Cancels any running countdown and destroys the captcha client when the screen goes away.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDown != null) {
            countDown.cancel();
        }
        if (alicomCaptcha4Client != null) {
            alicomCaptcha4Client.destroy();
        }
    }

    private void startCountDown() {
        // One CountDown is created on first use and reused. Later calls only start it again.
        if (countDown == null) {
            countDown = new CountDown(60, 1, new CountDown.CountDownCallback() {
                @Override
                public void ongoingCallback(long l) {
                    // Each tick marks the countdown as running, keeps the button disabled and
                    // shows the value received; for example, 42 becomes the label "42s".
                    isCountDown = true;
                    binding.btnGetVerifyCode.setEnabled(false);
                    binding.btnGetVerifyCode.setText(l + "s");
                }

                @Override
                public void onFinish() {
                    // On finish the flag clears. The button is re-enabled only if the field holds
                    // a valid mobile number at that moment, and it is relabelled to request a new
                    // code.
                    isCountDown = false;
                    String phone = binding.edtPhone.getText().toString();
                    binding.btnGetVerifyCode.setEnabled(StringUtil.isMobile(phone));
                    binding.btnGetVerifyCode.setText("重新获取");
                }
            });
        }
        countDown.start();
    }

    /**
     * Both requests share this listener, so the two tags must differ for onSuccess to tell the
     * responses apart.
     */
    private static final int CHANGE_PHONE_TAG = 11;
    private static final int SEND_VERIFY_CODE = 10;

    /**
     * 修改联系人手机号码
     */
    private void changePhone() {
        String phone = binding.edtPhone.getText().toString().trim();
        String code = binding.edtVerifyCode.getText().toString().trim();
        // Sends nothing if the number or code is blank after trimming.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            return;
        }
        String userPhone = SPUtils.getInstance().getPhone();
        BaseParameter parameter = BaseParameter.getHashMap();
        HashMap<String, String> map = new HashMap<>();
        // phone is the account's stored number, phone_notice is the new number typed here, and
        // captcha is the SMS code.
        map.put("phone", userPhone);
        map.put("phone_notice", phone);
        map.put("captcha", code);
        RequestBody parameters = CreateRequestBodyUtil.createRequestBody(map);
        BaseApi api = new BaseApi(ChangePhoneNoticeActivity.this, mContext
                , CHANGE_PHONE_TAG, true, RetrofitClient.getInstance().getApiService().getUpdateInfoNet(parameter, parameters));
        api.sendRequest();
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("修改手机号");
    }

    @Override
    public void onSuccess(Object object, int tag) {
        // The cast depends on the tag: the code request yields VerifyCodeBean and the update
        // yields BaseInfo. For the code request, "1" means sent, "-5" means a closed account, and
        // anything else is a generic failure.
        switch (tag) {
            case SEND_VERIFY_CODE:
                VerifyCodeBean codeBean = (VerifyCodeBean) object;
                if ("1".equals(codeBean.getCode())) {
                    toast("发送成功");
                } else if ("-5".equals(codeBean.getCode())) {
                    toast("发送失败，您已注销账户。");
                } else {
                    toast("发送失败");
                }
                break;
            // Uses the same code table as the password screen, plus "-8" for a number already
            // bound. Only "1" closes the screen.
            case CHANGE_PHONE_TAG:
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
                    } else if ("-8".equals(info.getCode())) {
                        toast("该手机号已经被绑定，请换一个手机号绑定");
                    } else {
                        toast("修改失败");
                    }
                }
                break;
        }
    }

    @Override
    public void onError(String errorMsg, String code, int tag) {
        // An error on either request only shows its message. After a failed code request, the
        // countdown started in codeclick keeps running.
        toast(errorMsg);
    }

}
