package com.wd.shijingcarshared.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.ui.main.HomeFragment;
import com.wd.shijingcarshared.ui.main.MainActivity;
import com.wd.shijingcarshared.ui.main.MineFragment;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.X5WebView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

/** From the Mine tab: not yet signed in today shows the red dot; the sign-in and anchor pages open with the session;
 *  the home tab's campaign banner opens the campaign page, whose Douyin authorisation needs the user's consent. */
public class SignInTest extends MeTestCase {

    @Test
    public void signInOpensTheCheckinPage() {
        MainActivity main = mine();
        View mine = tab(main, MineFragment.class);
        waitUntil("sign-in state", () -> mine.findViewById(R.id.tvSignRedPoint).getVisibility() == View.VISIBLE);
        mine.findViewById(R.id.tvSignIn).performClick();
        waitUntil("sign-in page", () -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .peekNextStartedActivity() != null);
        String url = next(WebActivity.class).getIntent().getStringExtra("url");
        // 页面地址来自服务器；会话与签到入口（state=0）随地址带上
        assertTrue(url, url.startsWith("http://api.beta.example/v6/h5page/checkin?"));
        assertTrue(url, url.contains("token=" + SPUtils.getInstance().getToken()) && url.contains("phone=" + PHONE)
                && url.contains("state=0"));
    }

    @Test
    public void anchorRewardOpensItsPage() {
        MainActivity main = mine();
        tab(main, MineFragment.class).findViewById(R.id.llKaiBoJiangLi).performClick();
        waitUntil("anchor page", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        String url = next(webZhuboActivity.class).getIntent().getStringExtra("url");
        assertEquals("http://api.beta.example/v6/h5page/anchor_live_reward?token=" + SPUtils.getInstance().getToken()
                + "&phone=" + PHONE, url);
    }

    @Test
    public void aCampaignPageBindsDouyinOnlyWithTheUsersConsent() throws Exception {
        MainActivity main = logIn(PHONE, "123456");
        // 有奖任务页：首页的有奖任务横幅打开它，带着会话与任务
        android.view.ViewGroup pages = (android.view.ViewGroup) ((android.view.ViewGroup) tab(main, HomeFragment.class)
                .findViewById(R.id.XBxbanner)).getChildAt(0);
        waitUntil("the campaign banner", () -> pages.getChildCount() > 0);
        pages.getChildAt(0).performClick();
        ActivityController<WebPlanActivity> screen = nextController(WebPlanActivity.class);
        assertEquals("http://api.beta.example/v6/h5page/incentive_task?token=" + SPUtils.getInstance().getToken() + "&id=1&phone=" + PHONE
                + "&title=有奖任务&isIndex=true", screen.get().getIntent().getStringExtra("url"));
        X5WebView web = content(screen.get()).findViewById(R.id.webView);
        Object plan = shadowOf((android.webkit.WebView) web.getView()).getJavascriptInterface("plan");
        Method douyin = plan.getClass().getMethod("douYinauthorization");
        douyin.setAccessible(true);
        // 页面的“抖音授权”：尚未授权，转去抖音（这里没有抖音，什么也不发生）
        long asked = servers.backend.calls.stream().filter(c -> c.path.equals("api/common/auth/auth_status")).count();
        douyin.invoke(plan);
        waitUntil("auth state", () -> servers.backend.calls.stream().filter(c -> c.path.equals("api/common/auth/auth_status")).count() > asked);
        // 不是抖音给出的授权码
        LiveEventBus.get("DY_login").post("made-up-code");
        waitUntil("refused", () -> "授权失败,请重试".equals(ShadowToast.getTextOfLatestToast()));
        // 用户在抖音里同意（只有测试能让平台给出授权码）
        LiveEventBus.get("DY_login").post(servers.backend.authorize("douyin", "dy-plan-1"));
        waitUntil("bound", () -> "dy-plan-1".equals(servers.backend.user(PHONE).get("openid_douyin")));
        waitUntil("page told", () -> "javascript:goFormPage()".equals(web.getUrl()));
        screen.pause().stop().destroy();
    }
}
