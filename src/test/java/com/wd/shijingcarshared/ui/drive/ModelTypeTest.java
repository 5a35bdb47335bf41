package com.wd.shijingcarshared.ui.drive;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.wd.shijingcarshared.ui.home.LineActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

/** Job 15's rule for which drive screen opens: the route page reads the vehicle's model_type from the open-channel reply. */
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
    }
}
