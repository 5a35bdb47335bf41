package com.wd.shijingcarshared.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.databinding.ActivityCreateteamBinding;
import com.wd.shijingcarshared.ui.main.MainActivity;
import com.wd.shijingcarshared.ui.main.MineFragment;
import com.wd.shijingcarshared.ui.my.motorcade.CreateTeamActivity;
import com.wd.shijingcarshared.ui.my.motorcade.MyTeamActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Job 43 from the Mine tab's team entry (MineFragment.getUserTeamInfoNet): create a team, then it is mine. */
public class TeamTest extends MeTestCase {

    private static MineFragment mineFragment(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return (MineFragment) f;
            }
        }
        throw new AssertionError("no Mine tab");
    }

    private static ActivityCreateteamBinding createScreen(MainActivity main, CreateTeamActivity[] out) {
        mineFragment(main).getUserTeamInfoNet();
        waitUntil("team rules dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "车队是车手们") != null);
        Dialog rules = ShadowDialog.getLatestDialog();
        rules.findViewById(R.id.tvCreate).performClick();
        out[0] = next(CreateTeamActivity.class);
        return ActivityCreateteamBinding.bind(content(out[0]));
    }

    @Test
    public void aCreatedTeamIsMine() throws Exception {
        MainActivity main = mine();
        CreateTeamActivity[] screen = new CreateTeamActivity[1];
        ActivityCreateteamBinding v = createScreen(main, screen);
        v.etName.setText("夜跑车队");
        v.etContent.setText("晚上一起跑");
        v.etTel.setText("13800000000");
        File avatar = File.createTempFile("team", ".jpg");
        Files.write(avatar.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 9});
        screen[0].getHeadNet(avatar); // 选图回调
        v.tvOK.performClick();
        waitToast("创建成功");
        MyTeamActivity team = next(MyTeamActivity.class);
        waitUntil("team page", () -> text(content(team), "夜跑车队") != null);
        assertEquals("captain", team.getIntent().getStringExtra("state"));
        // 再点车队入口：直接进我的车队
        mineFragment(main).getUserTeamInfoNet();
        waitUntil("my team again", () -> {
            android.content.Intent i = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return i != null && MyTeamActivity.class.getName().equals(i.getComponent().getClassName());
        });
        assertEquals(team.getIntent().getStringExtra("id"), next(MyTeamActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void aTeamNeedsANameOfItsOwn() throws Exception {
        MainActivity main = logIn("13800000001", "abc123");
        openTab(main, "我的");
        CreateTeamActivity[] screen = new CreateTeamActivity[1];
        ActivityCreateteamBinding v = createScreen(main, screen);
        v.etContent.setText("介绍");
        v.etTel.setText("13800000001");
        v.tvOK.performClick();
        assertEquals("请填写车队名称", ShadowToast.getTextOfLatestToast());
        assertTrue(servers.backend.calls.stream().noneMatch(c -> c.path.equals("api/organization/add")));
        v.etName.setText("闪电车队");
        File avatar = File.createTempFile("team", ".jpg");
        Files.write(avatar.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 9});
        screen[0].getHeadNet(avatar);
        v.tvOK.performClick();
        waitToast("车队名称已存在");
        assertNotNull(screen[0]);
    }
}
