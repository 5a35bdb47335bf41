package com.wd.shijingcarshared.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.bean.MapListInfo;
import com.wd.shijingcarshared.ui.main.HomeFragment;
import com.wd.shijingcarshared.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 10 and 18: the home tab lists the seeded routes; its "俯瞰视角" entry lists the sites' cameras. */
@RunWith(RobolectricTestRunner.class)
public class HomeMapTest extends HomeTestSupport {

    private static HomeFragment home(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return (HomeFragment) f;
            }
        }
        throw new AssertionError("no home tab");
    }

    private static List<String> titles(BaseQuickAdapter<?, ?> adapter) {
        List<String> out = new ArrayList<>();
        for (Object o : adapter.getData()) {
            out.add(((MapListInfo.MapsBean) o).getMap_title());
        }
        return out;
    }

    @Test
    public void homeTabListsSeededRoutesAndOpensSites() throws Exception {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home(main);
        RecyclerView list = home.getView().findViewById(R.id.recyclerview);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitUntil("the route list", () -> adapter.getData().size() == 2);
        assertEquals(List.of("城市赛道", "越野场地"), titles(adapter));
        assertTrue(called("api/map/visual/list"));

        home.getView().findViewById(R.id.tvLive).performClick();
        Intent next = started(main);
        assertEquals(SiteListActivity.class.getName(), next.getComponent().getClassName());
        SiteListActivity sites = Robolectric.buildActivity(SiteListActivity.class, next).setup().get();
        waitUntil("the site list", () -> called("api/map/overlook/list") && siteCount(sites) == 2);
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
    public void guestSeesRoutesFromTheAnonymousList() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = home(main).getView().findViewById(R.id.recyclerview);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitUntil("the anonymous route list", () -> adapter.getData().size() == 2);
        assertTrue(called("api/anonymous/map/visual/list"));
    }
}
