package com.wd.shijingcarshared.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.databinding.ActivityDriveLicenseBinding;
import com.wd.shijingcarshared.databinding.ActivityDriveschoolBinding;
import com.wd.shijingcarshared.databinding.ActivityViolationBinding;
import com.wd.shijingcarshared.ui.home.LineActivity;
import com.wd.shijingcarshared.ui.main.HomeFragment;
import com.wd.shijingcarshared.ui.main.MainActivity;
import com.wd.shijingcarshared.ui.my.drivelicense.DriveSchoolActivity;
import com.wd.shijingcarshared.ui.my.drivelicense.myDrivingLicenseActivity;
import com.wd.shijingcarshared.widget.DriveOffTipsDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.SchoolRoutes;

/** From the Mine tab (我的证件, 处理违章) and the home tab (驾校): subject one's quiz graded by the server, the licence
 *  and its violations. */
public class LicenceTest extends MeTestCase {

    /** the right option of each of subject one's questions (school-seed.json) */
    private static final String[] RIGHT = {"视频画面和网络延迟", "松开油门并停车", "减速停车礼让", "车辆自动停止", "点击退出驾驶结束行程"};

    /** the school screens opened by a test: destroyed after it, so none of them answers a later test's quiz events */
    private final List<ActivityController<DriveSchoolActivity>> opened = new ArrayList<>();

    /** each test starts with a learner who has taken no exam */
    @Before
    public void newLearner() {
        SchoolRoutes.forget(servers.backend, PHONE);
        SchoolRoutes.open(servers.backend, true);
    }

    @After
    public void closeSchools() {
        opened.forEach(c -> c.pause().stop().destroy());
    }

    /** the school screen the app started, shown */
    private ActivityDriveschoolBinding openSchool() {
        ActivityController<DriveSchoolActivity> c = nextController(DriveSchoolActivity.class);
        opened.add(c);
        return ActivityDriveschoolBinding.bind(content(c.get()));
    }

    /** Mine → 我的证件 (no licence yet) → 立即领取 → the school at subject one's lesson */
    private ActivityDriveschoolBinding school() {
        MainActivity main = mine();
        content(main).findViewById(R.id.ll_me_license).performClick();
        ActivityDriveLicenseBinding l = ActivityDriveLicenseBinding.bind(content(next(myDrivingLicenseActivity.class)));
        waitUntil("no licence", () -> l.RlTopLicense.getVisibility() == View.GONE && l.ivTopNoLicense.getVisibility() == View.VISIBLE);
        l.ivTopNoLicense.performClick();
        ActivityDriveschoolBinding v = openSchool();
        waitUntil("subject one's lesson", () -> v.tvThreeTips.getText().toString().startsWith("科目一"));
        return v;
    }

    /** the page of a question, once the pager has laid it out */
    private static View page(ActivityDriveschoolBinding v, int i) {
        RecyclerView pages = (RecyclerView) v.viewpager.getChildAt(0);
        waitUntil("question " + (i + 1), () -> pages.findViewHolderForAdapterPosition(i) != null);
        return pages.findViewHolderForAdapterPosition(i).itemView;
    }

    /** waits for the toast of a passed subject one (the Umeng stand-in's toasts may come after it) */
    private static void passed() {
        waitUntil("subject one passed", () -> ShadowToast.showedToast("恭喜您,已成功通过科目一"));
    }

    /** taps an option of a question (its row) */
    private static void choose(View page, String option) {
        ((View) text(page, option).getParent()).findViewById(R.id.llQuestion).performClick();
    }

    /** 开始 → each question: tap the option, 下一题 (交卷 on the last) */
    private static void answer(ActivityDriveschoolBinding v, String... options) {
        v.tvStart.performClick();
        for (int i = 0; i < options.length; i++) {
            View page = page(v, i);
            choose(page, options[i]);
            page.findViewById(R.id.tvNext).performClick();
            idle();
        }
    }

