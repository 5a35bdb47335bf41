package com.wd.shijingcarshared.ui.garage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import stubserver.GarageRoutes;

/** Job 28: SIM cards of my vehicles: an official card's data plan (the order stays unpaid without a payment),
 * a third-party card's usage. */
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

        row(list, "使用车辆:「越野车」").findViewById(R.id.tvDetials).performClick();
        SimVIPActivity plans = next(SimVIPActivity.class);
        waitUntil("the plans", () -> rows(list(content(plans))).size() == 2);
        assertNotNull(text(content(plans), "2027-01-01 00:00:00"));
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
    }
}
