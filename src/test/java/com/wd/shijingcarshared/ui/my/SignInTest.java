package com.wd.shijingcarshared.ui.my;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.ui.main.MainActivity;
import com.wd.shijingcarshared.ui.main.MineFragment;
import com.wd.shijingcarshared.utils.SPUtils;

import org.junit.Test;

/** Job 54 from the Mine tab: not yet signed in today shows the red dot; the sign-in page opens with the session. */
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
}
