package com.wd.shijingcarshared.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.databinding.ActivityBalanceBinding;
import com.wd.shijingcarshared.databinding.ActivityExchangeBinding;
import com.wd.shijingcarshared.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import stubserver.MeRoutes;

/** From the Mine tab: battery balance, recharge orders (never paid here), redeem codes; the task red point. */
public class WalletTest extends MeTestCase {

    private static long calls(String route) {
        return servers.backend.calls.stream().filter(c -> route.equals(c.method + " " + c.path)).count();
    }

    @Test
    public void rechargeCreatesAnOrderThatStaysUnpaid() {
        MainActivity main = mine();
        // 页首：名字、电池与能量的数值（在各自的入口里）、充值、签到、会员等级与按钮，点电池数值即进钱包
        View mineTab = tab(main, com.wd.shijingcarshared.ui.main.MineFragment.class);
        waitUntil("sign-in and membership", () -> mineTab.findViewById(R.id.tvSignIn).isShown()
                && text(mineTab.findViewById(R.id.llMineVip), "去升级") != null);
        for (int id : new int[] {R.id.tvName, R.id.tvPrice, R.id.tvPriceFep, R.id.tvRecharge, R.id.tvSignIn, R.id.tvSvipGrade, R.id.tvMineVipButton}) {
            assertTrue(onScreen(mineTab.findViewById(id)));
        }
        // 有奖任务的红点随账号自己的任务状态：这个账号没有进行中的任务（状态的回复到了之后再看）
        long answered = System.currentTimeMillis() + 500;
        waitUntil("the task state (real time)", () -> calls("GET api/common/status") > 0 && System.currentTimeMillis() > answered);
        assertFalse(mineTab.findViewById(R.id.tvTaskRedPoint).isShown());
        tap(text(mineTab.findViewById(R.id.llPriceDes2), "电池:"));
        WalletListActivity wallet = next(WalletListActivity.class);
        Object before = servers.backend.user(PHONE).get("fee");
        tap(text(content(wallet), "充值")); // 我的电池的充值：字在它的图标上，点字即充值
        RechargeActivity recharge = next(RechargeActivity.class);
        waitUntil("plans", () -> text(content(recharge), "10电池") != null);
        content(recharge).findViewById(R.id.rlSave).performClick();
        waitUntil("payment asked", () -> calls("POST api/billing/payment") == 1);
        waitToast("请安装微信"); // the payment data arrived; no WeChat here to pay with
        List<Map<String, Object>> orders = MeRoutes.orders(servers.backend, PHONE);
        assertEquals(1, orders.size());
        assertEquals("10.00", orders.get(0).get("amount"));
        assertEquals(false, orders.get(0).get("paid"));
        assertEquals(before, servers.backend.user(PHONE).get("fee"));
        // 未支付的订单还在，再下单被拒绝
        content(recharge).findViewById(R.id.rlSave).performClick();
        waitToast("有未支付订单");
        assertEquals(1, MeRoutes.orders(servers.backend, PHONE).size());
        // 第四格自定义金额：不低于 10 电池才下单
        RecyclerView plans = content(recharge).findViewById(R.id.recyclerView);
        waitUntil("the custom amount cell", () -> plans.findViewHolderForAdapterPosition(3) != null);
        ((EditText) plans.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.etCustomNum)).setText("8");
        content(recharge).findViewById(R.id.rlSave).performClick();
        waitToast("自定义充值需要不低于10电池");
        assertEquals(1, MeRoutes.orders(servers.backend, PHONE).size());
    }

    @Test
    public void aPaidGiftPlanCreditsItsGiftsAndItsRecordsOpen() {
        MainActivity main = logIn("13800000001", "abc123");
        openTab(main, "我的");
        waitUntil("user info", () -> text(content(main), "电池:") != null);
        waitUntil("the red point of the task under way", () -> content(main).findViewById(R.id.tvTaskRedPoint).isShown());
        content(main).findViewById(R.id.tvRecharge).performClick();
        RechargeActivity recharge = next(RechargeActivity.class);
        waitUntil("plans and coupons", () -> text(content(recharge), "50+5电池") != null && text(content(recharge), "赠20能量") != null);
        ((View) text(content(recharge), "50+5电池").getParent()).performClick(); // 点套餐的字即选中它，也选中它能用的券
        View coupon = (View) text(content(recharge), "¥5").getParent(); // 券的字在 rlAll 里，选中的券框住它们
        assertEquals(R.id.rlAll, coupon.getId());
        assertEquals(coupon, text(content(recharge), "满 50 元可用").getParent());
        content(recharge).findViewById(R.id.rlSave).performClick();
        waitUntil("order", () -> MeRoutes.orders(servers.backend, "13800000001").size() == 1);
        // 满 50 减 5 的优惠券：订单付 45
        assertEquals("45.00", MeRoutes.orders(servers.backend, "13800000001").get(0).get("amount"));
        // 支付平台的通知（只有测试自己能发）：50 电池另赠 5 电池、10 能量，赠送券再赠 20 能量
        MeRoutes.markPaid(servers.backend, (String) MeRoutes.orders(servers.backend, "13800000001").get(0).get("sn"));
        assertEquals("55.00", servers.backend.user("13800000001").get("fee"));
        assertEquals("30.00", servers.backend.user("13800000001").get("fee_ep"));

        content(main).findViewById(R.id.llPriceDes2).performClick();
        WalletListActivity wallet = next(WalletListActivity.class);
        waitUntil("record listed", () -> text(content(wallet), "+55.00") != null);
        ((View) text(content(wallet), "+55.00").getParent().getParent()).performClick();
        ActivityBalanceBinding bill = ActivityBalanceBinding.bind(content(next(BalanceActivity.class)));
        waitUntil("record shown", () -> "55.00电池".contentEquals(bill.tvPrice.getText()));
        assertEquals("+55.00", bill.tvPrice1.getText().toString());
        assertEquals("收入", bill.tvType.getText().toString());
        assertEquals("微信充值", bill.tvRemark.getText().toString());

        content(main).findViewById(R.id.llPriceFep).performClick();
        FepListActivity energy = next(FepListActivity.class);
        waitUntil("energy record listed", () -> text(content(energy), "+30.00 能量") != null);
        ((View) text(content(energy), "+30.00 能量").getParent().getParent()).performClick();
        ActivityBalanceBinding fep = ActivityBalanceBinding.bind(content(next(FepInfoActivity.class)));
        waitUntil("energy record shown", () -> "30.00能量".contentEquals(fep.tvPrice.getText()));
        assertEquals("充值赠送能量", fep.tvTitleType.getText().toString());
    }

    private static ExchangeActivity exchange(MainActivity main) {
        content(main).findViewById(R.id.llPriceDes2).performClick();
        WalletListActivity wallet = next(WalletListActivity.class);
        content(wallet).findViewById(R.id.llduihuan).performClick();
        return next(ExchangeActivity.class);
    }

    @Test
    public void aRedeemCodeAddsToTheBalanceOnce() {
        MainActivity main = mine();
        ExchangeActivity exchange = exchange(main);
        ActivityExchangeBinding v = ActivityExchangeBinding.bind(content(exchange));
        v.etExchange.setText("BATTERY50");
        v.tvExchange.performClick();
        waitToast("兑换成功");
        assertTrue(exchange.isFinishing());
        content(main).findViewById(R.id.llPriceDes2).performClick();
        WalletListActivity wallet = next(WalletListActivity.class);
        waitUntil("balance shown", () -> text(content(wallet), "50.00") != null);
        waitUntil("record listed", () -> text(content(wallet), "兑换码兑换") != null);
        // 同一兑换码第二次
        ExchangeActivity again = exchange(main);
        ActivityExchangeBinding w = ActivityExchangeBinding.bind(content(again));
        w.etExchange.setText("BATTERY50");
        w.tvExchange.performClick();
        waitToast("兑换码被使用");
        assertFalse(again.isFinishing());
        assertEquals("50.00", servers.backend.user(PHONE).get("fee"));
    }

    @Test
    public void badCodesMapToTheirMessages() {
        Object before = servers.backend.user(PHONE).get("fee");
        ExchangeActivity exchange = exchange(mine());
        ActivityExchangeBinding v = ActivityExchangeBinding.bind(content(exchange));
        v.tvExchange.performClick();
        assertEquals("请输入有效的兑换码", ShadowToast.getTextOfLatestToast());
        assertEquals(0, calls("GET api/kaquan/exchange"));
        String[][] cases = {{"NOSUCH", "兑换码错误"}, {"OLDCODE1", "兑换码已过期"}, {"ENERGY20", "兑换失败"}};
        for (String[] c : cases) {
            v.etExchange.setText(c[0]);
            v.tvExchange.performClick();
            waitToast(c[1]);
        }
        assertEquals(before, servers.backend.user(PHONE).get("fee"));
    }
}
