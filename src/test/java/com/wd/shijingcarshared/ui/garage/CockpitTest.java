package com.wd.shijingcarshared.ui.garage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.ui.main.MainActivity;

import org.junit.Test;

/** Cockpits from the Mine tab: the seeded one lists, a scanned free one is claimed, an unknown code is refused. */
public class CockpitTest extends GarageTestCase {

    @Test
    public void aScannedCockpitIsClaimed() {
        MainActivity main = garage();
        openTab(main, "我的");
        content(main).findViewById(R.id.llJiashicang).performClick();
        CockpitListActivity cockpits = next(CockpitListActivity.class);
        RecyclerView list = list(content(cockpits));
        waitUntil("the cockpits", () -> rows(list).size() == 1);

        content(cockpits).findViewById(R.id.ivRight).performClick();
        scanned(cockpits, "CP9999");
        waitUntil("the refusal", () -> dialogWith("盒子未联网注册") != null);

        content(cockpits).findViewById(R.id.ivRight).performClick();
        scanned(cockpits, "CP0002");
        waitUntil("the claimed cockpit", () -> rows(list).size() == 2);
        assertEquals("CP0002", last("api/owner/cockpit/box/personal/authentication").get("cockpit_sn"));
        list.getChildAt(0).findViewById(R.id.tvCockpitUnbind).performClick();
        assertNull(text(dialogWith("是否确认解绑该设备？").getWindow().getDecorView(), "诊断报告已发送"));
    }
}
