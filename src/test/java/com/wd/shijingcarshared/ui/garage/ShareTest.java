package com.wd.shijingcarshared.ui.garage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.net.ApiService;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.ui.drivelocal.DriveLocalActivity;
import com.wd.shijingcarshared.ui.drivelocal.OnlookersLocalActivity;
import com.wd.shijingcarshared.ui.main.MainActivity;
import com.wd.shijingcarshared.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** The owner shares from the drive screen and another user drives the vehicle from 分享发现 while the owner
 * sees who; a shared vehicle shows its share panel; watching with nobody driving is refused; ending the share makes it
 * private again; the blacklist removes a user and holds the user, whatever his nickname or his number's ending; the
 * share's settings decide who may drive and what it costs; free accounts drive for nothing, and unbinding one uses up
 * one of the year's changes; a picture chosen for the share is uploaded and shown on its form. */
public class ShareTest extends GarageTestCase {

    @Test
    public void aSharedVehicleCanBeEndedFromItsCard() {
        MainActivity main = garage();
        // 驾驶界面里的分享设置（VehicleShareDialog 发出的同一请求）
        HashMap<String, String> share = new HashMap<>();
        share.put("phone", PHONE);
        share.put("vehicle_id", "G1");
        share.put("title", "周末越野");
        share.put("unit_price", "2");
        share.put("sharing_time_length", "30");
        java.util.Map<String, String> query = new HashMap<>();
        query.put("token", com.wd.shijingcarshared.utils.SPUtils.getInstance().getToken());
        com.wd.shijingcarshared.bean.LocalShareBean shared = RetrofitClient.getInstance().getApiService()
                .shareVehicleLocal(query, CreateRequestBodyUtil.createRequestBody(share)).blockingFirst();
        assertEquals("1", shared.getCode());

        backTo(main);
        RecyclerView list = vehicles(main);
        waitUntil("the share panel", () -> count("api/owner/v3/vehicle/list") >= 2 && has(list, "我的越野车")
                && text(row(list, "我的越野车"), "目前无人驾驶") != null);
        row(list, "我的越野车").findViewById(R.id.btnEnterShare).performClick();
        waitUntil("the refusal", () -> "该车辆无人驾驶，展示无法围观".equals(ShadowToast.getTextOfLatestToast()));

        row(list, "我的越野车").findViewById(R.id.btnEndShare).performClick();
        idle();
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitUntil("the share ended", () -> ShadowToast.showedToast("结束分享成功"));
        waitUntil("the start button back", () -> has(list, "我的越野车") && row(list, "我的越野车").findViewById(R.id.btnStart).isShown());
        // 私有车辆不显示分享的按钮
        assertFalse(row(list, "我的越野车").findViewById(R.id.btnEndShare).isShown() || row(list, "我的越野车").findViewById(R.id.btnEnterShare).isShown());
    }

