package com.wd.shijingcarshared.ui.drive;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.bean.CarInfo;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.ui.home.LineActivity;
import com.wd.shijingcarshared.ui.home.fragment.CarInfoFragment;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Job 15's rule for which drive screen opens: the route page reads the vehicle's model_type from the open-channel reply. */
public class ModelTypeTest extends DriveTestSupport {

    @Test
    public void eachModelTypeOpensItsDriveScreen() throws Exception {
        LineActivity line = openRoute("7");
        startDrive(line, "V1");
        HashMap<String, String> q = Constants.getBaseMap();
        q.put("phone", PHONE);
        q.put("vehicle_id", "V1");
        CarInfo info = RetrofitClient.getInstance().getApiService().getCarInfoNet(q).blockingFirst();
        CarInfoFragment page = null;
        for (androidx.fragment.app.Fragment f : line.getSupportFragmentManager().getFragments()) {
            if (f instanceof CarInfoFragment) {
                page = (CarInfoFragment) f;
            }
        }
        java.lang.reflect.Field reply = CarInfoFragment.class.getDeclaredField("Car_Control_Info");
        reply.setAccessible(true);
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
            info.setModel_type(e.getKey());
            page.onSuccess(info, reply.getInt(null));
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(e.getKey(), e.getValue().getName(), started.getComponent().getClassName());
            assertEquals("V1", started.getStringExtra("vehicle_id"));
        }
    }
}
