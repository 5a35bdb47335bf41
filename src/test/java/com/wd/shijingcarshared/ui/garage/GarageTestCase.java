package com.wd.shijingcarshared.ui.garage;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.king.zxing.DefaultCameraScan;
import com.wd.shijingcarshared.AppTestCase;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.dialog.VehicleShareDialog;
import com.wd.shijingcarshared.ui.drivelocal.DriveLocalActivity;
import com.wd.shijingcarshared.ui.home.ShareCarActivity;
import com.wd.shijingcarshared.ui.main.MainActivity;
import com.wd.shijingcarshared.ui.zxing.ZxingCaptureActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

/** The garage tab of the logged-in seed user, and what a person does on the owner's screens. */
@ConscryptMode(ConscryptMode.Mode.OFF)
public abstract class GarageTestCase extends AppTestCase {

    static final String PHONE = "13800000000";

    /** SPUtils keeps one instance for the whole run: each test starts logged out. */
    @org.junit.Before
    public void loggedOut() {
        com.wd.shijingcarshared.utils.SPUtils.getInstance().logoutClear();
    }

    private static MainActivity shown;

    /** The main screen's tabs are closed after each test, so they stop listening on the app-wide event bus. */
    @org.junit.After
    public void closeMain() {
        if (shown != null) {
            androidx.fragment.app.FragmentTransaction t = shown.getSupportFragmentManager().beginTransaction();
            shown.getSupportFragmentManager().getFragments().forEach(t::remove);
            t.commitNowAllowingStateLoss();
            shown = null;
        }
    }

