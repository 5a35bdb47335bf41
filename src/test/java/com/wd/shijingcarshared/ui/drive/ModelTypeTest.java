package com.wd.shijingcarshared.ui.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.ui.home.LineActivity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The rule for which drive screen opens: the route page reads the vehicle's model_type from the open-channel reply;
 * and route 7's tank, loader, dumper, excavator and aircraft each driven from its row on the route's page (the aircraft
 * taking off and going home).
 */
@Config(qualifiers = "+land") // 驾驶页在清单里横屏；Robolectric 不按 screenOrientation 转屏，这里给横屏的窗口
public class ModelTypeTest extends DriveTestSupport {

    @Test
    public void eachModelTypeOpensItsDriveScreen() throws Exception {
        LineActivity line = openRoute("7");
        startDrive(line, "V1");
        Map<String, Class<?>> screens = new LinkedHashMap<>();
        screens.put("dumper_wl_001", DriveDumperActivity.class);
        screens.put("loader_wl_001", DriveLoaderActivity.class);
        screens.put("excavator_wl_001", DriveExcavatorActivity.class);
        screens.put("tank_hl_001", DriveTankActivity.class);
        screens.put("angling", DriveFishingActivity.class);
        screens.put("aircraft", DriveFlyActivity.class);
        screens.put("direct_drive", DriveAnimalActivity.class);
        screens.put("robot_dog", DriveRobotDogActivity.class);
        screens.put("normal", DriveActivity.class);
        screens.put("cm18", DriveActivity.class);
        for (Map.Entry<String, Class<?>> e : screens.entrySet()) {
            Intent started = startedFor(line, e.getKey());
            assertEquals(e.getKey(), e.getValue().getName(), started.getComponent().getClassName());
            assertEquals("V1", started.getStringExtra("vehicle_id"));
        }
        // 机器狗的驾驶页：趴下、站立等按键收在机器狗键里，点它才展开
        DriveRobotDogActivity dog = open(DriveRobotDogActivity.class, startedFor(line, "robot_dog"));
        assertTrue(dog.findViewById(R.id.ivRobotDog).isShown());
        assertFalse(dog.findViewById(R.id.ivDogWo).isShown());
        dog.findViewById(R.id.ivRobotDog).performClick();
        assertTrue(dog.findViewById(R.id.ivDogWo).isShown() && dog.findViewById(R.id.ivDogSpeedChange).isShown());
        // 展开的机器狗键在顶栏之下，不盖住返回键
        idle();
        int[] wo = new int[2], back = new int[2];
        dog.findViewById(R.id.ivDogWo).getLocationInWindow(wo);
        dog.findViewById(R.id.ivBack).getLocationInWindow(back);
        assertTrue(onScreen(dog.findViewById(R.id.ivDogWo)) && wo[1] >= back[1] + dog.findViewById(R.id.ivBack).getHeight());
        endOnServer();
        dog.finish();
    }

    @Test
    public void anExcavatorsArrowShowsOnlyWhileItsStickIsPushed() throws Exception {
        // 另一个用例先开过 V7：只认这块屏幕开后到的帧（配置到达、摇杆接上之后才发）
        int from = relayFrames(7, 1).size();
        DriveExcavatorActivity screen = open(DriveExcavatorActivity.class, startDrive(openRoute("7"), "V7"));
        waitUntil("V7's control frames at the relay", () -> {
            List<byte[]> frames = relayFrames(7, 1);
            synchronized (frames) {
                return frames.subList(from, frames.size()).stream().anyMatch(f -> f.length > 36 && f[35] == 0x4A);
            }
        });
        // 左摇杆上推：上箭头亮；松手回中：箭头收起
        View up = screen.layoutRockerExcavatorBinding.ivLeftArcTop;
        pushUp(screen.rockerViewLeft);
        waitUntil("the up arrow", () -> up.getVisibility() == View.VISIBLE);
        release(screen.rockerViewLeft);
        waitUntil("the arrow hidden", () -> up.getVisibility() == View.GONE);
        endOnServer();
        screen.finish();
    }

