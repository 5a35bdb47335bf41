package com.wd.shijingcarshared.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.wd.shijingcarshared.AppTestCase;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.databinding.ActivityBindPhoneBinding;
import com.wd.shijingcarshared.databinding.ActivityDouyinLoginBinding;
import com.wd.shijingcarshared.databinding.ActivityLoginBinding;
import com.wd.shijingcarshared.databinding.ActivityPasswordLoginBinding;
import com.wd.shijingcarshared.ui.main.MainActivity;
import com.wd.shijingcarshared.ui.splash.SplashActivity;
import com.wd.shijingcarshared.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1-4: the login hub, third-party logins and phone binding, one-tap, SMS code and password login. */
public class LoginTest extends AppTestCase {

    private DouYinLoginActivity hub;
    private ActivityDouyinLoginBinding hubView;

    @Before
    public void openHub() {
        SPUtils.getInstance().logoutClear();
        SPUtils.getInstance().putPrivacyPolicySate(true);
        hub = Robolectric.buildActivity(DouYinLoginActivity.class).setup().get();
        hubView = ActivityDouyinLoginBinding.bind(content(hub));
    }

    @Test
    public void thirdPartyLoginNeedsItsAppAndBindingAPhoneLogsIn() {
        hubView.ivWxLogin.performClick();
        assertEquals(hub.getString(R.string.tip_need_agree), ShadowToast.getTextOfLatestToast());
        hubView.llSelectState.performClick();
        hubView.ivWxLogin.performClick();
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        hubView.ivDouyinLogin.performClick();
        hubView.ivKuaishouLogin.performClick();
        idle();
        assertEquals("", SPUtils.getInstance().getToken());

        // 授权成功但账号未绑定手机号时，进入绑定手机号页
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class,
                new Intent().putExtra("openid", "dy-openid-1").putExtra("type", "douyin")).setup().get();
        ActivityBindPhoneBinding v = ActivityBindPhoneBinding.bind(content(bind));
        v.edtPhone.setText("13900000001");
        v.btnGetVerifyCode.performClick();
        idle();
        solveCaptcha(bind);
        waitUntil("SMS code", () -> servers.backend.smsCode("13900000001") != null);
        v.edtVerifyCode.setText(servers.backend.smsCode("13900000001"));
        v.btnLogin.performClick();
        waitUntil("token", () -> !SPUtils.getInstance().getToken().isEmpty());
        assertEquals("13900000001", SPUtils.getInstance().getPhone());
        next(SplashActivity.class);
    }

    @Test
    public void oneTapFallsBackToSmsCodeLogin() {
        hubView.ivOnePhoneLogin.performClick();
        next(OneKeyLoginActivity.class);
        idle();
        LoginActivity login = next(LoginActivity.class);
        ActivityLoginBinding v = ActivityLoginBinding.bind(content(login));
        v.llSelectState.performClick();

        // 验证码错误
        v.edtPhone.setText("13900000002");
        v.edtVerifyCode.setText("000000");
        v.btnLogin.performClick();
        waitUntil("wrong code toast", () -> "请使用新验证码".equals(ShadowToast.getTextOfLatestToast()));

        v.btnGetVerifyCode.performClick();
        idle();
        solveCaptcha(login);
        waitUntil("SMS code", () -> servers.backend.smsCode("13900000002") != null);
        v.edtVerifyCode.setText(servers.backend.smsCode("13900000002"));
        v.btnLogin.performClick();
        waitUntil("token", () -> !SPUtils.getInstance().getToken().isEmpty());
        next(SplashActivity.class);
        next(MainActivity.class);
    }

    @Test
    public void passwordLoginShowsTheUserInMine() {
        hubView.ivOnePasswordLogin.performClick();
        PasswordLoginActivity login = next(PasswordLoginActivity.class);
        ActivityPasswordLoginBinding v = ActivityPasswordLoginBinding.bind(content(login));
        v.llSelectState.performClick();
        int calls = servers.backend.calls.size();

        // 未填手机号不发请求
        v.edtVerifyCode.setText("123456");
        v.btnLogin.performClick();
        idle();
        assertEquals(calls, servers.backend.calls.size());

        v.edtPhone.setText("13800000000");
        v.edtVerifyCode.setText("654321");
        v.btnLogin.performClick();
        waitUntil("wrong password toast", () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        v.edtVerifyCode.setText("123456");
        v.btnLogin.performClick();
        waitUntil("token", () -> !SPUtils.getInstance().getToken().isEmpty());
        next(SplashActivity.class);
        MainActivity main = next(MainActivity.class);
        openTab(main, "我的");
        waitUntil("name in Mine", () -> text(content(main), "测试车手") != null);
        assertTrue(text(content(main), "测试车手").isShown());
    }
}
