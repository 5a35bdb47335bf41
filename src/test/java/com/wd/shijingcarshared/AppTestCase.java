package com.wd.shijingcarshared;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import stubserver.Servers;

/**
 * Base of the screen tests: the app (App from the manifest) under Robolectric against the servers' stand-ins,
 * started once per class on their fixed ports (stubs/hosts points the app's hosts at them).
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's own TLS for the stand-in's certificate and the app's client
public abstract class AppTestCase {

    protected static Servers servers;
    /** the MQTT broker (Debian's mosquitto) */
    private static Process broker;

    @BeforeClass
    public static void startServers() throws IOException {
        servers = new Servers(Path.of("stubs/server/seed.json"));
        broker = new ProcessBuilder("mosquitto", "-c", "stubs/mosquitto.conf")
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
    }

    @AfterClass
    public static void stopServers() throws IOException {
        if (servers != null) {
            servers.close();
            servers = null;
        }
        if (broker != null) {
            broker.destroy();
            broker = null;
        }
    }

    @Before
    public void phoneMedia() {
        hostMedia();
    }

    /** The host's media player plays any source it is given, as a phone's does (Robolectric's knows only the sources a
     *  test names, and throws for the others); each test, and the start program, set it. */
    public static void hostMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    /** Idles the main looper until the condition holds: replies arrive on OkHttp threads and are delivered there. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Creates and shows the activity the app started (the latest start of that class) and returns it. */
    protected static <T extends Activity> T next(Class<T> cls) {
        return nextController(cls).get();
    }

    /** As next, but returns the activity's controller, so that a test can later stop or destroy the screen. */
    protected static <T extends Activity> ActivityController<T> nextController(Class<T> cls) {
        Intent found = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) {
                found = i;
            }
        }
        assertNotNull(cls.getSimpleName() + " was not started", found);
        return Robolectric.buildActivity(cls, found).setup();
    }

    /** The content view of an activity (what its binding was inflated into). */
    protected static View content(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The first shown TextView under root whose text starts with the given text, or null. */
    protected static TextView text(View root, String start) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(start)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = text(((ViewGroup) root).getChildAt(i), start);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Taps the first shown TextView under root whose text is exactly the given text; false if there is none. */
    protected static boolean click(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            return v.performClick();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (click(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** How many requests the backend got on that path. */
    protected static long count(String path) {
        synchronized (servers.backend.calls) {
            return servers.backend.calls.stream().filter(c -> c.path.equals(path)).count();
        }
    }

    protected static boolean called(String path) {
        return count(path) > 0;
    }

    /** Runs what is due on the main looper. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through the password screen (consent already given) and returns the main screen it restarts into. */
    protected static com.wd.shijingcarshared.ui.main.MainActivity logIn(String phone, String password) {
        signIn(phone, password);
        next(com.wd.shijingcarshared.ui.splash.SplashActivity.class);
        return next(com.wd.shijingcarshared.ui.main.MainActivity.class);
    }

    /** Logs in through the password screen and waits for the token (the restart into the main screen is left out). */
    protected static void signIn(String phone, String password) {
        com.wd.shijingcarshared.utils.SPUtils.getInstance().putPrivacyPolicySate(true);
        Activity login = Robolectric.buildActivity(com.wd.shijingcarshared.ui.login.PasswordLoginActivity.class).setup().get();
        com.wd.shijingcarshared.databinding.ActivityPasswordLoginBinding v =
                com.wd.shijingcarshared.databinding.ActivityPasswordLoginBinding.bind(content(login));
        v.llSelectState.performClick();
        v.edtPhone.setText(phone);
        v.edtVerifyCode.setText(password);
        v.btnLogin.performClick();
        waitUntil("login", () -> !com.wd.shijingcarshared.utils.SPUtils.getInstance().getToken().isEmpty());
    }

    /** Taps the bottom-navigation tab with that title. */
    protected static void openTab(com.wd.shijingcarshared.ui.main.MainActivity main, String title) {
        com.google.android.material.bottomnavigation.BottomNavigationView nav = main.findViewById(R.id.navigation);
        for (int i = 0; i < nav.getMenu().size(); i++) {
            if (title.contentEquals(nav.getMenu().getItem(i).getTitle())) {
                nav.setSelectedItemId(nav.getMenu().getItem(i).getItemId());
                idle();
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** Taps a view where it shows, as a finger does: the touch goes to the view there that takes it. */
    protected static void tap(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Whether the whole view shows in its window: not hidden, not scrolled away, not cut off by its containers. */
    protected static boolean onScreen(View v) {
        android.graphics.Rect r = new android.graphics.Rect();
        return v.isShown() && v.getGlobalVisibleRect(r) && r.width() == v.getWidth() && r.height() == v.getHeight();
    }

    /** pushes a joystick from its centre to its top edge in small steps, as a thumb does */
    protected static void pushUp(View rocker) {
        float x = rocker.getWidth() / 2f, y = rocker.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        rocker.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 8; i++) {
            rocker.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20, android.view.MotionEvent.ACTION_MOVE, x, y - y * i / 8, 0));
        }
    }

    protected static void release(View rocker) {
        long t = android.os.SystemClock.uptimeMillis();
        rocker.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, rocker.getWidth() / 2f, 0, 0));
    }

    /** holds a joystick pushed up for a moment (1.5 s, real time: the relay times the control frames) */
    protected static void driveAMoment(View rocker) {
        pushUp(rocker);
        long until = System.currentTimeMillis() + 1500;
        waitUntil("a moment's drive", () -> System.currentTimeMillis() > until);
        release(rocker);
    }

    /** Leaves a local-drive screen (the owner's or a lessee's) by 返回 and 确定: the summary it opens. */
    protected static com.wd.shijingcarshared.ui.drivelocal.DriveLocalCompleteActivity leaveLocal(Activity screen) {
        screen.findViewById(R.id.ivBack).performClick();
        idle();
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitUntil("the summary", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(com.wd.shijingcarshared.ui.drivelocal.DriveLocalCompleteActivity.class);
    }

    /** Passes the slider captcha on a screen, as its user would (the captcha stand-in cannot be solved by itself). */
    protected static void solveCaptcha(Activity screen) {
        try {
            java.lang.reflect.Field f = screen.getClass().getDeclaredField("alicomCaptcha4Client");
            f.setAccessible(true);
            Object client = f.get(screen);
            java.lang.reflect.Field l = client.getClass().getDeclaredField("onSuccessListener");
            l.setAccessible(true);
            com.alicom.gtcaptcha4.AlicomCaptcha4Client.OnSuccessListener listener =
                    (com.alicom.gtcaptcha4.AlicomCaptcha4Client.OnSuccessListener) l.get(client);
            assertNotNull("no captcha asked", listener);
            listener.onSuccess(true, "{\"lot_number\":\"lot\",\"captcha_output\":\"out\",\"pass_token\":\"pass\",\"gen_time\":\"0\"}");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
