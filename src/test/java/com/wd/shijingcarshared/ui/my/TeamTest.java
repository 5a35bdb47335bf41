package com.wd.shijingcarshared.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.databinding.ActivityCreateteamBinding;
import com.wd.shijingcarshared.databinding.ActivityDistributionBinding;
import com.wd.shijingcarshared.databinding.ActivityMyteamBinding;
import com.wd.shijingcarshared.databinding.ActivityTeamApprovalBinding;
import com.wd.shijingcarshared.databinding.ActivityteamquityBinding;
import com.wd.shijingcarshared.ui.main.MainActivity;
import com.wd.shijingcarshared.ui.my.motorcade.AddTeamActivity;
import com.wd.shijingcarshared.ui.my.motorcade.CreateTeamActivity;
import com.wd.shijingcarshared.ui.my.motorcade.DistributionActivity;
import com.wd.shijingcarshared.ui.my.motorcade.EditTeamInfoActivity;
import com.wd.shijingcarshared.ui.my.motorcade.MyTeamActivity;
import com.wd.shijingcarshared.ui.my.motorcade.TeamApprovalActivity;
import com.wd.shijingcarshared.ui.my.motorcade.TeamEquityActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.TeamRoutes;

/** From the Mine tab's 我的车队: create a team, join one with its captain's approval, the captain's page. */
public class TeamTest extends MeTestCase {

    private static final String OTHER = "13800000001";

    /** the team pages a test opened: each answers the app-wide team events (agree, kick...) while shown, so they are
     *  closed when another user logs in and after the test */
    private final List<ActivityController<MyTeamActivity>> pages = new ArrayList<>();

    /** each test starts with the seeded teams only */
    @Before
    public void seededTeams() {
        TeamRoutes.reset(servers.backend);
    }

    @After
    public void closePages() {
        pages.forEach(c -> c.pause().stop().destroy());
        pages.clear();
    }

    /** the team page the app started */
    private MyTeamActivity page() {
        ActivityController<MyTeamActivity> c = nextController(MyTeamActivity.class);
        pages.add(c);
        return c.get();
    }

    /** Mine → 我的车队 for someone in no team: the join/create dialog */
    private static Dialog teamDialog(MainActivity main) {
        content(main).findViewById(R.id.ll_my_team).performClick();
        waitUntil("team rules dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "车队是车手们") != null);
        return ShadowDialog.getLatestDialog();
    }

    private static ActivityCreateteamBinding createScreen(MainActivity main, CreateTeamActivity[] out) {
        teamDialog(main).findViewById(R.id.tvCreate).performClick();
        out[0] = next(CreateTeamActivity.class);
        return ActivityCreateteamBinding.bind(content(out[0]));
    }

    private static void pickAvatar(CreateTeamActivity screen) throws Exception {
        File avatar = File.createTempFile("team", ".jpg");
        Files.write(avatar.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 9});
        screen.getHeadNet(avatar); // 选图回调
    }

    /** waits until the app starts a screen of that class (without taking the start) */
    private static void started(Class<?> cls) {
        waitUntil(cls.getSimpleName(), () -> {
            Intent i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return i != null && cls.getName().equals(i.getComponent().getClassName());
        });
    }

    /** Mine → 我的车队 for a member: the team page, once its details are shown */
    private ActivityMyteamBinding myTeam(MainActivity main, MyTeamActivity[] out) {
        content(main).findViewById(R.id.ll_my_team).performClick();
        started(MyTeamActivity.class);
        out[0] = page();
        ActivityMyteamBinding v = ActivityMyteamBinding.bind(content(out[0]));
        waitUntil("the team's details", () -> v.tvTeamNum.getText().toString().startsWith("成员数:"));
        return v;
    }

