package com.wd.shijingcarshared.ui.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.ui.home.LineActivity;
import com.wd.shijingcarshared.utils.FileUtil;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.DriveRoutes;

/** Driving a route's car remotely, from the route page to the trip summary, a nitrogen boost, a route's match
 *  entered and raced from the trial route's drive, the drive mirrored to a cockpit box, and the checks a drive rests on. */
@Config(qualifiers = "+land") // 驾驶页在清单里横屏；Robolectric 不按 screenOrientation 转屏，这里给横屏的窗口
public class DriveTest extends DriveTestSupport {

    @Test
    public void driveACarFromTheRoutePageAndLeave() throws Exception {
        com.wd.shijingcarshared.utils.SPUtils.getInstance().putIS_START(true); // 第一次开车
        LineActivity line = openRoute("7");
        Intent intent = startDrive(line, "V1");
        assertEquals(DriveActivity.class.getName(), intent.getComponent().getClassName());
        DriveActivity drive = open(DriveActivity.class, intent);

        // 控制心跳与 50Hz 控制帧到达中继；摇杆居中时油门 1500，上推加油，松开回中
        waitUntil("neutral control frames at the relay", () -> throttle(1) == 1500);
        // 试车：2 秒后盖上提示与按钮，继续试车 → 开始驾驶 后全部收起
        later(2);
        assertTrue(drive.findViewById(R.id.tryCarHint).isShown());
        drive.findViewById(R.id.tryCarNext).performClick();
        assertEquals("开始驾驶", ((TextView) drive.findViewById(R.id.tryCarNext)).getText().toString());
        Thread.sleep(3000); // 试车的这 3 秒不计时、不计费
        long begun = System.currentTimeMillis();
        drive.findViewById(R.id.tryCarNext).performClick();
        assertFalse(drive.findViewById(R.id.tryCarHint).isShown() || drive.findViewById(R.id.tryCarNext).isShown()
                || drive.findViewById(R.id.tryCarQuit).isShown());
        // 第一次开车：开始驾驶后引导从第一步起，下一步、下一步、我知道了 逐步收起
        assertTrue(drive.findViewById(R.id.rlGuideOne).isShown() && !drive.findViewById(R.id.rlGuideTwo).isShown());
        drive.findViewById(R.id.tvNext1).performClick();
        drive.findViewById(R.id.tvNext2).performClick();
        assertTrue(drive.findViewById(R.id.rlGuideThree).isShown() && !drive.findViewById(R.id.rlGuideTwo).isShown());
        drive.findViewById(R.id.tvNext3).performClick();
        assertFalse(drive.findViewById(R.id.guide).isShown());
        // 车的驾驶页：机器狗的按键、电池充值、语音面板都收着，点开才见
        for (int id : new int[]{R.id.ivRobotDog, R.id.ivDogWo, R.id.ivDogZhan, R.id.ivBuyDianciAli, R.id.ivBuyDianciWx, R.id.ivChooseFile}) {
            assertFalse(drive.getResources().getResourceEntryName(id), drive.findViewById(id).isShown());
        }
        View left = drive.layoutRockerOrdinaryBinding.rockerViewLeft;
        pushUp(left);
        waitUntil("throttle up at the relay", () -> throttle(1) > 1500);
        Thread.sleep(2000);
        release(left);
        waitUntil("throttle back to neutral", () -> throttle(1) == 1500);
        waitUntil("the token check and the car's state", () -> called("api/v2/weplay/random/token") && called("api/game/vehicle/status"));
        waitUntil("the connection shown", () -> text(content(drive), "车辆已连接") != null);
        // 电量：中继以本车（1号赛车，路线页上 80%）的电池作答
        waitUntil("the car's own battery", () -> "80%".contentEquals(((TextView) drive.findViewById(R.id.tvBattery)).getText()));
        // 我的喇叭声音（默认第一个）下载到本地，备鸣笛时解码发送
        File horn = FileUtil.getEFile("voice", "标准喇叭.mp3");
        waitUntil("the horn sound downloaded", () -> horn.length() > 44);
        assertTrue(new String(Files.readAllBytes(horn.toPath()), 0, 12, StandardCharsets.ISO_8859_1).matches("RIFF....WAVE"));
        waitUntil("the horn decoded", () -> drive.isHornReady);
        // 按住喇叭的图标（地图放大后按钮都收起）：它的声音帧发到本车的语音端点，灯光不变
        View hornIcon = drive.findViewById(R.id.ivBottomLeftVocie);
        assertTrue(onScreen(hornIcon));
        int[] at = new int[2];
        hornIcon.getLocationInWindow(at);
        float x = at[0] + hornIcon.getWidth() / 2f, y = at[1] + hornIcon.getHeight() / 2f;
        hornIcon.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        waitUntil("the horn at the relay", () -> relayFrames(1, 4).size() > 10);
        hornIcon.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, x, y, 0));
        assertFalse(drive.findViewById(R.id.ivBottomRightLining).isSelected());
        // 打开小地图，点它放大，打开「显示车辆位置」：本车画在地图上它的位置
        drive.findViewById(R.id.ivMinMap).performClick();
        idle();
        View map = ((android.view.ViewGroup) drive.findViewById(R.id.flMap2)).getChildAt(0);
        map.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        map.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        drive.findViewById(R.id.swShowCarPosition).performClick();
        waitUntil("the car on the map", () -> called("api/game/vehicle/location") && drive.hMap.getMarkers().stream()
                .anyMatch(m -> m.getPosition().latitude == 39.899 && m.getPosition().longitude == 116.388));

        // 退出 → 结束用车 → 行程小结（驾驶时长来自服务端，里程来自中继收到的油门，按分钟的费用已从电池余额扣除）
        DriveCompleteActivity done = leave(drive);
        waitUntil("the trip summary", () -> called("api/v2/weplay/complete")
                && ((TextView) done.findViewById(R.id.tvTime)).getText().toString().matches("00:00:1\\d"));
        long driven = (System.currentTimeMillis() - begun) / 1000;
        // 驾驶时长从「开始驾驶」算起
        int seconds = Integer.parseInt(((TextView) done.findViewById(R.id.tvTime)).getText().toString().substring(6));
        assertTrue(seconds + "s of " + driven + "s", seconds <= driven && seconds >= driven - 2);
        String km = ((TextView) done.findViewById(R.id.tvLen)).getText().toString();
        assertTrue(km, km.matches("\\d+\\.\\d\\dkm") && !km.equals("0.00km"));
        assertEquals("友情提示:本次驾驶需要支付1.00电池,已进行自动扣费。", ((TextView) done.findViewById(R.id.tvMoney)).getText().toString());
        assertEquals("99.00", servers.backend.user(PHONE).get("fee"));
        // 我的电池里有这笔驾驶费
        com.wd.shijingcarshared.ui.my.WalletListActivity wallet = org.robolectric.Robolectric.buildActivity(com.wd.shijingcarshared.ui.my.WalletListActivity.class).setup().get();
        waitUntil("the drive fee's record", () -> text(content(wallet), "-1.00") != null);
        assertTrue(text(content(wallet), "城市赛道 自由计费") != null);
    }

    @Test
    public void aNitrogenBottleBoughtInTheDriveIsUsedToBoostIt() throws Exception {
        org.robolectric.android.controller.ActivityController<DriveActivity> screen = org.robolectric.Robolectric.buildActivity(
                DriveActivity.class, startDrive(openRoute("7"), "V1")).setup();
        DriveActivity drive = screen.get();
        TextView bottles = drive.findViewById(R.id.nrtNum);
        waitUntil("the empty backpack", () -> "购买".contentEquals(bottles.getText()));
        // 没有氮气瓶：加速键打开道具购买，以电池余额买一瓶
        drive.findViewById(R.id.ivSpeedPackage).performClick();
        waitUntil("the nitrogen plans", () -> called("api/billing/nitrogen/plan"));
        idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btnBuyNitrogen).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitUntil("one bottle", () -> "x1".contentEquals(bottles.getText()));
        // 加速：服务端从背包里用掉这瓶
        drive.findViewById(R.id.ivSpeedPackage).performClick();
        waitUntil("the bottle used", () -> called("api/organization/nitrogen/use") && "购买".contentEquals(bottles.getText()));
        endOnServer(); // 结束用车，关掉驾驶页
        screen.pause().stop().destroy();
    }

    @Test
    public void aDailyPhraseIsSpokenSavedAndRemovedInTheShoutPanel() throws Exception {
        org.robolectric.android.controller.ActivityController<DriveActivity> screen = org.robolectric.Robolectric.buildActivity(
                DriveActivity.class, startDrive(openRoute("7"), "V1")).setup();
        DriveActivity drive = screen.get();
        // 1号赛车有播报方式：喊话在，点开取日常用语和我的收藏；日常里点一句，填进输入框
        assertTrue(onScreen(drive.findViewById(R.id.tvRecord)) && onScreen(drive.findViewById(R.id.ivRecord)));
        tap(drive.findViewById(R.id.ivRecord));
        waitUntil("the phrases and the speech token", () -> called("api/interaction/voice/common_statements")
                && called("api/interaction/voice/collection") && called("api/v2/weplay/aliyun/nls"));
        Thread.sleep(300); // the token's reply comes on its own thread
        drive.findViewById(R.id.rbVoice3).performClick();
        RecyclerView daily = drive.findViewById(R.id.recycleViewRecordRiChang);
        waitUntil("the daily phrases", () -> daily.getAdapter().getItemCount() == 3 && click(daily, "请让一让，谢谢"));
        assertEquals("请让一让，谢谢", ((TextView) drive.findViewById(R.id.edtRecordTts)).getText().toString());
        // 说出这句：服务端记下；历史里点星收藏，收藏里有它，再删掉
        drive.findViewById(R.id.vChildTts).performClick();
        waitUntil("the phrase said", () -> called("api/interaction/voice/collection/save"));
        drive.findViewById(R.id.rbVoice1).performClick();
        RecyclerView history = drive.findViewById(R.id.recycleViewRecordHistory);
        waitUntil("the phrase in the history", () -> history.getChildCount() == 1);
        history.getChildAt(0).findViewById(R.id.ivShouChang).performClick();
        drive.findViewById(R.id.rbVoice2).performClick();
        RecyclerView mine = drive.findViewById(R.id.recycleViewRecordShouCang);
        waitUntil("the phrase saved", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()) && mine.getChildCount() == 1
                && text(mine, "请让一让，谢谢") != null);
        mine.getChildAt(0).findViewById(R.id.ivShouChangClose).performClick();
        waitUntil("the phrase removed", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && mine.getChildCount() == 0);
        endOnServer();
        screen.pause().stop().destroy();
    }

    @Test
    public void theCameraListSwitchesTheMainPictureToTheRoofCamera() throws Exception {
        org.robolectric.android.controller.ActivityController<DriveActivity> screen = org.robolectric.Robolectric.buildActivity(
                DriveActivity.class, startDrive(openRoute("7"), "V1")).setup();
        DriveActivity drive = screen.get();
        // 1号赛车有前摄、后摄（画中画）和车顶摄像头，各自从中继取流
        waitUntil("front and rear video asked of the relay", () -> relayFrames(1, 2).size() > 0 && relayFrames(1, 5).size() > 0);
        // 后摄画中画不压工具栏：点在它的关闭所在处（压在上面的按键会接住这一下），画面收起
        View rear = drive.findViewById(R.id.flVideo2);
        assertTrue(rear.isShown());
        tap(drive.findViewById(R.id.ivCloseVideo2));
        assertFalse(rear.isShown());
        later(1); // 切换画面后 1 秒内摄像头列表不接点击
        assertTrue(onScreen(drive.findViewById(R.id.tvCameraList)) && onScreen(drive.findViewById(R.id.ivCameraList)));
        assertTrue(relayFrames(1, 6).isEmpty());
        tap(drive.findViewById(R.id.ivCameraList));
        RecyclerView cameras = drive.findViewById(R.id.recyclerCameraList1);
        waitUntil("the cameras", () -> cameras.getAdapter().getItemCount() == 3 && text(cameras, "前摄") != null);
        cameras.scrollToPosition(2);
        waitUntil("the roof camera in the list", () -> text(cameras, "车顶") != null);
        // 点车顶：主画面改取车顶摄像头的流
        View roof = (View) text(cameras, "车顶").getParent();
        roof.findViewById(R.id.rlThird).performClick();
        waitUntil("the roof video asked of the relay", () -> relayFrames(1, 6).size() > 0);
        assertTrue(((View) text(cameras, "车顶").getParent()).findViewById(R.id.ivPic).isSelected());
        endOnServer();
        screen.pause().stop().destroy();
    }

    @Test
    public void aGateReadFromTheVideoIsPaidForAndOpens() throws Exception {
        DriveActivity drive = drive();
        TextView fee = drive.findViewById(R.id.tvOpenGradeText3);
        // 画面里识别出的闸门码（如扫码解析后那样发到 screen_capture）：闸门的条件与门票价格，面板 15 秒后自己收起
        ShadowChoreographer.setPaused(true); // 倒计时动画随时钟走，而不是一次 idle 就走完
        LiveEventBus.get("screen_capture").post("gate0701");
        frames("the gate's panel", () -> drive.findViewById(R.id.llOpenZM).isShown() && "需购买门票，价格20电池".contentEquals(fee.getText()));
        // 余额在别处花到不足：购票被拒
        servers.backend.user(PHONE).put("fee", "5");
        Thread.sleep(1000); // 1 秒内只认一次
        drive.findViewById(R.id.ivOpenGradeImage3).performClick();
        frames("the short balance refused", () -> ShadowToast.showedToast("电池余额不足"));
        servers.backend.user(PHONE).put("fee", "100");
        LiveEventBus.get("screen_capture").post("gate0701");
        frames("the gate's panel again", () -> drive.findViewById(R.id.ivOpenGradeImage3).isShown());
        Thread.sleep(1000);
        drive.findViewById(R.id.ivOpenGradeImage3).performClick();
        frames("the ticket", () -> ShadowToast.showedToast("购买成功，请尽快开门，5分钟后门票失效") && drive.findViewById(R.id.ivOpenGradeImage31).isShown());
        assertEquals("80.00", servers.backend.user(PHONE).get("fee"));
        // 开门：闸门的控制帧（凭门票）到中继，拧到开门值
        Thread.sleep(1000);
        drive.findViewById(R.id.tvOpendoorOpen).performClick();
        frames("the gate open", () -> ShadowToast.showedToast("开门中") && opened(relayFrames(701, 1)));
        endOnServer();
        drive.finish();
    }

    /** waits while the main clock runs on 20 ms a round (the paused choreographer's frames with it) */
    private static void frames(String what, java.util.function.BooleanSupplier condition) {
        waitUntil(what, () -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    private static boolean opened(java.util.List<byte[]> frames) {
        synchronized (frames) {
            return frames.stream().anyMatch(f -> channel(f, 1) == 2000);
        }
    }

    @Test
    public void aSteeringTrimShiftsALeftTurnTheSameWayAsTheCentre() throws Exception {
        DriveActivity drive = drive();
        later(2); // 试车提示 2 秒后出现
        drive.findViewById(R.id.tryCarNext).performClick();
        drive.findViewById(R.id.tryCarNext).performClick();
        // 右摇杆向左推到一半：中继收到的转向（通道 1）；转向微调 +50 存下后，回中与同样的左转都向右移 50
        View right = drive.layoutRockerOrdinaryBinding.rockerViewRight;
        int[] turns = new int[2];
        int middle = steering();
        for (int k = 0; k < 2; k++) {
            int centre = middle + k * 50;
            if (k == 1) {
                com.wd.shijingcarshared.utils.SPUtils.getInstance().putString("direction_value_trim", "50");
                LiveEventBus.get("controll_info").post("控制流修改半径值");
            }
            waitUntil("the centre at the relay", () -> steering() == centre);
            float x = right.getWidth() / 2f, y = right.getHeight() / 2f;
            long t = android.os.SystemClock.uptimeMillis();
            right.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            for (int i = 1; i <= 4; i++) {
                right.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20, android.view.MotionEvent.ACTION_MOVE, x - x * i / 8, y, 0));
            }
            waitUntil("a left turn at the relay", () -> steering() < centre);
            Thread.sleep(300);
            turns[k] = steering();
            release(right);
        }
        assertEquals(turns[0] + 50, turns[1], 1); // 同样的推法，档位可差 1
        endOnServer();
    }

    /** the steering (channel 1) of the latest control frame the relay got for V1 */
    private static int steering() {
        java.util.List<byte[]> frames = relayFrames(1, 1);
        synchronized (frames) {
            for (int i = frames.size() - 1; i >= 0; i--) {
                if (frames.get(i).length > 35) {
                    return channel(frames.get(i), 1);
                }
            }
        }
        return -1;
    }

    @Test
    public void offlineCarShowsNotConnectedAndARefusedTokenEndsTheDrive() throws Exception {
        com.wd.shijingcarshared.utils.SPUtils.getInstance().putIS_START(false); // 开过车了
        DriveRoutes.setOnline(servers.backend, "V1", false);
        DriveActivity drive = drive();
        waitUntil("the car shown offline", () -> text(content(drive), "车辆未连接") != null);
        // 不是第一次开车：试车后开始驾驶，没有引导
        later(2);
        drive.findViewById(R.id.tryCarNext).performClick();
        drive.findViewById(R.id.tryCarNext).performClick();
        assertFalse(drive.findViewById(R.id.guide).isShown());

        // 会话在服务端结束（如在别处结束用车）后，下一次驾驶凭证校验被拒，驾驶结束并提示
        endOnServer();
        LiveEventBus.get("QUERY_DRIVE_STATE").post("");
        waitUntil("the refusal shown", () -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> text(d.getWindow().getDecorView(), "驾驶凭证失效") != null));
    }

    @Test
    public void aDriverPromptedOnARouteWithAnOpenMatchEntersItAndSeesTheRace() throws Exception {
        com.wd.shijingcarshared.ui.home.TestDriveActivity trial = openTrialRoute();
        // 试驾页：三个人数各有它的字，没有空的比赛卡片
        assertTrue(text(content(trial), "在线车辆") != null && text(content(trial), "排队人数") != null && text(content(trial), "驾驶中") != null);
        assertFalse(trial.findViewById(R.id.cardMatch).isShown());
        org.robolectric.android.controller.ActivityController<DriveActivity> screen = org.robolectric.Robolectric.buildActivity(
                DriveActivity.class, startDrive(trial, "V4")).setup();
        DriveActivity drive = screen.get();
        // 试车 → 开始驾驶：试驾场地的竞速公开赛进行中而未报名，服务端经 MQTT 提示报名
        later(2); // 试车提示 2 秒后出现
        drive.findViewById(R.id.tryCarNext).performClick();
        drive.findViewById(R.id.tryCarNext).performClick();
        waitUntil("the prompt", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是否参加比赛?") != null);
        assertFalse(drive.findViewById(R.id.llGameTips).isShown());
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我要报名");
        // 报名后比赛面板：本阶段排名，赛道第一个点
        waitUntil("the race panel", () -> drive.findViewById(R.id.llGameTips).isShown() && drive.findViewById(R.id.llJishiTips).isShown()
                && "请前往起点".contentEquals(((TextView) drive.findViewById(R.id.tvUserName)).getText()));
        assertTrue(ShadowToast.showedToast("报名成功，可去我的-赛事活动下查看比赛详情及注意事项。"));
        assertTrue(onScreen(drive.findViewById(R.id.llGameTips)) && onScreen(drive.findViewById(R.id.llJishiTips)));
        // 再来一次提示（如再过报名点），再报名被拒
        LiveEventBus.get("mqtt_info").post("realfly/app/" + PHONE + "/common_topic_message"
                + "{\"cmd\":\"competition_station_type\",\"type\":\"take_match\",\"match_id\":\"M1004\"}");
        idle();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我要报名");
        waitUntil("the refusal", () -> ShadowToast.showedToast("已经报名，无需重复报名"));
        // 画面里识别出赛道各点的码：按序到达才记，起点开始计时，终点完成赛程，用时进本阶段排名
        TextView panel = drive.findViewById(R.id.tvUserName);
        LiveEventBus.get("screen_capture").post("race0902");
        waitUntil("a point out of order refused", () -> ShadowToast.showedToast("扫码失败:请按顺序前往起点"));
        LiveEventBus.get("screen_capture").post("race0901");
        waitUntil("the start", () -> ShadowToast.showedToast("您已到达比赛起点，计时开始！") && "已到达起点,请前往发卡弯".contentEquals(panel.getText()));
        LiveEventBus.get("screen_capture").post("race0902");
        waitUntil("the bend", () -> "已到达发卡弯,请前往终点".contentEquals(panel.getText()));
        LiveEventBus.get("screen_capture").post("race0903");
        waitUntil("the race done", () -> text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "已完成赛程") != null);
        String done = text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "已完成赛程").getText().toString();
        assertTrue(done, done.matches("已完成赛程\n比赛用时: 00:00:0[1-9]\n可多次挑战，取最好成绩"));
        String time = done.split(": |\n")[2];
        RecyclerView ranking = drive.findViewById(R.id.ranklist_recycleview);
        waitUntil("my time first in the ranking", () -> ranking.getChildCount() > 0
                && "测试车手".contentEquals(((TextView) ranking.getChildAt(0).findViewById(R.id.tvJishiName)).getText())
                && time.contentEquals(((TextView) ranking.getChildAt(0).findViewById(R.id.tvJishiTime)).getText()));
        endOnServer();
        screen.pause().stop().destroy(); // 只 finish 的驾驶页仍收 LiveEventBus 的事件：后面驾驶页上的喊话收藏会发两次
    }

    @Test
    public void theDriversOwnCockpitBoxMirrorsTheDriveAndAnothersIsRefused() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        DriveActivity drive = drive();
        later(2); // 试车提示 2 秒后出现
        drive.findViewById(R.id.tryCarNext).performClick();
        drive.findViewById(R.id.tryCarNext).performClick();
        // 设置 → 投屏扫码：路人甲的驾驶舱盒子被拒，自己驾驶舱里的投屏，关闭投屏后收起
        for (String box : new String[]{"CP0003", "CP0001"}) {
            drive.findViewById(R.id.ivSetting).performClick();
            drive.findViewById(R.id.tvDriveScreenScan).performClick();
            idle();
            com.wd.shijingcarshared.ui.garage.GarageTestCase.scanned(drive, box);
            waitUntil("the answer for " + box, () -> ShadowToast.showedToast(box.equals("CP0001") ? "驾驶投屏成功"
                    : "操作失败，没有对该盒子操作权限，请在驾驶舱中绑定该盒子"));
        }
        assertTrue(drive.findViewById(R.id.rlMirrorView).isShown());
        drive.findViewById(R.id.tvMiorrorCloseMirror).performClick();
        waitUntil("the mirror closing", () -> called("api/game/vehicle/cockpit/box/mirror/deauthorize")
                && drive.findViewById(R.id.switchVideoLayout).isShown());
        later(6);
        assertFalse(drive.findViewById(R.id.rlMirrorView).isShown());
        endOnServer();
        drive.finish();
    }
}
