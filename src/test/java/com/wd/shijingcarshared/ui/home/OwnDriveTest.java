package com.wd.shijingcarshared.ui.home;

import static org.junit.Assert.assertTrue;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

/** Job 12: 自驾游 opens the self-drive page on the route the server names, with that route's vehicles. */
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
    }
}
