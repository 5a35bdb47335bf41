package com.wd.shijingcarshared.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.databinding.ActivityBalanceBinding;
import com.wd.shijingcarshared.ui.main.MainActivity;

import org.junit.Test;

import java.util.Map;

import stubserver.HomeRoutes;

/** From the Mine tab: pay a deposit (the order stays unpaid until the platform's notice), see it, ask it back. */
public class DepositTest extends MeTestCase {

    private static DepositActivity deposit(MainActivity main) {
        long asked = servers.backend.calls.stream().filter(c -> c.path.equals("api/deposit/information")).count();
        content(main).findViewById(R.id.llDeposit).performClick();
        DepositActivity deposit = next(DepositActivity.class);
        waitUntil("deposit", () -> servers.backend.calls.stream().filter(c -> c.path.equals("api/deposit/information")).count() > asked);
        long replied = System.currentTimeMillis() + 1000; // 本机回复很快：等它送达页面
        waitUntil("deposit reply", () -> System.currentTimeMillis() > replied);
        return deposit;
    }

    /** 缴纳押金：选 99 元的套餐并支付 */
    private static void payFor99(DepositActivity deposit) {
        content(deposit).findViewById(R.id.lltoDeposit).performClick();
        DepositRechargeActivity pay = next(DepositRechargeActivity.class);
        waitUntil("plans", () -> text(content(pay), "99元") != null);
        ((View) text(content(pay), "99元").getParent()).performClick();
        content(pay).findViewById(R.id.rlPay).performClick();
    }

    @Test
    public void payShowAndRefundTheDeposit() {
        MainActivity main = mine();
        DepositActivity deposit = deposit(main);
        waitUntil("no deposit yet", () -> text(content(deposit), "0.00") != null);
        payFor99(deposit);
        waitUntil("order", () -> HomeRoutes.orders(servers.backend, PHONE).size() == 1);
        Map<String, Object> order = HomeRoutes.orders(servers.backend, PHONE).get(0);
        assertEquals(false, order.get("paid"));
        DepositActivity unpaid = deposit(main);
        waitUntil("still no deposit", () -> text(content(unpaid), "0.00") != null);
        // 支付平台的通知（只有测试自己能发）
        HomeRoutes.markPaid(servers.backend, (String) order.get("sn"));
        DepositActivity paid = deposit(main);
        waitUntil("deposit shown", () -> text(content(paid), "99.00") != null);

        content(paid).findViewById(R.id.llRefund).performClick();
        DepositRefundActivity refund = next(DepositRefundActivity.class);
        waitUntil("reasons", () -> text(content(refund), "押金太高") != null);
        ((View) text(content(refund), "押金太高").getParent()).performClick();
        content(refund).findViewById(R.id.tvSubmit).performClick();
        waitToast("已提交成功");
        DepositActivity after = deposit(main);
        waitUntil("refund in progress", () -> content(after).findViewById(R.id.tvState).getVisibility() == View.VISIBLE);
        // 已申请过：退押金页不再给出原因和提交
        content(after).findViewById(R.id.llRefund).performClick();
        DepositRefundActivity again = next(DepositRefundActivity.class);
        assertEquals(View.GONE, content(again).findViewById(R.id.tvSubmit).getVisibility());
        // 退款申请中不能再缴押金
        payFor99(after);
        waitToast("退押金申请中，期间不允许缴纳押金");
        assertEquals(1, HomeRoutes.orders(servers.backend, PHONE).size());
        content(after).findViewById(R.id.tvProgress).performClick();
        DepositProgressActivity progress = next(DepositProgressActivity.class);
        waitUntil("progress", () -> text(content(progress), "退款中") != null);
        assertNull(text(content(progress), "拒绝原因")); // 退款中：没有拒绝原因
        // 押金明细：退款中的一条，点开是它的详情
        content(after).findViewById(R.id.tvRight).performClick();
        DepoistListActivity list = next(DepoistListActivity.class);
        waitUntil("refund listed", () -> text(content(list), "退押金") != null);
        assertNull(text(content(list), "充值")); // 押金明细不给充值、兑换
        View row = (View) text(content(list), "退押金").getParent();
        assertEquals("退款中", ((TextView) row.findViewById(R.id.tvState)).getText().toString());
        // 充值的一条（在下面）带着下单时间
        View rows = content(list).findViewById(R.id.recyclerView);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 4000);
        String paidAt = ((TextView) ((View) text(content(list), "押金充值").getParent()).findViewById(R.id.tvTime)).getText().toString();
        assertTrue(paidAt, paidAt.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        row.findViewById(R.id.llAll).performClick();
        ActivityBalanceBinding detail = ActivityBalanceBinding.bind(content(next(BalanceActivity.class)));
        waitUntil("refund shown", () -> "押金退款".contentEquals(detail.tvTitleType.getText()));
        assertEquals("-99.00", detail.tvPrice1.getText().toString());
        assertEquals("¥0.00", detail.tvPrice.getText().toString());
        assertEquals("押金太高", detail.tvRemark.getText().toString());
    }

    @Test
    public void noDepositNoRefund() {
        MainActivity main = logIn("13800000001", "abc123");
        openTab(main, "我的");
        DepositActivity deposit = deposit(main);
        content(deposit).findViewById(R.id.llRefund).performClick();
        DepositRefundActivity refund = next(DepositRefundActivity.class);
        waitUntil("reasons", () -> text(content(refund), "其他原因") != null);
        ((View) text(content(refund), "其他原因").getParent()).performClick();
        content(refund).findViewById(R.id.tvSubmit).performClick();
        waitToast("押金余额为零,不可用申请退款");
    }
}
