package com.wd.shijingcarshared.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.ui.drive.OnlookersTest;
import com.wd.shijingcarshared.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.Map;

/** 自驾游 opens the self-drive page on the route the server names, with that route's vehicles. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class OwnDriveTest extends HomeTestSupport {

    @Test
    public void selfDriveLoadsTheNamedRoute() throws Exception {
        MainActivity main = login();
        routes(main, 3);
        home(main).getView().findViewById(R.id.tvOwnDrive).performClick();
        OwnDriveActivity own = next(OwnDriveActivity.class);
        waitUntil("the self-drive route's vehicles", () -> {
            synchronized (backend().calls) {
                return backend().calls.stream().anyMatch(c -> c.path.equals("api/v2/weplay/map/vehicles") && "7".equals(c.query.get("map_id")));
            }
        });
        assertTrue(called("api/common/menu/detail"));
        assertTrue(own.findViewById(android.R.id.content) != null);
        // 别人开走 V1 又还车：页面经路线的 MQTT 听到，不下拉刷新，那一行先忙、再空闲
        RecyclerView cars = own.findViewById(R.id.recyclerView_online_car);
        Map<String, String> driver = OnlookersTest.someoneDrivesV1();
        waitUntil("V1 busy over MQTT", () -> OnlookersTest.reads(cars, "V1", "busy"));
        RetrofitClient.getInstance().getApiService().endVehicle(driver).execute();
        waitUntil("V1 free over MQTT", () -> OnlookersTest.reads(cars, "V1", "free"));
        assertEquals(1, count("api/v2/weplay/map/vehicles"));
    }
}
