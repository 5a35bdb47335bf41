package com.wd.shijingcarshared.ui.garage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.media.networkquality.NetworkQualityHelper;
import com.wd.shijingcarshared.ui.drive.DriveTestSupport;
import com.wd.shijingcarshared.ui.drivelocal.DriveLocalActivity;
import com.wd.shijingcarshared.ui.drivelocal.DriveLocalCM18Activity;
import com.wd.shijingcarshared.ui.main.MainActivity;
import com.wd.shijingcarshared.widget.OrderEditTextView2;

import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Driving my own vehicle from the garage: start, the relay's addresses, control frames to the relay, its battery
 * and the distance driven, a spoken message to the relay, a network that loses every probe shown as bad; a CM18 vehicle's channel values saved and read back, a slider's
 * default saved in 开控自定义 sent on its next drive; a CM38 vehicle's open channels under 高级设置, a changed value kept on
 * the next drive. */
public class DriveLocalTest extends GarageTestCase {

    @Test
    public void startingMyOnlineVehicleOpensTheDriveScreenWhichTalksToTheRelay() {
        com.wd.shijingcarshared.utils.SPUtils.getInstance().putIS_START_LOCAL(true); // 第一次开自己的车
        MainActivity main = garage();
        waitUntil("the user info", () -> called("api/user/information"));
        row(vehicles(main), "我的越野车").findViewById(R.id.btnStart).performClick();
        Intent[] drive = new Intent[1];
        waitUntil("the drive screen", () -> (drive[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(DriveLocalActivity.class.getName(), drive[0].getComponent().getClassName());
        assertEquals("G1", drive[0].getStringExtra("vehicle_id"));
        assertEquals("user_type_owner", drive[0].getStringExtra("usertype"));
        assertEquals(last("api/owner/v2/vehicle/start").get("vehicle_id"), "G1");
        // 控制请求带上开始驾驶时拿到的驾驶凭证
        assertEquals(stubserver.GarageRoutes.device(servers.backend, "G1").get("random_token"),
                last("api/owner/game/vehicle/control").get("uuid_random_string"));

        RuntimeEnvironment.setQualifiers("+land"); // 驾驶页横屏
        DriveLocalActivity screen = Robolectric.buildActivity(DriveLocalActivity.class, drive[0]).setup().get();
        // 引导从第一步起（开控面板收着），不用滚动就见下一步；下一步、下一步、我知道了 逐步收起
        assertTrue(screen.findViewById(R.id.rlGuideOne).isShown() && !screen.findViewById(R.id.rlGuideTwo).isShown()
                && !screen.findViewById(R.id.mycontrolView).isShown());
        idle();
        assertTrue(onScreen(screen.findViewById(R.id.tvNext1)));
        screen.findViewById(R.id.tvNext1).performClick();
        screen.findViewById(R.id.tvNext2).performClick();
        assertTrue(screen.findViewById(R.id.rlGuideThree).isShown() && !screen.findViewById(R.id.rlGuideTwo).isShown());
        screen.findViewById(R.id.tvNext3).performClick();
        assertFalse(screen.findViewById(R.id.guide).isShown());
        assertTrue(onScreen(screen.findViewById(R.id.ivConstantSpeed)) && onScreen(screen.findViewById(R.id.ivHigh))); // 定速、高低速
        assertTrue(onScreen(screen.rockerViewLeft)); // 摇杆在窗口里
        String control = String.format("%028x%04x", 11, 1);
        waitUntil("control frames at the relay", () -> servers.relay.frames.getOrDefault(control, java.util.List.of()).size() > 2);
        assertTrue(called("api/owner/game/vehicle/control/mode"));
        // 电量：中继以本车（车库里 80%，两节电池）的电池作答
        waitUntil("the vehicle's own battery", () -> "80%".contentEquals(((TextView) screen.findViewById(R.id.tvBattery)).getText())
                && "7.84 v".contentEquals(((TextView) screen.findViewById(R.id.tvVoltage)).getText()));
        // 设置抽屉打开在控制量设置，只有这一页；普通车没有自定义通道页（补包值与默认值在那页）
        View setting = screen.findViewById(R.id.ivSetting); // 图标上印着“设置”
        assertTrue(onScreen(setting));
        tap(setting);
        assertTrue(screen.findViewById(R.id.seekbar_drive_setting_fine_tuning_orientation).isShown());
        assertFalse(screen.findViewById(R.id.seekbar_drive_setting_volume).isShown() || screen.findViewById(R.id.rg_drive_set_remote_choose_radiogroup).isShown()
                || screen.findViewById(R.id.ll_drive_set_get_channel).isShown() || screen.findViewById(R.id.rlDriveGetChannelBuBao).isShown());
        // 点音视频设置：音量那页打开，控制量那页收起
        screen.findViewById(R.id.ll_drive_set_a_v).performClick();
        assertTrue(screen.findViewById(R.id.seekbar_drive_setting_volume).isShown());
        assertFalse(screen.findViewById(R.id.seekbar_drive_setting_fine_tuning_orientation).isShown());
        // 遥控模式：只有方式可选，蓝牙、手柄、方向盘的内容都收着；选手柄才出手柄那块，回到APP遥控又收起
        screen.findViewById(R.id.ll_drive_set_remote).performClick();
        assertTrue(screen.findViewById(R.id.rb_drive_set_remote_gamepad_button).isShown());
        assertFalse(screen.findViewById(R.id.rvBluetooth).isShown() || screen.findViewById(R.id.tvGamepadConnectHelp).isShown()
                || screen.findViewById(R.id.ivWheelLayoutTips).isShown());
        screen.findViewById(R.id.rb_drive_set_remote_gamepad_button).performClick();
        assertTrue(screen.findViewById(R.id.tvGamepadConnectHelp).isShown() && !screen.findViewById(R.id.ivWheelLayoutTips).isShown());
        screen.findViewById(R.id.rb_drive_set_remote_app_button).performClick();
        assertFalse(screen.findViewById(R.id.tvGamepadConnectHelp).isShown());
        // 开控，开一会儿（左摇杆上推）再返回：小结里是中继收到的油门算出的里程
        screen.findViewById(R.id.ivOpenControlState).performClick();
        driveAMoment(screen.rockerViewLeft);
        android.app.Activity summary = leaveLocal(screen);
        String metres = ((TextView) summary.findViewById(R.id.tvLen)).getText().toString();
        assertTrue(metres, metres.matches("\\d+\\.\\dm") && !metres.equals("0.0m"));
        // 里程、时长各带其字；自己的车不评分
        assertTrue(text(summary.findViewById(R.id.ll1), "里程") != null && text(summary.findViewById(R.id.ll1), metres) != null);
        assertTrue(text(summary.findViewById(R.id.ll2), "时长") != null && !summary.findViewById(R.id.llscore).isShown());
    }

    @Test
    public void aNetworkThatLosesEveryProbeIsReportedAsBad() throws InterruptedException {
        // 驾驶页的网络质量检测：127.0.0.2 上没有回显，2 秒里的测速报文全丢，结果是手机端网络差、丢包 100%
        NetworkQualityHelper quality = new NetworkQualityHelper();
        BlockingQueue<String> updates = new LinkedBlockingQueue<>();
        quality.setListener((car, phone, ping, lost, carPing, carLost, carWeak, phoneWeak) -> updates.add(phone + " " + lost + "%"));
        quality.init("127.0.0.2");
        quality.start();
        String update = updates.poll(10, TimeUnit.SECONDS);
        quality.stop();
        quality.close();
        assertEquals("2 100%", update);
    }

    @Test
    public void aCm18VehicleHasItsOwnChannelsWithSupplementaryValues() throws InterruptedException {
        // 按名字的散列本方法与 CM38 那个排在最后，别的方法仍见普通车
        MainActivity main = chooseInterface("CM18");
        // 开车，设置里有自定义通道页，补包值与默认值在那页，展开后读出本车的配置
        Thread.sleep(900); // 防连点
        row(vehicles(main), "我的越野车").findViewById(R.id.btnStart).performClick();
        waitUntil("the drive screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        RuntimeEnvironment.setQualifiers("+land");
        org.robolectric.android.controller.ActivityController<DriveLocalCM18Activity> first = nextController(DriveLocalCM18Activity.class);
        DriveLocalCM18Activity screen = first.get(); // CM18 的车开自己的驾驶页
        idle();
        assertTrue(onScreen(screen.findViewById(R.id.SeekBar_left_vertical))); // 竖滑杆在窗口里，不用滚动
        screen.findViewById(R.id.ivSetting).performClick();
        screen.findViewById(R.id.ll_drive_set_get_channel).performClick();
        assertTrue(text(screen.findViewById(R.id.ll_drive_set_get_channel_layout_include), "补包值与默认值") != null);
        screen.findViewById(R.id.rlDriveGetChannelBuBao).performClick();
        assertTrue(screen.findViewById(R.id.llBuBao).isShown());
        waitUntil("the channel values", () -> called("api/game/vehicle/config/calanddef") && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("G1", last("api/game/vehicle/config/calanddef").get("vehicle_id"));
        // 存通道 2 和 5 的补包值与默认值；收起再展开时读回存下的（盖过没存的改动），没存过的通道是最小的 100 与 1000
        View values = screen.findViewById(R.id.rlDriveSupplementaryValue);
        String[][] typed = {{"150", "1200"}, {"320", "1800"}};
        int[][] rows = {{R.id.etBuBao2, R.id.etMoRen2, R.id.ivBuBaoSave2}, {R.id.etBuBao5, R.id.etMoRen5, R.id.ivBuBaoSave5}};
        for (int i = 0; i < 2; i++) {
            ((OrderEditTextView2) values.findViewById(rows[i][0])).setText(typed[i][0]);
            ((OrderEditTextView2) values.findViewById(rows[i][1])).setText(typed[i][1]);
            int toasts = ShadowToast.shownToastCount();
            values.findViewById(rows[i][2]).performClick();
            waitUntil("the channel saved", () -> ShadowToast.shownToastCount() > toasts && "保存成功".equals(ShadowToast.getTextOfLatestToast()));
            ((OrderEditTextView2) values.findViewById(rows[i][0])).setText("999");
        }
        values.findViewById(R.id.rlDriveGetChannelBuBao).performClick();
        values.findViewById(R.id.rlDriveGetChannelBuBao).performClick();
        waitUntil("the saved values", () -> "150".equals(((OrderEditTextView2) values.findViewById(R.id.etBuBao2)).getText())
                && "320".equals(((OrderEditTextView2) values.findViewById(R.id.etBuBao5)).getText()));
        assertEquals("1200 1800 100 1000", ((OrderEditTextView2) values.findViewById(R.id.etMoRen2)).getText() + " "
                + ((OrderEditTextView2) values.findViewById(R.id.etMoRen5)).getText() + " "
                + ((OrderEditTextView2) values.findViewById(R.id.etBuBao1)).getText() + " "
                + ((OrderEditTextView2) values.findViewById(R.id.etMoRen1)).getText());
        // 开控自定义：面板打开，右摇杆的两个方向和保存都在窗口里
        screen.findViewById(R.id.rl_drive_getChannel_control_off).performClick();
        assertTrue(reachable(screen.findViewById(R.id.llRightH)) && reachable(screen.findViewById(R.id.llRightV)) && reachable(screen.findViewById(R.id.ivSave)));
        // 左水平滑块（通道 5）的默认值改成 1234 存下；下一次开车开控后，中继收到的通道 5 就是 1234
        Thread.sleep(900); // 防连点
        screen.findViewById(R.id.ivSeekLeftH).performClick();
        View slider = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) ((android.view.ViewGroup) text(slider, "默认值").getParent()).getChildAt(1)).setText("1234");
        assertTrue(click(slider, "保存"));
        Thread.sleep(900);
        screen.findViewById(R.id.ivSave).performClick();
        int toasts = ShadowToast.shownToastCount();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCommit).performClick();
        waitUntil("the controls saved", () -> ShadowToast.shownToastCount() > toasts && "设置保存成功".equals(ShadowToast.getTextOfLatestToast()));
        screen.finish();
        first.pause().stop().destroy(); // 这一页的摇杆不再往中继发
        String control = String.format("%028x%04x", 11, 1);
        int from = servers.relay.frames.getOrDefault(control, java.util.List.of()).size();
        long read = count("api/game/vehicle/config/selfdefined");
        Thread.sleep(900);
        row(vehicles(main), "我的越野车").findViewById(R.id.btnStart).performClick();
        waitUntil("the drive screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        org.robolectric.android.controller.ActivityController<DriveLocalCM18Activity> again = nextController(DriveLocalCM18Activity.class);
        waitUntil("the controls read", () -> count("api/game/vehicle/config/selfdefined") > read && !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowToast.showedToast("解析错误"));
        again.get().findViewById(R.id.ivOpenControlState).performClick();
        waitUntil("channel 5 at 1234", () -> {
            java.util.List<byte[]> frames = servers.relay.frames.getOrDefault(control, java.util.List.of());
            synchronized (frames) {
                return frames.subList(from, frames.size()).stream().anyMatch(f -> DriveTestSupport.channel(f, 5) == 1234);
            }
        });
        again.get().finish();
        again.pause().stop().destroy();
    }

    @Test
    public void aCm38VehicleShowsItsOpenChannelsAndKeepsASavedValue() throws InterruptedException {
        // 按名字的散列本方法排在 CM18 那个之后
        MainActivity main = chooseInterface("CM38");
        // 开两次车：设置 → 自定义通道 → 高级设置 是通道 3-8；第一次把通道 5 的关闭值 2000 改成 1800 存下，第二次读回 1800
        for (int drive = 0; drive < 2; drive++) {
            DriveLocalActivity screen = openHighSet(main);
            View channels = screen.findViewById(R.id.ll_drive_set_channel_layout_include);
            assertTrue(channels.isShown() && text(channels, "通道3") != null && text(channels, "通道8") != null);
            channels.findViewById(R.id.tt_setting_channl_05).performClick();
            EditText closed = channels.findViewById(R.id.setting_channl_close_num_change).findViewById(R.id.edit);
            assertEquals(drive == 0 ? "2000" : "1800", closed.getText().toString());
            if (drive == 0) {
                closed.setText("1800");
                int toasts = ShadowToast.shownToastCount();
                channels.findViewById(R.id.setting_channl_save).performClick();
                waitUntil("the channels saved", () -> ShadowToast.shownToastCount() > toasts && "保存成功".equals(ShadowToast.getTextOfLatestToast()));
            }
            screen.finish();
        }
    }

    @Test
    public void aCm38ChannelValueTypedDigitByDigitIsSaved() throws InterruptedException {
        // 按名字的散列本方法排在 CM38 那个之后
        MainActivity main = chooseInterface("CM38");
        DriveLocalActivity screen = openHighSet(main);
        // 通道 3：开启值逐位键入 1500；关闭值键入 50（小于最小值 100），焦点还在框里就点保存，存下的是 100
        View channels = screen.findViewById(R.id.ll_drive_set_channel_layout_include);
        type(channels.findViewById(R.id.setting_channl_open_num_change).findViewById(R.id.edit), "1500");
        type(channels.findViewById(R.id.setting_channl_close_num_change).findViewById(R.id.edit), "50");
        assertTrue(reachable(channels.findViewById(R.id.setting_channl_save)));
        int toasts = ShadowToast.shownToastCount();
        tap(channels.findViewById(R.id.setting_channl_save));
        waitUntil("the channels saved", () -> ShadowToast.shownToastCount() > toasts && "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, String> saved = last("api/owner/game/vehicle/control_open/update");
        assertEquals("1500 100", saved.get("channel_open_03_value_on") + " " + saved.get("channel_open_03_value_off"));
        screen.finish();
    }

    /** Starts a drive of 我的越野车 and opens 设置 → 自定义通道 → 高级设置 on its screen. */
    private static DriveLocalActivity openHighSet(MainActivity main) throws InterruptedException {
        Thread.sleep(900); // 防连点
        long asked = count("api/owner/game/vehicle/control_open");
        row(vehicles(main), "我的越野车").findViewById(R.id.btnStart).performClick();
        waitUntil("the drive screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        RuntimeEnvironment.setQualifiers("+land");
        DriveLocalActivity screen = next(DriveLocalActivity.class);
        waitUntil("the open channels", () -> count("api/owner/game/vehicle/control_open") > asked && !ShadowDialog.getLatestDialog().isShowing());
        screen.findViewById(R.id.ivSetting).performClick();
        screen.findViewById(R.id.ll_drive_set_get_channel).performClick();
        screen.findViewById(R.id.tv_drive_setting_high_set).performClick();
        return screen;
    }

    /** Taps into the field, clears it and types the digits one by one, as on the keyboard. */
    private static void type(EditText field, String digits) {
        assertTrue(reachable(field));
        tap(field);
        field.getText().clear();
        for (char c : digits.toCharArray()) {
            field.getText().append(String.valueOf(c));
            idle();
        }
    }

    /** 车主在车辆设置里把界面类型改成 name（PWM 下就有） */
    private static MainActivity chooseInterface(String name) {
        MainActivity main = garage();
        row(vehicles(main), "我的越野车").findViewById(R.id.ivEdit).performClick();
        MyGarageCarSettingActivity settings = next(MyGarageCarSettingActivity.class);
        waitUntil("the vehicle's types", () -> text(content(settings), "PWM") != null);
        content(settings).findViewById(R.id.llCarXinHao).performClick();
        MyGarageCarSetInfoChange change = next(MyGarageCarSetInfoChange.class);
        waitUntil("the types", () -> "PWM".contentEquals(((TextView) content(change).findViewById(R.id.spChooseXinHao)).getText()));
        content(change).findViewById(R.id.spChooseJieMian).performClick();
        pick(name);
        content(change).findViewById(R.id.tvComplete).performClick();
        waitUntil("the types saved", change::isFinishing);
        return main;
    }

    @Test
    public void anOfflineVehicleDoesNotStart() {
        MainActivity main = garage();
        waitUntil("the user info", () -> called("api/user/information"));
        RecyclerView list = vehicles(main);
        long controls = count("api/owner/game/vehicle/control");
        row(list, "离线坦克").findViewById(R.id.btnStart).performClick();
        waitUntil("the refusal", () -> main.getString(R.string.vehicle_not_boot).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(controls, count("api/owner/game/vehicle/control"));
    }

    @Test
    public void aSpokenMessageReachesTheRelay() throws InterruptedException {
        com.wd.shijingcarshared.utils.SPUtils.getInstance().putIS_START_LOCAL(false); // 开过自己的车了
        MainActivity main = garage();
        Thread.sleep(900); // 防连点
        row(vehicles(main), "我的越野车").findViewById(R.id.btnStart).performClick();
        Intent[] drive = new Intent[1];
        waitUntil("the drive screen", () -> (drive[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        RuntimeEnvironment.setQualifiers("+land");
        DriveLocalActivity screen = Robolectric.buildActivity(DriveLocalActivity.class, drive[0]).setup().get();
        assertFalse(screen.findViewById(R.id.guide).isShown()); // 不是第一次：没有引导
        // 喊话面板收着，点开后是文字语音页，另两页收着
        assertFalse(screen.findViewById(R.id.edtChildTts).isShown());
        screen.findViewById(R.id.ivRecord).performClick();
        assertTrue(screen.findViewById(R.id.edtChildTts).isShown() && !screen.findViewById(R.id.vChildRecord).isShown());
        idle();
        assertTrue(onScreen(screen.findViewById(R.id.rlRecordVoice))); // 选择音色
        ((android.widget.TextView) screen.findViewById(R.id.edtChildTts)).setText("前方车辆请注意");
        // 还没有说话令牌时，点一下只去取令牌；取到后再点
        screen.findViewById(R.id.vChildTts).performClick();
        waitUntil("the speech token", () -> called("api/v2/weplay/aliyun/nls") && !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        screen.findViewById(R.id.vChildTts).performClick();
        // 固件早于 24.07.18 的车用 G.723 编码，喊话的声音帧发到本车的语音端点
        String audio = String.format("%028x%04x", 11, 4);
        waitUntil("the spoken message at the relay", () -> servers.relay.frames.getOrDefault(audio, java.util.List.of()).size() > 10);
        screen.finish();
    }

    /** whether the view shows whole in the landscape window once scrolled to (in the settings popup) */
    private static boolean reachable(View v) {
        idle();
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        idle();
        return onScreen(v);
    }
}