    @Test
    public void theBlacklistRemovesAUser() {
        MainActivity main = garage();
        stubserver.GarageRoutes.blacklist(servers.backend, "G1", "捣乱的人");
        tab(main).findViewById(R.id.llblacklist).performClick();
        BlacklistActivity black = next(BlacklistActivity.class);
        RecyclerView list = list(content(black));
        waitUntil("the blacklist", () -> rows(list).size() == 1);
        assertNotNull(text(row(list, "捣乱的人"), today()));
        row(list, "捣乱的人").findViewById(R.id.tvGoOut).performClick();
        waitUntil("the removal", () -> "移出成功".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil("the empty list", () -> rows(list).isEmpty());
        assertNotNull(last("api/v2/sharing/vehicle/blacklist/remove").get("blacklist_id"));
    }

    @Test
    public void aPictureChosenForTheShareIsUploadedAndShown() {
        MainActivity main = garage();
        DriveLocalActivity own = ownDrive(main);
        Dialog form = shareForm(own);
        form.findViewById(R.id.tvClickImage).performClick();
        pickAndCrop(own, Color.MAGENTA); // 裁剪写出的图（洋红）压缩后上传
        // 表单的样例里是后台 https 地址上的这张图（JPEG 压缩，颜色近似）
        waitUntil("the share's picture", () -> ShadowToast.showedToast("上传成功"));
        ImageView sample = form.findViewById(R.id.ivSampleImage);
        waitUntil("the picture shown", () -> {
            int c = sample.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) sample.getDrawable()).getBitmap().getPixel(0, 0) : 0;
            return Color.red(c) > 200 && Color.green(c) < 60 && Color.blue(c) > 200;
        });
        assertEquals("重新选择", ((TextView) form.findViewById(R.id.tvClickImage)).getText().toString());
        own.finish();
    }

    /** From 分享管理, adds 注销测试 (13800000001) as a free account; returns the screen once he is listed. */
    private static ShareMangerActivity freeAccount(MainActivity main) {
        tab(main).findViewById(R.id.llShareManger).performClick();
        ShareMangerActivity free = next(ShareMangerActivity.class);
        waitUntil("the year's changes", () -> text(content(free), "本年度可修改账号数量剩余") != null);
        content(free).findViewById(R.id.tvAdd1).performClick();
        idle();
        android.app.Dialog add = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(onScreen(add.findViewById(R.id.tvYes)) && add.findViewById(R.id.etUserPhone).getWidth() > 200); // 对话框够宽
        ((android.widget.EditText) add.findViewById(R.id.etUserPhone)).setText("13800000001");
        add.findViewById(R.id.tvYes).performClick();
        waitUntil("the account's name", () -> dialogWith("账户名：注销测试") != null);
        dialogWith("账户名：注销测试").findViewById(R.id.tvYes).performClick();
        waitUntil("the free account", () -> rows(list(content(free))).size() == 1);
        return free;
    }

    @Test
    public void unbindingAFreeAccountUsesUpAChange() {
        ShareMangerActivity free = freeAccount(garage());
        RecyclerView list = list(content(free));
        assertNotNull(text(row(list, "注销测试"), today()));
        assertNotNull(text(content(free), "本年度可修改账号数量剩余5次。"));

        row(list, "注销测试").findViewById(R.id.tvUnBind).performClick();
        idle();
        dialogWith("账户名：注销测试").findViewById(R.id.tvYes).performClick();
        waitUntil("the unbinding", () -> rows(list).isEmpty() && text(content(free), "本年度可修改账号数量剩余4次。") != null);
    }

    @Test
    public void sharedFromTheDriveScreenAnotherUserDrivesItAndTheOwnerSeesWho() {
        servers.backend.user("13800000001").put("fee", "30.00");
        MainActivity main = garage();
        stubserver.GarageRoutes.device(servers.backend, "G1").remove("share"); // 这辆车还没分享过（不论别的测试先跑）
        assertEquals("免费 免费 5分钟 5", share(main, "周末越野开放", 1)); // 表单打开时价格 0、时长 5 分钟（代码的默认）；每分钟 1 电池
        assertEquals("周末越野开放", last("api/owner/v2/vehicle/sharing").get("title"));
        assertEquals("720", last("api/owner/v2/vehicle/sharing").get("sharing_time_length"));
        // 注销测试是车主的免费账号：他开这台车不收费
        freeAccount(main);

        // 另一个用户在 首页 → 分享发现 里找到它并驾驶
        closeMain();
        DriveLocalActivity lessee = driveShared(logInAs("13800000001", "abc123"));
        assertEquals("user_type_lessee", lessee.getIntent().getStringExtra("usertype"));
        // 租客的控制帧带着这次分享驾驶的凭证到中转
        String token = (String) stubserver.GarageRoutes.device(servers.backend, "G1").get("random_token");
        String control = String.format("%028x%04x", 11, 1);
        waitUntil("the lessee's control frames at the relay", () -> new java.util.ArrayList<>(servers.relay.frames.getOrDefault(control, java.util.List.of())).stream()
                .anyMatch(f -> f.length > 31 && new String(f, 23, 8).equals(token)));
        lessee.finish();
        idle();

        // 车主看到谁在驾驶，围观并结束分享
        closeMain();
        SPUtils.getInstance().logoutClear();
        MainActivity owner = garage();
        RecyclerView mine = vehicles(owner);
        waitUntil("the driver on the card", () -> has(mine, "我的越野车") && text(row(mine, "我的越野车"), "【注销测试】正在驾驶") != null);
        row(mine, "我的越野车").findViewById(R.id.btnEnterShare).performClick();
        waitUntil("the watch screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        OnlookersLocalActivity watch = next(OnlookersLocalActivity.class);
        waitUntil("the driver on the watch screen", () -> text(content(watch), "注销测试正在驾驶") != null);
        // 围观到这次分享驾驶的时长用完为止（12 分钟减去已开的）
        waitUntil("the share's time left", () -> ((TextView) watch.findViewById(R.id.tvTime)).getText().toString().matches("(6[1-9]|7[01])\\ds"));
        watch.findViewById(R.id.tvOver).performClick();
        waitUntil("the confirmation", () -> dialogWith("是否确认结束分享") != null);
        click(dialogWith("是否确认结束分享").getWindow().getDecorView(), "确定");
        waitUntil("the share ended", () -> ShadowToast.showedToast("结束分享成功"));
        assertEquals("private", stubserver.GarageRoutes.device(servers.backend, "G1").get("status_sharing"));
        assertEquals("", stubserver.GarageRoutes.device(servers.backend, "G1").get("sharing_drive_user"));
        assertEquals("30.00", servers.backend.user("13800000001").get("fee"));

        // 这次驾驶进了车主的驾驶记录（带日期）；从记录拉黑租客，黑名单里就有他
        tab(owner).findViewById(R.id.llDriveRecord).performClick();
        GarageDrivingRecordActivity records = next(GarageDrivingRecordActivity.class);
        waitUntil("the lessee's record", () -> rows(list(content(records))).size() == 3);
        assertNotNull(text(row(list(content(records)), "注销测试"), today()));
        assertTrue(row(list(content(records)), "2025-12-07").getTop() < row(list(content(records)), "2025-12-06").getTop()); // 新的在前
        row(list(content(records)), "注销测试").findViewById(R.id.tvDetials).performClick();
        GarageDriveRecordDetialsActivity record = next(GarageDriveRecordDetialsActivity.class);
        waitUntil("the record", () -> text(content(record), today()) != null);
        content(record).findViewById(R.id.tvNo).performClick();
        waitUntil("the blacklisting", () -> ShadowToast.showedToast("已加入黑名单"));
        tab(owner).findViewById(R.id.llblacklist).performClick();
        BlacklistActivity black = next(BlacklistActivity.class);
        waitUntil("the lessee on the blacklist", () -> has(list(content(black)), "注销测试"));

        // 黑名单认人不认昵称、尾号：他改了昵称照样被拒，尾号与他相同（138…0001 与 137…0001）、取了他原昵称的人开得了
        backTo(owner);
        share(owner, "周末越野开放", 0);
        closeMain();
        servers.backend.user("13800000001").put("nickname", "改名测试");
        servers.backend.user("13700000001").put("nickname", "注销测试");
        startShared(logInAs("13800000001", "abc123"));
        waitUntil("the refusal", () -> "驾驶失败，您已被车主拉黑".equals(ShadowToast.getTextOfLatestToast()));
        closeMain();
        assertEquals("user_type_lessee", driveShared(logInAs("13700000001", "wei123456")).getIntent().getStringExtra("usertype"));
    }

    private static Map<String, String> asked(String... kv) {
        Map<String, String> m = new HashMap<>();
        m.put("token", SPUtils.getInstance().getToken());
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1]);
        }
        return m;
    }

    @Test
    public void theShareSettingsDecideWhoMayDriveAndWhatItCosts() throws InterruptedException {
        ApiService api = RetrofitClient.getInstance().getApiService();
        signIn("13800000001", "abc123");
        Map<String, String> share = new HashMap<>(Map.of("phone", "13800000001", "vehicle_id", "G4", "title", "赛车分享",
                "sharing_time_length", "600", "unit_price", "0", "limit_word", "123456"));
        // 带口令的车不能免费
        assertEquals("-8", api.shareVehicleLocal(asked(), CreateRequestBodyUtil.createRequestBody(share)).blockingFirst().getCode());
        share.putAll(Map.of("unit_price", "2", "limit_user_low_grade", "2", "id_verified", "yes"));
        assertEquals("1", api.shareVehicleLocal(asked(), CreateRequestBodyUtil.createRequestBody(share)).blockingFirst().getCode());
        assertEquals("-6", api.shareVehicleLocal(asked(), CreateRequestBodyUtil.createRequestBody(share)).blockingFirst().getCode());

        SPUtils.getInstance().logoutClear();
        signIn(PHONE, "123456");
        Map<String, Object> me = servers.backend.user(PHONE);
        assertEquals("-7", api.startDriveShareLocal(asked("vehicle_id", "G4", "limit_word", "654321")).blockingFirst().getCode());
        assertEquals("-9", api.startDriveShareLocal(asked("vehicle_id", "G4", "limit_word", "123456")).blockingFirst().getCode());
        me.put("grade", "2");
        // 车主要求实名：实名认证只由测试自己的调用通过
        assertEquals("-11", api.startDriveShareLocal(asked("vehicle_id", "G4", "limit_word", "123456")).blockingFirst().getCode());
        me.put("id_card_verified", "yes");
        assertEquals("-5", api.startDriveShareLocal(asked("vehicle_id", "G4", "limit_word", "123456")).blockingFirst().getCode());
        me.put("fee", "10.00");
        assertEquals("1", api.startDriveShareLocal(asked("vehicle_id", "G4", "limit_word", "123456")).blockingFirst().getCode());
        assertEquals("1", api.getVehicleControlShareLocal(asked("vehicle_id", "G4")).blockingFirst().getCode());
        assertEquals("-3", api.getShareVehiclesDetials(asked("vehicle_id", "G3")).blockingFirst().getCode());
        assertEquals("busy", api.getShareVehiclesDetials(asked("vehicle_id", "G4")).blockingFirst().getData().getStatus_sharing());
        // 不足一分钟按一分钟计费
        Thread.sleep(1100);
        assertEquals("2.00", api.endDriveShareLocal(asked("vehicle_id", "G4")).blockingFirst().getDrive_fee());
        assertEquals("8.00", me.get("fee"));
        assertEquals("-4", api.endDriveShareLocal(asked("vehicle_id", "G4")).blockingFirst().getCode());
        Map<String, String> score = Map.of("phone", PHONE, "vehicle_id", "G4", "score", "4");
        assertEquals("1", api.setShareScore(asked(), CreateRequestBodyUtil.createRequestBody(score)).blockingFirst().getCode());
        com.wd.shijingcarshared.bean.SharingCarDetialsBean.DataDTO detail = api.getShareVehiclesDetials(asked("vehicle_id", "G4")).blockingFirst().getData();
        assertEquals("free", detail.getStatus_sharing());
        assertEquals(4.0, detail.getVehicle_score(), 0.01);
        assertTrue("yes".equals(detail.getUser_score_status()));

        // 车主从这次驾驶的记录拉黑租客：租客再开这辆车被拒
        SPUtils.getInstance().logoutClear();
        signIn("13800000001", "abc123");
        String rec = api.getGaragedriverecordList(asked("page", "1")).blockingFirst().getLists().get(0).getDrive_record_id();
        int uid = api.getGaragedriverecorddetials(asked("drive_record_id", rec)).blockingFirst().getList().getLessee_uid();
        assertEquals("1", api.getGarageSetBlacklist(asked("drive_record_id", rec, "lessee_uid", String.valueOf(uid))).blockingFirst().getCode());
        SPUtils.getInstance().logoutClear();
        signIn(PHONE, "123456");
        assertEquals("-10", api.startDriveShareLocal(asked("vehicle_id", "G4", "limit_word", "123456")).blockingFirst().getCode());
    }
}
