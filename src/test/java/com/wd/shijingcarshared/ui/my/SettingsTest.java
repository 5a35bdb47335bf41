package com.wd.shijingcarshared.ui.my;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.wd.shijingcarshared.AppTestCase;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.databinding.ActivityAboutBinding;
import com.wd.shijingcarshared.databinding.ActivityCameraBinding;
import com.wd.shijingcarshared.databinding.ActivityChangephoneBinding;
import com.wd.shijingcarshared.databinding.ActivityModificationUserInfoBinding;
import com.wd.shijingcarshared.databinding.ActivityRealnameBinding;
import com.wd.shijingcarshared.databinding.ActivityRealnameYinsiBinding;
import com.wd.shijingcarshared.databinding.ActivitySettingBinding;
import com.wd.shijingcarshared.databinding.ActivityYinsiBinding;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.service.UpdateService;
import com.wd.shijingcarshared.ui.garage.RealCameraActivity;
import com.wd.shijingcarshared.ui.garage.RealNameActivity;
import com.wd.shijingcarshared.ui.garage.RealnameYinsiActivity;
import com.wd.shijingcarshared.ui.login.DouYinLoginActivity;
import com.wd.shijingcarshared.ui.main.MainActivity;
import com.wd.shijingcarshared.ui.my.userinfo.userInfoActivity;
import com.wd.shijingcarshared.ui.splash.SplashActivity;
import com.wd.shijingcarshared.utils.FileUtil;
import com.wd.shijingcarshared.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/** From the Mine tab: log out, session expiry, delete account, profile, real name, privacy, about. */
@Config(shadows = SettingsTest.ShotCamera.class)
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
    public void requestsThatFindTheTokenExpiredTogetherAllGoThrough() throws Exception {
        signIn("13800000000", "123456");
        SPUtils.getInstance().putToken("stale"); // 会话的 token 过期了，刷新凭证还有效
        // 八个请求同时带着过期的 token 发出：只刷新一次，每个都用新 token 重发成功，仍是登录状态
        int n = 8;
        CyclicBarrier together = new CyclicBarrier(n);
        ExecutorService pool = Executors.newFixedThreadPool(n);
        List<Future<String>> codes = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            codes.add(pool.submit(() -> {
                together.await();
                return RetrofitClient.getInstance().getApiService().getUserInfoNet(Map.of("token", "stale")).blockingFirst().getCode();
            }));
        }
        for (Future<String> code : codes) {
            assertEquals("1", code.get(60, TimeUnit.SECONDS));
        }
        pool.shutdown();
        assertFalse(SPUtils.getInstance().getToken().isEmpty());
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
    public void aNewContactPhoneNeedsTheCodeSentToIt() {
        MainActivity main = logIn("13800000000", "123456");
        mine(main).findViewById(R.id.tvName).performClick();
        EditUserInfoActivity edit = next(EditUserInfoActivity.class);
        content(edit).findViewById(R.id.llPhoneNotice).performClick();
        ChangePhoneNoticeActivity change = next(ChangePhoneNoticeActivity.class);
        ActivityChangephoneBinding v = ActivityChangephoneBinding.bind(content(change));
        v.edtPhone.setText("13900000077");
        v.btnGetVerifyCode.performClick();
        solveCaptcha(change);
        waitUntil("SMS code", () -> servers.backend.smsCode("13900000077") != null);
        String code = servers.backend.smsCode("13900000077");
        v.edtVerifyCode.setText(code.equals("000000") ? "111111" : "000000");
        v.tvSave.performClick();
        waitUntil("wrong code", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("13800000000", servers.backend.user("13800000000").get("phone_notice"));
        v.edtVerifyCode.setText(code);
        v.tvSave.performClick();
        waitUntil("saved", change::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13900000077", servers.backend.user("13800000000").get("phone_notice"));
        assertFalse(servers.backend.user("13800000000").containsKey("captcha"));
    }

    @Test
    public void realNameStartsFromItsConsentPage() throws Exception {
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
        RealnameYinsiActivity consent = next(RealnameYinsiActivity.class);

        // 拍下的证件照先上传，认证用服务器给的文件名（身份核验是外部服务，这里不通过）
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityRealnameYinsiBinding.bind(content(consent)).tvYes.performClick();
        Intent shoot = shadowOf(consent).getNextStartedActivityForResult().intent;
        RealCameraActivity camera = Robolectric.buildActivity(RealCameraActivity.class, shoot).setup().get();
        ActivityCameraBinding c = ActivityCameraBinding.bind(content(camera));
        c.textureview.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 480);
        c.btnShoot.performClick();
        waitUntil("the upload", camera::isFinishing);
        shadowOf(consent).receiveResult(shoot, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        waitUntil("the refusal", () -> "认证失败,请再次认证".equals(ShadowToast.getTextOfLatestToast()));
        String filename = servers.backend.calls.stream().filter(call -> call.path.equals("api/common/user/verify"))
                .reduce((a, b) -> b).get().query.get("filename");
        assertArrayEquals(ShotCamera.PHOTO, RetrofitClient.getInstance().getApiService().download("upload/" + filename).execute().body().bytes());
    }

    /** The camera hands over a (tiny) JPEG, as a phone's camera does; Robolectric's own gives none. */
    @Implements(Camera.class)
    public static class ShotCamera extends ShadowCamera {
        static final byte[] PHOTO = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        @RealObject
        Camera real;

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            jpeg.onPictureTaken(PHOTO.clone(), real);
        }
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
    public void aboutCallsServiceAndDownloadsTheNewerVersion() throws Exception {
        SettingActivity settings = settings(logIn("13800000000", "123456"));
        ActivitySettingBinding.bind(content(settings)).tvAbout.performClick();
        AboutActivity about = next(AboutActivity.class);
        ActivityAboutBinding.bind(content(about)).tvKF.performClick();
        waitUntil("dialer", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
        ActivityAboutBinding.bind(content(about)).tvUpdate.performClick();
        waitUntil("version dialog", () -> ShadowDialog.getLatestDialog() != null
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "新版本3.1.261201") != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        text(dialog.getWindow().getDecorView(), "立即更新").performClick();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(service);
        assertEquals(UpdateService.class.getName(), service.getComponent().getClassName());
        assertEquals("http://api.beta.example/v6/download/app-release.apk", SPUtils.getInstance().getApkUrl());
        // 后台下载：下到的是安装包（zip），不是服务器的错误回复
        Robolectric.buildService(UpdateService.class, service).create().startCommand(0, 1);
        File apk = FileUtil.getEFile("apk", "实暻飞车V3.1.261201.apk");
        // 下完交给安装界面（FileProvider 给出安装包的地址）
        waitUntil("the installer", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
                || "下载失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.wd.shijingcarshared.FileProvider", install.getData().getAuthority());
        byte[] head = Arrays.copyOf(Files.readAllBytes(apk.toPath()), 2);
        assertEquals("PK", new String(head, StandardCharsets.ISO_8859_1));
    }

    @Test
    public void anOlderVersionWithAShorterPartIsOfferedTheUpdate() throws Exception {
        SettingActivity settings = settings(logIn("13800000000", "123456"));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "3.1.9";
        ActivitySettingBinding.bind(content(settings)).tvAbout.performClick();
        AboutActivity about = next(AboutActivity.class);
        ActivityAboutBinding.bind(content(about)).tvUpdate.performClick();
        waitUntil("version dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // 3.1.9 比 3.1.261201 旧：要给新版本，不是「已是最新版本」
        assertNotNull(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "新版本3.1.261201"));
    }
}
