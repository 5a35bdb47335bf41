package com.wd.shijingcarshared.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.databinding.ActivityExchangeBinding;
import com.wd.shijingcarshared.ui.main.MainActivity;

import org.junit.Test;

/** From the Mine tab: an energy code turns into energy points, listed in the energy records. */
public class EnergyTest extends MeTestCase {

    @Test
    public void anEnergyCodeAddsEnergy() {
        MainActivity main = mine();
        content(main).findViewById(R.id.llPriceFep).performClick();
        FepListActivity energy = next(FepListActivity.class);
        content(energy).findViewById(R.id.llduihuan).performClick();
        ExchangeActivity exchange = next(ExchangeActivity.class);
        ActivityExchangeBinding v = ActivityExchangeBinding.bind(content(exchange));
        v.etExchange.setText("ENERGY20");
        v.tvExchange.performClick();
        waitToast("兑换成功");
        assertEquals("20.00", servers.backend.user(PHONE).get("fee_ep"));
        content(main).findViewById(R.id.llPriceFep).performClick();
        FepListActivity again = next(FepListActivity.class);
        waitUntil("energy shown", () -> text(content(again), "20.00") != null);
        waitUntil("record listed", () -> text(content(again), "兑换码兑换") != null);
        assertNotNull(text(content(again), "+20.00 能量"));
    }
}