    /** Logs in and opens the garage tab once its vehicle list has arrived. */
    static MainActivity garage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        long asked = count("api/user/information");
        MainActivity main = logIn(PHONE, "123456");
        shown = main;
        openTab(main, "车库");
        waitUntil("the garage's vehicles", () -> called("api/owner/v3/vehicle/list") && !rows(vehicles(main)).isEmpty()
                && count("api/user/information") > asked);
        idle();
        // 会员状态随用户信息到达，列表按它重新显示开始按钮
        vehicles(main).getAdapter().notifyDataSetChanged();
        return main;
    }

    /** Logs out and in as another user (call closeMain() first), whose main screen is closed after the test. */
    static MainActivity logInAs(String phone, String password) {
        com.wd.shijingcarshared.utils.SPUtils.getInstance().logoutClear();
        shown = logIn(phone, password);
        return shown;
    }

    /** Coming back to the main screen: the shown tab reloads in its onResume. */
    static void backTo(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                f.onResume();
            }
        }
    }

    /** The owner starts 我的越野车 from the garage; its local drive screen, set up. */
    static DriveLocalActivity ownDrive(MainActivity main) {
        waitUntil("the start button", () -> has(vehicles(main), "我的越野车") && row(vehicles(main), "我的越野车").findViewById(R.id.btnStart).isShown());
        row(vehicles(main), "我的越野车").findViewById(R.id.btnStart).performClick();
        Intent[] started = new Intent[1];
        waitUntil("the drive screen", () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return org.robolectric.Robolectric.buildActivity(DriveLocalActivity.class, started[0]).setup().get();
    }

    /** 分享 on the local drive screen; the share form. */
    static Dialog shareForm(DriveLocalActivity own) {
        own.findViewById(R.id.ivSharing).performClick();
        waitUntil("the share dialog", () -> ShadowDialog.getLatestDialog() instanceof VehicleShareDialog && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** 从相册选择 in the picture popup: the gallery gives a picture, the crop writes one of the given colour (screen asked for both). */
    static void pickAndCrop(Activity screen, int color) {
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_pick_photo).performClick();
        Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        org.junit.Assert.assertEquals(Intent.ACTION_PICK, gallery.getAction());
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(android.net.Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888);
        picture.eraseColor(color);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        picture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(screen.getContentResolver()).registerInputStream(crop.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT),
                new java.io.ByteArrayInputStream(png.toByteArray()));
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, null);
    }

    /** The owner shares 我的越野车 from its drive screen: 12 minutes, at the price slider's step (0 free, 1 one a minute);
     *  answers the form's two price labels, its time label and time slider as it opened. */
    static String share(MainActivity main, String title, int price) {
        DriveLocalActivity own = ownDrive(main);
        Dialog form = shareForm(own);
        org.junit.Assert.assertFalse(form.findViewById(R.id.etPassword).isShown()); // 口令开关关着
        // “更多设置”收着，点开才见
        org.junit.Assert.assertFalse(form.findViewById(R.id.stVerified).isShown());
        form.findViewById(R.id.llMorebutton).performClick();
        org.junit.Assert.assertTrue(form.findViewById(R.id.stVerified).isShown());
        String opened = ((android.widget.TextView) form.findViewById(R.id.tvChooseDrivePrice)).getText() + " "
                + ((android.widget.TextView) form.findViewById(R.id.tvSamplePrice)).getText() + " "
                + ((android.widget.TextView) form.findViewById(R.id.tvChooseTime)).getText() + " "
                + ((android.widget.SeekBar) form.findViewById(R.id.sbChooseTime)).getProgress();
        ((android.widget.TextView) form.findViewById(R.id.etTitle)).setText(title);
        ((android.widget.SeekBar) form.findViewById(R.id.sbChooseTime)).setProgress(12);
        ((android.widget.SeekBar) form.findViewById(R.id.sbChoosePrice)).setProgress(price);
        form.findViewById(R.id.ivSelectState).performClick();
        form.findViewById(R.id.tvSharingCar).performClick();
        waitUntil("the shared vehicle's screen closed", own::isFinishing);
        return opened;
    }

    /** The logged-in user taps 测试装备库's shared vehicle in 首页 → 分享发现 and agrees to the lessee's terms. */
    static void startShared(MainActivity other) {
        long guard = System.currentTimeMillis() + 900;
        waitUntil("the tap guard's 800 ms (real time)", () -> System.currentTimeMillis() > guard); // 防连点
        openTab(other, "首页");
        for (androidx.fragment.app.Fragment f : other.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.wd.shijingcarshared.ui.main.HomeFragment) {
                f.getView().findViewById(R.id.tvShareFind).performClick();
            }
        }
        ShareCarActivity find = next(ShareCarActivity.class);
        RecyclerView list = null;
        for (androidx.fragment.app.Fragment f : find.getSupportFragmentManager().getFragments()) {
            list = f instanceof com.wd.shijingcarshared.ui.find.FindDriveFragment ? f.getView().findViewById(R.id.recyclerView) : list;
        }
        RecyclerView drives = list;
        waitUntil("the shared vehicle listed", () -> has(drives, "测试装备库"));
        row(drives, "测试装备库").findViewById(R.id.btnStart).performClick();
        waitUntil("the lessee agreement", () -> dialogWith("同意") != null);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
    }

    /** As startShared, and the lessee's drive screen it opens. */
    static DriveLocalActivity driveShared(MainActivity other) {
        startShared(other);
        waitUntil("the lessee's drive screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(DriveLocalActivity.class);
    }

    /** the garage tab's own view */
    static View tab(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.wd.shijingcarshared.ui.main.MyGarageFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no garage tab");
    }

    static RecyclerView vehicles(MainActivity main) {
        return tab(main).findViewById(R.id.recyclerview);
    }

    /** the list's rows (the adapter's data) */
    static java.util.List<?> rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** whether a shown row starts with that text (for waiting) */
    static boolean has(RecyclerView list, String text) {
        try {
            return row(list, text) != null;
        } catch (AssertionError e) {
            return false;
        }
    }

    /** the shown row (view) whose texts include the given one */
    static View row(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        StringBuilder seen = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            seen.append(dump(list.getChildAt(i))).append(" | ");
        }
        throw new AssertionError("no row " + text + " among " + list.getChildCount() + ": " + seen);
    }

    static String dump(View v) {
        if (v instanceof android.widget.TextView) {
            return ((android.widget.TextView) v).getText() + (v.getVisibility() == View.VISIBLE ? "" : "(hidden)") + ",";
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(dump(((ViewGroup) v).getChildAt(i)));
            }
        }
        return (v.getVisibility() == View.VISIBLE ? "" : "(hidden)") + sb;
    }

    /** the first list under a view */
    static RecyclerView list(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = list(((ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** Opens a screen as the app starts it (an intent to that class, with extras). */
    static <T extends Activity> T open(Class<T> cls, Intent extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (extras != null) {
            i.putExtras(extras);
        }
        return org.robolectric.Robolectric.buildActivity(cls, i).setup().get();
    }

    /** the last request to a path (query and body together) */
    static java.util.Map<String, String> last(String path) {
        synchronized (servers.backend.calls) {
            for (int i = servers.backend.calls.size() - 1; i >= 0; i--) {
                stubserver.Backend.Call c = servers.backend.calls.get(i);
                if (c.path.equals(path)) {
                    java.util.Map<String, String> m = new java.util.HashMap<>(c.query);
                    m.putAll(c.body);
                    return m;
                }
            }
        }
        throw new AssertionError("no request to " + path);
    }

    /**
     * Opens the scanner the screen started (no camera here: a blank preview), lets it read the code as from a
     * camera frame, and hands its result back to the screen.
     */
    @SuppressWarnings("unchecked")
    public static void scanned(Activity screen, String code) {
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        if (!request.getComponent().getClassName().equals(ZxingCaptureActivity.class.getName())) {
            throw new AssertionError("the scanner was not opened: " + request);
        }
        ZxingCaptureActivity scanner = org.robolectric.Robolectric.buildActivity(ZxingCaptureActivity.class, request).setup().get();
        try {
            java.lang.reflect.Field frames = DefaultCameraScan.class.getDeclaredField("mResultLiveData");
            frames.setAccessible(true);
            ((androidx.lifecycle.MutableLiveData<Result>) frames.get(scanner.getCameraScan())).setValue(new Result(code, null, null, BarcodeFormat.QR_CODE));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        if (!scanner.isFinishing()) {
            throw new AssertionError("the scanner did not return");
        }
        shadowOf(screen).receiveResult(request, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    /** the dialog shown last, if it shows the given text */
    static Dialog dialogWith(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && text(d.getWindow().getDecorView(), text) != null ? d : null;
    }

    /** today as the app shows a date ("yyyy-MM-dd HH:mm:ss") */
    static String today() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd ").format(new java.util.Date());
    }

    /** Taps the row that shows the given text in the popup list shown last (the app's pickers). */
    static void pick(String text) {
        idle();
        android.widget.PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (pop == null || !pop.isShowing()) {
            throw new AssertionError("no picker shown for " + text);
        }
        View v = tappable(row(list(pop.getContentView()), text));
        if (v == null) {
            throw new AssertionError("nothing to tap in the row " + text);
        }
        v.performClick();
        idle();
    }

    /** the view of a row that takes its taps */
    private static View tappable(View v) {
        if (v.hasOnClickListeners()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View t = tappable(((ViewGroup) v).getChildAt(i));
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
