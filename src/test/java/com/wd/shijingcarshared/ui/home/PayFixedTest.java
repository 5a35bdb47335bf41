package com.wd.shijingcarshared.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.ui.main.MainActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import static org.robolectric.Shadows.shadowOf;

import stubserver.HomeRoutes;

/** With the deposit paid, a fixed plan paid through WeChat books the appointment and creates the plan's
 * order, which stays unpaid (no payment platform answers here); an energy plan books with enough energy. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PayFixedTest extends HomeTestSupport {

    @Test
    public void fixedPlanPaidByWechatStaysUnpaid() throws Exception {
        MainActivity main = login();
        // the deposit is paid by the payment platform's notice, which only a test can send here
        LineActivity line = LineQueueTest.openLine(main, "城市赛道");
        LineQueueTest.chooseToDrive(line);
        PayDepositActivity pay = Robolectric.buildActivity(PayDepositActivity.class, LineQueueTest.waitStarted(line)).setup().get();
        RecyclerView plans = pay.findViewById(R.id.recyclerView_despoit);
        waitUntil("the deposit plans", () -> plans.getChildCount() > 0);
        plans.getChildAt(0).findViewById(R.id.llAll).performClick();
        pay.findViewById(R.id.rlPay).performClick();
        waitUntil("the deposit order", () -> !HomeRoutes.orders(backend(), PHONE).isEmpty());
        assertTrue(HomeRoutes.markPaid(backend(), (String) HomeRoutes.orders(backend(), PHONE).get(0).get("sn")));

        // 按次计费, first plan (tapped twice: the second group opens flagged as selected); the route lists 自由计费,
        // 按次计费 and 驾驶券, each plan list opens from its own row
        Thread.sleep(900);
        line.findViewById(R.id.tvLiveGoDrive1).performClick();
        waitUntil("the pay-type popup", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View types = popup.getContentView();
        waitUntil("the plans' lengths", () -> text(types, "10分钟") != null && text(types, "30分钟") != null);
        assertEquals(View.VISIBLE, types.findViewById(R.id.llGroupPay4).getVisibility());
        assertEquals(View.GONE, types.findViewById(R.id.llContent4).getVisibility());
        assertEquals(View.VISIBLE, types.findViewById(R.id.llGroupPay3).getVisibility());
        assertEquals(View.GONE, types.findViewById(R.id.llGroupPay5).getVisibility());
        types.findViewById(R.id.rlPay21).performClick();
        assertEquals(null, text(types, "10分钟"));
        types.findViewById(R.id.rlPay21).performClick();
        assertTrue(text(types, "10分钟") != null && text(types, "按分钟计费") == null);
        popup.getContentView().findViewById(R.id.choose_type_ok).performClick();
        waitUntil("the fixed plan's balance check", () -> {
            synchronized (backend().calls) {
                return backend().calls.stream().anyMatch(c -> c.path.equals("api/v2/weplay/deposit_balance")
                        && "plan_fixed".equals(c.query.get("charging_type")));
            }
        });
        Intent[] fixedPage = new Intent[1];
        waitUntil("the fixed plan page", () -> {
            Intent i = started(line);
            if (i != null && PayDriveFixedActivity.class.getName().equals(i.getComponent().getClassName())) {
                fixedPage[0] = i;
            }
            return fixedPage[0] != null;
        });
        PayDriveFixedActivity fixed = Robolectric.buildActivity(PayDriveFixedActivity.class, fixedPage[0]).setup().get();
        fixed.findViewById(R.id.llWX).performClick();
        fixed.findViewById(R.id.tvPay_drive_fixed).performClick();
        waitUntil("the plan order", () -> HomeRoutes.orders(backend(), PHONE).size() == 2);
        Map<String, Object> order = HomeRoutes.orders(backend(), PHONE).get(1);
        assertEquals("fixed", order.get("kind"));
        assertEquals("10.00", order.get("amount"));
        assertFalse((Boolean) order.get("paid"));
    }

    @Test
    public void energyPlanBooksWithEnoughEnergy() throws Exception {
        // another user than the fixed plan's, whose booking stays
        MainActivity main = logIn("13800000009", "lu123456");
        backend().user("13800000009").put("deposit", "99"); // the route's deposit, as paying it would
        LineActivity line = LineQueueTest.openLine(main, "城市赛道");
        long booked = count("api/v2/weplay/appoint");
        chooseEnergyPlan(line);
        waitUntil("能量不足", () -> "能量不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(booked, count("api/v2/weplay/appoint"));
        backend().user("13800000009").put("fee_ep", "20"); // as redeeming the energy code ENERGY20 would
        chooseEnergyPlan(line);
        waitUntil("the booking", () -> count("api/v2/weplay/appoint") > booked);
        waitUntil("the energy spent", () -> "0.00".equals(backend().user("13800000009").get("fee_ep"))); // the call is counted before it is answered
        // 我的能量里有这笔支出
        openTab(main, "我的");
        content(main).findViewById(R.id.llPriceFep).performClick();
        com.wd.shijingcarshared.ui.my.FepListActivity energy = next(com.wd.shijingcarshared.ui.my.FepListActivity.class);
        waitUntil("the booking's record", () -> text(content(energy), "城市赛道 15分钟") != null);
        assertTrue(text(content(energy), "-20.00 能量") != null);
    }

    @Test
    public void energyPlanWithoutDepositKeepsItsPlanOnTheDepositPage() throws Exception {
        LineActivity line = LineQueueTest.openLine(logIn("13700000001", "wei123456"), "城市赛道");
        chooseEnergyPlan(line);
        Intent next = LineQueueTest.waitStarted(line);
        assertEquals(PayDepositActivity.class.getName(), next.getComponent().getClassName());
        long before = count("api/v2/weplay/deposit_balance");
        Robolectric.buildActivity(PayDepositActivity.class, next).setup();
        waitUntil("the deposit page's balance check", () -> count("api/v2/weplay/deposit_balance") > before);
        // 押金页问余额时带着选定的能量套餐
        Map<String, String> query = backend().calls.stream().filter(c -> c.path.equals("api/v2/weplay/deposit_balance"))
                .skip(before).findFirst().get().query;
        assertFalse(next.getStringExtra("planid").isEmpty());
        assertEquals(next.getStringExtra("planid"), query.get("fep_plan_id"));
    }

    /** 我要驾驶 → 能量计费 (its one plan, 15分钟, chosen) → 确定 */
    private static void chooseEnergyPlan(LineActivity line) throws Exception {
        Thread.sleep(900);
        line.findViewById(R.id.tvLiveGoDrive1).performClick();
        waitUntil("the pay-type popup", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        View types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        types.findViewById(R.id.rlPay31).performClick();
        waitUntil("the energy plan", () -> text(types.findViewById(R.id.recycler3), "15分钟") != null);
        types.findViewById(R.id.choose_type_ok).performClick();
    }
}
