package com.wd.shijingcarshared.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.bean.MapListInfo;
import com.wd.shijingcarshared.databinding.ActivityNotloggedOwndriveBinding;
import com.wd.shijingcarshared.ui.main.HomeFragment;
import com.wd.shijingcarshared.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

/** The home tab lists the seeded routes; its "俯瞰视角" entry lists the sites' cameras. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class HomeMapTest extends HomeTestSupport {

    private static List<String> titles(BaseQuickAdapter<?, ?> adapter) {
        List<String> out = new ArrayList<>();
        for (Object o : adapter.getData()) {
            out.add(((MapListInfo.MapsBean) o).getMap_title());
        }
        return out;
    }

    @Test
    public void homeTabListsSeededRoutesAndOpensSites() throws Exception {
        MainActivity main = login();
        HomeFragment home = home(main);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) routes(main, 3).getAdapter();
        assertEquals(List.of("城市赛道", "越野场地", "试驾场地"), titles(adapter));
        assertTrue(called("api/map/visual/list"));

        home.getView().findViewById(R.id.tvLive).performClick();
        Intent next = started(main);
        assertEquals(SiteListActivity.class.getName(), next.getComponent().getClassName());
        SiteListActivity sites = Robolectric.buildActivity(SiteListActivity.class, next).setup().get();
        waitUntil("the site list", () -> called("api/map/overlook/list") && siteCount(sites) == 2
                && findRecycler(sites.getWindow().getDecorView()).getChildCount() > 0);

        // a site's camera opens the overview player on the relay the server named
        Thread.sleep(900); // taps within 800 ms of the last one are dropped
        findRecycler(sites.getWindow().getDecorView()).getChildAt(0).findViewById(R.id.ivImage).performClick();
        Intent[] watch = new Intent[1];
        waitUntil("the overview player", () -> {
            Intent i = started(sites);
            if (i != null && SiteOnlookersActivity.class.getName().equals(i.getComponent().getClassName())) {
                watch[0] = i;
            }
            return watch[0] != null;
        });
        assertEquals("127.0.0.1", watch[0].getStringExtra("watcher_ip"));
        assertEquals("000000000000000000000000000000a1", watch[0].getStringExtra("watcher_uuid"));
        SiteOnlookersActivity player = Robolectric.buildActivity(SiteOnlookersActivity.class, watch[0]).setup().get();
        idle();
        assertTrue(!player.isFinishing());
    }

    private static int siteCount(SiteListActivity sites) {
        RecyclerView r = findRecycler(sites.getWindow().getDecorView());
        return r == null || r.getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) r.getAdapter()).getData().size();
    }

    private static RecyclerView findRecycler(android.view.View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView r = findRecycler(g.getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    @Test
    public void guestSeesTheLoginEntry() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(home(main).getView().findViewById(R.id.tvToLogin).isShown());
    }

    @Test
    public void guestSeesRoutesFromTheAnonymousList() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View route = routes(main, 3).getChildAt(0);
        assertTrue(called("api/anonymous/map/visual/list"));
        // 线路的人数各带着它的字
        assertTrue(text(route, "在线") != null && text(route, "空闲") != null && text(route, "驾驶中") != null);

        // 自驾游 as a guest opens the guest variant, on the route the server names for it
        home(main).getView().findViewById(R.id.tvOwnDrive).performClick();
        Intent ownDrive = started(main);
        assertEquals(NotLoggedOwnDriveActivity.class.getName(), ownDrive.getComponent().getClassName());
        NotLoggedOwnDriveActivity own = Robolectric.buildActivity(NotLoggedOwnDriveActivity.class, ownDrive).setup().get();
        waitUntil("the self-drive route", () -> text(content(own), "城市赛道") != null);
        // 骑行条件：游客看到每条的名称与说明，没有 ✓，也没有空按钮
        RecyclerView conditions = own.findViewById(R.id.recyclerDriveConditions);
        waitUntil("the drive conditions", () -> conditions.getChildCount() > 0);
        conditions.getChildAt(0).performClick();
        idle();
        View condition = ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView)).getChildAt(0);
        assertTrue(text(condition, "押金：") != null && text(condition, "缴纳押金99元") != null);
        assertFalse(condition.findViewById(R.id.ivduihao).isShown());
        assertFalse(condition.findViewById(R.id.tvGoActivity).isShown());

        // a trial route as a guest opens the guest self-drive page in trial mode
        openRoute(main, "试驾场地");
        NotLoggedOwnDriveActivity trial = next(NotLoggedOwnDriveActivity.class);
        assertEquals("9", trial.getIntent().getStringExtra("map_id"));
        assertEquals("test", trial.getIntent().getStringExtra("type"));
        waitUntil("the trial route's vehicles", () -> {
            synchronized (backend().calls) {
                return backend().calls.stream().anyMatch(c -> c.path.equals("api/anonymous/v2/weplay/map/vehicles") && "9".equals(c.query.get("map_id")));
            }
        });
        // 三个人数各跟在它的字后面，没有空的比赛卡片
        ActivityNotloggedOwndriveBinding page = ActivityNotloggedOwndriveBinding.bind(content(trial));
        waitUntil("the counts", () -> page.onlineCarNum.length() > 0);
        String[] shown = {"在线车辆 1", "排队人数 0", "驾驶中 0"};
        TextView[] counts = {page.onlineCarNum, page.totalQueueNum, page.usingCarNum};
        for (int i = 0; i < counts.length; i++) {
            ViewGroup row = (ViewGroup) counts[i].getParent();
            assertTrue(counts[i].isShown());
            assertEquals(shown[i], ((TextView) row.getChildAt(row.indexOfChild(counts[i]) - 1)).getText() + " " + counts[i].getText());
        }
        assertFalse(page.cardMatch.isShown());
        // 开放的线路上没有排队数和开放倒计时；车辆一行的名称、电量、时速都在列表里
        for (View fixed : new View[] {page.beforeCarQueueNum, page.beforeCarTextview, page.tvCountDownText, page.tvLlCountDownTime1, page.tvLlCountDownTime2}) {
            assertFalse(fixed.isShown());
        }
        waitUntil("the trial route's car", () -> page.recyclerViewOnlineCar.findViewHolderForAdapterPosition(0) != null
                && page.recyclerViewOnlineCar.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvName) != null);
        View car = page.recyclerViewOnlineCar.findViewHolderForAdapterPosition(0).itemView;
        for (String word : new String[] {"试驾车", "电量:90%", "最高时速:"}) {
            TextView line = text(car, word);
            assertTrue(word, line != null && car.getTop() + ((View) line.getParent()).getBottom() <= page.recyclerViewOnlineCar.getHeight());
        }
    }
}
