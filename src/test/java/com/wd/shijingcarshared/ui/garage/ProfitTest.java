package com.wd.shijingcarshared.ui.garage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.ui.drivelocal.DriveLocalActivity;
import com.wd.shijingcarshared.ui.drivelocal.DriveLocalCompleteActivity;
import com.wd.shijingcarshared.ui.main.MainActivity;
import com.wd.shijingcarshared.ui.my.profit.BindAliActivity;
import com.wd.shijingcarshared.ui.my.profit.CashOutActivity;
import com.wd.shijingcarshared.ui.my.profit.CashOutInfoActivity;
import com.wd.shijingcarshared.ui.my.profit.MyCashoutListActivity;
import com.wd.shijingcarshared.ui.my.profit.MyProfitActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My income shows its balance and records; a lessee's paid drive adds its fee, its appeal's refund takes it
 * back; binding Alipay needs the real name first; the payee must
 * be that name and binds once; a balance with cents can be cashed out; a withdrawal waits for review and blocks the next one. */
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING) // 提现减少收益：先看收益（收入退回后不变），再提现
public class ProfitTest extends GarageTestCase {

    private static MyProfitActivity profit(MainActivity main) {
        tab(main).findViewById(R.id.llMyProfit).performClick();
        return next(MyProfitActivity.class);
    }

