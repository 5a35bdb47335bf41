package com.wd.shijingcarshared.ui.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.wd.shijingcarshared.ui.home.LineActivity;

import org.junit.Test;
import org.robolectric.annotation.ConscryptMode;

/** Job 15: driving a route's car remotely. */
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DriveTest extends DriveTestSupport {

    @Test
    public void driveACarFromTheRoutePage() throws Exception {
        LineActivity line = openRoute("7");
        Intent intent = startDrive(line, "V1");
        assertEquals(DriveActivity.class.getName(), intent.getComponent().getClassName());
        DriveActivity drive = open(DriveActivity.class, intent);
        waitUntil("the control heartbeat at the relay", () -> !relayFrames(1, 1).isEmpty());
        waitUntil("the token check", () -> called("api/v2/weplay/random/token"));
        assertFalse(drive.isFinishing());
    }
}