    /** the row of a list that shows that text */
    private static View row(RecyclerView list, String text) {
        waitUntil("a row " + text, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (text(list.getChildAt(i), text) != null) {
                    return true;
                }
            }
            return false;
        });
        for (int i = 0; ; i++) {
            if (text(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
    }

    /** A's team 夜跑车队 with B in it, made through the server as both apps would (A applies nothing, B asks, A agrees) */
    @SuppressWarnings("unchecked")
    private static String teamOfTwo() {
        String id = (String) TeamRoutes.call(servers.backend, PHONE, "POST api/organization/add", Map.of("name", "夜跑车队",
                "avatar", "https://api.beta.example/v6/upload/team-1.jpg", "presentation", "晚上一起跑", "contact", PHONE,
                "join_status", "yes")).get("id");
        TeamRoutes.call(servers.backend, OTHER, "GET api/organization/user/join", Map.of("id", id));
        List<Map<String, Object>> asks = (List<Map<String, Object>>) TeamRoutes.call(servers.backend, PHONE,
                "GET api/organization/user-apply/list", Map.of("id", id)).get("list");
        TeamRoutes.call(servers.backend, PHONE, "GET api/organization/check",
                Map.of("check_id", String.valueOf(asks.get(0).get("check_id")), "status", "agree"));
        return id;
    }

    @Test
    public void aCreatedTeamIsMine() throws Exception {
        MainActivity main = mine();
        CreateTeamActivity[] screen = new CreateTeamActivity[1];
        ActivityCreateteamBinding v = createScreen(main, screen);
        v.etName.setText("夜跑车队");
        v.etContent.setText("晚上一起跑");
        v.etTel.setText("13800000000");
        pickAvatar(screen[0]);
        v.tvOK.performClick();
        waitToast("创建成功");
        MyTeamActivity team = next(MyTeamActivity.class);
        waitUntil("team page", () -> text(content(team), "夜跑车队") != null);
        assertEquals("captain", team.getIntent().getStringExtra("state"));
        // 车队头像：上传的图片在它的地址上取得到
        Map<?, ?> detail = (Map<?, ?>) TeamRoutes.call(servers.backend, PHONE, "GET api/organization/detail",
                Map.of("id", team.getIntent().getStringExtra("id"))).get("data");
        try (java.io.InputStream avatar = new java.net.URL((String) detail.get("avatar")).openStream()) {
            org.junit.Assert.assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8, 9}, avatar.readAllBytes());
        }
        // 再点我的车队：直接进我的车队
        MyTeamActivity[] again = new MyTeamActivity[1];
        myTeam(main, again);
        assertEquals(team.getIntent().getStringExtra("id"), again[0].getIntent().getStringExtra("id"));
        assertEquals("captain", again[0].getIntent().getStringExtra("state"));
    }

    @Test
    public void aTeamNeedsANameOfItsOwn() throws Exception {
        MainActivity main = other();
        CreateTeamActivity[] screen = new CreateTeamActivity[1];
        ActivityCreateteamBinding v = createScreen(main, screen);
        v.etContent.setText("介绍");
        v.etTel.setText(OTHER);
        v.tvOK.performClick();
        assertEquals("请填写车队名称", ShadowToast.getTextOfLatestToast());
        assertTrue(servers.backend.calls.stream().noneMatch(c -> c.path.equals("api/organization/add") && OTHER.equals(c.query.get("phone"))));
        v.etName.setText("闪电车队");
        pickAvatar(screen[0]);
        v.tvOK.performClick();
        waitToast("车队名称已存在");
        assertNotNull(screen[0]);
    }

    /** the seeded user again, after whoever was logged in logs out */
    private MainActivity me() {
        closePages();
        loggedOut();
        return mine();
    }

    /** the other seeded user, logged in (after whoever was), on the Mine tab */
    private MainActivity other() {
        closePages();
        loggedOut();
        MainActivity main = logIn(OTHER, "abc123");
        openTab(main, "我的");
        return main;
    }

    /** B: Mine → 我的车队 → 加入车队 → the team in the list → 加入 */
    private ActivityMyteamBinding askToJoin(String team, String toast) {
        teamDialog(other()).findViewById(R.id.tvAdd).performClick();
        AddTeamActivity list = next(AddTeamActivity.class);
        row(content(list).findViewById(R.id.rvAddteam), team).findViewById(R.id.llAddTeamList).performClick();
        ActivityMyteamBinding v = ActivityMyteamBinding.bind(content(page()));
        waitUntil("the team's details", () -> v.tvTeamNum.getText().toString().startsWith("成员数:"));
        assertEquals("加入", v.tvAddTeam.getText().toString());
        v.tvAddTeam.performClick();
        waitToast(toast);
        return v;
    }

    @Test
    public void joiningWaitsForTheCaptainsApproval() throws Exception {
        // A 建队，不许加入
        CreateTeamActivity[] screen = new CreateTeamActivity[1];
        ActivityCreateteamBinding create = createScreen(mine(), screen);
        create.etName.setText("夜跑车队");
        create.etContent.setText("晚上一起跑");
        create.etTel.setText(PHONE);
        create.checkboxAdd.setChecked(true);
        create.checkboxAdd.setChecked(false);
        pickAvatar(screen[0]);
        create.tvOK.performClick();
        waitToast("创建成功");
        askToJoin("夜跑车队", "该车队不允许加入");
        // A 编辑车队：允许加入
        MyTeamActivity[] page = new MyTeamActivity[1];
        ActivityMyteamBinding captain = myTeam(me(), page);
        captain.tvAddTeam.performClick(); // 编辑
        EditTeamInfoActivity edit = next(EditTeamInfoActivity.class);
        ((android.widget.CheckBox) content(edit).findViewById(R.id.checkbox_add)).setChecked(true);
        content(edit).findViewById(R.id.tvRight).performClick();
        waitToast("编辑成功");
        // B 申请：等队长审核
        ActivityMyteamBinding visitor = askToJoin("夜跑车队", "加入申请已发送");
        assertEquals("已申请", visitor.tvAddTeam.getText().toString());
        // A 同意：B 成了队员
        ActivityMyteamBinding again = myTeam(me(), page);
        assertEquals(View.VISIBLE, again.ivRedPoint.getVisibility());
        again.rbApplyPage.performClick();
        row(again.rvTeamApplyRecycle, "注销测试").findViewById(R.id.tvYes).performClick();
        waitToast("操作成功");
        waitUntil("two members", () -> "成员数:2/50".contentEquals(again.tvTeamNum.getText()));
        again.rgTop.findViewById(R.id.rbTeamMemberPage).performClick();
        assertNotNull(row(again.rvTeamMemberRecycle, "注销测试"));
        MyTeamActivity[] member = new MyTeamActivity[1];
        myTeam(other(), member);
        assertEquals("member", member[0].getIntent().getStringExtra("state"));
    }

    @Test
    public void onlyTheCaptainHandsOverOrKicks() {
        teamOfTwo();
        // A 是队长：把队长转给 B
        MyTeamActivity[] page = new MyTeamActivity[1];
        ActivityMyteamBinding captain = myTeam(mine(), page);
        captain.rgTop.findViewById(R.id.rbTeamMemberPage).performClick();
        row(captain.rvTeamMemberRecycle, "注销测试").findViewById(R.id.tvSetCaption).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是");
        waitToast("转让成功");
        assertTrue(page[0].isFinishing());
        // A 成了队员：没有踢人、转让
        ActivityMyteamBinding member = myTeam(me(), page);
        assertEquals("member", page[0].getIntent().getStringExtra("state"));
        member.rgTop.findViewById(R.id.rbTeamMemberPage).performClick();
        assertEquals(View.VISIBLE, row(member.rvTeamMemberRecycle, "注销测试").findViewById(R.id.ivTip).getVisibility());
        assertEquals(View.GONE, row(member.rvTeamMemberRecycle, "测试车手").findViewById(R.id.tvKickout).getVisibility());
        // B 是队长了：踢出 A
        ActivityMyteamBinding now = myTeam(other(), page);
        assertEquals("captain", page[0].getIntent().getStringExtra("state"));
        now.rgTop.findViewById(R.id.rbTeamMemberPage).performClick();
        row(now.rvTeamMemberRecycle, "测试车手").findViewById(R.id.tvKickout).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是");
        waitToast("操作成功");
        waitUntil("one member", () -> "成员数:1/50".contentEquals(now.tvTeamNum.getText()));
        // A 不在车队了：我的车队又是加入/创建
        assertNotNull(teamDialog(me()));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the words' real widths
    public void theCaptainPostsCertifiesAndSharesNitrogen() {
        teamOfTwo();
        MainActivity main = mine();
        MyTeamActivity[] page = new MyTeamActivity[1];
        ActivityMyteamBinding team = myTeam(main, page);
        // 认证：还差一条车队动态
        tap(text(content(page[0]), "官方认证")); // 字在认证的图标上
        ActivityTeamApprovalBinding approval = ActivityTeamApprovalBinding.bind(content(next(TeamApprovalActivity.class)));
        waitUntil("the conditions", () -> approval.llState.getChildCount() == 2 && approval.tvOk.getVisibility() == View.VISIBLE);
        approval.tvOk.performClick();
        waitToast("条件尚未满足,未通过认证");
        // 发车队动态
        tap(text(content(page[0]), "发布动态")); // 字在发动态的图标上
        Dialog post = ShadowDialog.getLatestDialog();
        idle();
        // 对话框够宽：输入框有地方写，确定与返回并排在底部一行，字一行写完
        android.widget.TextView yes = post.findViewById(R.id.tvYes);
        assertTrue(onScreen(yes) && yes.getLineCount() == 1 && yes.getTop() == post.findViewById(R.id.tvback).getTop());
        assertTrue(post.findViewById(R.id.etpassword).getWidth() > 200);
        ((EditText) post.findViewById(R.id.etpassword)).setText("周六早上集合");
        post.findViewById(R.id.tvYes).performClick();
        waitToast("发布成功");
        waitUntil("the post", () -> "车队动态: 周六早上集合".contentEquals(team.tvDynamicOne.getText()));
        // 车队主页上是简介与动态；换到成员页就收起
        assertTrue(team.tvDynamicOne.isShown() && team.tvTeamIntroduction.isShown());
        team.rgTop.findViewById(R.id.rbTeamMemberPage).performClick();
        assertFalse(team.tvDynamicOne.isShown());
        team.rbMainPage.performClick();
        // 条件都满足：已认证
        team.ivApproval.performClick();
        ActivityTeamApprovalBinding done = ActivityTeamApprovalBinding.bind(content(next(TeamApprovalActivity.class)));
        waitUntil("certified", () -> done.llOverState.getVisibility() == View.VISIBLE && done.tvOk.getVisibility() == View.GONE);
        // 车队权益：新车队的 5 瓶氮气，分给 B，不能多分
        team.llBadgeHonor.performClick();
        TeamEquityActivity equity = next(TeamEquityActivity.class);
        ActivityteamquityBinding e = ActivityteamquityBinding.bind(content(equity));
        waitUntil("the team's nitrogen", () -> "x5".contentEquals(e.tvTeamQuityNum1.getText()));
        e.llTeamQuity1.performClick();
        DistributionActivity share = next(DistributionActivity.class);
        ActivityDistributionBinding d = ActivityDistributionBinding.bind(content(share));
        View other = row(d.recycle, "注销测试");
        ((EditText) other.findViewById(R.id.etNum)).setText("6");
        d.tvOk.performClick();
        waitToast("氮气瓶数量不足");
        ((EditText) other.findViewById(R.id.etNum)).setText("2");
        d.tvOk.performClick();
        waitToast("分配成功");
        team.llBadgeHonor.performClick();
        ActivityteamquityBinding left = ActivityteamquityBinding.bind(content(next(TeamEquityActivity.class)));
        waitUntil("three left", () -> "x3".contentEquals(left.tvTeamQuityNum1.getText()));
    }
}
