package com.wd.shijingcarshared.ui.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.ui.find.FindDriveFragment;
import com.wd.shijingcarshared.ui.find.FindWatchFragment;
import com.wd.shijingcarshared.ui.home.ShareCarActivity;
import com.wd.shijingcarshared.ui.main.HomeFragment;
import com.wd.shijingcarshared.ui.main.MainActivity;
import com.wd.shijingcarshared.ui.my.MeTestCase;

import org.junit.Test;

/** Job 25 from the home tab: the vehicles other owners share, listed as the server has them. */
public class DiscoverTest extends MeTestCase {

    private static androidx.recyclerview.widget.RecyclerView list(ShareCarActivity share, Class<?> page) {
        for (androidx.fragment.app.Fragment f : share.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no " + page.getSimpleName());
    }

    @Test
    public void sharedVehiclesAreListed() throws InterruptedException {
        MainActivity main = logIn(PHONE, "123456");
        Thread.sleep(900); // 防连点
        tab(main, HomeFragment.class).findViewById(R.id.tvShareFind).performClick();
        ShareCarActivity share = next(ShareCarActivity.class);
        androidx.recyclerview.widget.RecyclerView drive = list(share, FindDriveFragment.class), watch = list(share, FindWatchFragment.class);
        // 可驾驶：两辆共享车；可观看：正被人驾驶的一辆
        waitUntil("shared vehicles", () -> drive.getAdapter().getItemCount() == 2 && watch.getAdapter().getItemCount() == 1);
        assertEquals("越野车一号", ((com.wd.shijingcarshared.utils.AdapterUtil.FindDriveListAdapter) drive.getAdapter()).getData().get(0).getVehicleName());
        assertTrue(servers.backend.calls.stream().anyMatch(c -> c.path.equals("api/v2/sharing/vehicles") && "1".equals(c.query.get("page"))));
    }
}
