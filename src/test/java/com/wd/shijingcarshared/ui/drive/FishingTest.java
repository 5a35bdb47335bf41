package com.wd.shijingcarshared.ui.drive;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.ui.home.LineActivity;

import org.junit.Test;

/**
 * Job 16: remote fishing. The seeded routes hold no angling boat, so the route's car V1 is started and its open-channel
 * reply is read as an angling boat's (model_type "angling"): the fishing screen opens from the route page, asks for its
 * angling setup, sends its control heartbeat to the relay and ends the drive when left.
 */
public class FishingTest extends DriveTestSupport {

    @Test
    public void fishingScreenRunsTheSessionAndEndsIt() throws Exception {
        LineActivity line = openRoute("7");
        startDrive(line, "V1");
        Intent intent = startedFor(line, "angling");
        assertEquals(DriveFishingActivity.class.getName(), intent.getComponent().getClassName());
        DriveFishingActivity fishing = open(DriveFishingActivity.class, intent);
        waitUntil("the angling setup asked and the heartbeat at the relay", () -> called("api/game/vehicle/angling/config")
                && !relayFrames(1, 1).isEmpty());
        waitUntil("the token check", () -> called("api/v2/weplay/random/token"));

        Thread.sleep(10_000); // 钓鱼准备中（10 秒内不可退出）
        fishing.findViewById(R.id.ivBack).performClick();
        tapInDialog(R.id.btnExit);
        later(4);
        waitUntil("the drive ended", () -> called("api/v2/weplay/end/vehicle") && called("api/v2/weplay/complete") && fishing.isFinishing());
    }
}