    @Test
    public void incomeShowsAndAlipayNeedsTheRealName() {
        servers.backend.user(PHONE).put("id_card_verified", "no");
        MainActivity main = garage();
        MyProfitActivity profit = profit(main);
        waitUntil("the income", () -> text(content(profit), "120.00") != null);
        assertTrue(text(content(profit), "可提现收益") != null); // 金额有名称，元紧跟金额
        assertEquals(text(content(profit), "120.00").getParent(), text(content(profit), "元").getParent());
        waitUntil("the income records", () -> rows(list(content(profit))).size() == 2);
        assertTrue(row(list(content(profit)), "+20.00").getTop() < row(list(content(profit)), "+100.00").getTop()); // 新的在前

        BindAliActivity bind = open(BindAliActivity.class, null);
        ((EditText) content(bind).findViewById(R.id.etPhone)).setText("owner@example.com");
        ((EditText) content(bind).findViewById(R.id.etName)).setText("测试车手");
        content(bind).findViewById(R.id.tvOk).performClick();
        waitUntil("the real-name prompt", () -> dialogWith("您还没有实名认证,请先实名认证!") != null);
        assertEquals("owner@example.com", last("api/owner/v2/income/alipay/bind").get("alipay_loginid"));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the words' real widths
    public void paidDrivesAreIncomeUntilRefunded() {
        // 注销测试开了车主一分钟 1 电池的分享车，在结束页申诉
        servers.backend.user("13800000001").put("fee", "30.00");
        share(garage(), "收益测试", 1);
        closeMain();
        DriveLocalActivity drive = driveShared(logInAs("13800000001", "abc123"));
        long driven = System.currentTimeMillis() + 1100;
        waitUntil("a second's drive", () -> System.currentTimeMillis() > driven); // 不满一分钟按一分钟计
        DriveLocalCompleteActivity done = leaveLocal(drive);
        assertEquals("本次驾驶需支付1.00电池，已进行自动扣费", ((TextView) done.findViewById(R.id.tvMoney)).getText().toString());
        // 五颗星都在屏上（评分条有它要的宽度，没被挤窄）：点第五颗打五分
        View stars = done.findViewById(R.id.rbSaveStar);
        int shown = stars.getWidth();
        stars.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        assertTrue(onScreen(stars) && shown == stars.getMeasuredWidth());
        int[] at = new int[2];
        stars.getLocationInWindow(at);
        float x = at[0] + stars.getWidth() - 4, y = at[1] + stars.getHeight() / 2f;
        stars.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        stars.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        waitUntil("the rating", () -> "打分成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("5", last("api/v2/sharing/vehicle/score").get("score"));
        done.findViewById(R.id.ivAppeal).performClick();
        idle();
        // 申诉框够宽：理由有地方写，确定与返回并排，字一行写完
        TextView appealYes = ShadowDialog.getLatestDialog().findViewById(R.id.tvYes);
        assertTrue(onScreen(appealYes) && appealYes.getLineCount() == 1
                && appealYes.getTop() == ShadowDialog.getLatestDialog().findViewById(R.id.tvback).getTop());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.etpassword).getWidth() > 200);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etpassword)).setText("没开够一分钟");
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        waitUntil("the appeal", () -> "申诉成功".equals(ShadowToast.getTextOfLatestToast()));

        // 车主的收益多了这次驾驶的 1.00；退款把它收回
        closeMain();
        com.wd.shijingcarshared.utils.SPUtils.getInstance().logoutClear();
        MainActivity main = garage();
        MyProfitActivity earned = profit(main);
        waitUntil("the drive's income", () -> text(content(earned), "121.00") != null && has(list(content(earned)), "+1.00"));
        tab(main).findViewById(R.id.llAppeal).performClick();
        RecyclerView appeals = list(content(next(GarageAppealActivity.class)));
        waitUntil("the appeal", () -> has(appeals, "没开够一分钟"));
        row(appeals, "没开够一分钟").findViewById(R.id.tvDetials).performClick();
        GarageAppealDetialsActivity detail = next(GarageAppealDetialsActivity.class);
        waitUntil("the appeal's detail", () -> text(content(detail), "没开够一分钟") != null);
        content(detail).findViewById(R.id.tvYes).performClick();
        waitUntil("the refund", () -> text(content(detail), "已退款") != null);
        MyProfitActivity refunded = profit(main);
        waitUntil("the refund in the income", () -> text(content(refunded), "120.00") != null && has(list(content(refunded)), "-1.00"));
        assertEquals("30.00", servers.backend.user("13800000001").get("fee"));

        // 租车人的我的电池：这次驾驶的 1.00 支出与它的退款各有一条
        closeMain();
        MainActivity lessee = logInAs("13800000001", "abc123");
        openTab(lessee, "我的");
        waitUntil("user info", () -> text(content(lessee), "电池:") != null);
        tap(text(content(lessee).findViewById(R.id.llPriceDes2), "电池:"));
        RecyclerView wallet = list(content(next(com.wd.shijingcarshared.ui.my.WalletListActivity.class)));
        waitUntil("the fee and its refund", () -> has(wallet, "申诉退款") && has(wallet, "分享驾驶"));
        assertNotNull(text(row(wallet, "分享驾驶"), "-1.00"));
        assertNotNull(text(row(wallet, "申诉退款"), "+1.00"));
        // 那条支出是结束页申诉过的那次驾驶：它的申诉打开那次申诉的详情，车主已退款
        row(wallet, "分享驾驶").findViewById(R.id.llAll).performClick();
        View bill = content(next(com.wd.shijingcarshared.ui.my.BalanceActivity.class));
        waitUntil("the appeal key", () -> bill.findViewById(R.id.tvRight).isShown());
        bill.findViewById(R.id.tvRight).performClick();
        View appeal = content(next(com.wd.shijingcarshared.ui.my.AppealDesActivity.class));
        waitUntil("the appeal's detail", () -> text(appeal, "没开够一分钟") != null && text(appeal, "已退款") != null);
        assertNotNull(text(appeal, "1.00电池"));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the words' real widths
    public void withdrawalsWaitForReview() {
        servers.backend.user(PHONE).put("id_card_verified", "yes");
        servers.backend.user(PHONE).put("id_card_cert_name", "测试车手");
        MyProfitActivity profit = profit(garage());
        content(profit).findViewById(R.id.tvGoashout).performClick();
        CashOutActivity unbound = next(CashOutActivity.class);
        waitUntil("the binding prompt", () -> text(content(unbound), "尚未绑定支付宝账号。") != null);
        content(unbound).findViewById(R.id.tvErrorToOther).performClick();
        BindAliActivity bind = next(BindAliActivity.class);
        ((EditText) content(bind).findViewById(R.id.etPhone)).setText("owner@example.com");
        ((EditText) content(bind).findViewById(R.id.etName)).setText("别人");
        content(bind).findViewById(R.id.tvOk).performClick();
        waitUntil("the wrong payee", () -> "收款方真实姓名和实名认证信息不符".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) content(bind).findViewById(R.id.etName)).setText("测试车手");
        content(bind).findViewById(R.id.tvOk).performClick();
        waitUntil("the binding", () -> dialogWith("绑定成功！") != null);
        content(bind).findViewById(R.id.tvOk).performClick();
        waitUntil("the second binding", () -> "该账号已经绑定支付宝，不要重复绑定".equals(ShadowToast.getTextOfLatestToast()));

        // 余额 120.00 不小于 50：可以填金额；税费合计与提现明细按服务器算出的各项显示
        content(profit).findViewById(R.id.tvGoashout).performClick();
        CashOutActivity first = next(CashOutActivity.class);
        waitUntil("the amount entry", () -> content(first).findViewById(R.id.llCashoutNum).isShown());
        ((EditText) content(first).findViewById(R.id.etPrice)).setText("50");
        content(first).findViewById(R.id.tvOk).performClick();
        waitUntil("the tax breakdown", () -> dialogWith("¥" + (0.50 + 0.06 + 0.75)) != null); // vat + surtax + itt
        TextView confirm = dialogWith("¥50.00").findViewById(R.id.tvYes);
        assertTrue(onScreen(confirm) && confirm.getLineCount() == 1 && confirm.getRootView().getWidth() > 200); // 框够宽，确认提现一行写完
        dialogWith("¥50.00").findViewById(R.id.tvlookInfo).performClick();
        assertEquals("¥70.00", ((TextView) content(next(CashOutInfoActivity.class)).findViewById(R.id.tvOtherAmount)).getText().toString());
        dialogWith("¥50.00").findViewById(R.id.tvYes).performClick();
        waitUntil("the withdrawal", () -> first.isFinishing());
        CashOutActivity second = cashOut(profit, "50");
        waitUntil("the one under review", () -> "有正在审核的提现记录，请通过后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!second.isFinishing());

        content(profit).findViewById(R.id.tvRight).performClick();
        MyCashoutListActivity history = next(MyCashoutListActivity.class);
        RecyclerView list = list(content(history));
        waitUntil("the withdrawals", () -> rows(list).size() == 1);
        assertNotNull(text(row(list, "审核中..."), today()));
    }

    @Test
    public void withdrawnAmountNotANumberIsAskedAgain() {
        servers.backend.user(PHONE).put("id_card_verified", "yes");
        servers.backend.user(PHONE).put("id_card_cert_name", "测试车手");
        MyProfitActivity profit = profit(garage());
        BindAliActivity bind = open(BindAliActivity.class, null);
        ((EditText) content(bind).findViewById(R.id.etPhone)).setText("owner@example.com");
        ((EditText) content(bind).findViewById(R.id.etName)).setText("测试车手");
        content(bind).findViewById(R.id.tvOk).performClick();
        waitUntil("the binding", () -> dialogWith("绑定成功！") != null || "该账号已经绑定支付宝，不要重复绑定".equals(ShadowToast.getTextOfLatestToast()));
        content(profit).findViewById(R.id.tvGoashout).performClick();
        CashOutActivity cash = next(CashOutActivity.class);
        waitUntil("the amount entry", () -> content(cash).findViewById(R.id.llCashoutNum).isShown());
        ((EditText) content(cash).findViewById(R.id.etPrice)).setText("."); // 只打了小数点
        content(cash).findViewById(R.id.tvOk).performClick();
        assertEquals("请输入正确的提现金额", ShadowToast.getTextOfLatestToast());
        assertTrue(!cash.isFinishing());
    }

    /** Opens the cash-out screen from my income, asks for the amount and confirms the tax breakdown. */
    private static CashOutActivity cashOut(MyProfitActivity profit, String amount) {
        content(profit).findViewById(R.id.tvGoashout).performClick();
        CashOutActivity cash = next(CashOutActivity.class);
        waitUntil("the bound account", () -> text(content(cash), "至（owner@example.com）账号") != null);
        ((EditText) content(cash).findViewById(R.id.etPrice)).setText(amount);
        content(cash).findViewById(R.id.tvOk).performClick();
        waitUntil("the tax breakdown", () -> dialogWith("¥" + amount + ".00") != null);
        dialogWith("¥" + amount + ".00").findViewById(R.id.tvYes).performClick();
        return cash;
    }
}
