package com.wd.shijingcarshared.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.wd.shijingcarshared.AppTestCase;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.databinding.ActivityAboutBinding;
import com.wd.shijingcarshared.databinding.ActivityModificationUserInfoBinding;
import com.wd.shijingcarshared.databinding.ActivityRealnameBinding;
import com.wd.shijingcarshared.databinding.ActivitySettingBinding;
import com.wd.shijingcarshared.databinding.ActivityYinsiBinding;
import com.wd.shijingcarshared.service.UpdateService;
import com.wd.shijingcarshared.ui.garage.RealNameActivity;
import com.wd.shijingcarshared.ui.garage.RealnameYinsiActivity;
import com.wd.shijingcarshared.ui.login.DouYinLoginActivity;
import com.wd.shijingcarshared.ui.main.MainActivity;
import com.wd.shijingcarshared.ui.my.userinfo.userInfoActivity;
import com.wd.shijingcarshared.ui.splash.SplashActivity;
import com.wd.shijingcarshared.utils.FileUtil;
import com.wd.shijingcarshared.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;


/** Jobs 5-9, from the Mine tab: log out, session expiry, delete account, profile, real name, privacy, about. */
public class SettingsTest extends AppTestCase {

    /** SPUtils keeps one instance for the whole run, so each test starts logged out */
    @org.junit.Before
    public void loggedOut() {
        SPUtils.getInstance().logoutClear();
    }

    /** The Mine tab's view. */
    private static android.view.View mine(MainActivity main) {
        openTab(main, "我的");
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.wd.shijingcarshared.ui.main.MineFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no Mine tab");
    }

    private SettingActivity settings(MainActivity main) {
        mine(main).findViewById(R.id.ivEdit).performClick();
        return next(SettingActivity.class);
    }

    @Test
    public void logOutRestartsAsGuest() {
        SettingActivity settings = settings(logIn("13800000000", "123456"));
        ActivitySettingBinding.bind(content(settings)).tvExit.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCommit).performClick();
        idle();
        assertEquals("", SPUtils.getInstance().getToken());
        next(SplashActivity.class);
    }

    @Test
    public void expiredSessionAsksToLogInAgain() {
        MainActivity main = logIn("13800000000", "123456");
        servers.backend.expireSession("13800000000");
        main.getVoiceToken("");
        waitUntil("login-expired dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您的登录已过期") != null);
        assertEquals("", SPUtils.getInstance().getToken());
        text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去登录").performClick();
        idle();
        next(DouYinLoginActivity.class);
    }

    @Test
    public void deletingTheAccountRemovesItAndRestarts() {
        SettingActivity settings = settings(logIn("13800000001", "abc123"));
        ActivitySettingBinding.bind(content(settings)).tvWriteOff.performClick();
        LogoffInfoActivity logoff = next(LogoffInfoActivity.class);
        content(logoff).findViewById(R.id.llSelectState).performClick();
        content(logoff).findViewById(R.id.tvOk).performClick();
        ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.SECONDS);
        text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定注销").performClick();
        waitUntil("account deleted", () -> servers.backend.user("13800000001") == null);
        waitUntil("restart", () -> SPUtils.getInstance().getToken().isEmpty());
        next(SplashActivity.class);
    }

    @Test
    public void editedNicknameIsKeptAndShown() {
        MainActivity main = logIn("13800000000", "123456");
        mine(main).findViewById(R.id.tvName).performClick();
        EditUserInfoActivity edit = next(EditUserInfoActivity.class);
        content(edit).findViewById(R.id.llNickName).performClick();
        ModificationUserInfoActivity modify = next(ModificationUserInfoActivity.class);
        ActivityModificationUserInfoBinding v = ActivityModificationUserInfoBinding.bind(content(modify));
        v.etName.setText("新昵称");
        v.tvSave.performClick();
        waitUntil("saved", modify::isFinishing);
        assertEquals("新昵称", servers.backend.user("13800000000").get("nickname"));
        assertEquals("新昵称", SPUtils.getInstance().getNickName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the avatar's pixels
    public void aPhotoTakenForTheAvatarIsUploadedAndShown() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        mine(logIn("13800000000", "123456")).findViewById(R.id.tvName).performClick();
        EditUserInfoActivity edit = next(EditUserInfoActivity.class);
        content(edit).findViewById(R.id.llHead).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_take_photo).performClick();
        // 相机把照片写到 FileProvider 给出的地址（Crop 目录）
        Intent camera = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.wd.shijingcarshared.FileProvider", photo.getAuthority());
        assertEquals("crop", photo.getPathSegments().get(0));
        File file = new File(FileUtil.getEDir("Crop"), photo.getLastPathSegment());
        Bitmap red = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        edit.getHeadPhoneNet(file); // 裁剪后回到本页时上传
        // 头像从后台的 https 地址载入
        ImageView head = content(edit).findViewById(R.id.ivHead);
        waitUntil("the avatar", () -> {
            Bitmap shown = head.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) head.getDrawable()).getBitmap() : null;
            return shown != null && shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2) == Color.RED;
        });
        assertTrue(String.valueOf(servers.backend.user("13800000000").get("avatar")).startsWith("https://api.beta.example/"));
    }

    @Test
    public void realNameStartsFromItsConsentPage() {
        SettingActivity settings = settings(logIn("13800000000", "123456"));
        int before = servers.backend.calls.size();
        ActivitySettingBinding.bind(content(settings)).tvRealName.performClick();
        RealNameActivity realName = next(RealNameActivity.class);
        ActivityRealnameBinding v = ActivityRealnameBinding.bind(content(realName));
        waitUntil("user info", () -> {
            synchronized (servers.backend.calls) {
                return servers.backend.calls.stream().skip(before).anyMatch(c -> c.path.equals("api/user/information"));
            }
        });
        idle();
        assertTrue(v.tvStart.isShown());
        assertFalse(v.tvName.isShown());
        v.tvStart.performClick();
        next(RealnameYinsiActivity.class);
    }

    @Test
    public void privacySwitchesAndCollectedInformation() {
        SettingActivity settings = settings(logIn("13800000000", "123456"));
        ActivitySettingBinding s = ActivitySettingBinding.bind(content(settings));
        s.tvYinsi.performClick();
        YinsiActivity yinsi = next(YinsiActivity.class);
        ActivityYinsiBinding v = ActivityYinsiBinding.bind(content(yinsi));
        boolean push = v.switchGlobalPush.isChecked();
        v.switchGlobalPush.performClick();
        assertEquals(!push, (boolean) SPUtils.getInstance().get("global_push", push));
        s.tvYiShouJi.performClick();
        assertNotNull(next(userInfoActivity.class));
    }

    @Test
    public void aboutOffersTheNewerVersion() {
        SettingActivity settings = settings(logIn("13800000000", "123456"));
        ActivitySettingBinding.bind(content(settings)).tvAbout.performClick();
        AboutActivity about = next(AboutActivity.class);
        ActivityAboutBinding.bind(content(about)).tvUpdate.performClick();
        waitUntil("version dialog", () -> ShadowDialog.getLatestDialog() != null
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "新版本3.1.261201") != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        text(dialog.getWindow().getDecorView(), "立即更新").performClick();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(service);
        assertEquals(UpdateService.class.getName(), service.getComponent().getClassName());
        assertEquals("http://api.beta.example/v6/download/app-release.apk", SPUtils.getInstance().getApkUrl());
    }
}
