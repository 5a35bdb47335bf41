package com.wd.shijingcarshared.ui.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wd.shijingcarshared.AppTestCase;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.bean.MapListInfo;
import com.wd.shijingcarshared.ui.main.HomeFragment;
import com.wd.shijingcarshared.ui.main.MainActivity;
import com.wd.shijingcarshared.utils.SPUtils;

import org.junit.Before;

import stubserver.Backend;

/** The home tab's helpers over AppTestCase: each test starts logged out; the seeded user logs in through the app. */
public abstract class HomeTestSupport extends AppTestCase {

    static final String PHONE = "13800000000";

    /** SPUtils keeps one instance for the whole run, so each test starts logged out */
    @Before
    public void loggedOut() {
        SPUtils.getInstance().logoutClear();
    }

    static MainActivity login() {
        return logIn(PHONE, "123456");
    }

    static Backend backend() {
        return servers.backend;
    }

    static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static HomeFragment home(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return (HomeFragment) f;
            }
        }
        throw new AssertionError("no home tab");
    }

    /** the home tab's route list, once it holds the seeded routes */
    static RecyclerView routes(MainActivity main, int count) {
        RecyclerView list = home(main).getView().findViewById(R.id.recyclerview);
        waitUntil("the route list", () -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == count
                && list.getChildCount() > 0);
        return list;
    }

    /** taps the route with that title in the home tab's list */
    public static void openRoute(MainActivity main, String title) {
        RecyclerView list = routes(main, 3);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (title.equals(((MapListInfo.MapsBean) adapter.getData().get(i)).getMap_title())) {
                int position = i;
                list.scrollToPosition(position);
                waitUntil("the row of " + title, () -> list.findViewHolderForAdapterPosition(position) != null);
                list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.llAll).performClick();
                return;
            }
        }
        throw new AssertionError("no route " + title);
    }
}
