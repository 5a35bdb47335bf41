package com.wd.shijingcarshared.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.CheckBox;

import com.wd.shijingcarshared.AppTestCase;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.ui.main.MainActivity;
import com.wd.shijingcarshared.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The start: privacy consent on first start, then the main screen as a guest. */
public class StartTest extends AppTestCase {

    /** SPUtils keeps one instance for the whole run: each test starts as a first start */
    @Before
    public void firstStart() {
        SPUtils.getInstance().logoutClear();
        SPUtils.getInstance().putPrivacyPolicySate(false);
    }

    @Test
    public void firstStartAsksConsentThenOpensMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        // 未勾选同意不能继续
        consent.findViewById(R.id.yes).performClick();
        assertEquals("请勾选并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        assertFalse(SPUtils.getInstance().getPrivacyPolicyState());

        ((CheckBox) consent.findViewById(R.id.checkbox)).setChecked(true);
        consent.findViewById(R.id.yes).performClick();
        assertTrue(SPUtils.getInstance().getPrivacyPolicyState());
        assertTrue(splash.isFinishing());
        MainActivity main = next(MainActivity.class);
        assertTrue(main.findViewById(R.id.navigation).isShown());

        // 再次启动不再询问
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(again.isFinishing());
        next(MainActivity.class);
    }

    @Test
    public void refusingConsentClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(SPUtils.getInstance().getPrivacyPolicyState());
    }
}
