package com.wd.shijingcarshared.ui.garage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import stubserver.GarageRoutes;

/** Job 28: SIM cards of my vehicles and buying a data plan (the order stays unpaid without a payment). */
public class SimTest extends GarageTestCase {

    @Test
    public void simCardsShowAndAPlanOrderStaysUnpaid() {
        MainActivity main = garage();
        tab(main).findViewById(R.id.llSimlist).performClick();
        SimMangerActivity sims = next(SimMangerActivity.class);
        RecyclerView list = list(content(sims));
        waitUntil("the SIM cards", () -> rows(list).size() == 2);

        SimVIPActivity plans = open(SimVIPActivity.class, new android.content.Intent().putExtra("vehicle_id", "G1"));
        waitUntil("the plans", () -> rows(list(content(plans))).size() == 2);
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
