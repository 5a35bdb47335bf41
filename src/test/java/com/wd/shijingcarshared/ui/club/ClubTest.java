package com.wd.shijingcarshared.ui.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.databinding.ActivityAddclubBinding;
import com.wd.shijingcarshared.databinding.LayoutClub1Binding;
import com.wd.shijingcarshared.ui.club.fragment.ClubShowFragment;
import com.wd.shijingcarshared.ui.main.ClubFragment;
import com.wd.shijingcarshared.ui.main.MainActivity;
import com.wd.shijingcarshared.ui.my.MeTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A non-member buys a club car with a service plan, paid from the battery balance. */
public class ClubTest extends MeTestCase {

    /** MainActivity has no club tab (the bottom bar holds five, all taken), so the test opens the screen the tab's
     * "join" button opens. */
    private static ActivityAddclubBinding buy(MainActivity main, AddClubActivity[] out) throws InterruptedException {
        out[0] = org.robolectric.Robolectric.buildActivity(AddClubActivity.class).setup().get();
        ActivityAddclubBinding v = ActivityAddclubBinding.bind(content(out[0]));
        waitUntil("club cars and plans", () -> text(v.rvChooseCarList, "越野攀爬车") != null
                && text(v.rvServiceList, "省心服务·标准") != null);
        Thread.sleep(900); // 防连点：两次点击须隔开
        ((View) text(v.rvChooseCarList, "越野攀爬车").getParent()).findViewById(R.id.rlall).performClick();
        v.llSelectState.performClick();
        Thread.sleep(900);
        v.tvBug.performClick();
        waitUntil("the confirmation", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvYes) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        return v;
    }

    @Test
    public void aMemberIsMadeFromTheBalance() throws InterruptedException {
        MainActivity main = logIn(PHONE, "123456");
        servers.backend.user(PHONE).put("fee", "100.00"); // 余额（如充值到账）
        AddClubActivity[] screen = new AddClubActivity[1];
        buy(main, screen);
        waitUntil("welcome", () -> ShadowDialog.getLatestDialog() != null
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "恭喜您已经成为") != null);
        assertEquals("50.00", servers.backend.user(PHONE).get("fee"));
        assertEquals("S1", servers.backend.calls.stream().filter(c -> c.path.equals("api/club/purchase"))
                .findFirst().get().query.get("sparepart_vehicle_id"));
    }

    @Test
    public void aShortBalanceBuysNothing() throws InterruptedException {
        MainActivity main = logIn("13800000001", "abc123");
        buy(main, new AddClubActivity[1]);
        waitToast("电池余额不足");
        assertEquals("0", servers.backend.user("13800000001").get("fee"));
    }

    @Test
    public void eachPartTypeChosenAsksForItsParts() throws InterruptedException {
        MainActivity main = logIn(PHONE, "123456");
        // 俱乐部页（ClubFragment）放在主页上，第一页是展示页的备件库
        ClubFragment club = new ClubFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, club).commitNow();
        idle();
        ClubShowFragment show = (ClubShowFragment) club.getChildFragmentManager().getFragments().get(0);
        LayoutClub1Binding v = LayoutClub1Binding.bind(show.getView());
        waitUntil("the first type's parts", () -> text(v.rvShowCarList, "越野攀爬车") != null);
        Thread.sleep(900); // 防连点：两次点击须隔开
        int before = servers.backend.calls.size();
        v.rgShow.findViewById(R.id.rbShow2).performClick();
        v.rgShow.findViewById(R.id.rbShow3).performClick(); // 紧接着换一种
        assertTrue(((RadioButton) v.rgShow.findViewById(R.id.rbShow3)).isChecked());
        waitUntil("the parts of the type checked", () -> servers.backend.calls.subList(before, servers.backend.calls.size()).stream()
                .anyMatch(c -> c.path.equals("api/club/vehicle/sparepart/list") && "functionality".equals(c.query.get("type"))));
    }
}