    @Test
    public void eachConstructionVehicleAndTheAircraftIsDriven() throws Exception {
        // 各车型自己的一个按键与左摇杆在横屏窗口里整个露出来（按键在中间一栏，滚到它）
        Object[][] kinds = {{"V2", DriveTankActivity.class, R.id.ivKeyMachineGun}, {"V5", DriveLoaderActivity.class, R.id.loaderBoomUp},
                {"V6", DriveDumperActivity.class, R.id.ivDumpBedUp}, {"V7", DriveExcavatorActivity.class, R.id.ivLeftAhead},
                {"V8", DriveFlyActivity.class, R.id.ivConstantAddNumFly}};
        for (Object[] kind : kinds) {
            String vehicle = (String) kind[0];
            Intent intent = startDrive(openRoute("7"), vehicle);
            assertEquals(vehicle, ((Class<?>) kind[1]).getName(), intent.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Activity screen = open((Class<? extends Activity>) kind[1], intent);
            // 工程车以 4A 4B（DAC）帧、飞行器以 1A 1B 帧控制：配置到达后才开始发送
            int uuid = Integer.parseInt(vehicle.substring(1)), magic = vehicle.equals("V8") ? 0x1A : 0x4A;
            waitUntil(vehicle + "'s control frames at the relay", () -> {
                List<byte[]> frames = relayFrames(uuid, 1);
                synchronized (frames) {
                    return frames.stream().anyMatch(f -> f.length > 36 && f[35] == magic);
                }
            });
            assertFalse(vehicle, ShadowToast.showedToast("获取配置信息失败") || ShadowToast.showedToast("初始化失败"));
            if (screen instanceof DriveFlyActivity) {
                // 两只摇杆的说明起初收着，点“提示”才露出；定速的加减在点“定速”后露出
                View tips1 = ((DriveFlyActivity) screen).layoutRockerFlyBinding.rltips1, tips2 = ((DriveFlyActivity) screen).layoutRockerFlyBinding.rltips2;
                assertFalse(tips1.isShown() || tips2.isShown());
                screen.findViewById(R.id.ivFlyTips).performClick();
                screen.findViewById(R.id.ivFlyDingsu).performClick();
                idle();
                assertTrue(onScreen(tips1) && text(tips1, "左摇杆") != null && onScreen(tips2) && text(tips2, "右摇杆") != null);
            }
            View key = screen.findViewById((Integer) kind[2]);
            key.requestRectangleOnScreen(new android.graphics.Rect(0, 0, key.getWidth(), key.getHeight()), true);
            idle();
            DriveBaseActivity drive = (DriveBaseActivity) screen;
            View rocker = vehicle.equals("V8") ? drive.rockerViewLeftFly : vehicle.equals("V2") ? drive.rockerViewLeftTank : drive.rockerViewLeft;
            assertTrue(vehicle, onScreen(key) && rocker.getGlobalVisibleRect(new android.graphics.Rect()));
            if (screen instanceof DriveFlyActivity) {
                // 起飞、返航：服务端按本次驾驶的飞行阶段答复，飞行器的进度经 MQTT 到驾驶页
                TextView progress = ((DriveFlyActivity) screen).layoutRockerFlyBinding.tvFlyProgress;
                View waiting = ((DriveFlyActivity) screen).layoutRockerFlyBinding.rlWaiting;
                for (Object[] tap : new Object[][]{{R.id.ivFlyGoFly, "开始起飞", "自由飞行", View.GONE}, {R.id.ivFlyFanhang, "执行成功", "着陆", View.VISIBLE}}) {
                    Thread.sleep(1000); // 起飞键 1 秒内只认一次
                    screen.findViewById((Integer) tap[0]).performClick();
                    click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
                    waitUntil((String) tap[1], () -> ShadowToast.showedToast((String) tap[1]) && tap[2].equals(progress.getText().toString()));
                    // 驾驶状态查询（每 30 秒）也问飞行器的状态：飞行中收起待飞行，着陆后又是待飞行
                    LiveEventBus.get("QUERY_DRIVE_STATE").post("");
                    waitUntil("status after " + tap[1], () -> called("api/game/aircraft/status") && waiting.getVisibility() == (Integer) tap[3]);
                }
                assertTrue(text(waiting, "待飞行").isShown()); // 着陆后的待飞行面板有字
            }
            endOnServer(); // 结束用车，再驾驶下一辆
            screen.finish();
        }
    }
}
