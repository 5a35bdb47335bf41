package com.wd.shijingcarshared.ui.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.bean.ShareDriveVehicleListInfo;
import com.wd.shijingcarshared.ui.find.FindDriveFragment;
import com.wd.shijingcarshared.ui.find.FindWatchFragment;
import com.wd.shijingcarshared.ui.home.ShareCarActivity;
import com.wd.shijingcarshared.ui.main.HomeFragment;
import com.wd.shijingcarshared.ui.main.MainActivity;
import com.wd.shijingcarshared.ui.my.MeTestCase;
import com.wd.shijingcarshared.utils.AdapterUtil;

import org.junit.Test;

import java.util.List;

/** Job 25 from the home tab: the vehicles other owners share, listed as the server has them and as it pushes them. */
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

        // 服务端经 MQTT（realfly/app/sharing/vehicles）推送的新列表，由 MQTTUtils 转到 "mqtt_info"，换上“去驾驶”列表
        AdapterUtil.FindDriveListAdapter adapter = (AdapterUtil.FindDriveListAdapter) drive.getAdapter();
        List<ShareDriveVehicleListInfo.ListDTO> pushed = JSON.parseArray(JSON.toJSONString(adapter.getData()), ShareDriveVehicleListInfo.ListDTO.class);
        pushed.get(0).setVehicleName("越野车一号(推送)");
        LiveEventBus.get("mqtt_info").post("realfly/app/sharing/vehicles_topic_message{\"sharing_vehicle_lists\":" + JSON.toJSONString(pushed) + "}");
        waitUntil("the pushed list", () -> "越野车一号(推送)".equals(adapter.getData().get(0).getVehicleName()));
    }
}
