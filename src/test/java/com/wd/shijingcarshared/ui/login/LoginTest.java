package com.wd.shijingcarshared.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wd.shijingcarshared.AppTestCase;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.databinding.ActivityBindPhoneBinding;
import com.wd.shijingcarshared.databinding.ActivityDouyinLoginBinding;
import com.wd.shijingcarshared.databinding.ActivityLoginBinding;
import com.wd.shijingcarshared.databinding.ActivityPasswordLoginBinding;
import com.wd.shijingcarshared.ui.main.MainActivity;
import com.wd.shijingcarshared.ui.splash.SplashActivity;
import com.wd.shijingcarshared.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The login hub, third-party logins and phone binding, one-tap, SMS code and password login. */
public class LoginTest extends AppTestCase {

    private ActivityController<DouYinLoginActivity> hubScreen;
    private DouYinLoginActivity hub;
    private ActivityDouyinLoginBinding hubView;

    @Before
    public void openHub() {
        SPUtils.getInstance().logoutClear();
        SPUtils.getInstance().putPrivacyPolicySate(true);
        hubScreen = Robolectric.buildActivity(DouYinLoginActivity.class).setup();
        hub = hubScreen.get();
        hubView = ActivityDouyinLoginBinding.bind(content(hub));
    }

    /** leaves the hub, so that its sign-in listeners go with it */
    @After
    public void closeHub() {
        hubScreen.pause().stop().destroy();
    }

    @Test
    public void thirdPartyLoginNeedsItsAppAndBindingAPhoneLogsIn() {
        tap(text(hubView.getRoot(), "微信登录")); // 登录方式的字在它们的图标上，点字即点它
        assertEquals(hub.getString(R.string.tip_need_agree), ShadowToast.getTextOfLatestToast());
        hubView.llSelectState.performClick();
        tap(text(hubView.getRoot(), "微信登录"));
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        hubView.ivDouyinLogin.performClick();
        tap(text(hubView.getRoot(), "快手登录"));
        idle();
        assertEquals("", SPUtils.getInstance().getToken());

        // 没有哪次登录签发过的 openid 不能绑定
        BindPhoneActivity forged = Robolectric.buildActivity(BindPhoneActivity.class,
                new Intent().putExtra("openid", "dy-openid-1").putExtra("type", "douyin")).setup().get();
        ActivityBindPhoneBinding f = ActivityBindPhoneBinding.bind(content(forged));
        f.edtPhone.setText("13900000001");
        f.edtVerifyCode.setText("123456");
        f.btnLogin.performClick();
        waitUntil("unknown openid", () -> "错误openid".equals(ShadowToast.getTextOfLatestToast()));

        // 用户在抖音里同意授权（只有测试能让平台给出授权码），抖音回调页把授权码交给登录页；
        // 账号未绑定手机号时，进入绑定手机号页
        LiveEventBus.get("DY_login").post(servers.backend.authorize("douyin", "dy-openid-2"));
        waitUntil("bind page", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        BindPhoneActivity bind = next(BindPhoneActivity.class);
        assertEquals("dy-openid-2", bind.getIntent().getStringExtra("openid"));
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
        tap(text(hubView.getRoot(), "本机号码一键登录"));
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
        tap(text(hubView.getRoot(), "密码登录"));
        PasswordLoginActivity login = next(PasswordLoginActivity.class);
        ActivityPasswordLoginBinding v = ActivityPasswordLoginBinding.bind(content(login));
        assertEquals(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD, v.edtVerifyCode.getInputType()); // 密码不显示明文
        // 点勾选框本身即勾选、再点取消；未勾选不能登录
        tap(v.ivSelectState);
        assertTrue(v.ivSelectState.isSelected());
        tap(v.ivSelectState);
        assertFalse(v.ivSelectState.isSelected());
        v.btnLogin.performClick();
        assertEquals(login.getString(R.string.tip_need_agree), ShadowToast.getTextOfLatestToast());
        tap(v.ivSelectState);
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
