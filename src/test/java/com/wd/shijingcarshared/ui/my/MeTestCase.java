package com.wd.shijingcarshared.ui.my;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.wd.shijingcarshared.AppTestCase;
import com.wd.shijingcarshared.ui.main.MainActivity;
import com.wd.shijingcarshared.utils.SPUtils;

import org.junit.Before;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

/** Base of the Mine, club and community tests: each test starts logged out; helpers to reach a tab's screens. */
@ConscryptMode(ConscryptMode.Mode.OFF)
public abstract class MeTestCase extends AppTestCase {

    public static final String PHONE = "13800000000";

    /** SPUtils keeps one instance for the whole run */
    @Before
    public void loggedOut() {
        SPUtils.getInstance().logoutClear();
    }

    /** logs the seed user in and opens the Mine tab once its user info has loaded */
    public static MainActivity mine() {
        MainActivity main = logIn(PHONE, "123456");
        openTab(main, "我的");
        waitUntil("user info", () -> text(content(main), "电池:") != null);
        return main;
    }

    public static void waitToast(String text) {
        waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** the view of the tab fragment of that class */
    public static View tab(MainActivity main, Class<? extends Fragment> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }
}
