package com.wd.shijingcarshared.ui.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.ui.home.LineActivity;
import com.wd.shijingcarshared.utils.SPUtils;

import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Remote fishing. Route 7's angling boat V9 is driven from the route page: the fishing screen opens, keeps the
 * angling setup the server gives it (the ground-bait channel 3, not its default 6), sends its control heartbeat to the
 * relay and ends the drive when left.
 */
@Config(qualifiers = "+land") // 钓鱼页在清单里横屏；Robolectric 不按 screenOrientation 转屏，这里给横屏的窗口
public class FishingTest extends DriveTestSupport {

    @Test
    public void fishingScreenRunsTheSessionAndEndsIt() throws Exception {
        LineActivity line = openRoute("7");
        Intent intent = startDrive(line, "V9");
        assertEquals(DriveFishingActivity.class.getName(), intent.getComponent().getClassName());
        DriveFishingActivity fishing = open(DriveFishingActivity.class, intent);
        waitUntil("the angling setup kept and the heartbeat at the relay", () -> SPUtils.getInstance().getInt("groundbait_channel", 6) == 3
                && !relayFrames(9, 1).isEmpty());
        waitUntil("the token check", () -> called("api/v2/weplay/random/token"));
        // 横屏：两个摇杆在下角、抛竿键在中间一栏，都整个露在窗口里
        assertTrue(onScreen(fishing.findViewById(R.id.rockerView)) && onScreen(fishing.findViewById(R.id.rockerViewRight))
                && onScreen(fishing.findViewById(R.id.ivPaogan)));

        Thread.sleep(10_000); // 钓鱼准备中（10 秒内不可退出）
        fishing.findViewById(R.id.ivBack).performClick();
        tapInDialog(R.id.btnExit);
        later(4);
        waitUntil("the drive ended", () -> called("api/v2/weplay/end/vehicle") && called("api/v2/weplay/complete") && fishing.isFinishing());
    }

    @Test
    public void theLiftTurnsTheBoatsHorizontalChannel() throws Exception {
        LineActivity line = openRoute("7");
        DriveFishingActivity fishing = open(DriveFishingActivity.class, startDrive(line, "V9"));
        waitUntil("the angling setup and control frames at the relay", () -> called("api/game/vehicle/angling/config")
                && SPUtils.getInstance().getInt("rocker_horizontal_an_max", 1500) == 2000 && !relayFrames(9, 1).isEmpty());
        idle();
        List<byte[]> frames = relayFrames(9, 1);
        int before = frames.size();
        // 提杆：水平通道（配置的 1 号）按 lift_rod_horizontal_force 从中位推到上限 2000
        fishing.findViewById(R.id.ivTigan).performClick();
        waitUntil("the lift at the horizontal channel", () -> {
            synchronized (frames) {
                for (int i = before; i < frames.size(); i++) {
                    if (channel(frames.get(i), 1) == 2000) {
                        return true;
                    }
                }
            }
            return false;
        });
        endOnServer();
    }

    @Test
    public void receiptThenBaitFreezesEachButtonWithItsOwnNotice() throws Exception {
        LineActivity line = openRoute("7");
        DriveFishingActivity fishing = open(DriveFishingActivity.class, startDrive(line, "V9"));
        waitUntil("the angling setup", () -> called("api/game/vehicle/angling/config"));
        // 摘鱼、紧接着上饵：两个回复各归各的按钮
        fishing.findViewById(R.id.ivZaiyu).performClick();
        fishing.findViewById(R.id.ivShangai).performClick();
        waitUntil("both buttons frozen", () -> !fishing.findViewById(R.id.ivZaiyu).isClickable() && !fishing.findViewById(R.id.ivShangai).isClickable());
        assertTrue(ShadowToast.showedToast("已通知工作人员摘鱼，请等待..."));
        endOnServer();
    }
}