    @Test
    public void passingSubjectOneLeadsToSubjectTwosRoute() {
        ActivityDriveschoolBinding v = school();
        // 四题对一题错：80分，及格
        answer(v, RIGHT[0], RIGHT[1], RIGHT[2], RIGHT[3], "直接关闭应用");
        passed();
        assertTrue(v.rbTwo.isChecked());
        waitUntil("subject two's tips", () -> "请在城市赛道完成一次完整驾驶".contentEquals(v.tvStartTips.getText()));
        // 科目二：视频、路线图与开始考试，不见答题页
        assertTrue(v.ivFourImage.isShown() && v.tvStart.isShown() && v.tvStartTips.isShown());
        assertFalse(v.viewpager.isShown() || v.tvReQuestion.isShown() || v.tvCompleteTips.isShown());
        List<Map<String, Object>> exams = SchoolRoutes.exams(servers.backend, PHONE);
        assertEquals(80, exams.get(0).get("score"));
        assertEquals("one", SchoolRoutes.passed(servers.backend, PHONE));
        // 开始考试：去科目二的考试线路
        v.tvStart.performClick();
        Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LineActivity.class.getName(), route.getComponent().getClassName());
        assertEquals("7", route.getStringExtra("map_id"));
    }

    @Test
    public void aFailedExamIsRetakenFromTheQuestions() {
        ActivityDriveschoolBinding v = school();
        answer(v, RIGHT[0], RIGHT[1], RIGHT[2], "按原速继续行驶", "直接关闭应用");
        waitUntil("not passed", () -> v.rlNoPass.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, v.viewpager.getVisibility());
        // 未通过：只有重新学习、重新答题
        assertTrue(v.tvReQuestion.isShown() && v.tvReVideo.isShown());
        assertFalse(v.tvStart.isShown() || v.tvThreeTips.isShown() || v.tvCompleteTips.isShown());
        assertEquals(60, SchoolRoutes.exams(servers.backend, PHONE).get(0).get("score"));
        assertEquals("zero", SchoolRoutes.passed(servers.backend, PHONE));
        // 重新答题：题目重新取回，旧的选择不再标出
        v.tvReQuestion.performClick();
        int plain = v.getRoot().getContext().getColor(R.color.black_2a303c);
        waitUntil("questions again", () -> v.viewpager.getVisibility() == View.VISIBLE
                && text(page(v, 0), RIGHT[0]).getCurrentTextColor() == plain);
        answer(v, RIGHT);
        passed();
        assertEquals(100, SchoolRoutes.exams(servers.backend, PHONE).get(1).get("score"));
    }

    @Test
    public void laterSubjectsStayLockedBeforePassing() {
        ActivityDriveschoolBinding v = school();
        v.rbFour.performClick();
        assertTrue(ShadowToast.showedToast("还未通过科目一考试"));
        assertTrue(v.rbOne.isChecked());
        // 不选答案不能下一题，也不交卷
        v.tvStart.performClick();
        page(v, 0).findViewById(R.id.tvNext).performClick();
        idle();
        assertTrue(ShadowToast.showedToast("请选择一个选项"));
        assertEquals(0, v.viewpager.getCurrentItem());
        assertTrue(SchoolRoutes.exams(servers.backend, PHONE).isEmpty());
    }

    @Test
    public void aHeldLicenceIsShownAndTheSchoolIsFinished() throws InterruptedException {
        // 这位用户此前已领到驾照
        Map<String, Object> user = servers.backend.user(PHONE);
        user.put("drive_license", "have");
        user.put("drive_license_sn", "FC202501010001");
        user.put("drive_license_points", "12");
        user.put("drive_license_time", "2025-01-01 10:00:00");
        MainActivity main = mine();
        content(main).findViewById(R.id.ll_me_license).performClick();
        ActivityDriveLicenseBinding l = ActivityDriveLicenseBinding.bind(content(next(myDrivingLicenseActivity.class)));
        waitUntil("the licence", () -> "证件: FC202501010001".contentEquals(l.tvLicenseSn.getText()));
        assertEquals("累计积分: 12分", l.tvLicenseGrade.getText().toString());
        assertEquals("昵称: 测试车手", l.tvLicenseName.getText().toString());
        assertEquals(View.GONE, l.ivTopNoLicense.getVisibility());
        assertTrue(l.tvLicenseSn.isShown());
        // 首页的驾校：已全部完成
        Thread.sleep(900); // 防连点
        tab(main, HomeFragment.class).findViewById(R.id.tvDriveSchool).performClick();
        ActivityDriveschoolBinding v = openSchool();
        waitUntil("all done", () -> v.rlComplete.getVisibility() == View.VISIBLE && v.rlStart.getVisibility() == View.GONE);
        assertTrue(v.rbFour.isChecked());
        assertTrue(v.tvCompleteTips.isShown());
        assertFalse(v.tvStart.isShown() || v.tvReQuestion.isShown() || v.ivFourImage.isShown());
    }

    @Test
    public void aFinishedSchoolStaysFinishedOnReturn() throws InterruptedException {
        servers.backend.user(PHONE).put("drive_license", "have");
        MainActivity main = mine();
        Thread.sleep(900); // 防连点
        tab(main, HomeFragment.class).findViewById(R.id.tvDriveSchool).performClick();
        ActivityDriveschoolBinding v = openSchool();
        waitUntil("all done", () -> v.rlComplete.getVisibility() == View.VISIBLE && v.rlStart.getVisibility() == View.GONE);
        // 切到别的应用再回来：仍是全部完成，没有开始键
        opened.get(0).pause().stop().restart().start().resume();
        assertEquals(View.GONE, v.rlStart.getVisibility());
    }

    @Test
    public void aClosedSchoolSaysSoAndCloses() throws InterruptedException {
        SchoolRoutes.open(servers.backend, false);
        MainActivity main = mine();
        Thread.sleep(900); // 防连点
        tab(main, HomeFragment.class).findViewById(R.id.tvDriveSchool).performClick();
        openSchool();
        waitUntil("the notice", () -> ShadowDialog.getLatestDialog() instanceof DriveOffTipsDialog && ShadowDialog.getLatestDialog().isShowing());
        View notice = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(text(notice, "驾校暂未开放，请开放后再来学习") != null);
        notice.findViewById(R.id.tvSuccessYes).performClick();
        assertTrue(opened.get(0).get().isFinishing());
    }

    /** Mine → 处理违章, once the violation to deal with is shown */
    private static ActivityViolationBinding violation(MainActivity main) {
        content(main).findViewById(R.id.llViolation).performClick();
        ActivityViolationBinding v = ActivityViolationBinding.bind(content(next(ViolationActivity.class)));
        waitUntil("the violation", () -> "在探险区未停到指定停车点就退出驾驶".contentEquals(v.tvReason.getText()));
        return v;
    }

    @Test
    public void aViolationIsDealtWithFromMine() {
        Map<String, Object> user = servers.backend.user(PHONE);
        user.put("points", "60");
        MainActivity main = mine();
        ActivityViolationBinding v = violation(main);
        assertEquals("城市赛道", v.titleName.getText().toString());
        assertEquals("50积分或5.00电池", v.tvDealAll.getText().toString());
        assertEquals("50积分", v.tvDealSelect.getText().toString());
        v.btnConfirm.performClick(); // 用积分处理
        waitToast("处理成功，违章已清除");
        assertEquals("10", user.get("points"));
        // 我的证件：历史违章里有这次违章，扣 3 分
        content(main).findViewById(R.id.ll_me_license).performClick();
        ActivityDriveLicenseBinding l = ActivityDriveLicenseBinding.bind(content(next(myDrivingLicenseActivity.class)));
        waitUntil("the history", () -> text(l.recycleMylicense, "在探险区未停到指定停车点就退出驾驶") != null);
        assertTrue(text(l.recycleMylicense, "-3分") != null && text(l.recycleMylicense, "2026-11-20 15:30:00") != null);
    }

    @Test
    public void aViolationTakesEnoughPointsOrBattery() {
        Map<String, Object> user = servers.backend.user(PHONE);
        user.put("points", "49");
        user.put("fee", "4.99");
        MainActivity main = mine();
        ActivityViolationBinding v = violation(main);
        v.btnConfirm.performClick();
        waitToast("所需积分不足，请获取积分后再来处理，获取积分可通过签到或新手区驾驶获得");
        v.radioBtnFee.performClick();
        assertEquals("5.00电池", v.tvDealSelect.getText().toString());
        v.btnConfirm.performClick();
        waitToast("余额不足，请充值后再来处理");
        user.put("fee", "5.00");
        v.btnConfirm.performClick();
        waitToast("处理成功，违章已清除");
        assertEquals("0.00", user.get("fee"));
        assertEquals("49", user.get("points"));
        // 处理完了：再进来没有违章可处理
        content(main).findViewById(R.id.llViolation).performClick();
        next(ViolationActivity.class);
        waitToast("没有违章信息");
    }
}
