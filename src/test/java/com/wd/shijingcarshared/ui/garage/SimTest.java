package com.wd.shijingcarshared.ui.garage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubserver.GarageRoutes;

/** SIM cards of my vehicles: an official card's data plan (the order stays unpaid without a payment, and a paid
 * plan adds its data to the card), a third-party card's usage. */
public class SimTest extends GarageTestCase {

    @Test
    public void simCardsShowAndAPlanOrderStaysUnpaid() {
        MainActivity main = garage();
        tab(main).findViewById(R.id.llSimlist).performClick();
        SimMangerActivity sims = next(SimMangerActivity.class);
        RecyclerView list = list(content(sims));
        waitUntil("the SIM cards", () -> rows(list).size() == 2);
        assertNotNull(text(row(list, "使用车辆:「越野车」"), "官方SIM卡"));
        assertNotNull(text(row(list, "使用车辆:「坦克」"), "三方SIM卡"));

        row(list, "使用车辆:「坦克」").findViewById(R.id.tvDetials).performClick();
        ThirdSimVipActivity third = next(ThirdSimVipActivity.class);
        waitUntil("the third-party card's data", () -> text(content(third), "4096") != null);
        assertNotNull(text(content(third), "89860000000000000002"));

        SimVIPActivity plans = plans(list);
        assertNotNull(text(content(plans), "2027-01-01 00:00:00"));
        assertEquals("已开通 8192 流量总额: 10240", data(plans));
        content(plans).findViewById(R.id.tvRenew2).performClick();
        PopupWindow pay = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pay.getContentView().findViewById(R.id.llAlipay).performClick();
        pay.getContentView().findViewById(R.id.cardPay).performClick();
        waitUntil("the order", () -> !GarageRoutes.orders(servers.backend, PHONE).isEmpty());
        Map<String, Object> order = GarageRoutes.orders(servers.backend, PHONE).get(0);
        assertEquals("sim", order.get("kind"));
        assertEquals("alipay", order.get("type"));
        assertFalse((Boolean) order.get("paid"));
        assertEquals("G1", last("api/owner/v2/sim/payment").get("vehicle_id"));
        // 支付宝拿到订单串，这里付不了：没付的结果只记日志，不进支付成功页
        waitUntil("Alipay's result", () -> ShadowLog.getLogsForTag("sjapp").stream().anyMatch(l -> l.msg.startsWith("---支付宝---失败----")));
        assertNotEquals("请求异常,请重试", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // 没付的订单不加流量；付了（支付平台的通知，只有测试自己能发），月卡 10G 的流量加到这张卡的总额和剩余上
        assertEquals("已开通 8192 流量总额: 10240", data(plans(list)));
        assertEquals("月卡 10G", order.get("title"));
        assertTrue(GarageRoutes.markPaid(servers.backend, (String) order.get("sn")));
        assertEquals("已开通 18432 流量总额: 20480", data(plans(list)));
    }

    /** the official card's plans, opened from SIM卡管理 */
    private static SimVIPActivity plans(RecyclerView list) {
        row(list, "使用车辆:「越野车」").findViewById(R.id.tvDetials).performClick();
        SimVIPActivity plans = next(SimVIPActivity.class);
        waitUntil("the plans", () -> rows(list(content(plans))).size() == 2);
        return plans;
    }

    /** the card's subscription, remaining data and total data as its plans screen shows them */
    private static String data(SimVIPActivity plans) {
        return ((TextView) plans.findViewById(R.id.tvState1)).getText() + " " + ((TextView) plans.findViewById(R.id.tvCurrNum)).getText()
                + " " + ((TextView) plans.findViewById(R.id.tvAll)).getText();
    }
}
